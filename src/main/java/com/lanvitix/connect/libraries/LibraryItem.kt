/*
 * Binds one Library into the text_pair layout. Groupie inflates getLayout, wraps the view with
 * initializeViewBinding, then calls bind, which puts the name in the left text and the licence in
 * the right.
 */
package com.lanvitix.connect.libraries

import android.view.View
import app.binding2.TextPairBinding
import com.lanvitix.connect.R
import com.xwray.groupie.viewbinding.BindableItem
import library.model.Library

/**
 * One row of the libraries list: the library's name above its licence.
 */
class LibraryItem(private val library: Library) : BindableItem<TextPairBinding>() {

    override fun bind(viewBinding: TextPairBinding, position: Int) {
        viewBinding.leftText.text = library.name
        viewBinding.rightText.text = library.licence
    }

    override fun initializeViewBinding(view: View) = TextPairBinding.bind(view)

    override fun getLayout() = R.layout.text_pair
}
