/*
 * Footer bar with a status text and two buttons. The first button navigates to one overview
 * destination and the second to another, both through the NavController found from this view, so
 * the footer must sit inside a navigation host. Callers switch it between two states. The
 * connecting state disables and fades the second button and dims the text's start icon. The ready
 * state restores both to full opacity.
 */
package com.lanvitix.connect.calverel.control.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewDirections
import com.lanvitix.connect.calverel.control.util.ViewAnimator
import app.binding2.TextTwoButtonsBinding

class FooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached by this property initializer, which runs before the init block, so the
     * listeners set there find the buttons.
     */
    val binding = TextTwoButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupClickListeners()
    }

    /**
     * Maps an alpha from 0 to 1 onto a drawable alpha from 0 to 255, truncating: 0.5f gives 127.
     */
    private fun Float.alphaToInt() = (this * 255).toInt()

    private fun setupClickListeners() {
        binding.firstButton.setOnClickListener { navigateToFirstDestination(it) }
        binding.settingsButton.setOnClickListener { navigateToSecondDestination(it) }
    }

    private fun navigateToFirstDestination(it: View) {
        findNavController()
                .navigate(CalveRelOverviewDirections.actionToFirst())
    }

    private fun navigateToSecondDestination(it: View) {
        findNavController()
                .navigate(CalveRelOverviewDirections.actionToSecond())
    }

    fun showConnecting(alpha: Float) {
        binding.settingsButton.isEnabled = false
        ViewAnimator.animateAlpha(binding.settingsButton, alpha).start()
        binding.titleText.compoundDrawablesRelative[0].alpha = alpha.alphaToInt()
        binding.titleText.text = binding.root.context.getString(R.string.footer_connecting_text)
    }

    fun showReady() {
        binding.settingsButton.isEnabled = true
        ViewAnimator.animateAlpha(binding.settingsButton, 1.0f).start()
        binding.titleText.compoundDrawablesRelative[0].alpha = 1.0f.alphaToInt()
        binding.titleText.text = binding.root.context.getString(R.string.footer_ready_text)
    }
}

// The footer's second button under the name this view gives it.
private val TextTwoButtonsBinding.settingsButton get() = secondButton
