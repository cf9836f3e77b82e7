// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/** Receives a click on a row of a {@link GroupAdapter}. */
public interface OnItemClickListener {
    void onItemClick(@NonNull Item item, @NonNull View view);
}
