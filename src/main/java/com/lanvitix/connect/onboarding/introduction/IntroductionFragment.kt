package com.lanvitix.connect.onboarding.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.ImageTextBinding
import directions.IntroductionFragmentDirections
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.R
import dagger.android.support.DaggerFragment

@LifecycleLog
class IntroductionFragment : DaggerFragment() {

    private var bindingField: ImageTextBinding? = null
    private val binding: ImageTextBinding
        get() = bindingField!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Continues to the location access screen through the generated navigation directions.
        binding.actionButton.setOnClickListener {
            findNavController().navigate(
                IntroductionFragmentDirections.toLocationAccessFragment()
            )
        }
        // The brand name fills all three placeholders of introduction_text, so every translation
        // of that string must accept three arguments.
        val brandName = getString(R.string.brand_name)
        binding.label.text = getString(R.string.introduction_text, brandName, brandName, brandName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingField = ImageTextBinding.inflateAttached(inflater, container, false)
        return binding.root
    }
}
