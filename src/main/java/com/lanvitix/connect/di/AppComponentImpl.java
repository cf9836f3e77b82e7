/*
 * Builds the app's dependency graph and uses it to fill fields in the App, its activities and its
 * fragments. AppComponentBuilder.build collects an Application and a Context and constructs the
 * component, whose constructor turns them into a network of javax.inject providers through
 * initializeCoreBindings and then initializeViewModels. Later, inject(App) installs a dispatching
 * injector that maps each activity and fragment class to a builder for a small subcomponent. On
 * inject, that subcomponent sets the screen's Android injector and, for most fragments, the one
 * shared ViewModelFactory, which is backed by a map of ViewModel providers keyed by class.
 * Providers wrapped in DoubleCheck create their object on the first get and return that same
 * object afterwards, so those objects are shared by every screen; the other providers create or
 * reuse objects as their own factories decide.
 */
package com.lanvitix.connect.di;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModel;

import app.di.modules.ApplicationSupportFragmentModule;
import app.di.modules.CalveRelConnectionSuccessfulFragmentModule;
import app.di.modules.CalveRelFAQsFragmentModule;
import app.di.modules.CalveRelGalleryFragmentModule;
import app.di.modules.CalveRelIntroductionFragmentModule;
import app.di.modules.CalveRelOnboardingModule;
import app.di.modules.CalveRelOnboardingPagerFragmentModule;
import app.di.modules.CalveRelOverviewFragmentModule;
import app.di.modules.CalveRelSettingsFragmentModule;
import app.di.modules.DashboardFragmentModule;
import app.di.modules.DebugSettingsFragmentModule;
import app.di.modules.EulaFragmentModule;
import app.di.modules.FirmwareUpdateFragmentModule;
import app.di.modules.InstallCalveRelFragmentModule;
import app.di.modules.InstallationFlowFragmentModule;
import app.di.modules.IntroductionFragmentModule;
import app.di.modules.LeakTestFragmentModule;
import app.di.modules.LibrariesFragmentModule;
import app.di.modules.LiveViewActivityModule;
import app.di.modules.LiveViewFragmentModule;
import app.di.modules.LoginFragmentModule;
import app.di.modules.MainActivityModule;
import app.di.modules.MenuFragmentModule;
import app.di.modules.OnboardingActivityModule;
import app.di.modules.SplashActivityModule;
import app.di.modules.TyreInflationFragmentModule;
import app.di.modules.TyreInflatorConnectionSuccessfulFragmentModule;
import app.di.modules.TyreInflatorIntroductionFragmentModule;
import app.di.modules.TyreInflatorOverviewFragmentModule;
import app.di.modules.TyreInflatorPowerOnFragmentModule;
import app.di.modules.TyreInflatorRequirementsFragmentModule;
import app.di.modules.TyreInflatorSearchingFragmentModule;

import com.lanvitix.connect.App;
import com.lanvitix.connect.MainActivity;
import com.lanvitix.connect.SplashActivity;
import com.lanvitix.connect.addvehicle.di.ManageVehiclesModule;
import com.lanvitix.connect.addvehicle.di.VehicleRegistrationSearchModule;
import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragment;
import com.lanvitix.connect.addvehicle.vehicles.database.VehicleRoomDatabase;
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment;
import com.lanvitix.connect.applicationsupport.ApplicationSupportFragment;
import com.lanvitix.connect.dashboard.DashboardFragment;
import com.lanvitix.connect.dashboard.menu.DebugSettingsFragment;
import com.lanvitix.connect.dashboard.menu.MenuFragment;
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment;
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment;
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment;
import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity;
import com.lanvitix.connect.calverel.control.liveview.LiveViewFragment;
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment;
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment;
import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment;
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment;
import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment;
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelConnectionSuccessfulFragment;
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingFragment;
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment;
import com.lanvitix.connect.libraries.LibrariesFragment;
import com.lanvitix.connect.login.LoginFragment;
import com.lanvitix.connect.onboarding.OnboardingActivity;
import com.lanvitix.connect.onboarding.eula.EulaFragment;
import com.lanvitix.connect.onboarding.introduction.IntroductionFragment;
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragment;
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragment;
import com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragment;
import com.lanvitix.connect.tyreinflator.setup.introduction.TyreInflatorIntroductionFragment;
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment;
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorPowerOnFragment;
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment;
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements AppComponent by keeping every binding as a javax.inject.Provider field. The
 * constructor assigns each field once, and injectApp and the per-screen subcomponents read them
 * afterwards. The subcomponent and builder classes are inner, non-static classes, so they can read
 * these fields and call androidInjector, permissionHelper and preferenceRepository directly.
 * AppComponentBuilder is the only static nested class, because it has to run before any instance
 * of the component exists.
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * Each of the subcomponent factory fields from here down holds a provider whose get returns a
   * new builder for one activity or fragment class. createActivityInjectorMap puts every one of
   * them into the map behind androidInjector, keyed by that class. A new injectable screen
   * therefore needs four things: a field here, an assignment in initializeCoreBindings, an entry
   * in that map, and a builder and subcomponent pair further down.
   */
  private javax.inject.Provider<SplashActivityModule.Subcomponent.Builder> splashActivitySubcomponentFactory;

  private javax.inject.Provider<MainActivityModule.Subcomponent.Builder> mainActivitySubcomponentFactory;

  private javax.inject.Provider<OnboardingActivityModule.Subcomponent.Builder> onboardingActivitySubcomponentFactory;

  private javax.inject.Provider<LiveViewActivityModule.Subcomponent.Builder> liveViewActivitySubcomponentFactory;

  private javax.inject.Provider<DashboardFragmentModule.Subcomponent.Builder> dashboardFragmentSubcomponentFactory;

  private javax.inject.Provider<IntroductionFragmentModule.Subcomponent.Builder> introductionFragmentSubcomponentFactory;

  private javax.inject.Provider<EulaFragmentModule.Subcomponent.Builder> eulaFragmentSubcomponentFactory;

  private javax.inject.Provider<LoginFragmentModule.Subcomponent.Builder> loginFragmentSubcomponentFactory;

  private javax.inject.Provider<LibrariesFragmentModule.Subcomponent.Builder> librariesFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelOverviewFragmentModule.Subcomponent.Builder> calveRelOverviewFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelIntroductionFragmentModule.Subcomponent.Builder> calveRelIntroductionFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelOnboardingPagerFragmentModule.Subcomponent.Builder> calveRelOnboardingPagerFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelOnboardingModule.Subcomponent.Builder> calveRelOnboardingSubcomponentFactory;

  private javax.inject.Provider<CalveRelGalleryFragmentModule.Subcomponent.Builder> calveRelGalleryFragmentSubcomponentFactory;

  private javax.inject.Provider<InstallCalveRelFragmentModule.Subcomponent.Builder> installCalveRelFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelConnectionSuccessfulFragmentModule.Subcomponent.Builder> calveRelConnectionSuccessfulFragmentSubcomponentFactory;

  private javax.inject.Provider<InstallationFlowFragmentModule.Subcomponent.Builder> installationFlowFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelSettingsFragmentModule.Subcomponent.Builder> calveRelSettingsFragmentSubcomponentFactory;

  private javax.inject.Provider<FirmwareUpdateFragmentModule.Subcomponent.Builder> firmwareUpdateFragmentSubcomponentFactory;

  private javax.inject.Provider<CalveRelFAQsFragmentModule.Subcomponent.Builder> calveRelFaqsFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflatorIntroductionFragmentModule.Subcomponent.Builder> tyreInflatorIntroductionFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflatorPowerOnFragmentModule.Subcomponent.Builder> tyreInflatorPowerOnFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflatorRequirementsFragmentModule.Subcomponent.Builder> tyreInflatorRequirementsFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflatorSearchingFragmentModule.Subcomponent.Builder> tyreInflatorSearchingFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent.Builder> tyreInflatorConnectionSuccessfulFragmentSubcomponentFactory;

  private javax.inject.Provider<MenuFragmentModule.Subcomponent.Builder> menuFragmentSubcomponentFactory;

  private javax.inject.Provider<ApplicationSupportFragmentModule.Subcomponent.Builder> applicationSupportFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflatorOverviewFragmentModule.Subcomponent.Builder> tyreInflatorOverviewFragmentSubcomponentFactory;

  private javax.inject.Provider<LiveViewFragmentModule.Subcomponent.Builder> liveViewFragmentSubcomponentFactory;

  private javax.inject.Provider<TyreInflationFragmentModule.Subcomponent.Builder> tyreInflationFragmentSubcomponentFactory;

  private javax.inject.Provider<LeakTestFragmentModule.Subcomponent.Builder> leakTestFragmentSubcomponentFactory;

  private javax.inject.Provider<DebugSettingsFragmentModule.Subcomponent.Builder> debugSettingsFragmentSubcomponentFactory;

  /**
   * Plays the same role as the factory fields above, but its type is the builder interface nested
   * in VehicleRegistrationSearchModule. The injector map casts every factory to a raw Provider, so
   * the different builder types do not matter there.
   */
  private javax.inject.Provider<VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent.VehicleRegistrationSearchSubcomponentBuilder> vehicleRegistrationSearchFragmentSubcomponentFactory;

  private javax.inject.Provider<ManageVehiclesModule.ManageVehiclesSubcomponent.ManageVehiclesSubcomponentBuilder> manageVehiclesFragmentSubcomponentFactory;

  /**
   * A constant provider over the Context passed to the builder, made by InstanceFactory. Almost
   * every other binding reads this one, which is why it is the first binding assigned after the
   * subcomponent factories.
   */
  private javax.inject.Provider<Context> applicationContext;

  /**
   * Provides the MediaStoreHelper, built from the application context and the provider returned by
   * SingletonUtilFactory.getInstance. It is not wrapped in DoubleCheck here. It feeds both the
   * composite repository and the file download manager.
   */
  private javax.inject.Provider<app.calverel.media.MediaStoreHelper> cameraStore;

  /**
   * Provides the PreferenceRepository used by the dashboard, onboarding, CalveRel overview and
   * onboarding view models, the debug settings view model and the tyre inflator interactor. It is
   * not cached here, so whether those callers share one instance depends on PreferencesFactory.
   */
  private javax.inject.Provider<com.lanvitix.connect.preferences.PreferenceRepository> appPreferences;

  /**
   * Provides the PermissionHelper used only inside the graph, as an input to the composite
   * repository. Fragments do not get their helper from this provider; they receive one from
   * permissionHelper() instead.
   */
  private javax.inject.Provider<permissions.PermissionHelper> networkStateMonitor;

  /**
   * A ConnectivityManager taken from the application context. Within this graph it is read only by
   * the WifiStateHandler binding.
   */
  private javax.inject.Provider<ConnectivityManager> connectivityManager;

  /**
   * A WifiManager taken from the application context. Like the connectivity manager, it is read
   * only by the WifiStateHandler binding.
   */
  private javax.inject.Provider<WifiManager> wifiManager;

  /**
   * A cached WifiStateHandler. Because it is cached, every holder of the composite repository
   * works through one network handler.
   */
  private javax.inject.Provider<network.WifiStateHandler> calveRelWifiConnector;

  /**
   * Provides the CoroutineDispatcher built by ApplicationScopeFactory from the coroutine module.
   * It is passed to the composite repository, the vehicle repository, the vehicle API client, the
   * libraries and storage repositories, the tyre inflator interactor, the tyre settings view model
   * and the manage-vehicles view model.
   */
  private javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> appCoroutineScope;

  /**
   * Provides the CoroutineScope built by MainDispatcherFactory. It is read by the composite
   * repository, the tyre inflator interactor and the manage-vehicles view model.
   */
  private javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  /**
   * The cached CalveRelRepository. Because it is cached, the overview, onboarding, settings,
   * firmware, live view and gallery view models and the file download manager all work on one
   * repository object.
   */
  private javax.inject.Provider<com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository> calveRelRepository;

  /**
   * Provides the MediaSaver built from the application context. Its only consumer is the file
   * download manager.
   */
  private javax.inject.Provider<app.calverel.media.MediaSaver> cameraSettingsStore;

  /**
   * The cached FileDownloadManager. The gallery view model receives it directly, while
   * fileDownloadManager wraps it in a FileDownloadQueue.
   */
  private javax.inject.Provider<com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadManager> fileDownloadService;

  /**
   * Provides a FileDownloadQueue over the cached download manager and is not cached itself. Its
   * only reader is the setup coordinator in appRepository, and that coordinator is cached.
   */
  private javax.inject.Provider<com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue> fileDownloadManager;

  /**
   * The cached Room database. The DAO and the repository below are cached as well, so every
   * vehicle screen works against one database object.
   */
  private javax.inject.Provider<VehicleRoomDatabase> vehicleDatabase;

  /**
   * The cached VehicleDao, taken from the shared database.
   */
  private javax.inject.Provider<com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao> vehicleDao;

  /**
   * The cached VehicleRepository, built from the DAO and the dispatcher. It is read by the
   * dashboard, tyre overview, tyre settings, registration search and manage-vehicles view models
   * and by the setup coordinator.
   */
  private javax.inject.Provider<com.lanvitix.connect.addvehicle.vehicles.VehicleRepository> vehicleRepository;

  /**
   * Provides the ZensaTraDataStoreMediator built by RefreshStateFactory from the application
   * context.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraDataStoreMediator> zensaTraHelper;

  /**
   * Provides the ZensaTraRepositoryImpl built over the mediator. It is not cached by itself; the
   * code reaches it only through zensaTraInteractor, which caches it.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepositoryImpl> zensaTraScheduler;

  /**
   * Exposes the implementation provider as the ZensaTraRepository interface by a raw cast, and
   * caches the first instance it returns. As a result, the setup coordinator and the tyre settings
   * view model share one repository.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository> zensaTraInteractor;

  /**
   * The cached AutoDataOAuthService, built by a factory that takes no inputs.
   */
  private javax.inject.Provider<com.lanvitix.connect.addvehicle.api.AutoDataOAuthService> addVehicleApiProvider;

  /**
   * Provides the OAuthManager built over the cached OAuth service. It is not cached here.
   */
  private javax.inject.Provider<com.lanvitix.connect.addvehicle.api.OAuthManager> vehicleApiService;

  /**
   * The cached AutoDataAPIService, built by a factory that takes no inputs.
   */
  private javax.inject.Provider<com.lanvitix.connect.addvehicle.api.AutoDataAPIService> vehicleApiInterceptor;

  /**
   * Provides the AutoDataRepository, which combines the OAuth manager, the API service and the
   * dispatcher. It is read by the setup coordinator and by the tyre settings and registration
   * search view models.
   */
  private javax.inject.Provider<com.lanvitix.connect.addvehicle.api.AutoDataRepository> vehicleApiRepository;

  /**
   * The cached DataSyncWorker, built by VehicleSetupCoordinatorFactory from four inputs: the
   * download queue, the vehicle repository, the ZensaTra repository and the vehicle API
   * repository.
   */
  private javax.inject.Provider<com.lanvitix.connect.DataSyncWorker> appRepository;

  /**
   * The cached androidx.work Configuration, built from appRepository. injectApp reads it and hands
   * it to the App.
   */
  private javax.inject.Provider<androidx.work.Configuration> workerFactory;

  /**
   * The view model providers from here down are not cached in this class, so each get asks its
   * factory again. Screens reach them only through viewModelFactoriesMap and the shared
   * ViewModelFactory, looked up by ViewModel class.
   */
  private javax.inject.Provider<com.lanvitix.connect.dashboard.DashboardViewModel> dashboardViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.onboarding.OnboardingViewModel> onboardingViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.libraries.LibrariesHelper> librariesRepositoryProvider;

  private javax.inject.Provider<com.lanvitix.connect.libraries.LibrariesViewModel> librariesViewModelProvider;

  /**
   * Provides the AppVersionProvider built from the application context. It is shared as an input
   * by the application support view model and the menu view model.
   */
  private javax.inject.Provider<com.lanvitix.connect.dashboard.menu.AppVersionProvider> appVersionProvider;

  private javax.inject.Provider<com.lanvitix.connect.applicationsupport.AppVersionViewModel> applicationSupportViewModelProvider;

  /**
   * Provides the FileSizeFormatter built from the application context. It is read by the CalveRel
   * overview view model and the gallery view model.
   */
  private javax.inject.Provider<com.lanvitix.connect.calverel.control.util.FileSizeFormatter> calveRelUtilsProvider;

  private javax.inject.Provider<com.lanvitix.connect.calverel.control.overview.CalveRelOverviewViewModel> calveRelOverviewViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingViewModel> calveRelOnboardingViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.calverel.control.settings.CalveRelSettingsViewModel> calveRelSettingsViewModelProvider;

  /**
   * Provides the AssetProvider built by StorageRepositoryFactory from the context and the
   * dispatcher. It feeds the firmware update view model and the cached FAQ repository.
   */
  private javax.inject.Provider<com.lanvitix.connect.calverel.interaction.repository.AssetProvider> calveRelFileRepository;

  private javax.inject.Provider<com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModel> firmwareUpdateViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.setup.onboarding.OnboardingPreferenceViewModel> tyreInflatorOnboardingViewModelProvider;

  /**
   * The cached BluetoothManager, taken from the application context.
   */
  private javax.inject.Provider<BluetoothManager> bluetoothManager;

  /**
   * Provides the DiscoveryFilter built by BleAdapterFactory over the cached BluetoothManager. In
   * this graph, its only reader is the BLE discoverer.
   */
  private javax.inject.Provider<app.connect.state.DiscoveryFilter> bluetoothAdapterProvider;

  /**
   * The cached PermissionRequirement, built by ContextServiceFactory from the application context.
   * It is the last input to the BLE discoverer.
   */
  private javax.inject.Provider<permission.PermissionRequirement> bleSettingsProvider;

  /**
   * The cached BaseDiscoverer. It is shared by the tyre inflator device manager, the tyre
   * inflator, overview and command helper bindings, so all of them see the same discovery state.
   */
  private javax.inject.Provider<com.belrorel.pad.ble.discovery.BaseDiscoverer> bleDiscoveryManager;

  /**
   * Provides the ScheduledExecutorService from the executor module that the builder creates. It is
   * not wrapped in DoubleCheck here.
   */
  private javax.inject.Provider<ScheduledExecutorService> scheduledExecutor;

  /**
   * Provides the ExecutorHelper over the scheduled executor. The tyre inflator device manager
   * receives this provider twice.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelper> tyreInflatorHelpers;

  /**
   * The cached DeviceFilter, built from the preferences, the scope and the dispatcher. Besides the
   * device manager, it is also read by the debug settings view model.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.DeviceFilter> tyreInflatorInteractor;

  /**
   * The cached TyreInflatorDeviceManager that combines the context, the executor helpers, a
   * feature object and the device filter.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.TyreInflatorDeviceManager> tyreInflatorCommander;

  /**
   * The cached DeviceManager that joins the BLE discoverer with the tyre inflator device manager.
   * The inflator, overview, searching, inflation and leak-test view models and the command helper
   * all share it.
   */
  private javax.inject.Provider<app.device.DeviceManager> tyreInflatorBleConnector;

  private javax.inject.Provider<location.TyreInflatorViewModel> tyreInflatorViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.calverel.control.liveview.LiveViewViewModel> liveViewViewModelProvider;

  /**
   * Provides a CoroutineScope built by IoDispatcherFactory. Its only reader is the gallery view
   * model.
   */
  private javax.inject.Provider<kotlinx.coroutines.CoroutineScope> ioDispatcher;

  /**
   * Provides a CoroutineDispatcher built by CoroutineModule_MainDispatcherFactory. It is read by
   * the gallery view model and the tyre inflator overview view model.
   */
  private javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher;

  private javax.inject.Provider<o5.StringProvider> mediaStorage;

  private javax.inject.Provider<com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryViewModel> calveRelGalleryViewModelProvider;

  /**
   * The cached FAQRepository, built over the AssetProvider. The FAQ view model receives it.
   */
  private javax.inject.Provider<com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository> faqRepository;

  private javax.inject.Provider<com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsViewModel> calveRelFaqsViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.dashboard.menu.MenuViewModel> menuViewModelProvider;

  /**
   * Provides the InteractionHelper, which combines the context, the device manager, the discoverer
   * and a config helper. The tyre inflator overview view model reads it.
   */
  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.interaction.helpers.InteractionHelper> tyreInflatorCommandHelper;

  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewViewModel> tyreInflatorOverviewViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingViewModel> tyreInflatorSearchingViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationViewModel> tyreInflationViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestViewModel> leakTestViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.dashboard.menu.DebugSettingsViewModel> debugSettingsViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsViewModel> tyreSettingsViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchViewModel> vehicleRegistrationViewModelProvider;

  private javax.inject.Provider<com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesViewModel> manageVehiclesViewModelProvider;

  /**
   * Provides the map from ViewModel class to provider. It is built in initializeCoreBindings with
   * a size hint of 25, which matches the 25 entries put into it. Every value is cast to a raw
   * Provider so that providers of specific view model types fit the Provider<ViewModel> value
   * type. The login, installation flow and selection view models have no field of their own; their
   * factories are created inline in the put calls. A view model class missing from this map cannot
   * be supplied by the shared factory.
   */
  private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactoriesMap;

  /**
   * The cached ViewModelFactory built from the map above. Every fragment subcomponent that injects
   * a view model factory gets this same instance.
   */
  private javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The Context passed to the builder. It is kept for the two helpers that construct objects
   * directly instead of through a provider.
   */
  private final Context context;

  /**
   * Runs the two initialization steps in a fixed order. Both receive the modules created by the
   * builder, the Application and the Context.
   */
  private AppComponentImpl(CoroutineModule coroutineModuleParam,
      ExecutorModule executorModuleParam, Application applicationParam,
      Context contextParam) {
    // Stored first, but the initializers do not read this field; only permissionHelper and
    // preferenceRepository read it, later, at injection time.
    this.context = contextParam;
    // This call must come before initializeViewModels. That step wraps viewModelFactoriesMap,
    // which is assigned here, and if the calls were swapped ViewModelMapFactory.create would
    // receive null.
    initializeCoreBindings(coroutineModuleParam, executorModuleParam, applicationParam, contextParam);
    initializeViewModels(coroutineModuleParam, executorModuleParam, applicationParam, contextParam);
  }

  /**
   * The only way to obtain the component, since the constructor is private. The caller must set
   * both the application and the context before calling build.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds the injector that activities and fragments receive as their AndroidInjector. Calling
   * inject on it with an instance looks up that instance's class in the map; if the class is not a
   * key, the dispatcher throws.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    // Every call rebuilds the 34-entry class map and wraps it in a new DispatchingAndroidInjector,
    // so each injected screen gets its own dispatcher over the same factory providers. The empty
    // second map means no factory is registered under a class name string.
    return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Assigns every provider field, and the order of the assignments is a rule. Each factory
   * captures the provider fields it reads at the moment it is created, so a dependency has to be
   * assigned before the line that uses it. For example, calveRelRepository must come before
   * fileDownloadService; in the other order the download manager factory would hold null.
   */
  private void initializeCoreBindings(CoroutineModule coroutineModuleParam,
      ExecutorModule executorModuleParam, Application applicationParam,
      Context contextParam) {
    // The builder providers are plain anonymous classes, so each get returns a new builder.
    // Because the builders are inner classes, they are bound to this component instance.
    this.splashActivitySubcomponentFactory = new javax.inject.Provider<SplashActivityModule.Subcomponent.Builder>() {
      @Override
      public SplashActivityModule.Subcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentFactory = new javax.inject.Provider<MainActivityModule.Subcomponent.Builder>() {
      @Override
      public MainActivityModule.Subcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.onboardingActivitySubcomponentFactory = new javax.inject.Provider<OnboardingActivityModule.Subcomponent.Builder>() {
      @Override
      public OnboardingActivityModule.Subcomponent.Builder get() {
        return new OnboardingActivitySubcomponentBuilder();
      }
    };
    this.liveViewActivitySubcomponentFactory = new javax.inject.Provider<LiveViewActivityModule.Subcomponent.Builder>() {
      @Override
      public LiveViewActivityModule.Subcomponent.Builder get() {
        return new LiveViewActivitySubcomponentBuilder();
      }
    };
    this.dashboardFragmentSubcomponentFactory = new javax.inject.Provider<DashboardFragmentModule.Subcomponent.Builder>() {
      @Override
      public DashboardFragmentModule.Subcomponent.Builder get() {
        return new DashboardSubcomponentBuilder();
      }
    };
    this.introductionFragmentSubcomponentFactory = new javax.inject.Provider<IntroductionFragmentModule.Subcomponent.Builder>() {
      @Override
      public IntroductionFragmentModule.Subcomponent.Builder get() {
        return new IntroductionSubcomponentBuilder();
      }
    };
    this.eulaFragmentSubcomponentFactory = new javax.inject.Provider<EulaFragmentModule.Subcomponent.Builder>() {
      @Override
      public EulaFragmentModule.Subcomponent.Builder get() {
        return new EulaSubcomponentBuilder();
      }
    };
    this.loginFragmentSubcomponentFactory = new javax.inject.Provider<LoginFragmentModule.Subcomponent.Builder>() {
      @Override
      public LoginFragmentModule.Subcomponent.Builder get() {
        return new LoginSubcomponentBuilder();
      }
    };
    this.librariesFragmentSubcomponentFactory = new javax.inject.Provider<LibrariesFragmentModule.Subcomponent.Builder>() {
      @Override
      public LibrariesFragmentModule.Subcomponent.Builder get() {
        return new LibrariesSubcomponentBuilder();
      }
    };
    this.calveRelOverviewFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelOverviewFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelOverviewFragmentModule.Subcomponent.Builder get() {
        return new CalveRelOverviewSubcomponentBuilder();
      }
    };
    this.calveRelIntroductionFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelIntroductionFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelIntroductionFragmentModule.Subcomponent.Builder get() {
        return new CalveRelIntroductionSubcomponentBuilder();
      }
    };
    this.calveRelOnboardingPagerFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelOnboardingPagerFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelOnboardingPagerFragmentModule.Subcomponent.Builder get() {
        return new CalveRelOnboardingPagerSubcomponentBuilder();
      }
    };
    this.calveRelOnboardingSubcomponentFactory = new javax.inject.Provider<CalveRelOnboardingModule.Subcomponent.Builder>() {
      @Override
      public CalveRelOnboardingModule.Subcomponent.Builder get() {
        return new CalveRelOnboardingSubcomponentBuilder();
      }
    };
    this.calveRelGalleryFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelGalleryFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelGalleryFragmentModule.Subcomponent.Builder get() {
        return new CalveRelGallerySubcomponentBuilder();
      }
    };
    this.installCalveRelFragmentSubcomponentFactory = new javax.inject.Provider<InstallCalveRelFragmentModule.Subcomponent.Builder>() {
      @Override
      public InstallCalveRelFragmentModule.Subcomponent.Builder get() {
        return new InstallCalveRelSubcomponentBuilder();
      }
    };
    this.calveRelConnectionSuccessfulFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelConnectionSuccessfulFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelConnectionSuccessfulFragmentModule.Subcomponent.Builder get() {
        return new CalveRelConnectionSuccessfulSubcomponentBuilder();
      }
    };
    this.installationFlowFragmentSubcomponentFactory = new javax.inject.Provider<InstallationFlowFragmentModule.Subcomponent.Builder>() {
      @Override
      public InstallationFlowFragmentModule.Subcomponent.Builder get() {
        return new InstallationFlowSubcomponentBuilder();
      }
    };
    this.calveRelSettingsFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelSettingsFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelSettingsFragmentModule.Subcomponent.Builder get() {
        return new CalveRelSettingsSubcomponentBuilder();
      }
    };
    this.firmwareUpdateFragmentSubcomponentFactory = new javax.inject.Provider<FirmwareUpdateFragmentModule.Subcomponent.Builder>() {
      @Override
      public FirmwareUpdateFragmentModule.Subcomponent.Builder get() {
        return new FirmwareUpdateSubcomponentBuilder();
      }
    };
    this.calveRelFaqsFragmentSubcomponentFactory = new javax.inject.Provider<CalveRelFAQsFragmentModule.Subcomponent.Builder>() {
      @Override
      public CalveRelFAQsFragmentModule.Subcomponent.Builder get() {
        return new CalveRelFaqsSubcomponentBuilder();
      }
    };
    this.tyreInflatorIntroductionFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflatorIntroductionFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflatorIntroductionFragmentModule.Subcomponent.Builder get() {
        return new TyreInflatorIntroductionSubcomponentBuilder();
      }
    };
    this.tyreInflatorPowerOnFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflatorPowerOnFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflatorPowerOnFragmentModule.Subcomponent.Builder get() {
        return new TyreInflatorPowerOnSubcomponentBuilder();
      }
    };
    this.tyreInflatorRequirementsFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflatorRequirementsFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflatorRequirementsFragmentModule.Subcomponent.Builder get() {
        return new TyreInflatorRequirementsSubcomponentBuilder();
      }
    };
    this.tyreInflatorSearchingFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflatorSearchingFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflatorSearchingFragmentModule.Subcomponent.Builder get() {
        return new TyreInflatorSearchingSubcomponentBuilder();
      }
    };
    this.tyreInflatorConnectionSuccessfulFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent.Builder get() {
        return new TyreInflatorConnectionSuccessfulSubcomponentBuilder();
      }
    };
    this.menuFragmentSubcomponentFactory = new javax.inject.Provider<MenuFragmentModule.Subcomponent.Builder>() {
      @Override
      public MenuFragmentModule.Subcomponent.Builder get() {
        return new MenuSubcomponentBuilder();
      }
    };
    this.applicationSupportFragmentSubcomponentFactory = new javax.inject.Provider<ApplicationSupportFragmentModule.Subcomponent.Builder>() {
      @Override
      public ApplicationSupportFragmentModule.Subcomponent.Builder get() {
        return new ApplicationSupportSubcomponentBuilder();
      }
    };
    this.tyreInflatorOverviewFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflatorOverviewFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflatorOverviewFragmentModule.Subcomponent.Builder get() {
        return new TyreInflatorOverviewSubcomponentBuilder();
      }
    };
    this.liveViewFragmentSubcomponentFactory = new javax.inject.Provider<LiveViewFragmentModule.Subcomponent.Builder>() {
      @Override
      public LiveViewFragmentModule.Subcomponent.Builder get() {
        return new LiveViewSubcomponentBuilder();
      }
    };
    this.tyreInflationFragmentSubcomponentFactory = new javax.inject.Provider<TyreInflationFragmentModule.Subcomponent.Builder>() {
      @Override
      public TyreInflationFragmentModule.Subcomponent.Builder get() {
        return new TyreInflationSubcomponentBuilder();
      }
    };
    this.leakTestFragmentSubcomponentFactory = new javax.inject.Provider<LeakTestFragmentModule.Subcomponent.Builder>() {
      @Override
      public LeakTestFragmentModule.Subcomponent.Builder get() {
        return new LeakTestSubcomponentBuilder();
      }
    };
    this.debugSettingsFragmentSubcomponentFactory = new javax.inject.Provider<DebugSettingsFragmentModule.Subcomponent.Builder>() {
      @Override
      public DebugSettingsFragmentModule.Subcomponent.Builder get() {
        return new DebugSettingsSubcomponentBuilder();
      }
    };
    this.vehicleRegistrationSearchFragmentSubcomponentFactory = new javax.inject.Provider<VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent.VehicleRegistrationSearchSubcomponentBuilder>() {
      @Override
      public VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent.VehicleRegistrationSearchSubcomponentBuilder get() {
        return new VehicleRegistrationSearchSubcomponentBuilder();
      }
    };
    this.manageVehiclesFragmentSubcomponentFactory = new javax.inject.Provider<ManageVehiclesModule.ManageVehiclesSubcomponent.ManageVehiclesSubcomponentBuilder>() {
      @Override
      public ManageVehiclesModule.ManageVehiclesSubcomponent.ManageVehiclesSubcomponentBuilder get() {
        return new ManageVehiclesSubcomponentBuilder();
      }
    };
    // Assigned before any other graph binding because most of the factories below take it as an
    // input.
    this.applicationContext = InstanceFactory.create(contextParam);
    // SingletonUtilFactory.getInstance() is passed directly as a provider, with no field, because
    // no other binding stores it.
    this.cameraStore = app.calverel.media.MediaStoreHelperFactory.create(applicationContext, com.lanvitix.connect.calverel.control.util.SingletonUtilFactory.getInstance());
    this.appPreferences = PreferencesFactory.create(applicationContext);
    this.networkStateMonitor = permissions.PermissionHelperFactory.create(applicationContext);
    this.connectivityManager = com.lanvitix.connect.calverel.di.ConnectivityManagerModule_Factory.create(applicationContext);
    this.wifiManager = com.lanvitix.connect.calverel.di.WifiManagerModule_Factory.create(applicationContext);
    // The Wi-Fi handler is cached so that the composite repository and anyone else reading this
    // field share it.
    this.calveRelWifiConnector = DoubleCheck.provider(com.lanvitix.connect.calverel.di.NetworkHelperWithWifi_Factory.create(connectivityManager, wifiManager, applicationContext));
    // Both coroutine bindings come from the CoroutineModule instance that the builder created.
    // They must be assigned before the repository below, which reads both of them.
    this.appCoroutineScope = ApplicationScopeFactory.create(coroutineModuleParam);
    this.dispatcherProvider = MainDispatcherFactory.create(coroutineModuleParam);
    // One shared repository instance. Its nested CalverelRepository_Factory is unscoped, but it is
    // only read when this singleton is first created, so in practice it yields one instance.
    this.calveRelRepository = DoubleCheck.provider(com.lanvitix.connect.calverel.di.CompositeRepository_Factory.create(com.lanvitix.connect.calverel.di.CalverelRepository_Factory.create(), cameraStore,
        com.lanvitix.connect.calverel.control.util.SingletonUtilFactory.getInstance(), appPreferences, networkStateMonitor, calveRelWifiConnector, appCoroutineScope, dispatcherProvider));
    // The media saver has to exist before the download manager, which takes it as its fourth
    // input.
    this.cameraSettingsStore = app.calverel.media.MediaSaverFactory.create(applicationContext);
    // Cached; it combines the context, the shared repository and the two media bindings. The
    // gallery view model and the download queue both read this one instance.
    this.fileDownloadService = DoubleCheck.provider(com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadManagerFactory.create(applicationContext,
        calveRelRepository, cameraStore, cameraSettingsStore));
    // Wraps the cached download manager. A new queue object is possible on each get, but its only
    // reader is cached.
    this.fileDownloadManager = com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadFactory.create(fileDownloadService);
    // The database, DAO and repository chain is cached at every step, so one database object backs
    // all vehicle lookups.
    this.vehicleDatabase = DoubleCheck.provider(com.lanvitix.connect.addvehicle.di.VehicleRoomDatabaseFactory.create(applicationContext));
    this.vehicleDao = DoubleCheck.provider(com.lanvitix.connect.addvehicle.di.VehicleDaoFactory.create(vehicleDatabase));
    this.vehicleRepository = DoubleCheck.provider(com.lanvitix.connect.addvehicle.vehicles.VehicleRepositoryFactory.create(vehicleDao, appCoroutineScope));
    // The mediator and the implementation provider are plain factories; the DoubleCheck two lines
    // down is what makes the repository shared.
    this.zensaTraHelper = com.lanvitix.connect.tyreinflator.interaction.zensatra.RefreshStateFactory.create(applicationContext);
    this.zensaTraScheduler = com.lanvitix.connect.tyreinflator.interaction.zensatra.RefreshControllerFactory.create(zensaTraHelper);
    // The raw cast lets the provider of the implementation type stand in for a provider of the
    // interface type.
    this.zensaTraInteractor = DoubleCheck.provider((javax.inject.Provider) zensaTraScheduler);
    // The OAuth service and the API service are cached, while the manager and the repository built
    // on them are not.
    this.addVehicleApiProvider = DoubleCheck.provider(com.lanvitix.connect.addvehicle.di.VehicleApiDataSourceFactory.create());
    this.vehicleApiService = com.lanvitix.connect.addvehicle.api.VehicleApiServiceFactory.create(addVehicleApiProvider);
    this.vehicleApiInterceptor = DoubleCheck.provider(com.lanvitix.connect.addvehicle.di.VehicleApiConfigFactory.create());
    this.vehicleApiRepository = com.lanvitix.connect.addvehicle.api.VehicleApiClientFactory.create(vehicleApiService,
        vehicleApiInterceptor, appCoroutineScope);
    // This coordinator must follow every input it names. It is cached, so the WorkManager
    // configuration sees a single instance.
    this.appRepository = DoubleCheck.provider(com.lanvitix.connect.VehicleSetupCoordinatorFactory.create(fileDownloadManager, vehicleRepository, zensaTraInteractor, vehicleApiRepository));
    // Cached, so repeated calls to inject(App) hand out the same Configuration object.
    this.workerFactory = DoubleCheck.provider(WorkManagerFactory.create(appRepository));
    // The dashboard view model reads the preferences and the shared vehicle repository.
    this.dashboardViewModelProvider = com.lanvitix.connect.dashboard.DashboardViewModel_Factory.create(appPreferences, vehicleRepository);
    this.onboardingViewModelProvider = com.lanvitix.connect.onboarding.OnboardingManagerFactory.create(appPreferences);
    this.librariesRepositoryProvider = com.lanvitix.connect.libraries.LibrariesRepositoryFactory.create(applicationContext, appCoroutineScope);
    this.librariesViewModelProvider = com.lanvitix.connect.libraries.LibrariesViewModelFactory.create(librariesRepositoryProvider);
    // The version provider is assigned before both the application support and menu view models,
    // which take it as input.
    this.appVersionProvider = com.lanvitix.connect.dashboard.menu.DashboardMenu_Factory.create(applicationContext);
    this.applicationSupportViewModelProvider = com.lanvitix.connect.applicationsupport.ApplicationSupportMenu_Factory.create(appVersionProvider);
    // The formatter is read by the overview view model here and by the gallery view model further
    // down.
    this.calveRelUtilsProvider = com.lanvitix.connect.calverel.control.util.ContextUtilFactory.create(applicationContext);
    this.calveRelOverviewViewModelProvider = com.lanvitix.connect.calverel.control.overview.CalveRelOverviewViewModelFactory.create(calveRelRepository, calveRelUtilsProvider, appPreferences);
    // The onboarding state takes the shared repository, the preferences, and the provider from
    // HelperUtilFactory.getInstance().
    this.calveRelOnboardingViewModelProvider = com.lanvitix.connect.calverel.setup.onboarding.OnboardingStateFactory.create(calveRelRepository, appPreferences, com.lanvitix.connect.calverel.control.util.HelperUtilFactory.getInstance());
    this.calveRelSettingsViewModelProvider = com.lanvitix.connect.calverel.control.settings.CalveRelSettingsViewModelFactory.create(calveRelRepository);
    // The storage repository has to precede both the firmware view model and the FAQ repository.
    this.calveRelFileRepository = com.lanvitix.connect.calverel.interaction.repository.StorageRepositoryFactory.create(applicationContext,
        appCoroutineScope);
    this.firmwareUpdateViewModelProvider = com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModelFactory.create(calveRelRepository, calveRelFileRepository);
    this.tyreInflatorOnboardingViewModelProvider = com.lanvitix.connect.tyreinflator.setup.onboarding.OnboardingControllerFactory.create(appPreferences);
    // The cached BluetoothManager is the root of the BLE chain; the adapter, discoverer, device
    // manager and tyre view models follow in that order.
    this.bluetoothManager = DoubleCheck.provider(BluetoothManagerFactory.create(applicationContext));
    this.bluetoothAdapterProvider = BleAdapterFactory.create(bluetoothManager);
    this.bleSettingsProvider = DoubleCheck.provider(ContextServiceFactory.create(applicationContext));
    // Cached; it combines three factories made inline with no inputs, the adapter provider and the
    // permission requirement.
    this.bleDiscoveryManager = DoubleCheck.provider(BleDiscoveryFactory.create(BleDiscoveryServiceFactory.create(),
        BleSettingsFactory.create(), bluetoothAdapterProvider, ServiceFactory.create(), bleSettingsProvider));
    // The executor comes from the ExecutorModule created in build and backs the executor helper.
    this.scheduledExecutor = ExecutorServiceFactory.create(executorModuleParam);
    this.tyreInflatorHelpers = com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelperFactory.create(scheduledExecutor);
    // Cached; assigned before the device manager and the debug settings view model, which both
    // read it.
    this.tyreInflatorInteractor = DoubleCheck.provider(TyreInflatorInteractorFactory.create(appPreferences, dispatcherProvider, appCoroutineScope));
    // The executor helper is passed for two separate dependencies of the device manager.
    this.tyreInflatorCommander = DoubleCheck.provider(com.lanvitix.connect.tyreinflator.interaction.InteractionFactory.create(applicationContext, tyreInflatorHelpers, tyreInflatorHelpers,
        com.lanvitix.connect.tyreinflator.interaction.features.FeatureFactory.create(), tyreInflatorInteractor));
    // Cached; it needs the discoverer and the device manager already assigned.
    this.tyreInflatorBleConnector = DoubleCheck.provider(TyreInflatorServiceFactory.create(bleDiscoveryManager, tyreInflatorCommander));
    // The tyre inflator view model reads the discoverer and the cached device manager.
    this.tyreInflatorViewModelProvider = location.TyreInflatorViewModel_Factory.create(bleDiscoveryManager, tyreInflatorBleConnector);
    this.liveViewViewModelProvider = com.lanvitix.connect.calverel.control.liveview.LiveViewViewModelFactory.create(calveRelRepository);
    // The I/O scope and the main dispatcher are assigned here because only the gallery and tyre
    // overview view models below need them.
    this.ioDispatcher = IoDispatcherFactory.create(coroutineModuleParam);
    this.mainDispatcher = CoroutineModule_MainDispatcherFactory.create(coroutineModuleParam);
    this.mediaStorage = o5.StringProvider_Factory.create(applicationContext);
    // The gallery view model takes six providers, including the cached download manager directly
    // rather than the queue.
    this.calveRelGalleryViewModelProvider = com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryViewModelFactory.create(calveRelRepository, calveRelUtilsProvider, fileDownloadService, ioDispatcher, mainDispatcher, mediaStorage);
    // The FAQ repository is cached, so every FAQ view model created reads the same repository.
    this.faqRepository = DoubleCheck.provider(com.lanvitix.connect.calverel.di.FaqRepository_Factory.create(calveRelFileRepository));
    this.calveRelFaqsViewModelProvider = com.lanvitix.connect.calverel.control.faqs.FaqViewModel_Factory.create(faqRepository);
    this.menuViewModelProvider = com.lanvitix.connect.dashboard.menu.MenuSettings_Factory.create(appVersionProvider);
    // The command helper must be assigned before the tyre overview view model, which takes it as
    // its fourth input.
    this.tyreInflatorCommandHelper = com.lanvitix.connect.tyreinflator.interaction.helpers.HelperFactory.create(applicationContext, tyreInflatorBleConnector, bleDiscoveryManager,
        com.lanvitix.connect.tyreinflator.interaction.helpers.ConfigHelperFactory.create());
    // The overview view model receives an overview state factory created inline with no inputs,
    // along with the BLE bindings, the helper, the main dispatcher and the vehicle repository.
    this.tyreInflatorOverviewViewModelProvider = com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewViewModelFactory.create(bleDiscoveryManager, tyreInflatorBleConnector,
        com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewStateFactory.create(), tyreInflatorCommandHelper, mainDispatcher, vehicleRepository);
    // The searching, inflation and leak-test view models each take only the cached device manager.
    this.tyreInflatorSearchingViewModelProvider = com.lanvitix.connect.tyreinflator.setup.onboarding.NavigatorFactory.create(tyreInflatorBleConnector);
    this.tyreInflationViewModelProvider = com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationViewModelFactory.create(tyreInflatorBleConnector);
    this.leakTestViewModelProvider = com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestViewModelFactory.create(tyreInflatorBleConnector);
    // The debug settings view model reads the preferences and the cached device filter.
    this.debugSettingsViewModelProvider = com.lanvitix.connect.dashboard.menu.MenuViewModel_Factory.create(appPreferences, tyreInflatorInteractor);
    // The tyre settings view model combines the vehicle repository, the vehicle API repository,
    // the shared ZensaTra repository and the dispatcher.
    this.tyreSettingsViewModelProvider = com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsFactory.create(vehicleRepository, vehicleApiRepository, zensaTraInteractor, appCoroutineScope);
    this.vehicleRegistrationViewModelProvider = com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchViewModel_Factory.create(vehicleRepository, vehicleApiRepository);
    // The last view model provider. The map that follows reads every field assigned above, so
    // nothing it uses is still null.
    this.manageVehiclesViewModelProvider = com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesViewModelFactory.create(dispatcherProvider, appCoroutineScope, vehicleRepository);
    // ViewModel providers keyed by class, backing the shared ViewModelFactory.
    this.viewModelFactoriesMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25).put(com.lanvitix.connect.dashboard.DashboardViewModel.class, (javax.inject.Provider) dashboardViewModelProvider)
        .put(com.lanvitix.connect.onboarding.OnboardingViewModel.class, (javax.inject.Provider) onboardingViewModelProvider)
        .put(com.lanvitix.connect.login.LoginViewModel.class, (javax.inject.Provider) com.lanvitix.connect.login.LoginViewModelFactory.create())
        .put(com.lanvitix.connect.libraries.LibrariesViewModel.class, (javax.inject.Provider) librariesViewModelProvider).put(com.lanvitix.connect.applicationsupport.AppVersionViewModel.class, (javax.inject.Provider) applicationSupportViewModelProvider)
        .put(com.lanvitix.connect.calverel.control.overview.CalveRelOverviewViewModel.class, (javax.inject.Provider) calveRelOverviewViewModelProvider)
        .put(com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingViewModel.class, (javax.inject.Provider) calveRelOnboardingViewModelProvider)
        .put(com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowViewModel.class,
        (javax.inject.Provider) com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFactory.create())
        .put(com.lanvitix.connect.calverel.setup.installation.selection.CalveRelSelectionViewModel.class,
        (javax.inject.Provider) com.lanvitix.connect.calverel.setup.installation.selection.SelectionStateFactory.create())
        .put(com.lanvitix.connect.calverel.control.settings.CalveRelSettingsViewModel.class, (javax.inject.Provider) calveRelSettingsViewModelProvider)
        .put(com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModel.class, (javax.inject.Provider) firmwareUpdateViewModelProvider)
        .put(com.lanvitix.connect.tyreinflator.setup.onboarding.OnboardingPreferenceViewModel.class, (javax.inject.Provider) tyreInflatorOnboardingViewModelProvider).put(location.TyreInflatorViewModel.class, (javax.inject.Provider) tyreInflatorViewModelProvider)
        .put(com.lanvitix.connect.calverel.control.liveview.LiveViewViewModel.class, (javax.inject.Provider) liveViewViewModelProvider)
        .put(com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryViewModel.class, (javax.inject.Provider) calveRelGalleryViewModelProvider)
        .put(com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsViewModel.class, (javax.inject.Provider) calveRelFaqsViewModelProvider)
        .put(com.lanvitix.connect.dashboard.menu.MenuViewModel.class, (javax.inject.Provider) menuViewModelProvider)
        .put(com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewViewModel.class, (javax.inject.Provider) tyreInflatorOverviewViewModelProvider)
        .put(com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingViewModel.class, (javax.inject.Provider) tyreInflatorSearchingViewModelProvider)
        .put(com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationViewModel.class, (javax.inject.Provider) tyreInflationViewModelProvider)
        .put(com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestViewModel.class, (javax.inject.Provider) leakTestViewModelProvider)
        .put(com.lanvitix.connect.dashboard.menu.DebugSettingsViewModel.class, (javax.inject.Provider) debugSettingsViewModelProvider)
        .put(com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsViewModel.class, (javax.inject.Provider) tyreSettingsViewModelProvider)
        .put(com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchViewModel.class, (javax.inject.Provider) vehicleRegistrationViewModelProvider)
        .put(com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesViewModel.class, (javax.inject.Provider) manageVehiclesViewModelProvider).build();
  }

  /**
   * Runs second and only wraps the finished ViewModel map in a cached factory. It relies on
   * initializeCoreBindings having already assigned viewModelFactoriesMap.
   */
  private void initializeViewModels(CoroutineModule coroutineModuleParam,
      ExecutorModule executorModuleParam, Application applicationParam,
      Context contextParam) {
    // DoubleCheck makes the factory a single shared object. Its get is first called when a
    // fragment is injected, not while the component is being constructed.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelMapFactory.create(viewModelFactoriesMap));
  }

  /**
   * Fills the App's fields and returns the same instance. The order of the two steps is fixed
   * here.
   */
  private App injectApp(App instance) {
    // Gives the App a fresh dispatching injector. Later activity and fragment injection through
    // the App goes through this object.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    // Reading the cached configuration builds the WorkManager chain the first time: the setup
    // coordinator, the download queue and manager, the repositories and the API bindings.
    com.lanvitix.connect.AppMembersInjector.injectWorkerConfiguration(instance, workerFactory.get());
    return instance;
  }

  // Injector factories for every activity and fragment injected through dagger-android.
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
    // Builds a map of the 34 activity and fragment classes to their builder providers, with a size
    // hint that matches the entry count. The raw casts let providers of specific builder types fit
    // the AndroidInjector.Factory value type. androidInjector calls this method on every use, so
    // the map is rebuilt each time.
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentFactory)
        .put(MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactory).put(OnboardingActivity.class, (javax.inject.Provider) onboardingActivitySubcomponentFactory).put(LiveViewActivity.class, (javax.inject.Provider) liveViewActivitySubcomponentFactory)
        .put(DashboardFragment.class, (javax.inject.Provider) dashboardFragmentSubcomponentFactory).put(IntroductionFragment.class, (javax.inject.Provider) introductionFragmentSubcomponentFactory).put(EulaFragment.class, (javax.inject.Provider) eulaFragmentSubcomponentFactory)
        .put(LoginFragment.class, (javax.inject.Provider) loginFragmentSubcomponentFactory).put(LibrariesFragment.class, (javax.inject.Provider) librariesFragmentSubcomponentFactory).put(CalveRelOverviewFragment.class, (javax.inject.Provider) calveRelOverviewFragmentSubcomponentFactory)
        .put(CalveRelIntroductionFragment.class, (javax.inject.Provider) calveRelIntroductionFragmentSubcomponentFactory).put(CalveRelOnboardingPagerFragment.class, (javax.inject.Provider) calveRelOnboardingPagerFragmentSubcomponentFactory)
        .put(CalveRelOnboardingFragment.class, (javax.inject.Provider) calveRelOnboardingSubcomponentFactory).put(CalveRelGalleryFragment.class, (javax.inject.Provider) calveRelGalleryFragmentSubcomponentFactory)
        .put(InstallCalveRelFragment.class, (javax.inject.Provider) installCalveRelFragmentSubcomponentFactory).put(CalveRelConnectionSuccessfulFragment.class, (javax.inject.Provider) calveRelConnectionSuccessfulFragmentSubcomponentFactory)
        .put(InstallationFlowFragment.class, (javax.inject.Provider) installationFlowFragmentSubcomponentFactory).put(CalveRelSettingsFragment.class, (javax.inject.Provider) calveRelSettingsFragmentSubcomponentFactory)
        .put(FirmwareUpdateFragment.class, (javax.inject.Provider) firmwareUpdateFragmentSubcomponentFactory).put(CalveRelFAQsFragment.class, (javax.inject.Provider) calveRelFaqsFragmentSubcomponentFactory)
        .put(TyreInflatorIntroductionFragment.class, (javax.inject.Provider) tyreInflatorIntroductionFragmentSubcomponentFactory).put(TyreInflatorPowerOnFragment.class, (javax.inject.Provider) tyreInflatorPowerOnFragmentSubcomponentFactory)
        .put(TyreInflatorRequirementsFragment.class, (javax.inject.Provider) tyreInflatorRequirementsFragmentSubcomponentFactory).put(TyreInflatorSearchingFragment.class, (javax.inject.Provider) tyreInflatorSearchingFragmentSubcomponentFactory)
        .put(TyreInflatorConnectionSuccessfulFragment.class, (javax.inject.Provider) tyreInflatorConnectionSuccessfulFragmentSubcomponentFactory).put(MenuFragment.class, (javax.inject.Provider) menuFragmentSubcomponentFactory)
        .put(ApplicationSupportFragment.class, (javax.inject.Provider) applicationSupportFragmentSubcomponentFactory).put(TyreInflatorOverviewFragment.class, (javax.inject.Provider) tyreInflatorOverviewFragmentSubcomponentFactory)
        .put(LiveViewFragment.class, (javax.inject.Provider) liveViewFragmentSubcomponentFactory).put(TyreInflationFragment.class, (javax.inject.Provider) tyreInflationFragmentSubcomponentFactory).put(LeakTestFragment.class, (javax.inject.Provider) leakTestFragmentSubcomponentFactory)
        .put(DebugSettingsFragment.class, (javax.inject.Provider) debugSettingsFragmentSubcomponentFactory).put(VehicleRegistrationSearchFragment.class, (javax.inject.Provider) vehicleRegistrationSearchFragmentSubcomponentFactory)
        .put(ManageVehiclesFragment.class, (javax.inject.Provider) manageVehiclesFragmentSubcomponentFactory).build();
  }

  /**
   * Creates a new PermissionHelper from the stored context on each call. It is separate from the
   * networkStateMonitor provider inside the graph, so the gallery and registration search
   * fragments each get their own helper.
   */
  private permissions.PermissionHelper permissionHelper() {
    return new permissions.PermissionHelper(context);
  }

  /**
   * Gets the preference repository straight from PreferencesFactory.newInstance with the stored
   * context, not through the appPreferences provider. SplashActivity is its only caller.
   */
  private com.lanvitix.connect.preferences.PreferenceRepository preferenceRepository() {
    return PreferencesFactory.newInstance(context);
  }

  /**
   * The entry point the App calls to receive its injector and WorkManager configuration; all the
   * work is in injectApp.
   */
  @Override
  public void inject(App arg0) {
    injectApp(arg0);
  }

  /**
   * Builder that the injector map hands out for SplashActivity. Each get on
   * splashActivitySubcomponentFactory creates a new one.
   */
  public final class SplashActivitySubcomponentBuilder implements SplashActivityModule.Subcomponent.Builder {
    private SplashActivitySubcomponentBuilder() {
    }

    /**
     * Checks the activity is not null, then returns a subcomponent for it. A null activity makes
     * Preconditions.checkNotNull throw before anything is built.
     */
    @Override
    public SplashActivityModule.Subcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SplashActivity. It holds no state; everything it injects comes from the
   * enclosing component.
   */
  public final class SplashActivitySubcomponentImpl implements SplashActivityModule.Subcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0Param) {
    }

    /**
     * Uses DaggerActivity's members injector rather than the AppCompat one, so by the Java type
     * rules SplashActivity has to extend DaggerActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // The splash screen is the only activity that also gets a preference repository, supplied by
      // preferenceRepository() with the stored context.
      com.lanvitix.connect.SplashActivityMembersInjector.injectPreferences(instance, preferenceRepository());
      return instance;
    }

    /**
     * Called by the dispatching injector with the activity to fill. It returns nothing; the fields
     * are set on the instance that was passed in.
     */
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }
  }

  /**
   * Builder for MainActivity, created fresh by mainActivitySubcomponentFactory on each get.
   */
  public final class MainActivitySubcomponentBuilder implements MainActivityModule.Subcomponent.Builder {
    private MainActivitySubcomponentBuilder() {
    }

    /**
     * Rejects a null activity with checkNotNull, then wraps the activity in a new subcomponent.
     */
    @Override
    public MainActivityModule.Subcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MainActivity. It holds no fields of its own.
   */
  public final class MainActivitySubcomponentImpl implements MainActivityModule.Subcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0Param) {
    }

    /**
     * Sets only the Android injector, through the AppCompat members injector, so MainActivity has
     * to extend DaggerAppCompatActivity. The fragments it hosts are then injected through that
     * injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }
  }

  /**
   * Builder for OnboardingActivity, created fresh by its factory field on each lookup.
   */
  public final class OnboardingActivitySubcomponentBuilder implements OnboardingActivityModule.Subcomponent.Builder {
    private OnboardingActivitySubcomponentBuilder() {
    }

    /**
     * Null-checks the activity before creating the subcomponent, so a failure shows up when the
     * builder is used, not later.
     */
    @Override
    public OnboardingActivityModule.Subcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for OnboardingActivity, holding no state.
   */
  public final class OnboardingActivitySubcomponentImpl implements OnboardingActivityModule.Subcomponent {
    private OnboardingActivitySubcomponentImpl(OnboardingActivity arg0Param) {
    }

    /**
     * Like MainActivity, this activity gets only a fresh dispatching injector through the
     * AppCompat members injector.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }
  }

  /**
   * Builder for LiveViewActivity, reached through liveViewActivitySubcomponentFactory.
   */
  public final class LiveViewActivitySubcomponentBuilder implements LiveViewActivityModule.Subcomponent.Builder {
    private LiveViewActivitySubcomponentBuilder() {
    }

    /**
     * Throws on a null activity and otherwise returns a new subcomponent.
     */
    @Override
    public LiveViewActivityModule.Subcomponent create(LiveViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LiveViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for LiveViewActivity; the live view fragment has its own separate subcomponent
   * further down.
   */
  public final class LiveViewActivitySubcomponentImpl implements LiveViewActivityModule.Subcomponent {
    private LiveViewActivitySubcomponentImpl(LiveViewActivity arg0Param) {
    }

    /**
     * Only the Android injector is set here; any view model for live view is supplied to the
     * fragment, not to this activity.
     */
    private LiveViewActivity injectLiveViewActivity(LiveViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(LiveViewActivity arg0) {
      injectLiveViewActivity(arg0);
    }
  }

  /**
   * Builder for DashboardFragment. The map entry keyed by DashboardFragment.class leads here.
   */
  public final class DashboardSubcomponentBuilder implements DashboardFragmentModule.Subcomponent.Builder {
    private DashboardSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment and then creates the dashboard subcomponent.
     */
    @Override
    public DashboardFragmentModule.Subcomponent create(DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for DashboardFragment; everything it hands out comes from the enclosing
   * component's fields.
   */
  public final class DashboardSubcomponentImpl implements DashboardFragmentModule.Subcomponent {
    private DashboardSubcomponentImpl(DashboardFragment arg0Param) {
    }

    /**
     * Sets the injector first and then the view model factory. The factory is the cached instance,
     * so the dashboard view model it creates reads the shared preferences and vehicle repository.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.dashboard.DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }
  }

  /**
   * Builder for IntroductionFragment.
   */
  public final class IntroductionSubcomponentBuilder implements IntroductionFragmentModule.Subcomponent.Builder {
    private IntroductionSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment, then creates the subcomponent.
     */
    @Override
    public IntroductionFragmentModule.Subcomponent create(IntroductionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IntroductionSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for IntroductionFragment.
   */
  public final class IntroductionSubcomponentImpl implements IntroductionFragmentModule.Subcomponent {
    private IntroductionSubcomponentImpl(IntroductionFragment arg0Param) {
    }

    /**
     * This fragment receives only an Android injector; no view model factory is set on it.
     */
    private IntroductionFragment injectIntroductionFragment(IntroductionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(IntroductionFragment arg0) {
      injectIntroductionFragment(arg0);
    }
  }

  /**
   * Builder for EulaFragment.
   */
  public final class EulaSubcomponentBuilder implements EulaFragmentModule.Subcomponent.Builder {
    private EulaSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment before building its subcomponent.
     */
    @Override
    public EulaFragmentModule.Subcomponent create(EulaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EulaSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for EulaFragment.
   */
  public final class EulaSubcomponentImpl implements EulaFragmentModule.Subcomponent {
    private EulaSubcomponentImpl(EulaFragment arg0Param) {
    }

    /**
     * Sets the injector, then the shared view model factory.
     */
    private EulaFragment injectEulaFragment(EulaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.onboarding.eula.EulaFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EulaFragment arg0) {
      injectEulaFragment(arg0);
    }
  }

  /**
   * Builder for LoginFragment.
   */
  public final class LoginSubcomponentBuilder implements LoginFragmentModule.Subcomponent.Builder {
    private LoginSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment, then returns a new subcomponent.
     */
    @Override
    public LoginFragmentModule.Subcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for LoginFragment.
   */
  public final class LoginSubcomponentImpl implements LoginFragmentModule.Subcomponent {
    private LoginSubcomponentImpl(LoginFragment arg0Param) {
    }

    /**
     * Only the injector is set here, even though LoginViewModel has an entry in the view model
     * map; the map entry serves whoever asks the shared factory for that class.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }
  }

  /**
   * Builder for LibrariesFragment.
   */
  public final class LibrariesSubcomponentBuilder implements LibrariesFragmentModule.Subcomponent.Builder {
    private LibrariesSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then creates the subcomponent.
     */
    @Override
    public LibrariesFragmentModule.Subcomponent create(LibrariesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LibrariesSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for LibrariesFragment.
   */
  public final class LibrariesSubcomponentImpl implements LibrariesFragmentModule.Subcomponent {
    private LibrariesSubcomponentImpl(LibrariesFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory. The factory supplies the libraries view model
     * built over the libraries repository.
     */
    private LibrariesFragment injectLibrariesFragment(LibrariesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.libraries.LibrariesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LibrariesFragment arg0) {
      injectLibrariesFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelOverviewFragment.
   */
  public final class CalveRelOverviewSubcomponentBuilder implements CalveRelOverviewFragmentModule.Subcomponent.Builder {
    private CalveRelOverviewSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment before building its subcomponent.
     */
    @Override
    public CalveRelOverviewFragmentModule.Subcomponent create(CalveRelOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelOverviewSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelOverviewFragment.
   */
  public final class CalveRelOverviewSubcomponentImpl implements CalveRelOverviewFragmentModule.Subcomponent {
    private CalveRelOverviewSubcomponentImpl(CalveRelOverviewFragment arg0Param) {
    }

    /**
     * The overview view model from the shared factory reads the cached CalveRel repository, the
     * formatter and the preferences.
     */
    private CalveRelOverviewFragment injectCalveRelOverviewFragment(CalveRelOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CalveRelOverviewFragment arg0) {
      injectCalveRelOverviewFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelIntroductionFragment.
   */
  public final class CalveRelIntroductionSubcomponentBuilder implements CalveRelIntroductionFragmentModule.Subcomponent.Builder {
    private CalveRelIntroductionSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then returns a new subcomponent.
     */
    @Override
    public CalveRelIntroductionFragmentModule.Subcomponent create(CalveRelIntroductionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelIntroductionSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelIntroductionFragment.
   */
  public final class CalveRelIntroductionSubcomponentImpl implements CalveRelIntroductionFragmentModule.Subcomponent {
    private CalveRelIntroductionSubcomponentImpl(CalveRelIntroductionFragment arg0Param) {
    }

    /**
     * Sets only the Android injector; no view model factory is set on it.
     */
    private CalveRelIntroductionFragment injectCalveRelIntroductionFragment(
        CalveRelIntroductionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(CalveRelIntroductionFragment arg0) {
      injectCalveRelIntroductionFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelOnboardingPagerFragment.
   */
  public final class CalveRelOnboardingPagerSubcomponentBuilder implements CalveRelOnboardingPagerFragmentModule.Subcomponent.Builder {
    private CalveRelOnboardingPagerSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment; otherwise it wraps the fragment in a fresh subcomponent.
     */
    @Override
    public CalveRelOnboardingPagerFragmentModule.Subcomponent create(
        CalveRelOnboardingPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelOnboardingPagerSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelOnboardingPagerFragment.
   */
  public final class CalveRelOnboardingPagerSubcomponentImpl implements CalveRelOnboardingPagerFragmentModule.Subcomponent {
    private CalveRelOnboardingPagerSubcomponentImpl(CalveRelOnboardingPagerFragment arg0Param) {
    }

    /**
     * Unlike the onboarding fragment it pages, the pager gets the shared view model factory as
     * well as the injector.
     */
    private CalveRelOnboardingPagerFragment injectCalveRelOnboardingPagerFragment(
        CalveRelOnboardingPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CalveRelOnboardingPagerFragment arg0) {
      injectCalveRelOnboardingPagerFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelOnboardingFragment, reached through calveRelOnboardingSubcomponentFactory.
   */
  public final class CalveRelOnboardingSubcomponentBuilder implements CalveRelOnboardingModule.Subcomponent.Builder {
    private CalveRelOnboardingSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment before creating its subcomponent.
     */
    @Override
    public CalveRelOnboardingModule.Subcomponent create(CalveRelOnboardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelOnboardingSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelOnboardingFragment.
   */
  public final class CalveRelOnboardingSubcomponentImpl implements CalveRelOnboardingModule.Subcomponent {
    private CalveRelOnboardingSubcomponentImpl(CalveRelOnboardingFragment arg0Param) {
    }

    /**
     * Only the injector is set here; no view model factory.
     */
    private CalveRelOnboardingFragment injectCalveRelOnboardingFragment(
        CalveRelOnboardingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(CalveRelOnboardingFragment arg0) {
      injectCalveRelOnboardingFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelGalleryFragment.
   */
  public final class CalveRelGallerySubcomponentBuilder implements CalveRelGalleryFragmentModule.Subcomponent.Builder {
    private CalveRelGallerySubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment, then builds the gallery subcomponent.
     */
    @Override
    public CalveRelGalleryFragmentModule.Subcomponent create(CalveRelGalleryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelGallerySubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelGalleryFragment.
   */
  public final class CalveRelGallerySubcomponentImpl implements CalveRelGalleryFragmentModule.Subcomponent {
    private CalveRelGallerySubcomponentImpl(CalveRelGalleryFragment arg0Param) {
    }

    /**
     * Besides the injector, this fragment gets a newly created PermissionHelper and the shared
     * view model factory, in that order.
     */
    private CalveRelGalleryFragment injectCalveRelGalleryFragment(CalveRelGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragmentMembersInjector.injectPermissionHelper(instance, permissionHelper());
      com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CalveRelGalleryFragment arg0) {
      injectCalveRelGalleryFragment(arg0);
    }
  }

  /**
   * Builder for InstallCalveRelFragment.
   */
  public final class InstallCalveRelSubcomponentBuilder implements InstallCalveRelFragmentModule.Subcomponent.Builder {
    private InstallCalveRelSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment and returns a new subcomponent.
     */
    @Override
    public InstallCalveRelFragmentModule.Subcomponent create(InstallCalveRelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InstallCalveRelSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for InstallCalveRelFragment.
   */
  public final class InstallCalveRelSubcomponentImpl implements InstallCalveRelFragmentModule.Subcomponent {
    private InstallCalveRelSubcomponentImpl(InstallCalveRelFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory; the selection view model is built by a factory
     * with no inputs.
     */
    private InstallCalveRelFragment injectInstallCalveRelFragment(InstallCalveRelFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InstallCalveRelFragment arg0) {
      injectInstallCalveRelFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelConnectionSuccessfulFragment.
   */
  public final class CalveRelConnectionSuccessfulSubcomponentBuilder implements CalveRelConnectionSuccessfulFragmentModule.Subcomponent.Builder {
    private CalveRelConnectionSuccessfulSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment before constructing the subcomponent.
     */
    @Override
    public CalveRelConnectionSuccessfulFragmentModule.Subcomponent create(
        CalveRelConnectionSuccessfulFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelConnectionSuccessfulSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelConnectionSuccessfulFragment.
   */
  public final class CalveRelConnectionSuccessfulSubcomponentImpl implements CalveRelConnectionSuccessfulFragmentModule.Subcomponent {
    private CalveRelConnectionSuccessfulSubcomponentImpl(CalveRelConnectionSuccessfulFragment arg0Param) {
    }

    /**
     * This fragment gets only its Android injector.
     */
    private CalveRelConnectionSuccessfulFragment injectCalveRelConnectionSuccessfulFragment(
        CalveRelConnectionSuccessfulFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(CalveRelConnectionSuccessfulFragment arg0) {
      injectCalveRelConnectionSuccessfulFragment(arg0);
    }
  }

  /**
   * Builder for InstallationFlowFragment.
   */
  public final class InstallationFlowSubcomponentBuilder implements InstallationFlowFragmentModule.Subcomponent.Builder {
    private InstallationFlowSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then returns its subcomponent.
     */
    @Override
    public InstallationFlowFragmentModule.Subcomponent create(InstallationFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InstallationFlowSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for InstallationFlowFragment.
   */
  public final class InstallationFlowSubcomponentImpl implements InstallationFlowFragmentModule.Subcomponent {
    private InstallationFlowSubcomponentImpl(InstallationFlowFragment arg0Param) {
    }

    /**
     * The injector comes first, then the shared factory, which creates the installation flow view
     * model from a factory with no inputs.
     */
    private InstallationFlowFragment injectInstallationFlowFragment(
        InstallationFlowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InstallationFlowFragment arg0) {
      injectInstallationFlowFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelSettingsFragment.
   */
  public final class CalveRelSettingsSubcomponentBuilder implements CalveRelSettingsFragmentModule.Subcomponent.Builder {
    private CalveRelSettingsSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment, then creates the subcomponent.
     */
    @Override
    public CalveRelSettingsFragmentModule.Subcomponent create(CalveRelSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelSettingsSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelSettingsFragment.
   */
  public final class CalveRelSettingsSubcomponentImpl implements CalveRelSettingsFragmentModule.Subcomponent {
    private CalveRelSettingsSubcomponentImpl(CalveRelSettingsFragment arg0Param) {
    }

    /**
     * The settings view model supplied through the shared factory reads only the cached CalveRel
     * repository.
     */
    private CalveRelSettingsFragment injectCalveRelSettingsFragment(CalveRelSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CalveRelSettingsFragment arg0) {
      injectCalveRelSettingsFragment(arg0);
    }
  }

  /**
   * Builder for FirmwareUpdateFragment.
   */
  public final class FirmwareUpdateSubcomponentBuilder implements FirmwareUpdateFragmentModule.Subcomponent.Builder {
    private FirmwareUpdateSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment before building its subcomponent.
     */
    @Override
    public FirmwareUpdateFragmentModule.Subcomponent create(FirmwareUpdateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FirmwareUpdateSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for FirmwareUpdateFragment.
   */
  public final class FirmwareUpdateSubcomponentImpl implements FirmwareUpdateFragmentModule.Subcomponent {
    private FirmwareUpdateSubcomponentImpl(FirmwareUpdateFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory; the firmware view model combines the shared
     * repository with the AssetProvider.
     */
    private FirmwareUpdateFragment injectFirmwareUpdateFragment(FirmwareUpdateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FirmwareUpdateFragment arg0) {
      injectFirmwareUpdateFragment(arg0);
    }
  }

  /**
   * Builder for CalveRelFAQsFragment.
   */
  public final class CalveRelFaqsSubcomponentBuilder implements CalveRelFAQsFragmentModule.Subcomponent.Builder {
    private CalveRelFaqsSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment, otherwise returns a new subcomponent.
     */
    @Override
    public CalveRelFAQsFragmentModule.Subcomponent create(CalveRelFAQsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalveRelFaqsSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CalveRelFAQsFragment.
   */
  public final class CalveRelFaqsSubcomponentImpl implements CalveRelFAQsFragmentModule.Subcomponent {
    private CalveRelFaqsSubcomponentImpl(CalveRelFAQsFragment arg0Param) {
    }

    /**
     * The FAQ view model from the shared factory reads the cached FAQ repository.
     */
    private CalveRelFAQsFragment injectCalveRelFAQsFragment(CalveRelFAQsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CalveRelFAQsFragment arg0) {
      injectCalveRelFAQsFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflatorIntroductionFragment.
   */
  public final class TyreInflatorIntroductionSubcomponentBuilder implements TyreInflatorIntroductionFragmentModule.Subcomponent.Builder {
    private TyreInflatorIntroductionSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then creates the subcomponent.
     */
    @Override
    public TyreInflatorIntroductionFragmentModule.Subcomponent create(
        TyreInflatorIntroductionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflatorIntroductionSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflatorIntroductionFragment.
   */
  public final class TyreInflatorIntroductionSubcomponentImpl implements TyreInflatorIntroductionFragmentModule.Subcomponent {
    private TyreInflatorIntroductionSubcomponentImpl(TyreInflatorIntroductionFragment arg0Param) {
    }

    /**
     * Only the Android injector is set; no view model factory.
     */
    private TyreInflatorIntroductionFragment injectTyreInflatorIntroductionFragment(
        TyreInflatorIntroductionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(TyreInflatorIntroductionFragment arg0) {
      injectTyreInflatorIntroductionFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflatorPowerOnFragment.
   */
  public final class TyreInflatorPowerOnSubcomponentBuilder implements TyreInflatorPowerOnFragmentModule.Subcomponent.Builder {
    private TyreInflatorPowerOnSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment before building its subcomponent.
     */
    @Override
    public TyreInflatorPowerOnFragmentModule.Subcomponent create(TyreInflatorPowerOnFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflatorPowerOnSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflatorPowerOnFragment.
   */
  public final class TyreInflatorPowerOnSubcomponentImpl implements TyreInflatorPowerOnFragmentModule.Subcomponent {
    private TyreInflatorPowerOnSubcomponentImpl(TyreInflatorPowerOnFragment arg0Param) {
    }

    /**
     * Like the introduction step, this fragment receives only an injector.
     */
    private TyreInflatorPowerOnFragment injectTyreInflatorPowerOnFragment(
        TyreInflatorPowerOnFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(TyreInflatorPowerOnFragment arg0) {
      injectTyreInflatorPowerOnFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflatorRequirementsFragment.
   */
  public final class TyreInflatorRequirementsSubcomponentBuilder implements TyreInflatorRequirementsFragmentModule.Subcomponent.Builder {
    private TyreInflatorRequirementsSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment and returns a fresh subcomponent.
     */
    @Override
    public TyreInflatorRequirementsFragmentModule.Subcomponent create(
        TyreInflatorRequirementsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflatorRequirementsSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflatorRequirementsFragment.
   */
  public final class TyreInflatorRequirementsSubcomponentImpl implements TyreInflatorRequirementsFragmentModule.Subcomponent {
    private TyreInflatorRequirementsSubcomponentImpl(TyreInflatorRequirementsFragment arg0Param) {
    }

    /**
     * Sets the injector, then the shared view model factory.
     */
    private TyreInflatorRequirementsFragment injectTyreInflatorRequirementsFragment(
        TyreInflatorRequirementsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TyreInflatorRequirementsFragment arg0) {
      injectTyreInflatorRequirementsFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflatorSearchingFragment.
   */
  public final class TyreInflatorSearchingSubcomponentBuilder implements TyreInflatorSearchingFragmentModule.Subcomponent.Builder {
    private TyreInflatorSearchingSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment, then creates the subcomponent.
     */
    @Override
    public TyreInflatorSearchingFragmentModule.Subcomponent create(
        TyreInflatorSearchingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflatorSearchingSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflatorSearchingFragment.
   */
  public final class TyreInflatorSearchingSubcomponentImpl implements TyreInflatorSearchingFragmentModule.Subcomponent {
    private TyreInflatorSearchingSubcomponentImpl(TyreInflatorSearchingFragment arg0Param) {
    }

    /**
     * The searching view model from the shared factory takes only the cached DeviceManager, so it
     * sees the same connection state as the other tyre screens.
     */
    private TyreInflatorSearchingFragment injectTyreInflatorSearchingFragment(
        TyreInflatorSearchingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TyreInflatorSearchingFragment arg0) {
      injectTyreInflatorSearchingFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflatorConnectionSuccessfulFragment.
   */
  public final class TyreInflatorConnectionSuccessfulSubcomponentBuilder implements TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent.Builder {
    private TyreInflatorConnectionSuccessfulSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment before constructing its subcomponent.
     */
    @Override
    public TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent create(
        TyreInflatorConnectionSuccessfulFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflatorConnectionSuccessfulSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflatorConnectionSuccessfulFragment.
   */
  public final class TyreInflatorConnectionSuccessfulSubcomponentImpl implements TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent {
    private TyreInflatorConnectionSuccessfulSubcomponentImpl(
        TyreInflatorConnectionSuccessfulFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory.
     */
    private TyreInflatorConnectionSuccessfulFragment injectTyreInflatorConnectionSuccessfulFragment(
        TyreInflatorConnectionSuccessfulFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TyreInflatorConnectionSuccessfulFragment arg0) {
      injectTyreInflatorConnectionSuccessfulFragment(arg0);
    }
  }

  /**
   * Builder for MenuFragment.
   */
  public final class MenuSubcomponentBuilder implements MenuFragmentModule.Subcomponent.Builder {
    private MenuSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment, then returns the menu subcomponent.
     */
    @Override
    public MenuFragmentModule.Subcomponent create(MenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for MenuFragment.
   */
  public final class MenuSubcomponentImpl implements MenuFragmentModule.Subcomponent {
    private MenuSubcomponentImpl(MenuFragment arg0Param) {
    }

    /**
     * The menu view model from the shared factory is built over the AppVersionProvider.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.dashboard.menu.MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MenuFragment arg0) {
      injectMenuFragment(arg0);
    }
  }

  /**
   * Builder for ApplicationSupportFragment.
   */
  public final class ApplicationSupportSubcomponentBuilder implements ApplicationSupportFragmentModule.Subcomponent.Builder {
    private ApplicationSupportSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then creates the subcomponent.
     */
    @Override
    public ApplicationSupportFragmentModule.Subcomponent create(ApplicationSupportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ApplicationSupportSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for ApplicationSupportFragment.
   */
  public final class ApplicationSupportSubcomponentImpl implements ApplicationSupportFragmentModule.Subcomponent {
    private ApplicationSupportSubcomponentImpl(ApplicationSupportFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory; this screen's view model also reads the
     * AppVersionProvider.
     */
    private ApplicationSupportFragment injectApplicationSupportFragment(
        ApplicationSupportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.applicationsupport.ApplicationSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ApplicationSupportFragment arg0) {
      injectApplicationSupportFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflatorOverviewFragment.
   */
  public final class TyreInflatorOverviewSubcomponentBuilder implements TyreInflatorOverviewFragmentModule.Subcomponent.Builder {
    private TyreInflatorOverviewSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment before building its subcomponent.
     */
    @Override
    public TyreInflatorOverviewFragmentModule.Subcomponent create(
        TyreInflatorOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflatorOverviewSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflatorOverviewFragment.
   */
  public final class TyreInflatorOverviewSubcomponentImpl implements TyreInflatorOverviewFragmentModule.Subcomponent {
    private TyreInflatorOverviewSubcomponentImpl(TyreInflatorOverviewFragment arg0Param) {
    }

    /**
     * The overview view model from the shared factory has the most inputs of the tyre screens: the
     * BLE bindings, the command helper, the main dispatcher and the vehicle repository.
     */
    private TyreInflatorOverviewFragment injectTyreInflatorOverviewFragment(
        TyreInflatorOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TyreInflatorOverviewFragment arg0) {
      injectTyreInflatorOverviewFragment(arg0);
    }
  }

  /**
   * Builder for LiveViewFragment, separate from the builder for LiveViewActivity.
   */
  public final class LiveViewSubcomponentBuilder implements LiveViewFragmentModule.Subcomponent.Builder {
    private LiveViewSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then wraps it in a new subcomponent.
     */
    @Override
    public LiveViewFragmentModule.Subcomponent create(LiveViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LiveViewSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for LiveViewFragment.
   */
  public final class LiveViewSubcomponentImpl implements LiveViewFragmentModule.Subcomponent {
    private LiveViewSubcomponentImpl(LiveViewFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory; the live view view model reads the cached CalveRel
     * repository.
     */
    private LiveViewFragment injectLiveViewFragment(LiveViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.calverel.control.liveview.LiveViewFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveViewFragment arg0) {
      injectLiveViewFragment(arg0);
    }
  }

  /**
   * Builder for TyreInflationFragment.
   */
  public final class TyreInflationSubcomponentBuilder implements TyreInflationFragmentModule.Subcomponent.Builder {
    private TyreInflationSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment, then creates the subcomponent.
     */
    @Override
    public TyreInflationFragmentModule.Subcomponent create(TyreInflationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyreInflationSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TyreInflationFragment.
   */
  public final class TyreInflationSubcomponentImpl implements TyreInflationFragmentModule.Subcomponent {
    private TyreInflationSubcomponentImpl(TyreInflationFragment arg0Param) {
    }

    /**
     * The inflation view model from the shared factory takes only the cached DeviceManager.
     */
    private TyreInflationFragment injectTyreInflationFragment(TyreInflationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TyreInflationFragment arg0) {
      injectTyreInflationFragment(arg0);
    }
  }

  /**
   * Builder for LeakTestFragment.
   */
  public final class LeakTestSubcomponentBuilder implements LeakTestFragmentModule.Subcomponent.Builder {
    private LeakTestSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment before building the subcomponent.
     */
    @Override
    public LeakTestFragmentModule.Subcomponent create(LeakTestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeakTestSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for LeakTestFragment.
   */
  public final class LeakTestSubcomponentImpl implements LeakTestFragmentModule.Subcomponent {
    private LeakTestSubcomponentImpl(LeakTestFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory; the leak test view model also takes only the
     * cached DeviceManager.
     */
    private LeakTestFragment injectLeakTestFragment(LeakTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LeakTestFragment arg0) {
      injectLeakTestFragment(arg0);
    }
  }

  /**
   * Builder for DebugSettingsFragment.
   */
  public final class DebugSettingsSubcomponentBuilder implements DebugSettingsFragmentModule.Subcomponent.Builder {
    private DebugSettingsSubcomponentBuilder() {
    }

    /**
     * Throws on a null fragment, otherwise returns a new subcomponent.
     */
    @Override
    public DebugSettingsFragmentModule.Subcomponent create(DebugSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebugSettingsSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for DebugSettingsFragment.
   */
  public final class DebugSettingsSubcomponentImpl implements DebugSettingsFragmentModule.Subcomponent {
    private DebugSettingsSubcomponentImpl(DebugSettingsFragment arg0Param) {
    }

    /**
     * The debug settings view model from the shared factory reads the preferences and the cached
     * device filter.
     */
    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.dashboard.menu.DebugSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DebugSettingsFragment arg0) {
      injectDebugSettingsFragment(arg0);
    }
  }

  /**
   * Builder for VehicleRegistrationSearchFragment. It implements the differently named builder
   * interface nested in VehicleRegistrationSearchModule.
   */
  public final class VehicleRegistrationSearchSubcomponentBuilder implements VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent.VehicleRegistrationSearchSubcomponentBuilder {
    private VehicleRegistrationSearchSubcomponentBuilder() {
    }

    /**
     * Null-checks the fragment, then creates its subcomponent.
     */
    @Override
    public VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent create(
        VehicleRegistrationSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VehicleRegistrationSearchSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for VehicleRegistrationSearchFragment.
   */
  public final class VehicleRegistrationSearchSubcomponentImpl implements VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent {
    private VehicleRegistrationSearchSubcomponentImpl(VehicleRegistrationSearchFragment arg0Param) {
    }

    /**
     * Like the gallery fragment, this one gets a newly created PermissionHelper between the
     * injector and the shared factory.
     */
    private VehicleRegistrationSearchFragment injectVehicleRegistrationSearchFragment(
        VehicleRegistrationSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment_MembersInjector.injectPermissionHelper(instance, permissionHelper());
      com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VehicleRegistrationSearchFragment arg0) {
      injectVehicleRegistrationSearchFragment(arg0);
    }
  }

  /**
   * Builder for ManageVehiclesFragment, implementing the builder interface nested in
   * ManageVehiclesModule.
   */
  public final class ManageVehiclesSubcomponentBuilder implements ManageVehiclesModule.ManageVehiclesSubcomponent.ManageVehiclesSubcomponentBuilder {
    private ManageVehiclesSubcomponentBuilder() {
    }

    /**
     * Rejects a null fragment before building the subcomponent.
     */
    @Override
    public ManageVehiclesModule.ManageVehiclesSubcomponent create(ManageVehiclesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManageVehiclesSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for ManageVehiclesFragment.
   */
  public final class ManageVehiclesSubcomponentImpl implements ManageVehiclesModule.ManageVehiclesSubcomponent {
    private ManageVehiclesSubcomponentImpl(ManageVehiclesFragment arg0Param) {
    }

    /**
     * Sets the injector and the shared factory; the manage-vehicles view model reads the scope,
     * the dispatcher and the shared vehicle repository.
     */
    private ManageVehiclesFragment injectManageVehiclesFragment(ManageVehiclesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ManageVehiclesFragment arg0) {
      injectManageVehiclesFragment(arg0);
    }
  }

  /**
   * Collects the two required inputs and constructs the component. The two setters can be called
   * in any order, and each returns this builder for chaining.
   */
  public static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Starts as null and stays null until application is called; build refuses to run while it is
     * null.
     */
    private Application application;

    /**
     * The Context that becomes the component's context field and the root of applicationContext.
     */
    private Context context;

    private AppComponentBuilder() {
    }

    /**
     * Creates new CoroutineModule and ExecutorModule instances on every call, so two components
     * built from one builder do not share those modules or anything cached in the providers.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException when the application was never set; the next line does the
      // same for the context, so build fails before any binding exists.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new AppComponentImpl(new CoroutineModule(), new ExecutorModule(), application, context);
    }

    /**
     * Stores a non-null Application; passing null throws NullPointerException immediately rather
     * than at build time.
     */
    @Override
    public AppComponentBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Stores a non-null Context, with the same immediate null check as the application setter.
     */
    @Override
    public AppComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
