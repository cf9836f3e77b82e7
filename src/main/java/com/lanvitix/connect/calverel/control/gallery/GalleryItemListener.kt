/*
 * Declares the contract for handling click and long-click on gallery list items and for reporting
 * selection mode.
 */
package com.lanvitix.connect.calverel.control.gallery

import com.lanvitix.connect.calverel.control.gallery.recycler.GalleryListItem

/**
 * Interactions for the GalleryRecyclerView items.
 */
interface GalleryItemListener {
  fun onItemClick(item: GalleryListItem)
  fun onItemLongClick(item: GalleryListItem)
  fun isInSelectionMode(): Boolean
}
