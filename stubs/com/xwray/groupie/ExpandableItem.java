// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A header that is told the group it opens and closes. */
public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
