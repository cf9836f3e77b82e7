/*
 * Shows an introduction message that names the tyre inflator brand and a confirm button that moves
 * to the next setup screen. The view binding is created in onCreateView, used in onViewCreated and
 * cleared in onDestroyView, so it may only be read between those two calls.
 */
package com.lanvitix.connect.tyreinflator.setup.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import brand.Brand
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.tyreinflator.R
import dagger.android.support.DaggerFragment
import app.layout.binding.ButtonToolbarBinding

/**
 * Introduction screen of the tyre inflator setup.
 */
@LifecycleLog
class TyreInflatorIntroductionFragment : DaggerFragment() {

    private var _binding: ButtonToolbarBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ButtonToolbarBinding
        get() = _binding!!

    private fun onContinueClicked(view: View) {
        findNavController().navigate(IntroductionDirections.actionNext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener { onContinueClicked(it) }
        // The brand's friendlyName fills the placeholder in the string resource.
        binding.messageText.text = getString(R.string.tyre_inflator_introduction_message, Brand.TYRE_INFLATOR.friendlyName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ButtonToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays on the back stack.
        _binding = null
    }
}
