/*
 * Draws a horizontal row of filled circles and paints the dot at onPosition in the progress color
 * and the others in the inactive color. Colors, dot size and spacing are read once from styled XML
 * attributes in init. Setting dots or onPosition triggers a redraw. onMeasure sizes the view to
 * fit the row exactly and does not look at the parent's measure specs.
 */
package com.lanvitix.connect.calverel.setup.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lanvitix.connect.calverel.R

/**
 * A custom view that represents a series of progress indicators.
 */
class ProgressDotsView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle) {
    /**
     * Both short constructors delegate to the primary one, which ends with a defStyle of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var dotSize: Float = 0f
    private var dotSpacing: Float = 0f

    /**
     * No bounds check is done. An onPosition below 0 or at least dots matches no offset, so every
     * dot is drawn inactive.
     */
    var dots: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var onPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Both the default style attribute and the default style resource are 0. Any attribute
        // missing from attrs falls back to the defaults below: a color of 0 and a size or spacing
        // of 0.
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressDotsView, 0, 0)

        try {
            dotPaint.color = styles.getColor(R.styleable.ProgressDotsView_inactiveColor, 0)
            activePaint.color = styles.getColor(R.styleable.ProgressDotsView_progressColor, 0)
            dotSize = styles.getDimension(R.styleable.ProgressDotsView_dotSize, 0f)
            dotSpacing = styles.getDimension(R.styleable.ProgressDotsView_dotSpacing, 0f)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            styles.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (dots > 0) {
            var offset = 0

            do {
                // Each dot is centered horizontally within its slot, and its radius of dotSize/2
                // also sets its vertical center. For example, with dotSize 10 and spacing 6,
                // offset 2 is centered at 2*16+5 = 37.
                val center = offset * (dotSize + dotSpacing) + (dotSize / 2f)
                val paint = if (offset == onPosition) activePaint else dotPaint

                canvas?.drawCircle(center, dotSize / 2f, dotSize / 2f, paint)
                offset++
            } while (offset < dots)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width covers n dots and n-1 gaps. For example, 3 dots of size 10 with spacing 6 give
        // 48-6 = 42, and the value is truncated to an Int.
        val width = (dotSize + dotSpacing) * dots - dotSpacing
        setMeasuredDimension(width.toInt(), dotSize.toInt())
    }
}
