/*
 * Dispatches one two-argument callback to one of thirty behaviors, chosen by the integer a that is
 * fixed at construction, so a single class can serve as many distinct lambdas. Branches 0 to 4
 * save state: field readers, a paired value and a whole navigation controller bundle. Branches 5
 * to 16 emit composable UI from a composer and a changed Int, with 10 supplying a list key. From
 * 17 onward the branches build definition objects from a scope and parameters. What o1 and o2 are
 * depends on the branch, and a wrong type fails at the cast with ClassCastException.
 */
package e1

import C.N0_2
import a0.A2_2
import a0.h0_2
import android.os.Bundle
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import com.cyvonix.app.features.tests.data.dto.TestArchiveItemDto
import data.ContentRepository
import data.PackageRepository
import data.ProgressRepository
import drawables.AppDrawables
import folders.FolderViewModel
import app.screens.MainScreen
import icons.AppIcons
import app.notification.FcmTokenFetcher
import app.notification.NotificationPermissionChecker
import packages.PackageCompletionViewModel
import packages.PackagePathViewModel
import packages.PackageViewModel
import app.audio.AudioEngine
import app.audio.ClipboardHelper
import app.audio.ContextHolder
import app.audio.JournalRecorder
import app.audio.PlayerController
import app.audio.UrlOpener
import app.analytics.AnalyticsPlayerListener
import storage.LocalStore
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import P9.e
import d0.S
import d0.V
import d0.j

class F_2 : o8.e_2 {
    /**
     * Branch selector, a val set once in a constructor, so an instance always takes the same
     * branch. Values 0 to 28 have their own branches, and any other value, including negatives,
     * falls to the final else.
     */
    @JvmField
    val a: Int

    /**
     * The argument is ignored: every instance built this way gets selector 14 and only ever
     * renders MainScreen, whatever i1 is.
     */
    constructor(i1: Int) {
        a = 14
    }

    /**
     * The byte parameter only tells this overload apart from the one above; i1 becomes the
     * selector directly, so F_2(9, 0) takes the send icon branch.
     */
    constructor(i1: Int, b: Byte) {
        a = i1
    }

    /**
     * Saver branches treat o2 as the value, composable branches read o1 as the composer and o2 as
     * the changed Int, and definition branches read o1 as the scope and o2 as parameters.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (a) {
            // Saver lambdas
            0 -> (o2 as k).a

            // o1 is unused here and in branches 0 and 3; each of them returns the a field of o2.
            1 -> (o2 as p1.e_2).a

            2 -> {
                val scope = o1 as q0.a_2
                val value = o2 as p1.s_2
                // The value's a part is rewrapped in p1.r_2, the same type branch 3 reads a from,
                // before it goes with scope to E_2.a; b is passed unchanged as the second argument
                // of X5.a_2.g.
                X5.a_2.g(E_2.a(p1.r_2(value.a), H_2.e, scope), value.b)
            }

            3 -> (o2 as p1.r_2).a

            // Saves the navigation state into a bundle, or returns null when there is nothing to save
            4 -> {
                // Each section below creates the bundle only when it has something to add, so a
                // controller with an empty back queue, no saved ids, no saved states and no
                // handled deep link yields null.
                val navController = o2 as f3.z_2
                val impl = navController.b
                val navigatorNames = ArrayList<String>()
                val navigatorState = u3.a_2.K()
                // No navigator adds saved state here, so the names list stays empty
                for ((_, navigator) in a8.y_2.s0(impl.s.a)) {
                    navigator as f3.K_2
                }
                var state: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    state = u3.a_2.K()
                    I3.g_2.F(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    I3.g_2.C(state, "android-support-nav:controller:navigatorState", navigatorState)
                }
                val backQueue = impl.f
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = u3.a_2.K()
                    }
                    val backStack = ArrayList<Bundle>()
                    for (entry in backQueue) {
                        // Each back queue entry becomes its own bundle holding the entry id, the
                        // destination id, the arguments and the saved state.
                        val destinationId = entry.b.b.a
                        val entryImpl = entry.h
                        var args = entryImpl.a()
                        val savedState = u3.a_2.K()
                        entryImpl.h.J(savedState)
                        val entryState = u3.a_2.K()
                        I3.g_2.D(entryState, "nav-entry-state:id", entry.f)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are replaced with a fresh empty bundle, so the args
                        // key is written for every entry.
                        if (args == null) {
                            args = u3.a_2.K()
                        }
                        I3.g_2.C(entryState, "nav-entry-state:args", args)
                        I3.g_2.C(entryState, "nav-entry-state:saved-state", savedState)
                        backStack.add(entryState)
                    }
                    // The list keeps the iteration order of the back queue.
                    state.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                val backStackMap = impl.l
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = u3.a_2.K()
                    }
                    // destIds and ids are parallel, so index i in both describes the same map
                    // entry; entries 5 to "a" and 9 to "b" give destIds [5, 9] and ids ["a", "b"].
                    val destIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var index = 0
                    for ((key, value) in backStackMap) {
                        val destId = (key as Number).toInt()
                        var id = value as String?
                        val next = index + 1
                        destIds[index] = destId
                        // A null id is replaced rather than skipped, so ids keeps exactly one
                        // element per destination and stays aligned with destIds.
                        if (id == null) {
                            id = ""
                        }
                        ids.add(id)
                        index = next
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    I3.g_2.F(state, "android-support-nav:controller:backStackIds", ids)
                }
                val backStackStates = impl.m
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = u3.a_2.K()
                    }
                    val ids = ArrayList<String>()
                    // Each saved-state id gets its own list under a key made of a fixed prefix
                    // plus the id, so id "x" lands under that prefix followed by "x". The ids are
                    // stored together afterward so the per-id keys can be found.
                    for ((key, value) in backStackStates) {
                        val id = key as String
                        ids.add(id)
                        val states = ArrayList<Bundle>()
                        for (element in value as Iterable<*>) {
                            val data = (element as f3.k).a
                            val entryState = u3.a_2.K()
                            I3.g_2.D(entryState, "nav-entry-state:id", data.b as String)
                            entryState.putInt("nav-entry-state:destination-id", data.a)
                            // As in the back queue section, null arguments become an empty bundle,
                            // while the saved state is cast directly and not replaced.
                            var args = data.c as Bundle?
                            if (args == null) {
                                args = u3.a_2.K()
                            }
                            I3.g_2.C(entryState, "nav-entry-state:args", args)
                            I3.g_2.C(entryState, "nav-entry-state:saved-state", data.d as Bundle)
                            states.add(entryState)
                        }
                        val statesKey = "android-support-nav:controller:backStackStates:" + id
                        state.putParcelableArrayList(statesKey, states)
                    }
                    I3.g_2.F(state, "android-support-nav:controller:backStackStates", ids)
                }
                // The flag is only written when true, so a false value adds nothing and cannot on
                // its own make the result non-null.
                if (navController.e) {
                    if (state == null) {
                        state = u3.a_2.K()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                }
                state
            }

            // Composable content
            5 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                // The second argument is false only when the low two bits of changed equal 2, as
                // for changed 2 or 6, and true for 0, 1 or 3. The else branch calls V instead of
                // emitting anything, and every UI branch returns Z7.A_2.a.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The tint comes from the AppColors that composer.j returns for
                    // LocalAppColors; branches 6 and 7 do the same with accent and iconPrimary.
                    h0_2.b(AppIcons.settings, null, null, (composer.j(LocalAppColors) as AppColors).textSecondary, composer, 48, 4)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            6 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    h0_2.b(AppIcons.profile, null, null, (composer.j(LocalAppColors) as AppColors).accent, composer, 48, 4)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            7 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    h0_2.b(AppIcons.settings, null, null, (composer.j(LocalAppColors) as AppColors).iconPrimary, composer, 48, 4)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            8 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike the icon branches, this passes a drawable to I3.g_2.b with a 24 size
                    // given to N0_2.j and no tint; branch 16 does the same with the sync drawable
                    // at 16.
                    I3.g_2.b(AppDrawables.addTask, null, N0_2.j(t0.n_2.b, 24f), null, null, null, composer, 432, 56)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            9 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val icon = AppDrawables.send
                    val modifier = N0_2.j(t0.n_2.b, 23f)
                    val tint = (composer.j(LocalAppColors) as AppColors).primary.main
                    // The primary main color goes through A0.n_2 with 5 rather than being passed
                    // directly.
                    I3.g_2.b(icon, null, modifier, null, null, A0.n_2(tint, 5), composer, 432, 24)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            // List item key
            10 -> (o2 as TestArchiveItemDto).id

            11 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val style = (composer.j(LocalAppTypography) as AppTypography).caption
                    // Text and style are fixed here and only the color comes from AppColors;
                    // branches 12 and 13 pass 0L for the color and differ only in their string.
                    A2_2.b("اگزمپل مسیری برای سلامت روان است.",
                            null, (composer.j(LocalAppColors) as AppColors).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                            6, 0, 131066)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            12 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    A2_2.b("۷۲٪", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.j(LocalAppTypography) as AppTypography).label, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            13 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    A2_2.b("۴۰٪", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.j(LocalAppTypography) as AppTypography).label, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            14 -> {
                val composer = o1 as d0.G_2
                // There is no check of changed here, since o2 is never read, and MainScreen always
                // receives d0.q_2.I(1).
                MainScreen(d0.q_2.I(1), composer)
                Z7.A_2.a
            }

            15 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val icon = AppIcons.arrow
                    val tint = (composer.j(LocalAppColors) as AppColors).primary.main
                    h0_2.b(icon, null, N0_2.j(t0.n_2.b, 16f), tint, composer, 432, 0)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            16 -> {
                val composer = o1 as d0.G_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    I3.g_2.b(AppDrawables.sync, null, N0_2.j(t0.n_2.b, 16f), null, null, null, composer, 432, 56)
                } else {
                    composer.V()
                }
                Z7.A_2.a
            }

            // Koin definitions
            17 -> {
                val scope = o1 as P9.a_2
                // Definitions 17 to 23 and 25 each build one object from the value n9.g_2.e
                // returns for the scope, and none of them reads o2.
                LocalStore(R5.m_2(n9.g_2.e(scope), 21))
            }

            18 -> {
                val scope = o1 as P9.a_2
                JournalRecorder(n9.g_2.e(scope))
            }

            19 -> {
                val scope = o1 as P9.a_2
                // PlayerController is built inline here rather than resolved from the scope, while
                // ContentAnalyticsManager is looked up by class.
                AnalyticsPlayerListener(PlayerController(n9.g_2.e(scope)),
                        scope.e(null, null, ContentAnalyticsManager::class) as ContentAnalyticsManager)
            }

            20 -> {
                val scope = o1 as P9.a_2
                AudioEngine(n9.g_2.e(scope))
            }

            21 -> {
                val scope = o1 as P9.a_2
                UrlOpener(n9.g_2.e(scope))
            }

            22 -> {
                val scope = o1 as P9.a_2
                ClipboardHelper(n9.g_2.e(scope))
            }

            23 -> {
                val scope = o1 as P9.a_2
                ContextHolder(n9.g_2.e(scope))
            }

            // Takes nothing from the scope; o1 and o2 are both ignored.
            24 -> FcmTokenFetcher()

            25 -> {
                val scope = o1 as P9.a_2
                NotificationPermissionChecker(n9.g_2.e(scope))
            }

            26 -> {
                val scope = o1 as P9.a_2
                val params = o2 as L9.a_2
                // If the value returned for index 0 is not a Number, the cast throws
                // ClassCastException before any repository is resolved.
                val id = (params.a(0, Int::class) as Number).toInt()
                // Non-positive ids mean "no package"
                val packageId = if (id <= 0) null else id
                val packageRepository = scope.e(null, null, PackageRepository::class) as PackageRepository
                val progressRepository = scope.e(null, null, ProgressRepository::class) as ProgressRepository
                // For example, id 0 or -3 reaches the view model as null, while id 7 stays 7.
                PackageCompletionViewModel(packageId, packageRepository, progressRepository)
            }

            27 -> {
                val scope = o1 as P9.a_2
                PackageViewModel(scope.e(null, null, PackageRepository::class) as PackageRepository,
                        scope.e(null, null, ProgressRepository::class) as ProgressRepository)
            }

            28 -> {
                val scope = o1 as P9.a_2
                val params = o2 as L9.a_2
                val id = (params.a(0, Int::class) as Number).toInt()
                // Unlike branch 26, non-positive ids are not mapped, so 0 is passed through as it
                // is.
                PackagePathViewModel(id, scope.e(null, null, PackageRepository::class) as PackageRepository)
            }

            else -> {
                val scope = o1 as P9.a_2
                val params = o2 as L9.a_2
                // Every selector not matched above ends here and expects a String at index 0, so a
                // stray selector fails on the casts rather than returning null.
                val id = params.a(0, String::class) as String
                FolderViewModel(id, scope.e(null, null, ProgressRepository::class) as ProgressRepository,
                        scope.e(null, null, ContentRepository::class) as ContentRepository)
            }
        }
    }
}
