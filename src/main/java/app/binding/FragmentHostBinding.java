/*
 * Wraps the fragment_host layout, whose ConstraintLayout root must contain a FragmentContainerView
 * with ID fragment_container. bind produces the binding from an inflated view, and the inflate
 * overloads create that view first.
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

public final class FragmentHostBinding implements ViewBinding
{
   @NonNull()
   private final ConstraintLayout rootView;
   @NonNull()
   public final FragmentContainerView fragmentContainer;

   private FragmentHostBinding (@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer)
   {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
   }

   @NonNull()
   public static FragmentHostBinding bind (@NonNull View rootView)
   {
      // A null result, including when rootView has no children, ends in the NullPointerException
      // below, which carries fragment_container's resource name.
      int id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById (rootView, id);

      if (fragmentContainer == null)
      {
         String missingId = rootView.getResources ().getResourceName (id);
         throw new NullPointerException ("Missing required view with ID: ".concat (missingId));
      }
      else
      {
         return new FragmentHostBinding ((ConstraintLayout)rootView, fragmentContainer);
      }
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static FragmentHostBinding inflate (@NonNull LayoutInflater inflater)
   {
      // Inflates without a parent, so the root gets no layout params from a container and is not
      // attached.
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static FragmentHostBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      View root = inflater.inflate (R.layout.fragment_host, parent, false);

      if (attachToParent)
      {
         // Attaching happens here, after inflation, so the root is added to parent once; a null
         // parent with attachToParent true throws.
         parent.addView (root);
      }

      return bind(root);
   }
}
