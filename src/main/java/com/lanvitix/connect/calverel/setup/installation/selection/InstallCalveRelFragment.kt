/*
 * Screen that lists every CalveRelModel as cards in a two-column grid and navigates from there.
 * The view binding is created in onCreateView and cleared in onDestroyView, and addBinding may
 * only be used between those calls. onViewCreated wires the toolbar's home destination, the grid
 * and the submit button. A card click reads the model from the item's extras and opens the
 * installation flow with it. The submit button goes to onboarding without a model.
 */
package com.lanvitix.connect.calverel.setup.installation.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.android.support.DaggerFragment
import app.binding2.ListScreenBinding2
import javax.inject.Inject

@LifecycleLog
class InstallCalveRelFragment : DaggerFragment() {
    private var binding: ListScreenBinding2? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val addBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is built lazily through the injected factory. It must not be touched before
     * DaggerFragment has injected viewModelFactory during onAttach.
     */
    private val viewModel by viewModels<CalveRelSelectionViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding2.inflate(inflater, container, false)
        return addBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy while the fragment itself may stay
        // alive, for example on the back stack.
        binding = null
    }

    private fun setupNavigation() {
        addBinding.run {
            toolbar.setHomeNavDestination(R.id.home_destination)
            setupRecyclerView()
            submitButton.setOnClickListener {
                // toOnboarding() with no argument stores a null model string under the argument
                // key.
                findNavController().navigate(
                    SelectionDirections.toOnboarding()
                )
            }
        }
    }

    private fun setupRecyclerView() {
        val adapter = GroupieAdapter().apply {
            // A new adapter is built each time the view is created, but it reuses the same item
            // instances held by the view model.
            addAll(viewModel.items)
            setOnItemClickListener { item, _ -> onCalveRelSelected(item) }
        }
        addBinding.recyclerView.run {
            this.adapter = adapter
            // Two columns; the adapter's span lookup lets an item claim both, as CalveRelItem does
            // for an odd last model.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = adapter.spanSizeLookup
            }
        }
    }

    private fun onCalveRelSelected(item: Item<*>) {
        // This relies on every adapter item being a CalveRelItem that has already been bound and
        // so has written its model to extras.
        val selectedCalveRelModel = item.extras[CalveRelItem.DASH_CAM_KEY] as CalveRelModel
        findNavController().navigate(
            SelectionDirections.toInstallationFlow(selectedCalveRelModel)
        )
    }
}
