/*
 * Shows the dashcam live stream in a WebView: on each resume it asks the view model to switch the
 * camera to video mode and then loads the URL the view model returns, stopping loading on pause.
 * The toolbar and button handlers finish the host activity, some first setting an OK result with a
 * boolean extra that sends the caller home or to settings. A DISCONNECTED connection state shows
 * an error dialog whose callback also finishes the activity. The binding exists only between
 * onCreateView and onDestroyView, where the WebView is destroyed.
 */
package com.lanvitix.connect.calverel.control.liveview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.customviews.Toolbar
import com.lanvitix.connect.calverel.control.util.CalveRelDialogs
import com.lanvitix.connect.calverel.interaction.ConnectionState
import dagger.android.support.DaggerFragment
import app.binding2.WebPreviewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment for displaying the dashcams live view video stream.
 */
@LifecycleLog
class LiveViewFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<LiveViewViewModel> { viewModelFactory }

    private var _binding: WebPreviewBinding? = null

    /**
     * Throws if read outside the view's lifetime, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private fun loadLiveViewUrl() {
        // Scoped to the fragment's lifecycle rather than the view's; a null URL leaves the WebView
        // unchanged.
        lifecycle.coroutineScope.launch {
            val liveViewUrl = viewModel.fetchLiveViewUrl()

            liveViewUrl?.let {
                Timber.d("Live view URL: $it")
                binding.webView.loadUrl(it)
            }
        }
    }

    private fun observeConnectionState() {
        viewModel.connectionState.observe(viewLifecycleOwner) { connectionState ->
            onConnectionStateChanged(connectionState)
        }
    }

    private fun onConnectionStateChanged(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.DISCONNECTED) {
            CalveRelDialogs.showLiveViewErrorDialog(requireContext()) {
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls launch separate coroutines, so the URL fetch does not wait for the mode
        // change to complete.
        viewModel.setVideoMode()
        loadLiveViewUrl()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.stopLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        binding.run {
            toolbar?.apply {
                // Back finishes without setting a result.
                setOnBackClickListener {
                    requireActivity().finish()
                }

                setOnHomeClickListener {
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(LiveViewActivity.HOME_KEY, true))
                    requireActivity().finish()
                }
            }

            backButton?.apply {
                setOnClickListener {
                    requireActivity().finish()
                }
            }

            closeButton?.apply {
                setOnClickListener {
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(LiveViewActivity.SETTINGS_KEY, true))
                    requireActivity().finish()
                }
            }
        }

        observeConnectionState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the WebView before the binding is cleared, because it cannot be reached
        // afterwards.
        binding.webView.destroy()
        _binding = null
    }
}
