/*
 * Gives typed access to the scroll_buttons layout, whose root is a ScrollView holding one image
 * button. The inflate overloads inflate the layout unattached, add it to a parent if asked, and
 * pass the root to bind. Bind looks up the button and casts the root, failing if either step does
 * not fit.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds scroll_buttons: a scrolling screen with one image button.
 */
public final class ScrollButtonsBinding implements ViewBinding
{
   @NonNull()
   private final ScrollView rootView;
   @NonNull()
   public final ImageButton imageButton;

   private ScrollButtonsBinding (@NonNull ScrollView rootView, @NonNull ImageButton imageButton)
   {
      this.rootView = rootView;
      this.imageButton = imageButton;
   }

   /**
    * With a single lookup, the error always names image_button. A ScrollView root is a ViewGroup,
    * so the button is searched for among its descendants.
    */
   @NonNull()
   public static ScrollButtonsBinding bind (@NonNull View rootView)
   {
      // id always holds the view being looked up, so the error names the first one missing.
      int id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById (rootView, id);

      if (imageButton != null)
      {
         // Throws ClassCastException if the layout root is not a ScrollView.
         return new ScrollButtonsBinding ((ScrollView)rootView, imageButton);
      }

      String missingId = rootView.getResources ().getResourceName (id);
      throw new NullPointerException ("Missing required view with ID: ".concat (missingId));
   }

   @NonNull
   @Override
   public ScrollView getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static ScrollButtonsBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static ScrollButtonsBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // The parent only shapes the root's layout params here; addView attaches it when
      // attachToParent is true.
      View root = inflater.inflate (R.layout.scroll_buttons, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
