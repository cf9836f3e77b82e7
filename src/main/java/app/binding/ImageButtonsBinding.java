/*
 * Binds the image_buttons layout, a ConstraintLayout holding two ImageButtons and an ImageView.
 * LinearLayoutBinding and ScrollViewBinding also use it to bind layouts they include. bind fetches
 * first_button, buttons_image and second_button in that order and stops at the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonsBinding implements ViewBinding
{
   @NonNull()
   private final ConstraintLayout rootView;
   /**
    * button holds the view with ID first_button, and secondButton holds second_button.
    */
   @NonNull()
   public final ImageButton button;
   @NonNull()
   public final ImageView imageView;
   @NonNull()
   public final ImageButton secondButton;

   private ImageButtonsBinding (@NonNull ConstraintLayout rootView, @NonNull ImageButton button, @NonNull ImageView imageView, @NonNull ImageButton secondButton)
   {
      this.rootView = rootView;
      this.button = button;
      this.imageView = imageView;
      this.secondButton = secondButton;
   }

   @NonNull()
   public static ImageButtonsBinding bind (@NonNull View rootView)
   {
      // Lookups are nested, so each runs only if the earlier ones succeeded. With first_button
      // present but buttons_image absent, id is left at buttons_image and the exception names it.
      int id = R.id.first_button;
      ImageButton button = (ImageButton)ViewBindings.findChildViewById (rootView, id);

      if (button != null)
      {
         id = R.id.buttons_image;

         ImageView imageView = (ImageView)ViewBindings.findChildViewById (rootView, id);

         if (imageView != null)
         {
            id = R.id.second_button;

            ImageButton secondButton = (ImageButton)ViewBindings.findChildViewById (rootView, id);

            if (secondButton != null)
            {
               // When reached through an include, rootView is the included layout's root, which
               // must be a ConstraintLayout for this cast.
               return new ImageButtonsBinding ((ConstraintLayout)rootView, button, imageView, secondButton);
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
   public static ImageButtonsBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static ImageButtonsBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      View root = inflater.inflate (R.layout.image_buttons, parent, false);

      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind(root);
   }
}
