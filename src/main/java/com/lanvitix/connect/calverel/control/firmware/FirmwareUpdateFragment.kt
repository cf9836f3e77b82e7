/*
 * Firmware update screen driven by FirmwareUpdateViewModel. onViewCreated calls initViews, which
 * observes the version, update status and retry count. Each version change loads the latest
 * firmware text and reruns the update check, which decides whether the update button shows.
 * Tapping update runs doUpdate in a coroutine and writes the outcome into the subtitle. The done
 * button later reads that subtitle to pass "true" or "false" back under FIRMWARE_STATUS. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.lanvitix.connect.calverel.control.firmware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding2.SetupProgressBinding
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.interaction.ConnectionState
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@LifecycleLog
class FirmwareUpdateFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<FirmwareUpdateViewModel> { viewModelFactory }

    private var _binding: SetupProgressBinding? = null
    /**
     * Throws if used outside the view's lifetime, because _binding is null there.
     */
    private val binding get() = _binding!!

    private fun checkUpdate() {
        // Tied to the view lifecycle, so the coroutine is cancelled before onDestroyView clears
        // the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.checkUpdate()) {
                binding.nextButton.visibility=View.VISIBLE
                binding.subtitleText.text=getString(R.string.firmware_update_available)
            }else{
                // INVISIBLE keeps the button's layout space, unlike GONE.
                binding.nextButton.visibility=View.INVISIBLE
                binding.subtitleText.text=getString(R.string.firmware_up_to_date)
            }
        }
    }

    private fun hideProgress(){
        binding.progressBar.visibility=View.GONE
    }

    private fun showProgress(){
        binding.progressBar.visibility=View.VISIBLE
    }

    private fun initViews(){
        // The progress bar starts hidden and is shown only when an update starts.
        hideProgress()
        viewModel.getVersion().observe(viewLifecycleOwner,::onSubtitleChanged)
        viewModel.getUpdateStatus().observe(viewLifecycleOwner,::onConnectionChanged)
        binding.nextButton.setOnClickListener(::onUpdateClicked)
        binding.actionButton.setOnClickListener(::onDoneClicked)
        viewModel.getRetryCount().observe(viewLifecycleOwner,::onErrorCountChanged)
    }

    private fun onSubtitleChanged(subtitle:String){
        binding.titleText.text= subtitle
        // This coroutine and the one in checkUpdate run independently, so the status and subtitle
        // texts may arrive in either order.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.statusText.text=viewModel.getLatestFirmware()
        }
        checkUpdate()
    }

    private fun onConnectionChanged(newState: ConnectionState) {
        // Only CONNECTED hides the progress; other states leave it as it is.
        if (newState == ConnectionState.CONNECTED){
            hideProgress()
        }
    }

    private fun onUpdateClicked(view:View){
        showProgress()
        // Hiding the button while doUpdate runs keeps a second update from starting. On failure
        // the button is shown again so the user can retry.
        binding.nextButton.visibility=View.INVISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            binding.subtitleText.text=getString(R.string.firmware_updating)
            if (viewModel.doUpdate(requireContext())) {
                hideProgress()
                binding.subtitleText.text=getString(R.string.firmware_update_success)
            } else {
                hideProgress()
                binding.nextButton.visibility=View.VISIBLE
                binding.subtitleText.text=getString(R.string.firmware_update_failed)
            }

        }

    }

    // Reports the update result to the previous screen before leaving
    private fun onDoneClicked(view:View){
        val nav= findNavController()
        // Success is judged only by the subtitle text. Any other text, such as update available or
        // failed, reports "false".
        if (binding.subtitleText.text==getString(R.string.firmware_update_success)){
            nav.previousBackStackEntry?.savedStateHandle?.set("FIRMWARE_STATUS", "true")
            nav.popBackStack()
        }else{
            nav.previousBackStackEntry?.savedStateHandle?.set("FIRMWARE_STATUS", "false")
            nav.popBackStack()
        }
    }

    private fun onErrorCountChanged(count:Int){
        // Example: at a count of 3 or more the help footer appears. Nothing here hides it again.
        if (count>=3){
            binding.footerText.visibility=View.VISIBLE
            binding.footerText.text=getString(R.string.firmware_update_help)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SetupProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment itself lives on.
        _binding = null
    }

}
