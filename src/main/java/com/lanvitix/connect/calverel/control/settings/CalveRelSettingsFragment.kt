/*
 * Shows the dash cam settings list and firmware version, and reacts to connection loss and
 * firmware results. onCreateView inflates the binding, onViewCreated wires the toolbar, list,
 * button and observers, and onDestroyView drops the binding. View access is therefore valid only
 * between those two callbacks. Setting items, version text and connection state come from view
 * model LiveData observed with the view lifecycle owner. A firmware status that reaches this
 * back-stack entry is handed to the previous entry before the screen closes.
 */
package com.lanvitix.connect.calverel.control.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GuidelineFormBinding
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.util.CalveRelDialogs
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@LifecycleLog
class CalveRelSettingsFragment : DaggerFragment() {

    /**
     * Null outside the view lifecycle. It is cleared in onDestroyView so the fragment does not
     * keep the views after they are destroyed.
     */
    private var binding: GuidelineFormBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Created lazily on first access from the injected factory, so it must not be read before
     * injection.
     */
    private val viewModel: CalveRelSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Throws if read while binding is null, for example after onDestroyView.
     */
    val getBinding: GuidelineFormBinding
        get() = binding!!

    private fun hideLoadingIndicator() {
        getBinding.progressBar.visibility = View.GONE
    }

    private fun setupSettingsButton() {
        binding?.thirdButton?.setOnClickListener { view ->
            onSettingsButtonClicked(view)
        }
    }

    private fun onSettingsButtonClicked(view: View) {
        findNavController().navigate(SettingsNavigation.settingsAction())
    }

    private fun setupRecyclerView() {
        val recyclerView = getBinding.recyclerView
        val groupAdapter = GroupieAdapter()
        // Each emission hides the progress bar and lets the adapter diff the new list against the
        // old one.
        viewModel.settingItems
            .observe(viewLifecycleOwner) { items -> updateSettingsList(groupAdapter, items) }

        recyclerView.apply {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, list updates redraw without change animations.
            itemAnimator = null
        }
    }

    private fun updateSettingsList(adapter: GroupieAdapter, list: List<SettingItem<*>>) {
        hideLoadingIndicator()
        adapter.update(list)
    }

    private fun setupToolbar() {
        getBinding.toolbar.setHomeNavDestination(R.id.home_destination)
    }

    private fun showSummary(summary: String) {
        getBinding.secondLabel.text = summary
    }

    private fun handleConnectionChange(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.DISCONNECTED) {
            // Only DISCONNECTED shows the dialog; the dialog's callback pops this screen.
            CalveRelDialogs.showSettingsErrorDialog(requireContext()) {
                findNavController().popBackStack()
            }
        }
    }

    private fun handleFirmwareStatus(status: String) {
        // Compared as a string, so any value other than "true" is ignored.
        if (status == "true") {
            findNavController().apply {
                // Hand the firmware status on to the previous screen before leaving
                previousBackStackEntry?.savedStateHandle?.set(
                    "FIRMWARE_STATUS",
                    "true"
                )

                popBackStack()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupRecyclerView()
        setupSettingsButton()
        viewModel.version.observe(viewLifecycleOwner) { showSummary(it) }
        viewModel.connectionState.observe(viewLifecycleOwner) { handleConnectionChange(it) }
        // A value set under this key on this entry's saved state is delivered here and relayed by
        // handleFirmwareStatus.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "FIRMWARE_STATUS"
        )?.observe(viewLifecycleOwner) {
            handleFirmwareStatus(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuidelineFormBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
