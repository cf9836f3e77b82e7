// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Holds a row's view and the item currently bound to it. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** Remembers the item and, when the adapter has a click listener, reports clicks on the row. */
    public void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener) {
        this.item = item;
        // Unlike Groupie, this skips the item's isClickable check and never clears the listener
        // when the row is recycled.
        if (onItemClickListener != null) {
            itemView.setOnClickListener(view -> onItemClickListener.onItemClick(this.item, view));
        }
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
