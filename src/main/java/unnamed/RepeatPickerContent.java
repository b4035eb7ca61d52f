/*
 * Renders a Jetpack Compose editing panel for an agenda item: an optional title field, quick date
 * options, repeat settings, a time zone line and the close, confirm and save buttons. One class
 * serves two composable bodies, and the kind byte chooses between them. Kind 0 draws a rounded
 * surface whose content is a copy of this object with kind 1, and any other kind emits the
 * scrolling column of controls. All UI state lives in MutableState holders passed in from outside,
 * so the controls read them during composition and write them back through small remembered
 * callback objects. The save lambda receives the same holders. Each section that may be hidden
 * sits in its own replace group, which lets the composer match slots across recompositions.
 */
package unnamed;

import android.content.Context;
import unnamed.agenda.ComposableLambda;

import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollKt;

/**
 * Compose body called with a Composer and an int of change flags. It returns Unit and emits UI as
 * a side effect. Both branches of invoke read the same fields, so a copy made for the other branch
 * must carry every one of them.
 */
public final class RepeatPickerContent implements Function2 {
    /**
     * Chooses the branch in invoke. 0 draws the surface wrapper, and any other value draws the
     * panel contents. It is set from the last constructor argument.
     */
    public final byte kind;
    /**
     * Item being edited, or null. Null selects the other heading string, and it also makes the
     * time zone line fall back to the system zone.
     */
    public final AgendaItem settings;
    /**
     * When true, the column begins with an editable title field bound to title, followed by a
     * spacer.
     */
    public final boolean hasTitle;
    /**
     * Base date for the quick option limits built in the panel branch.
     */
    public final CalendarDate date;
    /**
     * May be null. When it is null, the close button is not emitted and no close handler is
     * remembered.
     */
    public final Function0 onClose;
    /**
     * Called directly by the middle text button. It is also handed to the quick options row, the
     * close pair and the save lambda.
     */
    public final Function0 onConfirm;
    /**
     * Holds the String shown and edited in the title field. It is also passed to the quick options
     * row and the save lambda.
     */
    public final MutableState title;
    /**
     * Its value is compared with the limit built from date. The result decides whether the quick
     * options row gets that limit or null.
     */
    public final DateLimit maxDate;
    public final Context context;
    /**
     * Passed on to the quick options row and the save lambda. It is one of the three keys that
     * rebuild the save handler.
     */
    public final ComposableLambda content;
    /**
     * Enabled flag for the primary save button. It is also forwarded to the quick options row.
     */
    public final boolean enabled;
    /**
     * Boolean state. While false, the hour or day picker below its checkbox is shown.
     */
    public final MutableState showYear;
    /**
     * Boolean state behind the first checkbox. While true, the repeat-off row appears, and
     * together with repeatEnabled it gates the repeat section.
     */
    public final MutableState expanded;
    /**
     * Boolean state behind the checkbox that sits next to the time zone texts.
     */
    public final MutableState showWeeks;
    /**
     * Holds a RepeatPreset. The interval, frequency, weekday and end controls appear only while it
     * equals OTRA.
     */
    public final MutableState mode;
    /**
     * Holds a Frequency chosen by chips. SEMANAL adds the weekday row.
     */
    public final MutableState frequency;
    /**
     * Int repeat interval, edited by a number picker limited to 1 through 99.
     */
    public final MutableState interval;
    public final MutableState firstDayOfWeek;
    /**
     * CalendarDate written by the second month grid, which appears for the FECHA end type.
     */
    public final MutableState startDate;
    /**
     * Holds an EndType. FECHA shows an end-date month grid, and VECES shows an occurrence count
     * picker.
     */
    public final MutableState endType;
    /**
     * CalendarDate used in three places: by the first month grid, as lowerLimit of the second
     * grid, and for the day-over-28 warning.
     */
    public final MutableState endDate;
    /**
     * Int count for the VECES end type, picked between 1 and 99.
     */
    public final MutableState occurrenceCount;
    /**
     * Set edited by a chip row. An empty set shows a hint under the chips.
     */
    public final MutableState selectedDays;
    public final MutableState weekdayState;
    public final MutableState repeatEnabled;
    public final MutableState monthDate;
    public final MutableState monthDay;
    /**
     * Boolean that opens the frequency dropdown. The button click and the menu dismiss both write
     * to it through StateSetter callbacks.
     */
    public final MutableState useMonthly;
    public final MutableState pickedDate;
    /**
     * List rendered by the options row, together with weekdayState.
     */
    public final List options;

    /**
     * Stores every argument unchanged, with kind last. Branch 0 calls this constructor with its
     * own fields and kind 1 to build its surface content.
     */
    public RepeatPickerContent(AgendaItem agendaItem, boolean hasTitle, CalendarDate calendarDate, Function0 onClose,
            Function0 onConfirm, MutableState title, DateLimit maxDate, Context context, ComposableLambda content,
            boolean enabled, MutableState showYear, MutableState expanded, MutableState showWeeks, MutableState mode,
            MutableState frequency, MutableState interval, MutableState firstDayOfWeek, MutableState startDate,
            MutableState endType, MutableState endDate, MutableState occurrenceCount, MutableState selectedDays,
            MutableState weekdayState, MutableState repeatEnabled, MutableState monthDate, MutableState monthDay,
            MutableState useMonthly, MutableState pickedDate, List options, byte kind) {
        this.kind = kind;
        this.settings = agendaItem;
        this.hasTitle = hasTitle;
        this.date = calendarDate;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.title = title;
        this.maxDate = maxDate;
        this.context = context;
        this.content = content;
        this.enabled = enabled;
        this.showYear = showYear;
        this.expanded = expanded;
        this.showWeeks = showWeeks;
        this.mode = mode;
        this.frequency = frequency;
        this.interval = interval;
        this.firstDayOfWeek = firstDayOfWeek;
        this.startDate = startDate;
        this.endType = endType;
        this.endDate = endDate;
        this.occurrenceCount = occurrenceCount;
        this.selectedDays = selectedDays;
        this.weekdayState = weekdayState;
        this.repeatEnabled = repeatEnabled;
        this.monthDate = monthDate;
        this.monthDay = monthDay;
        this.useMonthly = useMonthly;
        this.pickedDate = pickedDate;
        this.options = options;
    }

    /**
     * first is the Composer and second is the boxed change flags. Both branches cast them the same
     * way and return Unit.
     */
    @Override // unnamed.ComposableLambda
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // decides it may skip. In that case skipToGroupEnd below keeps the output from the
                // last pass.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The surface has 24-unit rounded corners and a colour taken from the current
                    // LocalColorScheme. Its content is a fresh kind 1 instance, stored through
                    // rememberComposableLambda under a fixed key so the call site keeps one lambda
                    // slot across recompositions.
                    Widgets.surface(null, SizeModifiers.rounded(24.0F), ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1116031852, true,
                            new RepeatPickerContent(this.settings, this.hasTitle, this.date, this.onClose, this.onConfirm, this.title, this.maxDate,
                            this.context, this.content, this.enabled, this.showYear, this.expanded, this.showWeeks, this.mode, this.frequency,
                            this.interval, this.firstDayOfWeek, this.startDate, this.endType, this.endDate, this.occurrenceCount,
                            this.selectedDays, this.weekdayState, this.repeatEnabled, this.monthDate, this.monthDay, this.useMonthly,
                            this.pickedDate, this.options, (byte) 1), composer, 54), composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind other than 0 lands here, including the 1 passed by branch 0.
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // Root modifier: 20 units of padding, then vertical scrolling with a state
                    // remembered at position 0. This lets the tall repeat section scroll inside
                    // the panel.
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeModifiers.padding(modifier, 20.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    // Layout node constructor, reused by every startNode in this branch.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node pattern repeated for every row, column and box here. startNode runs
                    // first, then createNode on first insertion or useNode when the node already
                    // exists, then the four setters, and finally a matching endNode. This root
                    // column stays open until the last endNode of the method, so every control
                    // below is its child.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // textStyleSmall holds the measure policy setter, and textStyleMedium,
                    // textStyleLabel and textStyleLarge hold the locals, key hash and modifier
                    // setters. All four are reused for each later node in the same order.
                    Function2 textStyleSmall = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeWriter.set(composer, textStyleSmall, columnPolicy);
                    Function2 textStyleMedium = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeWriter.set(composer, textStyleMedium, columnScope);
                    Integer columnHashValue = columnHash;
                    Function2 textStyleLabel = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeWriter.setInt(composer, columnHashValue, textStyleLabel);
                    Function2 textStyleLarge = ComposeUiNode.Companion.getSetModifier();
                    NodeWriter.set(composer, textStyleLarge, columnModifier);
                    AgendaItem item = this.settings;
                    // Heading text. One string resource is used when settings is null and another
                    // otherwise, styled as titleMedium.
                    TextComposable.text(StringResources_androidKt.stringResource(item == null ? 2131689549 : 2131689512, composer, 0), null, 0L, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), composer, 0, 0, 131070);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                    boolean hasTitle = this.hasTitle;
                    MutableState title = this.title;
                    // Sentinel that rememberedValue returns for a slot never written. Each
                    // callback below is built only when it sees this value, so it is created once
                    // and then reused.
                    Object empty = Composer.Companion.getEmpty();
                    // Each branch opens a replace group with its own key, and the absent case uses
                    // a shared empty key. Toggling hasTitle therefore swaps the group instead of
                    // misreading the slots of the other shape.
                    if (hasTitle) {
                        composer.startReplaceGroup(-1274813552);
                        String titleValue = (String) title.getValue();
                        Modifier titleModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                        // Remembered slots are read in call order. Adding, removing or reordering
                        // these reads would hand each callback another slot's object.
                        Object titleHandler = composer.rememberedValue();
                        if (titleHandler == empty) {
                            // StateAction bound to title with selector 12 is the field's change
                            // callback. It is stored without keys, so it is never rebuilt for this
                            // slot.
                            titleHandler = new StateAction(title, (byte) 12);
                            composer.updateRememberedValue(titleHandler);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(titleValue, (Function1) titleHandler, titleModifier, false, false, null, null,
                                ByteArrayUtils.defaultContent, null, null, null, null, null, false, null, null, null, false, 4, 0, null, null, null, composer, 12583344,
                                100663296, 0, 8126328);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                    } else {
                        // The same empty group key is used by every absent branch in this method,
                        // which keeps the start and end calls paired.
                        composer.startReplaceGroup(-1298312544);
                    }
                    composer.endReplaceGroup();
                    CalendarDate date = this.date;
                    // Limit built from date, with 1080 as its second argument.
                    DateLimit dateLimit = new DateLimit(date, 1080);
                    // minLimit is that limit only when ByteArrayUtils.compare ranks its value
                    // above maxDate's value. Otherwise the quick options row receives null in its
                    // place.
                    DateLimit minLimit = ByteArrayUtils.compare(dateLimit.value(), this.maxDate.value()) > 0 ? dateLimit : null;
                    // Limit for the day after date, with 540 as its second argument.
                    DateLimit nextDayLimit = new DateLimit(date.plusDays(1L), 540);
                    // Start of the current week moved on by seven days
                    DateLimit nextWeekLimit = new DateLimit(date.plusDays(-(long) (date.dayOfWeek() - 1)).plusDays(7L), 540);
                    Function0 onConfirm = this.onConfirm;
                    ComposableLambda content = this.content;
                    // Wrapping row of quick options with 6 units of spacing. It receives the three
                    // limits, the context, item, onConfirm, enabled and the repeat state holders
                    // through ReminderOptionsLambda.
                    FlowLayoutKt.FlowRow(null, SizeModifiers.spacedBy(6.0F), null, null, 0, 0,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(574093703, true,
                            new ReminderOptionsLambda(minLimit, this.context, nextDayLimit, nextWeekLimit, content, item, onConfirm,
                            this.enabled, title, this.showYear, this.expanded, this.showWeeks, this.mode, this.frequency, this.interval,
                            this.firstDayOfWeek, this.startDate, this.endType, this.endDate, this.occurrenceCount, this.selectedDays,
                            this.weekdayState), composer, 54), composer, 1572912, 61);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // First checkbox row, with start arrangement and vertical centring. The same
                    // two values are reused for the later rows.
                    MeasurePolicy expandedRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int expandedRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap expandedRowScope = composer.getCurrentCompositionLocalMap();
                    Modifier expandedRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, textStyleSmall, expandedRowPolicy);
                    NodeWriter.set(composer, textStyleMedium, expandedRowScope);
                    NodeWriter.setInt(composer, expandedRowHash, textStyleLabel);
                    NodeWriter.set(composer, textStyleLarge, expandedRowModifier);
                    MutableState expanded = this.expanded;
                    // The checkbox state comes from AgendaScreens.isSet on expanded, and its
                    // change callback is StateAction with selector 7.
                    boolean expandedChecked = AgendaScreens.isSet(expanded);
                    Object expandedHandler = composer.rememberedValue();
                    if (expandedHandler == empty) {
                        expandedHandler = new StateAction(expanded, (byte) 7);
                        composer.updateRememberedValue(expandedHandler);
                    }
                    CheckboxKt.Checkbox(expandedChecked, (Function1) expandedHandler, null, false, null, null, composer, 48, 60);
                    String expandedLabel = StringResources_androidKt.stringResource(2131689518, composer, 0);
                    Object expandedClick = composer.rememberedValue();
                    if (expandedClick == empty) {
                        // StateSetter on expanded, selector 8, makes the label text clickable as
                        // well. It occupies the remembered slot right after the checkbox callback.
                        expandedClick = new StateSetter(expanded, (byte) 8);
                        composer.updateRememberedValue(expandedClick);
                    }
                    TextComposable.text(expandedLabel, SizeModifiers.clickable(modifier, false, null, (Function0) expandedClick, 15), 0L, null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    composer.endNode();
                    // Read after the row is closed. The repeat-off row below exists only while
                    // expanded holds true.
                    boolean expandedOn = (Boolean) expanded.getValue();
                    MutableState repeatEnabled = this.repeatEnabled;
                    if (expandedOn) {
                        composer.startReplaceGroup(-1272759151);
                        MeasurePolicy repeatRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int repeatRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap repeatRowScope = composer.getCurrentCompositionLocalMap();
                        Modifier repeatRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, textStyleSmall, repeatRowPolicy);
                        NodeWriter.set(composer, textStyleMedium, repeatRowScope);
                        NodeWriter.setInt(composer, repeatRowHash, textStyleLabel);
                        NodeWriter.set(composer, textStyleLarge, repeatRowModifier);
                        // The checked state is the inverse of repeatEnabled, so the box appears
                        // checked while repeatEnabled holds false.
                        boolean repeatOff = !(Boolean) repeatEnabled.getValue();
                        Object repeatHandler = composer.rememberedValue();
                        if (repeatHandler == empty) {
                            repeatHandler = new StateAction(repeatEnabled, (byte) 8);
                            composer.updateRememberedValue(repeatHandler);
                        }
                        CheckboxKt.Checkbox(repeatOff, (Function1) repeatHandler, null, false, null, null, composer, 48, 60);
                        String repeatLabel = StringResources_androidKt.stringResource(2131689563, composer, 0);
                        Object repeatClick = composer.rememberedValue();
                        if (repeatClick == empty) {
                            // Label click for the repeat row, using StateSetter selector 9 on
                            // repeatEnabled.
                            repeatClick = new StateSetter(repeatEnabled, (byte) 9);
                            composer.updateRememberedValue(repeatClick);
                        }
                        TextComposable.text(repeatLabel, SizeModifiers.clickable(modifier, false, null, (Function0) repeatClick, 15), 0L, null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1298312544);
                    }
                    composer.endReplaceGroup();
                    // Read again after the row so the gate below sees the value as it stands at
                    // this point of composition.
                    boolean repeatOn = (Boolean) repeatEnabled.getValue();
                    MutableState monthDay = this.monthDay;
                    MutableState showYear = this.showYear;
                    MutableState showWeeks = this.showWeeks;
                    MutableState mode = this.mode;
                    MutableState frequency = this.frequency;
                    MutableState interval = this.interval;
                    MutableState firstDayOfWeek = this.firstDayOfWeek;
                    MutableState startDate = this.startDate;
                    MutableState endType = this.endType;
                    MutableState endDate = this.endDate;
                    MutableState occurrenceCount = this.occurrenceCount;
                    MutableState selectedDays = this.selectedDays;
                    // The section is hidden only when expanded is true and repeatEnabled is false.
                    // When expanded is false, the section shows whatever repeatEnabled holds, and
                    // it also shows when both are true. The empty group is still opened and closed
                    // so the slot layout stays balanced.
                    if (!repeatOn && (Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(-1298312544);
                        composer.endReplaceGroup();
                    } else {
                        // This group stays open through the time zone column and closes just
                        // before the final spacer and options row.
                        composer.startReplaceGroup(-1272155953);
                        MutableState monthDate = this.monthDate;
                        CalendarDate monthDateValue = (CalendarDate) monthDate.getValue();
                        Object monthDateHandler = composer.rememberedValue();
                        if (monthDateHandler == empty) {
                            monthDateHandler = new StateAction(monthDate, (byte) 9);
                            composer.updateRememberedValue(monthDateHandler);
                        }
                        Function1 monthDateAction = (Function1) monthDateHandler;
                        CalendarDate endDateValue = (CalendarDate) endDate.getValue();
                        Object endDateHandler = composer.rememberedValue();
                        if (endDateHandler == empty) {
                            endDateHandler = new StateAction(endDate, (byte) 10);
                            composer.updateRememberedValue(endDateHandler);
                        }
                        // Month grid over monthDate and endDate, each written back through its own
                        // remembered StateAction (selectors 9 and 10).
                        AgendaScreens.monthGrid(monthDateValue, monthDateAction, endDateValue, (Function1) endDateHandler, null, null, null,
                                composer, 3120, 112);
                        MeasurePolicy showYearRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int showYearRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap showYearRowScope = composer.getCurrentCompositionLocalMap();
                        Modifier showYearRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, textStyleSmall, showYearRowPolicy);
                        NodeWriter.set(composer, textStyleMedium, showYearRowScope);
                        NodeWriter.setInt(composer, showYearRowHash, textStyleLabel);
                        NodeWriter.set(composer, textStyleLarge, showYearRowModifier);
                        // Show-year row: a checkbox (StateAction 11) plus a clickable label
                        // (StateSetter 10), both on showYear.
                        boolean showYearOn = (Boolean) showYear.getValue();
                        Object showYearHandler = composer.rememberedValue();
                        if (showYearHandler == empty) {
                            showYearHandler = new StateAction(showYear, (byte) 11);
                            composer.updateRememberedValue(showYearHandler);
                        }
                        CheckboxKt.Checkbox(showYearOn, (Function1) showYearHandler, null, false, null, null, composer, 48, 60);
                        String showYearLabel = StringResources_androidKt.stringResource(2131689564, composer, 0);
                        Object showYearClick = composer.rememberedValue();
                        if (showYearClick == empty) {
                            showYearClick = new StateSetter(showYear, (byte) 10);
                            composer.updateRememberedValue(showYearClick);
                        }
                        Modifier showYearLabelModifier = SizeModifiers.clickable(modifier, false, null, (Function0) showYearClick, 15);
                        TextComposable.text(showYearLabel, showYearLabelModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262140);
                        composer.endNode();
                        // The picker for monthDay appears only while showYear is false. Its value
                        // is read as an int and written through StateAction 13.
                        if (!(Boolean) showYear.getValue()) {
                            composer.startReplaceGroup(-179577496);
                            int monthDayValue = ((Number) monthDay.getValue()).intValue();
                            Object monthDayHandler = composer.rememberedValue();
                            if (monthDayHandler == empty) {
                                monthDayHandler = new StateAction(monthDay, (byte) 13);
                                composer.updateRememberedValue(monthDayHandler);
                            }
                            AgendaScreens.timePicker(monthDayValue, (Function1) monthDayHandler, composer, 48);
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        composer.endReplaceGroup();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                        // Divider separating the date grid area from the frequency controls.
                        Widgets.divider(null, 0.0F, 0L, composer, 0, 7);
                        // Top-start box that holds the frequency text button and its dropdown menu
                        // together.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, textStyleSmall, boxPolicy);
                        NodeWriter.set(composer, textStyleMedium, boxScope);
                        NodeWriter.setInt(composer, boxHash, textStyleLabel);
                        NodeWriter.set(composer, textStyleLarge, boxModifier);
                        Object menuToggleHandler = composer.rememberedValue();
                        MutableState useMonthly = this.useMonthly;
                        if (menuToggleHandler == empty) {
                            // Button click callback, StateSetter 13 on useMonthly.
                            menuToggleHandler = new StateSetter(useMonthly, (byte) 13);
                            composer.updateRememberedValue(menuToggleHandler);
                        }
                        Function0 menuToggle = (Function0) menuToggleHandler;
                        // Button label content built from the eight recurrence holders by
                        // FrequencyButtonContent.
                        Function3 menuButtonContent = ComposableLambdaKt.rememberComposableLambda(76195064, true,
                                new FrequencyButtonContent(mode, frequency, interval, firstDayOfWeek, startDate, endType, endDate, occurrenceCount),
                                composer, 54);
                        ButtonKt.TextButton(menuToggle, null, false, null, null, null, null, null, null, menuButtonContent, composer, 805306374, 510);
                        // The menu is open while useMonthly is true. Its dismiss callback is
                        // StateSetter 20 on the same holder.
                        boolean menuOpen = (Boolean) useMonthly.getValue();
                        Object menuDismissHandler = composer.rememberedValue();
                        if (menuDismissHandler == empty) {
                            menuDismissHandler = new StateSetter(useMonthly, (byte) 20);
                            composer.updateRememberedValue(menuDismissHandler);
                        }
                        // Menu items come from FrequencyLambda with selector 1, which receives
                        // mode and useMonthly.
                        Widgets.dropdownMenu(menuOpen, (Function0) menuDismissHandler, null, 0L, null, null, null, 0L, 0.0F,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1468018016, true, new FrequencyLambda(mode, useMonthly, (byte) 1), composer, 54), composer, 48);
                        composer.endNode();
                        // Custom repeat controls, shown only for the OTRA preset. Any other preset
                        // leaves an empty group.
                        if ((RepeatPreset) mode.getValue() == RepeatPreset.OTRA) {
                            composer.startReplaceGroup(-1270114975);
                            MeasurePolicy intervalRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int intervalRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap intervalRowScope = composer.getCurrentCompositionLocalMap();
                            Modifier intervalRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, textStyleSmall, intervalRowPolicy);
                            NodeWriter.set(composer, textStyleMedium, intervalRowScope);
                            NodeWriter.setInt(composer, intervalRowHash, textStyleLabel);
                            NodeWriter.set(composer, textStyleLarge, intervalRowModifier);
                            TextComposable.text(StringResources_androidKt.stringResource(2131689507, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                            int intervalValue = ((Number) interval.getValue()).intValue();
                            // Kotlin IntRange is inclusive, so the interval may take 1 through 99.
                            IntRange intervalRange = new IntRange(1, 99);
                            Object intervalHandler = composer.rememberedValue();
                            if (intervalHandler == empty) {
                                intervalHandler = new StateAction(interval, (byte) 16);
                                composer.updateRememberedValue(intervalHandler);
                            }
                            AgendaScreens.numberPicker(intervalValue, intervalRange, "", false, (Function1) intervalHandler, composer, 24960, 8);
                            // Closes the interval row before the chip rows, which are direct
                            // children of the root column.
                            composer.endNode();
                            // Frequency chips, using OverrideColorLambda selector 0 on frequency.
                            FlowLayoutKt.FlowRow(null, SizeModifiers.spacedBy(6.0F), null, null, 0, 0,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(1174195756, true, new OverrideColorLambda(frequency, (byte) 0), composer, 54), composer,
                                    1572912, 61);
                            if ((Frequency) frequency.getValue() == Frequency.SEMANAL) {
                                composer.startReplaceGroup(-1269030967);
                                // getClass() throws on null, so a missing default locale fails
                                // here rather than inside WeekFields.
                                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                                locale.getClass();
                                // java.time numbers days from Monday as 1 to Sunday as 7. A locale
                                // whose weeks start on Sunday yields 7, and one starting on Monday
                                // yields 1.
                                int firstWeekday = WeekFields.of(locale).getFirstDayOfWeek().getValue();
                                // Weekday chips receive that number together with the
                                // firstDayOfWeek holder, spaced 4 units apart.
                                FlowLayoutKt.FlowRow(null, SizeModifiers.spacedBy(4.0F), null, null, 0, 0,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(325320071, true, new WeekdayPickerContent(firstWeekday, firstDayOfWeek), composer, 54),
                                        composer, 1572912, 61);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                            }
                            composer.endReplaceGroup();
                            // End-type chips, using OverrideColorLambda selector 1 on endType.
                            FlowLayoutKt.FlowRow(null, SizeModifiers.spacedBy(6.0F), null, null, 0, 0,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2118433949, true, new OverrideColorLambda(endType, (byte) 1), composer, 54), composer,
                                    1572912, 61);
                            if ((EndType) endType.getValue() == EndType.FECHA) {
                                composer.startReplaceGroup(-1267662565);
                                MutableState pickedDate = this.pickedDate;
                                CalendarDate pickedDateValue = (CalendarDate) pickedDate.getValue();
                                Object pickedDateHandler = composer.rememberedValue();
                                if (pickedDateHandler == empty) {
                                    pickedDateHandler = new StateAction(pickedDate, (byte) 0);
                                    composer.updateRememberedValue(pickedDateHandler);
                                }
                                Function1 pickedDateAction = (Function1) pickedDateHandler;
                                CalendarDate startDateValue = (CalendarDate) startDate.getValue();
                                Object startDateHandler = composer.rememberedValue();
                                if (startDateHandler == empty) {
                                    startDateHandler = new StateAction(startDate, (byte) 4);
                                    composer.updateRememberedValue(startDateHandler);
                                }
                                Function1 startDateAction = (Function1) startDateHandler;
                                // endDate's current value goes in as lowerLimit, the sixth
                                // argument of the second grid.
                                CalendarDate lowerLimit = (CalendarDate) endDate.getValue();
                                // Second month grid over pickedDate and startDate, written through
                                // StateAction selectors 0 and 4.
                                AgendaScreens.monthGrid(pickedDateValue, pickedDateAction, startDateValue, startDateAction, null, lowerLimit, null,
                                        composer, 3120, 80);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                            }
                            composer.endReplaceGroup();
                            // Unlike the other branches, this one closes its group inside each
                            // arm. Both arms still pair one start call with one end call.
                            if ((EndType) endType.getValue() == EndType.VECES) {
                                composer.startReplaceGroup(-179432997);
                                int countValue = ((Number) occurrenceCount.getValue()).intValue();
                                // Occurrence count range, inclusive, 1 through 99. The count is
                                // written through StateAction 5.
                                IntRange countRange = new IntRange(1, 99);
                                Object countHandler = composer.rememberedValue();
                                if (countHandler == empty) {
                                    countHandler = new StateAction(occurrenceCount, (byte) 5);
                                    composer.updateRememberedValue(countHandler);
                                }
                                AgendaScreens.numberPicker(countValue, countRange, "", false, (Function1) countHandler, composer, 24960, 8);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1298312544);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        // Closes the OTRA group opened above.
                        composer.endReplaceGroup();
                        // Builds a rule from the current state holders. A null result skips the
                        // warning check entirely.
                        RecurrenceRule rule = AgendaScreens.buildRecurrence(mode, frequency, interval, firstDayOfWeek, startDate, endType, endDate,
                                occurrenceCount);
                        // Warn when the chosen day does not exist in every month (or in February for yearly rules)
                        if (rule != null && ((CalendarDate) endDate.getValue()).day > 28) {
                            Frequency ruleFrequency = rule.frequency;
                            if (ruleFrequency == Frequency.MENSUAL || ruleFrequency == Frequency.ANUAL && ((CalendarDate) endDate.getValue()).month == 2) {
                                composer.startReplaceGroup(-1267099698);
                                String dayWarning = StringResources_androidKt.stringResource(2131689542, composer, 0);
                                TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                                // Hint drawn in bodySmall style with the onSurfaceVariant colour
                                // of the current scheme.
                                TextComposable.text(dayWarning, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                            }
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        composer.endReplaceGroup();
                        // spacerThenString supplies the text of this labelMedium caption, which is
                        // placed before the selectedDays chips.
                        TextComposable.text(ComposeOutlines.spacerThenString(8.0F, 2131689500, composer, composer, modifier), null, 0L, null, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), composer, 0, 0, 131070);
                        // Chip row for selectedDays, using OverrideColorLambda selector 2.
                        FlowLayoutKt.FlowRow(null, SizeModifiers.spacedBy(6.0F), null, null, 0, 0,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1638590810, true, new OverrideColorLambda(selectedDays, (byte) 2), composer, 54), composer,
                                1572912, 61);
                        // An empty set shows a hint in the same small style as the day warning.
                        if (((Set) selectedDays.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1265751632);
                            String emptyWarning = StringResources_androidKt.stringResource(2131689562, composer, 0);
                            TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                            TextComposable.text(emptyWarning, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        composer.endReplaceGroup();
                        // Row pairing the showWeeks checkbox (StateAction 6) with the time zone
                        // texts.
                        MeasurePolicy showWeeksRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int showWeeksRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap showWeeksRowScope = composer.getCurrentCompositionLocalMap();
                        Modifier showWeeksRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, textStyleSmall, showWeeksRowPolicy);
                        NodeWriter.set(composer, textStyleMedium, showWeeksRowScope);
                        NodeWriter.setInt(composer, showWeeksRowHash, textStyleLabel);
                        NodeWriter.set(composer, textStyleLarge, showWeeksRowModifier);
                        boolean showWeeksOn = (Boolean) showWeeks.getValue();
                        Object showWeeksHandler = composer.rememberedValue();
                        if (showWeeksHandler == empty) {
                            showWeeksHandler = new StateAction(showWeeks, (byte) 6);
                            composer.updateRememberedValue(showWeeksHandler);
                        }
                        CheckboxKt.Checkbox(showWeeksOn, (Function1) showWeeksHandler, null, false, null, null, composer, 48, 60);
                        Object showWeeksClick = composer.rememberedValue();
                        if (showWeeksClick == empty) {
                            showWeeksClick = new StateSetter(showWeeks, (byte) 7);
                            composer.updateRememberedValue(showWeeksClick);
                        }
                        // The column holding the zone texts carries the click modifier, so tapping
                        // either line fires StateSetter 7 on showWeeks.
                        Modifier zoneColumnModifier = SizeModifiers.clickable(modifier, false, null, (Function0) showWeeksClick, 15);
                        MeasurePolicy zoneColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        int zoneColumnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap zoneColumnScope = composer.getCurrentCompositionLocalMap();
                        Modifier zoneColumnResolved = ComposedModifierKt.materializeModifier(composer, zoneColumnModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, textStyleSmall, zoneColumnPolicy);
                        NodeWriter.set(composer, textStyleMedium, zoneColumnScope);
                        NodeWriter.setInt(composer, zoneColumnHash, textStyleLabel);
                        NodeWriter.set(composer, textStyleLarge, zoneColumnResolved);
                        String zoneId;
                        // The zone comes from item when item and its zoneId are both non-null.
                        // Otherwise the system default ZoneId string is used, with getClass() as
                        // the null check.
                        if (item == null || (zoneId = item.zoneId) == null) {
                            zoneId = ZoneId.systemDefault().getId();
                            zoneId.getClass();
                        }
                        // The zone string is passed as the single format argument of the label
                        // resource.
                        String zoneLabel = StringResources_androidKt.stringResource(2131689535, new Object[]{zoneId}, composer, 0);
                        TextComposable.text(zoneLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142);
                        String zoneHint = StringResources_androidKt.stringResource(2131689536, composer, 0);
                        TextStyle zoneHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        TextComposable.text(zoneHint, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, zoneHintStyle, composer, 0, 0, 131066);
                        // Closes the zone column, and the next line closes the showWeeks row.
                        composer.endNode();
                        composer.endNode();
                        // Closes the repeat section group opened before the first month grid.
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                    MutableState weekdayState = this.weekdayState;
                    // Wrapping row that renders options with weekdayState through
                    // OptionsListContent, spaced 6 units apart.
                    FlowLayoutKt.FlowRow(null, SizeModifiers.spacedBy(6.0F), null, null, 0, 0,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1379132350, true, new OptionsListContent(weekdayState, this.options), composer, 54), composer,
                            1572912, 61);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                    Function0 onClose = this.onClose;
                    // The close button is emitted only when onClose is non-null, and its group key
                    // differs from the empty one.
                    if (onClose != null) {
                        composer.startReplaceGroup(-1263785829);
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // one reads a slot, and skipping the second would shift every slot after
                        // it.
                        boolean callbacksChanged = composer.changed(onClose) | composer.changed(onConfirm);
                        Object closeHandler = composer.rememberedValue();
                        if (callbacksChanged || closeHandler == empty) {
                            // CallbackPair over onClose and onConfirm with selector 0. It is
                            // rebuilt whenever either callback instance changes.
                            closeHandler = new CallbackPair(onClose, onConfirm, (byte) 0);
                            composer.updateRememberedValue(closeHandler);
                        }
                        ButtonKt.TextButton((Function0) closeHandler, null, false, null, null, null, null, null, null, ByteArrayUtils.defaultLeadingContent, composer,
                                805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1298312544);
                    }
                    composer.endReplaceGroup();
                    // The button row takes weight 1 and centres its children both horizontally and
                    // vertically.
                    Modifier buttonRowModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
                    int buttonRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonRowScope = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowResolved = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, textStyleSmall, buttonRowPolicy);
                    NodeWriter.set(composer, textStyleMedium, buttonRowScope);
                    NodeWriter.setInt(composer, buttonRowHash, textStyleLabel);
                    NodeWriter.set(composer, textStyleLarge, buttonRowResolved);
                    // Secondary button wired straight to onConfirm, without a remembered wrapper.
                    ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, ByteArrayUtils.secondaryContent, composer, 805306368, 510);
                    // The save handler is rebuilt only when content, the item instance or
                    // onConfirm changes. Only these three are compared, so changes to the other
                    // captured arguments alone do not rebuild it.
                    boolean saveChanged = composer.changed(content) | composer.changedInstance(item) | composer.changed(onConfirm);
                    Object saveHandler = composer.rememberedValue();
                    if (saveChanged || saveHandler == empty) {
                        // SaveLambda receives content, onConfirm, item and every state holder the
                        // panel edits, from the toggles through weekdayState.
                        saveHandler = new SaveLambda(content, onConfirm, repeatEnabled, expanded, endDate, showYear, monthDay, title, item,
                                showWeeks, mode, frequency, interval, firstDayOfWeek, startDate, endType, occurrenceCount, selectedDays,
                                weekdayState);
                        composer.updateRememberedValue(saveHandler);
                    }
                    // Primary save button. Its enabled flag comes straight from the constructor
                    // argument.
                    ButtonKt.Button((Function0) saveHandler, null, this.enabled, null, null, null, null, null, null,
                            ByteArrayUtils.primaryContent, composer, 805306368, 506);
                    // Closes the button row, and the next endNode closes the root column opened at
                    // the top of this branch.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipping reuses the previously emitted panel without reading any state.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
