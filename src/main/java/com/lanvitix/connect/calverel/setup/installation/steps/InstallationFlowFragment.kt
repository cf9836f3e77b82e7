/*
 * Hosts the installation walkthrough for one model received as a navigation argument. It inflates
 * the onboarding layout, titles it with the model's display name, and fills a ViewPager2 with one
 * page per step from the view model. The binding exists only between onCreateView and
 * onDestroyView, so setup runs from onViewCreated, after inflation. A page-change callback keeps
 * the progress dots in step with the current page.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.binding2.OnboardingBinding
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@LifecycleLog
class InstallationFlowFragment : DaggerFragment() {

    private var _binding: OnboardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: OnboardingBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgs by navArgs<InstallationFlowFragmentArgs>()
    /**
     * The factory is read lazily, so the view model must not be touched before injection has
     * filled viewModelFactory.
     */
    private val viewModel by viewModels<InstallationFlowViewModel>(factoryProducer = { viewModelFactory })

    private fun setupViews() {
        setupToolbar()
        setupPager()
    }

    private fun setupToolbar() {
        binding.toolbar.setHomeNavDestination(R.id.setupFragment)
    }

    private fun setupPager() {
        val calveRel = navArgs.calveRelModel
        val calveRelName = calveRel.getDisplayName(requireContext())
        val steps = viewModel.getSteps()

        binding.apply {
            titleText.text = getString(R.string.calverel_installation_flow_title, calveRelName)

            // The dot count is the page count. With all six steps this is 6, and onPageSelected
            // passes the selected index, from 0 to 5, to onPosition.
            progressDots.dots = steps.size
            pager.apply {
                adapter = StepPagerAdapter(calveRel, this@InstallationFlowFragment, steps)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        progressDots.onPosition = position
                    }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
