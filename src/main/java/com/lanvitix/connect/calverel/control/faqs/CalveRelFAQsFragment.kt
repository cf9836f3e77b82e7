/*
 * Screen listing FAQ groups. The view model's group items are observed against the view lifecycle,
 * and the first list delivered hides the progress bar and fills a Groupie adapter.
 */
package com.lanvitix.connect.calverel.control.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvenor.lifecyklelog.LifecycleLog
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import app.binding2.ListScreenBinding
import javax.inject.Inject

@LifecycleLog
class CalveRelFAQsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<CalveRelFAQsViewModel> { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses rely on that window.
     */
    private var binding: ListScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadFaqs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun hideLoading() {
        with(binding!!) {
            progressBar.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        with(binding!!.recyclerView) {
            val adapter = GroupieAdapter()
            // Observing with the view lifecycle owner stops deliveries before the binding is
            // cleared. Because LiveData keeps its last value, a recreated view receives the list
            // again without another load.
            viewModel.faqGroupItems.observe(viewLifecycleOwner) {
                hideLoading()
                adapter.update(it)
            }
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun loadFaqs() {
        setupRecyclerView()
    }
}
