/*
 * Drives the add and edit form. The view model supplies country options, manufacturer and model
 * lists and registration lookups as LiveData, and the form's fields push selections back to it.
 * saveVehicle validates the fields and builds a Vehicle to save or update. The photo comes from a
 * chooser intent aimed at a MediaStore entry created up front, which is deleted again when the
 * chooser does not use it.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FormBinding
import app.vehicle.ui.CameraIntentFactory
import app.vehicle.ui.VehicleDialogs
import com.lanvitix.addvehicle.R
import com.lanvitix.connect.customviews.ConnectDropdownLayout
import com.lanvitix.connect.extensions.setVisibleOrHidden
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import mivonex.ManufacturerResult
import mivonex.ModelResult
import mivonex.VehicleResult
import permissions.PermissionHelper
import vehicle.model.Vehicle
import vehiclesearch.InputValidator

/**
 * Adds a vehicle (vehicleId -1) or edits a stored one: country, registration with its lookup,
 * manufacturer, model, name and photo.
 */
class VehicleRegistrationSearchFragment : DaggerFragment() {

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so it is first read after DaggerFragment has
     * injected the factory.
     */
    private val viewModel: VehicleRegistrationSearchViewModel by viewModels { viewModelFactory }

    private var _binding: FormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the binding is read
     * outside that window.
     */
    private val binding get() = _binding!!

    private val countryField: ConnectDropdownLayout
        get() = ViewCompat.requireViewById(binding.formLayout, R.id.countryDropdown)

    /** The vehicle being edited, once loaded; null while adding one. */
    private var editedVehicle: Vehicle? = null

    /** Where the camera writes its photo, when the user takes one rather than picking one. */
    private var capturedImageUri: Uri? = null

    private val imageChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.data
        // The camera entry is dropped when the chooser is cancelled or returns a different uri.
        // For example, a gallery pick returns its own uri, so the empty camera entry is deleted. A
        // successful result with no data keeps the entry, since the camera wrote into it.
        if (result.resultCode != Activity.RESULT_OK || (picked != null && picked != capturedImageUri)) {
            capturedImageUri?.let { requireContext().contentResolver.delete(it, null, null) }
            capturedImageUri = null
        }
        if (result.resultCode == Activity.RESULT_OK) {
            // Shows the picked image, or the camera entry when no uri came back.
            binding.pictureControl.setVehicleImage(picked ?: capturedImageUri)
        }
    }

    private val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openImageChooser() else VehicleDialogs.showPermissionDeniedDialog(requireContext())
    }

    private val vehicleId: Int
        get() = VehicleRegistrationSearchFragmentArgs.fromBundle(requireArguments()).vehicleId

    /**
     * Maps the dropdown's current text back to a country, so it reflects whatever text the field
     * shows at the moment it is read.
     */
    private val selectedCountry: VehicleCountry
        get() = VehicleCountry.findByDisplayString(countryField.getText(), requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FormBinding.inflateAttached(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countries = viewModel.getCountryOptions(Locale.getDefault()).map { getString(it.displayStringRes) }
        countryField.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, countries))
        // Picking a country reloads the manufacturers for its code.
        countryField.setOnItemSelected { viewModel.loadManufacturers(selectedCountry.countryCode) }
        binding.firstEditField.binding.edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Any editor action, not only search, starts the lookup, and returning true consumes the
        // action.
        binding.firstEditField.binding.edit.setOnEditorActionListener { _, _, _ -> searchVehicle(); true }
        // Each change to the manufacturer text reloads the models for that manufacturer and the
        // current country.
        binding.firstAutoCompleteField.setOnTextChangedCallback { manufacturer ->
            viewModel.loadModelsForManufacturer(manufacturer, selectedCountry.countryCode)
        }
        binding.pictureControl.setCameraButtonClickListener(::onCameraClicked)
        binding.submitButton.setOnClickListener { saveVehicle() }

        viewModel.getManufacturers().observe(viewLifecycleOwner) { result ->
            binding.progressBar.setVisibleOrHidden { result is ManufacturerResult.Loading }
            when (result) {
                is ManufacturerResult.Success -> binding.firstAutoCompleteField.setAdapter(
                    dropdownAdapter(result.manufacturers.orEmpty().map { it.manufacturer }))
                // Idle is treated as a failed lookup here and shows the error dialog.
                ManufacturerResult.Idle -> showAutodataError()
                ManufacturerResult.Loading -> Unit
            }
        }
        viewModel.getModels().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ModelResult.Success -> binding.secondAutoCompleteField.setAdapter(
                    dropdownAdapter(result.models.orEmpty().map { "${it.model} ${it.subbody}" }))
                ModelResult.Idle -> showAutodataError()
            }
        }
        viewModel.getVehicleDetailsState().observe(viewLifecycleOwner) { result ->
            binding.progressBar.setVisibleOrHidden { result is VehicleResult.Loading }
            when (result) {
                is VehicleResult.Success -> result.vehicle?.let {
                    // A successful lookup fills manufacturer and model. A null vehicle leaves the
                    // fields as they are.
                    binding.firstAutoCompleteField.setText(it.manufacturer)
                    binding.secondAutoCompleteField.setText("${it.model} ${it.subbody}")
                }
                VehicleResult.Idle -> showAutodataError()
                VehicleResult.Loading -> Unit
            }
        }
        // Edit mode only: ids from 0 upward are stored vehicles.
        if (vehicleId >= 0) {
            viewModel.setRequestedVehicleId(vehicleId)
            viewModel.getVehicle().observe(viewLifecycleOwner) { vehicle ->
                if (editedVehicle == null && vehicle != null) showVehicle(vehicle)
                editedVehicle = vehicle
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be collected while the fragment itself lives
        // on.
        _binding = null
    }

    private fun dropdownAdapter(items: List<String>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, items)

    private fun showAutodataError() {
        VehicleDialogs.showAutodataErrorDialog(requireContext()) {}.show()
    }

    private fun showVehicle(vehicle: Vehicle) {
        VehicleCountry.findByCountryCode(vehicle.registrationCountry)?.let {
            countryField.setSelectedCountry(getString(it.displayStringRes))
        }
        binding.firstEditField.setText(vehicle.vehicleRegistration)
        binding.firstAutoCompleteField.setText(vehicle.vehicleManufacturer)
        binding.secondAutoCompleteField.setText(vehicle.vehicleModel)
        binding.secondEditField.setText(vehicle.vehicleName)
        binding.pictureControl.setVehicleImage(vehicle.vehicleImagePath?.let(Uri::parse))
        // Puts the vehicleMid into the view model, and saveVehicle reads it back through
        // getVehicleIdValue.
        viewModel.setVehicleId(vehicle.vehicleMid)
    }

    private fun searchVehicle() {
        val registration = binding.firstEditField.getText()
        // Invalid input marks the field and starts no lookup.
        if (InputValidator.hasRegistration(registration)) {
            viewModel.searchVehicle(registration, selectedCountry.countryCode, selectedCountry.vrmLookupCode)
        } else {
            binding.firstEditField.setError(getString(R.string.add_vehicle_required))
        }
    }

    private fun onCameraClicked() {
        // The storage permission is only asked for up to Android 9, as the manifest declares it.
        if (permissionHelper.hasStoragePermission() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            openImageChooser()
        } else {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The MediaStore entry is created before launching so the camera has a target. If insert
     * returns null, the chooser is not opened at all.
     */
    private fun openImageChooser() {
        val uri = requireContext().contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()) ?: return
        // Kept so the result callback can tell a camera shot from a picked image and delete the
        // unused entry.
        capturedImageUri = uri
        imageChooser.launch(CameraIntentFactory.createImageChooserIntent(requireContext(), uri))
    }

    private fun saveVehicle() {
        val registration = binding.firstEditField.getText()
        val manufacturer = binding.firstAutoCompleteField.getText()
        val model = binding.secondAutoCompleteField.getText()
        val name = binding.secondEditField.getText()
        val required = getString(R.string.add_vehicle_required)
        // Every field is marked before the early return, so all missing fields show at once.
        // takeUnless yields null for a valid field, which clears any earlier error.
        binding.firstEditField.setError(required.takeUnless { InputValidator.hasRegistration(registration) })
        binding.firstAutoCompleteField.setError(required.takeUnless { InputValidator.hasManufacturer(manufacturer) })
        binding.secondAutoCompleteField.setError(required.takeUnless { InputValidator.hasModel(model) })
        binding.secondEditField.setError(required.takeUnless { InputValidator.hasName(name) })
        if (!InputValidator.hasRegistration(registration) || !InputValidator.hasManufacturer(manufacturer) ||
            !InputValidator.hasModel(model) || !InputValidator.hasName(name)) {
            return
        }
        // vehicleId comes from the stored vehicle when editing and is 0 when adding.
        val vehicle = Vehicle(
            vehicleId = editedVehicle?.vehicleId ?: 0,
            vehicleMid = viewModel.getVehicleIdValue(),
            vehicleName = name,
            vehicleManufacturer = manufacturer,
            vehicleModel = model,
            vehicleRegistration = viewModel.normalizeRegistration(registration),
            vehicleImagePath = binding.pictureControl.displayedImageUri?.toString(),
            registrationCountry = selectedCountry.countryCode,
        )
        // Navigation is launched in lifecycleScope, so navigateUp runs in the fragment's
        // main-thread scope whatever context the view model calls it from. It is skipped once the
        // fragment is destroyed.
        val onSaved: suspend () -> Unit = { lifecycleScope.launch { findNavController().navigateUp() } }
        val edited = editedVehicle
        if (edited == null) {
            viewModel.saveVehicle(vehicle, manufacturer, model, onSaved)
        } else {
            // Order position and tyre set are kept from the stored vehicle, because the form does
            // not hold them.
            viewModel.updateVehicle(
                vehicle.copy(orderPositionValue = edited.orderPositionValue, tyreSetRef = edited.tyreSetRef), onSaved)
        }
    }
}
