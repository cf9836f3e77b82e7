/*
 * Shows the dashboard: a two-column grid of feature tiles, a horizontal strip of vehicles with an
 * add button in front, two action buttons and a logo, and turns taps on them into navigation
 * actions. The view model supplies the tiles, the vehicle stream, the logo and the onboarding
 * flags, and the directions factory builds each navigation target. View setup runs in
 * onViewCreated after onCreateView has inflated the binding, and every view reference goes through
 * that binding, so it is only valid until onDestroyView clears it. While the fragment is started,
 * back sends the task to the background instead of popping this screen.
 */
package com.lanvitix.connect.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.common.ProductCategory
import com.lanvitix.connect.extensions.setVisibleOrHidden
import app.ui.list.ButtonItem
import app.ui.list.VehicleItem
import app.ui.list.SelectableItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.android.support.DaggerFragment
import app.binding.ScrollViewBinding
import decoration.SpaceItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import vehicle.model.Vehicle

@LifecycleLog
class DashboardFragment : DaggerFragment() {
    /**
     * Holds the inflated views only between onCreateView and onDestroyView; the !! in binding
     * throws if it is read outside that window, for example from a callback that runs after the
     * view is gone.
     */
    private var _binding: ScrollViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Enabled from construction; it is added in onStart and removed in onStop, so it intercepts
     * back only while the fragment is started.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back press moves the task to the background
                requireActivity().moveTaskToBack(true)
            }
        }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens in onViewCreated, after DaggerFragment has
     * injected viewModelFactory during attach.
     */
    private val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    override fun onStart() {
        super.onStart()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        onBackPressedCallback.remove()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupFeatureGrid()
        updateLogo()
        setupActionButtons()

        // Header visibility depends on the current brand through isNotSylvania; the header's
        // content view is the tap target that opens the add-vehicle flow.
        binding.headerBinding.root.setVisibleOrHidden { viewModel.isNotSylvania() }
        binding.headerBinding.content.setOnClickListener {
            onAddVehicleClicked()
        }
        setupVehicleList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ScrollViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // itself stays alive on the back stack.
        _binding = null
    }

    private fun setupFeatureGrid() {
        val featureAdapter = GroupieAdapter()
        // Two columns; the adapter's spanSizeLookup below lets each tile report how many of them
        // it spans.
        featureAdapter.spanCount = 2
        featureAdapter.setOnItemClickListener { item, _ ->
            navigateToFeature(item)
        }
        // Adds the Group the view model built once, so the tiles and their spans follow the
        // brand's categories.
        featureAdapter.add(viewModel.features)

        val layoutManager =
            GridLayoutManager(requireContext(), featureAdapter.spanCount).apply {
                spanSizeLookup = featureAdapter.spanSizeLookup
            }

        binding.recyclerView.apply {
            adapter = featureAdapter
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(horizontalSpace = 20, verticalSpace = 20))
        }
    }

    /**
     * Picks the destination from the tile's "feature_id" extra. For the two known category ids it
     * reads the onboarding flag and opens the feature graph when it is true, or the onboarding
     * graph otherwise; any other id does nothing.
     */
    private fun navigateToFeature(item: Item<*>) {
        val featureId = item.extras["feature_id"]

        if (featureId == ProductCategory.CALVEREL.id) {
            // The flag is read with a suspend call, so it needs a coroutine; lifecycleScope
            // belongs to the fragment and is cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                if (viewModel.isCalverelEnabled()) {
                    findNavController().navigate(
                        DashboardFragmentDirections.toCalverelGraph(),
                    )
                } else {
                    findNavController().navigate(
                        DashboardFragmentDirections.toCalverelOnboardingGraph(),
                    )
                }
            }
        } else if (featureId == ProductCategory.TYRE_INFLATOR.id) {
            lifecycleScope.launch {
                if (viewModel.isTyreInflatorEnabled()) {
                    findNavController().navigate(
                        DashboardFragmentDirections.toTyreInflatorGraph(),
                    )
                } else {
                    findNavController().navigate(
                        DashboardFragmentDirections.toTyreInflatorOnboardingGraph(),
                    )
                }
            }
        }
    }

    private fun setupVehicleList() {
        val vehicleAdapter = GroupieAdapter()
        val vehicleSection = binding.headerBinding
        vehicleSection.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vehicleSection.recyclerView.adapter = vehicleAdapter
        // With no item animator, diffed updates swap cells without animation.
        vehicleSection.recyclerView.itemAnimator = null
        // Tied to viewLifecycleOwner, so the observer and the adapter it captures are dropped when
        // the view is destroyed and set up again for the next view.
        viewModel.vehicleLiveData.observe(viewLifecycleOwner) {
            bindVehicles(vehicleAdapter, it)
        }
    }

    private fun bindVehicles(
        vehicleAdapter: GroupieAdapter,
        newVehicles: List<Vehicle>,
    ) {
        // An empty list changes nothing, so the strip and the header content keep whatever
        // visibility and items they had before.
        if (newVehicles.isNotEmpty()) {
            binding.headerBinding.recyclerView.visibility = View.VISIBLE
            binding.headerBinding.content.visibility = View.GONE

            // The add button always sits first, so the strip still offers an add entry once
            // vehicles exist and the header content is hidden.
            val items: MutableList<SelectableItem<*>> =
                mutableListOf(
                    ButtonItem(
                        onClickCallback = ::onAddVehicleClicked,
                    ),
                )
            items.addAll(createVehicleItems(newVehicles))
            // update diffs against the current items instead of replacing them wholesale.
            vehicleAdapter.update(items)
        }
    }

    private fun createVehicleItems(vehicleList: List<Vehicle>): List<VehicleItem> {
        // sortedBy is stable, so vehicles with equal orderPositionValue keep the repository's
        // order; values 3, 1, 3 for A, B, C give B, A, C.
        return vehicleList.sortedBy {
            it.orderPositionValue
        }.map {
            VehicleItem(it, false) { item ->
                onVehicleItemClick(item)
            }
        }
    }

    /**
     * Ignores anything that is not a VehicleItem; otherwise it opens the add-vehicle graph with
     * that vehicle's id.
     */
    private fun onVehicleItemClick(item: SelectableItem<*>) {
        Timber.d("Vehicle selected.")
        (item as? VehicleItem)?.let {
            findNavController().navigate(
                DashboardFragmentDirections.toAddVehicleGraph(it.vehicle.vehicleId),
            )
        }
    }

    private fun onAddVehicleClicked() {
        // Passes -1 where no vehicle was chosen, unlike onVehicleItemClick, which passes the
        // chosen vehicle's vehicleId.
        findNavController().navigate(DashboardFragmentDirections.toAddVehicleGraph(-1))
    }

    /**
     * Each control button opens a fixed graph with no arguments.
     */
    private fun setupActionButtons() {
        binding.controlsBinding.button.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections.toLeftActionGraph(),
            )
        }

        binding.controlsBinding.secondButton.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections.toRightActionGraph(),
            )
        }
    }

    /**
     * The resource id comes from the view model, which returns the same drawable for every brand.
     */
    private fun updateLogo() {
        binding.imageView.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), viewModel.getLogoResId()),
        )
    }
}
