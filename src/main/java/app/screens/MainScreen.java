/*
 * Renders one demo screen that lists UI components in a padded, full-size column: section
 * headings, buttons, an icon-button row, text fields, a dropdown, a code input, tabs, banners, an
 * accordion, a row of progress bars, charts, a formatted date and amount, and skeleton blocks.
 * ScreenContent keeps six snapshot states in remembered slots and pairs each with a remembered
 * change handler, so a new value recomposes the screen. Layout nodes are opened and closed by
 * hand, and every startNode must be matched by an endNode at the same nesting level.
 */
package app.screens;

import app.lambdas.LambdaDispatcher;
import app.lambdas.ValueLambdaDispatcher;

import app.packages.ui.StateSetterAction;

import kotlinx.datetime.LocalDate;

import charts.BarChart;
import chart.draw.BarEntry;

import app.auth.ui.DropdownOption;
import app.auth.ui.PackageCardKt;
import app.ui.components.BannerType;

import app.ui.compose.IntStateSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;

import app.ui.helpers.AppHelpers;

import ui.icons.IconSet;

import app.jalali.JalaliConverter;
import app.jalali.JalaliDate;
import app.jalali.JalaliFormat;

import layout.ArrangementKt;
import layout.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutModifiers;
import layout.RowLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;

import material.ButtonKt;

import app.subscription.service.MiscUtilKt;

import app.layout.node.ComposeNodeKey;
import app.layout.node.ComposeNodeKeys;
import app.layout.node.ComposeUiNodeEmitter;
import app.layout.node.ComposeUiNodeProperty;

import progress.ResponseParser;

import app.features.registry.SerializerProvider;

import resources.ResourceUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import scope.ColumnScopeKt;

import w.z_2;

import shapes.Dimension;
import shapes.Dp;

import theme.AppTheme;

import kotlin.collections.CollectionsKt;

import ui.Alignment;
import ui.BoxLayout;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public abstract class MainScreen {

    /**
     * Three static options with day counts 7, 14 and 30, created once at class load and shared by
     * every composition; the dropdown reads its current pick from an Integer state, not from this
     * list.
     */
    public static final List periodOptions = CollectionsKt.listOf(new DropdownOption[]{
            new DropdownOption(7, "۷ روز گذشته"),
            new DropdownOption(14, "۱۴ روز گذشته"),
            new DropdownOption(30, "۳۰ روز گذشته")
    });

    /**
     * Composes the screen inside a restart group; i is the caller's flag word, used to decide
     * whether the body may be skipped and passed again to the restart lambda at the end.
     */
    public static final void ScreenContent(int i, Composer composer) {
        composer.startRestartGroup(-1328497796);
        // shouldExecute decides from i whether the body must run; when it returns false, the else
        // branch skips to the group end and the nodes from the previous composition stay in place.
        if (composer.shouldExecute(i != 0, i & 1)) {
            // rememberedValue returns the Empty sentinel only while a slot has never been written,
            // so each state is created on first composition and reused afterwards; slots are
            // matched to remember calls by position, so adding, removing or reordering one would
            // hand a later call the wrong object and break its cast.
            Object empty = Composer.Companion.getEmpty();
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Int state starting at 0; it becomes the current value given to the tab row
                // further down.
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState counter = (MutableIntState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The four string states start empty and feed, in creation order, the first text
                // field, the code input, the labeled phone field and the description field.
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState phoneDial = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState currentTab = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState phoneInput = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState localDescription = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Starts as null, so the dropdown is first composed with a null current value.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedPeriod = (MutableState) remembered;
            // Converts a fixed Gregorian date to the Jalali calendar without reading the clock, so
            // the formatted date near the end is the same on every composition.
            JalaliDate today = JalaliConverter.fromGregorian(new LocalDate(2026, 7, 13));
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier = z_2.t(SizeModifiers.fillMaxSize, z_2.q(composer));
            // The value 16 plays three roles: the column padding, the gap between the column's
            // children, and the description field's corner size; changing it changes all three.
            float padVal = 16;
            Modifier padded = LayoutModifiers.padding(modifier, padVal);
            // The measure policy, key hash, local map and materialized modifier are all computed
            // before startNode because the setters below write them onto the node it opens.
            MeasurePolicy columnMeasure = ColumnLayouts.columnMeasurePolicy(ArrangementKt.spacedBy(padVal), Alignment.columnHorizontal, composer, 6);
            long hashValue = composer.getCompositeKeyHashCode();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = BoxLayout.materialize(composer, padded);
            ComposeNodeKey constructor = ComposeNodeKeys.constructor;
            // Emits the layout node of the scrollable root column
            composer.startNode();
            // On first composition getInserting is true and a node is built from the constructor
            // key; on later passes useNode reuses the node already in the tree.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setter keys and the emitter are fetched once and reused for the two row nodes
            // further down, so all three layout nodes are configured through the same properties.
            ComposeUiNodeProperty setCol = ComposeNodeKeys.measurePolicySetter;
            d0.q_2.G(composer, columnMeasure, setCol);
            ComposeUiNodeProperty setContext = ComposeNodeKeys.localMapSetter;
            d0.q_2.G(composer, context, setContext);
            ComposeUiNodeProperty setHash = ComposeNodeKeys.hashSetter;
            // The 64-bit composite key hash is folded to an int by Long.hashCode, which XORs its
            // high and low halves.
            d0.q_2.G(composer, Long.hashCode(hashValue), setHash);
            ComposeUiNodeEmitter emitter = ComposeNodeKeys.emitter;
            d0.q_2.C(composer, emitter);
            ComposeUiNodeProperty setModifier = ComposeNodeKeys.modifierSetter;
            d0.q_2.G(composer, nodeModifier, setModifier);
            // Each click handler gets its own remembered slot, so the same instance is passed on
            // every recomposition; the seven SerializerProvider(12) handlers are built alike but
            // are separate objects.
            Object resource = composer.rememberedValue();
            if (resource == empty) {
                resource = new SerializerProvider(12);
                composer.updateRememberedValue(resource);
            }
            PackageCardKt.topBar("کتابخانه کامپوننت\u200cها", null, (Function0) resource, null, composer, 390, 10);
            // Section heading in the sectionTitle style; every later heading repeats this call
            // with only the text changed, passing zeros and nulls for the optional arguments and
            // the same trailing integers.
            ButtonKt.text(
                    "دکمه\u200cها",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            Object resource2 = composer.rememberedValue();
            if (resource2 == empty) {
                resource2 = new SerializerProvider(12);
                composer.updateRememberedValue(resource2);
            }
            // Full-width filled button whose content slot is the shared phoneIcon lambda, so no
            // lambda is built per composition.
            PackageCardKt.filledButton((Function0) resource2, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, false, null, 0.0F, 0L, 0L, null, Icons.phoneIcon, composer, 805306422, 508);
            Object resource3 = composer.rememberedValue();
            if (resource3 == empty) {
                resource3 = new SerializerProvider(12);
                composer.updateRememberedValue(resource3);
            }
            // Outlined button built the same way, with mailIcon as its content.
            PackageCardKt.outlinedButton((Function0) resource3, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, 0.0F, null, null, Icons.mailIcon, composer, 12582966, 124);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            Object object = composer.rememberedValue();
            if (object == empty) {
                object = new SerializerProvider(12);
                composer.updateRememberedValue(object);
            }
            // Differs from the first filled button in its fourth argument (true here), its eyeIcon
            // content and the integer flags that go with them.
            PackageCardKt.filledButton((Function0) object, fullWidth, false, true, null, 0.0F, 0L, 0L, null, Icons.eyeIcon, composer, 805309494, 500);
            ButtonKt.text(
                    "دکمه آیکونی",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // Opens a nested row node inside the root column, with children spaced 8 apart; the
            // three icon buttons become its children until the endNode after the third one.
            MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(ArrangementKt.spacedBy(8), Alignment.iconRowVertical, composer, 6);
            long hashValue2 = composer.getCompositeKeyHashCode();
            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = BoxLayout.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, rowMeasure, setCol);
            d0.q_2.G(composer, context2, setContext);
            // Unlike the root node, the row writes its hash through
            // ColumnScopeKt.updateCompositeKeyHash, which gets the same hash setter and emitter
            // that the root passed to separate calls.
            ColumnScopeKt.updateCompositeKeyHash(Long.hashCode(hashValue2), composer, setHash, composer, emitter);
            d0.q_2.G(composer, rowModifier, setModifier);
            ImageVector info = IconSet.sampleIcon;
            Object object2 = composer.rememberedValue();
            if (object2 == empty) {
                object2 = new SerializerProvider(12);
                composer.updateRememberedValue(object2);
            }
            // The first two icon buttons show the same sampleIcon; the second also passes the
            // muted theme color in its last color argument.
            PackageCardKt.iconButton(info, null, (Function0) object2, null, 0.0F, 0.0F, null, null, 0L, 0L, composer, 432, 1016);
            Object object3 = composer.rememberedValue();
            if (object3 == empty) {
                object3 = new SerializerProvider(12);
                composer.updateRememberedValue(object3);
            }
            PackageCardKt.iconButton(info, null, (Function0) object3, null, 0.0F, 0.0F, null, null, 0L, AppTheme.colors(composer).muted, composer, 12583344, 376);
            ImageVector verb = IconSet.accentIcon;
            Object label = composer.rememberedValue();
            if (label == empty) {
                label = new SerializerProvider(12);
                composer.updateRememberedValue(label);
            }
            Function0 labelAction = (Function0) label;
            long accentColor = AppTheme.colors(composer).primary.main;
            // The third icon button uses accentIcon with size arguments 32 and 18, and passes the
            // primary theme color twice: once boxed as a Color and once as a raw long.
            PackageCardKt.iconButton(verb, null, labelAction, null, 32, 18, null, A0.x_2.box(accentColor), 0L, AppTheme.colors(composer).primary.main, composer, 221616, 328);
            // Closes the row; the column is still open, so the next heading is added to the
            // column.
            composer.endNode();
            ButtonKt.text(
                    "فیلد ورودی",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // Reading the state during composition subscribes this restart scope to it, so when
            // the state changes the screen recomposes and the field receives the new text.
            String value = (String) phoneDial.getValue();
            Object desc = composer.rememberedValue();
            if (desc == empty) {
                // The handler holds the same state object; because it is remembered, it stays tied
                // to that state across recompositions.
                desc = new StateSetterAction(phoneDial, 19);
                composer.updateRememberedValue(desc);
            }
            PackageCardKt.textField(value, (Function1) desc, null, "شماره موبایل", "۰۹۱۲۱۲۳۴۵۶۷", null, false, false, null, null, null, 0L, composer, 27696, 0, 8164);
            Object error = composer.rememberedValue();
            if (error == empty) {
                error = new ValueLambdaDispatcher(23);
                composer.updateRememberedValue(error);
            }
            // Error sample: its value is the constant empty string and its handler holds no screen
            // state, so every composition passes an empty value together with the fixed error
            // message.
            PackageCardKt.textField("", (Function1) error, null, "با خطا", null, "شماره وارد شده معتبر نیست", false, false, null, null, null, 0L, composer, 199734, 0, 8148);
            String value1 = (String) phoneInput.getValue();
            Object message = composer.rememberedValue();
            if (message == empty) {
                message = new StateSetterAction(phoneInput, 20);
                composer.updateRememberedValue(message);
            }
            // Labeled phone field, bound to phoneInput in the same way the first field is bound to
            // phoneDial.
            PackageCardKt.labeledTextField(value1, (Function1) message, null, "شماره موبایل", "اینجا شماره موبایلت رو وارد کن", null, false, true, false, false, true, false, null, 0.0F, null, null, null, null, null, composer, 12610608, 6, 523108);
            String value2 = (String) localDescription.getValue();
            // The description field passes this shape and 120 in the positions where the labeled
            // phone field passes null and 0.0F.
            Dimension shape = Dp.rounded(padVal);
            float fieldHeight = 120;
            Object points = composer.rememberedValue();
            if (points == empty) {
                points = new StateSetterAction(localDescription, 16);
                composer.updateRememberedValue(points);
            }
            PackageCardKt.labeledTextField(value2, (Function1) points, null, "توضیحات", "توضیحات", null, false, false, false, false, false, false, shape, fieldHeight, null, null, null, null, null, composer, 100690992, 3120, 509668);
            ButtonKt.text(
                    "فهرست کشویی",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // Kept as Integer rather than int, so the initial null reaches the dropdown without an
            // unboxing NullPointerException.
            Integer value3 = (Integer) selectedPeriod.getValue();
            Object message2 = composer.rememberedValue();
            if (message2 == empty) {
                message2 = new StateSetterAction(selectedPeriod, 17);
                composer.updateRememberedValue(message2);
            }
            Function1 periodSetter = (Function1) message2;
            PackageCardKt.dropdown(periodOptions, value3, periodSetter, null, "بازه زمانی", null, false, false, composer, 24960, 232);
            ButtonKt.text(
                    "کد تأیید",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            String value4 = (String) currentTab.getValue();
            Object codeSetter = composer.rememberedValue();
            if (codeSetter == empty) {
                codeSetter = new StateSetterAction(currentTab, 18);
                composer.updateRememberedValue(codeSetter);
            }
            // The code input is bound to currentTab through the same value-and-remembered-handler
            // pattern as the text fields.
            PackageCardKt.codeInput(value4, (Function1) codeSetter, null, 0, false, composer, 24624, 44);
            ButtonKt.text(
                    "تب\u200cها",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // Unlike the handlers, the tab label list is rebuilt on each composition; counter
            // starts at 0, so tabRow first receives 0 as its current value.
            List tabs = ResourceUtils.listOf(new String[]{"هفتگی", "آزمون", "اکسپلور"});
            int type = counter.getIntValue();
            Object cached = composer.rememberedValue();
            if (cached == empty) {
                cached = new IntStateSetter(counter, 2);
                composer.updateRememberedValue(cached);
            }
            PackageCardKt.tabRow(tabs, type, (Function1) cached, null, null, composer, 390, 24);
            ButtonKt.text(
                    "هشدارها",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // The three banners differ only in message and BannerType: Error, Success and Warning.
            PackageCardKt.alertBanner("خطایی رخ داده است", null, BannerType.Error, composer, 390, 2);
            PackageCardKt.alertBanner("عملیات با موفقیت انجام شد", null, BannerType.Success, composer, 390, 2);
            PackageCardKt.alertBanner("اشتراک شما رو به پایان است", null, BannerType.Warning, composer, 390, 2);
            ButtonKt.text(
                    "آکاردئون",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // The accordion takes the shared infoIcon lambda as its content and false as its third
            // argument.
            PackageCardKt.accordion("آسا چیست؟", null, false, Icons.infoIcon, composer, 3078, 6);
            ButtonKt.text(
                    "نمودارها",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            Modifier chartRowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // The progress row fills the width and uses spaceBetween, so its two children sit at
            // opposite ends; its node is opened and closed the same way as the icon row.
            MeasurePolicy chartMeasure = RowLayouts.rowMeasurePolicy(ArrangementKt.spaceBetween, Alignment.chartRowVertical, composer, 54);
            long hashValue3 = composer.getCompositeKeyHashCode();
            CompositionLocalMap context3 = composer.getCurrentCompositionLocalMap();
            Modifier chartModifier = BoxLayout.materialize(composer, chartRowWidth);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, chartMeasure, setCol);
            d0.q_2.G(composer, context3, setContext);
            ColumnScopeKt.updateCompositeKeyHash(Long.hashCode(hashValue3), composer, setHash, composer, emitter);
            d0.q_2.G(composer, chartModifier, setModifier);
            // Progress values 0.72 and 0.4 are fixed; the second bar also passes the secondary
            // main and light theme colors, and each bar takes its own shared lambda from Icons.
            ResponseParser.progressBar(0.72F, null, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, Icons.progressOne, composer, 100663302, 254);
            ResponseParser.progressBar(0.4F, null, 0.0F, 0.0F, AppTheme.colors(composer).secondary.main, AppTheme.colors(composer).secondary.light, 0.0F, 0.0F, Icons.progressTwo, composer, 100663302, 206);
            composer.endNode();
            // Both lists have seven items, paired by position; for example, the first label goes
            // with 3.0 and the last with 4.0.
            AppHelpers.ChipGroup(ResourceUtils.listOf(new Float[]{3.0F, 5.0F, 2.0F, 7.0F, 6.0F, 8.0F, 4.0F}), null,
                    ResourceUtils.listOf(new String[]{"ش", "ی", "د", "س", "چ", "پ", "ج"}), 0.0F, 0L, 0.0F, 0.0F, composer, 390);
            // Each of the five bar entries pairs a label and a value (8, 3, 2, 4, 5) with the main
            // color of a different theme palette.
            BarEntry[] entries = new BarEntry[5];
            long happyColor = AppTheme.colors(composer).primary.main;
            Color happy = A0.x_2.box(happyColor);
            entries[0] = new BarEntry("شادی", 8.0F, happy);
            long sadColor = AppTheme.colors(composer).neutral.main;
            Color sad = A0.x_2.box(sadColor);
            entries[1] = new BarEntry("غم", 3.0F, sad);
            long angerColor = AppTheme.colors(composer).danger.main;
            Color anger = A0.x_2.box(angerColor);
            entries[2] = new BarEntry("خشم", 2.0F, anger);
            long fearColor = AppTheme.colors(composer).caution.main;
            Color fear = A0.x_2.box(fearColor);
            entries[3] = new BarEntry("ترس", 4.0F, fear);
            long stressColor = AppTheme.colors(composer).tertiary.main;
            Color stress = A0.x_2.box(stressColor);
            entries[4] = new BarEntry("استرس", 5.0F, stress);
            // BarChart receives the five entries in array order.
            BarChart.show(ResourceUtils.listOf(entries), null, 0.0F, 0.0F, 0.0F, 0.0F, false, null, null, 0, null, composer, 0, 0, 2046);
            ButtonKt.text("تاریخ و اعداد", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).sectionTitle, composer, 6, 0, 131070);
            // Long-form text of the fixed Jalali date computed at the start of the method.
            ButtonKt.text(JalaliFormat.formatLongDate(today), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).body, composer, 0, 0, 131070);
            // formatAmount formats 250000 with its second argument set to true, and concat appends
            // the currency suffix.
            ButtonKt.text(ColumnScopeKt.concat(MiscUtilKt.formatAmount(250000L, true), " تومان"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).body, composer, 0, 0, 131070);
            ButtonKt.text(
                    "اسکلتون",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.typography(composer).sectionTitle,
                    composer,
                    6,
                    0,
                    131070
            );
            // Two skeleton blocks: one full width, passing 48 in its second argument, and one at
            // 0.6 of the width, passing 0.0F there.
            PackageCardKt.skeleton(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48, null, composer, 54, 4);
            PackageCardKt.skeleton(SizeModifiers.fillMaxWidth(emptyModifier, 0.6F), 0.0F, null, composer, 6, 6);
            // Closes the root column opened at the top; every child node above sits between its
            // startNode and this call.
            composer.endNode();
        } else {
            // Skipping leaves all remembered states and handlers untouched, because no remember
            // call runs.
            composer.skipToGroupEnd();
        }
        // Re-invokes this screen when its scope is recomposed
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A null scope means no restart lambda is registered; otherwise the lambda receives the
        // incoming i unchanged.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LambdaDispatcher(i));
        }
    }

}
