/*
 * Hosts the onboarding steps in a pager that only the view model moves, because the position
 * LiveData chooses the page. The submit button advances a step, or on the naming step sets the
 * language and renames the CalveRel. If a rename needs a reconnect, a dialog opens Wi-Fi settings,
 * and on return the fragment waits for a CONNECTED state before marking onboarding complete and
 * navigating on. Back presses step backward through the pager until the first position, where they
 * fall through to the activity. The current position is saved in the instance state bundle for
 * restorePosition to read.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.util.CalveRelDialogs
import com.lanvitix.connect.calverel.control.util.FileNameValidator
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingViewModel.OnboardingResult
import com.lanvitix.connect.calverel.setup.onboarding.OnboardingStage.NameCalveRel
import com.lanvitix.connect.calverel.setup.onboarding.OnboardingStage.SelectCalveRel
import com.lanvitix.connect.extensions.applyEnabled
import com.lanvitix.connect.extensions.setVisibleOrHidden
import dagger.android.support.DaggerFragment
import app.binding2.ViewPagerScreenBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@LifecycleLog
class CalveRelOnboardingPagerFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built through the injected factory, so Dagger must have set viewModelFactory before the view
     * model is first read.
     */
    private val viewModel: CalveRelOnboardingViewModel by viewModels { viewModelFactory }
    private val navArgs: CalveRelOnboardingPagerFragmentArgs by navArgs()
    private var binding: ViewPagerScreenBinding? = null
    private val requireBinding: ViewPagerScreenBinding
        get() = binding!!
    /**
     * Registered when the fragment is constructed, since activity result launchers must be
     * registered before the fragment is started; onWifiResult receives the result.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onWifiResult)
    private val wifiConnectedObserver = Observer<ConnectionState> { state ->
        onConnectedAfterWifi(state)
    }

    /**
     * Enabled from creation; it is added to the dispatcher in onStart and removed in onStop.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Removing itself first means the activity's onBackPressed, called from handleBack, no
            // longer reaches this callback, so the press falls through to the next handler instead
            // of looping. It is added again on the next onStart.
            if (viewModel.isFirstPosition) remove()
            handleBack()
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
    }

    private fun removeBackCallback() {
        backPressCallback.remove()
    }

    private fun setupToolbar() {
        requireBinding.toolbar.setHomeNavDestination(R.id.home_destination)
    }

    private fun setupPager() {
        val adapter =
            CalveRelOnboardingPagerAdapter(this@CalveRelOnboardingPagerFragment, calveRelModel)
        requireBinding.pager.apply {
            // Swiping is disabled, so pages change only through the position LiveData observed
            // below.
            isUserInputEnabled = false
            this.adapter = adapter
        }
        requireBinding.submitButton.setOnClickListener(::onNextClick)
        viewModel.position.observe(viewLifecycleOwner, ::onPageSelected)
    }

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        nextButtonClick()
    }

    private fun onPageSelected(position: Int) = showPage(position)

    private fun onWifiResult(result: ActivityResult) {
        // Settings screens opened this way do not set a result, so RESULT_CANCELED is accepted
        // along with RESULT_OK as the user coming back.
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
            viewModel.setReconnectRequired(true)
            // The same observer instance is reused, so repeated returns from settings on the same
            // view lifecycle register it only once.
            viewModel.connectionState.observe(viewLifecycleOwner, wifiConnectedObserver)
        }
    }

    private fun onConnectedAfterWifi(state: ConnectionState) {
        // Any other state is ignored, so the screen stays put until a CONNECTED state arrives.
        if (state == ConnectionState.CONNECTED) {
            navigateToConnectionSuccess()
        }
    }

    private fun showPage(position: Int) {
        requireBinding.pager.setCurrentItem(position)
        // When the select step was restored from saved state, the view model is asked to refresh
        // the connection state.
        if (viewModel.isSelectCalveRelStepRestored) viewModel.updateConnectionState()
        // Example: on the NameCalveRel step the name input is shown and the button reads
        // button_finish; every other step hides the input and shows button_next.
        requireBinding.inputLayout.setVisibility(
            if (viewModel.currentStep == NameCalveRel) View.VISIBLE else View.GONE
        )
        requireBinding.submitButton.setText(
            getString(if (viewModel.currentStep == NameCalveRel) R.string.button_finish else R.string.button_next)
        )
        viewModel.updateNextEnabled()
    }

    private val calveRelModel: CalveRelModel?
        get() {
            val modelName = navArgs.calveRelModel
            // Throws IllegalArgumentException if the argument does not match a CalveRelModel
            // constant; absent argument gives null.
            return if (modelName != null) CalveRelModel.valueOf(modelName) else null
        }

    private fun openWifiSettings() {
        CalveRelDialogs.showReconnectDialog(requireContext()) {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            activityLauncher.launch(intent)
        }
    }

    private fun observeStageComplete() {
        viewModel.nextEnabled.observe(viewLifecycleOwner, ::updateNextButtonState)
    }

    private fun updateNextButtonState(isStageComplete: Boolean) {
        val nextButton = requireBinding.submitButton
        nextButton.applyEnabled { isStageComplete }
    }

    private fun observeLoading() {
        viewModel.reconnectRequired.observe(viewLifecycleOwner, ::updateLoadingState)
    }

    private fun updateLoadingState(isLoading: Boolean) {
        requireBinding.progressBar.setVisibleOrHidden { isLoading }
        // While a reconnect is pending, every child of the fragment's root view except the
        // progress bar is disabled and dimmed to 30% opacity.
        if (isLoading) {
            // Dim and disable every view except the loader
            requireBinding.let {
                (view as ViewGroup).children.forEach { child ->
                    if (child !is ProgressBar) {
                        child.isEnabled = false
                        child.alpha = 0.3f
                    }
                }
            }
        }
    }

    private fun observeConnectionResult() {
        viewModel.connectionState.observe(viewLifecycleOwner, ::handleConnectionState)
    }

    private fun handleConnectionState(state: ConnectionState) {
        // Reaching CONNECTED while on the select step advances automatically; the next-button
        // state is recomputed on every emission.
        if (viewModel.currentStep == SelectCalveRel && state == ConnectionState.CONNECTED) {
            viewModel.goToNextStep()
        }
        viewModel.updateNextEnabled()
    }

    private fun observeConnectionState() {
        // Each calveRelName emission is passed to observeName.
        viewModel.calveRelName.observe(viewLifecycleOwner, ::observeName)
    }

    /** Fetches name and init field with it */
    private fun observeName(name: String?) {
        requireBinding.inputLayout.setText(name)
        // Each emission replaces the text-change listener, which validates the current input on
        // every change.
        requireBinding.inputLayout.setOnTextChangedListener {
            val validateResult = FileNameValidator.validate(requireBinding.inputLayout.getUserInput())
            // A null validation result or message id yields a null message, which is still passed
            // to setError.
            validateResult?.getMessageResId()?.let { resourceId -> getString(resourceId) }.let { message ->
                requireBinding.inputLayout.setError(message)
            }
        }
    }

    private fun navigateToConnectionSuccess() {
        // Onboarding is marked complete before navigating, whether this is reached straight after
        // a rename or after reconnecting through Wi-Fi settings.
        viewModel.setCalveRelOnboardingComplete()
        val navDirections = OnboardingDirections.action()

        findNavController().navigate(navDirections)
    }

    /**
     * Performing user renaming
     */
    private fun nextButtonClick() {
        if (viewModel.currentStep != NameCalveRel) {
            viewModel.goToNextStep()
        } else {
            // The coroutine runs in the fragment's lifecycleScope rather than the view's, so it
            // can outlive the view. requireBinding then throws NullPointerException, which the
            // catch below logs; other exceptions are not caught.
            lifecycleScope.launch {
                try {
                    // The language is set before the rename, and both run inside the same try
                    // block.
                    viewModel.setCalveRelLanguage()
                    // Rename the dash cam to the name entered by the user
                    viewModel.renameCalveRel(requireBinding.inputLayout.getUserInput()) { renameResult ->
                        if (renameResult is OnboardingResult.Success) {
                            // A rename that needs a reconnect sends the user to Wi-Fi settings
                            // through the reconnect dialog, and onWifiResult takes over on return.
                            if (renameResult.isReconnectRequired)
                                openWifiSettings()
                            else
                                navigateToConnectionSuccess()
                        } else if (renameResult is OnboardingResult.Failure) {
                            Timber.d("Invalid name has been provided for the dash cam.")
                            requireBinding.inputLayout.setError(getString(renameResult.errorMessageRes))
                        }
                    }
                } catch (err: NullPointerException) {
                    Timber.e("NullPointerException caught in nextButtonClick: $err")
                }
            }
        }
    }

    private fun handleBack() {
        // Away from the first position, the keyboard is hidden before stepping back, since the
        // naming step's input may hold focus.
        if (!viewModel.isFirstPosition) {
            hideKeyboard()
            viewModel.goToPreviousStep()
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun hideKeyboard() {

        val inputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        val currentFocusedView = requireActivity().currentFocus

        // With no focused view the token passed is null.
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)

    }

    override fun onStart() {
        super.onStart()
        // The callback is added without a lifecycle owner, so it is tied to start and stop by hand
        // here.
        registerBackCallback()
    }

    override fun onStop() {
        // Removed before super.onStop so back presses stop reaching this fragment once it is no
        // longer started.
        removeBackCallback()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPager()
        observeConnectionResult()
        // restorePosition reads from the same bundle that onSaveInstanceState fills under the
        // "position" key.
        viewModel.restorePosition(savedInstanceState)
        observeLoading()
        observeStageComplete()
        observeConnectionState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewPagerScreenBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null position is saved as 0, the first page.
        outState.putInt("position", viewModel.position.value ?: 0)
        super.onSaveInstanceState(outState)
    }
}
