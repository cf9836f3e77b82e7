package com.lanvitix.connect.applicationsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import appbinding.ApplicationSupportBinding
import brand.Brand
import com.lanvitix.connect.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import java.util.Locale

class ApplicationSupportFragment : DaggerFragment() {

    private var binding: ApplicationSupportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; calling it outside that window throws a
     * NullPointerException.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AppVersionViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding.header.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Normalises the brand name to one leading capital, so a value like "BRAND" shows as
        // "Brand"; Locale.ROOT keeps the result the same on every device language.
        requireBinding.supportText.text = String.format(getString(R.string.application_suppport_text), Brand.current().toString().lowercase().capitalize(Locale.ROOT))
        requireBinding.versionText.text = getString(R.string.app_version_label) + " " + viewModel.getAppVersion()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApplicationSupportBinding.inflateWithParent(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy alive
        // across a back-stack transition.
        binding = null
    }
}
