/*
 * Fragment for editing a stored MAC debug key. The view model's `macAddress` LiveData fills the
 * text field. Editing the field shows a save button. Clicking the button hands the text to
 * `updateMacDebugKey` and hides the button again.
 */
package com.lanvitix.connect.dashboard.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.EditTextLayoutBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DebugSettingsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DebugSettingsViewModel by viewModels { viewModelFactory }

    private var binding: EditTextLayoutBinding? = null
    /**
     * Throws `IllegalStateException` when the binding is used before `onCreateView` or after
     * `onDestroyView`. This keeps every access inside the view's lifetime.
     */
    private val safeBinding: EditTextLayoutBinding get() = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditTextLayoutBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button becomes visible only when the typed text differs from the stored value.
        // Nothing here hides it again if the text is edited back to match.
        safeBinding.editTextLayout.setOnTextChangedListener {
            if (safeBinding.editTextLayout.getText() != viewModel.macAddress.value) {
                safeBinding.button.visibility = View.VISIBLE
            }
        }
        // Observing with `viewLifecycleOwner` stops the updates once the view is destroyed, so the
        // field is refilled only while it exists.
        viewModel.macAddress.observe(viewLifecycleOwner) {
            safeBinding.editTextLayout.setText(it)
        }
        safeBinding.button.apply {
            setOnClickListener {
                val mac = safeBinding.editTextLayout.getText()
                viewModel.updateMacDebugKey(mac)
                // The button is hidden right after the save is requested, until the next differing
                // edit.
                visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }
}
