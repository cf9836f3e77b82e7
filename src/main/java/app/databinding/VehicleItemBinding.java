/*
 * Gives typed access to the vehicle_item layout: a CardView root holding an image, three texts and
 * two buttons. Both inflate overloads inflate the layout unattached, add it to a parent if asked,
 * and pass the root to bind. Bind can also wrap a view inflated elsewhere, such as a recycled list
 * row. It looks the six children up in a fixed order, stops at the first one missing, and only
 * builds the binding when all six exist and the root is a CardView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitix.addvehicle.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds vehicle_item: a vehicle's photo, name, make and model, registration, and its delete and edit buttons.
 */
public final class VehicleItemBinding implements ViewBinding
{
   @NonNull()
   private final CardView rootView;
   @NonNull()
   public final ImageView vehicleImage;
   @NonNull()
   public final TextView vehicleName;
   @NonNull()
   public final TextView vehicleMakeModel;
   @NonNull()
   public final TextView vehicleRegistration;
   @NonNull()
   public final Button deleteButton;
   @NonNull()
   public final Button editButton;

   private VehicleItemBinding (@NonNull CardView rootView, @NonNull ImageView vehicleImage, @NonNull TextView vehicleName, @NonNull TextView vehicleMakeModel, @NonNull TextView vehicleRegistration, @NonNull Button deleteButton, @NonNull Button editButton)
   {
      this.rootView = rootView;
      this.vehicleImage = vehicleImage;
      this.vehicleName = vehicleName;
      this.vehicleMakeModel = vehicleMakeModel;
      this.vehicleRegistration = vehicleRegistration;
      this.deleteButton = deleteButton;
      this.editButton = editButton;
   }

   /**
    * The order is vehicle_image, vehicle_name, vehicle_make_model, vehicle_registration,
    * delete_button, edit_button. Each nested if runs only after the previous view was found, so id
    * always holds the first missing one. For example, if image, name and make/model are present
    * but vehicle_registration is not, control falls to the throw with id equal to
    * R.id.vehicle_registration. Both buttons are then never searched for, even if they are missing
    * as well.
    */
   @NonNull()
   public static VehicleItemBinding bind (@NonNull View rootView)
   {
      // id always holds the view being looked up, so the error names the first one missing.
      int id = R.id.vehicle_image;
      // The lookup is generic, so a view with this id of another type fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      ImageView vehicleImage = ViewBindings.findChildViewById (rootView, id);

      if (vehicleImage != null)
      {
         id = R.id.vehicle_name;
         TextView vehicleName = ViewBindings.findChildViewById (rootView, id);

         if (vehicleName != null)
         {
            id = R.id.vehicle_make_model;
            TextView vehicleMakeModel = ViewBindings.findChildViewById (rootView, id);

            if (vehicleMakeModel != null)
            {
               id = R.id.vehicle_registration;
               TextView vehicleRegistration = ViewBindings.findChildViewById (rootView, id);

               if (vehicleRegistration != null)
               {
                  id = R.id.delete_button;
                  Button deleteButton = ViewBindings.findChildViewById (rootView, id);

                  if (deleteButton != null)
                  {
                     id = R.id.edit_button;
                     Button editButton = ViewBindings.findChildViewById (rootView, id);

                     if (editButton != null)
                     {
                        // Throws ClassCastException if the layout root is not a CardView.
                        return new VehicleItemBinding ((CardView)rootView, vehicleImage, vehicleName, vehicleMakeModel, vehicleRegistration, deleteButton, editButton);
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup; getResourceName turns the id into its full resource name
      // for the message.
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
   public static VehicleItemBinding inflate (@NonNull LayoutInflater inflater)
   {
      return inflate (inflater, null, false);
   }

   @NonNull()
   public static VehicleItemBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
   {
      // Giving the parent without attaching lets the card get layout params suited to that parent,
      // as a row inside a list needs. addView attaches it only when requested.
      View root = inflater.inflate (R.layout.vehicle_item, parent, false);

      // attachToParent with a null parent throws NullPointerException.
      if (attachToParent)
      {
         parent.addView (root);
      }

      return bind (root);
   }
}
