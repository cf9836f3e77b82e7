package com.lanvitix.connect.calverel

import com.lanvitix.connect.restoreProperty
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.calverel.media.MediaSaver
import app.calverel.media.MediaStoreHelper
import com.lanvitix.connect.addvehicle.VehicleTestApp
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment_MembersInjector
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsViewModel
import com.lanvitix.connect.calverel.control.faqs.FaqViewModel_Factory
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragmentMembersInjector
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModel
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModelFactory
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragmentMembersInjector
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryViewModel
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryViewModelFactory
import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity
import com.lanvitix.connect.calverel.control.liveview.LiveViewFragment
import com.lanvitix.connect.calverel.control.liveview.LiveViewFragmentMembersInjector
import com.lanvitix.connect.calverel.control.liveview.LiveViewViewModel
import com.lanvitix.connect.calverel.control.liveview.LiveViewViewModelFactory
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragmentMembersInjector
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewViewModel
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewViewModelFactory
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragmentMembersInjector
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsViewModel
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsViewModelFactory
import com.lanvitix.connect.calverel.control.util.ContextUtilFactory
import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.control.util.HelperUtilFactory
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadManagerFactory
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadWorkerFactory
import com.lanvitix.connect.calverel.interaction.repository.APIService
import com.lanvitix.connect.calverel.interaction.repository.DashCam
import com.lanvitix.connect.calverel.interaction.repository.StorageRepositoryFactory
import com.lanvitix.connect.calverel.interaction.repository.faq.FaqRepositoryFactory
import com.lanvitix.connect.calverel.setup.installation.selection.CalveRelSelectionViewModel
import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment
import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragmentInjector
import com.lanvitix.connect.calverel.setup.installation.selection.SelectionStateFactory
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFactory
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragmentInjector
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowViewModel
import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelConnectionSuccessfulFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragmentInjector
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingViewModel
import com.lanvitix.connect.calverel.setup.onboarding.OnboardingStateFactory
import com.lanvitix.connect.di.CoroutineModule
import com.lanvitix.connect.di.ViewModelMapFactory
import com.lanvitix.connect.preferences.PreferenceRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment
import dagger.android.support.DaggerFragment_MembersInjector
import java.time.Duration
import javax.inject.Provider
import o5.StringProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import permissions.PermissionHelper
import standin.CameraStandIn

/**
 * The dash cam's screens joined as the app's DI joins them, through the committed injectors and
 * view model factories, against the camera stand-in; hosted by the vehicles' test host activity
 * (a NavHostFragment on a graph of res/xml), and by [App] for LiveViewActivity.
 */
class DashCamScreens {
    val camera = CameraStandIn()
    private val runUrl = System.getProperty(APIService.BASE_URL_PROPERTY)
    val server = camera.start().also { System.setProperty(APIService.BASE_URL_PROPERTY, it.url("/").toString()) }
    val context = DashCam.context
    val preferences = PreferenceRepository(context)
    val repository = DashCam.repository()
    private val coroutines = CoroutineModule()
    private val formatter = ContextUtilFactory.newInstance(context)
    private val assets = StorageRepositoryFactory.newInstance(context, coroutines.provideIoDispatcher())
    val downloads = FileDownloadManagerFactory.newInstance(context, repository,
        MediaStoreHelper(context, FileTimestamps()), MediaSaver(context))
    private val viewModelFactory = ViewModelMapFactory.newInstance(mapOf(
        viewModel<CalveRelSelectionViewModel> { SelectionStateFactory.newInstance() },
        viewModel<InstallationFlowViewModel> { InstallationFlowFactory.newInstance() },
        viewModel<CalveRelOnboardingViewModel> {
            OnboardingStateFactory.newInstance(repository, preferences, HelperUtilFactory.newInstance()) },
        viewModel<CalveRelOverviewViewModel> { CalveRelOverviewViewModelFactory.newInstance(repository, formatter, preferences) },
        viewModel<FirmwareUpdateViewModel> { FirmwareUpdateViewModelFactory.newInstance(repository, assets) },
        viewModel<CalveRelSettingsViewModel> { CalveRelSettingsViewModelFactory.newInstance(repository) },
        viewModel<LiveViewViewModel> { LiveViewViewModelFactory.newInstance(repository) },
        viewModel<CalveRelGalleryViewModel> { CalveRelGalleryViewModelFactory.newInstance(repository, formatter,
            downloads, coroutines.provideIoScope(), coroutines.provideMainDispatcher(), StringProvider(context)) },
        viewModel<CalveRelFAQsViewModel> { FaqViewModel_Factory.newInstance(FaqRepositoryFactory.newInstance(assets)) }))
    private lateinit var injector: DispatchingAndroidInjector<Any>

    init {
        val factory = { viewModelFactory }
        injector = DispatchingAndroidInjector_Factory.newInstance(mapOf(
            injects<CalveRelIntroductionFragment> { injectBase(it) },
            injects<InstallCalveRelFragment> { InstallCalveRelFragmentInjector.create({ injector }, factory).injectMembers(it) },
            injects<InstallationFlowFragment> { InstallationFlowFragmentInjector.create({ injector }, factory).injectMembers(it) },
            injects<CalveRelOnboardingPagerFragment> {
                CalveRelOnboardingPagerFragmentInjector.create({ injector }, factory).injectMembers(it) },
            injects<CalveRelOnboardingFragment> { injectBase(it) },
            injects<CalveRelConnectionSuccessfulFragment> { injectBase(it) },
            injects<CalveRelOverviewFragment> { CalveRelOverviewFragmentMembersInjector.create({ injector }, factory).injectMembers(it) },
            injects<CalveRelGalleryFragment> {
                CalveRelGalleryFragmentMembersInjector.create({ injector }, { PermissionHelper(context) }, factory).injectMembers(it) },
            injects<LiveViewActivity> { DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(it, injector) },
            injects<LiveViewFragment> { LiveViewFragmentMembersInjector.create({ injector }, factory).injectMembers(it) },
            injects<CalveRelSettingsFragment> { CalveRelSettingsFragmentMembersInjector.create({ injector }, factory).injectMembers(it) },
            injects<FirmwareUpdateFragment> { FirmwareUpdateFragmentMembersInjector.create({ injector }, factory).injectMembers(it) },
            injects<CalveRelFAQsFragment> { CalveRelFAQsFragment_MembersInjector.create({ injector }, factory).injectMembers(it) },
        ), emptyMap())
        VehicleTestApp.HostActivity.injector = injector
        App.injector = injector
    }

    /** Runs the download worker as the app's worker factory builds it, on the calling thread. */
    fun startWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder()
        .setWorkerFactory(FileDownloadWorkerFactory(FileDownloadQueue(downloads))).setExecutor(SynchronousExecutor()).build())

    private inline fun <reified T : ViewModel> viewModel(crossinline create: () -> T) =
        T::class.java as Class<out ViewModel> to Provider<ViewModel> { create() }

    private inline fun <reified T> injects(crossinline inject: (T) -> Unit) = T::class.java as Class<*> to
        Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<T> { AndroidInjector { inject(it) } } }

    private fun injectBase(fragment: DaggerFragment) = DaggerFragment_MembersInjector.injectAndroidInjector(fragment, injector)

    fun stop() {
        restoreProperty(APIService.BASE_URL_PROPERTY, runUrl)
        server.shutdown()
    }

    /** Opens [graph] of res/xml in the host, at its start destination or at [start] with [args]. */
    fun open(graph: Int, start: Int? = null, args: Bundle? = null): Host {
        val intent = Intent(context, VehicleTestApp.HostActivity::class.java).putExtra("graph", if (start == null) graph else 0)
        val host = Host(Robolectric.buildActivity(VehicleTestApp.HostActivity::class.java, intent).setup())
        if (start != null) host.nav.setGraph(host.nav.navInflater.inflate(graph).apply { startDestination = start }, args)
        return host
    }

    class Host(val controller: ActivityController<VehicleTestApp.HostActivity>) {
        private val host get() = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val nav get() = host.navController
        val destination get() = nav.currentDestination!!.id

        /** The fragment on top, once it is [T]. */
        inline fun <reified T : Fragment> screen(): T = await { current() as? T }

        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.lastOrNull()?.takeIf { it.view != null }
    }

    /** The application for LiveViewActivity, whose injection asks the application. */
    class App : Application(), HasAndroidInjector {
        override fun androidInjector(): AndroidInjector<Any> = injector

        companion object {
            lateinit var injector: DispatchingAndroidInjector<Any>
        }
    }

    companion object {
        /**
         * Runs the main looper, its clock going along with the time that passes, until [value] gives
         * a result, while the camera and workers answer.
         */
        fun <T : Any> await(value: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }

        fun dialog() = await { ShadowDialog.getLatestDialog() as? AlertDialog }

        /** Presses the latest dialog's positive button; the dialog hands the click on through the main looper. */
        fun confirm() {
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Lays [this] out on a phone-sized screen, so that lists and pagers bind their rows. */
        fun View.layOut() {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            layout(0, 0, 1080, 4000)
        }

        fun RecyclerView.row(position: Int): View = await { layOut(); findViewHolderForAdapterPosition(position)?.itemView }
    }
}
