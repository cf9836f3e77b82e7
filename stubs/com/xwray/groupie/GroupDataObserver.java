// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told when the rows of a group change, so that its parent or the adapter can refresh. */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);
}
