/*
 * Shows the introduction screen from a toolbar-and-button layout. Tapping its action button
 * navigates along the introduction action using the fragment's NavController. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lanvitix.connect.calverel.setup.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.galvenor.lifecyklelog.LifecycleLog
import dagger.android.support.DaggerFragment
import app.binding2.ToolbarButtonBinding

@LifecycleLog
class CalveRelIntroductionFragment : DaggerFragment() {

    private var binding: ToolbarButtonBinding? = null

    /**
     * Throws NullPointerException if used outside the view lifecycle, because binding is null
     * before onCreateView and after onDestroyView.
     */
    private val requireBinding: ToolbarButtonBinding
        get() = binding!!

    private fun bindClicks() {
        requireBinding.actionButton.setOnClickListener(::onButtonClicked)
    }

    private fun onButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToNext()
    }

    private fun navigateToNext() {
        val navDirection = IntroductionDirections.action()
        findNavController().navigate(navDirection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClicks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarButtonBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        binding = null
    }
}
