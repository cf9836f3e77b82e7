package com.lanvitix.connect.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galvenor.lifecyklelog.LifecycleLog
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.binding.ConstraintTextBinding

@LifecycleLog
abstract class AbstractDelayedFragment : DaggerFragment() {

    abstract fun onDelayFinished()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the pending callback is cancelled if the view is
        // destroyed before the delay ends.
        viewLifecycleOwner.lifecycleScope.launch {
            // Fixed 1500 ms pause before subclasses proceed.
            delay(1500)
            onDelayFinished()
        }
    }

    private var binding: ConstraintTextBinding? = null
    /**
     * Throws if used before onCreateView or after the view is gone.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConstraintTextBinding.inflateWithParent(inflater, container, false)
        return requireBinding.root
    }
}
