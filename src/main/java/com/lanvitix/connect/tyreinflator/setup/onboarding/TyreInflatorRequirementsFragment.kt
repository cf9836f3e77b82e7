/*
 * Lists the requirements for connecting to the tyre inflator: Bluetooth enabled, Bluetooth
 * permission, location permission and location services. It keeps the continue button in step with
 * them. Discovery runs in the view model only while the fragment is resumed, and each devices
 * emission rebuilds the rows and the button state through applyState. The permission launchers are
 * registered in onAttach, and their results update a single row and the button directly, or open a
 * dialog on refusal. Each row's tap starts the matching request or settings change.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.extensions.applyEnabled
import dagger.android.support.DaggerFragment
import app.layout.binding.RequirementsBinding
import javax.inject.Inject
import bluetooth.discovery.DiscoveryRequirements
import location.DialogHelper
import location.LocationSettingsHelper
import location.TyreInflatorViewModel
import timber.log.Timber

/**
 * Checks the requirements for connecting, such as bluetooth and location.
 */
@LifecycleLog
class TyreInflatorRequirementsFragment : DaggerFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily from the injected factory and shared by the observer, the discovery calls and
     * the permission results.
     */
    private val viewModel: TyreInflatorViewModel by viewModels { viewModelFactory }

    private var _binding: RequirementsBinding? = null
    private val binding: RequirementsBinding
        get() = _binding!!

    // Activity result launchers for permissions
    private lateinit var requestLocationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestBluetoothPermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Looked up again on every access rather than stored.
     */
    private val bluetoothAdapter: BluetoothAdapter
        get() = BluetoothAdapter.getDefaultAdapter()

    private fun observeState() {
        // Bound to viewLifecycleOwner so the observer is removed with the view, before _binding is
        // cleared.
        viewModel.devices.observe(viewLifecycleOwner) { state ->
            applyState(state)
        }
    }

    /**
     * Runs on every devices emission and sets each row and the button. Below Android 12 (S) the
     * Bluetooth permission is not part of the button condition. For example, on API 30 with
     * Bluetooth on, location on and a null location permission, the button is enabled whatever
     * isBluetoothPermissionGranted returns.
     */
    private fun applyState(state: DiscoveryRequirements) {
        binding.apply {
            // Each row shows whether its requirement is met; a row not met offers its button.
            secondRequirement.setRequirementState(state.isBluetoothEnabled())

            firstRequirement.setRequirementState(state.isBluetoothPermissionGranted())


            fourthRequirement.setRequirementState(state.isLocationToggleEnabled())

            // != false treats both true and null as met for the third row.
            thirdRequirement.setRequirementState(state.isLocationPermissionGranted() != false)

            // A null isLocationEnabled counts as satisfied here. The button is enabled only
            // while every requirement is met, and disabled otherwise.
            actionButton.isEnabled = state.isBluetoothEnabled() &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || state.isBluetoothPermissionGranted()) &&
                state.isLocationToggleEnabled() && state.isLocationPermissionGranted() != false
        }
    }

    private fun onBluetoothPermissionsRequestResult(permissions: Map<String, Boolean>) {
        // all on an empty map returns true, so an empty result counts as granted. For example,
        // {CONNECT=true, SCAN=false} gives false and leads to the dialog.
        val granted = permissions.values.all { it }
        Timber.d("Bluetooth permissions request result isGranted:$granted")
        if (granted) {
            binding.firstRequirement.setRequirementState(true)
            // Checks isConnected, while onViewCreated uses isBluetoothReady.
            binding.actionButton.applyEnabled { viewModel.isConnected }
        } else {
            // Shown when any requested Bluetooth permission was refused.
            DialogHelper.showFirstDialog(requireContext())
        }
    }

    private fun onLocationPermissionRequestResult(isGranted: Boolean) {
        Timber.d("Location permission request result isGranted:$isGranted")
        if (isGranted) {
            // isGranted is always true on this branch.
            binding.thirdRequirement.setRequirementState(isGranted)
            binding.actionButton.applyEnabled {viewModel.isConnected}
        } else {
            DialogHelper.showSecondDialog(requireContext())
        }
    }

    private fun onNextClicked(view: View) {
        findNavController().navigate(PairingDirections.createNextDestination())
    }

    /**
     * The annotation only silences lint warnings for the enable call and the Android 12 constants;
     * it does not change runtime behaviour.
     */
    @SuppressLint("MissingPermission", "InlinedApi")
    private fun setupClickListeners() {
        binding.apply {
            secondRequirement.setOnClickListener { onEnableBluetoothClicked(it) }
            // Below S the Bluetooth permission row is hidden and gets no listener, which matches
            // the button condition that skips it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                firstRequirement.setOnClickListener { onRequestBluetoothPermissionsClicked(it) }
            } else {
                firstRequirement.visibility = View.GONE
            }
            fourthRequirement.setOnClickListener { onEnableLocationServicesClicked(it) }
            thirdRequirement.setOnClickListener { onRequestLocationPermissionClicked(it) }
        }
    }

    private fun onEnableBluetoothClicked(it: View?) {
        // The return value is ignored, so the row only changes when a later devices emission
        // arrives.
        bluetoothAdapter.enable()
    }

    // Handle bluetooth permissions for Android 12+
    private fun onRequestBluetoothPermissionsClicked(it: View?) {
        // Both permissions are asked for in one request, and the combined result goes to
        // onBluetoothPermissionsRequestResult.
        requestBluetoothPermissionsLauncher.launch(
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        )
    }

    private fun onEnableLocationServicesClicked(it: View?) {
        // The helper hands over an intent when one is needed, and the fragment starts it.
        LocationSettingsHelper.ensureLocationEnabled(requireContext(), requireActivity()) { intent ->
            startActivity(intent)
        }
    }

    private fun onRequestLocationPermissionClicked(view: View?) {
        // The result arrives in onLocationPermissionRequestResult.
        requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopDiscovery in onPause, so scanning only runs while this screen is in the
        // foreground.
        viewModel.startDiscovery()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopDiscovery()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            actionButton.setOnClickListener { onNextClicked(it) }
            // Gives the button a starting state from isBluetoothReady until the first observed
            // emission overwrites it.
            actionButton.applyEnabled { viewModel.isBluetoothReady }
        }

        setupClickListeners()

        // Called last, so the listeners are already in place when the first state is applied.
        observeState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration has to happen before the fragment is created, which onAttach satisfies.
        requestLocationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onLocationPermissionRequestResult(isGranted)
        }

        requestBluetoothPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onBluetoothPermissionsRequestResult(permissions)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding must exist before onViewCreated, which reads it immediately.
        _binding = RequirementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed; the observer bound to viewLifecycleOwner has
        // already been removed by then.
        _binding = null
    }
}
