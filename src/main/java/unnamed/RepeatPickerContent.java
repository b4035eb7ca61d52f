package unnamed;

import android.content.Context;

import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * One class holds two composable bodies chosen by kind: kind 0 draws a surface and passes it a
 * copy of this object with kind 1, and any other kind draws the form itself. The constructor takes
 * kind last even though it is the first field. A new field therefore has to be added to the
 * constructor and also to the copy made for the surface, or the inner body never sees it.
 */
public final class RepeatPickerContent implements ComposableLambda {
    public final byte kind;
    public final AgendaItem settings;
    public final boolean hasTitle;
    public final CalendarDate date;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final MutableState title;
    public final DateLimit maxDate;
    public final Context context;
    public final ComposableLambda content;
    public final boolean enabled;
    public final MutableState showYear;
    public final MutableState expanded;
    public final MutableState showWeeks;
    public final MutableState mode;
    public final MutableState frequency;
    public final MutableState interval;
    public final MutableState firstDayOfWeek;
    public final MutableState startDate;
    public final MutableState endType;
    public final MutableState endDate;
    public final MutableState occurrenceCount;
    public final MutableState selectedDays;
    public final MutableState weekdayState;
    public final MutableState repeatEnabled;
    public final MutableState monthDate;
    public final MutableState monthDay;
    public final MutableState useMonthly;
    public final MutableState pickedDate;
    public final List options;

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

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer allows skipping. On a skip, skipToGroupEnd has to run so the
                // composer's groups stay in step with the previous pass.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    SurfaceHelper.surface(null, DpFactory.dp(24.0F), ((ThemeSpacing) composer.consume(ThemeLocal.instance)).value, 0L, 0.0F, null,
                            InviteIdCodec.composableLambda(1116031852,
                            new RepeatPickerContent(this.settings, this.hasTitle, this.date, this.onClose, this.onConfirm, this.title, this.maxDate,
                            this.context, this.content, this.enabled, this.showYear, this.expanded, this.showWeeks, this.mode, this.frequency,
                            this.interval, this.firstDayOfWeek, this.startDate, this.endType, this.endDate, this.occurrenceCount,
                            this.selectedDays, this.weekdayState, this.repeatEnabled, this.monthDate, this.monthDay, this.useMonthly,
                            this.pickedDate, this.options, (byte) 1), composer), composer, 12582912, 121);
                } else {
                    // On a skip, nothing in this body runs, so no handler is rebuilt and no state
                    // is read.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierFactory modifier = ModifierFactory.instance;
                    Modifier scrollModifier = IconResources.withRipple(ComparatorUtils.padding(modifier, 20.0F), IconResources.rememberIndication(composer), true);
                    HorizontalAlignment startAlignment = ImageProcessor.startAlignment;
                    VerticalArrangement topArrangement = LocalsRegistry.topArrangement;
                    ProviderValue columnPolicy = ProvidableFactory.remember(topArrangement, startAlignment, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    KeyValue columnScope = composer.currentScope();
                    Modifier columnModifier = ThemeResolver.resolve(composer, scrollModifier);
                    ContentKeys.defaults.getClass();
                    NodeFactory nodeFactory = ChatKeys.shapes;
                    composer.startNode();
                    // When the composer is inserting, a new layout node is created; otherwise the
                    // existing node is reused. The setters below then store the measure policy,
                    // the scope, the hash and the modifier, and a matching end(true) further down
                    // closes this node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SetterKey textStyleSmall = ChatKeys.textStyleSmall;
                    ComposerSetters.set(composer, textStyleSmall, columnPolicy);
                    SetterKey textStyleMedium = ChatKeys.textStyleMedium;
                    ComposerSetters.set(composer, textStyleMedium, columnScope);
                    Integer columnHashValue = columnHash;
                    SetterKey textStyleLabel = ChatKeys.textStyleLabel;
                    ComposerSetters.setInt(composer, columnHashValue, textStyleLabel);
                    HashSetter shadowStyle = ChatKeys.shadowStyle;
                    ComposerSetters.setShadow(composer, shadowStyle);
                    SetterKey textStyleLarge = ChatKeys.textStyleLarge;
                    ComposerSetters.set(composer, textStyleLarge, columnModifier);
                    AgendaItem item = this.settings;
                    // The heading uses one of two string resources, chosen by whether an item was
                    // given.
                    LabelComposables.labelText(Base64Encoder.stringResource(item == null ? 2131689549 : 2131689512, composer), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, ImageProcessor.typography(composer).titleStyle, composer, 0, 0, 131070);
                    FileDeleter.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    boolean hasTitle = this.hasTitle;
                    MutableState title = this.title;
                    EmptyMarker empty = ChatClock.Empty;
                    // The title field and the spacer after it appear only when hasTitle is set.
                    // Its change handler is remembered once and writes into title.
                    if (hasTitle) {
                        composer.startReplaceGroup(-1274813552);
                        String titleValue = (String) title.getValue();
                        Modifier titleModifier = SizeModifiers.weight(modifier, 1.0F);
                        // Remembered values are handed back in the order they were stored. Every
                        // rememberedValue call must therefore run in the same order on each pass
                        // within its group. Moving one, or making it conditional outside a replace
                        // group, would give a handler another slot's value. A slot still holding
                        // the Empty marker means it has never been filled, and only then is the
                        // handler built.
                        Object titleHandler = composer.rememberedValue();
                        if (titleHandler == empty) {
                            titleHandler = new StateAction(title, (byte) 12);
                            composer.updateRememberedValue(titleHandler);
                        }
                        TextComposables.OutlinedTextField(titleValue, (Function1) titleHandler, titleModifier, false, null, null,
                                ByteArrayUtils.defaultContent, null, false, null, null, null, false, 4, 0, null, null, composer, 12583344,
                                100663296, 8126328);
                        FileDeleter.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    } else {
                        composer.startReplaceGroup(-1298312544);
                    }
                    // Closes whichever replace group the branch above opened. Each optional
                    // section opens a group under its own key when shown, and under the shared key
                    // -1298312544 when not, so both branches leave the group nesting balanced.
                    composer.end(false);
                    CalendarDate date = this.date;
                    DateLimit dateLimit = new DateLimit(date, 1080);
                    // minLimit keeps dateLimit only when compare reports it greater than maxDate's
                    // value. Otherwise null is passed to the options column.
                    DateLimit minLimit = ByteArrayUtils.compare(dateLimit.value(), this.maxDate.value()) > 0 ? dateLimit : null;
                    // nextDayLimit is the following day. nextWeekLimit below moves back dayOfWeek
                    // - 1 days and then forward 7, landing 8 - dayOfWeek days ahead. For example,
                    // dayOfWeek 3 moves back 2 and then forward 7, ending 5 days later, and
                    // dayOfWeek 1 ends exactly 7 days later.
                    DateLimit nextDayLimit = new DateLimit(date.plusDays(1L), 540);
                    // Start of the current week moved on by seven days
                    DateLimit nextWeekLimit = new DateLimit(date.plusDays(-(long) (date.dayOfWeek() - 1)).plusDays(7L), 540);
                    Function0 onConfirm = this.onConfirm;
                    ComposableLambda content = this.content;
                    ByteArrayUtils.column(null, LocalsRegistry.spacing(6.0F), null, null, 0, 0,
                            InviteIdCodec.composableLambda(574093703,
                            new ReminderOptionsLambda(minLimit, this.context, nextDayLimit, nextWeekLimit, content, item, onConfirm,
                            this.enabled, title, this.showYear, this.expanded, this.showWeeks, this.mode, this.frequency, this.interval,
                            this.firstDayOfWeek, this.startDate, this.endType, this.endDate, this.occurrenceCount, this.selectedDays,
                            this.weekdayState), composer), composer, 1572912, 61);
                    VerticalAlignment centerVertically = ImageProcessor.centerVertically;
                    HorizontalArrangement startArrangement = LocalsRegistry.startArrangement;
                    RowLayout expandedRowPolicy = RowLayoutFactory.rowLayout(startArrangement, centerVertically, composer, 48);
                    int expandedRowHash = Long.hashCode(composer.compoundKeyHash);
                    KeyValue expandedRowScope = composer.currentScope();
                    Modifier expandedRowModifier = ThemeResolver.resolve(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, textStyleSmall, expandedRowPolicy);
                    ComposerSetters.set(composer, textStyleMedium, expandedRowScope);
                    HashUpdater.update(expandedRowHash, composer, textStyleLabel, composer, shadowStyle);
                    ComposerSetters.set(composer, textStyleLarge, expandedRowModifier);
                    MutableState expanded = this.expanded;
                    // The expanded switch and its label share the expanded state. The switch gets
                    // a StateAction, and the label's click gets a StateSetter on the same holder.
                    boolean expandedChecked = AgendaScreens.isSet(expanded);
                    Object expandedHandler = composer.rememberedValue();
                    if (expandedHandler == empty) {
                        expandedHandler = new StateAction(expanded, (byte) 7);
                        composer.updateRememberedValue(expandedHandler);
                    }
                    ChatNotifier.toggle(expandedChecked, (Function1) expandedHandler, null, false, null, composer, 48, 60);
                    String expandedLabel = Base64Encoder.stringResource(2131689518, composer);
                    Object expandedClick = composer.rememberedValue();
                    if (expandedClick == empty) {
                        expandedClick = new StateSetter(expanded, (byte) 8);
                        composer.updateRememberedValue(expandedClick);
                    }
                    LabelComposables.labelText(expandedLabel, IconResources.clickable(modifier, false, null, (Function0) expandedClick, 15), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    composer.end(true);
                    boolean expandedOn = (Boolean) expanded.getValue();
                    MutableState repeatEnabled = this.repeatEnabled;
                    if (expandedOn) {
                        composer.startReplaceGroup(-1272759151);
                        RowLayout repeatRowPolicy = RowLayoutFactory.rowLayout(startArrangement, centerVertically, composer, 48);
                        int repeatRowHash = Long.hashCode(composer.compoundKeyHash);
                        KeyValue repeatRowScope = composer.currentScope();
                        Modifier repeatRowModifier = ThemeResolver.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, textStyleSmall, repeatRowPolicy);
                        ComposerSetters.set(composer, textStyleMedium, repeatRowScope);
                        HashUpdater.update(repeatRowHash, composer, textStyleLabel, composer, shadowStyle);
                        ComposerSetters.set(composer, textStyleLarge, repeatRowModifier);
                        // The switch is checked when repeatEnabled is false, so it reads as on
                        // while repeating is disabled. The switch handler and the label's click
                        // handler both act on repeatEnabled.
                        boolean repeatOff = !(Boolean) repeatEnabled.getValue();
                        Object repeatHandler = composer.rememberedValue();
                        if (repeatHandler == empty) {
                            repeatHandler = new StateAction(repeatEnabled, (byte) 8);
                            composer.updateRememberedValue(repeatHandler);
                        }
                        ChatNotifier.toggle(repeatOff, (Function1) repeatHandler, null, false, null, composer, 48, 60);
                        String repeatLabel = Base64Encoder.stringResource(2131689563, composer);
                        Object repeatClick = composer.rememberedValue();
                        if (repeatClick == empty) {
                            repeatClick = new StateSetter(repeatEnabled, (byte) 9);
                            composer.updateRememberedValue(repeatClick);
                        }
                        LabelComposables.labelText(repeatLabel, IconResources.clickable(modifier, false, null, (Function0) repeatClick, 15), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(-1298312544);
                    }
                    composer.end(false);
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
                    // The repeat details are hidden only when repeating is off while expanded is
                    // on. With expanded off, they are drawn whatever repeatEnabled holds. The
                    // hidden branch closes its empty group at once, while the drawn branch stays
                    // open until the end(false) after the time-zone column.
                    if (!repeatOn && (Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(-1298312544);
                        composer.end(false);
                    } else {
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
                        AgendaScreens.monthGrid(monthDateValue, monthDateAction, endDateValue, (Function1) endDateHandler, null, null, null,
                                composer, 3120, 112);
                        RowLayout showYearRowPolicy = RowLayoutFactory.rowLayout(startArrangement, centerVertically, composer, 48);
                        int showYearRowHash = Long.hashCode(composer.compoundKeyHash);
                        KeyValue showYearRowScope = composer.currentScope();
                        Modifier showYearRowModifier = ThemeResolver.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, textStyleSmall, showYearRowPolicy);
                        ComposerSetters.set(composer, textStyleMedium, showYearRowScope);
                        HashUpdater.update(showYearRowHash, composer, textStyleLabel, composer, shadowStyle);
                        ComposerSetters.set(composer, textStyleLarge, showYearRowModifier);
                        boolean showYearOn = (Boolean) showYear.getValue();
                        Object showYearHandler = composer.rememberedValue();
                        if (showYearHandler == empty) {
                            showYearHandler = new StateAction(showYear, (byte) 11);
                            composer.updateRememberedValue(showYearHandler);
                        }
                        ChatNotifier.toggle(showYearOn, (Function1) showYearHandler, null, false, null, composer, 48, 60);
                        String showYearLabel = Base64Encoder.stringResource(2131689564, composer);
                        Object showYearClick = composer.rememberedValue();
                        if (showYearClick == empty) {
                            showYearClick = new StateSetter(showYear, (byte) 10);
                            composer.updateRememberedValue(showYearClick);
                        }
                        Modifier showYearLabelModifier = IconResources.clickable(modifier, false, null, (Function0) showYearClick, 15);
                        LabelComposables.labelText(showYearLabel, showYearLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262140);
                        composer.end(true);
                        // The month-day picker is shown only while showYear is false. Turning
                        // showYear on removes it without changing monthDay's stored value.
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
                        composer.end(false);
                        FileDeleter.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        DatabaseHolder.divider(null, 0.0F, 0L, composer, 0, 7);
                        MeasurePolicy boxPolicy = LayoutFactory.boxMeasurePolicy(ImageProcessor.topStart, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        KeyValue boxScope = composer.currentScope();
                        Modifier boxModifier = ThemeResolver.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, textStyleSmall, boxPolicy);
                        ComposerSetters.set(composer, textStyleMedium, boxScope);
                        HashUpdater.update(boxHash, composer, textStyleLabel, composer, shadowStyle);
                        ComposerSetters.set(composer, textStyleLarge, boxModifier);
                        // The button's click and the menu's dismiss are two separate setters on
                        // useMonthly. menuOpen reads that same state, so the menu section is open
                        // exactly while it holds true.
                        Object menuToggleHandler = composer.rememberedValue();
                        MutableState useMonthly = this.useMonthly;
                        if (menuToggleHandler == empty) {
                            menuToggleHandler = new StateSetter(useMonthly, (byte) 13);
                            composer.updateRememberedValue(menuToggleHandler);
                        }
                        Function0 menuToggle = (Function0) menuToggleHandler;
                        ComposableGroup menuButtonContent = InviteIdCodec.composableLambda(76195064,
                                new FrequencyButtonContent(mode, frequency, interval, firstDayOfWeek, startDate, endType, endDate, occurrenceCount),
                                composer);
                        CardComposables.button(menuToggle, null, false, null, null, null, menuButtonContent, composer, 805306374, 510);
                        boolean menuOpen = (Boolean) useMonthly.getValue();
                        Object menuDismissHandler = composer.rememberedValue();
                        if (menuDismissHandler == empty) {
                            menuDismissHandler = new StateSetter(useMonthly, (byte) 20);
                            composer.updateRememberedValue(menuDismissHandler);
                        }
                        SectionComposables.section(menuOpen, (Function0) menuDismissHandler, null, 0L, null, null, null, 0L, 0.0F,
                                InviteIdCodec.composableLambda(1468018016, new FrequencyLambda(mode, useMonthly, (byte) 1), composer), composer, 48);
                        composer.end(true);
                        // The interval, frequency, weekday and end choices are drawn only for the
                        // OTRA preset. Other presets go straight to building the rule from the
                        // same states.
                        if ((RepeatPreset) mode.getValue() == RepeatPreset.OTRA) {
                            composer.startReplaceGroup(-1270114975);
                            RowLayout intervalRowPolicy = RowLayoutFactory.rowLayout(startArrangement, centerVertically, composer, 48);
                            int intervalRowHash = Long.hashCode(composer.compoundKeyHash);
                            KeyValue intervalRowScope = composer.currentScope();
                            Modifier intervalRowModifier = ThemeResolver.resolve(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, textStyleSmall, intervalRowPolicy);
                            ComposerSetters.set(composer, textStyleMedium, intervalRowScope);
                            HashUpdater.update(intervalRowHash, composer, textStyleLabel, composer, shadowStyle);
                            ComposerSetters.set(composer, textStyleLarge, intervalRowModifier);
                            LabelComposables.labelText(Base64Encoder.stringResource(2131689507, composer), null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            FileDeleter.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                            int intervalValue = ((Number) interval.getValue()).intValue();
                            // The interval picker allows 1 to 99 in steps of 1. The occurrence
                            // count below uses the same range, so neither picker can offer zero.
                            IntRange intervalRange = new IntRange(1, 99);
                            Object intervalHandler = composer.rememberedValue();
                            if (intervalHandler == empty) {
                                intervalHandler = new StateAction(interval, (byte) 16);
                                composer.updateRememberedValue(intervalHandler);
                            }
                            AgendaScreens.numberPicker(intervalValue, intervalRange, "", false, (Function1) intervalHandler, composer, 24960, 8);
                            composer.end(true);
                            ByteArrayUtils.column(null, LocalsRegistry.spacing(6.0F), null, null, 0, 0,
                                    InviteIdCodec.composableLambda(1174195756, new OverrideColorLambda(frequency, (byte) 0), composer), composer,
                                    1572912, 61);
                            if ((Frequency) frequency.getValue() == Frequency.SEMANAL) {
                                composer.startReplaceGroup(-1269030967);
                                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                                locale.getClass();
                                // The first weekday comes from the FORMAT locale. getValue runs
                                // from 1 for Monday to 7 for Sunday, so a locale whose weeks begin
                                // on Sunday yields 7. The getClass call just before throws at once
                                // if the default locale is null.
                                int firstWeekday = WeekFields.of(locale).getFirstDayOfWeek().getValue();
                                ByteArrayUtils.column(null, LocalsRegistry.spacing(4.0F), null, null, 0, 0,
                                        InviteIdCodec.composableLambda(325320071, new WeekdayPickerContent(firstWeekday, firstDayOfWeek), composer),
                                        composer, 1572912, 61);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                            }
                            composer.end(false);
                            ByteArrayUtils.column(null, LocalsRegistry.spacing(6.0F), null, null, 0, 0,
                                    InviteIdCodec.composableLambda(-2118433949, new OverrideColorLambda(endType, (byte) 1), composer), composer,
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
                                // The end-date grid reads endDate's current value at composition
                                // time. A change to endDate shows up here only on the next pass.
                                CalendarDate lowerLimit = (CalendarDate) endDate.getValue();
                                AgendaScreens.monthGrid(pickedDateValue, pickedDateAction, startDateValue, startDateAction, null, lowerLimit, null,
                                        composer, 3120, 80);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                            }
                            composer.end(false);
                            // Unlike the other optional sections, both branches here close their
                            // own group. The end(false) after the outer else then closes the OTRA
                            // group opened above.
                            if ((EndType) endType.getValue() == EndType.VECES) {
                                composer.startReplaceGroup(-179432997);
                                int countValue = ((Number) occurrenceCount.getValue()).intValue();
                                IntRange countRange = new IntRange(1, 99);
                                Object countHandler = composer.rememberedValue();
                                if (countHandler == empty) {
                                    countHandler = new StateAction(occurrenceCount, (byte) 5);
                                    composer.updateRememberedValue(countHandler);
                                }
                                AgendaScreens.numberPicker(countValue, countRange, "", false, (Function1) countHandler, composer, 24960, 8);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        composer.end(false);
                        // The rule is rebuilt from the current state values on every pass. A null
                        // rule means no day warning is shown.
                        RecurrenceRule rule = AgendaScreens.buildRecurrence(mode, frequency, interval, firstDayOfWeek, startDate, endType, endDate,
                                occurrenceCount);
                        // Warn when the chosen day does not exist in every month (or in February for yearly rules)
                        if (rule != null && ((CalendarDate) endDate.getValue()).day > 28) {
                            Frequency ruleFrequency = rule.frequency;
                            // && binds tighter than ||, so a monthly rule warns for any day past
                            // 28, and a yearly rule warns only when the month is 2. For example,
                            // day 30 with a monthly rule warns, day 30 in month 3 with a yearly
                            // rule does not, and day 29 in month 2 with a yearly rule warns.
                            if (ruleFrequency == Frequency.MENSUAL || ruleFrequency == Frequency.ANUAL && ((CalendarDate) endDate.getValue()).month == 2) {
                                composer.startReplaceGroup(-1267099698);
                                String dayWarning = Base64Encoder.stringResource(2131689542, composer);
                                TextAppearance hintStyle = ImageProcessor.typography(composer).hintStyle;
                                LabelComposables.labelText(dayWarning, null, ImageProcessor.colorScheme(composer).hintColor, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                            } else {
                                composer.startReplaceGroup(-1298312544);
                            }
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        composer.end(false);
                        LabelComposables.labelText(StateWrapper.textWithDp(8.0F, 2131689500, composer, composer, modifier), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, ImageProcessor.typography(composer).labelStyle, composer, 0, 0, 131070);
                        ByteArrayUtils.column(null, LocalsRegistry.spacing(6.0F), null, null, 0, 0,
                                InviteIdCodec.composableLambda(1638590810, new OverrideColorLambda(selectedDays, (byte) 2), composer), composer,
                                1572912, 61);
                        // A warning in hint colour appears when no days are selected. The
                        // selection column above is still drawn, so the user can add days.
                        if (((Set) selectedDays.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1265751632);
                            String emptyWarning = Base64Encoder.stringResource(2131689562, composer);
                            TextAppearance hintStyle = ImageProcessor.typography(composer).hintStyle;
                            LabelComposables.labelText(emptyWarning, null, ImageProcessor.colorScheme(composer).hintColor, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1298312544);
                        }
                        composer.end(false);
                        RowLayout showWeeksRowPolicy = RowLayoutFactory.rowLayout(startArrangement, centerVertically, composer, 48);
                        int showWeeksRowHash = Long.hashCode(composer.compoundKeyHash);
                        KeyValue showWeeksRowScope = composer.currentScope();
                        Modifier showWeeksRowModifier = ThemeResolver.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, textStyleSmall, showWeeksRowPolicy);
                        ComposerSetters.set(composer, textStyleMedium, showWeeksRowScope);
                        HashUpdater.update(showWeeksRowHash, composer, textStyleLabel, composer, shadowStyle);
                        ComposerSetters.set(composer, textStyleLarge, showWeeksRowModifier);
                        boolean showWeeksOn = (Boolean) showWeeks.getValue();
                        Object showWeeksHandler = composer.rememberedValue();
                        if (showWeeksHandler == empty) {
                            showWeeksHandler = new StateAction(showWeeks, (byte) 6);
                            composer.updateRememberedValue(showWeeksHandler);
                        }
                        ChatNotifier.toggle(showWeeksOn, (Function1) showWeeksHandler, null, false, null, composer, 48, 60);
                        Object showWeeksClick = composer.rememberedValue();
                        if (showWeeksClick == empty) {
                            showWeeksClick = new StateSetter(showWeeks, (byte) 7);
                            composer.updateRememberedValue(showWeeksClick);
                        }
                        Modifier zoneColumnModifier = IconResources.clickable(modifier, false, null, (Function0) showWeeksClick, 15);
                        ProviderValue zoneColumnPolicy = ProvidableFactory.remember(topArrangement, startAlignment, composer, 0);
                        int zoneColumnHash = Long.hashCode(composer.compoundKeyHash);
                        KeyValue zoneColumnScope = composer.currentScope();
                        Modifier zoneColumnResolved = ThemeResolver.resolve(composer, zoneColumnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, textStyleSmall, zoneColumnPolicy);
                        ComposerSetters.set(composer, textStyleMedium, zoneColumnScope);
                        HashUpdater.update(zoneColumnHash, composer, textStyleLabel, composer, shadowStyle);
                        ComposerSetters.set(composer, textStyleLarge, zoneColumnResolved);
                        String zoneId;
                        // Falls back to the system default zone when there is no item or the item
                        // has no zone id. getClass throws on a null id, so a null never reaches
                        // the formatted label.
                        if (item == null || (zoneId = item.zoneId) == null) {
                            zoneId = ZoneId.systemDefault().getId();
                            zoneId.getClass();
                        }
                        String zoneLabel = Base64Encoder.formattedStringResource(2131689535, new Object[]{zoneId}, composer);
                        LabelComposables.labelText(zoneLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                        String zoneHint = Base64Encoder.stringResource(2131689536, composer);
                        TextAppearance zoneHintStyle = ImageProcessor.typography(composer).hintStyle;
                        LabelComposables.labelText(zoneHint, null, ImageProcessor.colorScheme(composer).hintColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, zoneHintStyle, composer, 0, 0, 131066);
                        // Three groups close here in order: the time-zone column node, the
                        // show-weeks row node that the column sits inside, and the replace group
                        // opened when the repeat details are drawn.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    }
                    FileDeleter.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    MutableState weekdayState = this.weekdayState;
                    ByteArrayUtils.column(null, LocalsRegistry.spacing(6.0F), null, null, 0, 0,
                            InviteIdCodec.composableLambda(1379132350, new OptionsListContent(weekdayState, this.options), composer), composer,
                            1572912, 61);
                    FileDeleter.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    Function0 onClose = this.onClose;
                    // The close button appears only when onClose is non-null. Its handler holds
                    // both onClose and onConfirm.
                    if (onClose != null) {
                        composer.startReplaceGroup(-1263785829);
                        // The non-short-circuit | is needed so that both changed calls run on
                        // every pass, each keeping its own slot. With || a true first result would
                        // skip the second call and shift the slots after it. The handler is
                        // rebuilt whenever either callback instance changes, so it never calls an
                        // old callback.
                        boolean callbacksChanged = composer.changed(onClose) | composer.changed(onConfirm);
                        Object closeHandler = composer.rememberedValue();
                        if (callbacksChanged || closeHandler == empty) {
                            closeHandler = new CallbackPair(onClose, onConfirm, (byte) 0);
                            composer.updateRememberedValue(closeHandler);
                        }
                        CardComposables.button((Function0) closeHandler, null, false, null, null, null, ByteArrayUtils.defaultLeadingContent, composer,
                                805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1298312544);
                    }
                    composer.end(false);
                    // The button row takes the remaining width through weight 1 and centres its
                    // children.
                    Modifier buttonRowModifier = SizeModifiers.weight(modifier, 1.0F);
                    RowLayout buttonRowPolicy = RowLayoutFactory.rowLayout(LocalsRegistry.centerAlignment, centerVertically, composer, 54);
                    int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                    KeyValue buttonRowScope = composer.currentScope();
                    Modifier buttonRowResolved = ThemeResolver.resolve(composer, buttonRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, textStyleSmall, buttonRowPolicy);
                    ComposerSetters.set(composer, textStyleMedium, buttonRowScope);
                    HashUpdater.update(buttonRowHash, composer, textStyleLabel, composer, shadowStyle);
                    ComposerSetters.set(composer, textStyleLarge, buttonRowResolved);
                    // The first button in the row calls onConfirm directly. The primary button
                    // goes through the remembered SaveLambda and is enabled only by the enabled
                    // flag.
                    CardComposables.button(onConfirm, null, false, null, null, null, ByteArrayUtils.secondaryContent, composer, 805306368, 510);
                    // Only content, item and onConfirm are compared. The remaining captures are
                    // the state holders this object was built with. Anything newly captured by
                    // SaveLambda must also join this check, or the remembered handler keeps the
                    // value from the pass that first built it. The | again keeps all three changed
                    // calls running.
                    boolean saveChanged = composer.changed(content) | composer.changedInstance(item) | composer.changed(onConfirm);
                    Object saveHandler = composer.rememberedValue();
                    if (saveChanged || saveHandler == empty) {
                        saveHandler = new SaveLambda(content, onConfirm, repeatEnabled, expanded, endDate, showYear, monthDay, title, item,
                                showWeeks, mode, frequency, interval, firstDayOfWeek, startDate, endType, occurrenceCount, selectedDays,
                                weekdayState);
                        composer.updateRememberedValue(saveHandler);
                    }
                    CardComposables.primaryButton((Function0) saveHandler, null, this.enabled, null, null, null, null, null,
                            ByteArrayUtils.primaryContent, composer, 805306368, 506);
                    // The first end closes the button row node and the second closes the outer
                    // column node opened at the top of this body.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
