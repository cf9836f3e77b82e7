/*
 * Shows a dashboard screen whose live-view tile, storage card, footer and prompt card follow the
 * connection state from the overview view model. In the CONNECTED state the tile is enabled at
 * full alpha, the view model is refreshed, the prompt card slides out and a firmware check starts.
 * Any other state dims the tile and shows the prompt card. Navigation goes through the nav
 * controller: the settings tile, result extras from the live view activity, the firmware status
 * screen, and a "FIRMWARE_STATUS" string passed back through back stack saved state handles.
 */
package com.lanvitix.connect.calverel.control.overview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.control.customviews.StorageCardView
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModel
import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity
import com.lanvitix.connect.calverel.control.util.CalveRelDialogs
import com.lanvitix.connect.calverel.control.util.ViewAnimator
import com.lanvitix.connect.calverel.interaction.ConnectionState
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.binding2.DashboardTilesBinding
import com.lanvitix.connect.calverel.R

/**
 * Alpha for the live-view tile once connected.
 */
private const val fullAlpha = 1.0f
/**
 * Alpha shared by the tile, the storage controls and the footer while not connected.
 */
private const val dimmedAlpha = 0.35f

/** Dash cam overview dashboard */
@LifecycleLog
class CalveRelOverviewFragment : DaggerFragment(), StorageCardView.FormatSDCardListener {

    private var binding: DashboardTilesBinding? = null
    /**
     * Set by onCreateView; reading it before then throws a NullPointerException.
     */
    private val viewBinding get() = binding!!

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are created lazily from the injected factory, so their first use must come
     * after injection.
     */
    private val overviewViewModel: CalveRelOverviewViewModel by viewModels { viewModelFactory }
    private val firmwareViewModel: FirmwareUpdateViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is started.
     */
    private val liveViewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or a missing extra counts as false.
            val navigateHome = result.data?.getBooleanExtra("Home", false) ?: false
            val navigateSettings = result.data?.getBooleanExtra("Settings", false) ?: false

            // Home takes priority when both extras are true; a non-inclusive pop leaves
            // home_destination on top.
            if (navigateHome) {
                findNavController().popBackStack(R.id.home_destination, false)
            } else if (navigateSettings) {
                findNavController().navigate(
                    CalveRelOverviewFragmentDirections.toCalveRelSettingsFragment()
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupHomeNavigation()
        bindClickListeners()
        observeViewModel()

        //firmware callback
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("FIRMWARE_STATUS")
            ?.observe(viewLifecycleOwner) { isUpdated ->
                onFirmwareStatus(isUpdated)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only when the fragment itself is destroyed.
        overviewViewModel.clearStorage()
    }

    // Setup //

    private fun setupHomeNavigation() {
        viewBinding.toolbar.setHomeNavDestination(R.id.home_destination)
    }

    private fun bindClickListeners() {
        viewBinding.liveViewTile.setOnClickListener(::onLiveViewClick)
        viewBinding.firstTile.setOnClickListener(::onSettingsClick)
        // Format requests from the card arrive in onFormatRequested.
        viewBinding.storageCard.formatSDCardListener = this
    }

    // Navigation //

    private fun onLiveViewClick(tileView: View) {
        // The activity's result is handled by the liveViewLauncher callback.
        LiveViewActivity.launch(requireActivity(), liveViewLauncher)
    }

    private fun onSettingsClick(tileView: View) {
        findNavController().navigate(
            CalveRelOverviewFragmentDirections.toCalveRelSettings()
        )
    }

    // Firmware check //

    private var firmwareCheckPending = true

    private fun onFirmwareStatus(status: String?) {
        // Only the exact string "true" acts; null or any other value is ignored. The same key is
        // then set on the entry below, and this screen is left, so a "true" from the firmware
        // screen is passed down the back stack one screen at a time.
        if (status == "true") {
            val previousDestination = findNavController()
            previousDestination.previousBackStackEntry
                ?.savedStateHandle
                ?.set("FIRMWARE_STATUS", "true")
            previousDestination.navigateUp()
        }
    }

    // Prompt card //

    private fun showPromptCard() {
        ViewAnimator.slideIn(viewBinding.connectCalveRelPromptCard)
    }

    // Connected state //

    private fun enableViews() {
        viewBinding.liveViewTile.isEnabled = true
        ViewAnimator
            .animateAlpha(viewBinding.liveViewTile, fullAlpha)
            .start()
        viewBinding.footer.showReady()
        hidePromptCard()

        // Launched in the view lifecycle scope, so the suspended check is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            checkFirmware()
        }
    }

    private fun hidePromptCard() {
        ViewAnimator.slideOut(viewBinding.connectCalveRelPromptCard)
    }

    // Loading state //

    private fun showLoadingState() {
        viewBinding.liveViewTile.isEnabled = false
        ViewAnimator
            .animateAlpha(viewBinding.liveViewTile, dimmedAlpha)
            .start()
        viewBinding.storageCard.hideControls(dimmedAlpha)
        viewBinding.footer.showConnecting(dimmedAlpha)
        showPromptCard()
    }

    // ViewModel observers //

    private fun observeViewModel() {
        // Every state other than CONNECTED shows the loading state.
        overviewViewModel.getConnectionState().observe(viewLifecycleOwner) { state ->
            if (state == ConnectionState.CONNECTED) {
                overviewViewModel.refresh()
                enableViews()
            } else {
                showLoadingState()
            }
        }

        overviewViewModel.getFiles().observe(viewLifecycleOwner) { files ->
            onCameraListChanged(files)
        }

        overviewViewModel.getStorageState().observe(viewLifecycleOwner) { storage ->
            if (!overviewViewModel.isConnected()) return@observe
            viewBinding.storageCard.setStorageInfo(storage)
        }

        overviewViewModel.getStatusMessage().observe(viewLifecycleOwner) { status ->
            onStatusTextChanged(status)
        }
    }

    private fun onCameraListChanged(files: List<*>) {
        // The list contents are unused; any change only triggers a refresh.
        overviewViewModel.refresh()
    }

    private fun onStatusTextChanged(text: String?) {
        // Null or blank text keeps the previous status text.
        if (!text.isNullOrBlank()) {
            viewBinding.statusText.text = text
        }
    }

    // Firmware //

    private suspend fun checkFirmware() {
        // Observes the version with a no-op, so the version LiveData has an observer for the
        // view's lifetime.
        firmwareViewModel.getVersion().observe(viewLifecycleOwner, ::ignoreStatus)

        val isUpdated = firmwareViewModel.checkUpdate()
        // The flag is cleared the first time an update is found, so later reconnects in the same
        // fragment instance do not open the firmware screen again. It is not saved, so a recreated
        // fragment starts with it set to true.
        if (isUpdated && firmwareCheckPending) {
            firmwareCheckPending = false
            findNavController().navigate(
                CalveRelOverviewFragmentDirections.toCalveRelFirmwareStatus()
            )
        }
    }

    private fun ignoreStatus(@Suppress("UNUSED_PARAMETER") ignored: String?) {
    }

    // Format SD card //

    override fun onFormatRequested() {
        // Formatting runs only from the dialog's confirm callback.
        CalveRelDialogs.showFormatDialog(requireContext()) {
            overviewViewModel.formatSDCard()
        }
    }

    // Layout //

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        binding = DashboardTilesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }
}

// The views of the screen's binding under the names this screen gives them.
private val DashboardTilesBinding.liveViewTile get() = secondTile
private val DashboardTilesBinding.connectCalveRelPromptCard get() = headerCard
