// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A header that is always shown, and children that are shown only while the group is expanded. */
public class ExpandableGroup extends NestedGroup {
    private final Group expandableItem;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded = false;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this.expandableItem = expandableItem;
        adopt(expandableItem);
        // Groupie casts the header without this check, so a header that isn't an ExpandableItem
        // throws there but is accepted here.
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(@NonNull Group group) {
        adopt(group);
        children.add(group);
        if (isExpanded) {
            notifyChanged();
        }
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            adopt(group);
            children.add(group);
        }
        if (isExpanded && !groups.isEmpty()) {
            notifyChanged();
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Opens a closed group and closes an open one. */
    public void onToggleExpanded() {
        isExpanded = !isExpanded;
        // Groupie reports the children's rows as inserted or removed here, not one change of the
        // whole group.
        notifyChanged();
    }

    /** Changes of hidden children don't change what is shown. */
    @Override
    public void onChanged(@NonNull Group group) {
        if (group == expandableItem || isExpanded) {
            notifyChanged();
        }
    }

    @NonNull
    @Override
    protected List<Group> getVisibleGroups() {
        List<Group> visible = new ArrayList<>(children.size() + 1);
        visible.add(expandableItem);
        if (isExpanded) {
            visible.addAll(children);
        }
        return visible;
    }
}
