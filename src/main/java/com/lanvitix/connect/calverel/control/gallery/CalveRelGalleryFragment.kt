/*
 * Shows the gallery as a list whose items come from the view model, and forwards the user's lock,
 * unlock, download and delete actions back to it. When the view is created the fragment checks
 * storage permission, and the list load runs either at once or after the permission result,
 * whether or not permission was granted. View-model LiveData drive several parts of the screen:
 * the adapter contents, the loader, which toolbar indicators are enabled, and whether the lock
 * warning or the action toolbar is shown. The capture mode is set to PLAYBACK while resumed and to
 * VIDEO when paused.
 */
package com.lanvitix.connect.calverel.control.gallery

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.util.CalveRelDialogs
import com.lanvitix.connect.calverel.control.util.GalleryDeleteDialogs
import com.lanvitix.connect.calverel.control.util.ViewAnimator
import com.lanvitix.connect.calverel.interaction.repository.CaptureMode
import com.lanvitix.connect.extensions.applyEnabled
import com.lanvitix.connect.extensions.setVisibleOrHidden
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import app.binding2.CardListBinding
import app.binding2.GalleryIndicatorsBinding
import javax.inject.Inject
import permissions.PermissionHelper
import timber.log.Timber

// View animation constants for the CalveRel Gallery.
private const val animationDuration = 300L
private const val animationDelay = 0L

/**
 * Gallery from the CalveRel.
 *
 * Files are displayed in a list and can be:
 * - Locked
 * - Unlocked
 * - Downloaded to the storage
 * - Deleted
 */
@LifecycleLog
class CalveRelGalleryFragment : DaggerFragment() {

  private var _binding: CardListBinding? = null
  /**
   * Only valid between onCreateView and onDestroyView, because _binding is null outside that span
   * and the !! throws.
   */
  private val binding get() = _binding!!

  @Inject lateinit var permissionHelper: PermissionHelper

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Created lazily on first access through the injected factory. That happens in onViewCreated,
   * after injection has filled viewModelFactory.
   */
  private val viewModel: CalveRelGalleryViewModel by viewModels { viewModelFactory }

  /**
   * There are two launchers so one permission result can lead to different follow-ups: one loads
   * the gallery, the other starts downloads.
   */
  private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
  private lateinit var requestStoragePermissionDownloadLauncher: ActivityResultLauncher<String>

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registration happens in onAttach, which is early enough for the Activity Result API. The
    // callback properties already hold values here because property initializers run when the
    // fragment is constructed.
    requestStoragePermissionLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission(),
      storagePermissionCallback
    )
    requestStoragePermissionDownloadLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission(),
      storagePermissionDownloadCallback
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = CardListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupViews()

    // Without permission, loading is deferred to onStoragePermissionResult. That method loads the
    // list whether the request was granted or denied.
    if (!permissionHelper.hasStoragePermission()) {
      requestStoragePermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
    } else {
      viewModel.loadGalleryList()
    }
  }

  override fun onResume() {
    super.onResume()
    // onPause reverses this. The mode is PLAYBACK only while this screen is resumed.
    viewModel.setMode(CaptureMode.PLAYBACK)
  }

  override fun onPause() {
    viewModel.setMode(CaptureMode.VIDEO)
    super.onPause()
  }

  override fun onDestroyView() {
    // Dropping the binding stops the fragment from holding views that belong to a destroyed view
    // hierarchy.
    _binding = null
    super.onDestroyView()
  }

  private fun setupViews() {
    binding.toolbar.setHomeNavDestination(R.id.calveRelHome)
    // A click listener makes the toolbar layout clickable, so taps on it are consumed there
    // instead of reaching the views beneath it.
    binding.galleryControlToolbarLayout.setOnClickListener(::onNoOpClick)

    val galleryAdapter = GroupieAdapter()
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = galleryAdapter
    observeGallery(galleryAdapter)
    observeViewModel()
    observeDownloadProgress()
  }

  private fun observeGallery(galleryAdapter: GroupieAdapter) {
    viewModel.galleryList.observe(viewLifecycleOwner, Observer { newList ->
      newList?.let { galleryAdapter.update(it) }
      // A null list means loading is still under way. The loader stays visible and the adapter
      // keeps its current items until a non-null list arrives.
      binding.progressLoader.setVisibleOrHidden { newList == null }
    })
  }

  private fun observeDownloadProgress() {
    // For each download, only the first list item with the same name gets the progress. Downloads
    // with no matching name are skipped, and nothing is updated while galleryList is still null.
    viewModel.downloads.observe(viewLifecycleOwner, Observer { downloads ->
      downloads?.forEach { downloadRequest ->
        val item = viewModel.galleryList.value?.firstOrNull { galleryListItem ->
          galleryListItem.name == downloadRequest.fileName
        }
        item?.let { it.updateProgress(downloadRequest.progress) }
      }
    })
  }

  /**
   * Observe the changes to the UI state and update accordingly.
   */
  private fun observeViewModel() {
    bindToolbarClicks(binding)

    viewModel.getUiState().observe(viewLifecycleOwner, Observer { state ->
      bindControlIndicators(binding, state)
    })

    binding.submitButton.setOnClickListener(::onTopButtonClick)

    // The value selects between two layouts: true hides the lock warning and slides the toolbar
    // in, and false shows the warning and slides the toolbar out.
    viewModel.getEmptyState().observe(viewLifecycleOwner) {
      onSelectionModeChanged(it)
    }
  }

  /**
   * The view argument is unused and is only there so the method reference matches the click
   * listener signature.
   */
  private fun onTopButtonClick(ignoredView: View?) = viewModel.refreshSelection()

  private fun onSelectionModeChanged(selectionModeActive: Boolean) {
    when (selectionModeActive) {
      true -> hideLockWarning()
      else -> showLockWarning()
    }
  }

  private fun bindControlIndicators(binding: CardListBinding, state: GalleryControlState) {
    binding.galleryControlToolbar.controlIndicatorLock.applyEnabled { state.isLockAvailable }
    binding.galleryControlToolbar.controlIndicatorUnlock.applyEnabled { state.isUnlockAvailable }
    binding.galleryControlToolbar.controlIndicatorDownload.applyEnabled { state.isDownloadAvailable }
  }

  private fun onNoOpClick(ignoredView: View) {
    // do nothing
  }

  /**
   * Show the view that holds description info about the file locking.
   */
  private fun showLockWarning() {
    binding.lockFileWarning.visibility = View.VISIBLE
    ViewAnimator.slideOut(
      binding.galleryControlToolbarLayout,
      animationDuration,
      animationDelay
    )
  }

  /**
   * Hide the view that holds description info about the file locking.
   */
  private fun hideLockWarning() {
    binding.lockFileWarning.visibility = View.GONE
    ViewAnimator.slideIn(
      binding.galleryControlToolbarLayout,
      animationDuration,
      animationDelay
    )
  }

  private fun bindToolbarClicks(it: CardListBinding) {
    with(it.galleryControlToolbar) {
      controlIndicatorLock.setOnClickListener(::onLockClick)
      controlIndicatorUnlock.setOnClickListener(::onUnlockClick)
      controlIndicatorDownload.setOnClickListener(::onDownloadClick)
      controlIndicatorDelete.setOnClickListener(::onFileActionClick)
    }
  }

  private fun onLockClick(view: View) = viewModel.lockSelectedItems()

  private fun onUnlockClick(view: View) = viewModel.unlockSelectedItems()

  private fun onDownloadClick(view: View) = requestDownloadWithPermission()

  private fun onFileActionClick(view: View) = showFileActionDialog()

  /**
   * These are initialized at construction so they exist before onAttach hands them to
   * registerForActivityResult.
   */
  private val storagePermissionCallback = ActivityResultCallback<Boolean> { isGranted ->
    onStoragePermissionResult(isGranted)
  }

  private val storagePermissionDownloadCallback = ActivityResultCallback<Boolean> { isGranted ->
    onDownloadPermissionResult(isGranted)
  }

  private fun onStoragePermissionResult(isGranted: Boolean) {
    if (!isGranted) {
      Timber.d("Write storage permission was not granted by the user.")

      // The explanatory dialog appears only when the system says a rationale should be shown.
      // Otherwise the denial is only logged.
      if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
        CalveRelDialogs.showStoragePermissionDialog(requireContext())
      }
    }

    // display nothing rather than loading indefinitely for the user
    viewModel.loadGalleryList()
  }

  /**
   * If the request was denied, the dialog is always shown here, unlike the rationale check used
   * for the initial load.
   */
  private fun onDownloadPermissionResult(isGranted: Boolean) {
    if (!isGranted) {
      Timber.d("Write storage permission was not granted by the user.")
      CalveRelDialogs.showStoragePermissionDialog(requireContext())
    } else {
      viewModel.startDownloads()
    }
  }

  /**
   * Locked-and-downloaded is checked first, since a selection holding both would otherwise match the
   * locked-only branch. Every branch confirms the same deletion; only the dialog text differs.
   */
  private fun showFileActionDialog() = when {
    viewModel.hasLocked() && viewModel.hasDownloaded() -> {
      GalleryDeleteDialogs.showDeleteLocalLockDialog(requireContext()) { viewModel.deleteSelectedItems() }
    }
    viewModel.hasLocked() -> {
      GalleryDeleteDialogs.showDeleteLockDialog(requireContext()) { viewModel.deleteSelectedItems() }
    }
    viewModel.hasDownloaded() -> {
      GalleryDeleteDialogs.showDeleteLocalDialog(requireContext()) { viewModel.deleteSelectedItems() }
    }
    else -> {
      // This branch is reached only when the selection has neither locked nor downloaded files.
      GalleryDeleteDialogs.showDeleteDialog(requireContext()) { viewModel.deleteSelectedItems() }
    }
  }

  /**
   * Downloads start at once when permission is already held. Otherwise they start from
   * onDownloadPermissionResult once the user grants it.
   */
  private fun requestDownloadWithPermission() {
    if (permissionHelper.hasStoragePermission()) {
      viewModel.startDownloads()
    } else {
      requestStoragePermissionDownloadLauncher.launch(WRITE_EXTERNAL_STORAGE)
    }
  }
}

// The views of the screen's bindings under the names this screen gives them.
private val CardListBinding.progressLoader get() = progressBar
private val CardListBinding.lockFileWarning get() = descriptionView
private val CardListBinding.galleryControlToolbarLayout get() = cardView
private val CardListBinding.galleryControlToolbar get() = header
private val GalleryIndicatorsBinding.controlIndicatorLock get() = firstIndicator
private val GalleryIndicatorsBinding.controlIndicatorUnlock get() = secondIndicator
private val GalleryIndicatorsBinding.controlIndicatorDownload get() = thirdIndicator
private val GalleryIndicatorsBinding.controlIndicatorDelete get() = fourthIndicator
