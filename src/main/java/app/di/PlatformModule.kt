package app.di

import android.content.Context
import app.analytics.AnalyticsPlayerListener
import app.analytics.ContentAnalyticsApi
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import app.audio.AudioEngine2
import app.audio.ClipboardHelper
import app.audio.PlayerController
import app.audio.ShareLauncher
import app.audio.UrlOpener
import app.auth2.HttpClientFactory
import app.auth2.TokenRefresher
import app.auth2.getAccessToken
import app.config.ConfigBlock
import app.flow.FlowHolder
import app.habits.remote.HabitRemoteSource
import app.ui.screens.HabitViewModel
import app.ixvarex.HomeRepository
import app.ixvarex.IxvaRexStore
import app.locale.LocaleManager
import app.packages.ui.PackageViewModel
import app.prefs.PreferenceStore
import app.profile.api.ProfileApiClient
import app.report.network.ReportApi
import app.scoring.remote.ScoringRemoteSource
import app.scoring.ui2.ScoringDetailViewModel
import app.scoring.ui2.ScoringHistoryViewModel
import app.scoring.ui2.ScoringViewModel
import app.scoring.ui2.WeeklySummaryViewModel
import app.session.Session
import app.storage.SecureStorage
import app.tests.ui.PackageMode
import app.tests.ui.ShareHistoryViewModel
import app.tests.ui.ShareViewModel
import app.tests.ui.SharedTestViewModel
import app.tests.ui.TakeTestViewModel
import app.tests.ui.TestDetailViewModel
import app.tests.ui.TestViewModel
import app.toast.Toaster
import contents.ContentRepository
import f5.TestsRepositoryImpl
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.onClose
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import org.koin.dsl.module
import ui.session.AdvisoryHistoryViewModel
import ui.session.AdvisoryChatViewModel
import ui.session.AdvisorsViewModel
import app.bot.chat.BotHistoryViewModel
import app.bot.chat.BotChatViewModel
import session.AdvisorRemoteDataSource
import journaling.remote.JournalingRemoteSource
import cbt.CbtRemoteDataSource
import app.bot.remote.BotRemoteDataSource
import app.account.NameEntryViewModel
import app.auth3.AuthRepository
import app.notification.FcmTokenFetcher
import app.notification.PushTokenRegistrar
import app.user.remote.Monitor
import app.user.remote.UserRemoteDataSource
import app.audio.PurchaseRequestFactory
import app.di.FlowCollectContinuation
import app.discounts.remote.DiscountValidator
import app.subscription.RenewalOfferFetcher
import app.subscription.StorePurchaseHandler
import app.subscription.SubscriptionApi
import app.subscription.viewmodel.SubscriptionViewModel
import app.account.AccountViewModel
import app.account.AuthViewModel
import app.account.ContactType
import app.account.OtpArgs
import app.account.OtpViewModel
import app.account.PasswordChangeViewModel
import app.account.delete.AccountDeletionViewModel
import app.account.delete.FilterViewModel
import app.auth3.AuthRepository2
import locale.LocaleViewModel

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
    single<HttpClient>(definition = body(CoreDefinitionFactory(28)))
    // DefinitionFactory2 10: the client for absolute URLs.
    single<HttpClient>(Qualifiers.coroutineState) { HttpClientFactory.createHttpClient(ConfigBlock(29)) }
    // e1.F_2 17: the tokens' store, on the encrypted preferences.
    single { Session(SecureStorage(androidContext())) }
    // AppLambda 4
    single { TokenRefresher(get(), get(Qualifiers.coroutineState), get()) }
    // CoreDefinitionFactory 4
    single<FlowHolder>(definition = body(CoreDefinitionFactory(4)))
    // DefinitionFactory 8: the default shared preferences.
    single {
        val context = androidContext()
        PreferenceStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }
    // CoreDefinitionFactory 16
    single<LocaleManager>(definition = body(CoreDefinitionFactory(16)))
    // CoreDefinitionFactory 24, 25, 26
    single<ScoringRemoteSource>(definition = body(CoreDefinitionFactory(24)))
    single<ReportApi>(definition = body(CoreDefinitionFactory(25)))
    single<ProfileApiClient>(definition = body(CoreDefinitionFactory(26)))
    // DefinitionFactory 24, DefinitionFactory2 13, 17
    single { HomeRepository(get(), get()) }
    single { HabitRemoteSource(get(), get()) }
    single { IxvaRexStore(get()) }
    single { app.celebration.HabitRewardTrigger(get()) }
    // The update gate's layout direction (no factory in the tree).
    viewModel { LocaleViewModel(get()) }
    // DefinitionFactory 6, 7, 9, 10
    viewModel { ScoringViewModel(get()) }
    viewModel { ScoringHistoryViewModel(get()) }
    viewModel { ScoringDetailViewModel(get()) }
    viewModel { WeeklySummaryViewModel(get()) }
    // DefinitionFactory2 26: the home screen's view model.
    viewModel { PackageViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // DefinitionFactory 11, 13, 14: the report's AI analysis (the weekly screen names it WeeklyReportViewModel), its
    // tracker report and its tracker analysis.
    viewModel { app.insights.ui.HabitViewModel(get()) }
    viewModel { app.insights.ui.PagedViewModel(get()) }
    viewModel { app.insights.ui.LoadViewModel(get()) }
    // The habits screen's view model (no factory in the tree).
    viewModel { HabitViewModel(get(), get(), get()) }
    // CoreDefinitionFactory 1
    single<ContentRepository>(definition = body(CoreDefinitionFactory(1)))
    // CoreDefinitionFactory 2
    single<ContentAnalyticsApi>(definition = body(CoreDefinitionFactory(2)))
    // CoreDefinitionFactory 3: the play analytics (its queue, buffer and sends).
    single<ContentAnalyticsManager>(definition = body(CoreDefinitionFactory(3))) withOptions { onClose { it?.close() } }
    // CoreDefinitionFactory 5
    single<TestsRepositoryImpl>(definition = body(CoreDefinitionFactory(5)))
    // CoreDefinitionFactory 0: the shared result a link opens.
    viewModel<ShareViewModel>(definition = body(CoreDefinitionFactory(0)))
    // CoreDefinitionFactory 11
    viewModel<ShareHistoryViewModel>(definition = body(CoreDefinitionFactory(11)))
    // DefinitionFactory 19: an archived result.
    viewModel { params -> SharedTestViewModel(params.get(), get()) }
    // The tests screens' other view models (their factories are not in the tree): the list, a
    // test's page, taking it, and the archive.
    viewModel { PackageMode(get(), get()) }
    viewModel { params -> TestDetailViewModel(params.get(), get()) }
    viewModel { params -> TakeTestViewModel(params.get(), get()) }
    viewModel { TestViewModel(get()) }
    // e1.F_2 21
    single { UrlOpener(androidContext()) }
    // e1.F_2 22
    single { ClipboardHelper(androidContext()) }
    // The share sheet's system share and its toast.
    single { ShareLauncher(androidContext()) }
    single { Toaster(androidContext()) }
    single { app.ui.messages.MessageNotifier(get()) }
    // The player (e1.F_2 19: wrapped in AnalyticsPlayerListener, which reports its play to the content analytics).
    single<AudioEngine2> { AnalyticsPlayerListener(PlayerController(androidContext()), get()) }
    // DefinitionFactory 26, 28, 29 (else), DefinitionFactory2 6: the advisor, bot, journaling and CBT endpoints.
    single { AdvisorRemoteDataSource(get(), get()) }
    single { BotRemoteDataSource(get(), get()) }
    single { JournalingRemoteSource(get(), get()) }
    single { CbtRemoteDataSource(get(), get()) }
    // AppLambda 1: the bot chat, opened with a test result token or a source; its history drawer.
    viewModel { (testResultToken: String, source: String) -> BotChatViewModel(testResultToken, source, get(), get(), get()) }
    viewModel { BotHistoryViewModel(get(), get()) }
    // The advisor chat: its types, a chat with one type, and the user's chats.
    viewModel { AdvisorsViewModel(get()) }
    viewModel { (advisorTypeId: Int) -> AdvisoryChatViewModel(advisorTypeId, get()) }
    viewModel { AdvisoryHistoryViewModel(get()) }
    // CoreDefinitionFactory 22, DefinitionFactory2 14, 25, AppLambda 6: the CBT exercises, the sessions, one
    // session (parameter: its id) and an exercise's trend (parameter: the exercise id).
    viewModel<app.cbt.ui.DashboardViewModel>(definition = body(CoreDefinitionFactory(22)))
    viewModel { app.cbt.ui.ScreenViewModel(get()) }
    viewModel { (sessionId: Int) -> app.cbt.ui.HistoryViewModel(sessionId, get(), get()) }
    viewModel { (exerciseId: Int) -> app.cbt.ui.StatsViewModel(exerciseId, get(), get()) }
    // The sign-in and account endpoints; sign-in goes to absolute URLs through the plain client.
    single { AuthRepository(get(), get(), get(Qualifiers.coroutineState)) }
    // e1.F_2 24
    single { FcmTokenFetcher() }
    // DefinitionFactory2 1
    single { PushTokenRegistrar(get(), get(), get()) }
    // CoreDefinitionFactory 20: the theme setting.
    single<app.settings.SettingsRepository>(definition = body(CoreDefinitionFactory(20)))
    // DefinitionFactory2 4, 5 and AppLambda 9: the install report; signed in, it is sent again until the backend
    // links the install to the user.
    single { app.attribution.InstallReportClient(get(), get()) }
    single {
        val tokenRefresher = get<TokenRefresher>()
        app.attribution.InstallAttribution(app.attribution.Alert, get(), get()) { tokenRefresher.getAccessToken() != null }
    }
    // The FAQ page (FaqRoute): its questions from faq/list/.
    viewModel { app.account.delete.FaqViewModel(get()) }
    // The problem report form (ReportBugRoute).
    viewModel { app.account.delete.ReportProblemViewModel(get(), get()) }
    // CoreDefinitionFactory 27 and 29: the messaging-bot connection and its screen's view model.
    single<app.session.TelegramClient>(definition = body(CoreDefinitionFactory(27)))
    viewModel<app.session.SessionViewModel>(definition = body(CoreDefinitionFactory(29)))
    // The user/me and account/modify endpoints, behind Monitor.
    single { UserRemoteDataSource(get(), get()) }
    // DefinitionFactory 12
    single { Monitor(get()) }
    // The splash's view model (the start-up rule: session, user).
    viewModel { startup.StartupViewModel(get(), get()) }
    // The rating prompt NavigationHelper asks on the home tab.
    single { prompts.PromptManager(get()) }
    // e1.F_2 25, DefinitionFactory2 2: the notification permission and its sheet.
    single { app.notification.NotificationPermissionChecker(androidContext()) }
    single { app.notification.NotificationPermissionManager(get(), get()) }
    // CoreDefinitionFactory 7, 17, 18, 21, 23 and AppLambda 7: subscriptions, discount codes and the store's billing.
    single<SubscriptionApi>(definition = body(CoreDefinitionFactory(7)))
    single<DiscountValidator>(definition = body(CoreDefinitionFactory(17)))
    single<RenewalOfferFetcher>(definition = body(CoreDefinitionFactory(18)))
    single<app.subscription.PendingPurchaseStore>(definition = body(CoreDefinitionFactory(21)))
    // CoreDefinitionFactory 19: the renewal offer the user closed.
    single<app.subscription.RenewalDismissal>(definition = body(CoreDefinitionFactory(19)))
    single { PurchaseRequestFactory }
    single<StorePurchaseHandler>(definition = body(CoreDefinitionFactory(23)))
    // DefinitionFactory 5: the last argument asks for the user again once a purchase is verified.
    viewModel {
        val monitor = get<Monitor>()
        SubscriptionViewModel(get(), get(), get(), get(), get(), get(), FlowCollectContinuation { monitor.refresh() })
    }
    // DefinitionFactory 23: the payment return's check (authority, status).
    viewModel { params -> app.ui2.SubscriptionViewModel(params.get(), params.get(), get(), get()) }
    // DefinitionFactory2 20
    viewModel { NameEntryViewModel(get()) }
    // CoreDefinitionFactory 6, DefinitionFactory 2, 3, 4: the therapists' endpoints, my reservations, one
    // reservation (parameter: its id) and the report-sharing requests.
    single<therapists.TherapistRemoteDataSource>(definition = body(CoreDefinitionFactory(6)))
    viewModel { app.booking.ui.DashboardViewModel(get()) }
    viewModel { (reservationId: Int) -> app.booking.ui.ProfileViewModel(reservationId, get()) }
    viewModel { app.booking.ui.ReportSharingViewModel(get()) }
    // The therapist list and a therapist's page (parameter: its id); their factories are not in the tree.
    viewModel { app.booking.ui.SessionListViewModel(get()) }
    viewModel { (therapistId: Int) -> app.booking.ui.TherapistDetailViewModel(therapistId, get()) }
    // DefinitionFactory 1: booking a therapist's package (parameters: therapist, package, meeting type).
    viewModel { (therapistId: Int, packageId: Int, meetingType: String) ->
        app.booking.ui.ReservationViewModel(therapistId, packageId, meetingType, get(), get(), get(), get())
    }
    // DefinitionFactory 25: a session payment's return (parameter: its payment reference).
    viewModel { (reference: String?) -> app.ui2.ConnectionViewModel(reference, get()) }
    // DefinitionFactory2 7, 8: the guided programs' endpoints and the user's program.
    single { app.emergency.visit.PackageRemoteSource(get(), get()) }
    single { app.emergency.visit.PackageViewModel(get()) }
    // The program payment's return (parameter: the payment id) and the pending payment it checks.
    single { app.emergency.visit.PackagePreferences(get()) }
    viewModel { params -> app.ui2.PaymentVerifyViewModel(params.get(), get(), get()) }
    // e1.F_2 26: a finished program's page (parameter: the user's program id, or null for the one waiting).
    viewModel { params -> app.packages.ui2.PackageCompletionViewModel(params.getOrNull(), get(), get()) }
    // AppLambda 3: the emergency box.
    viewModel { app.packages.ui2.EmergencyViewModel(get()) }
    // CoreDefinitionFactory 8, 10, 12, e1.F_2 20: the voice assistant's endpoints, the voice call's socket, the
    // voice previews' clips, the call's microphone and playback; the call (parameters: assistant type, session to resume).
    single<app.voice.session.VoicePassVerifier>(definition = body(CoreDefinitionFactory(8)))
    single<app.voice.session.AudioSender>(definition = body(CoreDefinitionFactory(10))) bind app.voice.session.VoiceCommands::class
    single<app.voice.session.AudioClipLoader>(definition = body(CoreDefinitionFactory(12)))
    single { app.audio.AudioEngine(androidContext()) }
    viewModel { (typeId: Int, resumeSessionId: Int?) -> app.voice.VoiceViewModel(typeId, resumeSessionId, get(), get(), get(), get()) }
    // The past voice sessions and one of them (parameter: its id); their factories are not in the tree.
    viewModel { app.voice.VoiceSessionsViewModel(get()) }
    viewModel { (sessionId: Int) -> app.voice.VoiceStateHolder(sessionId, get()) }
    // DefinitionFactory 0
    single { AuthRepository2(get(), get(), get(), get()) }
    // DefinitionFactory2 18: the definition parameter is the contact type
    viewModel { (contactType: ContactType) -> AuthViewModel(contactType, get()) }
    // DefinitionFactory2 19
    viewModel { (args: OtpArgs) -> OtpViewModel(args, get(), get(), get()) }
    // DefinitionFactory2 21
    viewModel { AccountViewModel(get(), get()) }
    // DefinitionFactory2 23
    viewModel { PasswordChangeViewModel(get(), get()) }
    // DefinitionFactory 17
    viewModel { AccountDeletionViewModel(get(), get()) }
    // DefinitionFactory 22
    viewModel { FilterViewModel(get(), get()) }
    // DefinitionFactory 20, 18: the favourite contents and the notifications, page by page (the notifications'
    // list, also the notifications screen's NotificationsViewModel, takes the profile client only).
    viewModel { app.account.delete.AccountSessionHolder(get(), get()) }
    viewModel { app.account.delete.DeletionViewModelDeps(get()) }
    // DefinitionFactory 15: the habit report.
    viewModel { app.insights.ui.HabitReportViewModel(get(), get(), get()) }
    // The report screen (opens on ReportRoute's tab and period); no factory in the tree.
    viewModel { app.insights.ui.ReportScreenViewModel() }
    // e1.F_2 18: the voice journal's recorder.
    single { app.audio.JournalRecorder(androidContext()) }
    // Journaling (no factories in the tree): the home, the history, a written entry (parameter: its id), a voice
    // entry (parameter: the package day item it answers), an analysis result (parameter: its id), the trend.
    viewModel { journaling.ui.JournalingHomeViewModel(get(), get()) }
    viewModel { journaling.ui.JournalHistoryViewModel(get()) }
    // The view models take null for an entry that answers no package day item (0).
    viewModel { (entryId: Int) -> journaling.ui.JournalingViewModel(get(), get(), entryId.takeIf { it > 0 }, get(), get()) }
    viewModel { (packageDayItem: Int) ->
        journaling.ui.AnalysisViewModel(get(), get(), get(), packageDayItem.takeIf { it > 0 }, get(), get())
    }
    viewModel { (resultId: Int) -> journaling.ui.UserProfileViewModel(resultId, get(), get(), get()) }
    viewModel { journaling.ui.AnalysisLoadViewModel(get(), get()) }
    // A CBT exercise run as a chat (parameter: the exercise id).
    viewModel { (exerciseId: Int) -> app.cbt.ui.ChatViewModel(exerciseId, get(), get(), get()) }
    // The contents: one content (parameters: its slug and the title of the package it is opened from, or null) and
    // the list (parameter: the date filter, -1 for none).
    viewModel { (slug: String, packageTitle: String?) ->
        app.ui.compose.ContentDetailViewModel(slug, packageTitle.orEmpty(), get(), get(), get(), get())
    }
    viewModel { (initialDateFilter: Int) ->
        app.ui.compose.ContentListViewModel(get(), get(), get(), initialDateFilter, get())
    }
    // DefinitionFactory2 11, 12: the programs' store purchases waiting for the server, and their check.
    single { app.emergency.visit.PendingPurchaseStore(get()) }
    single { app.emergency.visit.PurchaseVerifier(get(), get(), get()) }
    // DefinitionFactory2 27, 28, 29 (else): the programs' path, a program's page (parameter: its slug), the intake
    // questions.
    viewModel { app.packages.ui2.PathViewModel(get(), get(), get()) }
    viewModel { (slug: String) ->
        app.packages.ui2.PackageDetailViewModel2(slug, get(), get(), get(), get(), get(), get())
    }
    viewModel { app.packages.ui2.PackageIntakeViewModel(get(), get()) }
    // AppLambda 0, 1, 2: the reminder time, the program's companion chat and its page.
    viewModel { app.packages.ui2.ReminderTimeViewModel(get()) }
    viewModel { app.packages.ui2.BotChatViewModel(get(), get(), get()) }
    viewModel { app.packages.ui2.PackageDetailViewModel3(get(), get()) }
    // The program's cancel flow; no factory in the tree.
    viewModel { app.packages.ui2.PackageViewModel(get(), get()) }
    // CoreDefinitionFactory 9, 13, 14, 15: the voice pass's cache and settings, its store purchases waiting for the
    // server, and their check.
    single<app.voice.session.VoiceSessionHolder>(definition = body(CoreDefinitionFactory(9)))
    single<app.voice.session.VoiceClient>(definition = body(CoreDefinitionFactory(13)))
    single<app.voice.session.PendingPurchaseStore>(definition = body(CoreDefinitionFactory(14)))
    single<app.voice.session.PurchaseHandler>(definition = body(CoreDefinitionFactory(15)))
    // AppLambda 5, e1.F_2 28: the program's habit picker and a user program's day path (parameter: its id).
    viewModel { app.packages.ui2.PackageDetailViewModel(get(), get(), get()) }
    viewModel { (userPackageId: Int) -> app.packages.ui2.PackagePathViewModel(userPackageId, get()) }
    // The voice home and a voice category (parameter: its id); no factory in the tree.
    viewModel { params -> app.voice.VoiceSessionState(params.getOrNull<Int>(), get(), get(), get(), get(), get()) }
}

// A definition body of an indexed factory, as the definition of the type it builds.
@Suppress("UNCHECKED_CAST")
private fun <T> body(factory: Function2<Scope, ParametersHolder, Any>) = factory as Definition<T>

/*
 * Not registered yet (their classes are not in the build); kind: S single, V viewModel, P with
 * definition parameters.
 *
 * DefinitionFactory: 0 S AuthRepository2,
 * 16 S PackageMode, 17 V AccountDeletionViewModel,
 * 21 V AccountSummaryViewModel, 22 V FilterViewModel,
 * 26 S session.AdvisorRemoteDataSource,
 * 27 S session.SessionRepository, 28 S BotRemoteDataSource, 29 (else) S JournalingRemoteSource.
 *
 * DefinitionFactory2: 0 S ClientWrapper, 2 S NotificationPermissionManager,
 * 3 V P app.cbt.ui.SettingsViewModel, 6 S CbtRemoteDataSource,
 * 9 S app.emergency.visit.PackageCompletionViewModel,
 * 14 V ScreenViewModel,
 * 15 S ActionHelper, 16 S app.ixvarex.Database, 18 V P AuthViewModel, 19 V P OtpViewModel,
 * 21 V AccountViewModel, 22 S GeolocationService (client: Qualifiers.coroutineState),
 * 23 V PasswordChangeViewModel, 24 S app.upload.Uploader, 25 V P app.cbt.ui.HistoryViewModel.
 *
 * AppLambda: 3 V viewmodels.EmergencyVisitViewModel, 5 V app.packages.ui2.PackageDetailViewModel, 6 V P StatsViewModel,
 * 8 S EmptyHolder.
 *
 * e1.F_2: 19 S AnalyticsPlayerListener,
 * 23 S ContextHolder, 25 S NotificationPermissionChecker,
 * 26 V P packages.PackageCompletionViewModel, 27 V packages.PackageViewModel, 28 V P PackagePathViewModel,
 * 29 (else) V P FolderViewModel.
 */
