/*
 * Runs the tyre inflator overview screen: it inflates the layout, feeds user input from the tyre,
 * pressure, unit and load controls into TyreInflatorOverviewViewModel, and redraws buttons and
 * labels from that view model's LiveData. A second view model, TyreSettingsViewModel, backs the
 * settings bottom sheet and is kept in step whenever the tyre or vehicle changes. The binding
 * exists only between onCreateView and onDestroyView. The permission launcher is registered in
 * onAttach so it is ready before any permission state arrives. Discovery runs only while the
 * fragment is resumed. From here the user goes to the inflation screen or the leak test screen.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.extensions.applyEnabled
import com.lanvitix.connect.extensions.setVisibleOrHidden
import com.lanvitix.connect.model.TyreLoad
import com.lanvitix.connect.tyreinflator.R
import com.lanvitix.connect.tyreinflator.control.overview.customviews.LoadControl
import com.lanvitix.connect.tyreinflator.control.overview.customviews.PressureUnitListener
import com.lanvitix.connect.tyreinflator.control.overview.customviews.TyreSelectionCallback
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsBottomSheet
import com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsViewModel
import com.lanvitix.connect.tyreinflator.control.util.AlertDialogs
import com.lanvitix.connect.tyreinflator.interaction.features.AdjustDirection
import app.layout.binding.OverviewBinding
import app.tyre.PressureUnit
import app.ui.list.SelectableItem
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import permission.PermissionRequirement
import javax.inject.Inject
import location.DialogHelper
import vehicle.model.Vehicle

/**
 * Acts as its own listener for the tyre selection, pressure unit and load controls through the
 * three interfaces it implements.
 */
@LifecycleLog
class TyreInflatorOverviewFragment : DaggerFragment(),
    TyreSelectionCallback, PressureUnitListener, LoadControl.LoadControlListener {

    /**
     * Both view model delegates below read this factory on first access, so injection must happen
     * before any view model is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to this fragment, so they outlive view recreation while the
     * fragment stays on the back stack.
     */
    private val viewModel by viewModels<TyreInflatorOverviewViewModel> { viewModelFactory }

    private val tyreSettingsViewModel by viewModels<TyreSettingsViewModel> { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: OverviewBinding? = null

    /**
     * Created once per fragment and shared by the settings button and the automatic opening in
     * showTyreSettingsIfNeeded.
     */
    private val tyreSettingsHelper by lazy { TyreSettingsBottomSheet(tyreSettingsViewModel) }
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    private fun getBinding(): OverviewBinding = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // registerForActivityResult must be called before the fragment is created, so doing it in
        // onAttach guarantees the launcher is ready when handlePermissionState runs.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionRequestResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OverviewBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().toolbar.setHomeNavDestination(R.id.logoSelectionFragment)

        observeDeviceAvailability()
        viewModel.getTyreState().observe(viewLifecycleOwner) { updatePressure(it) }
        viewModel.getReady().observe(viewLifecycleOwner) { onLeakTestStateChanged(it) }

        setupListeners()
        observePermissions()
        // Also registers the selected-vehicle observer through observeVehicle.
        setupVehicleList()
        setupTyreSettingsButton()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopDiscovery in onPause, so scanning happens only while the screen is in
        // front.
        viewModel.startDiscovery()
        viewModel.updateInflationState()   
		// The flag is cleared before the dialog is shown, so the leak test prompt appears once per
		// set flag; confirming runs the requirement check, not a direct inflation.
		if (viewModel.warningShown) {
    viewModel.warningShown = false   
    AlertDialogs.showLeakTestReady(requireContext()) {
        checkAndStartInflation()
    }
}
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopDiscovery()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view on the back stack.
        binding = null
    }

override fun onPressureUnitChanged(pressureUnits: PressureUnit) = viewModel.setPressureUnits(pressureUnits)
    override fun onSelectionChanged(pressureChange: AdjustDirection) = viewModel.adjustPressure(pressureChange)
    override fun onLoadStateChanged(load: TyreLoad) = viewModel.setLoadState(load)

    private fun setupListeners() {
        getBinding().apply {
            tyreSelection.apply {
                setOnTyreSelectedListener(::onTyrePositionSelected)
                // Restores the highlighted tyre from the view model, which survives view
                // recreation.
                setSelected(viewModel.getSelectedPosition())
            }

            pressureValueControl.setTyrePressureListener(this@TyreInflatorOverviewFragment)
            unitControl.setPressureUnitListener(this@TyreInflatorOverviewFragment)
            loadControl.setLoadControlListener(this@TyreInflatorOverviewFragment)

            // The second action inflates at once without checking requirements; the third action
            // goes through checkRequirements first.
            secondAction.setOnClickListener { startInflation() }
            thirdAction.setOnClickListener { checkAndStartInflation() }
            fourthAction.setOnClickListener { onHelpClick() }
        }
    }

    private fun onHelpClick() {
        // The string from getVersionInfo is parsed as a URL and opened in a Custom Tab.
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(requireContext(), Uri.parse(viewModel.getVersionInfo()))
    }

    private fun setupTyreSettingsButton() {
        getBinding().firstAction.run {
            setOnClickListener { tyreSettingsHelper.show(parentFragmentManager, TYRE_SETTINGS_TITLE) }
        }
    }

	
    private fun observeDeviceAvailability() = viewModel.getConnected().observe(viewLifecycleOwner) { updateDeviceAvailability(it) }

    private fun updateDeviceAvailability(isDeviceAvailable: Boolean) {
        getBinding().run {
            // Every control follows connectivity except the two inflate buttons, which depend on
            // canInflate and are recomputed here and in updatePressure, since both connection and
            // pressure changes can alter it.
            loadControl.applyEnabled { isDeviceAvailable }
            iconImage.applyEnabled { isDeviceAvailable }
            tyreSelection.applyEnabled { isDeviceAvailable }
            unitControl.applyEnabled { isDeviceAvailable } 
			pressureValueControl.applyEnabled { isDeviceAvailable }

            firstAction.applyEnabled { isDeviceAvailable }

            titleText.text = getString(
                when (isDeviceAvailable) {
                    true -> R.string.tyre_inflator_device_available
                    false -> R.string.tyre_inflator_device_unavailable
                }
            )
             secondAction.applyEnabled { viewModel.canInflate() }
             thirdAction.applyEnabled { viewModel.canInflate() }
        }
    }

	
    @SuppressLint("MissingPermission")
    private fun observePermissions() = viewModel.getBluetoothState().observe(viewLifecycleOwner) { handlePermissionState(it) }

    private fun handlePermissionState(state: PermissionRequirement) {
        // The three checks are independent, so a single state can request permissions and also
        // show one or both dialogs.
        if (!state.isGranted) {
            requestPermissionLauncher.launch(state.permissions)
        }

        // Skips the prompt while the adapter is already turning on, so an enable request in
        // progress does not trigger a second dialog.
        if (!state.isBluetoothEnabled() && BluetoothAdapter.getDefaultAdapter().state != BluetoothAdapter.STATE_TURNING_ON) {
            AlertDialogs.showTurnOnBluetooth(requireContext()) { BluetoothAdapter.getDefaultAdapter().enable() }
        }


        if (!state.isLocationToggleEnabled()) {
            AlertDialogs.showTurnOnLocationServices(requireContext())
        }
    }

    private fun observeVehicle() = viewModel.getSelectedVehicle().observe(viewLifecycleOwner) { handleVehicleChanged(it) }

    private fun handleVehicleChanged(vehicle: Vehicle?) {
        getBinding().apply {
            // The settings button and the load control are shown only while a vehicle is selected.
            firstAction.setVisibleOrHidden { vehicle != null }
            loadControl.setVisibleOrHidden { vehicle != null }
        }

        // A null vehicle id is passed on as is, and the currently highlighted tyre is re-sent so
        // the settings view model matches the view.
        tyreSettingsViewModel.setVehicleId(vehicle?.vehicleId)
        tyreSettingsViewModel.updateSelectedPosition(getBinding().tyreSelection.selectedTyre)
        showTyreSettingsIfNeeded()
    }

    private fun setupVehicleList() {
        val adapter = GroupieAdapter()

        getBinding().list.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            // With no item animator, each full list replacement from adapter.update is drawn
            // without change animations.
            itemAnimator = null
        }

        // The adapter starts with the single tyre selector item; the first vehicle list replaces
        // the whole contents.
        viewModel.createTyreSelector().run {
            adapter.update(listOf(this))
        }

        viewModel.getVehicleItems().observe(viewLifecycleOwner) { submitVehicles(adapter, it) }
        observeVehicle()
    }

    private fun submitVehicles(adapter: GroupieAdapter, vehicles: List<SelectableItem<*>>) {
        // Sorts by background colour ascending, with null colours last; the sort is stable, so for
        // colours null, 2 and 1 the order becomes 1, 2, null.
        adapter.update(vehicles.sortedWith(compareBy(nullsLast()) { it.getBackgroundColor() }))
    }

    /**
     * Both view models learn the new position before the button label and sheet title are
     * rewritten; the when covers all four positions, so no fallback title exists.
     */
    private fun onTyrePositionSelected(position: TyrePosition) {
        viewModel.selectTyre(position)
        tyreSettingsViewModel.updateSelectedPosition(position)

        requireContext().run {
            val title = getString(
                when (position) {
                    TyrePosition.FRONT_LEFT -> R.string.tyre_inflator_front_left_settings
                    TyrePosition.FRONT_RIGHT -> R.string.tyre_inflator_front_right_settings
                    TyrePosition.REAR_LEFT -> R.string.tyre_inflator_rear_left_settings
                    TyrePosition.REAR_RIGHT -> R.string.tyre_inflator_rear_right_settings
                }
            )

            getBinding().firstAction.setText(title)
            tyreSettingsViewModel.setTitle(title)
        }

        showTyreSettingsIfNeeded()
    }

    private fun updatePressure(state: TyreSelectionState) {
        getBinding().apply {
            pressureValueControl.setPressure(state.pressure)
            unitControl.setPressureUnits(state.pressureUnits)

            // The plus-button check set here needs low pressure and readiness; the one in
            // onLeakTestStateChanged also needs a connection.
            pressureValueControl.setPlusButtonCondition { viewModel.isPressureLow() && viewModel.getReady().value == true } 
			secondAction.applyEnabled { viewModel.canInflate() }
            thirdAction.applyEnabled { viewModel.canInflate() }
        }
    }

	
    private fun onLeakTestStateChanged(ready: Boolean) {
        getBinding().pressureValueControl.apply {
            // ready is the value captured at this change, while pressure and connection are read
            // from the view model each time a lambda is evaluated.
            setPlusButtonCondition { ready && viewModel.isPressureLow() && viewModel.getConnected().value == true }
            setMinusButtonCondition { ready && viewModel.getConnected().value == true }
        }
    }
	

    private fun showTyreSettingsIfNeeded() {
        viewModel.run {
            // Opens the settings sheet automatically only when the view model reports that
            // inflation is required.
            if (isInflateRequired()) {
                tyreSettingsHelper.show(parentFragmentManager, TYRE_SETTINGS_TITLE)
            }
        }
    }
	

private fun startInflation() {
	  
    // Inflation starts before navigation, and the destination receives the tyre position selected
    // at that moment.
    viewModel.inflate()
    
findNavController().navigate(OverviewDirections.toTyreInflationFragment(viewModel.getSelectedPosition()))
}

	
    private fun checkAndStartInflation() {
        // If the requirements are met, the app goes to the leak test; if not, it shows a plain
        // warning when no vehicle is selected, or otherwise a choice where confirming inflates at
        // once and cancelling clears warningShown.
        viewModel.checkRequirements { ready ->
            if (ready) {
                findNavController().navigate(OverviewDirections.toLeakTestFragment(viewModel.getSelectedPosition()))
            } else {
                if (viewModel.isNoVehicleSelected()) {
                    AlertDialogs.showLeakTestPressureLow(requireContext())
                } else {
                    AlertDialogs.showLeakTestLowPressureChoice(
                        requireContext(),
                        onConfirm = { startInflation() },
                        onCancel = { viewModel.warningShown = false } )
                }
            }
        }
    }
	

    private fun onPermissionRequestResult(map: Map<String, Boolean>) {
        // True only if every requested permission was granted; an empty map also folds to true, so
        // discovery restarts. For example, a map of one granted and one denied permission folds to
        // false.
        val allGranted = map.values.fold(true) { a, b -> a && b }

         if (!allGranted) {
            // A missing fine location entry counts as granted
            val shouldShowRationale = map[ACCESS_FINE_LOCATION] ?: true

            // The first dialog shows when the fine location entry is absent, or when it is granted
            // but another permission was denied; the second dialog shows when fine location itself
            // was denied.
            if (shouldShowRationale) {
                DialogHelper.showFirstDialog(requireContext())
            } else {
                DialogHelper.showSecondDialog(requireContext())
            }
        } else {
             // Discovery is started again once every requested permission has been granted.
             viewModel.startDiscovery()
        }
    }

    companion object {
        /**
         * Used as the fragment tag for both places that open the settings sheet.
         */
        private const val TYRE_SETTINGS_TITLE = "Tyre Settings"
    }

}
