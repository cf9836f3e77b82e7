/*
 * Fills a recycler with the view model's libraries, each mapped to a LibraryItem and given to a
 * Groupie adapter that diffs against the previous list. The binding exists only between
 * onCreateView and onDestroyView, and safeBinding throws outside that span.
 */
package com.lanvitix.connect.libraries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerIncludeBinding
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.R
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Lists the libraries the app uses with their licences; the header's back button leaves it.
 */
@LifecycleLog
class LibrariesFragment : DaggerFragment() {

    /**
     * Set by DaggerFragment's injection in onAttach, before the view model is first read in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: LibrariesViewModel by viewModels { viewModelFactory }

    private var binding: RecyclerIncludeBinding? = null
    private val safeBinding: RecyclerIncludeBinding get() = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerIncludeBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        safeBinding.content.button.setOnClickListener { activity?.onBackPressed() }
        safeBinding.title.setText(R.string.menu_libraries)
        val librariesAdapter = GroupieAdapter()
        safeBinding.recyclerView.adapter = librariesAdapter
        safeBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observed with the view's lifecycle, so the observer ends with this view and each
        // recreated view gets its own adapter and observer.
        viewModel.libraries.observe(viewLifecycleOwner) { libraries ->
            librariesAdapter.update(libraries.map { LibraryItem(it) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, since the fragment itself can outlive them.
        binding = null
    }
}
