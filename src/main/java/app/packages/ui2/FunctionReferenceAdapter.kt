/*
 * Routes one UI callback to one of many view-model actions, chosen by caseIndex, with the bound
 * receiver as the target object. Each branch casts both receiver and value to the types it
 * expects, so a mismatched pairing fails with a cast error at call time. Most branches replace
 * fields in a state flow through update with copy, and several of them clear an error or
 * validation flag as they do so. Other branches launch coroutines in viewModelScope. Cases 13, 14
 * and 19 expect a Continuation and pass it on.
 */
package app.packages.ui2

import account.ContactDetailsViewModel
import account.SignInViewModel
import androidx.lifecycle.viewModelScope
import booking.BookingFormViewModel
import app.booking.ui.TherapistDetailViewModel
import chat.ChatViewModel
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitUpdateRequest
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import emailchange.EmailChangeViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingController
import loading.LoadingTimeoutBlock
import preferences.PreferencesViewModel
import preferences.RunActionBlock
import preferences.SetEnabledBlock
import voicepass.ApplyRateBlock
import voicepass.AssistantTypeViewModel
import voicepass.PlayPreviewBlock
import voicepass.VoiceOnboardingViewModel
import app.voice.VoicePassViewModel
import voicepass.VoiceSettingsViewModel
import weekly.WeeklyViewModel
import z0.a

/**
 * Bound function reference whose [invoke] dispatches on [caseIndex].
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Most branches yield Unit. Cases 13, 14 and 19 return whatever their continuation-taking call
     * returns.
     */
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                run {
                    // A null value is allowed here and is handed unchanged to the launched block.
                    val v = value as Int?
                    val self = receiver as EmergencyVisitViewModel
                    val state = self.state
                    val situation = state.value.selectedSituation
                    // Without a selected situation the call has no effect.
                    if (situation != null) {
                        // The entry stage and the reset to the first step are both applied before
                        // the coroutine starts.
                        self.entryStage = 1
                        state.update { it.copy(step = EmergencyVisitStep.Steps, stepIndex = 0) }
                        self.viewModelScope.launch(block = SituationSelectedBlock(self, situation, v, null))
                    }
                    Unit
                }
            1 ->
                run {
                    val v = value as Int?
                    with(receiver as EmergencyVisitViewModel) {
                        // The chosen answer id, possibly null, is sent for the current visit. The
                        // step then moves to Done as soon as updateVisit returns.
                        updateVisit(this.state.value.visit, EmergencyVisitUpdateRequest(answerId = v))
                        state.update { it.copy(step = EmergencyVisitStep.Done) }
                    }
                    Unit
                }
            2 ->
                run {
                    // Any Number is accepted and truncated by toInt.
                    val v = (value as Number).toInt()
                    val state = (receiver as PackageIntakeViewModel).state
                    val question = state.value.currentQuestion()
                    if (question != null) {
                        // The single-choice answer is rebuilt from just this option, so any
                        // earlier text or other options for the question are dropped.
                        state.update { old ->
                            old.copy(
                                answers = old.answers + (question.id to IntakeAnswer(selectedOptionIds = setOf(v))),
                                showValidationError = false,
                            )
                        }
                    }
                    Unit
                }
            3 ->
                run {
                    val v = (value as Number).toInt()
                    val state = (receiver as PackageIntakeViewModel).state
                    val question = state.value.currentQuestion()
                    if (question != null) {
                        state.update { old ->
                            val answer = old.answers[question.id] ?: IntakeAnswer()
                            // Toggle the option: remove it when selected, add it otherwise.
                            val selected = answer.selectedOptionIds.toMutableSet()
                            // Starting from options {1, 2}, choosing 2 leaves {1}, while choosing
                            // 3 gives {1, 2, 3}. A question with no stored answer starts from a
                            // default IntakeAnswer.
                            if (!selected.remove(v)) {
                                selected.add(v)
                            }
                            old.copy(
                                answers = old.answers + (question.id to answer.copy(selectedOptionIds = selected)),
                                showValidationError = false,
                            )
                        }
                    }
                    Unit
                }
            4 ->
                run {
                    val v = value as String
                    val state = (receiver as PackageIntakeViewModel).state
                    val question = state.value.currentQuestion()
                    if (question != null) {
                        // Only the text is replaced, and the options already selected for the
                        // question are kept.
                        state.update { old ->
                            val answer = old.answers[question.id] ?: IntakeAnswer()
                            old.copy(
                                answers = old.answers + (question.id to answer.copy(text = v)),
                                showValidationError = false,
                            )
                        }
                    }
                    Unit
                }
            5 ->
                run {
                    val v = value as String
                    (receiver as RequestFormViewModel).state.update { it.copy(specialRequest = v) }
                }
            6 ->
                run {
                    val position = (value as z0.a_2).a
                    val self = receiver as R.h_2
                    // When the lookup returns null, no coroutine is launched.
                    val handler = T0.k.h(self, S.h_2.a) as S.f_2?
                    if (handler != null) {
                        val callback = R.f_2(self, position)
                        self.D0().launch(block = R.g_2(self, position, handler, callback, null))
                    }
                    Unit
                }
            7 ->
                run {
                    // A null callback is forwarded unchanged to b.a.
                    val v = value as Function1<Any?, Unit>?
                    (receiver as N.a_2).b.a(v)
                    Unit
                }
            // Editing the email also clears the emailInvalid flag.
            8 ->
                run {
                    val v = value as String
                    (receiver as SignInViewModel).state.update { it.copy(email = v, emailInvalid = false) }
                }
            9 ->
                run {
                    val v = value as String
                    (receiver as SignInViewModel).state.update {
                        // All non-digit characters are removed before the result is passed to R0
                        // along with 6: "+1 (555) 12" becomes "155512".
                        it.copy(
                            phone = w8.l_2.R0(6, buildString { v.forEach { c -> if (c.isDigit()) append(c) } }),
                        )
                    }
                }
            10 ->
                run {
                    val v = value as String
                    (receiver as ContactDetailsViewModel).state.update { it.copy(email = v) }
                }
            11 ->
                run {
                    val v = value as String
                    (receiver as ContactDetailsViewModel).state.update { it.copy(phone = v) }
                }
            12 ->
                run {
                    val v = value as String?
                    val self = receiver as WeeklyViewModel
                    // A null value is ignored. The text returned by N0 is cut at its first
                    // non-digit and parsed. "42&x" opens weekly 42, while text with no leading
                    // digit makes toIntOrNull return null and nothing is opened.
                    if (v != null) {
                        w8.l_2
                            .N0(v, "weekly_id=", "")
                            .takeWhile { it.isDigit() }
                            .toIntOrNull()
                            ?.let { self.openWeekly(it) }
                    }
                    Unit
                }
            13 ->
                run {
                    val v = value as Continuation<Any?>
                    val self = receiver as LoadingController
                    // Cases 13 and 14 are identical: 3,500 ms and a LoadingTimeoutBlock are passed
                    // to K with the continuation, and its result is returned.
                    z8.E_2.K(3_500L, LoadingTimeoutBlock(self, null), v)
                }
            14 ->
                run {
                    val v = value as Continuation<Any?>
                    val self = receiver as LoadingController
                    z8.E_2.K(3_500L, LoadingTimeoutBlock(self, null), v)
                }
            15 ->
                run {
                    val v = (value as Number).toInt()
                    val state = (receiver as ChatViewModel).state
                    // Editing cannot start while an earlier or later page of messages is loading.
                    if (!state.value.isLoadingPrevious && !state.value.isLoadingNext) {
                        state.update { it.copy(editingMessageId = v) }
                    }
                    Unit
                }
            16 ->
                run {
                    val v = value as String
                    (receiver as ChatViewModel).state.update { it.copy(editText = v, error = null) }
                }
            17 ->
                run {
                    val v = value as Boolean
                    val self = receiver as PreferencesViewModel
                    // The enable flag is wrapped in SetEnabledBlock, which is then wrapped in
                    // RunActionBlock before runAction receives it.
                    val toggle = SetEnabledBlock(self, v, null)
                    self.runAction(RunActionBlock(toggle, self, null))
                    Unit
                }
            18 ->
                run {
                    val v = value as String
                    // The confirm field in state and emailInput receive the same text, so the two
                    // stay in step.
                    with(receiver as EmailChangeViewModel) {
                        this.state.update { it.copy(confirmEmail = v) }
                        this.emailInput.value = v
                    }
                    Unit
                }
            19 ->
                run {
                    val v = value as Continuation<Any?>
                    val self = receiver as io.ktor.utils.io.I_2
                    self.g(v)
                }
            20 ->
                run {
                    val v = value as String
                    (receiver as BookingFormViewModel).state.update { it.copy(name = v, error = null) }
                }
            21 ->
                run {
                    val v = value as String
                    with(receiver as TherapistDetailViewModel) {
                        val slot = this.state.value
                        // The speaker only changes when it differs from the current one and
                        // appears in the options. Null options count as an empty list, so every
                        // value is rejected.
                        if (v != slot.speaker) {
                            if (slot.options?.speakers.orEmpty().contains(v)) {
                                this.state.update { it.copy(speaker = v) }
                            }
                        }
                    }
                    Unit
                }
            22 ->
                run {
                    val v = (value as Number).toFloat()
                    val self = receiver as VoiceSettingsViewModel
                    val state = self.state
                    val shaping = state.value.shaped
                    // The rate is the result of c_2.o on the value together with minRate and
                    // maxRate.
                    val rate = android.support.v4.media.session.c_2.o(v, shaping.minRate, shaping.maxRate)
                    // Ignore changes smaller than the tolerance.
                    if (!(abs(rate - shaping.rate) < 0.05f)) {
                        state.update { it.copy(shaped = it.shaped.copy(rate = rate)) }
                        self.viewModelScope.launch(block = ApplyRateBlock(self, rate, null))
                    }
                    Unit
                }
            23 ->
                run {
                    val v = value as VoiceOptionDto
                    val self = receiver as VoiceSettingsViewModel
                    // Options without a preview URL are ignored.
                    v.previewUrl?.also { url ->
                        if (self.state.value.shaped.selected?.toInt() == v.id) {
                            self.stopPreview()
                        } else {
                            self.stopPreview()
                            val token = self.previewToken + 1
                            self.previewToken = token
                            self.previewJob =
                                self.viewModelScope.launch(block = PlayPreviewBlock(self, url, token, v, null))
                        }
                    }
                    Unit
                }
            24 ->
                run {
                    val v = value as VoiceAssistantTypeDto
                    (receiver as AssistantTypeViewModel).selectAssistantType(v)
                    Unit
                }
            25 ->
                run {
                    val v = value as VoiceAssistantTypeDto
                    (receiver as VoiceOnboardingViewModel).onAssistantTypeSelected(v)
                    Unit
                }
            26 ->
                run {
                    val v = value as String
                    val self: VoicePassViewModel = receiver as VoiceOnboardingViewModel
                    // onKeysChanged runs only when seenKeys.add reports the key as new, so
                    // repeated keys are ignored.
                    if (self.seenKeys.add(v)) self.onKeysChanged()
                    Unit
                }
            27 ->
                run {
                    val v = value as VoicePassPlanDto
                    with(receiver as VoicePassViewModel) {
                        // Plan changes are ignored while redirecting.
                        if (!this.state.value.redirecting) {
                            this.state.update {
                                val plan = it.selectedPlan
                                // With no selected plan the state is left as it is, but
                                // onPlanChanged is still called.
                                if (plan != null) it.copy(selectedPlan = plan.withPlan(v)) else it
                            }
                            this.onPlanChanged()
                        }
                    }
                    Unit
                }
            28 ->
                run {
                    val v = value as String
                    // Editing the discount code also clears the checkout error.
                    with(receiver as VoicePassViewModel) { this.state.update { it.copy(checkout = it.checkout.copy(discountCode = v, error = null)) } }
                }
            else ->
                run {
                    val v = value as String
                    val self = receiver as VoicePassViewModel
                    // Same key handling as case 26, but applied to a VoicePassViewModel receiver.
                    if (self.seenKeys.add(v)) self.onKeysChanged()
                    Unit
                }
        }
}
