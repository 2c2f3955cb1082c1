/*
 * Routes each value emitted by a flow to one of several handlers, chosen by the integer tag given
 * at construction, and casts both the value and the held target to the types that handler expects.
 * The creator must pair tag and target correctly: a mismatched pair fails with a
 * ClassCastException on the first emission, not at construction. Branches hand the value to a
 * method or a state update on the target. The renewal-offer and progress branches keep a flag or
 * last value on the target, so repeated emissions do not repeat their side effects.
 */
package app.ui.compose

import android.os.Build
import android.view.View
import app.account.delete.ProfileNav
import app.account.delete.ProfileNavEvent
import app.analytics.ProgressTrackingTask
import app.audio.PlayerState
import app.audio.Store
import app.dispatch.RetryHolder
import app.packages.ui2.PackageDetailViewModel2
import app.packages.ui2.PackageSubmittedState
import app.packages.ui2.PathViewModel
import app.runtime.SwitchFunction
import app.subscription.viewmodel.SubscriptionViewModel
import app.tests.ui.ProfileViewModel
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto
import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import o8.e
import A.a
import B8.d
import B8.J

/**
 * The target is held as Any and cast only inside the matching branch, so nothing checks it against
 * the tag until a value arrives.
 */
class ActionCollector(val tag: Int, val target: Any) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Tags are distinct constants, so branch order has no effect; every tag not listed, such
        // as 12 or -1, falls to the else branch.
        when (tag) {
            // Casting to Number before toFloat accepts Int, Long or Double emissions alike.
            7 -> {
                (this.target as U0.G0_2).c.h((value as Number).toFloat())
            }
            8 -> {
                val v = value as A.j_2
                val list = this.target as r0.n_2
                // Instances of h_2, d_2 and m_2 are passed whole to add, while i, e_2, n_2 and l_2
                // pass their field a to remove; any other subtype of A.j_2 is ignored.
                when (v) {
                    is A.h_2 -> list.add(v)
                    is A.i -> list.remove(v.a)
                    is A.d_2 -> list.add(v)
                    is A.e_2 -> list.remove(v.a)
                    is A.m_2 -> list.add(v)
                    is A.n_2 -> list.remove(v.a)
                    is A.l_2 -> list.remove(v.a)
                }
            }
            3 -> {
                val v = value as PackageSubmittedState
                (this.target as o8.f_2).e(v.packageId, v.isSuccessful, v.isRenewal)
            }
            9 -> {
                val v = value as RenewalOfferDto?
                val id = v?.offerId
                with(this.target as SubscriptionViewModel) {
                    // The flag is set before either store branch, so only the first non-null,
                    // non-blank offer id is handled for the life of the view model; null or blank
                    // ids leave it false, so a later valid id is still handled.
                    if (!_fetchedRenewalOffer && id != null && !id.isBlank()) {
                        _fetchedRenewalOffer = true
                        // On Myket the id is stored in likeCommentId and applied at once only when
                        // a plan is selected and nothing is loading or purchasing; otherwise only
                        // the stored id remains.
                        if (_state.value.store == Store.Myket) {
                            likeCommentId = id
                            if (_state.value.selectedPlan != null &&
                                !_state.value.isLoading &&
                                !_state.value.isPurchasing) {
                                applyRenewalOffer(id, true)
                            }
                        } else {
                            // v is non-null here, since id was read from it and is non-null.
                            _state.update {
                                it.copy(
                                    availableRenewalOfferId = id,
                                    renewalEligibleSubscriptionId = v!!.eligibleSubscriptionId,
                                    hasRenewalOffer = true,
                                )
                            }
                        }
                    }
                }
            }
            // The value must be a Pair of Numbers, position first and duration second, both
            // truncated to Int.
            0 -> {
                val p = value as Pair<*, *>
                val newPosition = (p.first as Number).toInt()
                val duration = (p.second as Number).toInt()
                with(this.target as ContentDetailViewModel) {
                    // Emissions are ignored when there is no playback state or when it is finished
                    // or stopped.
                    playbackState?.let { state ->
                        if (state.isFinished || state.isStopped) return@let
                        // Progress as a percentage; unknown duration reports nothing
                        val position = when {
                            duration == Int.MAX_VALUE -> null
                            // The Long product keeps position*100 from overflowing Int; a position
                            // of 30,000,000 would give 3,000,000,000. Example: 45,000 of 180,000
                            // gives 4,500,000 / 180,000 = 25, a position past the end is capped at
                            // 100, and zero or negative durations report 100.
                            duration > 0 ->
                                ((newPosition.toLong() * 100L) / duration.toLong())
                                    .toInt()
                                    .coerceIn(0, 100)
                            else -> 100
                        }
                        if (position == null) return@let
                        // Only changes are tracked: a second 25 after 25 sends nothing, and the
                        // new percent is stored before the tracking task is sent.
                        if (position == state.lastProgressPercent) return@let
                        state.lastProgressPercent = position
                        val analytics = state.analytics
                        analytics.track(ProgressTrackingTask(analytics, state.contentId, position))
                    }
                }
            }
            2 -> {
                val my = value as MyPackageDto?
                val hostVm = this.target as PackageDetailViewModel2
                // hasActivePackage is true only when both the package and its id are non-null.
                hostVm.uiState.update { it.copy(hasActivePackage = my?.id != null) }
            }
            4 -> {
                val myPackage = value as MyPackageDto?
                val vm2 = this.target as PathViewModel
                // A null emission is stored as is and clears myPackage.
                vm2.uiState.update { it.copy(myPackage = myPackage) }
            }
            11 -> {
                val me = value as UserMeDto?
                val activeSubscription = me?.subscription
                // A null user or null subscription produces no call at all.
                if (activeSubscription != null) {
                    val rh = this.target as RetryHolder
                    if (activeSubscription.isActive) {
                        rh.onActive()
                    } else {
                        rh.onInactive(activeSubscription.expiresAt)
                    }
                }
            }
            5 -> {
                // Any event other than Back throws instead of being ignored.
                if (value as ProfileNavEvent != ProfileNavEvent.Back) throw kotlin.NoWhenBranchMatchedException()
                val lambda = (this.target as ProfileNav).onBack
                lambda.invoke()
            }
            10 -> {
                (this.target as ProfileViewModel).onValueChanged(value as String)
            }
            1 -> {
                (this.target as B8.u_2).d.J(value ?: D8.c_2.b)
            }
            6 -> {
                val caller = this.target as U.p_2
                // On API levels below 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    caller.m().startStylusHandwriting(caller.b as View)
                }
            }
            else -> {
                // Default branch: any unlisted tag expects a PlayerState and tracks it wrapped in
                // SwitchFunction with selector 9 and this manager.
                val ds = value as PlayerState
                with(this.target as ContentAnalyticsManager) {
                    track(SwitchFunction(9, this, ds))
                }
            }
        }
    }
}
