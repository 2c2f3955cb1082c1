/*
 * Builds one dependency per Koin definition, picked by the fixed selector held by each instance.
 * Most cases resolve their arguments from the scope by inferred type. Some also read positional
 * injection parameters, which the caller must supply in the listed order and types. The
 * preferences case alone reads a static Android context instead of the scope.
 */
package app.di

import android.content.Context
import app.audio.EventFactory
import app.prefs.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; [wrap] selects which dependency is built.
class DefinitionFactory(val wrap: Int): Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a new object; reuse is decided by how the definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when(wrap) {
            0 -> app.auth3.AuthRepository2(scope.get(), scope.get(), scope.get(), scope.get())
            // Reads three injection parameters in order, Int, Int, then String; the explicit type
            // argument pins the sixth constructor argument's lookup to DiscountValidator.
            1 -> app.booking.ui.ReservationViewModel(params.component1<Int>(), params.component2<Int>(), params.component3<String>(), scope.get(), scope.get(), scope.get<app.discounts.remote.DiscountValidator>(), scope.get())
            2 -> app.booking.ui.DashboardViewModel(scope.get())
            3 -> app.booking.ui.ProfileViewModel(params.component1<Int>(), scope.get())
            4 -> app.booking.ui.ReportSharingViewModel(scope.get())
            5 -> {
                // The Monitor is resolved first so it can be wrapped in a BuyPackageContinuation,
                // passed as the last constructor argument with null as its second value.
                val monitor = scope.get<app.user.remote.Monitor>()
                app.subscription.viewmodel.SubscriptionViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), BuyPackageContinuation(monitor, null))
            }
            6 -> app.scoring.ui2.ScoringViewModel(scope.get())
            7 -> app.scoring.ui2.ScoringHistoryViewModel(scope.get())
            8 -> {
                // If EventFactory.context has not been set before this definition resolves, the !!
                // throws a NullPointerException.
                val context = EventFactory.context!!
                // The file name is the package name plus "_preferences", the naming Android uses
                // for default shared preferences; package a.b gives "a.b_preferences", opened in
                // private mode.
                PreferenceStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
            }
            9 -> app.scoring.ui2.ScoringDetailViewModel(scope.get())
            10 -> app.scoring.ui2.WeeklySummaryViewModel(scope.get())
            11 -> app.insights.ui.HabitViewModel(scope.get())
            12 -> app.user.remote.Monitor(scope.get())
            13 -> app.insights.ui.PagedViewModel(scope.get())
            14 -> app.insights.ui.LoadViewModel(scope.get())
            15 -> app.insights.ui.HabitReportViewModel(scope.get(), scope.get(), scope.get())
            16 -> app.account.delete.PackageMode(scope.get(), scope.get())
            17 -> app.account.delete.AccountDeletionViewModel(scope.get(), scope.get())
            18 -> app.account.delete.DeletionViewModelDeps(scope.get(), scope.get())
            19 -> app.tests.ui.SharedTestViewModel(params.component1<String>(), scope.get())
            20 -> app.account.delete.AccountSessionHolder(scope.get(), scope.get())
            21 -> app.account.delete.AccountSummaryViewModel(scope.get())
            22 -> app.account.delete.FilterViewModel(scope.get(), scope.get())
            // Both injection parameters are Strings, read first then second, so swapping them at
            // the call site would not fail but would mix up the values.
            23 -> app.ui2.SubscriptionViewModel(params.component1<String>(), params.component2<String>(), scope.get(), scope.get())
            24 -> app.ixvarex.HomeRepository(scope.get(), scope.get())
            25 -> app.ui2.ConnectionViewModel(params.component1<String>(), scope.get())
            26 -> session.AdvisorRemoteDataSource(scope.get(), scope.get())
            27 -> session.SessionRepository(scope.get())
            28 -> app.bot.remote.BotRemoteDataSource(scope.get(), scope.get())
            else -> journaling.remote.JournalingRemoteSource(scope.get(), scope.get())
        }
    }
}
