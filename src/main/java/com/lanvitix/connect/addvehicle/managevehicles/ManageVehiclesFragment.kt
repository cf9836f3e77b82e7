/*
 * Shows the stored vehicles as a list the user can reorder, and lets the user add, edit or delete
 * them. The view model's vehicleItems feed bindVehicles, which makes this fragment each item's
 * listener and refreshes the adapter. Dragging reorders the adapter's list, and onPause sends that
 * order back to the view model. Add and edit both open the add-vehicle graph, with -1 or a vehicle
 * id, and delete asks for confirmation first.
 */
package com.lanvitix.connect.addvehicle.managevehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import app.databinding.RecyclerBinding
import decoration.SpaceItemDecoration
import app.vehicle.ui.VehicleDialogs
import javax.inject.Inject

class ManageVehiclesFragment : DaggerFragment(),
    VehicleItem.VehicleItemListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be
     * injected before the first access.
     */
    private val viewModel: ManageVehiclesViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * This is null outside the view lifecycle. It is cleared in onDestroyView, so binding must not be read
     * after that.
     */
    private var _binding: RecyclerBinding? = null

    private val binding: RecyclerBinding
        get() = _binding!!

    /**
     * Null if the RecyclerView holds another adapter type; it reads binding, so it works only
     * while the view exists.
     */
    private val vehicleAdapter: VehicleListAdapter?
        get() = binding.recyclerView.adapter as? VehicleListAdapter

    @Suppress("UNUSED_PARAMETER")
    private fun navigateToAddVehicle(fragment: Fragment, view: View) {
        // -1: no existing vehicle is passed
        fragment.findNavController()
            .navigate(
                ManageVehiclesFragmentDirections.actionToAddVehicleGraph(-1)
            )
    }

    private fun bindVehicles(adapter: VehicleListAdapter, fragment: ManageVehiclesFragment, items: MutableList<VehicleItem>) {
        // Each item gets this fragment as its listener before the adapter shows it, so its edit
        // and delete buttons reach onEditClick and onDeleteClick.
        items.forEach { item ->
            item.listener = fragment
        }
        adapter.update(items)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerBinding.inflateAttached(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            contentLayout.setOnClickListener { view ->
                navigateToAddVehicle(this@ManageVehiclesFragment, view)
            }
            // One adapter serves both the list and the drag callback, so a reorder changes the
            // same list that onPause saves.
            val adapter = VehicleListAdapter()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpaceItemDecoration(10, 10))
            // viewLifecycleOwner stops updates once the view is destroyed and keeps observers from
            // piling up when the view is recreated.
            viewModel.vehicleItems.observe(this@ManageVehiclesFragment.viewLifecycleOwner) { items ->
                bindVehicles(adapter, this@ManageVehiclesFragment, items)
            }
            val callback = VehicleDragCallback(adapter)
            ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)
        }
    }

    override fun onPause() {
        vehicleAdapter?.let {
            // onPause runs before onDestroyView, so binding is still set; the list order here
            // carries the positions that moveItem renumbered.
            viewModel.updateVehiclePositions(it.vehicles.map { item -> item.vehicle })
        }
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onEditClick(position: Int) {
        findNavController()
            .navigate(
                ManageVehiclesFragmentDirections.actionToAddVehicleGraph(position)
            )
    }

    override fun onDeleteClick(position: Int) {
        VehicleDialogs.showDeleteVehicleDialog(requireContext()) {
            // The id from VehicleItem reaches the view model only through the dialog's callback.
            viewModel.deleteVehicle(position)
        }
    }
}
