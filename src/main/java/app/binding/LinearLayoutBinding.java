/*
 * Gives typed access to a LinearLayout root's title_text and subtitle_text views and to the
 * controls inside its included_layout, which get their own nested binding. bind resolves the two
 * text views first and the include last, so a missing include is reported only once both text
 * views exist. inflate builds the view and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds linear_layout: two TextViews plus an included layout wrapped in its own
 * ImageButtonsBinding.
 */
public final class LinearLayoutBinding implements ViewBinding
{
   @NonNull()
   private final LinearLayout rootView;
   @NonNull()
   public final TextView titleView;
   @NonNull()
   public final TextView subtitleView;
   /**
    * Holds the nested binding rather than the include's root view; that root is reachable through
    * includedLayout.getRoot().
    */
   @NonNull()
   public final ImageButtonsBinding includedLayout;

   private LinearLayoutBinding (@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageButtonsBinding includedLayout)
   {
      this.rootView = rootView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.includedLayout = includedLayout;
   }

   @NonNull()
   public static LinearLayoutBinding bind (@NonNull View rootView)
   {
      int id = R.id.title_text;
      TextView titleView = (TextView)ViewBindings.findChildViewById (rootView, id);

      if (titleView != null)
      {
         id = R.id.subtitle_text;

         TextView subtitleView = (TextView)ViewBindings.findChildViewById (rootView, id);

         if (subtitleView != null)
         {
            id = R.id.included_layout;

            // The include is found as a plain View and handed to ImageButtonsBinding.bind rather
            // than cast.
            View _includedLayout = ViewBindings.findChildViewById (rootView, id);

            if (_includedLayout != null)
            {
               // A failure inside ImageButtonsBinding.bind throws from there, naming an ID of the
               // included layout such as first_button rather than included_layout.
               ImageButtonsBinding includedLayout = ImageButtonsBinding.bind (_includedLayout);
               return new LinearLayoutBinding ((LinearLayout)rootView, titleView, subtitleView, includedLayout);
            }
         }
      }

      // id here is whichever of title_text, subtitle_text or included_layout was looked up last
      // and came back null.
      String missingId = rootView.getResources ().getResourceName (id);
      throw new NullPointerException ("Missing required view with ID: ".concat (missingId));
   }

   @NonNull
   @Override
   public LinearLayout getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static LinearLayoutBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static LinearLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // Inflating linear_layout also inflates its include, so the included views already exist
      // when bind runs.
      View root = inflater.inflate (R.layout.linear_layout, parent, false);

      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind(root);
   }
}
