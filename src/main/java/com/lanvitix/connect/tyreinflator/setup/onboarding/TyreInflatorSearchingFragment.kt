package com.lanvitix.connect.tyreinflator.setup.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.layout.binding.ConstraintHeaderBinding
import com.galvenor.lifecyklelog.LifecycleLog
import dagger.android.support.DaggerFragment
import app.device.Device
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@LifecycleLog
class TyreInflatorSearchingFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: TyreInflatorSearchingViewModel by viewModels {
        viewModelFactory
    }

    private var binding: ConstraintHeaderBinding? = null

    private val requireBinding get() = binding!!

    /**
     * Acts only on a non-null device, since the view model starts with null. Keeps the searching
     * screen up for at least SEARCH_MIN_DURATION_MS: a device found after 500 ms waits 1500 ms
     * more, and one found after 2500 ms navigates at once.
     */
    private fun navigateWhenDeviceFound(
        fragment: TyreInflatorSearchingFragment,
        startTime: Long,
        device: Device?,
    ) {
        device?.let {
            fragment.lifecycleScope.launch {
                val currentDuration = System.currentTimeMillis() - startTime
                val delayDuration = SEARCH_MIN_DURATION_MS - currentDuration

                if (delayDuration > 0) {
                    delay(delayDuration)
                }

                fragment.findNavController()
                    .navigate(ConnectDirections.createHomeDestination())
            }
        }
    }

    /**
     * Discovery runs only while the fragment is started and is stopped again in onStop.
     */
    override fun onStart() {
        super.onStart()
        viewModel.startDiscovery()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopDiscovery()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Taken on each view creation, so a recreated view restarts the minimum display time.
        val startTime = System.currentTimeMillis()
        viewModel.apply {
            foundDevice.observe(viewLifecycleOwner) { device ->
                navigateWhenDeviceFound(this@TyreInflatorSearchingFragment, startTime, device)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Holds the binding only between onCreateView and onDestroyView, and requireBinding throws
        // outside that window.
        binding = ConstraintHeaderBinding.inflateInto(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        binding = null
    }
}

/**
 * Minimum duration to show the searching screen
 */
private const val SEARCH_MIN_DURATION_MS = 2000
