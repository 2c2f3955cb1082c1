/*
 * Packs many small function bodies into one callable object, and the integer kind picks which body
 * runs. The kinds cover NavOptionsBuilder and PopUpToBuilder blocks, Ktor client and plugin setup
 * blocks, an observer broadcast, and a factory that wraps an Android Context. Callers cast an
 * instance to the receiver lambda type they need. Some kinds do this themselves: kinds 4 and 9
 * hand kinds 5 and 10 to popUpTo, and kind 18 hands kind 19 to install. Kind 22 fills a
 * configuration whose list and flag kind 25 later reads back when the plugin is installed.
 */
package app.navigation.graph

import android.content.Context
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.platform.PlatformContext
import com.cyvonix.app.navigation.PackageIntakeRoute
import com.cyvonix.app.navigation.PackageReminderRoute
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlin.math.roundToInt
import c9.f
import c9.i
import c9.j
import s7.a
import s7.b
import s7.c
import s7.d
import s7.e
import s7.f
import m7.g

// Small callbacks selected by [kind]: navigation options, HTTP client and plugin setup, observer dispatch.
internal class ConfigAction(
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Always produces the kind-22 action, the response-validation setup below.
     */
    constructor(config: HttpClientConfig<*>) : this(22)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 unchecked to the type it expects, so a wrong argument throws
        // ClassCastException. Only kind 20 returns a value; every other kind ends at the final
        // return of Unit.
        when (kind) {
            0 -> {
                val options = p1 as NavOptionsBuilder
                // Pops back to PackageIntakeRoute and removes that entry too, so pressing back
                // from the new screen skips it.
                options.popUpTo<PackageIntakeRoute> { inclusive = true }
            }
            1 -> {
                val options = p1 as NavOptionsBuilder
                // Used by NavigateAction kind 4: going to the habits screen removes
                // PackageReminderRoute from the back stack.
                options.popUpTo<PackageReminderRoute> { inclusive = true }
            }
            // Reuses the destination when it is already on top of the back stack instead of
            // pushing a second copy.
            2 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            3 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            4 -> {
                val options = p1 as NavOptionsBuilder
                // Pops to destination id 0, and kind 5 makes that pop inclusive.
                options.popUpTo(0, (ConfigAction(5) as (PopUpToBuilder.() -> Unit)))
            }
            5 -> {
                val options = p1 as PopUpToBuilder
                options.inclusive = true
            }
            6 -> {
                val options = p1 as PopUpToBuilder
                options.inclusive = true
            }
            7 -> {
                val options = p1 as PopUpToBuilder
                options.inclusive = true
            }
            8 -> {
                val options = p1 as PopUpToBuilder
                options.inclusive = true
            }
            9 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo(0, (ConfigAction(10) as (PopUpToBuilder.() -> Unit)))
            }
            10 -> {
                val options = p1 as PopUpToBuilder
                options.inclusive = true
            }
            11 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            12 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            13 -> {
                val options = p1 as PopUpToBuilder
                // Non-inclusive: NavigateAction's fallback uses this so the start destination it
                // pops to stays on the stack.
                options.inclusive = false
            }
            14 -> {
                val builder = p1 as c9.o_2
                builder.i = false
                builder.j = false
                builder.f = true
            }
            15 -> {
                p1 as c9.p_2
            }
            16 -> {
                // Holds the monitor of r0.k.c for the whole loop, reads the size once, and calls
                // each element with p1 in list order.
                synchronized(r0.k.c) {
                    val observers = r0.k.i as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        (observers[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
            }
            17 -> {
                p1 as r0.j_2?
                r0.k.a
            }
            18 -> {
                val builder = p1 as HttpClientConfig<*>
                // Kind 19 becomes the configuration block, so it receives the s7.g0_2 instance
                // that this install creates.
                builder.install(s7.k0_2.b, (ConfigAction(19) as (s7.g0_2.() -> Unit)))
            }
            19 -> {
                val timeout = p1 as s7.g0_2
                timeout.c(5000L)
                timeout.b(3000L)
                s7.g0_2.a(5000L)
                timeout.c = 5000L
            }
            20 -> {
                val context = p1 as Context
                // The only kind whose result is not Unit; callers use it as a factory.
                return PlatformContext(context)
            }
            21 -> {
                val install = p1 as ClientPluginBuilder<*>
                install.on(s7.a_2.c, e.f_2(3, null))
                install.on(s7.a_2.b, s7.c_2(2, null))
            }
            22 -> {
                val validator = p1 as s7.s_2
                // The flag c and the list a set here are read back by kind 25 as expectSuccess and
                // the response validators.
                validator.c = false
                validator.a.add(s7.j_2(2, null))
            }
            23 -> {
                val install = p1 as ClientPluginBuilder<*>
                val pipeline = install.client.g
                pipeline.g(C7.c_2.g, m7.a_2(3, null))
            }
            24 -> {
                val install = p1 as ClientPluginBuilder<*>
                install.pluginConfig as io.ktor.client.plugins.SaveBodyPluginConfig
                s7.r_2.a()
                    .e("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
            }
            25 -> {
                val install = p1 as ClientPluginBuilder<*>
                val config = install.pluginConfig as s7.s_2
                // Both lists are reversed, so the most recently added validator or handler comes
                // first in what the hooks receive.
                val responseValidators = config.a.reversed()
                val exceptionHandlers = config.b.reversed()
                val expectSuccess = config.c
                install.on(t7.g_2.d, s7.u_2(expectSuccess, null))
                install.on(t7.g_2.c, C8.y_2(responseValidators, null, 2))
                install.on(s7.a_2.f, s7.v_2(exceptionHandlers, null, 0))
                install.on(s7.a_2.d, s7.v_2(exceptionHandlers, null, 1))
            }
            26 -> {
                val install = p1 as ClientPluginBuilder<*>
                val config = install.pluginConfig as s7.C_2
                // Charsets that have an explicit quality come as charset and quality pairs from
                // map b. Charsets in list a that also appear in b are dropped from the unweighted
                // group.
                val withQuality = config.b.toList().sortedWith(s7.G_2(1))
                val withoutQuality = config.a.filter { !config.b.containsKey(it) }.sortedWith(s7.G_2(0))
                // No header when every configured charset is UTF-8.
                val acceptCharset = if (config.a.all { it == Charsets.UTF_8 } && config.b.keys.all { it == Charsets.UTF_8 }) {
                    // The header is also null when both a and b are empty, because all() is true
                    // on empty input.
                    null
                } else {
                    buildString {
                        for (charset in withoutQuality) {
                            if (length > 0) {
                                append(",")
                            }
                            append(H9.c_2.y(charset))
                        }
                        for ((charset, quality) in withQuality) {
                            if (length > 0) {
                                append(",")
                            }
                            // A quality outside 0 to 1 throws IllegalStateException and stops the
                            // install.
                            check(quality.toDouble() in 0.0..1.0)
                            // Rounds to two decimals rather than truncating. For example, 0.876
                            // gives 87.6, which rounds to 88, and the header gets q=0.88.
                            val truncatedQuality = (100 * quality).roundToInt() / 100.0
                            append(H9.c_2.y(charset) + ";q=" + truncatedQuality)
                        }
                    }
                }
                // The request charset is the first unweighted charset, else the first weighted
                // one, else UTF-8. With an empty config it is UTF-8.
                val requestCharset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8
                install.on(s7.a_2.e, s7.E_2(acceptCharset, requestCharset, null))
                install.on(t7.g_2.f, s7.F_2(config.c, null))
            }
            27 -> {
                val install = p1 as ClientPluginBuilder<*>
                install.pluginConfig as io.ktor.client.plugins.HttpRedirectConfig
                install.on(t7.g_2.c, m7.a_2(install, null, 3))
            }
            28 -> {
                val install = p1 as ClientPluginBuilder<*>
                install.on(s7.a_2.g, C8.y_2(install, null, 3))
            }
            else -> {
                // Any kind not matched above lands here, including 29.
                val install = p1 as ClientPluginBuilder<*>
                val config = install.pluginConfig as s7.P_2
                // A null a, b or c throws the same exception type as an unset lateinit property,
                // so the retry hooks are never installed half-configured.
                val shouldRetry = config.a
                    ?: throw UninitializedPropertyAccessException("lateinit property shouldRetry has not been initialized")
                val shouldRetryOnException = config.b
                    ?: throw UninitializedPropertyAccessException("lateinit property shouldRetryOnException has not been initialized")
                val delayMillis = config.c
                    ?: throw UninitializedPropertyAccessException("lateinit property delayMillis has not been initialized")
                val requestModifier = config.d
                val maxRetries = config.f
                val retryListener = config.e
                // The same maxRetries value goes to both hooks, so the two hooks share one retry
                // limit.
                install.on(t7.g_2.b, s7.S_2(maxRetries, null))
                install.on(
                    t7.g_2.c,
                    s7.T_2(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, retryListener, install, requestModifier, null),
                )
            }
        }
        return Unit
    }
}
