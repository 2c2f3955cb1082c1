/*
 * Builds one dependency per Koin definition: each instance keeps a fixed selector, and when Koin
 * invokes it with the resolving scope and injection parameters, a when on that selector constructs
 * the matching object. Constructor arguments come from scope.get(), which resolves each by the
 * type the constructor expects at that position. Selectors 0 to 28 each map to one case, and every
 * other value falls through to the last branch.
 */
package app.di

import app.locale.LocaleManager
import app.prefs.PreferenceStore
import app.voice.session.AudioClipLoader
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; [wrap] selects which dependency is built.
class CoreDefinitionFactory(val wrap: Int): Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns a newly constructed object on every call; whether Koin reuses it depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when(wrap) {
            // Takes the first injection parameter as a String, so the caller must pass it when
            // requesting this view model.
            0 -> app.tests.ui.ShareViewModel(params.component1<String>(), scope.get())
            1 -> contents.ContentRepository(scope.get(), scope.get())
            2 -> app.analytics.ContentAnalyticsApi(scope.get())
            3 -> ContentAnalyticsManager(scope.get(), scope.get(), scope.get())
            4 -> app.flow.FlowHolder()
            5 -> f5.TestsRepositoryImpl(scope.get(), scope.get())
            6 -> therapists.TherapistRemoteDataSource(scope.get(), scope.get())
            7 -> app.subscription.SubscriptionApi(scope.get(), scope.get())
            8 -> app.voice.session.VoicePassVerifier(scope.get(), scope.get())
            9 -> app.voice.session.VoiceSessionHolder()
            10 -> app.voice.session.AudioSender(scope.get(), scope.get())
            11 -> app.tests.ui.ShareHistoryViewModel(params.component1<String>(), scope.get())
            // Resolved under Qualifiers.coroutineState, not the unqualified binding of the same
            // type.
            12 -> AudioClipLoader(scope.get(Qualifiers.coroutineState))
            13 -> app.voice.session.VoiceClient(scope.get())
            14 -> app.voice.session.PendingPurchaseStore(scope.get())
            15 -> app.voice.session.PurchaseHandler(scope.get(), scope.get(), scope.get())
            16 -> LocaleManager(scope.get())
            17 -> app.discounts.remote.DiscountValidator(scope.get(), scope.get())
            18 -> app.subscription.RenewalOfferFetcher(scope.get())
            19 -> app.subscription.RenewalDismissal(scope.get())
            20 -> {
                // resolved but not passed on
                scope.get<PreferenceStore>()
                app.settings.SettingsRepository()
            }
            21 -> app.subscription.PendingPurchaseStore(scope.get())
            22 -> app.cbt.ui.DashboardViewModel(scope.get(), scope.get(), scope.get())
            23 -> app.subscription.StorePurchaseHandler(scope.get(), scope.get(), scope.get())
            24 -> app.scoring.remote.ScoringRemoteSource(scope.get(), scope.get())
            25 -> app.report.network.ReportApi(scope.get(), scope.get())
            26 -> app.profile.api.ProfileApiClient(scope.get(), scope.get())
            27 -> app.session.TelegramClient(scope.get(), scope.get())
            28 -> app.auth2.HttpClientFactory.createHttpClient(app.network.ClientConfigBlock(20))
            else -> app.session.SessionViewModel(scope.get(), scope.get())
        }
    }
}
