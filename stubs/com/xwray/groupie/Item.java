// Stand-in for Groupie (com.xwray.groupie), which no registry reachable here serves. Written from
// the app's calls: only the members the app uses, plus the plumbing that makes them work.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** One list row: its layout, how its view holder is made, and how its data is bound. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private final Map<String, Object> extras = new HashMap<>();

    /** The layout inflated for this row; rows with the same layout share view holders. */
    @LayoutRes
    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Called by the adapter: hands the row's click to the listener, then binds the data. */
    public void bind(@NonNull VH viewHolder, int position, @Nullable OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        // RecyclerView counts these calls: only a change is reported, so each "not recyclable"
        // is paired with the "recyclable" that ends it.
        if (isRecyclable() != viewHolder.isRecyclable()) {
            viewHolder.setIsRecyclable(isRecyclable());
        }
        bind(viewHolder, position);
    }

    /** Columns this row takes in a grid; by default the whole row. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public boolean isRecyclable() {
        return true;
    }

    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    /** Called by the adapter when the row's view holder is recycled, before it shows another row. */
    public void unbind(@NonNull VH viewHolder) {
    }

    /** Free-form values that a row carries for its click handlers. */
    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    /** A single row never changes its count, so it has nothing to report. */
    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
    }

    /**
     * Groupie's Item keeps the registered observer as its parent so that it can report its own
     * changes; this stub drops it, so an item never notifies anyone.
     */
    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
    }
}
