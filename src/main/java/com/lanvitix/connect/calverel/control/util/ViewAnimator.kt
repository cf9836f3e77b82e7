/*
 * Builds property animations for views. animateAlpha returns a fade that has not been started,
 * while both slides start themselves. The slides use translationY, so slideIn reverses slideOut by
 * animating back to zero.
 */
package com.lanvitix.connect.calverel.control.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ViewAnimator {

    private const val DEFAULT_DURATION_MS = 400L
    private const val DEFAULT_DELAY_MS = 300L

    /**
     * Returned without start(), so the caller must start it. The fade runs from the view's current
     * alpha.
     */
    fun animateAlpha(view: View, alpha: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", alpha).apply {
            duration = DEFAULT_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    fun slideOut(
        view: View,
        duration: Long = DEFAULT_DURATION_MS,
        delay: Long = DEFAULT_DELAY_MS
    ) {
        val dm = view.context.resources.displayMetrics
        // Measured from the view's current y. With heightPixels 2000 and y 1500 the offset is 500,
        // which moves the view's top edge to the bottom of the display.
        val translationY = dm.heightPixels - view.y

        val anim = ObjectAnimator.ofFloat(view, "translationY", translationY).apply {
            setDuration(duration)
            startDelay = delay
            interpolator = AccelerateDecelerateInterpolator()
        }
        anim.start()
        // Added after start(), while the start delay is still pending. When the animation ends,
        // the view is set to GONE and no longer takes layout space.
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit
            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
        })
    }

    fun slideIn(view: View, duration: Long = DEFAULT_DURATION_MS, delay: Long = DEFAULT_DELAY_MS) {
        // Made visible before the delay, so the view appears at its offset position and then
        // slides back to zero.
        view.visibility = View.VISIBLE
        val translationY = 0f

        ObjectAnimator.ofFloat(view, "translationY", translationY).apply {
            setDuration(duration)
            startDelay = delay
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

}
