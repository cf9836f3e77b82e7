/*
 * Gives typed access to the label and the action button of the image_text layout. Each inflate
 * overload inflates the layout unattached, adds it to a parent if asked, and hands the root to
 * bind. Bind finds the label and then the button, failing on the first one missing, and wraps them
 * with the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds image_text: a text and the button that continues.
 */
public final class ImageTextBinding implements ViewBinding
{
   @NonNull()
   private final ConstraintLayout rootView;
   @NonNull()
   public final TextView label;
   @NonNull()
   public final Button actionButton;

   private ImageTextBinding (@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull Button actionButton)
   {
      this.rootView = rootView;
      this.label = label;
      this.actionButton = actionButton;
   }

   /**
    * Order is label, then action_button. If the label is found and action_button is absent, id is
    * R.id.action_button at the throw. The message carries the full name from
    * getResources().getResourceName, in package:type/entry form, rather than the bare number.
    */
   @NonNull()
   public static ImageTextBinding bind (@NonNull View rootView)
   {
      // id always holds the view being looked up, so the error names the first one missing.
      int id = R.id.label;
      TextView label = ViewBindings.findChildViewById (rootView, id);

      if (label != null)
      {
         id = R.id.action_button;
         Button actionButton = ViewBindings.findChildViewById (rootView, id);

         if (actionButton != null)
         {
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ImageTextBinding ((ConstraintLayout)rootView, label, actionButton);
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
   public static ImageTextBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static ImageTextBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // The parent is passed only for layout params; attaching happens afterwards through addView
      // when requested.
      View root = inflater.inflate (R.layout.image_text, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
