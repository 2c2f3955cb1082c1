/*
 * Implements one two-argument function whose behavior is chosen by the integer id fixed at
 * construction, with invoke switching on that id. Ids 0 to 6 build view models and a token
 * refresher from a dependency scope passed as the receiver, with id 6 also reading an integer from
 * the argument. Most other ids treat the receiver as a composer and the argument as a change mask,
 * and emit text, icons or whole screen content. The remaining ids return fixed objects, save map
 * state, open an update link, or compute a retry time.
 */
package app.di

import A0.E_2
import C.G0_2
import C.N0_2
import C.w_2
import a0.A2_2
import a0.G1_2
import a0.h0_2
import account.AuthScreen
import app.attribution.Alert
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.auth2.TokenRefresher
import app.bot.remote.BotRemoteDataSource
import cbt.CbtRemoteDataSource
import chat.ChatContent
import com.cyvonix.app.core.updates.UpdatePrompt
import com.cyvonix.app.navigation.AppNavigation
import app.coroutines.CoroutineState
import d0.G_2
import app.flow.FlowHolder
import icons.AppIcons
import kotlin.math.min
import kotlin.math.pow
import app.user.remote.Monitor
import app.session.Session
import io.ktor.client.HttpClient
import brush.k
import packages.PackageUiState
import app.emergency.visit.PackageViewModel
import app.audio.EmptyHolder
import app.audio.PurchaseRequestFactory
import app.resources.strings.StringResources5
import app.resources.strings.StringResources6
import settings.SettingsContent
import app.cbt.ui.StatsViewModel
import t.f0_2
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import app.packages.ui2.BotChatViewModel
import viewmodels.EmergencyVisitViewModel
import app.packages.ui2.PackageDetailViewModel
import app.packages.ui2.PackageDetailViewModel3
import app.packages.ui2.ReminderTimeViewModel
import voice.ThinkingGlow
import voice.VoiceCallContent
import voice.VoiceHeader
import voice.VoicePurchaseContent
import voice.VoiceScreenContent
import voice.VoiceSessionContent
import w.z_2
import L9.a
import P9.e
import d0.S
import d0.T
import d0.V
import d0.e0
import d0.j
import d0.k
import d0.l
import d0.o0
import d0.p
import q0.e
import androidx.compose.ui.layout.MeasurePolicy

/**
 * A single class serves every case, so callers must pass the id matching the receiver and argument
 * types they supply; a mismatch fails with a ClassCastException at the first cast.
 */
class AppLambda(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The first parameter is discarded, so only the second decides the behavior.
     */
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * The config value is not used; this constructor always selects case 28, the retry-time
     * calculation.
     */
    constructor(config: s7.P_2) : this(28)

    /**
     * Ids outside 0 to 28, including negative ones, fall through to the else branch and are
     * treated as composable content.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (id) {
        0 -> {
            val scope = receiver as P9.a_2
            // Each dependency is requested from the scope by class with null for the first two
            // arguments and cast to the expected type.
            val viewModel = scope.e(null, null, PackageViewModel::class) as PackageViewModel
            ReminderTimeViewModel(viewModel)
        }

        1 -> {
            val scope = receiver as P9.a_2
            val packageRepository = scope.e(null, null, PackageUiState::class) as PackageUiState
            val botRepository = scope.e(null, null, BotRemoteDataSource::class) as BotRemoteDataSource
            val settingsStore = scope.e(null, null, PackageViewModel::class) as PackageViewModel
            BotChatViewModel(packageRepository, botRepository, settingsStore)
        }

        2 -> {
            val scope = receiver as P9.a_2
            val repo = scope.e(null, null, PackageUiState::class) as PackageUiState
            val viewModel = scope.e(null, null, PackageViewModel::class) as PackageViewModel
            PackageDetailViewModel3(repo, viewModel)
        }

        3 -> {
            val scope = receiver as P9.a_2
            val repo = scope.e(null, null, PackageUiState::class) as PackageUiState
            EmergencyVisitViewModel(repo)
        }

        4 -> {
            val scope = receiver as P9.a_2
            // Only the Companion object is referenced here; its value is not kept.
            TokenRefresher.Companion
            val monitor = scope.e(null, null, Session::class) as Session
            val stateClass = HttpClient::class
            // Unlike the other lookups, the HttpClient is requested with Qualifiers.coroutineState
            // as the second argument rather than null.
            val state = scope.e(null, Qualifiers.coroutineState, stateClass) as HttpClient
            val flowHolder = scope.e(null, null, FlowHolder::class) as FlowHolder
            TokenRefresher(monitor, state, flowHolder)
        }

        5 -> {
            val scope = receiver as P9.a_2
            val repo = scope.e(null, null, PackageUiState::class) as PackageUiState
            val viewModel = scope.e(null, null, PackageViewModel::class) as PackageViewModel
            val flowHolder = scope.e(null, null, FlowHolder::class) as FlowHolder
            PackageDetailViewModel(repo, viewModel, flowHolder)
        }

        6 -> {
            val scope = receiver as P9.a_2
            val params = argument as L9.a_2
            // The statistics id is the parameter at position 0, read as a Number and narrowed with
            // toInt.
            val statsId = (params.a(0, Int::class) as Number).toInt()
            val cbtSource = scope.e(null, null, CbtRemoteDataSource::class) as CbtRemoteDataSource
            val flowHolder = scope.e(null, null, FlowHolder::class) as FlowHolder
            StatsViewModel(statsId, cbtSource, flowHolder)
        }

        7 -> {
            // Cases 7 to 9 ignore both arguments and return the same object on every call.
            PurchaseRequestFactory
        }

        8 -> {
            EmptyHolder
        }

        9 -> {
            Alert
        }

        10 -> {
            val composer = receiver as G_2
            val changed = argument as Int
            // Content is emitted only when this check passes; for example, a mask of 2 makes the
            // second argument false. When the check fails, only composer.V() is called.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val text = q8.a_2.Q(StringResources6.dialogTitle, composer, 0)
                val style = (composer.j(LocalAppTypography) as AppTypography).title
                A2_2.b(text, null, (composer.j(LocalAppColors) as AppColors).titleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }

        11 -> {
            val composer = receiver as G_2
            val changed = argument as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // Builds a column holding a message and, below it, a row with a small indicator
                // and a label, opening each node by hand.
                val horizontalAlignment = t0.b_2.n
                val modifier = t0.n_2.b
                val columnPolicy = w_2.a(C.j_2.c, horizontalAlignment, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = t0.a_2.c(composer, modifier)
                val createNode = T0.f_2.b
                composer.e0()
                // When composer.S is true a new node is created with createNode; otherwise
                // composer.o0() is called instead, and the node is then configured the same way.
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = T0.f_2.f
                // The measure policy, local map, key hash and materialized modifier are applied in
                // this order for both the column and the row.
                d0.q_2.G(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = T0.f_2.e
                d0.q_2.G(composer, localMap, setLocalMap)
                val setKeyHash = T0.f_2.g
                d0.q_2.G(composer, keyHash, setKeyHash)
                val applyKeyHash = T0.f_2.h
                d0.q_2.C(composer, applyKeyHash)
                val setModifier = T0.f_2.d
                d0.q_2.G(composer, materialized, setModifier)
                val message = q8.a_2.Q(StringResources6.processingMessage, composer, 0)
                val typographyLocal = LocalAppTypography
                val messageStyle = (composer.j(typographyLocal) as AppTypography).body
                val colorsLocal = LocalAppColors
                A2_2.b(message, null, (composer.j(colorsLocal) as AppColors).bodyText, 0L, null, 0L, null, k(3), 0L, 0, false, 0, 0, messageStyle, composer,
                        0, 0, 130042)
                val verticalAlignment = t0.b_2.k
                val spacing = C.j_2.g(10f)
                val padding = 16f
                // Derived from the shared modifier with the 16f value, a color made from
                // brand.primary with 0.08f, E_2.b, and finally the values 16f and 8f.
                val rowModifier = C.d_2.C(z_2.f(x0.h_2.b(C.d_2.F(modifier, 0.0f, padding, 0.0f, 0.0f, 13), K.g_2.a()),
                        A0.x_2.b(0.08f, (composer.j(colorsLocal) as AppColors).brand.primary), E_2.b), padding, 8f)
                val rowPolicy: MeasurePolicy = G0_2.a(spacing, verticalAlignment, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val rowMaterialized = t0.a_2.c(composer, rowModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.o0()
                }
                d0.q_2.G(composer, rowPolicy, setMeasurePolicy)
                d0.q_2.G(composer, rowLocalMap, setLocalMap)
                // Replaces the separate key-hash set and apply calls used for the column with a
                // single combined call.
                f0_2.l(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                d0.q_2.G(composer, rowMaterialized, setModifier)
                // The indicator is sized with 18f from the base modifier and drawn in
                // brand.primary with the value 2.5f.
                G1_2.a(N0_2.j(modifier, 18f), (composer.j(colorsLocal) as AppColors).brand.primary, 2.5f, 0L, 0, 0.0f, composer, 390, 56)
                val label = q8.a_2.Q(StringResources6.processingLabel, composer, 0)
                val labelStyle = (composer.j(typographyLocal) as AppTypography).body
                A2_2.b(label, null, (composer.j(colorsLocal) as AppColors).brand.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 0, 131066)
                // These two calls follow the two e0() calls that opened the column and the row,
                // and must stay in step with them.
                composer.p(true)
                composer.p(true)
            } else {
                composer.V()
            }
            Unit
        }

        12 -> {
            val composer = receiver as G_2
            val changed = argument as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val icon = AppIcons.status
                // The icon is tinted with ThinkingGlow and sized with 20f.
                val tint = ThinkingGlow
                h0_2.b(icon, null, N0_2.j(t0.n_2.b, 20f), tint, composer, 3504, 0)
            } else {
                composer.V()
            }
            Unit
        }

        13 -> {
            val composer = receiver as G_2
            val changed = argument as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val text = q8.a_2.Q(StringResources6.confirmDialogTitle, composer, 0)
                val style = (composer.j(LocalAppTypography) as AppTypography).title
                A2_2.b(text, null, (composer.j(LocalAppColors) as AppColors).titleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }

        14 -> {
            val composer = receiver as G_2
            // Cases 14 to 18, 21, 22 and 26 pass d0.q_2.I(1) to their content function; case 25
            // passes d0.q_2.I(7).
            VoiceScreenContent(d0.q_2.I(1), composer)
            Unit
        }

        15 -> {
            val composer = receiver as G_2
            VoiceCallContent(d0.q_2.I(1), composer)
            Unit
        }

        16 -> {
            val composer = receiver as G_2
            VoicePurchaseContent(d0.q_2.I(1), composer)
            Unit
        }

        17 -> {
            val composer = receiver as G_2
            VoiceSessionContent(d0.q_2.I(1), composer)
            Unit
        }

        18 -> {
            val composer = receiver as G_2
            VoiceHeader(d0.q_2.I(1), composer)
            Unit
        }

        19 -> {
            val holder = argument as androidx.compose.runtime.saveable.SaveableStateHolder
            val entries = holder.b
            val keys = entries.b
            val values = entries.c
            val metadata = entries.a
            // The metadata is read in groups of eight slots, and lastIndex is the index of the
            // last group examined.
            val lastIndex = metadata.size - 2
            val saved = holder.a
            // Walks the occupied slots of the map and stores each entry's saved state;
            // entries that save nothing are removed.
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    // A group is examined only when this mask test fails to match; otherwise the
                    // whole group is skipped.
                    if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                        // Gives 8 for every group before lastIndex and 7 for the group at
                        // lastIndex; for group 0 with lastIndex 0, (0).inv() ushr 31 is 1, so
                        // count is 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // A slot whose low byte is under 128 holds an entry; shifting the slot
                            // right by 8 moves on to the next byte.
                            if ((slot and 0xffL) < 128L) {
                                // The entry position is group times 8 plus the offset, so group 2
                                // at offset 3 is index 19.
                                val index = (group shl 3) + offset
                                val key = keys[index]
                                val map = (values[index] as q0.e_2).e()
                                if (map.isEmpty()) {
                                    saved.remove(key)
                                } else {
                                    saved.put(key, map)
                                }
                            }
                            slot = slot shr 8
                        }
                        // A short group can only be the one at lastIndex, so the walk stops there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            // An empty result is reported as null rather than as an empty map.
            if (saved.isEmpty()) null else saved
        }

        20 -> {
            // Returns the argument unchanged and ignores the receiver.
            argument
        }

        21 -> {
            val composer = receiver as G_2
            AuthScreen(d0.q_2.I(1), composer)
            Unit
        }

        22 -> {
            val composer = receiver as G_2
            AppNavigation(d0.q_2.I(1), composer)
            Unit
        }

        23 -> {
            val composer = receiver as G_2
            val changed = argument as Int
            // Emits nothing; it only calls composer.V() when the check fails.
            if (!composer.S(changed and 1, (changed and 3) != 2)) {
                composer.V()
            }
            Unit
        }

        24 -> {
            val context = receiver as Context
            val prompt = argument as UpdatePrompt
            val url = prompt.url
            // Only non-blank https links are opened.
            runCatching {
                val uri = Uri.parse(url)
                val host = uri.host
                // For example, an http link or a link with no host fails this check, so the result
                // is false.
                require(uri.scheme == "https" && host != null && !host.isBlank())
                // The new-task flag is added because the context passed in need not be an
                // Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }.isSuccess
        }

        25 -> {
            val composer = receiver as G_2
            ChatContent(d0.q_2.I(7), composer)
            Unit
        }

        26 -> {
            val composer = receiver as G_2
            SettingsContent(d0.q_2.I(1), composer)
            Unit
        }

        27 -> {
            // Ignores both arguments and returns Unit.
            Unit
        }

        28 -> {
            val retry = argument as Int
            // Exponential backoff capped at 60 seconds, plus an offset.
            val delay = min((2.0.pow(retry - 1) * 1000L).toLong(), 60000L)
            // The result is the value from r8.e_2.b.i() plus the computed delay in milliseconds.
            r8.e_2.b.i() + delay
        }

        else -> {
            val composer = receiver as G_2
            val changed = argument as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // Draws the status icon with a content description taken from StringResources5 and
                // a tint from the theme's bodyText color.
                h0_2.b(AppIcons.status, q8.a_2.Q(StringResources5.iconDescription, composer, 0), null, (composer.j(LocalAppColors) as AppColors).bodyText,
                        composer, 0, 4)
            } else {
                composer.V()
            }
            Unit
        }
    }
}
