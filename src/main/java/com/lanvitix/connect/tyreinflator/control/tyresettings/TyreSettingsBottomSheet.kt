/*
 * Shows a bottom sheet for editing one tyre's size, season, and laden and unladen target pressures
 * at the view model's selected position, then passes the values back to TyreSettingsViewModel for
 * saving. The view model's tyre fills the form first. The tyreSettings result fills the size
 * dropdown, and a size found in that table replaces the pressure fields with its values for the
 * selected axle. Changing the unit relabels the form and redraws the pressures from the table
 * entry, or from the stored tyre if the size has no entry. On submit, typed pressures are parsed,
 * empty or invalid ones fall back to the view model's targets, and the sheet closes.
 */
package com.lanvitix.connect.tyreinflator.control.tyresettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.setFragmentResultListener
import com.galvenor.lifecyklelog.LifecycleLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureData
import com.lanvitix.connect.extensions.applyEnabledRecursive
import com.lanvitix.connect.extensions.setVisibleOrHidden
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.TyreLoad
import com.lanvitix.connect.tyreinflator.R
import com.lanvitix.connect.tyreinflator.control.overview.TyreSeason
import com.lanvitix.connect.tyreinflator.control.overview.customviews.PressureUnitListener
import app.layout.binding.ScrollFormBinding
import app.vehicle.ui.VehicleDialogs
import timber.log.Timber
import app.tyre.PressureUnit
import mivonex.TyrePressureResult

/**
 * The view model comes in through the constructor, and every read of the current tyre, selected
 * position and pressure table goes through it.
 */
@LifecycleLog
class TyreSettingsBottomSheet(
    private val viewModel: TyreSettingsViewModel
) : BottomSheetDialogFragment(), PressureUnitListener {
    private var _binding: ScrollFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears the backing field; any access outside
     * that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = ScrollFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener { saveTyrePressures() }

        // All observers use viewLifecycleOwner, so they detach with the view rather than with the
        // fragment.
        viewModel.title.observe(viewLifecycleOwner) {
            binding.labelText.text = it
        }

        viewModel.tyre.observe(viewLifecycleOwner) { tyre ->
            showTyre(tyre)
        }

        binding.autoCompleteLayout.setOnTextChangedCallback { selectedTyreSize ->
            showPressuresForSize(selectedTyreSize)
        }

        // Labels start in PSI. The listener is registered afterwards, so later unit changes reach
        // onPressureUnitChanged.
        updateUnitLabels(PressureUnit.PSI)
        binding.pressureUnit.setPressureUnitListener(this)

        observePressures()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setFragmentResultListener(DATE_REQUEST_KEY) { _, bundle ->
            bundle.getString("date")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The table entry for the typed size takes precedence over the stored tyre. If the size has no
     * entry and the tyre is null, only the labels change and the fields keep their text.
     */
    override fun onPressureUnitChanged(pressureUnits: PressureUnit) {
        updateUnitLabels(pressureUnits)

        val size = viewModel.findPressureDataForSize(binding.autoCompleteLayout.getText())
        if (size != null) {
            showTyreData(size, pressureUnits)
            return
        }

        val tyre = viewModel.tyre.value ?: return
        showTyrePressures(tyre, pressureUnits)
    }

    /**
     * A size with no table entry leaves both pressure fields as they are.
     */
    private fun showPressuresForSize(size: String) {
        val pressureData = viewModel.findPressureDataForSize(size)

        if (pressureData != null) {
            val pressureUnits = binding.pressureUnit.getSelectedPressureUnits()
            binding.inputLayout.setText(PressureTextFormatter.getLadenPressureForPosition(
                pressureUnits,
                viewModel.selectedPosition,
                pressureData
            ))
            binding.nameLayout.setText(PressureTextFormatter.getUnladenPressureForPosition(
                pressureUnits,
                viewModel.selectedPosition,
                pressureData
            ))
        }
    }

    private fun showTyre(tyre: Tyre) {
        // A null size shows as empty text, and a tyreType label that TyreSeason.fromLabel does not
        // recognise selects SUMMER.
        binding.autoCompleteLayout.setText(tyre.tyreSize ?: "")

        val entry = TyreSeason.fromLabel(tyre.tyreType, requireContext())
        binding.tyreTypeControl.setSelectedType(entry ?: TyreSeason.SUMMER)

        fillPressureFields(tyre, binding.pressureUnit.getSelectedPressureUnits())
    }

    private fun observePressures() {
        viewModel.tyreSettings.observe(viewLifecycleOwner) {
            // Loading returns before setLoading(false), so the form stays disabled until a later
            // Success or Idle arrives. Any other state returns without changing the loading state.
            when (it) {
                is TyrePressureResult.Loading -> {
                    setLoading(true)
                    return@observe
                }
                is TyrePressureResult.Success -> {
                    // The elvis branch runs only when tyrePressure or its options are null,
                    // because let returns the Unit from setAdapter, which is never null.
                    it.tyrePressure
                        ?.tyrePressureOptions
                        ?.map { it.tyreSize }
                        ?.let { sizes ->
                            binding.autoCompleteLayout.setAdapter(ArrayAdapter(requireContext(), R.layout.add_vehicle_auto_complete_item, sizes))
                        }
                        ?: Timber.e("TyrePressure result was null for selected vehicle")
                }
                is TyrePressureResult.Idle -> VehicleDialogs.showGeneralErrorDialog(requireContext()).show()
                else -> return@observe
            }

            setLoading(false)
        }
    }

    private fun setLoading(loading: Boolean) {
        // The whole view tree is disabled while loading, the submit button included, so a save
        // cannot start mid-load.
        binding.root.applyEnabledRecursive { !loading }
        binding.progressBar.setVisibleOrHidden { loading }
    }

    private fun fillPressureFields(tyre: Tyre, pressureUnits: PressureUnit) {
        val laden = when (pressureUnits) {
            PressureUnit.BAR -> tyre.ladenPressureBar
            else -> tyre.ladenPressurePsi
        }
        binding.inputLayout.setText(laden?.toString() ?: "")
        val unladen = when (pressureUnits) {
            PressureUnit.BAR -> tyre.unladenPressureBar
            else -> tyre.unladenPressurePsi
        }
        binding.nameLayout.setText(unladen?.toString() ?: "")
    }

    private fun showTyrePressures(tyre: Tyre, pressureUnits: PressureUnit) {
        binding.inputLayout.setText(PressureTextFormatter.getLadenPressure(pressureUnits, tyre))
        binding.nameLayout.setText(PressureTextFormatter.getUnladenPressure(pressureUnits, tyre))
    }

    private fun showTyreData(pressureData: TyrePressureData, pressureUnits: PressureUnit) {
        binding.inputLayout.setText(PressureTextFormatter.getLadenPressureForPosition(
            pressureUnits,
            viewModel.selectedPosition,
            pressureData
        ))
        binding.nameLayout.setText(PressureTextFormatter.getUnladenPressureForPosition(
            pressureUnits,
            viewModel.selectedPosition,
            pressureData
        ))
    }

    private fun updateUnitLabels(pressureUnits: PressureUnit) {
        val unit = when (pressureUnits) {
            PressureUnit.PSI -> getString(R.string.pressure_unit_psi)
            PressureUnit.BAR -> getString(R.string.pressure_unit_bar)
            else -> return
        }

        binding.hintText.text = getString(R.string.pressure_hint_format, unit)
        binding.errorText.text = getString(R.string.pressure_error_format, unit)
    }

    /**
     * Needs a loaded tyre; without one it logs the position and returns without saving or
     * dismissing.
     */
    private fun saveTyrePressures() {
        val currentTyre = viewModel.tyre.value ?: run {
            Timber.e("Unable to save data when current tyre is null. ${viewModel.selectedPosition}")
            return
        }

        // tyreData is null when the typed size is not in the table. Targets are then worked out
        // from currentTyre alone, inside getTargetPressure.
        val tyreData = viewModel.findPressureDataForSize(binding.autoCompleteLayout.getText())

        val ladenPressurePsi = viewModel.getTargetPressure(currentTyre, tyreData, PressureUnit.PSI, TyreLoad.LADEN)
        val ladenPressureBar = viewModel.getTargetPressure(currentTyre, tyreData, PressureUnit.BAR, TyreLoad.LADEN)
        // The parsed field value is in whatever unit is selected. The selected unit is passed
        // along, and the view model builds the psi and bar pair from it and the two targets.
        val ladenPressure = viewModel.buildPressurePair(
            parseLadenPressure(ladenPressurePsi, ladenPressureBar),
            ladenPressurePsi,
            ladenPressureBar,
            binding.pressureUnit.getSelectedPressureUnits(),
        )

        val unladenPressurePsi = viewModel.getTargetPressure(currentTyre, tyreData, PressureUnit.PSI, TyreLoad.UNLADEN)
        val unladenPressureBar = viewModel.getTargetPressure(currentTyre, tyreData, PressureUnit.BAR, TyreLoad.UNLADEN)
        val unladenPressure = viewModel.buildPressurePair(
            parseUnladenPressure(unladenPressurePsi, unladenPressureBar),
            unladenPressurePsi,
            unladenPressureBar,
            binding.pressureUnit.getSelectedPressureUnits()
        )

        // makeAndType and fittedDate are saved as empty strings. tyreType is saved as the
        // localized label, the same form that TyreSeason.fromLabel reads back with a Context.
        viewModel.saveTyreSettings(
            tyreSize = binding.autoCompleteLayout.getText(),
            makeAndType = "",
            fittedDate = "",
            tyreType = getString(binding.tyreTypeControl.getSelectedTyreType().labelRes),
            ladenPressurePsi = ladenPressure.psi,
            unladenPressurePsi = unladenPressure.psi,
            ladenPressureBar = ladenPressure.bar,
            unladenPressureBar = unladenPressure.bar
        )

        // Dismisses as soon as saveTyreSettings returns; nothing here waits for or checks a save
        // result.
        dismiss()
    }

    /**
     * toFloat throws NumberFormatException on empty or non-numeric text. For example, "" with BAR
     * selected returns defaultLadenBar, while "2.4" returns 2.4f whatever unit is selected. The
     * when has no else, so PSI, BAR and KPA are every PressureUnit, and KPA always yields 0f.
     */
    private fun parseLadenPressure(defaultLadenPsi: Float?, defaultLadenBar: Float?): Float? {
        return try {
            binding.inputLayout.getText().toFloat()
        } catch (ex: NumberFormatException) {
            when (binding.pressureUnit.getSelectedPressureUnits()) {
                PressureUnit.PSI -> defaultLadenPsi
                PressureUnit.BAR -> defaultLadenBar
                PressureUnit.KPA -> 0f
            }
        }
    }

    /**
     * Same rules as parseLadenPressure, but reads the unladen field (nameLayout) and uses the
     * unladen defaults.
     */
    private fun parseUnladenPressure(defaultUnladenPsi: Float?, defaultUnladenBar: Float?): Float? {
        return try {
            binding.nameLayout.getText().toFloat()
        } catch (ex: NumberFormatException) {
            when (binding.pressureUnit.getSelectedPressureUnits()) {
                PressureUnit.PSI -> defaultUnladenPsi
                PressureUnit.BAR -> defaultUnladenBar
                PressureUnit.KPA -> 0f
            }
        }
    }

    companion object {
        /**
         * Request key for the fragment result listener registered in onCreate.
         */
        const val DATE_REQUEST_KEY = "dateRequestKey"
    }
}
