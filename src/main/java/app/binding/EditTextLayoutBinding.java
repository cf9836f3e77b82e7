/*
 * Gives typed access to the form field and button of the edit_text_layout layout; the field is a
 * ConnectEditTextLayout. The inflate overloads inflate the layout unattached, add it to a parent
 * if asked, and pass the root to bind. Bind finds both children in order and fails on the first
 * one missing, so a returned binding always holds a LinearLayout root and both children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvitix.connect.customviews.ConnectEditTextLayout;

import com.lanvitix.connect.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds edit_text_layout: one form field and a button.
 */
public final class EditTextLayoutBinding implements ViewBinding
{
   @NonNull()
   private final LinearLayout rootView;
   @NonNull()
   public final ConnectEditTextLayout editTextLayout;
   @NonNull()
   public final Button button;

   private EditTextLayoutBinding (@NonNull LinearLayout rootView, @NonNull ConnectEditTextLayout editTextLayout, @NonNull Button button)
   {
      this.rootView = rootView;
      this.editTextLayout = editTextLayout;
      this.button = button;
   }

   /**
    * edit_text_layout is looked up first, then button. If the field is found but the button is
    * not, id is R.id.button at the throw, so the message names button. A missing field reports
    * edit_text_layout even when the button is gone too, because the button is then never searched
    * for.
    */
   @NonNull()
   public static EditTextLayoutBinding bind (@NonNull View rootView)
   {
      // id always holds the view being looked up, so the error names the first one missing.
      int id = R.id.edit_text_layout;
      // The lookup is generic, so a view with this id that is not a ConnectEditTextLayout fails
      // with ClassCastException here rather than with the missing-view error.
      ConnectEditTextLayout editTextLayout = ViewBindings.findChildViewById (rootView, id);

      if (editTextLayout != null)
      {
         id = R.id.button;
         Button button = ViewBindings.findChildViewById (rootView, id);

         if (button != null)
         {
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new EditTextLayoutBinding ((LinearLayout)rootView, editTextLayout, button);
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
   public static EditTextLayoutBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static EditTextLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // With attachToParent false, the parent only supplies layout params for the root and does
      // not gain a child.
      View root = inflater.inflate (R.layout.edit_text_layout, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
