/*
 * One row of the vehicle list, built from a Vehicle and bound into a VehicleItemBinding. bind
 * shows the stored image or a silhouette and fills in the name, make and model, and registration.
 * It then wires the delete and edit buttons to the listener, which the fragment sets before the
 * adapter uses the item.
 */
package com.lanvitix.connect.addvehicle.managevehicles

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.lanvitix.addvehicle.R
import com.lanvitix.connect.extensions.loadResourceInto
import com.lanvitix.connect.extensions.loadUriInto
import app.databinding.VehicleItemBinding
import vehicle.model.Vehicle
import com.xwray.groupie.viewbinding.BindableItem

class VehicleItem(val vehicle: Vehicle) : BindableItem<VehicleItemBinding>() {

    var listener: VehicleItemListener? = null

    override fun toString(): String {
        // Used by the adapter's debug log of the list order.
        return "vehicle name:" + vehicle.vehicleName + ", position:" + vehicle.orderPositionValue
    }

    /**
     * This passes vehicle.vehicleId, not the row position, even though the parameter is named position.
     */
    private fun onDeleteClicked(view: View) {
        listener?.onDeleteClick(vehicle.vehicleId)
    }

    private fun onEditClicked(view: View) {
        listener?.onEditClick(vehicle.vehicleId)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: VehicleItemBinding, i1: Int) {
        val imagePath = vehicle.vehicleImagePath
        // With no stored path the silhouette is fitted to the view; a stored path is parsed as a
        // Uri and drawn with MATRIX scaling, which uses the view's image matrix instead of
        // fitting.
        if (imagePath == null) {
            viewBinding.vehicleImage.scaleType = ImageView.ScaleType.FIT_CENTER
            viewBinding.vehicleImage.loadResourceInto(R.drawable.ic_car_silhouette)
        } else {
            viewBinding.vehicleImage.scaleType = ImageView.ScaleType.MATRIX
            viewBinding.vehicleImage.loadUriInto(Uri.parse(imagePath))
        }
        viewBinding.vehicleName.text = vehicle.vehicleName
        viewBinding.vehicleMakeModel.text = vehicle.vehicleManufacturer + " " + vehicle.vehicleModel
        viewBinding.vehicleRegistration.text = vehicle.vehicleRegistration
        // Handlers are set again on every bind because Groupie reuses row views for other items;
        // they read listener only when clicked, so a listener set later still applies.
        viewBinding.deleteButton.setOnClickListener(::onDeleteClicked)
        viewBinding.editButton.setOnClickListener(::onEditClicked)
    }

    override fun getLayout(): Int {
        return R.layout.vehicle_item
    }

    override fun initializeViewBinding(view: View): VehicleItemBinding {
        return VehicleItemBinding.bind(view)
    }

    interface VehicleItemListener {
        fun onEditClick(position: Int)
        fun onDeleteClick(position: Int)
    }
}
