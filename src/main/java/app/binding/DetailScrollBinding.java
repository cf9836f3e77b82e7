/*
 * Gives typed access to the scroll view, body text and button of the detail_scroll layout. Both
 * inflate overloads inflate the layout unattached, add it to a parent if asked, and pass the root
 * to bind. Bind can also be called on a view inflated elsewhere. It looks the three children up in
 * a fixed order and stops at the first one missing, so a binding exists only when all three were
 * found and the root is a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds detail_scroll: a text that scrolls, and a button under it.
 */
public final class DetailScrollBinding implements ViewBinding
{
   @NonNull()
   private final ConstraintLayout rootView;
   @NonNull()
   public final ScrollView scrollView;
   @NonNull()
   public final TextView bodyText;
   @NonNull()
   public final Button button;

   private DetailScrollBinding (@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView bodyText, @NonNull Button button)
   {
      this.rootView = rootView;
      this.scrollView = scrollView;
      this.bodyText = bodyText;
      this.button = button;
   }

   /**
    * Lookups run scroll_view, then body_text, then button. For example, if the first two are found
    * and button is not, id still holds R.id.button when the throw is reached, so the message names
    * button. Children are searched for below the root, so a root that is not a ViewGroup finds
    * nothing and the error names scroll_view.
    */
   @NonNull()
   public static DetailScrollBinding bind (@NonNull View rootView)
   {
      // id always holds the view being looked up, so the error names the first one missing.
      int id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById (rootView, id);

      if (scrollView != null)
      {
         id = R.id.body_text;
         TextView bodyText = ViewBindings.findChildViewById (rootView, id);

         if (bodyText != null)
         {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById (rootView, id);

            if (button != null)
            {
               // Throws ClassCastException if the layout root is not a ConstraintLayout.
               return new DetailScrollBinding ((ConstraintLayout)rootView, scrollView, bodyText, button);
            }
         }
      }

      String missingId = rootView.getResources ().getResourceName (id);
      throw new NullPointerException ("Missing required view with ID: ".concat (missingId));
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static DetailScrollBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static DetailScrollBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // The parent is passed even when not attaching so the inflater can build the root's layout
      // params from it; the attach itself is left to addView below.
      View root = inflater.inflate (R.layout.detail_scroll, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
