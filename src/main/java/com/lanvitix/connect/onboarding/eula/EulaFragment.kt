package com.lanvitix.connect.onboarding.eula

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.DetailScrollBinding
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.onboarding.OnboardingViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@LifecycleLog
class EulaFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: OnboardingViewModel by activityViewModels { viewModelFactory }

    private var bindingField: DetailScrollBinding? = null
    private val binding: DetailScrollBinding
        get() = bindingField!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    private fun setUpViews() {
        // Global layout covers text short enough to need no scrolling; scroll changes cover the
        // user reaching the end.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(::checkIfScrolledToEnd)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(::checkIfScrolledToEnd)
        binding.button.setOnClickListener {
            acceptAndContinue()
        }
        binding.bodyText.text = HtmlCompat.fromHtml(
            getString(viewModel.titleRes), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it appears.
        viewModel.completed.observe(viewLifecycleOwner) {
            binding.button.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun acceptAndContinue() {
        // Ignores clicks that arrive before the text was scrolled to its end.
        if (viewModel.completed.value == true) {
            // The main screen is started before this activity finishes, and the completed flag is
            // stored afterwards.
            MainActivity.Navigator.launch(requireActivity())
            requireActivity().finish()
            viewModel.confirmOnboardingCompleted()
        }
    }

    // The text counts as read once the scroll view cannot scroll further down.
    private fun checkIfScrolledToEnd() {
        // Direction 1 asks about scrolling down; false means the bottom is reached.
        if (!binding.scrollView.canScrollVertically(1)) {
            viewModel.markCompleted()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, which reads it through the non-null getter.
        bindingField = DetailScrollBinding.inflateAttached(inflater, container, false)
        return binding.root
    }
}
