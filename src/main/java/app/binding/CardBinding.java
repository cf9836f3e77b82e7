/*
 * Holds typed references to the card layout's root CardView and to its image, nested card and text
 * views. Both inflate overloads build the view and pass it to bind. bind looks up each child by ID
 * and throws NullPointerException naming the first ID it cannot find, so the constructor runs only
 * when all three views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding
{
   @NonNull()
   private final CardView rootView;
   @NonNull()
   public final ImageView imageView;
   @NonNull()
   public final CardView cardView;
   @NonNull()
   public final TextView textView;

   private CardBinding (@NonNull CardView rootView, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull TextView textView)
   {
      this.rootView = rootView;
      this.imageView = imageView;
      this.cardView = cardView;
      this.textView = textView;
   }

   @NonNull()
   public static CardBinding bind (@NonNull View rootView)
   {
      // id is reassigned before each lookup so that, on failure, it still holds the ID that came
      // back null.
      int id = R.id.card_image;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById (rootView, id);

      if (imageView != null)
      {
         id = R.id.card_view;
         CardView cardView = (CardView)ViewBindings.findChildViewById (rootView, id);

         if (cardView != null)
         {
            id = R.id.card_text;

            TextView textView = (TextView)ViewBindings.findChildViewById (rootView, id);

            if (textView != null)
            {
               // The root is cast rather than looked up, so bind throws ClassCastException if the
               // given view is not a CardView.
               return new CardBinding ((CardView)rootView, imageView, cardView, textView);
            }
         }
      }

      String missingId = rootView.getResources ().getResourceName (id);
      throw new NullPointerException ("Missing required view with ID: ".concat (missingId));
   }

   @NonNull
   @Override
   public CardView getRoot ()
   {
      return rootView;
   }

   @NonNull()
   public static CardBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static CardBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // Passing parent lets the inflater build layout params for it while attachToRoot false keeps
      // the view detached; parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate (R.layout.card, parent, false);

      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind(root);
   }
}
