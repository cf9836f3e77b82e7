/*
 * Collects typed references for the scroll_view layout, whose ScrollView root holds a header
 * include, a RecyclerView, two TextViews, a LinearLayout, a controls include, an ImageView and a
 * RelativeLayout. bind walks the IDs in a fixed order and binds each include through its own
 * binding class as soon as it is found. It constructs the object only when all eight lookups
 * succeed; otherwise it throws NullPointerException with the resource name of the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.ListLayoutBinding;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollViewBinding implements ViewBinding
{
   @NonNull()
   private final ScrollView rootView;
   /**
    * Binding for the header_layout include, produced by ListLayoutBinding.bind on the included
    * root.
    */
   @NonNull()
   public final ListLayoutBinding headerBinding;
   @NonNull()
   public final RecyclerView recyclerView;
   @NonNull()
   public final TextView titleView;
   @NonNull()
   public final LinearLayout contentLayout;
   /**
    * Binding for the controls_layout include, which must have the structure that
    * ImageButtonsBinding.bind expects.
    */
   @NonNull()
   public final ImageButtonsBinding controlsBinding;
   @NonNull()
   public final ImageView imageView;
   @NonNull()
   public final RelativeLayout overlayLayout;
   @NonNull()
   public final TextView emptyView;

   private ScrollViewBinding (@NonNull ScrollView rootView, @NonNull ListLayoutBinding headerBinding, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull LinearLayout contentLayout, @NonNull ImageButtonsBinding controlsBinding,
      @NonNull ImageView imageView, @NonNull RelativeLayout overlayLayout, @NonNull TextView emptyView)
   {
      this.rootView = rootView;
      this.headerBinding = headerBinding;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.controlsBinding = controlsBinding;
      this.imageView = imageView;
      this.overlayLayout = overlayLayout;
      this.emptyView = emptyView;
   }

   @NonNull()
   public static ScrollViewBinding bind (@NonNull View rootView)
   {
      int id = R.id.header_layout;
      View _headerBinding = ViewBindings.findChildViewById (rootView, id);

      if (_headerBinding != null)
      {
         // The header is bound immediately, before the remaining lookups. A header missing one of
         // its own views therefore throws from ListLayoutBinding.bind even if later IDs such as
         // recycler_view are also missing.
         ListLayoutBinding headerBinding = ListLayoutBinding.bind (_headerBinding);
         id = R.id.recycler_view;

         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById (rootView, id);

         if (recyclerView != null)
         {
            id = R.id.list_title;

            TextView titleView = (TextView)ViewBindings.findChildViewById (rootView, id);

            if (titleView != null)
            {
               id = R.id.content_layout;

               LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById (rootView, id);

               if (contentLayout != null)
               {
                  id = R.id.controls_layout;

                  View _controlsBinding = ViewBindings.findChildViewById (rootView, id);

                  if (_controlsBinding != null)
                  {
                     // Likewise bound at once; an exception from here names an ID inside the
                     // controls include, for example first_button, not controls_layout.
                     ImageButtonsBinding controlsBinding = ImageButtonsBinding.bind (_controlsBinding);
                     id = R.id.scroll_image;

                     ImageView imageView = (ImageView)ViewBindings.findChildViewById (rootView, id);

                     if (imageView != null)
                     {
                        id = R.id.overlay_layout;

                        RelativeLayout overlayLayout = (RelativeLayout)ViewBindings.findChildViewById (rootView, id);

                        if (overlayLayout != null)
                        {
                           id = R.id.empty_text;

                           TextView emptyView = (TextView)ViewBindings.findChildViewById (rootView, id);

                           if (emptyView != null)
                           {
                              // rootView must be a ScrollView; the cast fails with
                              // ClassCastException otherwise, and only after every child lookup
                              // has succeeded.
                              return new ScrollViewBinding ((ScrollView)rootView, headerBinding, recyclerView, titleView, contentLayout, controlsBinding, imageView, overlayLayout, emptyView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: with header_layout, recycler_view and list_title found but content_layout absent,
      // id still equals content_layout here, so the message names that resource.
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
   public static ScrollViewBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static ScrollViewBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      View root = inflater.inflate (R.layout.scroll_view, parent, false);

      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind(root);
   }
}
