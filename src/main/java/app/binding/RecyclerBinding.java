/*
 * Gives typed access to the recycler_list layout, whose root view is the list itself. Inflate
 * inflates the layout unattached, adds it to a parent if asked, and passes the root to bind. Bind
 * only casts the root: there are no child lookups and no missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
      // The same RecyclerView is stored as both root and recyclerView, so getRoot() and
      // recyclerView always return one object.
      return new RecyclerBinding (recyclerView, recyclerView);
   }

   @NonNull
   @Override
   public RecyclerView getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static RecyclerBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static RecyclerBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // The parent is given here only for layout params; addView below does the attaching.
      View root = inflater.inflate (R.layout.recycler_list, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
