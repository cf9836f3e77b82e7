/*
 * Shows one FAQ entry as a Groupie list row: the optional question goes in rightText and the
 * answer, parsed from HTML, goes in leftText with tappable links. bind converts the answer with
 * compact HTML mode. applyLinkStyle then lays a NoUnderlineSpan over the range of each URLSpan.
 * LinkMovementMethod makes those spans react to taps.
 */
package com.lanvitix.connect.calverel.control.faqs

import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.text.HtmlCompat
import app.binding2.TextPairBinding
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.extensions.setVisibleOrHidden
import com.xwray.groupie.viewbinding.BindableItem

class FaqAnswerItem(
    val question: String?,
    val answer: String
) : BindableItem<TextPairBinding>() {

    override fun bind(viewBinding: TextPairBinding, position: Int): Unit = with(viewBinding) {

        // The question row's visibility follows whether question is null.
        rightText.setVisibleOrHidden { question != null }
        rightText.text = question

        val spannedHtml = HtmlCompat
            .fromHtml(answer, HtmlCompat.FROM_HTML_MODE_COMPACT)
            .apply { applyLinkStyle(this as Spannable) }

        leftText.apply {
            text = spannedHtml
            // Without this movement method the URLSpans render but do not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Covers every link with a span that draws no underline
    private fun applyLinkStyle(spannable: Spannable): Spannable {
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        spans.forEach {
            spannable.apply {
                // The new span gets the same start and end as the link, so its paint change covers
                // exactly the link text and nothing around it.
                setSpan(
                    NoUnderlineSpan(),
                    getSpanStart(it),
                    getSpanEnd(it),
                    0
                )
            }
        }

        return spannable
    }

    override fun getLayout() = R.layout.text_pair

    override fun initializeViewBinding(view: View) = TextPairBinding.bind(view)

    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
        }
    }

}
