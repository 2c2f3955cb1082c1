/*
 * Builds one of many dependency-injection beans in a single Koin definition body, picking the bean
 * by the fixed `kind` number given at construction. Each `invoke` resolves constructor arguments
 * from the scope with `get()`, whose type Koin infers from the parameter it fills. Some view-model
 * branches also read the first definition parameter from the caller. `kind` is the only state and
 * never changes, so one instance always builds the same kind of bean. Calls share nothing else.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.habits.remote.ActionHelper
import app.habits.remote.HabitRemoteSource
import app.emergency.visit.PackageRemoteSource
import app.emergency.visit.PackageViewModel
import app.emergency.visit.PackageCompletionViewModel
import app.emergency.visit.PendingPurchaseStore
import app.emergency.visit.PurchaseVerifier
import app.packages.ui2.PathViewModel
import app.packages.ui2.PackageIntakeViewModel
import app.packages.ui2.PackageDetailViewModel2
import app.auth2.TokenRefresher
import app.auth2.getAccessToken
import app.auth2.GeolocationService
import app.auth2.HttpClientFactory
import app.profile.api.ClientWrapper
import app.notification.PushTokenRegistrar
import app.notification.NotificationPermissionManager
import app.prefs.PreferenceStore
import app.attribution.Alert
import app.attribution.InstallReportClient
import app.attribution.InstallAttribution
import app.cbt.ui.ScreenViewModel
import app.cbt.ui.HistoryViewModel
import app.cbt.ui.SettingsViewModel
import app.ixvarex.Database
import app.ixvarex.IxvaRexStore
import app.user.remote.Monitor
import app.auth3.AuthRepository2
import app.account.ContactType
import app.account.NameEntryViewModel
import app.account.OtpArgs
import app.account.OtpViewModel
import app.account.PasswordChangeViewModel
import app.account.AccountViewModel
import app.account.AuthViewModel
import app.config.ConfigBlock
import cbt.CbtRemoteDataSource
import app.upload.Uploader

/**
 * Koin definition body shared by several registrations: [kind] selects which
 * bean is built, with its dependencies resolved from the scope and, for view
 * models, the first definition parameter.
 */
class DefinitionFactory2(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? {
        // There is no range check on `kind`. Values 0 to 28 hit an explicit branch, and any other
        // value, such as 29 or -1, falls to `else` and builds a PackageIntakeViewModel instead of
        // failing.
        return when (kind) {
            // A bare `p1.get()` takes its type from the constructor parameter. Koin throws at this
            // call if the scope has no matching definition.
            0 -> ClientWrapper(p1.get())

            1 -> PushTokenRegistrar(p1.get(), p1.get(), p1.get())

            2 -> NotificationPermissionManager(p1.get(), p1.get())

            // `p2.component1<Int>()` reads the first definition parameter as an Int. For example,
            // parameters built from 42 give packageId 42. A missing parameter, or one that is not
            // an Int, makes construction fail.
            3 -> SettingsViewModel(
                packageId = p2.component1<Int>(),
                remoteDataSource = p1.get(),
                packageViewModel = p1.get(),
                flowHolder = p1.get(),
            )

            4 -> InstallReportClient(p1.get(), p1.get())

            5 -> {
                // The refresher is resolved once, when the bean is built. The lambda below
                // captures it, so each later `getAccessToken` call asks that same instance for a
                // token at call time instead of storing one now.
                val tokenRefresher = p1.get<TokenRefresher>()
                InstallAttribution(
                    localRepository = p1.get<Alert>(),
                    reportClient = p1.get<InstallReportClient>(),
                    preferenceStore = p1.get<PreferenceStore>(),
                    getAccessToken = { tokenRefresher.getAccessToken() },
                )
            }

            6 -> CbtRemoteDataSource(p1.get(), p1.get())

            7 -> PackageRemoteSource(p1.get(), p1.get())

            8 -> PackageViewModel(p1.get())

            9 -> PackageCompletionViewModel(p1.get())

            // No scope dependency is used here. The client comes straight from the factory with a
            // new ConfigBlock on every invocation of this kind.
            10 -> HttpClientFactory.createHttpClient(ConfigBlock(29))

            11 -> PendingPurchaseStore(p1.get())

            12 -> PurchaseVerifier(
                p1.get(),
                p1.get(),
                p1.get(),
            )

            13 -> HabitRemoteSource(p1.get(), p1.get())

            14 -> ScreenViewModel(p1.get())

            15 -> ActionHelper(p1.get())

            16 -> Database(p1.get())

            17 -> IxvaRexStore(p1.get())

            // The caller must pass a ContactType as the first definition parameter.
            18 -> AuthViewModel(
                contactType = p2.component1<ContactType>(),
                authRepository = p1.get(),
            )

            // The caller must pass an OtpArgs as the first definition parameter.
            19 -> OtpViewModel(
                otpArgs = p2.component1<OtpArgs>(),
                authRepository = p1.get(),
                flowHolder = p1.get(),
            )

            20 -> NameEntryViewModel(p1.get())

            21 -> {
                // This branch and kind 23 resolve the same pair of dependencies. The repository is
                // fetched before the Monitor in both.
                val authRepository = p1.get<AuthRepository2>()
                AccountViewModel(p1.get<Monitor>(), authRepository)
            }

            // The only registration here that resolves its dependency under a qualifier.
            22 -> GeolocationService(p1.get(Qualifiers.coroutineState))

            23 -> {
                val authRepository = p1.get<AuthRepository2>()
                PasswordChangeViewModel(p1.get<Monitor>(), authRepository)
            }

            24 -> Uploader(
                tokenRefresher = p1.get(),
                monitor = p1.get(),
                installAttribution = p1.get(),
            )

            // Like kind 3, this reads an Int package id from the first parameter, but it takes no
            // package view model.
            25 -> HistoryViewModel(
                packageId = p2.component1<Int>(),
                remoteDataSource = p1.get(),
                flowHolder = p1.get(),
            )

            // The class is named in full because the imported PackageViewModel refers to the one
            // in the emergency.visit package, used by kind 8.
            26 -> app.packages.ui.PackageViewModel(
                homeRepository = p1.get(),
                scoringRemoteSource = p1.get(),
                monitorRepository = p1.get(),
                actionHelper = p1.get(),
                clientWrapper = p1.get(),
                pushTokenRegistrar = p1.get(),
                installAttribution = p1.get(),
                notificationPermissionManager = p1.get(),
                packageViewModel = p1.get(),
                purchaseVerifier = p1.get(),
                completionStore = p1.get(),
            )

            27 -> PathViewModel(
                packageRemoteSource = p1.get(),
                packageViewModel = p1.get(),
                purchaseVerifier = p1.get(),
            )

            // Here the first definition parameter must be a String, used as the package slug. The
            // other six arguments come from the scope.
            28 -> PackageDetailViewModel2(
                packageSlug = p2.component1<String>(),
                packageRemoteSource = p1.get(),
                packageViewModel = p1.get(),
                completionViewModel = p1.get(),
                urlOpener = p1.get(),
                flowHolder = p1.get(),
                purchaseVerifier = p1.get(),
            )

            else -> PackageIntakeViewModel(p1.get(), p1.get())
        }
    }
}
