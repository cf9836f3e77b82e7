package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binds recycler_list: a list and nothing else, the root itself.
 */
public final class RecyclerBinding implements ViewBinding
{
   @NonNull()
   private final RecyclerView rootView;
   @NonNull()
   public final RecyclerView recyclerView;

   private RecyclerBinding (@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView)
   {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @NonNull()
   public static RecyclerBinding bind (@NonNull View rootView)
   {
      // Throws ClassCastException if the layout root is not a RecyclerView.
      RecyclerView recyclerView = (RecyclerView)rootView;
      return new RecyclerBinding (recyclerView, recyclerView);
   }

   @NonNull
   @Override
   public RecyclerView getRoot ()
   {
      return rootView;
   }
}
