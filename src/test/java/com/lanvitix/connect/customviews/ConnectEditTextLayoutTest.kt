/*
 * Builds the field in code from an attribute set and checks three things: the label attribute
 * becomes the hint, textPassword masks the input, and setError swaps both the label and the edit
 * text's background. The error lasts until the edit text gains focus. setError(null) both hides
 * and empties the label.
 */
package com.lanvitix.connect.customviews

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvitix.connect.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A form field: its label and password attributes, and an error shown until the field is used again. */
@RunWith(RobolectricTestRunner::class)
class ConnectEditTextLayoutTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The attributes arrive as a built AttributeSet, as they would from inflation. Setting the
     * field as the content view attaches it, so requestFocus can take effect.
     */
    private fun field() = ConnectEditTextLayout(
        activity,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Name")
            .addAttribute(android.R.attr.inputType, "textPassword")
            .build()
    ).also { activity.setContentView(it) }

    @Test
    fun errorShowsUntilFocusMovesAndNullClearsIt() {
        val field = field()
        assertEquals("Name", field.binding.hint.text.toString())
        assertTrue(field.binding.edit.transformationMethod is PasswordTransformationMethod)
        // Kept to compare by identity. An error swaps in another background object, and focus
        // restores this same one.
        val normal = field.binding.edit.background

        field.setError("Required")
        assertEquals(View.VISIBLE, field.binding.label.visibility)
        assertEquals("Required", field.binding.label.text.toString())
        assertTrue(normal !== field.binding.edit.background)

        field.binding.edit.requestFocus()
        assertEquals(View.GONE, field.binding.label.visibility)
        assertSame(normal, field.binding.edit.background)

        field.setError("Too short")
        // Null after a shown error clears the label's text as well as hiding it.
        field.setError(null)
        assertEquals(View.GONE, field.binding.label.visibility)
        assertEquals("", field.binding.label.text.toString())
    }
}
