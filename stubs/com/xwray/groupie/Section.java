// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An optional header followed by a list of groups that can be added to or replaced. */
public class Section extends NestedGroup {
    @Nullable
    private final Group header;
    private final List<Group> children = new ArrayList<>();

    public Section() {
        this(null, null);
    }

    public Section(@Nullable Group header) {
        this(header, null);
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @Nullable Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            adopt(header);
        }
        if (children != null) {
            for (Group child : children) {
                adopt(child);
                this.children.add(child);
            }
        }
    }

    public void add(@NonNull Group group) {
        adopt(group);
        children.add(group);
        notifyChanged();
    }

    /** Replaces the children (the header stays). */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        for (Group child : children) {
            release(child);
        }
        children.clear();
        for (Group group : newGroups) {
            adopt(group);
            children.add(group);
        }
        // Groupie's update diffs the old and new children and reports only the rows that moved or
        // changed; here it is one change of the whole section.
        notifyChanged();
    }

    @NonNull
    @Override
    protected List<Group> getVisibleGroups() {
        List<Group> visible = new ArrayList<>(children.size() + 1);
        if (header != null) {
            visible.add(header);
        }
        visible.addAll(children);
        return visible;
    }
}
