/*
 * Gives typed access to the recycler_include layout: an included bar reached through its own
 * ImageButtonsBinding as content, a title and a list. The inflate overloads inflate the layout
 * unattached, add it to a parent if asked, and pass the root to bind. Bind finds the include,
 * wraps it, then finds the title and the list. A binding results only when all three are present
 * and the root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds recycler_include: the included image_buttons bar, a title and a list.
 */
public final class RecyclerIncludeBinding implements ViewBinding
{
   @NonNull()
   private final LinearLayout rootView;
   @NonNull()
   public final ImageButtonsBinding content;
   @NonNull()
   public final TextView title;
   @NonNull()
   public final RecyclerView recyclerView;

   private RecyclerIncludeBinding (@NonNull LinearLayout rootView, @NonNull ImageButtonsBinding content, @NonNull TextView title, @NonNull RecyclerView recyclerView)
   {
      this.rootView = rootView;
      this.content = content;
      this.title = title;
      this.recyclerView = recyclerView;
   }

   /**
    * Lookup order is content, title, recycler_view. For example, if content and title are found
    * but the list is missing, id is R.id.recycler_view when the throw is reached and the message
    * names it. content is found as a plain View and only then bound, so a missing include reports
    * content before ImageButtonsBinding.bind is ever called.
    */
   @NonNull()
   public static RecyclerIncludeBinding bind (@NonNull View rootView)
   {
      // id always holds the view being looked up, so the error names the first one missing.
      int id = R.id.content;
      View _content = ViewBindings.findChildViewById (rootView, id);

      if (_content != null)
      {
         // The nested binding is built before title and list are checked, so anything it raises
         // comes ahead of their missing-view errors.
         ImageButtonsBinding content = ImageButtonsBinding.bind (_content);
         id = R.id.title;
         TextView title = ViewBindings.findChildViewById (rootView, id);

         if (title != null)
         {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById (rootView, id);

            if (recyclerView != null)
            {
               // Throws ClassCastException if the layout root is not a LinearLayout.
               return new RecyclerIncludeBinding ((LinearLayout)rootView, content, title, recyclerView);
            }
         }
      }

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
   public static RecyclerIncludeBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static RecyclerIncludeBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // Passing the parent while not attaching lets the root get layout params matching that
      // parent.
      View root = inflater.inflate (R.layout.recycler_include, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
