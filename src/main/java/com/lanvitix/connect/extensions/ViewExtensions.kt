/*
 * The inline enable and visibility helpers take the condition as a lambda, and each of them calls
 * it exactly once. loadUrlInto decodes images on one shared background thread and returns to the
 * view's thread with post. It uses the view's tag to drop any result that a newer request has
 * replaced.
 */
package com.lanvitix.connect.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.children
import java.net.URL
import java.util.concurrent.Executors

/** Enables the view when [condition] holds, disables it otherwise. */
inline fun View.applyEnabled(condition: () -> Boolean) {
    isEnabled = condition()
}

/** Like [applyEnabled], for the view and every view below it. */
inline fun View.applyEnabledRecursive(condition: () -> Boolean) {
    setEnabledRecursive(this, condition())
}

/**
 * Public because the inline applyEnabledRecursive calls it, and a public inline function can only
 * call public code. It sets the view first, then walks each subtree depth first.
 */
fun setEnabledRecursive(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    if (view is ViewGroup) view.children.forEach { setEnabledRecursive(it, enabled) }
}

/** Enables or disables each direct child of the group, the group itself staying as it is. */
inline fun ViewGroup.setChildrenEnabled(condition: () -> Boolean) {
    val enabled = condition()
    children.forEach { it.isEnabled = enabled }
}

/**
 * Shows the view when [condition] holds. Otherwise it is hidden: invisible, so that it keeps its
 * place in the layout, or gone when [collapse] is set.
 */
inline fun View.setVisibleOrHidden(collapse: Boolean = false, condition: () -> Boolean) {
    visibility = when {
        condition() -> View.VISIBLE
        collapse -> View.GONE
        else -> View.INVISIBLE
    }
}

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun ImageView.loadResourceInto(@DrawableRes resource: Int) = setImageResource(resource)

fun ImageView.loadUriInto(uri: Uri?) = setImageURI(uri)

/**
 * One thread serves every image, so downloads run one at a time in the order they were called.
 */
private val imageLoader = Executors.newSingleThreadExecutor()

/** Fetches the image at [url] off the main thread and shows it once decoded; a failure shows none. */
fun ImageView.loadUrlInto(url: String) {
    // Replaces any tag the view held. If loadUrlInto(a) is followed by loadUrlInto(b) before a
    // decodes, a's result finds tag b and is dropped.
    tag = url
    imageLoader.execute {
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
        post { if (tag == url) setImageBitmap(bitmap) }
    }
}
