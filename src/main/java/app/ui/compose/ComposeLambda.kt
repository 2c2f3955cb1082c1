/*
 * Runs one of several Compose content bodies from a single three-argument function object. invoke
 * switches on caseIndex and reads the three captured values as the types that branch expects;
 * every branch except 1 casts the second argument to d0.G_2 and the third to Int. Case 0 emits one
 * item per FilterSelection entry, 2 a habit detail row, 3 a user package card, 4 and 5 a package
 * sheet and a confirmation sheet, 6 the login form, and every other index the password change
 * form. Callbacks are built from the captured view models and lambdas and passed to composer.l0,
 * then handed to AppComponents, AuthScreensKt or package composables. Case 1 uses no composer and
 * only forwards a captured element.
 */
package app.ui.compose

import C.N0_2
import a0.A2_2
import app.account.AuthScreensKt
import app.account.InputChangeReference
import app.account.LoginState
import app.account.LoginViewModel
import app.account.PasswordChangeError
import app.account.PasswordChangeState
import app.account.PasswordChangeViewModel
import app.actions.PendingAction
import app.components.AppComponents
import app.components.BannerType
import app.confirm.ConfirmSheetController
import app.confirm.ConfirmSheetDimens
import app.confirm.ConfirmSheetSingletons
import app.designsystem.AppColors
import app.designsystem.AppTypography
import app.designsystem.ColorLocals
import app.designsystem.TypographyLocals
import app.handlers.ConfirmClickLambda
import app.icons.AppIcons
import app.packages.ui.HabitDetailLambda
import app.packages.ui.PackageScreensKt
import app.packages.ui.PackageUiState
import app.packages.ui.PackageViewModel
import app.packages.ui2.PackageDayComposables
import app.packages.ui2.PackageSingletons
import app.references.NoArgActionReference
import app.resources.strings.PackageStrings3
import app.resources.strings.StringResources5
import app.resources.strings.StringResources6
import app.sheets.SheetActionReference
import app.theme.AppTheme
import com.cyvonix.app.features.home.data.dto.HabitDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import d0.W0
import d0.X0_2
import H8.a
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.d
import d0.e0
import d0.f
import d0.h
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p

/**
 * Composable content lambdas (dropdown items, bottom sheets, list items and auth forms).
 * [caseIndex] selects which body runs; the captured values are read according to that body.
 */
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 through 6 each select a specific body, and any other value
     * runs the password change form in the else branch. It is set once by a constructor and never
     * reassigned.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The meaning of captured1, captured2 and captured3 depends on caseIndex. Case 3 reads
     * captured2 as the UserPackageDto, captured3 as the open callback and captured1 as the select
     * callback, while case 5 reads them as the ConfirmSheetController, the CoroutineScope and the
     * PendingAction. A value of the wrong type for the chosen case is only detected when invoke
     * casts it, not at construction.
     */
    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    @JvmField
    val captured1: Any?

    constructor(
        userPackage: UserPackageDto,
        onOpen: Function0<*>,
        onSelect: Function1<*, *>,
    ) {
        // Fixes caseIndex to 3 and stores the named arguments in the slots case 3 reads:
        // userPackage goes to captured2, onOpen to captured3 and onSelect to captured1. Reordering
        // these assignments would make the casts at the start of case 3 fail.
        caseIndex = 3
        captured2 = userPackage
        captured3 = onOpen
        captured1 = onSelect
    }

    /**
     * General form: callers pass the three captured values in slot order, then the branch index.
     * So captured1 comes first here, although the case 3 constructor assigns captured2 first.
     * Nothing checks that the values match what the chosen caseIndex reads.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * The unchecked casts cover callbacks typed as Function1<*, *> or Any? being passed where ()
     * -> Unit or (String) -> Unit is expected, and the Set<Any?> cast of captured2 in the else
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // No branch reads the first argument. The method returns Unit whichever branch runs, so
        // callers get no per-case result.
        when (caseIndex) {
            0 -> {
                val composer = second as d0.G_2
                val changed = third as Int
                // Both arguments to composer.S come from changed. With changed = 17, changed and 1
                // is 1 and 17 and 0x11 is 17, which is not 16, so the second argument is true.
                // With changed = 16 the first is 0 and the second is false. The body runs only
                // when composer.S returns true; otherwise composer.V() is the only call. Cases 2
                // to 6 and the else branch repeat this guard.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Items are emitted in the declaration order of FilterSelection.entries. Every
                    // item's text lambda gets that item's option plus the current selection read
                    // from captured2.
                    for (option in FilterSelection.entries) {
                        val itemText = n0.j_2.d(-1772836626, ActionLambda(1, option, captured2 as FilterSelection), composer)
                        val onSelect = captured1 as Function1<*, *>
                        // The infix or evaluates both composer.f(onSelect) and
                        // composer.d(option.ordinal) even when the first is true. Because of this,
                        // the option as well as the handler feeds into the rebuild decision for
                        // each item inside the loop.
                        val invalid = composer.f(onSelect) or composer.d(option.ordinal)
                        var onClick = composer.P()
                        // A new ViewModelActionRef holding onSelect, this option and the captured3
                        // state is built when the condition holds or composer.P() returned the
                        // d0.k.a marker. Otherwise the value composer.P() returned is used as the
                        // click handler.
                        if (invalid || onClick === d0.k.a) {
                            onClick = ViewModelActionRef(onSelect, option, captured3 as d0.Z_2, 0)
                            composer.l0(onClick)
                        }
                        a0.l_2.b(itemText, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
            }
            1 -> {
                // The composer and changed arguments play no part here; the element comes from
                // captured1 and the object whose a property is forwarded comes from captured3.
                val element = captured1
                // The sentinel marks an empty slot; anything else is handed to the undelivered-element handler.
                if (element !== B8.k.l) {
                    E8.b_2.a(null, element, (captured3 as H8.e_2).a)
                }
            }
            2 -> {
                val composer = second as d0.G_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // captured3 holds the package UI state. state.value is cast to PackageUiState
                    // on each of the four reads, so title, subtitle, loading and submitting are
                    // each taken from the current value at their read.
                    val state: W0 = captured3 as d0.Z_2
                    val habitDetail: HabitDetailDto? = (state.value as PackageUiState).habitDetail
                    // A null habitDetail gives an empty string for both title and subtitle, so
                    // renderDetailRow still receives non-null text while the detail is missing.
                    val title = habitDetail?.title ?: ""
                    val currentDetail: HabitDetailDto? = (state.value as PackageUiState).habitDetail
                    val subtitle = currentDetail?.subtitle ?: ""
                    val loading = (state.value as PackageUiState).habitLoading
                    val submitting = (state.value as PackageUiState).habitSubmitting
                    val viewModel = captured1 as PackageViewModel
                    // Each of the three callbacks is rebuilt only when its check returns true or
                    // composer.P() returns the d0.k.a marker. The dismiss and log callbacks depend
                    // on viewModel alone, checked through composer.h.
                    val dismissChanged = composer.h(viewModel)
                    var onDismiss = composer.P()
                    val empty = d0.k.a
                    if (dismissChanged || onDismiss === empty) {
                        // Bound to PackageViewModel.dismissHabit with signature ()V; the log
                        // callback below is built the same way for logHabit.
                        onDismiss = ActionDispatchNoArg(0, viewModel, PackageViewModel::class.java, "dismissHabit", "dismissHabit()V", 0, 20)
                        composer.l0(onDismiss)
                    }
                    val logChanged = composer.h(viewModel)
                    var onLog = composer.P()
                    if (logChanged || onLog === empty) {
                        onLog = ActionDispatchNoArg(0, viewModel, PackageViewModel::class.java, "logHabit", "logHabit()V", 0, 21)
                        composer.l0(onLog)
                    }
                    val viewModelChanged = composer.h(viewModel)
                    val onClose = captured2 as () -> Unit
                    // The confirm callback depends on both viewModel and the close lambda from
                    // captured2. A new HabitDetailLambda is therefore built when either
                    // composer.h(viewModel) or composer.f(onClose) returns true.
                    val closeChanged = viewModelChanged or composer.f(onClose)
                    var onConfirm = composer.P()
                    if (closeChanged || onConfirm === empty) {
                        onConfirm = HabitDetailLambda(viewModel, onClose, 1)
                        composer.l0(onConfirm)
                    }
                    // All three callbacks are cast to () -> Unit before the call. The last
                    // argument is 0 here, as it is for the card in case 3.
                    PackageScreensKt.renderDetailRow(title, subtitle, loading, submitting, onDismiss as () -> Unit, onLog as () -> Unit, onConfirm as () -> Unit, composer, 0)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val composer = second as d0.G_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The three captures are the package, the open callback and the select
                    // callback, in the slots the dedicated constructor fills.
                    val userPackage = captured2 as UserPackageDto
                    val packageChanged = composer.h(userPackage)
                    val onOpen = captured3 as () -> Unit
                    val openChanged = packageChanged or composer.f(onOpen)
                    val onSelect = captured1 as Function1<*, *>
                    // All three checks are joined with or, so each one is evaluated. A true result
                    // from any of them, or the d0.k.a marker from composer.P(), builds a new
                    // ViewModelActionRef holding the package and both callbacks.
                    val invalid = openChanged or composer.f(onSelect)
                    var onClick = composer.P()
                    if (invalid || onClick === d0.k.a) {
                        onClick = ViewModelActionRef(userPackage, onOpen, onSelect, 5)
                        composer.l0(onClick)
                    }
                    // The card receives only the package and the single combined click callback,
                    // never onOpen or onSelect directly.
                    PackageDayComposables.UserPackageCard(userPackage, onClick as () -> Unit, null, composer, 0)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val composer = second as d0.G_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // This package sheet reads captured1 as a PackageSummaryDto. captured2 and
                    // captured3 are invoked only by the primary and secondary buttons at the end.
                    val modifier = t0.n_2.b
                    val scrollModifier = w.z_2.t(N0_2.d(modifier, 1.0f), w.z_2.q(composer))
                    // The same 24f value is passed twice when building the column modifier: once
                    // to C.d_2.D and once as the last value to C.d_2.F.
                    val horizontalPadding = 24f
                    val columnModifier = C.d_2.F(C.d_2.D(scrollModifier, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, horizontalPadding, 7)
                    val horizontalAlignment = t0.b_2.n
                    val measurePolicy = C.w_2.a(C.j_2.g(14f), horizontalAlignment, composer, 54)
                    // The key hash, the composer.l() result and the materialized modifier are
                    // computed before composer.e0(). Once the node branch has run, each is handed
                    // with its T0.f_2 setter to d0.q_2.G.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = t0.a_2.c(composer, columnModifier)
                    val nodeFactory = T0.f_2.b
                    // Emits the column node and applies measure policy, locals, key hash and modifier.
                    composer.e0()
                    // Here composer.S is read as a property, unlike the call in the guard. It
                    // selects between composer.k(nodeFactory) and composer.o0().
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = T0.f_2.f
                    d0.q_2.G(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = T0.f_2.e
                    d0.q_2.G(composer, localMap, setLocalMap)
                    val setKeyHash = T0.f_2.g
                    d0.q_2.G(composer, compositeKeyHash, setKeyHash)
                    val updateKeyHash = T0.f_2.h
                    d0.q_2.C(composer, updateKeyHash)
                    val setModifier = T0.f_2.d
                    d0.q_2.G(composer, materialized, setModifier)
                    // The header text comes from PackageStrings3.packageSheetTitle and uses the
                    // secondary main and onMain colors from AppTheme.colors.
                    AppComponents.SheetHeader(q8.a_2.Q(PackageStrings3.packageSheetTitle.value as org.jetbrains.compose.resources.StringResource, composer, 0), null, AppTheme.colors(composer).secondary.main,
                            AppTheme.colors(composer).secondary.onMain, null, null, null, null, composer, 0, 242)
                    val summary = captured1 as PackageSummaryDto
                    val picture = summary.picture
                    // The picture is drawn only when it is non-null and w8.l_2.x0 returns false
                    // for it. Both branches call composer.b0 with a distinct key and then
                    // composer.p(false), so the two calls stay paired whichever branch runs.
                    if (picture != null && !w8.l_2.x0(picture)) {
                        composer.b0(-1396724144)
                        val contentScale = R0.h_2.a
                        val imageModifier = w.z_2.f(x0.h_2.b(N0_2.e(N0_2.d(modifier, 1.0f), 160f), K.g_2.b(16f)), AppTheme.colors(composer).primary.main,
                                A0.E_2.b)
                        z3.q_2.a(summary.picture, null, imageModifier, contentScale, composer, 1572912, 1976)
                        composer.p(false)
                    } else {
                        composer.b0(-1396308558)
                        composer.p(false)
                    }
                    val label = q8.a_2.Q(PackageStrings3.packageLabel.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val labelStyle = AppTheme.typography(composer).label
                    A2_2.b(label, null, AppTheme.colors(composer).textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            131066)
                    val titleStyle = AppTheme.typography(composer).title
                    val titleColor = AppTheme.colors(composer).primary.onMain
                    // Title and tagline share p1.k(3) in the alignment position, while the label
                    // and the count text pass null there.
                    val titleAlign = p1.k(3)
                    // The package slug is the text shown in the title style.
                    A2_2.b(summary.slug, null, titleColor, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042)
                    // The tagline is shown only when w8.l_2.x0 returns false for it, using the
                    // same paired b0 and p(false) calls as the picture branch.
                    if (!w8.l_2.x0(summary.tagline)) {
                        composer.b0(-1395805397)
                        val taglineStyle = AppTheme.typography(composer).body
                        val taglineColor = AppTheme.colors(composer).textSecondary
                        val taglineAlign = p1.k(3)
                        A2_2.b(summary.tagline, null, taglineColor, 0L, null, 0L, null, taglineAlign, 0L, 0, false, 0, 0, taglineStyle, composer, 0, 0, 130042)
                        composer.p(false)
                    } else {
                        composer.b0(-1395569518)
                        composer.p(false)
                    }
                    // The count string comes from PackageStrings3.packageItemCount with one
                    // argument: itemCount turned into text and passed through q8.a_2.V. For
                    // itemCount 3 that argument is built from "3".
                    val countText = q8.a_2.R(PackageStrings3.packageItemCount.value as org.jetbrains.compose.resources.StringResource,
                            arrayOf<Any?>(q8.a_2.V(summary.itemCount.toString())), composer)
                    val countStyle = AppTheme.typography(composer).label
                    A2_2.b(countText, null, AppTheme.colors(composer).textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0,
                            131066)
                    // The button container is a second node inside the column. It repeats the e0,
                    // node branch and setter sequence, reusing nodeFactory and the setter values
                    // read for the outer column, with 8f spacing from C.j_2.g.
                    val buttonsModifier = C.d_2.F(N0_2.d(modifier, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                    val buttonsPolicy = C.w_2.a(C.j_2.g(8f), t0.b_2.m, composer, 6)
                    val buttonsKeyHash = composer.T.hashCode()
                    val buttonsLocalMap = composer.l()
                    val buttonsMaterialized = t0.a_2.c(composer, buttonsModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, buttonsPolicy, setMeasurePolicy)
                    d0.q_2.G(composer, buttonsLocalMap, setLocalMap)
                    // t.f0_2.l receives the key hash, the composer twice and both key hash
                    // setters, in place of the separate d0.q_2.G and d0.q_2.C calls used for the
                    // outer column.
                    t.f0_2.l(buttonsKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    d0.q_2.G(composer, buttonsMaterialized, setModifier)
                    val primaryModifier = N0_2.d(modifier, 1.0f)
                    val primaryContent = PackageSingletons.primaryActionContent
                    // The primary button invokes captured2 and the secondary button invokes
                    // captured3. Neither callback is read back through composer.P() or rebuilt.
                    AppComponents.PrimaryButton(captured2 as () -> Unit, primaryModifier, false, false, null, 0.0f, 0L, 0L, null, primaryContent, composer, 805306416, 508)
                    val secondaryModifier = N0_2.d(modifier, 1.0f)
                    val secondaryContent = PackageSingletons.secondaryActionContent
                    AppComponents.SecondaryButton(captured3 as () -> Unit, secondaryModifier, false, secondaryContent, composer, 3120, 4)
                    // These two composer.p(true) calls match the two composer.e0() calls in this
                    // case: the first closes the button container and the second closes the outer
                    // column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val composer = second as d0.G_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = t0.n_2.b
                    // The column modifier is built from modifier, w.z_2.q(composer) and 24f.
                    // spacing (16f) is used both as the column's gap and, below, as the top value
                    // in the confirm button's modifier.
                    val columnModifier = C.d_2.B(w.z_2.t(N0_2.d(modifier, 1.0f), w.z_2.q(composer)), 24f)
                    val spacing = 16f
                    val measurePolicy = C.w_2.a(C.j_2.g(spacing), t0.b_2.m, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = t0.a_2.c(composer, columnModifier)
                    val nodeFactory = T0.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = T0.f_2.f
                    d0.q_2.G(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = T0.f_2.e
                    d0.q_2.G(composer, localMap, setLocalMap)
                    val setKeyHash = T0.f_2.g
                    d0.q_2.G(composer, compositeKeyHash, setKeyHash)
                    val updateKeyHash = T0.f_2.h
                    d0.q_2.C(composer, updateKeyHash)
                    val setModifier = T0.f_2.d
                    d0.q_2.G(composer, materialized, setModifier)
                    // The icon box is a nested node: it repeats the e0, node branch and setter
                    // sequence with a policy from C.o_2.d. It is closed by composer.p(true) right
                    // after the icon, so the texts and buttons that follow belong to the outer
                    // column.
                    val clippedModifier = x0.h_2.b(N0_2.d(modifier, 1.0f), K.g_2.b(ConfirmSheetDimens.iconBoxCorner))
                    val colorsLocal: X0_2 = ColorLocals.LocalAppColors
                    // In this case, colors and typography are read through composer.j with
                    // ColorLocals.LocalAppColors and TypographyLocals.LocalAppTypography and then
                    // cast, rather than through AppTheme.colors and AppTheme.typography as in case
                    // 4.
                    val iconBoxModifier = C.d_2.D(w.z_2.f(clippedModifier, (composer.j(colorsLocal) as AppColors).secondary.main, A0.E_2.b), 0.0f, 32f, 1)
                    val boxPolicy = C.o_2.d(t0.b_2.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocalMap = composer.l()
                    val boxMaterialized = t0.a_2.c(composer, iconBoxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, boxPolicy, setMeasurePolicy)
                    d0.q_2.G(composer, boxLocalMap, setLocalMap)
                    t.f0_2.l(boxKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    d0.q_2.G(composer, boxMaterialized, setModifier)
                    I3.g_2.b(AppIcons.sheetIcon, null, N0_2.n(modifier, ConfirmSheetDimens.iconSize), null, null, null, composer, 432, 56)
                    composer.p(true)
                    val title = q8.a_2.Q(StringResources6.title.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val typographyLocal: X0_2 = TypographyLocals.LocalAppTypography
                    val titleStyle = app.lambdas.S_2.a((composer.j(typographyLocal) as AppTypography).headline, 0L, 0L, i1.v_2.j, null, null, 0L, 0, 0L, null,
                            16777211)
                    val titleColor = (composer.j(colorsLocal) as AppColors).textTitle
                    A2_2.b(title, C.d_2.F(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 48, 0, 131064)
                    val subtitle = q8.a_2.Q(StringResources6.subtitle.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val subtitleStyle = (composer.j(typographyLocal) as AppTypography).body
                    val subtitleColor = (composer.j(colorsLocal) as AppColors).textSecondary
                    // Subtitle and hint share ConfirmSheetDimens.bodyLineHeight, the body style
                    // and the textSecondary color; only their string resources differ.
                    val lineHeight = ConfirmSheetDimens.bodyLineHeight
                    A2_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, null, lineHeight, 0, false, 0, 0, subtitleStyle, composer, 0, 48, 129018)
                    val hint = q8.a_2.Q(StringResources6.hint.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val hintStyle = (composer.j(typographyLocal) as AppTypography).body
                    A2_2.b(hint, null, (composer.j(colorsLocal) as AppColors).textSecondary, 0L, null, 0L, null, null, lineHeight, 0, false, 0, 0, hintStyle, composer, 0,
                            48, 129018)
                    val controller = captured1 as ConfirmSheetController
                    // controller.isLoading.value is cast to Boolean twice. The first read drives
                    // the confirm button's loading argument; the second, negated, gives
                    // dismissEnabled. A true value therefore yields loading true and
                    // dismissEnabled false.
                    val loading = controller.isLoading.value as Boolean
                    val confirmModifier = C.d_2.F(N0_2.d(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13)
                    val scope = captured2 as kotlinx.coroutines.CoroutineScope
                    // The confirm callback depends on scope, controller and the captured3
                    // PendingAction. The checks are joined with or, so all three composer.h calls
                    // run, and a true result from any of them builds a new ConfirmClickLambda.
                    val scopeChanged = composer.h(scope) or composer.h(controller)
                    val action = captured3 as PendingAction
                    val invalid = scopeChanged or composer.h(action)
                    var onConfirm = composer.P()
                    val empty = d0.k.a
                    if (invalid || onConfirm === empty) {
                        onConfirm = ConfirmClickLambda(scope, controller, action)
                        composer.l0(onConfirm)
                    }
                    AppComponents.PrimaryButton(onConfirm as () -> Unit, confirmModifier, false, loading, null, 0.0f, 0L, 0L, null, ConfirmSheetSingletons.confirmButtonContent, composer,
                            805306416, 500)
                    val controllerChanged = composer.h(controller)
                    var onDismiss = composer.P()
                    if (controllerChanged || onDismiss === empty) {
                        // A SheetActionReference bound to ConfirmSheetController.dismiss with
                        // signature ()V. It is rebuilt only when composer.h(controller) returns
                        // true or the d0.k.a marker comes back.
                        onDismiss = SheetActionReference(0, controller, ConfirmSheetController::class.java, "dismiss", "dismiss()V", 0, 2)
                        composer.l0(onDismiss)
                    }
                    val dismissEnabled = !(controller.isLoading.value as Boolean)
                    val dismissModifier = N0_2.d(modifier, 1.0f)
                    AppComponents.SecondaryButton(onDismiss as () -> Unit, dismissModifier, dismissEnabled, ConfirmSheetSingletons.cancelButtonContent, composer, 3120, 0)
                    // Closes the outer column opened at the start of this case; the icon box was
                    // already closed after its icon.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val composer = second as d0.G_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The login form reads captured1 as LoginViewModel, captured3 as the state
                    // whose value is a LoginState, and captured2 as the secondary button's
                    // callback.
                    AuthScreensKt.showHeader(0, composer)
                    AuthScreensKt.showModeTitle(q8.a_2.Q(StringResources5.title.value as org.jetbrains.compose.resources.StringResource, composer, 0), composer, 0)
                    val modifier = t0.n_2.b
                    // Fixed gaps are emitted through C.d_2.h with N0_2.e values: 48f after the
                    // mode title, 16f between the two inputs, 12f before the error banner and
                    // between the buttons, and 32f before submit.
                    C.d_2.h(composer, N0_2.e(modifier, 48f))
                    val state: W0 = captured3 as d0.Z_2
                    val username = (state.value as LoginState).username
                    val viewModel = captured1 as LoginViewModel
                    val usernameChanged = composer.h(viewModel)
                    var onUsernameChange = composer.P()
                    val empty = d0.k.a
                    // onUsernameChange is an InputChangeReference bound to
                    // LoginViewModel.onUsernameChange(String). It is rebuilt only when
                    // composer.h(viewModel) returns true or composer.P() gives the d0.k.a marker.
                    // The password and toggle callbacks below follow the same rule.
                    if (usernameChanged || onUsernameChange === empty) {
                        onUsernameChange = InputChangeReference(1, viewModel, LoginViewModel::class.java, "onUsernameChange",
                                "onUsernameChange(Ljava/lang/String;)V", 0, 3)
                        composer.l0(onUsernameChange)
                    }
                    val usernameLabel = q8.a_2.Q(StringResources5.usernameLabel.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val usernamePlaceholder = q8.a_2.Q(StringResources5.usernamePlaceholder.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val usernameInvalid = (state.value as LoginState).usernameError
                    val usernameError: String?
                    if (usernameInvalid) {
                        composer.b0(1017287658)
                        usernameError = q8.a_2.Q(StringResources5.usernameError.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(1471199492)
                        composer.p(false)
                        usernameError = null
                    }
                    AppComponents.AppTextField(username, onUsernameChange as (String) -> Unit, null, usernameLabel, usernamePlaceholder, usernameError, false, true, false, true, true, false, null, 0.0f,
                            androidx.compose.foundation.text.KeyboardOptions(2, 6, 113), null, null, null, null, composer, 817889280, 6, 506180)
                    C.d_2.h(composer, N0_2.e(modifier, 16f))
                    val password = (state.value as LoginState).password
                    val passwordChanged = composer.h(viewModel)
                    var onPasswordChange = composer.P()
                    if (passwordChanged || onPasswordChange === empty) {
                        onPasswordChange = InputChangeReference(1, viewModel, LoginViewModel::class.java, "onPasswordChange",
                                "onPasswordChange(Ljava/lang/String;)V", 0, 4)
                        composer.l0(onPasswordChange)
                    }
                    val passwordLabel = q8.a_2.Q(StringResources5.passwordLabel.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val passwordPlaceholder = q8.a_2.Q(StringResources5.passwordPlaceholder.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val passwordError: String?
                    if ((state.value as LoginState).passwordError) {
                        composer.b0(1017313036)
                        passwordError = q8.a_2.Q(StringResources5.newError.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    } else {
                        composer.b0(1471988132)
                        passwordError = null
                    }
                    composer.p(false)
                    // The visibility flag and its toggle, bound to togglePasswordVisible()V, are
                    // both passed to showPasswordInput alongside the value and its change
                    // callback.
                    val passwordVisible = (state.value as LoginState).passwordVisible
                    val toggleChanged = composer.h(viewModel)
                    var onToggleVisible = composer.P()
                    if (toggleChanged || onToggleVisible === empty) {
                        onToggleVisible = NoArgActionReference(0, viewModel, LoginViewModel::class.java, "togglePasswordVisible",
                                "togglePasswordVisible()V", 0, 27)
                        composer.l0(onToggleVisible)
                    }
                    AuthScreensKt.showPasswordInput(password, onPasswordChange as (String) -> Unit, passwordLabel, passwordError, passwordVisible, onToggleVisible as () -> Unit, passwordPlaceholder, false, 7, composer, 100663296, 128)
                    val apiError = (state.value as LoginState).apiError
                    // A null apiError adds nothing between the password input and the 32f gap. A
                    // non-null one adds a 12f gap and an Error banner showing the message.
                    if (apiError == null) {
                        composer.b0(1472179123)
                        composer.p(false)
                    } else {
                        composer.b0(1472179124)
                        C.d_2.h(composer, N0_2.e(modifier, 12f))
                        AppComponents.MessageBanner(apiError, null, BannerType.Error, composer, 384, 2)
                        composer.p(false)
                    }
                    C.d_2.h(composer, N0_2.e(modifier, 32f))
                    val submitChanged = composer.h(viewModel)
                    var onSubmit = composer.P()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = NoArgActionReference(0, viewModel, LoginViewModel::class.java, "submit", "submit()V", 0, 28)
                        composer.l0(onSubmit)
                    }
                    // The submit button's loading argument comes from LoginState.loading, read
                    // from the same state value holder as the inputs.
                    val loading = (state.value as LoginState).loading
                    val submitModifier = N0_2.d(modifier, 1.0f)
                    AppComponents.PrimaryButton(onSubmit as () -> Unit, submitModifier, false, loading, null, 0.0f, 0L, 0L, null, AuthScreensKt.loginButtonContent, composer, 805306416, 500)
                    C.d_2.h(composer, N0_2.e(modifier, 12f))
                    val secondaryModifier = N0_2.d(modifier, 1.0f)
                    val secondaryContent = AuthScreensKt.secondaryButtonContent
                    AppComponents.SecondaryButton(captured2 as () -> Unit, secondaryModifier, false, secondaryContent, composer, 3120, 4)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Any caseIndex other than 0 to 6 reaches this password change form. captured1 is
                // the PasswordChangeViewModel, captured2 the set of PasswordChangeError values,
                // and captured3 the state whose value is a PasswordChangeState.
                val composer = second as d0.G_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    AuthScreensKt.showHeader(0, composer)
                    val modifier = t0.n_2.b
                    val smallGap = 8f
                    C.d_2.h(composer, N0_2.e(modifier, smallGap))
                    val title = q8.a_2.Q(StringResources5.changePasswordTitle.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val titleStyle = (composer.j(TypographyLocals.LocalAppTypography) as AppTypography).title
                    A2_2.b(title, null, (composer.j(ColorLocals.LocalAppColors) as AppColors).textPrimary, 0L, null, 0L, null, p1.k(3), 0L, 0, false, 0,
                            0, titleStyle, composer, 0, 0, 130042)
                    C.d_2.h(composer, N0_2.e(modifier, smallGap))
                    AuthScreensKt.showModeTitle(q8.a_2.Q(StringResources5.changePasswordSubtitle.value as org.jetbrains.compose.resources.StringResource, composer, 0), composer, 0)
                    val largeGap = 32f
                    C.d_2.h(composer, N0_2.e(modifier, largeGap))
                    val state: W0 = captured3 as d0.Z_2
                    val current = (state.value as PasswordChangeState).current
                    val viewModel = captured1 as PasswordChangeViewModel
                    val currentChanged = composer.h(viewModel)
                    var onCurrentChange = composer.P()
                    val empty = d0.k.a
                    if (currentChanged || onCurrentChange === empty) {
                        onCurrentChange = InputChangeReference(1, viewModel, PasswordChangeViewModel::class.java, "onCurrentChange",
                                "onCurrentChange(Ljava/lang/String;)V", 0, 0)
                        composer.l0(onCurrentChange)
                    }
                    val currentLabel = q8.a_2.Q(StringResources5.currentLabel.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    // Field errors come from the captured set rather than from
                    // PasswordChangeState. An empty set leaves all three field errors null, while
                    // apiError still comes from the state.
                    val errors = captured2 as Set<Any?>
                    val currentMissing = errors.contains(PasswordChangeError.CURRENT_REQUIRED)
                    // confirmError starts as null and is only assigned in the CONFIRM_MISMATCH
                    // branch further down.
                    var confirmError: String? = null
                    val currentError: String?
                    if (currentMissing) {
                        composer.b0(-1930638770)
                        currentError = q8.a_2.Q(StringResources5.currentError.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-1930546173)
                        composer.p(false)
                        currentError = null
                    }
                    // All three inputs read the same passwordsVisible flag, and each of their
                    // three toggle callbacks is bound to the same togglePasswordsVisible method.
                    // Every input therefore receives the one shared flag.
                    val currentVisible = (state.value as PasswordChangeState).passwordsVisible
                    val currentToggleChanged = composer.h(viewModel)
                    var onToggleCurrent = composer.P()
                    if (currentToggleChanged || onToggleCurrent === empty) {
                        onToggleCurrent = NoArgActionReference(0, viewModel, PasswordChangeViewModel::class.java, "togglePasswordsVisible",
                                "togglePasswordsVisible()V", 0, 22)
                        composer.l0(onToggleCurrent)
                    }
                    // The current-password input passes true where the new and confirm inputs pass
                    // false; all three pass null as the placeholder.
                    AuthScreensKt.showPasswordInput(current, onCurrentChange as (String) -> Unit, currentLabel, currentError, currentVisible, onToggleCurrent as () -> Unit, null, true, 0, composer, 12582912, 320)
                    val fieldGap = 16f
                    C.d_2.h(composer, N0_2.e(modifier, fieldGap))
                    val newPassword = (state.value as PasswordChangeState).newPassword
                    val newChanged = composer.h(viewModel)
                    var onNewChange = composer.P()
                    if (newChanged || onNewChange === empty) {
                        onNewChange = InputChangeReference(1, viewModel, PasswordChangeViewModel::class.java, "onNewChange", "onNewChange(Ljava/lang/String;)V", 0,
                                1)
                        composer.l0(onNewChange)
                    }
                    val newLabel = q8.a_2.Q(StringResources5.newLabel.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    val newError: String?
                    if (errors.contains(PasswordChangeError.NEW_TOO_SHORT)) {
                        composer.b0(-2140469202)
                        newError = q8.a_2.Q(StringResources5.newError.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                        composer.p(false)
                    } else if (errors.contains(PasswordChangeError.SAME_AS_CURRENT)) {
                        composer.b0(-2140464884)
                        newError = q8.a_2.Q(StringResources5.sameAsCurrentError.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-1929829950)
                        composer.p(false)
                        newError = null
                    }
                    val newVisible = (state.value as PasswordChangeState).passwordsVisible
                    val newToggleChanged = composer.h(viewModel)
                    var onToggleNew = composer.P()
                    if (newToggleChanged || onToggleNew === empty) {
                        onToggleNew = NoArgActionReference(0, viewModel, PasswordChangeViewModel::class.java, "togglePasswordsVisible", "togglePasswordsVisible()V",
                                0, 23)
                        composer.l0(onToggleNew)
                    }
                    AuthScreensKt.showPasswordInput(newPassword, onNewChange as (String) -> Unit, newLabel, newError, newVisible, onToggleNew as () -> Unit, null, false, 0, composer, 0, 448)
                    C.d_2.h(composer, N0_2.e(modifier, fieldGap))
                    val confirmPassword = (state.value as PasswordChangeState).confirmPassword
                    val confirmChanged = composer.h(viewModel)
                    var onConfirmChange = composer.P()
                    if (confirmChanged || onConfirmChange === empty) {
                        onConfirmChange = InputChangeReference(1, viewModel, PasswordChangeViewModel::class.java, "onConfirmChange",
                                "onConfirmChange(Ljava/lang/String;)V", 0, 2)
                        composer.l0(onConfirmChange)
                    }
                    val confirmLabel = q8.a_2.Q(StringResources5.confirmLabel.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                    // Only CONFIRM_MISMATCH affects the confirm field; the other error values in
                    // the set are ignored here.
                    if (errors.contains(PasswordChangeError.CONFIRM_MISMATCH)) {
                        composer.b0(-1929390834)
                        confirmError = q8.a_2.Q(StringResources5.confirmError.value as org.jetbrains.compose.resources.StringResource, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-1929298237)
                        composer.p(false)
                    }
                    val confirmVisible = (state.value as PasswordChangeState).passwordsVisible
                    val confirmToggleChanged = composer.h(viewModel)
                    var onToggleConfirm = composer.P()
                    if (confirmToggleChanged || onToggleConfirm === empty) {
                        onToggleConfirm = NoArgActionReference(0, viewModel, PasswordChangeViewModel::class.java, "togglePasswordsVisible", "togglePasswordsVisible()V",
                                0, 24)
                        composer.l0(onToggleConfirm)
                    }
                    AuthScreensKt.showPasswordInput(confirmPassword, onConfirmChange as (String) -> Unit, confirmLabel, confirmError, confirmVisible, onToggleConfirm as () -> Unit, null, false, 7, composer, 100663296, 192)
                    // As in the login form, the 12f gap and Error banner are emitted only for a
                    // non-null apiError.
                    val apiError = (state.value as PasswordChangeState).apiError
                    if (apiError == null) {
                        composer.b0(-1929074511)
                        composer.p(false)
                    } else {
                        composer.b0(-1929074510)
                        C.d_2.h(composer, N0_2.e(modifier, 12f))
                        AppComponents.MessageBanner(apiError, null, BannerType.Error, composer, 384, 2)
                        composer.p(false)
                    }
                    C.d_2.h(composer, N0_2.e(modifier, largeGap))
                    val submitChanged = composer.h(viewModel)
                    var onSubmit = composer.P()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = NoArgActionReference(0, viewModel, PasswordChangeViewModel::class.java, "submit", "submit()V", 0, 25)
                        composer.l0(onSubmit)
                    }
                    val loading = (state.value as PasswordChangeState).loading
                    val submitModifier = N0_2.d(modifier, 1.0f)
                    AppComponents.PrimaryButton(onSubmit as () -> Unit, submitModifier, false, loading, null, 0.0f, 0L, 0L, null, AuthScreensKt.submitButtonContent, composer, 805306416, 500)
                    C.d_2.h(composer, N0_2.e(modifier, 12f))
                    val logoutChanged = composer.h(viewModel)
                    var onLogout = composer.P()
                    if (logoutChanged || onLogout === empty) {
                        onLogout = NoArgActionReference(0, viewModel, PasswordChangeViewModel::class.java, "logout", "logout()V", 0, 26)
                        composer.l0(onLogout)
                    }
                    // Logout follows the same loading flag that drives the submit button: loading
                    // true shows the submit button loading and gives logoutEnabled false.
                    val logoutEnabled = !(state.value as PasswordChangeState).loading
                    val logoutModifier = N0_2.d(modifier, 1.0f)
                    AppComponents.SecondaryButton(onLogout as () -> Unit, logoutModifier, logoutEnabled, AuthScreensKt.logoutButtonContent, composer, 3120, 0)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch, including case 1, ends here and returns Unit.
        return Unit
    }
}
