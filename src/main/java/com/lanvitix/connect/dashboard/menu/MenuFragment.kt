/*
 * Top-level menu screen. It fills a RecyclerView with the items that
 * `MenuViewModel.buildMenuItems` returns and passes itself in as the `MenuClickListener`. Each
 * click callback either navigates through `MenuDirections` or opens one of the view model's URLs
 * in a Custom Tab. The title shows the app version, and a click on it goes to `DebugLogger`. While
 * the fragment is started, the system back action is redirected to the start destination.
 */
package com.lanvitix.connect.dashboard.menu

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerIncludeBinding
import app.logging.DebugLogger
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.R
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@LifecycleLog
class MenuFragment : DaggerFragment(), MenuClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: MenuViewModel by viewModels { viewModelFactory }

    /**
     * Created enabled, so while registered it always handles back instead of the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToStart()
        }
    }

    private var binding: RecyclerIncludeBinding? = null
    /**
     * Fails fast with `IllegalStateException` when the view is accessed outside `onCreateView` to
     * `onDestroyView`.
     */
    private val safeBinding: RecyclerIncludeBinding get() = checkNotNull(binding)

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        safeBinding.apply {
            // Tapping the header image leads to the same start destination as the back action.
            content.imageView.setOnClickListener {
                findNavController().navigate(MenuDirections.toStart())
            }
            title.setOnClickListener(::onFeedbackClicked)
        }

        safeBinding.recyclerView.apply {
            adapter = GroupieAdapter().apply {
                // The fragment passes itself so that menu item clicks come back to the `on*Click`
                // overrides below.
                add(Section(viewModel.buildMenuItems(this@MenuFragment)))
            }
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The result is the localised "version" label, a space, and `AppVersionProvider`'s string.
        // It includes the suffix, or ends in a bare space if the version lookup failed.
        safeBinding.title.text = getString(R.string.version) + " " + viewModel.appVersion
    }

    private fun onFeedbackClicked(view: View) {
        DebugLogger.onTitleClick(requireContext())
    }

    private fun navigateToStart() {
        findNavController().navigate(MenuDirections.toStart())
    }

    override fun onStart() {
        super.onStart()
        // Registered in `onStart` and removed in `onStop`, so back is intercepted only while the
        // fragment is started. This also keeps the same callback from being registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        // Removed before `super.onStop()`, so the callback is gone before the stop continues.
        backPressedCallback.remove()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onTyreInflatorClick() {
    findNavController().navigate(MenuDirections.toTyreInflator())
    }

    override fun onLibrariesClick() {
    findNavController().navigate(MenuDirections.toLibraries())
    }

    override fun onCalveRelClick() {
    findNavController().navigate(MenuDirections.toCalveRel())
    }

    override fun onTermsClick() {
        // Opens in a Custom Tab rather than through navigation, so it leaves the app's navigation
        // graph.
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(viewModel.termsOfUseUrl))
    }

    override fun onApplicationSupportClick() {
      findNavController().navigate(MenuDirections.toApplicationSupport())
    }

    override fun onManageVehiclesClick() {
        findNavController().navigate(MenuDirections.toManageVehicles())
    }

    override fun onHelpClick() {
        // The help entry opens `calveRelSupportUrl`, which is separate from the in-app CalveRel
        // destination.
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(viewModel.calveRelSupportUrl))
    }

    override fun onWebsiteClick() {
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(viewModel.websiteUrl))
    }

    override fun onDebugSettingsClick() {
    findNavController().navigate(MenuDirections.toDebugSettings())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerIncludeBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the destroyed view is not kept alive.
        binding = null
    }
}
