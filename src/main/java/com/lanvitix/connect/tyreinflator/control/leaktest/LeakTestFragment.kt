/*
 * Shows a running leak test for the tyre position given in the navigation arguments, and drives
 * its view model through the fragment lifecycle. Discovery and the system back callback are
 * started in onStart and torn down in onStop. LiveData observers bound to the view lifecycle push
 * the remaining time, progress, running flag and final result into the binding. The cancel,
 * toolbar back, system back and home routes each go through stopLeakTest and navigate only in its
 * completion callback. All of them except cancel ask for confirmation first while a test is
 * active.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.layout.binding.TyreSelectionBinding
import com.lanvitix.connect.tyreinflator.R
import com.lanvitix.connect.tyreinflator.control.util.AlertDialogs
import com.lanvitix.connect.tyreinflator.interaction.implementations.LeakResult
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LeakTestFragment : DaggerFragment() {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	
	/**
	 * Holds the layout only between onCreateView and onDestroyView; every binding!! below assumes
	 * it is called inside that window.
	 */
	private var binding : TyreSelectionBinding? = null
	/**
	 * Built through the injected factory, so viewModelFactory must already be injected when
	 * viewModel is first read.
	 */
	private val viewModel : LeakTestViewModel by viewModels { viewModelFactory }
	private val navArgs : LeakTestFragmentArgs by navArgs()
	
	override fun onCreateView(
		inflater : LayoutInflater, container : ViewGroup?,
		savedInstanceState : Bundle?
	) : View {
		binding = TyreSelectionBinding.inflate(inflater, container, false)
		return binding!!.root
	}
	
	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// updateViews reads navArgs, so a missing or null tyreSelected argument makes fromBundle
		// throw here, as the view is created.
		updateViews()
		binding!!.actionButton.setOnClickListener(::onCancelClicked)
		setupToolbar()
		setupBackButton()
		
		// Observers use viewLifecycleOwner, so they detach with the view before binding is set to
		// null in onDestroyView.
		observeProgress()
		observeBackPrompt()
		observeResult()
	}
	
	override fun onStart() {
		super.onStart()
		// Adding the callback in onStart and removing it in onStop keeps it registered only while
		// the fragment is started, so it is never added twice.
		requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
		// Paired with stopDiscovery in onStop, so discovery runs only while the fragment is
		// started.
		viewModel.startDiscovery()
	}
	
	override fun onStop() {
		super.onStop()
		backPressedCallback.remove()
		viewModel.stopDiscovery()
	}
	
	override fun onDestroyView() {
		// Cleared so the fragment does not hold the destroyed view hierarchy; any binding!! after
		// this throws.
		binding = null
		super.onDestroyView()
	}
	
	// helpers
	
	private val backPressedCallback = object : OnBackPressedCallback(true) {
		// Created enabled, so while registered it takes every system back press in place of the
		// default pop. The trailing Unit gives the lambda type () -> Unit, whatever stopLeakTest
		// returns.
		override fun handleOnBackPressed() {
			val navigateUp = {
				viewModel.stopLeakTest { findNavController().navigateUp() }
				Unit
			}
			// While a test is active, stopLeakTest runs only after the user confirms the dialog;
			// otherwise it stops and navigates at once.
			if (viewModel.isLeakTestActive()) {
				AlertDialogs.showLeakTestInProgress(requireContext(), navigateUp)
			} else {
				navigateUp()
			}
		}
	}
	
	private fun updateViews() {
		// The position's own string resource is passed as a format argument to leak_test_title.
		binding!!.valueText.text = getString(R.string.leak_test_title,
			getString(navArgs.tyreSelected.stringResId))
		binding!!.headerText.text = getString(navArgs.tyreSelected.stringResId)
		binding!!.tyreView.showTyrePosition(navArgs.tyreSelected)
	}
	
	// LeakTestViewModel
	
	private fun observeBackPrompt() {
		viewModel.running.observe(viewLifecycleOwner, ::handleBackPrompt)
	}
	
	private fun handleBackPrompt(running : Boolean) {
		// Only a false value reacts. The dialog's action navigates up directly, without calling
		// stopLeakTest.
		if (!running) {
			AlertDialogs.showTyreInflatorLost(requireContext()) {
				findNavController().navigateUp()
			}
		}
	}
	
	private fun observeResult() {
		viewModel.result.observe(viewLifecycleOwner, ::showResult)
	}
	
	private fun showResult(result : LeakResult?) {
		// Null means no result yet, so the progress layout is left as it is.
		if (result == null) return;
		bindResult(result)
		// INVISIBLE keeps the button's space in the layout, while the progress views are removed
		// with GONE.
		binding!!.actionButton.visibility = View.INVISIBLE
		binding!!.progressBar.visibility = View.GONE
		binding!!.subtitleText.visibility = View.GONE
		binding!!.statusLayout.visibility = View.GONE
		binding!!.imageView.visibility = View.VISIBLE
		binding!!.detailText.visibility = View.VISIBLE
		binding!!.labelText.setText(getString(R.string.leak_test_result_label))
	}
	
	private fun observeProgress() {
		viewModel.remainingTimeText.observe(viewLifecycleOwner, ::showTimeRemaining)
		viewModel.progress.observe(viewLifecycleOwner, ::updateProgress)
	}
	
	private fun showTimeRemaining(s : String) {
		binding!!.captionText.text = s
	}
	
	private fun updateProgress(progress : Float) {
		binding!!.progressBar.setProgressWithAnimation(progress)
	}
	
	private fun onCancelClicked(view : View) {
		// Cancel stops the test without a confirmation dialog and navigates up only once stopping
		// completes.
		viewModel.stopLeakTest { findNavController().navigateUp() }
	}
	
	// done during onViewCreated
	
	private fun setupBackButton() {
		binding!!.toolbar.setOnBackClickListener(::onBackClicked)
	}
	
	/**
	 * Same confirm-then-stop flow as the system back callback, here for the toolbar's back
	 * control.
	 */
	private fun onBackClicked(view : View) {
		val navigateUp = {
			viewModel.stopLeakTest { findNavController().navigateUp() }
			Unit
		}
		if (viewModel.isLeakTestActive()) {
			AlertDialogs.showLeakTestInProgress(requireContext(), navigateUp)
		} else {
			navigateUp()
		}
	}
	
	private fun setupToolbar() {
		binding!!.toolbar.setHomeNavDestination(R.id.home_destination)
		binding!!.toolbar.setOnHomeClickListener(::onHomeClicked)
	}
	
	private fun onHomeClicked(view : View) {
		val navigateHome = {
			viewModel.stopLeakTest {
				// With inclusive set to false, everything above home_destination is popped and
				// home stays on top of the back stack.
				findNavController().popBackStack(R.id.home_destination, false)
			}
			Unit
		}
		if (viewModel.isLeakTestActive()) {
			AlertDialogs.showLeakTestInProgress(requireContext(), navigateHome)
		} else {
			navigateHome()
		}
	}
	
	private fun bindResult(result : LeakResult) {
		// Both resources come from the result, so each LeakResult decides its own image and
		// description.
		binding!!.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),
			result.resultBackgroundDrawableRes))
		binding!!.detailText.setText(getString(result.resultDescriptionStringRes))
	}
}
