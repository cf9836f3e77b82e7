/*
 * Binds the fragment_host_alt layout, a ConstraintLayout root with one FragmentContainerView. bind
 * looks up the container by ID and either wraps both views or throws NullPointerException naming
 * the missing ID. Both inflate overloads inflate the layout and hand the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostAltBinding implements ViewBinding
{
   @NonNull()
   private final ConstraintLayout rootView;
   @NonNull()
   public final FragmentContainerView fragmentContainer;

   private FragmentHostAltBinding (@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer)
   {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
   }

   @NonNull()
   public static FragmentHostAltBinding bind (@NonNull View rootView)
   {
      int id = R.id.fragment_container;
      // findChildViewById searches only the children of rootView and their descendants. It returns
      // null when rootView is not a ViewGroup, which leads to the missing-ID exception rather than
      // a cast error.
      FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById (rootView, id);

      if (fragmentContainer == null)
      {
         String missingId = rootView.getResources ().getResourceName (id);
         throw new NullPointerException ("Missing required view with ID: ".concat (missingId));
      }
      else
      {
         // The view passed to bind must be a ConstraintLayout; any other ViewGroup throws
         // ClassCastException here.
         return new FragmentHostAltBinding ((ConstraintLayout)rootView, fragmentContainer);
      }
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static FragmentHostAltBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static FragmentHostAltBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // Inflation never attaches the view itself; the optional addView below does, so parent may
      // be null only when attachToParent is false.
      View root = inflater.inflate (R.layout.fragment_host_alt, parent, false);

      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind(root);
   }
}
