/*
 * Builds the voice-call screen from composable functions that each take a composer and a changed
 * bit set. VoiceCallScreen gets a VoiceViewModel for the call, observes its uiState and two audio
 * level values, caches callbacks bound to the view model, and hands them to VoiceCallLayout. It
 * adds a retry dialog while the connection is lost and a settings sheet while settings are open.
 * VoiceCallLayout stacks VoiceCallHeader, a body box, a badge area and CallControls, which is
 * built from two ActionButton calls; CallContent stacks ConnectionStatus, captions, an error pill,
 * a warning area and, once Closed, ErrorMessage. Each composable packs per-parameter change flags
 * into three-bit slots, forwards slots to children by shifting, and on exit stores a lambda with
 * its original arguments on the object returned by composer.t().
 */
package app.voice

import a0.A2_2
import a0.K1
import a0.a1_2
import A0.a
import C.a
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.c
import d0.c0
import d0.d
import d0.e
import d0.e0
import d0.f
import d0.h
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p
import d0.t
import t0.b
import androidx.lifecycle.f
import t0.d
import i1.h
import f4.a
import f4.b
import f4.g
import f4.i
import f4.l
import t.a
import app.lambdas.a
import A0.b

/**
 * Passed as the third argument to C.N0_2.o when VoiceCallLayout sizes its gradient column.
 */
val CardWidth: Float = 420f

val CardHeight: Float = 280f

/**
 * Background of the outermost box in VoiceCallLayout, drawn with the A0.E_2.b shape.
 */
val ScreenBackground: Long = A0.E_2.d(4293717749L)

/**
 * Fill of the header duration pill, the hang-up button and the mute button while unmuted.
 */
val ButtonTint: Long = A0.E_2.d(4294046455L)

/**
 * Takes the place of ButtonTint on the mute button while state.muted is true.
 */
val MutedTint: Long = A0.E_2.c(619613957)

val ListeningGlow: Long = A0.E_2.d(4284178546L)

/**
 * Colors the header title and duration, and the status text whenever the phase is not Speaking and
 * errorMessage is null.
 */
val SpeakingGlow: Long = A0.E_2.d(4285230976L)

/**
 * Tint of the header settings icon while settings.open is false.
 */
val IdleGlow: Long = A0.E_2.d(4287336350L)

val ThinkingGlow: Long = A0.E_2.d(4283059806L)

/**
 * Tint of the settings icon while settings.open is true, and text color of the ErrorMessage pill.
 */
val ConnectingGlow: Long = A0.E_2.d(4283127766L)

/**
 * Color of the error text in CallContent, and of the status text while Speaking or while an error
 * message is present.
 */
val TextDisabledColor: Long = A0.E_2.d(4290342404L)

// The view model is keyed by call id and retry count.
fun VoiceCallScreen(callId: Int, onClose: () -> Unit, modifier: t0.n_2?, assistantName: String, retryCount: Int?, composer: d0.G_2, changed: Int) {
    composer.c0(1904076552)
    // dirty holds one three-bit slot per parameter: callId in bits 1-3 (4 or 2), onClose in bits
    // 4-6 (32 or 16), assistantName in bits 10-12 (2048 or 1024) and retryCount in bits 13-15
    // (16384 or 8192). The modifier slot is preset to 0x180, so it is never compared.
    val dirty = changed or (if (composer.d(callId)) 4 else 2) or (if (composer.h(onClose)) 32 else 16) or 0x180 or
            (if (composer.f(assistantName)) 2048 else 1024) or (if (composer.f(retryCount)) 16384 else 8192)
    val usedModifier: t0.n_2?
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        usedModifier = t0.n_2.b
        // retryCount null and 0 give the same key: callId 7 yields "voice-call-7-0" for both, and
        // "voice-call-7-2" for a retry count of 2.
        val viewModelKey = "voice-call-$callId-${retryCount ?: 0}"
        // True when callId's slot is exactly 4 or retryCount's slot is exactly 16384, the values
        // set when composer.d or composer.f reported them as changed.
        val keyChanged = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
        var parametersFactory: Any? = composer.P()
        val empty = d0.k.a
        // The parameter holder from H.J_2 is reused until a key changes or the slot still holds
        // the d0.k.a marker kept in empty; only then is a new one built and stored with
        // composer.l0.
        if (keyChanged || parametersFactory === empty) {
            parametersFactory = H.J_2(callId, retryCount, 3)
            composer.l0(parametersFactory)
        }
        val parameters = parametersFactory as o8.a_2
        val storeOwner = X1.a_2.a(composer)
        // A null owner stops composition with an IllegalStateException before any view model
        // lookup.
        if (storeOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras = n9.g_2.l(storeOwner)
        val koinScope = C9.b_2.b(composer)
        // q8.a_2.I receives the class, storeOwner.f(), viewModelKey, extras, koinScope and the
        // cached parameters; the result is cast to VoiceViewModel, so a different type throws
        // ClassCastException.
        val viewModel = q8.a_2.I(VoiceViewModel::class, storeOwner.f(), viewModelKey, extras, koinScope, parameters) as VoiceViewModel
        // uiState, inputLevel and outputLevel come from v9.z_2.z applied to viewModel.uiState,
        // audioLevels.c and audioLevels.e; the code below reads each through .value.
        val uiState = v9.z_2.z(viewModel.uiState, composer)
        val audioLevels = viewModel.audioLevels
        val inputLevel = v9.z_2.z(audioLevels.c, composer)
        val outputLevel = v9.z_2.z(audioLevels.e, composer)
        val currentPhase = (uiState.value as VoiceCallState).phase
        val closed = OrbPhase.Closed
        // Only phases other than Closed call H9.c_2.e; each branch brackets its work with
        // composer.b0 and composer.p(false) using its own key.
        if (currentPhase != closed) {
            composer.b0(712694524)
            H9.c_2.e(0, composer)
            composer.p(false)
        } else {
            composer.b0(712723354)
            composer.p(false)
        }
        // Keeps only onClose's slot, bits 4-6, so it can be forwarded and compared with 32 below.
        val onCloseFlags = dirty and 0x70
        P3.a_2.d(true, onClose, composer, onCloseFlags or 6)
        val state = uiState.value as VoiceCallState
        // cardWidth and cardHeight carry the current audioLevels.c and audioLevels.e values as
        // Float; a value that is not a Number fails the cast.
        val cardWidth = (inputLevel.value as Number).toFloat()
        val cardHeight = (outputLevel.value as Number).toFloat()
        // Each view-model method reference below is rebuilt only when composer.h(viewModel) is
        // true or the slot holds the empty marker, so an unchanged view model keeps the same
        // callback instance across runs.
        val openSettingsChanged = composer.h(viewModel)
        var openSettings: Any? = composer.P()
        if (openSettingsChanged || openSettings === empty) {
            openSettings = viewModel::openSettings
            composer.l0(openSettings)
        }
        val onOpenSettings = openSettings as () -> Unit
        val toggleMuteChanged = composer.h(viewModel)
        var toggleMute: Any? = composer.P()
        if (toggleMuteChanged || toggleMute === empty) {
            toggleMute = viewModel::toggleMute
            composer.l0(toggleMute)
        }
        val onToggleMute = toggleMute as () -> Unit
        // Also rebuilt when onCloseFlags is 32, the value the dirty computation stores when
        // composer.h(onClose) is true; CloseCallAction gets 0 here and 1 for the dialog dismissal.
        val hangUpChanged = composer.h(viewModel) or (onCloseFlags == 32)
        var hangUp: Any? = composer.P()
        if (hangUpChanged || hangUp === empty) {
            hangUp = CloseCallAction(viewModel, onClose, 0)
            composer.l0(hangUp)
        }
        // Flag trace: 8 sets bit 3, so VoiceCallLayout compares state with composer.h; dirty and
        // 0x1c00 keeps assistantName at bits 10-12, its fourth slot; dirty shl 18 moves onClose
        // from bits 4-6 to 22-24, its eighth slot; 0x6000000 presets the modifier slot. Slots left
        // at zero are compared by VoiceCallLayout itself.
        VoiceCallLayout(state, cardWidth, cardHeight, assistantName, onOpenSettings, onToggleMute, hangUp as () -> Unit, onClose, usedModifier!!, composer,
                8 or (dirty and 0x1c00) or ((dirty shl 18) and 0x1c00000) or 0x6000000)
        // The retry dialog needs both connectionLost and a phase other than Closed. A closed call that
        // still has connectionLost set shows no dialog.
        if ((uiState.value as VoiceCallState).connectionLost && (uiState.value as VoiceCallState).phase != closed) {
            composer.b0(713329652)
            val retryChanged = composer.h(viewModel)
            var retry: Any? = composer.P()
            if (retryChanged || retry === empty) {
                retry = viewModel::retryConnection
                composer.l0(retry)
            }
            val onRetry = retry as () -> Unit
            // Same keys as hangUp: the view model and onClose's slot value 32.
            val dismissChanged = composer.h(viewModel) or (onCloseFlags == 32)
            var dismiss: Any? = composer.P()
            if (dismissChanged || dismiss === empty) {
                dismiss = CloseCallAction(viewModel, onClose, 1)
                composer.l0(dismiss)
            }
            // RetryDialog receives 0 as changed, so it compares both callbacks itself.
            RetryDialog(onRetry, dismiss as () -> Unit, composer, 0)
            composer.p(false)
        } else {
            composer.b0(713519930)
            composer.p(false)
        }
        // The seven settings callbacks are cached only inside this branch, so they exist only
        // while settings.open is true.
        if ((uiState.value as VoiceCallState).settings.open) {
            composer.b0(713564880)
            // settings and captionsEnabled are read from the same uiState value checked for
            // settings.open.
            val settings = (uiState.value as VoiceCallState).settings
            val captionsEnabled = (uiState.value as VoiceCallState).captionsEnabled
            val closeSettingsChanged = composer.h(viewModel)
            var closeSettings: Any? = composer.P()
            if (closeSettingsChanged || closeSettings === empty) {
                closeSettings = viewModel::closeSettings
                composer.l0(closeSettings)
            }
            val onCloseSettings = closeSettings as () -> Unit
            val loadVoicesChanged = composer.h(viewModel)
            var loadVoices: Any? = composer.P()
            if (loadVoicesChanged || loadVoices === empty) {
                loadVoices = viewModel::loadVoices
                composer.l0(loadVoices)
            }
            val onLoadVoices = loadVoices as () -> Unit
            val selectVoiceChanged = composer.h(viewModel)
            var selectVoice: Any? = composer.P()
            if (selectVoiceChanged || selectVoice === empty) {
                // Unlike its neighbours, this callback comes from W7.c_2(23, viewModel) instead of
                // a method reference, cast to o8.c_2 below.
                selectVoice = W7.c_2(23, viewModel)
                composer.l0(selectVoice)
            }
            val onSelectVoice = selectVoice as o8.c_2
            val previewVoiceChanged = composer.h(viewModel)
            var previewVoice: Any? = composer.P()
            if (previewVoiceChanged || previewVoice === empty) {
                previewVoice = viewModel::previewVoice
                composer.l0(previewVoice)
            }
            val onPreviewVoice = previewVoice as o8.c_2
            val selectSpeedChanged = composer.h(viewModel)
            var selectSpeed: Any? = composer.P()
            if (selectSpeedChanged || selectSpeed === empty) {
                selectSpeed = viewModel::selectSpeed
                composer.l0(selectSpeed)
            }
            val onSelectSpeed = selectSpeed as o8.c_2
            val toggleCaptionsChanged = composer.h(viewModel)
            var toggleCaptions: Any? = composer.P()
            if (toggleCaptionsChanged || toggleCaptions === empty) {
                toggleCaptions = viewModel::toggleCaptions
                composer.l0(toggleCaptions)
            }
            // VoiceSettingsSheet gets 8 as changed with all seven cached callbacks, toggleCaptions
            // cast to a no-argument function.
            VoiceCallComposables.VoiceSettingsSheet(settings, captionsEnabled, onCloseSettings, onLoadVoices, onSelectVoice, onPreviewVoice, onSelectSpeed,
                    toggleCaptions as () -> Unit, composer, 8)
            composer.p(false)
        } else {
            composer.b0(714005018)
            composer.p(false)
        }
    } else {
        // When the body is skipped the incoming modifier is kept, so the restart lambda below
        // receives what the caller passed.
        composer.V()
        usedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        // I4.r_2 captures the original changed rather than dirty, so a restarted call recomputes
        // every slot.
        scope.d = I4.r_2(callId, onClose, usedModifier, assistantName, retryCount, changed)
    }
}

fun VoiceCallLayout(state: VoiceCallState, cardWidth: Float, cardHeight: Float, assistantName: String, onOpenSettings: () -> Unit, onToggleMute: () -> Unit, onHangUp: () -> Unit, onClose: () -> Unit, modifier: t0.q_2, composer: d0.G_2, changed: Int) {
    composer.c0(1868987486)
    var dirty: Int
    // The state slot is compared only when the caller left bits 1-2 clear; bit 3 (8) selects
    // composer.h over composer.f, and VoiceCallScreen always sets it.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The remaining slots follow the same rule: each is compared only if the caller left its two
    // low bits clear, adding 32/16, 256/128 and so on up to 8388608/4194304 for onClose.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.c(cardWidth)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(cardHeight)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(assistantName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onOpenSettings)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onToggleMute)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onHangUp)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onClose)) 8388608 else 4194304)
    }
    // The modifier slot occupies bits 25-26; VoiceCallScreen presets it with 0x6000000, so
    // composer.f(modifier) is not called from there.
    val allDirty = if ((changed and 0x6000000) == 0) dirty or (if (composer.f(modifier)) 67108864 else 33554432) else dirty
    // Same skip rule stretched over nine slots: 38347922 is 0x2492492, the mask 0x2492493 with bit
    // 0 cleared, so the body is skipped only when every slot holds its lower value.
    if (composer.S(allDirty and 1, (allDirty and 0x2492493) != 38347922)) {
        val fillMaxSize = C.N0_2.c
        // The outer box starts from the caller's modifier, then C.N0_2.c, then ScreenBackground
        // applied through w.z_2.f.
        val screenModifier = modifier.d(fillMaxSize)
        val rectangleShape = A0.E_2.b
        val backgroundModifier = w.z_2.f(screenModifier, ScreenBackground, rectangleShape)
        val screenPolicy = C.o_2.d(t0.b_2.b, false)
        // Each container in this file follows one sequence: take composer.T.hashCode() and
        // composer.l(), build the modifier with t0.a_2.c, call composer.e0, then composer.k or
        // composer.o0 depending on composer.S, then store policy, locals, key hash and modifier
        // through the T0.f_2 setters; a later composer.p(true) closes it.
        val screenKeyHash = composer.T.hashCode()
        val screenLocals = composer.l()
        val screenMaterialized = t0.a_2.c(composer, backgroundModifier)
        val nodeFactory = T0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = T0.f_2.f
        d0.q_2.G(composer, screenPolicy, setMeasurePolicy)
        val setLocals = T0.f_2.e
        d0.q_2.G(composer, screenLocals, setLocals)
        val setKeyHash = T0.f_2.g
        d0.q_2.G(composer, screenKeyHash, setKeyHash)
        val setCompositeKey = T0.f_2.h
        d0.q_2.C(composer, setCompositeKey)
        val setModifier = T0.f_2.d
        d0.q_2.G(composer, screenMaterialized, setModifier)
        val modifierCompanion = t0.n_2.b
        // The gradient column is sized by C.N0_2.o with CardWidth, then extended by the same
        // C.N0_2.c as the outer box.
        val gradientArea = C.N0_2.o(modifierCompanion, 0.0F, CardWidth, 1).d(fillMaxSize)
        val topStopPosition: Float = 0.0F
        val topStopColor = A0.E_2.d(4294967295L)
        val topStop = Z7.k(topStopPosition, A0.x_2(topStopColor))
        // Three stops at positions 0, 0.58 and 1, each pairing a position with an A0.x_2 color.
        val middleStopPosition: Float = 0.58F
        val middleStopColor = A0.E_2.d(4294704126L)
        val middleStop = Z7.k(middleStopPosition, A0.x_2(middleStopColor))
        val bottomStopPosition: Float = 1.0F
        val bottomStopColor = A0.E_2.d(4294309627L)
        val bottomStop = Z7.k(bottomStopPosition, A0.x_2(bottomStopColor))
        val gradientStops = arrayOf(topStop, middleStop, bottomStop)
        // The stop array goes to A0.N_2.e, the result is drawn with w.z_2.e, and C.d_2.L with
        // C.d_2.d is applied last.
        val gradientModifier = C.d_2.L(w.z_2.e(gradientArea, A0.N_2.e(gradientStops, 0L, 0.0F, 14), null, 6), C.d_2.d)
        val centerHorizontally = t0.b_2.n
        val columnPolicy = C.w_2.a(C.j_2.c, centerHorizontally, composer, 48)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = t0.a_2.c(composer, gradientModifier)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, columnPolicy, setMeasurePolicy)
        d0.q_2.G(composer, columnLocals, setLocals)
        t.f0_2.l(columnKeyHash, composer, setKeyHash, composer, setCompositeKey)
        d0.q_2.G(composer, columnMaterialized, setModifier)
        // stateFlags forwards state's slot and adds bit 3, so VoiceCallHeader and CallControls
        // both take their composer.h path for state.
        val stateFlags = (allDirty and 0xe) or 8
        val shiftedBy6 = allDirty shr 6
        // allDirty shr 6 moves assistantName from bits 10-12 to 4-6 and onOpenSettings from bits
        // 13-15 to 7-9, the header's second and third slots.
        VoiceCallHeader(state, assistantName, onOpenSettings, composer, (shiftedBy6 and 0x380) or ((shiftedBy6 and 0x70) or stateFlags))
        // The body box fills the rest via C.y_2.a() with fraction 1.0, padded 22f by C.d_2.D, and
        // draws CallBodyContent with state, both level values and onClose.
        C.d_2.a(C.d_2.D(C.N0_2.d(C.y_2.a(), 1.0F), 22f, 0.0F, 2), t0.b_2.e,
                n0.j_2.d(1002486860, CallBodyContent(state, cardWidth, cardHeight, onClose), composer), composer, 3120, 4)
        val badgeCount = state.emergencySecondsGranted
        val closed = OrbPhase.Closed
        val phase = state.phase
        // The badge area is visible only while emergencySecondsGranted is non-null and the phase
        // is not Closed; enter and exit transitions are composed from t.O_2 calls.
        t.z_2.b(badgeCount != null && phase != closed, null, t.O_2.b(null, 3).a(t.O_2.d(null, 0.9F, 5)),
                t.O_2.c(null, 3).a(t.O_2.e()), null, n0.j_2.d(-579712246, VoiceCaptionContent(state, 3), composer), composer, 1600518, 18)
        // A Closed call drops the controls row and calls C.d_2.h with a 30f-sized modifier, so
        // mute and hang-up buttons exist only in other phases.
        if (phase == closed) {
            composer.b0(335864708)
            C.d_2.h(composer, C.N0_2.j(modifierCompanion, 30f))
            composer.p(false)
        } else {
            composer.b0(335934024)
            val shiftedBy12 = allDirty shr 12
            // allDirty shr 12 moves onToggleMute from bits 16-18 to 4-6 and onHangUp from bits
            // 19-21 to 7-9, CallControls' second and third slots.
            CallControls(state, onToggleMute, onHangUp, composer, stateFlags or (shiftedBy12 and 0x70) or (shiftedBy12 and 0x380))
            composer.p(false)
        }
        // These two calls pair with the two composer.e0 openings above, the gradient column first
        // and the outer box second.
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda keeps the original changed value, as in VoiceCallScreen.
        scope.d = VoiceCallLayoutRestart(state, cardWidth, cardHeight, assistantName, onOpenSettings, onToggleMute, onHangUp, onClose, modifier, changed)
    }
}

// Header: status dot, assistant name, call duration and settings button.
fun VoiceCallHeader(state: VoiceCallState, assistantName: String, onOpenSettings: () -> Unit, composer: d0.G_2, changed: Int) {
    composer.c0(-1064207827)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(assistantName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onOpenSettings)) 256 else 128)
    }
    // Three-slot version of the skip rule: 146 is 0x92, the mask 0x93 with bit 0 cleared.
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val phase = state.phase
        val speaking = OrbPhase.Speaking
        val closed = OrbPhase.Closed
        val dotColor: Long
        // Order matters here. Speaking wins even when muted. Any other phase except Closed uses
        // the second theme color only when unmuted. Closed or muted falls back to
        // OrbDrawing.colorSoft.
        if (phase == speaking) {
            composer.b0(607152714)
            dotColor = (composer.j(f4.b_2.a) as f4.a_2).b.b
            composer.p(false)
        } else if (phase != closed && !state.muted) {
            composer.b0(607156202)
            dotColor = (composer.j(f4.b_2.a) as f4.a_2).a.b
            composer.p(false)
        } else {
            composer.b0(607154640)
            composer.p(false)
            dotColor = OrbDrawing.colorSoft.value.toLong()
        }
        // The chosen color is animated by t.b0_2.a with u.d_2.w(420, 2, u.y_2.b) under the label
        // "header-dot"; the current value is read further down as an A0.x_2.
        val dotColorState = t.b0_2.a(dotColor, u.d_2.w(420, 2, u.y_2.b), "header-dot", composer, 384, 8)
        val modifierCompanion = t0.n_2.b
        val fullWidth = C.N0_2.d(modifierCompanion, 1.0F)
        // The header is full width, 44f tall, and padded 20f on three sides with 0.0F for the
        // fourth.
        val headerHeight = 44f
        val headerSized = C.N0_2.f(fullWidth, headerHeight, 0.0F, 2)
        val headerPadding = 20f
        val headerModifier = C.d_2.F(headerSized, headerPadding, headerPadding, headerPadding, 0.0F, 8)
        val center = t0.b_2.e
        val headerPolicy = C.o_2.d(center, false)
        val headerKeyHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerMaterialized = t0.a_2.c(composer, headerModifier)
        val nodeFactory = T0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = T0.f_2.f
        d0.q_2.G(composer, headerPolicy, setMeasurePolicy)
        val setLocals = T0.f_2.e
        d0.q_2.G(composer, headerLocals, setLocals)
        val setKeyHash = T0.f_2.g
        d0.q_2.G(composer, headerKeyHash, setKeyHash)
        val setCompositeKey = T0.f_2.h
        d0.q_2.C(composer, setCompositeKey)
        val setModifier = T0.f_2.d
        d0.q_2.G(composer, headerMaterialized, setModifier)
        val boxScope = C.t_2.a
        // The title row sits at t0.b_2.d inside the header box, with 8f spacing between the dot
        // and the title.
        val titleRowModifier = boxScope.a(modifierCompanion, t0.b_2.d)
        val centerVertically = t0.b_2.k
        val titleRowPolicy = C.G0_2.a(C.j_2.g(8f), centerVertically, composer, 54)
        val titleRowKeyHash = composer.T.hashCode()
        val titleRowLocals = composer.l()
        val titleRowMaterialized = t0.a_2.c(composer, titleRowModifier)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, titleRowPolicy, setMeasurePolicy)
        d0.q_2.G(composer, titleRowLocals, setLocals)
        t.f0_2.l(titleRowKeyHash, composer, setKeyHash, composer, setCompositeKey)
        d0.q_2.G(composer, titleRowMaterialized, setModifier)
        // The status dot is 6f, clipped with circle and filled with the animated color.
        val dotSized = C.N0_2.j(modifierCompanion, 6f)
        val circle = K.g_2.a
        val dotClipped = x0.h_2.b(dotSized, circle)
        val animatedDotColor = (dotColorState.value as A0.x_2).a
        val rectangleShape = A0.E_2.b
        C.o_2.a(w.z_2.f(dotClipped, animatedDotColor, rectangleShape), composer, 0)
        composer.b0(129701871)
        // When w8.l_2.x0(assistantName) is true, the title comes from resource r5.n_2.p; otherwise
        // the assistant name is shown as given.
        val title = if (w8.l_2.x0(assistantName)) q8.a_2.Q(r5.n_2.p.value as org.jetbrains.compose.resources.StringResource, composer, 0) else assistantName
        composer.p(false)
        val typography = f4.f_2.a
        val titleStyle = app.lambdas.S_2.a((composer.j(typography) as f4.e_2).l, 0L, Z3.x_2.z(14), null, null, null, Z3.x_2.y(0.84), 0, 0L,
                null, 16777085)
        val semiBold = i1.v_2.h
        val titleColor = SpeakingGlow
        A2_2.b(title, null, titleColor, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002)
        composer.p(true)
        val currentPhase = state.phase
        // The duration pill is only built while the phase is not Closed, and it formats
        // state.remainingSeconds.
        if (currentPhase != closed) {
            composer.b0(2104869108)
            val elapsed = state.remainingSeconds
            val durationText = formatDuration(elapsed)
            val durationStyle = app.lambdas.S_2.a((composer.j(typography) as f4.e_2).l, 0L, Z3.x_2.z(12), null, null, null, Z3.x_2.y(0.72), 0, 0L,
                    null, 16777085)
            // The pill is centered in the header box, clipped with K.g_2.b(999f), filled with
            // ButtonTint and padded 12f by 5f.
            val durationModifier = C.d_2.C(w.z_2.f(x0.h_2.b(boxScope.a(modifierCompanion, center), K.g_2.b(999f)), ButtonTint, rectangleShape), 12f, 5f)
            val durationDescriptionResource = r5.n_2.E.value as org.jetbrains.compose.resources.StringResource
            val formatArgs = arrayOf<Any>(formatDuration(elapsed))
            // formatDuration runs a second time to fill the one format argument of the description
            // resource attached to the pill.
            val durationDescription = q8.a_2.R(durationDescriptionResource, formatArgs, composer)
            A2_2.b(durationText, b1.p_2.a(durationModifier, false, I4.t_2(durationDescription, 13)), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    durationStyle, composer, 384, 0, 131064)
            composer.p(false)
        } else {
            composer.b0(2105766031)
            composer.p(false)
        }
        // The settings button is 44f (headerHeight), aligned with t0.b_2.f; in the Closed phase
        // w.z_2.k gets false instead of true and x0.h_2.a gets 0.0F instead of 1.0F.
        val settingsModifier = x0.h_2.a(w.z_2.k(x0.h_2.b(C.N0_2.j(boxScope.a(modifierCompanion, t0.b_2.f), headerHeight), circle), currentPhase != closed, null, null, onOpenSettings,
                14), if (currentPhase == closed) 0.0F else 1.0F)
        val settingsPolicy = C.o_2.d(center, false)
        val settingsKeyHash = composer.T.hashCode()
        val settingsLocals = composer.l()
        val settingsMaterialized = t0.a_2.c(composer, settingsModifier)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, settingsPolicy, setMeasurePolicy)
        d0.q_2.G(composer, settingsLocals, setLocals)
        t.f0_2.l(settingsKeyHash, composer, setKeyHash, composer, setCompositeKey)
        d0.q_2.G(composer, settingsMaterialized, setModifier)
        val settingsIcon = l4.a_2.y
        val iconTint = if (state.settings.open) ConnectingGlow else IdleGlow
        val iconModifier = C.N0_2.j(modifierCompanion, headerPadding)
        val settingsLabel = q8.a_2.Q(r5.n_2.V.value as org.jetbrains.compose.resources.StringResource, composer, 0)
        // The icon is 20f (headerPadding), with its description from resource r5.n_2.V attached
        // through b1.p_2.a.
        a0.h0_2.b(settingsIcon, null, b1.p_2.a(iconModifier, false, I4.t_2(settingsLabel, 13)), iconTint, composer, 48, 0)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = F4.q_2(state, assistantName, onOpenSettings, changed)
    }
}

fun CallContent(state: VoiceCallState, onOpenSettings: () -> Unit, composer: d0.G_2, changed: Int) {
    composer.c0(732766430)
    // Both slots are always compared, ignoring any bits the caller set.
    val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.h(onOpenSettings)) 32 else 16)
    // Two-slot skip rule: 18 is 0x12, the mask 0x13 with bit 0 cleared.
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val modifierCompanion = t0.n_2.b
        // The column is sized by C.N0_2.f with 96f, with 10f spacing between children.
        val contentModifier = C.N0_2.f(modifierCompanion, 96f, 0.0F, 2)
        val centerHorizontally = t0.b_2.n
        val columnPolicy = C.w_2.a(C.j_2.g(10f), centerHorizontally, composer, 54)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = t0.a_2.c(composer, contentModifier)
        val nodeFactory = T0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, columnPolicy, T0.f_2.f)
        d0.q_2.G(composer, columnLocals, T0.f_2.e)
        d0.q_2.G(composer, columnKeyHash, T0.f_2.g)
        d0.q_2.C(composer, T0.f_2.h)
        d0.q_2.G(composer, columnMaterialized, T0.f_2.d)
        // Forwards state's slot with bit 3 added, although ConnectionStatus compares state again
        // regardless.
        ConnectionStatus(state, composer, (dirty and 0xe) or 8)
        val captionsEnabled = state.captionsEnabled
        val closed = OrbPhase.Closed
        val phase = state.phase
        // Captions show only when enabled, when w8.l_2.x0 is false for caption, and while the
        // call is not closed.
        val showCaptions = captionsEnabled && !w8.l_2.x0(state.caption) && phase != closed
        // Captions enter with a fade from the 350 spec combined with a slide, and leave with a 180
        // spec.
        val captionFadeIn = t.O_2.b(u.d_2.w(350, 6, null), 2)
        val slideSpec = u.d_2.w(350, 6, null)
        var slideOffset: Any? = composer.P()
        // The slide offset function comes from m7.e_2(3), is cached without keys, and is wrapped
        // by A0.W_2(26, ...) on every run.
        if (slideOffset === d0.k.a) {
            slideOffset = m7.e_2(3)
            composer.l0(slideOffset)
        }
        val initialOffset = slideOffset as o8.c_2
        val slideOffsetFunction = A0.W_2(26, initialOffset)
        t.z_2.b(showCaptions, null, captionFadeIn.a(t.U_2(t.g0_2(null, t.d0_2(slideOffsetFunction, slideSpec), null, null, null, 125))),
                t.O_2.c(u.d_2.w(180, 6, null), 2), null, n0.j_2.d(-2059604180, VoiceCaptionContent(state, 0), composer), composer, 1600518, 18)
        val errorMessage = state.errorMessage
        // A null errorMessage adds nothing; composer.b0 keys 2021630908 and 2021630909 keep the
        // two branches apart.
        if (errorMessage == null) {
            composer.b0(2021630908)
            composer.p(false)
        } else {
            composer.b0(2021630909)
            val errorStyle = (composer.j(f4.f_2.a) as f4.e_2).l
            val errorCorner = 12f
            // The error pill is clipped with 12f corners, filled with the theme's b.b color passed
            // through A0.x_2.b with 0.12F, and padded 12f by 8f.
            val errorModifier = C.d_2.C(w.z_2.f(x0.h_2.b(modifierCompanion, K.g_2.b(errorCorner)), A0.x_2.b(0.12F, (composer.j(f4.b_2.a) as f4.a_2).b.b),
                    A0.E_2.b), errorCorner, 8f)
            val centerAlign = p1.k(3)
            A2_2.b(errorMessage, errorModifier, TextDisabledColor, 0L, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, errorStyle, composer, 384, 0, 130040)
            composer.p(false)
        }
        // The warning area shows only while warningThresholdSeconds is non-null and the phase is
        // not Closed, drawing VoiceCaptionContent(state, 1).
        t.z_2.b(state.warningThresholdSeconds != null && phase != closed, null, t.O_2.b(null, 3).a(t.O_2.d(null, 0.9F, 5)),
                t.O_2.c(null, 3).a(t.O_2.e()), null, n0.j_2.d(-854704541, VoiceCaptionContent(state, 1), composer), composer, 1600518, 18)
        if (phase == closed) {
            composer.b0(2022965645)
            val disconnected = VoiceStopReason.Disconnected
            // A closed call shows a message chosen by closeReason: one text for Disconnected,
            // another for every other reason, including null. The tap action is onOpenSettings,
            // passed as ErrorMessage's onRetry. dirty and 0x70 forwards its slot at the same
            // position.
            ErrorMessage(q8.a_2.Q(if (state.closeReason == disconnected) r5.n_2.J.value as org.jetbrains.compose.resources.StringResource else r5.n_2.n.value as org.jetbrains.compose.resources.StringResource, composer, 0), onOpenSettings, composer,
                    dirty and 0x70)
            composer.p(false)
        } else {
            composer.b0(2023458638)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda comes from d0.H_2 with state, onOpenSettings, the original changed
        // and 13.
        scope.d = d0.H_2(state, onOpenSettings, changed, 13)
    }
}

fun ConnectionStatus(state: VoiceCallState, composer: d0.G_2, changed: Int) {
    composer.c0(-1472826671)
    // state is compared on every run, whatever bits the caller set.
    val dirty = (if (composer.h(state)) 4 else 2) or changed
    // Single-slot skip rule: only bits 0 and 1 are checked, and 2 means skip.
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val phase = state.phase
        val label: String
        // Labels are chosen in priority order: Closed uses the end reason; otherwise
        // connectionLost, then muted, then Connecting, Listening and Thinking; any other phase,
        // Speaking included, gets r5.n_2.h0.
        if (phase == OrbPhase.Closed) {
            composer.b0(1952780293)
            val endReason = state.closeReason
            // callEndReasonCases turns the reason's ordinal into a case number. A null reason
            // becomes -1 and shares case 10's label. Any number outside -1 to 10 throws kotlin.NoWhenBranchMatchedException().
            when (if (endReason == null) -1 else VoiceCallWhenMappings.callEndReasonCases[endReason.ordinal]) {
                -1, 10 -> {
                    composer.b0(1796448963)
                    label = q8.a_2.Q(r5.n_2.e.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                1 -> {
                    composer.b0(1796424835)
                    label = q8.a_2.Q(r5.n_2.b.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                2 -> {
                    composer.b0(1796427203)
                    label = q8.a_2.Q(r5.b0_2.T0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                3 -> {
                    composer.b0(1796429604)
                    label = q8.a_2.Q(r5.b0_2.S0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                4 -> {
                    composer.b0(1796432393)
                    label = q8.a_2.Q(r5.b0_2.U0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                5 -> {
                    composer.b0(1796435178)
                    label = q8.a_2.Q(r5.n_2.d.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                6 -> {
                    composer.b0(1796438027)
                    label = q8.a_2.Q(r5.n_2.c.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                7 -> {
                    composer.b0(1796440775)
                    label = q8.a_2.Q(r5.b0_2.Q0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                8 -> {
                    composer.b0(1796443531)
                    label = q8.a_2.Q(r5.b0_2.R0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                9 -> {
                    composer.b0(1796446279)
                    label = q8.a_2.Q(r5.n_2.a.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    composer.p(false)
                }
                else -> {
                    composer.b0(1796423576)
                    composer.p(false)
                    throw kotlin.NoWhenBranchMatchedException()
                }
            }
            // Closes the group opened with key 1952780293 after whichever end-reason branch ran.
            composer.p(false)
        } else if (state.connectionLost) {
            composer.b0(1952785924)
            label = q8.a_2.Q(r5.n_2.g0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
            composer.p(false)
        } else if (state.muted) {
            composer.b0(1952788317)
            label = q8.a_2.Q(r5.n_2.f0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
            composer.p(false)
        } else if (phase == OrbPhase.Connecting) {
            composer.b0(1952791298)
            label = q8.a_2.Q(r5.n_2.d0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
            composer.p(false)
        } else if (phase == OrbPhase.Listening) {
            composer.b0(1952794401)
            label = q8.a_2.Q(r5.n_2.e0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
            composer.p(false)
        } else if (phase == OrbPhase.Thinking) {
            composer.b0(1952797440)
            label = q8.a_2.Q(r5.n_2.i0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
            composer.p(false)
        } else {
            composer.b0(1952799488)
            label = q8.a_2.Q(r5.n_2.h0.value as org.jetbrains.compose.resources.StringResource, composer, 0)
            composer.p(false)
        }
        val speaking = OrbPhase.Speaking
        // Only a non-Speaking phase without an error gets SpeakingGlow; Speaking or any
        // errorMessage gives TextDisabledColor.
        val statusColor = if (state.phase != speaking && state.errorMessage == null) SpeakingGlow else TextDisabledColor
        // The label is passed to t.z_2.d under the label "voice-status", with StatusTextContent
        // carrying the chosen color.
        t.z_2.d(label, null, null, "voice-status", n0.j_2.d(-1307615149, StatusTextContent(statusColor), composer), composer, 27648)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = VoiceCallStateLambda(state, changed)
    }
}

fun ErrorMessage(message: String, onRetry: () -> Unit, composer: d0.G_2, changed: Int) {
    composer.c0(883951726)
    val dirty = changed or (if (composer.f(message)) 4 else 2) or (if (composer.h(onRetry)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // The pill has a 40f minimum from C.N0_2.b on the plain modifier companion.
        val minHeight = C.N0_2.b(t0.n_2.b, 0.0F, 40f, 1)
        val cornerRadius = 999f
        // The pill is clipped to 999f corners, gets a 1f border in the theme's a.b color, calls
        // onRetry when clicked, and is padded 18f by 9f.
        val pillModifier = C.d_2.C(w.z_2.k(w.z_2.g(x0.h_2.b(minHeight, K.g_2.b(cornerRadius)), 1f, (composer.j(f4.b_2.a) as f4.a_2).a.b,
                K.g_2.b(cornerRadius)), false, null, null, onRetry, 15), 18f, 9f)
        val pillPolicy = C.o_2.d(t0.b_2.e, false)
        val pillKeyHash = composer.T.hashCode()
        val pillLocals = composer.l()
        val pillMaterialized = t0.a_2.c(composer, pillModifier)
        val nodeFactory = T0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, pillPolicy, T0.f_2.f)
        d0.q_2.G(composer, pillLocals, T0.f_2.e)
        d0.q_2.G(composer, pillKeyHash, T0.f_2.g)
        d0.q_2.C(composer, T0.f_2.h)
        d0.q_2.G(composer, pillMaterialized, T0.f_2.d)
        val labelStyle = app.lambdas.S_2.a((composer.j(f4.f_2.a) as f4.e_2).i, 0L, Z3.x_2.z(14), null, null, null, 0L, 0, 0L, null,
                16777213)
        // message's slot is forwarded in bits 1-3, with 0x180 presetting the color slot.
        A2_2.b(message, null, ConnectingGlow, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, (dirty and 0xe) or 0x180, 0, 131066)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = F4.u_2(message, onRetry, changed, 4)
    }
}

fun CallControls(state: VoiceCallState, onToggleMute: () -> Unit, onHangUp: () -> Unit, composer: d0.G_2, changed: Int) {
    composer.c0(-1523210391)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onToggleMute)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onHangUp)) 256 else 128)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val fullWidth = C.N0_2.d(t0.n_2.b, 1.0F)
        val sidePadding = 26f
        // The row is full width, padded 26f on both sides and 30f below, arranged with C.j_2.f.
        val controlsModifier = C.d_2.F(fullWidth, sidePadding, 0.0F, sidePadding, 30f, 2)
        val rowPolicy = C.G0_2.a(C.j_2.f, t0.b_2.k, composer, 54)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = t0.a_2.c(composer, controlsModifier)
        val nodeFactory = T0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, rowPolicy, T0.f_2.f)
        d0.q_2.G(composer, rowLocals, T0.f_2.e)
        d0.q_2.G(composer, rowKeyHash, T0.f_2.g)
        d0.q_2.C(composer, T0.f_2.h)
        d0.q_2.G(composer, rowMaterialized, T0.f_2.d)
        val muted = state.muted
        // The mute button switches both tint and label on muted (r5.n_2.k0 while muted, r5.n_2.A
        // otherwise); dirty shr 3 moves onToggleMute into ActionButton's first slot, and 0x6000
        // presets the content slot.
        ActionButton(onToggleMute, if (muted) MutedTint else ButtonTint, q8.a_2.Q(if (muted) r5.n_2.k0.value as org.jetbrains.compose.resources.StringResource else r5.n_2.A.value as org.jetbrains.compose.resources.StringResource, composer, 0), null,
                n0.j_2.d(423257351, VoiceCallStateLambda(state), composer), composer, ((dirty shr 3) and 0xe) or 0x6000)
        val hangUpLabel = q8.a_2.Q(r5.n_2.q.value as org.jetbrains.compose.resources.StringResource, composer, 0)
        val hangUpIcon = VoiceCallComposables.hangUpIcon
        // dirty shr 6 moves onHangUp into the first slot; 0x6030 presets both the content and
        // color slots, since ButtonTint is fixed here.
        ActionButton(onHangUp, ButtonTint, hangUpLabel, null, hangUpIcon, composer, ((dirty shr 6) and 0xe) or 0x6030)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = F4.q_2(changed, 26, state, onToggleMute, onHangUp)
    }
}

fun ActionButton(onClick: () -> Unit, color: Long, label: String, modifier: t0.q_2?, content: n0.e_2, composer: d0.G_2, changed: Int) {
    composer.c0(-2061929893)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    // The label slot uses bits 7-9; 0xc00 presets the modifier slot, so the modifier is never
    // compared.
    var allDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.f(label)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        allDirty = allDirty or (if (composer.h(content)) 16384 else 8192)
    }
    val usedModifier: t0.q_2?
    if (composer.S(allDirty and 1, (allDirty and 0x2493) != 9362)) {
        // The body always builds on t0.n_2.b; the modifier argument is used only when the body is
        // skipped and in the restart lambda.
        usedModifier = t0.n_2.b
        // The button is 52f, clipped with K.g_2.a, filled with color, calls onClick, and carries
        // label through I4.t_2.
        val buttonModifier = b1.p_2.a(w.z_2.k(w.z_2.f(x0.h_2.b(C.N0_2.j(usedModifier, 52f), K.g_2.a), color, A0.E_2.b), false, null, null,
                onClick, 15), false, I4.t_2(label, 13))
        val buttonPolicy = C.o_2.d(t0.b_2.e, false)
        val buttonKeyHash = composer.T.hashCode()
        val buttonLocals = composer.l()
        val buttonMaterialized = t0.a_2.c(composer, buttonModifier)
        val nodeFactory = T0.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, buttonPolicy, T0.f_2.f)
        d0.q_2.G(composer, buttonLocals, T0.f_2.e)
        d0.q_2.G(composer, buttonKeyHash, T0.f_2.g)
        d0.q_2.C(composer, T0.f_2.h)
        d0.q_2.G(composer, buttonMaterialized, T0.f_2.d)
        // allDirty shr 12 moves content's slot from bits 13-15 to bits 1-3 for B0.r_2.t.
        B0.r_2.t((allDirty shr 12) and 0xe, content, composer, true)
    } else {
        composer.V()
        usedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = a1_2(onClick, color, label, usedModifier, content, changed, 1)
    }
}

fun RetryDialog(onRetry: () -> Unit, onDismiss: () -> Unit, composer: d0.G_2, changed: Int) {
    composer.c0(228686514)
    val dirty = changed or (if (composer.h(onRetry)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // Dialog properties come from t1.x_2(4), and the container color is the theme's g.
        val dialogProperties = t1.x_2(4)
        val containerColor = (composer.j(f4.b_2.a) as f4.a_2).g
        var onDismissRequest: Any? = composer.P()
        // The request lambda from g5.a_2(29) is cached with no keys, so every later run reuses the
        // first instance whatever onRetry and onDismiss are.
        if (onDismissRequest === d0.k.a) {
            onDismissRequest = g5.a_2(29)
            composer.l0(onDismissRequest)
        }
        // K1.a gets two content lambdas, F4.m_2(24, onRetry) and F4.m_2(25, onDismiss), plus icon
        // and title from VoiceCallComposables.
        K1.a(onDismissRequest as () -> Unit, n0.j_2.d(-867310742, F4.m_2(24, onRetry), composer), null,
                n0.j_2.d(-1452082392, F4.m_2(25, onDismiss), composer), VoiceCallComposables.retryDialogIcon, VoiceCallComposables.retryDialogTitle, null, containerColor, 0L, 0L, 0L, 0.0F, dialogProperties, composer,
                1772598, 3072, 7828)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = P4.s_2(onRetry, onDismiss, changed, 5)
    }
}

// Formats seconds as m:ss, or as h:mm:ss from one hour on.
fun formatDuration(seconds: Int): String {
    val safeSeconds: Int
    // Negative input is clamped: -5 becomes 0, giving hours 0, minutes 0 and a remainder of 0, so
    // the minutes form is returned.
    if (seconds < 0) {
        safeSeconds = 0
    } else {
        safeSeconds = seconds
    }
    // Worked example: 3725 gives durationHours 1, durationMinutes 125 % 60 = 2, and a seconds
    // remainder of 5, each string passed to w8.l_2.B0 with 2.
    val durationHours: Int = safeSeconds / 3600
    val durationMinutes: Int = safeSeconds % 3600 / 60
    val paddedSeconds = w8.l_2.B0(2, (safeSeconds % 60).toString())
    // The hours form starts at 3600; below that minutes stay unpassed through w8.l_2.B0, so 599
    // gives "9:" followed by the B0 result for "59".
    if (durationHours > 0) {
        return "$durationHours:" + w8.l_2.B0(2, durationMinutes.toString()) + ":" + paddedSeconds
    }
    return "$durationMinutes:$paddedSeconds"
}
