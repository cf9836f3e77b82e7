// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

/** The group adapter for plain {@link GroupieViewHolder}s. */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
