package com.lanvitix.connect.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.ScrollButtonsBinding
import com.galvenor.lifecyklelog.LifecycleLog
import dagger.android.support.DaggerFragment

@LifecycleLog
class LoginFragment : DaggerFragment() {
	// Variable Declarations
	private var _binding: ScrollButtonsBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, so only use it while the view
	 * exists.
	 */
	private val binding get() = _binding!!
	
	// Logic functions
	private fun setUpClickListeners() {
		binding.imageButton.setOnClickListener {
			navigateOnClick()
		}
	}
	
	// Navigation functions
	private fun navigateOnClick() {
		findNavController().navigate(
			LoginFragmentDirections.actionToMain()
		)
	}
	
	// Lifecycle methods
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Listeners are set after the view exists, since they go through the non-null binding.
		setUpClickListeners()
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding is not attached to the container here, because the fragment manager adds the
		// returned root itself.
		_binding = ScrollButtonsBinding.inflateAttached(inflater, container, false)
		return binding.root
	}
	
	// Prevent memory leaks
	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view reference so the destroyed view is not kept alive while the fragment
		// stays on the back stack.
		_binding = null
	}
}
