package app.di

import android.content.Context
import app.auth2.HttpClientFactory
import app.auth2.TokenRefresher
import app.config.ConfigBlock
import app.flow.FlowHolder
import app.locale.LocaleManager
import app.network.ClientConfigBlock
import app.prefs.PreferenceStore
import app.session.Session
import app.storage.SecureStorage
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every definition the app resolves. The bodies are the indexed definition factories
 * (CoreDefinitionFactory, DefinitionFactory, DefinitionFactory2, AppLambda, e1.F_2); the comment on
 * each line names its factory and index.
 *
 * Factories that are not in the build yet are written out here with the body of their branch; a
 * definition whose class is not in the build yet is listed at the end, to be added with its class.
 */
val platformModule = module {
    // CoreDefinitionFactory 28: the main client (base URL, bearer tokens).
    single<HttpClient> { HttpClientFactory.createHttpClient(ClientConfigBlock(20)) }
    // DefinitionFactory2 10: the client for absolute URLs.
    single<HttpClient>(Qualifiers.coroutineState) { HttpClientFactory.createHttpClient(ConfigBlock(29)) }
    // e1.F_2 17: the tokens' store, on the encrypted preferences.
    single { Session(SecureStorage(androidContext())) }
    // AppLambda 4
    single { TokenRefresher(get(), get(Qualifiers.coroutineState), get()) }
    // CoreDefinitionFactory 4
    single { FlowHolder() }
    // DefinitionFactory 8: the default shared preferences.
    single {
        val context = androidContext()
        PreferenceStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }
    // CoreDefinitionFactory 16
    single { LocaleManager(get()) }
}

/*
 * Not registered yet (their classes are not in the build); kind: S single, V viewModel, P with
 * definition parameters.
 *
 * CoreDefinitionFactory: 0 V P app.tests.ui.ShareViewModel, 1 S contents.ContentRepository,
 * 2 S app.analytics.ContentAnalyticsApi, 3 S ContentAnalyticsManager, 5 S f5.TestsRepositoryImpl,
 * 6 S therapists.TherapistRemoteDataSource, 7 S app.subscription.SubscriptionApi,
 * 8 S app.voice.session.VoicePassVerifier, 9 S VoiceSessionHolder, 10 S AudioSender,
 * 11 V P app.tests.ui.ShareHistoryViewModel, 12 S AudioClipLoader, 13 S VoiceClient,
 * 14 S app.voice.session.PendingPurchaseStore, 15 S PurchaseHandler, 17 S DiscountValidator,
 * 18 S RenewalOfferFetcher, 19 S RenewalDismissal, 20 S app.settings.SettingsRepository,
 * 21 S app.subscription.PendingPurchaseStore, 22 V app.cbt.ui.DashboardViewModel,
 * 23 S StorePurchaseHandler, 24 S ScoringRemoteSource, 25 S ReportApi, 26 S ProfileApiClient,
 * 27 S app.session.TelegramClient, 29 (else) V app.session.SessionViewModel.
 *
 * DefinitionFactory: 0 S AuthRepository2, 1 V P ReservationViewModel, 2 V app.booking.ui.DashboardViewModel,
 * 3 V P app.booking.ui.ProfileViewModel, 4 V ReportSharingViewModel,
 * 5 V app.subscription.viewmodel.SubscriptionViewModel, 6 V ScoringViewModel, 7 V ScoringHistoryViewModel,
 * 9 V ScoringDetailViewModel, 10 V WeeklySummaryViewModel, 11 V HabitViewModel, 12 S app.user.remote.Monitor
 * (also resolved as session.UserSession), 13 V PagedViewModel, 14 V LoadViewModel, 15 V HabitReportViewModel,
 * 16 S PackageMode, 17 V AccountDeletionViewModel, 18 S DeletionViewModelDeps, 19 V P SharedTestViewModel,
 * 20 S AccountSessionHolder, 21 V AccountSummaryViewModel, 22 V FilterViewModel, 23 V P app.ui2.SubscriptionViewModel,
 * 24 S app.ixvarex.HomeRepository, 25 V P ConnectionViewModel, 26 S session.AdvisorRemoteDataSource,
 * 27 S session.SessionRepository, 28 S BotRemoteDataSource, 29 (else) S JournalingRemoteSource.
 *
 * DefinitionFactory2: 0 S ClientWrapper, 1 S PushTokenRegistrar, 2 S NotificationPermissionManager,
 * 3 V P app.cbt.ui.SettingsViewModel, 4 S InstallReportClient, 5 S InstallAttribution, 6 S CbtRemoteDataSource,
 * 7 S PackageRemoteSource, 8 S app.emergency.visit.PackageViewModel, 9 S app.emergency.visit.PackageCompletionViewModel,
 * 11 S app.emergency.visit.PendingPurchaseStore, 12 S PurchaseVerifier, 13 S HabitRemoteSource, 14 V ScreenViewModel,
 * 15 S ActionHelper, 16 S app.ixvarex.Database, 17 S IxvaRexStore, 18 V P AuthViewModel, 19 V P OtpViewModel,
 * 20 V NameEntryViewModel, 21 V AccountViewModel, 22 S GeolocationService (client: Qualifiers.coroutineState),
 * 23 V PasswordChangeViewModel, 24 S app.upload.Uploader, 25 V P app.cbt.ui.HistoryViewModel,
 * 26 V app.packages.ui.PackageViewModel, 27 V PathViewModel, 28 V P PackageDetailViewModel2,
 * 29 (else) V PackageIntakeViewModel.
 *
 * AppLambda: 0 V ReminderTimeViewModel, 1 V app.packages.ui2.BotChatViewModel, 2 V PackageDetailViewModel3,
 * 3 V viewmodels.EmergencyVisitViewModel, 5 V app.packages.ui2.PackageDetailViewModel, 6 V P StatsViewModel,
 * 7 S PurchaseRequestFactory, 8 S EmptyHolder, 9 S app.attribution.Alert.
 *
 * e1.F_2: 18 S JournalRecorder, 19 S AnalyticsPlayerListener, 20 S AudioEngine, 21 S UrlOpener,
 * 22 S ClipboardHelper, 23 S ContextHolder, 24 S FcmTokenFetcher, 25 S NotificationPermissionChecker,
 * 26 V P packages.PackageCompletionViewModel, 27 V packages.PackageViewModel, 28 V P PackagePathViewModel,
 * 29 (else) V P FolderViewModel.
 */
