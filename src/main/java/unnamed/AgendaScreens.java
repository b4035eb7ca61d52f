/*
 * Draws a chat app's agenda with Jetpack Compose: a list or month-calendar view of agenda entries
 * built from chat messages and reminders, entry rows with a checkbox or icon and an action menu,
 * an event editor dialog, a reminder date-time dialog, a month grid and a time picker.
 * createViewState turns a dispatch function and a view model into the ActionSet, reminder entries
 * and agenda items that agendaScreen consumes. agendaScreen converts messages into ListEntry
 * values and expands them into AgendaEntry lists, either for one day or for the chosen filter,
 * narrowed by matchesFilter. It hands those lists to lazy-list content and opens eventEditor or a
 * delete dialog from remembered state. buildDraft and buildRecurrence turn states of the shapes
 * the editor remembers into an EventDraft. Every composable closes each group or node it starts,
 * in the same nesting order, and all of them read the shared eventColors palette through 1-based
 * colour indexes, with 0 meaning no colour.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import androidx.compose.ui.text.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ChipKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public abstract class AgendaScreens {
    /**
     * Palette indexed by an item's colorIndex minus one. Stored indexes run from 1 to 4. Any index
     * outside 1..size, 0 included, draws no dot in eventItem and itemSummary and a neutral
     * onSurfaceVariant dot in monthGrid.
     */
    public static final List eventColors;

    static {
        // Exactly four entries, matching the four colour filter chips (indexes 1 to 4) and the
        // four colour names edited in agendaScreen. A longer palette also needs those fixed 1..4
        // loops widened.
        Long[] colors = new Long[4];
        colors[0] = ColorKt.Color(4283404023L);
        colors[1] = ColorKt.Color(4293228859L);
        colors[2] = ColorKt.Color(4282231405L);
        colors[3] = ColorKt.Color(4291386254L);
        eventColors = ListUtils.listOf(colors);
    }

    /**
     * Shows text upper-cased in the default locale with the body-medium style. It uses the
     * scheme's error colour when highlighted and onSurfaceVariant otherwise. Bit 2 of defaults
     * means the caller left highlighted out, and it then counts as false.
     */
    public static final void uppercaseLabel(String text, boolean highlighted, Composer composer, int changed, int defaults) {
        int dirty;

        composer.startRestartGroup(1300187509);
        // Each parameter owns a three-bit slot of the changed mask, starting at bit 1, by the
        // Compose runtime convention. For text, 4 records that it differs from the last
        // composition and 2 that it is equal, so the skip test below can tell whether anything
        // moved.
        dirty = changed | (composer.changed(text) ? 4 : 2);
        // A defaulted highlighted gets slot value 48, binary 011 in slot 1, which is the static
        // marker. A default can therefore never be the reason this group re-runs.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        // Runs the body unless bit 0 (force) is clear and each slot's low bit is set, meaning
        // equal or static: (dirty & 0x13) equals 18 exactly then. Otherwise the whole group is
        // skipped with skipToGroupEnd and the old output stays.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if ((defaults & 2) != 0) {
                highlighted = false;
            }
            // toUpperCase follows the default locale's rules, so the same text can come out
            // differently per device. In a Turkish locale, for example, "i" becomes the dotted
            // capital "İ" instead of "I".
            Locale locale = Locale.getDefault();
            locale.getClass();
            String upper = text.toUpperCase(locale);
            upper.getClass();
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            long color;
            if (highlighted) {
                // Each colour branch opens its own replace group with a distinct key. Switching
                // highlighted then swaps the group instead of reusing the other branch's slot for
                // the consume call.
                composer.startReplaceGroup(-355279046);
                color = ColorValue.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-355277851);
                color = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            TextComposable.text(
                    upper,
                    SizeModifiers.padding(Modifier.Companion, 4.0f, 16.0f, 0.0f, 4.0f, 4),
                    color,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope receives a TextContent built from the same four arguments, as the
        // action to run when only this group recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(text, highlighted, changed, defaults));
        }
    }

    /**
     * Text field for one integer in range. It starts from value as text and, when padded, runs it
     * through Analytics.padStart with width 2. Typed text goes to a remembered PickerCallback that
     * holds onChange, the text state and the range. Bit 8 of defaults means padded was left out,
     * and it then counts as false.
     */
    public static final void numberPicker(int value, IntRange range, String label, boolean padded, Function1 onChange, Composer composer, int changed, int defaults) {
        int dirty;

        composer.startRestartGroup(-475899547);
        // value, range, label, padded and onChange fill slots 0 to 4. label, padded and onChange
        // are compared only when the caller's changed mask leaves their slot at 0 (unknown);
        // otherwise the caller's verdict is kept.
        dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(range) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        // A defaulted padded is marked static: 3072 is binary 011 in slot 3, so the default never
        // triggers recomposition.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(padded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onChange) ? 16384 : 8192;
        }
        // 0x2493 picks the low bit of slots 0 to 4 plus the force bit. 9362 is all five low bits
        // set, so the body is skipped only when every parameter is equal or static.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if ((defaults & 8) != 0) {
                padded = false;
            }
            // Slot 0 reading 4 means value differs from the last composition. The text state is
            // then rebuilt, so a new value from outside replaces whatever the user had typed,
            // while an unchanged value keeps the in-progress text. For example, value moving from
            // 7 to 8 resets the field to "8", or its padded form.
            boolean valueChanged = (dirty & 0xe) == 4;
            Object textValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (valueChanged || textValue == empty) {
                String digits = String.valueOf(value);
                textValue = SnapshotStateKt.mutableStateOf(padded ? Analytics.padStart(2, digits) : digits, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(textValue);
            }
            State textState = (MutableState) textValue;
            // Reading the state during composition subscribes this group, so any write to
            // textState recomposes the field with the new text.
            String current = (String) textState.getValue();
            KeyboardOptions keyboard = KeyboardConfig.of(3, 123);
            Modifier fieldModifier = SizeModifiers.width(Modifier.Companion, 84.0f);
            // The callback is rebuilt when the text state object, the range instance or onChange
            // changes; (dirty & 0xe000) == 16384 is slot 4 marked different. Otherwise the
            // remembered instance keeps the field's value-change lambda identical across
            // recompositions.
            boolean callbackChanged = composer.changed(textState) | composer.changedInstance(range) | (dirty & 0xe000) == 16384;
            Object onValueChange = composer.rememberedValue();
            if (callbackChanged || onValueChange == empty) {
                onValueChange = new PickerCallback(onChange, textState, range, (byte) 1);
                composer.updateRememberedValue(onValueChange);
            }

            // The label composable goes through rememberComposableLambda with a fixed key. The
            // same wrapper instance is reused across recompositions and only its TextLambda block
            // with the current label is swapped in.
            OutlinedTextFieldKt.OutlinedTextField(
                    current,
                    (Function1) onValueChange,
                    fieldModifier,
                    false,
                    false,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1201821323, true, new TextLambda(label, (byte) 3), composer, 54),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    keyboard,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573248,
                    12779520,
                    0,
                    8224696);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DeferredCallAction gets padded after default resolution along with the defaults mask
            // as passed. A restart therefore resolves the default again to the same false.
            scope.updateScope(new DeferredCallAction(value, range, label, padded, onChange, changed, defaults));
        }
    }

    /**
     * Draws one agenda entry as a rounded, full-width row: a status icon or a checkbox, a text
     * column with the title and a joined detail line, and a dropdown menu. Chat names come through
     * chatNameOf, and every menu action goes through actions, onEdit and onDelete.
     */
    public static final void eventItem(AgendaEntry entry, boolean showDate, Function1 chatNameOf, ActionSet actions, Function0 onEdit, Function0 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-48477306);
        // Slot 1 (showDate) is compared only when the caller left it unknown. The remaining slots
        // are always compared, so a change to chatNameOf, actions, onEdit or onDelete forces this
        // row to recompose.
        int dirtyBase = changed | (composer.changedInstance(entry) ? 4 : 2);
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changed(showDate) ? 32 : 16) : dirtyBase)
                | (composer.changedInstance(chatNameOf) ? 256 : 128) | (composer.changed(actions) ? 2048 : 1024)
                | (composer.changedInstance(onEdit) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536);
        // 0x12493 takes the low bit of all six slots plus bit 0. 74898 means every slot is equal
        // or static and nothing forces a run.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // expanded is remembered without keys, so the menu state belongs to this row's
            // position and survives new entry values. It starts closed.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            ContactRow item = entry.item;
            String chatKey = entry.chatKey;
            EntryStatus status = entry.status;
            boolean done = entry.done;
            EntryStatus pending = EntryStatus.PENDIENTE;
            Number reminderAt = null;
            boolean isTask;
            // An entry counts as a task when its status is PENDIENTE or its item is of type TAREA.
            // An entry without an item and with any other status is not a task.
            if (status != pending && (item != null ? item.type : null) != ItemType.TAREA) {
                isTask = false;
            } else {
                isTask = true;
            }
            // dimmed is 1 for done entries and for past entries that are not tasks. For example, a
            // past CITA not done gives 1, while a past pending task gives 0 and keeps full colour.
            int dimmed = !done && (!entry.past || isTask) ? 0 : 1;

            // Each layout node below follows the same emission order. The measure policy and
            // locals are read and a reusable node is started, then created on first insertion or
            // reused afterwards. Policy, locals, key hash and modifier are written next, and a
            // matching endNode closes the node. Reordering these steps or dropping an endNode
            // unbalances the slot table.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, base);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setPolicy, policy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, hash, setHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, modifier);
            // Full width and clipped to 12 dp rounded corners. The clickable comes after the clip
            // in the chain, so its touch feedback stays inside the rounded shape.
            Modifier modifier2 = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), SizeModifiers.rounded(12.0F));
            // Click and long click each get a StateLambda over expanded, with tags 14 and 15. Both
            // are remembered once, because the expanded state object never changes identity for
            // this row.
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new StateLambda(expanded, (byte) 14);
                composer.updateRememberedValue(onClick);
            }
            Function0 clickHandler = (Function0) onClick;
            Object onLongClick = composer.rememberedValue();
            if (onLongClick == empty) {
                onLongClick = new StateLambda(expanded, (byte) 15);
                composer.updateRememberedValue(onLongClick);
            }
            // Padding comes after combinedClickable in the chain, so it insets the content while
            // the touch area still covers the whole rounded row.
            Modifier modifier3 = SizeModifiers.padding(SizeModifiers.combinedClickable(modifier2, clickHandler, (Function0) onLongClick), 4.0f, 6.0f);

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy row = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, row);
            NodeWriter.set(composer, setLocals, rowLocals);
            NodeWriter.setInt(composer, rowHash, setHash);
            NodeWriter.set(composer, setModifier, rowModifier);
            // Entries that are neither tasks nor done get a 48 dp icon cell. Tasks and done
            // entries get a checkbox instead, so a done entry of any kind shows a checked box.
            if (!isTask && !done) {
                composer.startReplaceGroup(1391209891);
                Modifier iconBox = SizeModifiers.width(base, 48.0f);
                MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, iconBox);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setPolicy, boxMeasure);
                NodeWriter.set(composer, setLocals, boxLocals);
                NodeWriter.setInt(composer, boxHash, setHash);
                NodeWriter.set(composer, setModifier, resolvedModifier);
                int kind = status.ordinal();
                // The icon depends only on the status ordinal. Ordinals 2 and 3 each have their
                // own drawable, and every other ordinal shares a third one.
                int iconRes = kind != 2 ? kind != 3 ? 2131165296 : 2131165340 : 2131165348;
                IconComposables.icon(iconRes, 18.0f, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1390746441);
                boolean checked = entry.done;
                // The toggle callback is rebuilt when actions (slot 3, bits 0x1c00) is marked
                // different or the entry instance changes, since EventToggleCallback captures
                // both.
                boolean toggleChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(entry);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new EventToggleCallback(entry, actions, (byte) 1);
                    composer.updateRememberedValue(onToggle);
                }
                // The checkbox shows the entry's stored done flag directly. It only changes state
                // once the entry passed in is replaced with one whose flag differs.
                CheckboxKt.Checkbox(checked, (Function1) onToggle, null, false, null, null, composer, 0, 60);
                composer.endReplaceGroup();
            }

            // The text column takes all width left after the icon or checkbox (weight 1 with
            // fill).
            Modifier weight = RowScopeInstance.INSTANCE.weight(base, 1f, true);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, column);
            NodeWriter.set(composer, setLocals, columnLocals);
            NodeWriter.setInt(composer, columnHash, setHash);
            NodeWriter.set(composer, setModifier, columnModifier);
            String title = entry.title;
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle bodyText = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            // Done entries are struck through regardless of dimming. The colour choice below is
            // separate, so a done entry is both struck through and dimmed.
            TextDecoration strike = done ? TextDecoration.Companion.getLineThrough() : null;
            long titleColor;
            CompositionLocal colorKey;
            // Dimmed entries use onSurfaceVariant for the title; all others use onSurface.
            if (dimmed != 0) {
                composer.startReplaceGroup(1945283254);
                colorKey = ColorSchemeKt.getLocalColorScheme();
                titleColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorKey));
            } else {
                composer.startReplaceGroup(1945284783);
                colorKey = ColorSchemeKt.getLocalColorScheme();
                titleColor = ColorValue.onSurface((ColorScheme) composer.consume(colorKey));
            }
            composer.endReplaceGroup();

            TextComposable.text(
                    title,
                    null,
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    strike,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    bodyText,
                    composer,
                    0,
                    24960,
                    110074);

            // Detail parts are collected in display order: date, then time or the all-day label,
            // then chat text, recurrence, zone id and reminder time. They are joined with a middle
            // dot further down.
            ArrayList details = new ArrayList<>();
            DateLimit dateTime = entry.dateTime;
            // Without a dateTime, no date or time part is added. The empty replace group keeps the
            // two branches under distinct keys.
            if (dateTime == null) {
                composer.startReplaceGroup(174405201);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(174405202);
                // The date part is added only when the caller passes showDate as true.
                if (showDate) {
                    details.add(UiUtils.formatDate(dateTime.date));
                }
                // All-day items replace the clock time with a fixed string resource. Entries
                // without an item are never treated as all-day.
                if (item != null && item.allDay) {
                    composer.startReplaceGroup(-115585756);
                    details.add(StringResources_androidKt.stringResource(2131689564, composer, 0));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-115476791);
                    composer.endReplaceGroup();
                    int minutes = dateTime.minutes;
                    context.getClass();
                    // The pattern follows the device's 24-hour setting. For example, 870 minutes
                    // becomes LocalTime 14:30, shown as "14:30", or as "2:30 PM" in an English
                    // format locale.
                    String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
                    // minutes must lie in 0..1439, since LocalTime.of throws DateTimeException for
                    // an hour of 24 or more.
                    LocalTime localTime = LocalTime.of(minutes / 60, minutes % 60);
                    Locale loc = Locale.getDefault(Locale.Category.FORMAT);
                    loc.getClass();
                    String formatted = localTime.format(DateTimeFormatter.ofPattern(pattern, loc));
                    formatted.getClass();
                    details.add(formatted);
                }
                composer.endReplaceGroup();
            }

            // Status ordinals 2 and 3 each add a string resource formatted with the chat name from
            // chatNameOf. A null chatKey or a null name fills the placeholder with an empty
            // string. Other statuses add no chat part.
            int kind = status.ordinal();
            String blank = "";
            if (kind != 2) {
                if (kind != 3) {
                    composer.startReplaceGroup(1945313194);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1945309596);
                    String chatName;
                    if (chatKey != null) {
                        chatName = (String) chatNameOf.invoke(chatKey);
                    } else {
                        chatName = null;
                    }
                    details.add(StringResources_androidKt.stringResource(2131689517, new Object[]{chatName != null ? chatName : blank}, composer, 0));
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1945303876);
                String chatName;
                if (chatKey != null) {
                    chatName = (String) chatNameOf.invoke(chatKey);
                } else {
                    chatName = null;
                }
                details.add(StringResources_androidKt.stringResource(2131689558, new Object[]{chatName == null ? "" : chatName}, composer, 0));
                composer.endReplaceGroup();
            }

            RecurrenceRule recurrence;
            if (item != null) {
                recurrence = item.recurrence;
            } else {
                recurrence = null;
            }
            // A recurring item adds recurrenceLabel's text. Replace groups 175222454 and 175222455
            // keep the two cases apart, because recurrenceLabel opens groups of its own.
            if (recurrence == null) {
                composer.startReplaceGroup(175222454);
            } else {
                composer.startReplaceGroup(175222455);
                details.add(recurrenceLabel(recurrence, composer));
            }
            composer.endReplaceGroup();

            // A fixed time zone is shown as its raw zone id string.
            if (item != null) {
                String zoneId = item.zoneId;
                if (zoneId != null) {
                    details.add(zoneId);
                }
            }

            if (item != null) {
                reminderAt = item.reminderAt;
            }
            if (reminderAt == null) {
                composer.startReplaceGroup(175355971);
            } else {
                composer.startReplaceGroup(175355972);
                // The reminder is a Number of epoch seconds. It is truncated to a long and only
                // its minute of day is kept, so a reminder on another day still shows just its
                // clock time.
                int reminderMinutes = MathUtils.fromEpochSeconds((long) reminderAt.doubleValue()).minutes;
                context.getClass();
                String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
                Object[] args = new Object[1];
                LocalTime localTime = LocalTime.of(reminderMinutes / 60, reminderMinutes % 60);
                Locale loc = Locale.getDefault(Locale.Category.FORMAT);
                loc.getClass();
                (args[0] = localTime.format(DateTimeFormatter.ofPattern(pattern, loc))).getClass();
                details.add(StringResources_androidKt.stringResource(2131689553, args, composer, 0));
            }
            composer.endReplaceGroup();

            // The detail row is emitted only when at least one part exists. Its leading colour dot
            // shows only for colorIndex 1 to eventColors.size().
            if (!details.isEmpty()) {
                composer.startReplaceGroup(175637700);
                MeasurePolicy detailsRow = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int detailsHash = composer.getCompoundKeyHash();
                CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setPolicy, detailsRow);
                NodeWriter.set(composer, setLocals, detailsLocals);
                NodeWriter.setInt(composer, detailsHash, setHash);
                NodeWriter.set(composer, setModifier, detailsModifier);
                if (item != null) {
                    int colorIndex = item.colorIndex;
                    List colors = AgendaScreens.eventColors;
                    int size = colors.size();
                    // For example, colorIndex 3 draws palette entry 2, while 0 or 5 skips both the
                    // dot and its 6 dp spacer.
                    if (1 <= colorIndex && colorIndex <= size) {
                        composer.startReplaceGroup(439663567);
                        BoxKt.Box(SizeModifiers.background(ClipKt.clip(SizeModifiers.size(base, 8.0F), RoundedCornerShapeKt.getCircleShape()), (Long) colors.get(colorIndex - 1), RectangleShapeKt.getRectangleShape()), composer, 0);
                        SpacerKt.Spacer(SizeModifiers.width(base, 6.0F), composer, 0);
                    } else {
                        composer.startReplaceGroup(380129245);
                    }
                } else {
                    composer.startReplaceGroup(380129245);
                }
                composer.endReplaceGroup();

                // Parts are joined with a spaced middle dot, so three parts a, b and c read "a · b
                // · c".
                String joined = CollectionUtils.joinToString(details, " \u00b7 ", null, null, null, 62);
                TextStyle detailsStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                long detailsColor;
                // Overdue entries that are not done use the large color for the details line.
                // colorKey was set to LocalColorScheme in both branches of the title color
                // choice.
                if (entry.due == DueStatus.ATRASADO && !done) {
                    composer.startReplaceGroup(440125374);
                    detailsColor = ColorValue.error((ColorScheme) composer.consume(colorKey));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(440225907);
                    detailsColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorKey));
                    composer.endReplaceGroup();
                }

                TextComposable.text(
                        joined,
                        null,
                        detailsColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        detailsStyle,
                        composer,
                        0,
                        24960,
                        110586);
                // Closes the detail row node opened just above. The endNode calls further down
                // then close the text column and the clickable row, in that order.
                composer.endNode();
            } else {
                composer.startReplaceGroup(116245916);
            }

            // Closes whichever of groups 175637700 or 116245916 was opened for the detail line.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();

            // The menu is visible while expanded is true. Dismissal goes through a third
            // StateLambda (tag 16) over the same state.
            boolean menuExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composer.rememberedValue();

            if (onDismiss == empty) {
                onDismiss = new StateLambda(expanded, (byte) 16);
                composer.updateRememberedValue(onDismiss);
            }

            // The menu content lambda captures the entry, its task flag, item, actions, the edit
            // and delete callbacks and expanded. Its items thus have everything they use about
            // this entry, including the state that shows the menu.
            Widgets.dropdownMenu(
                    menuExpanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(787203441, true, new EventContentLambda(entry, isTask, actions, onEdit, item, onDelete, expanded), composer, 54),
                    composer, 48
            );

            // The dropdown is emitted after the row closes but before this endNode, so it sits
            // inside the outer Box alongside the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // EventItemUpdate carries every argument this call received, including the caller's
            // changed mask, to replay the row on a restart.
            scope.updateScope(new EventItemUpdate(entry, showDate, chatNameOf, actions, onEdit, onDelete, changed));
        }
    }

    /**
     * Dialog for creating or editing an agenda item. On first composition it remembers one state
     * per editable field, seeded from item or from fixed defaults. It then passes all of them,
     * with the callbacks, to RepeatPickerContent inside a BasicAlertDialog. Defaults bits 2, 4 and
     * 32 mark initialTitle, creating and onDelete as left out.
     */
    public static final void eventEditor(ContactRow item, String initialTitle, boolean creating, List colorNames, ValueCallback onSave, Function0 onDelete, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // getClass on onSave and onDismiss throws NullPointerException at once when either is
        // null, before any group is started.
        onSave.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(363193694);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted title is marked static and resolved to an empty string only inside the
        // executing branch.
        int titleDefault = defaults & 2;
        String title;
        if (titleDefault != 0) {
            dirty |= 0x30;
            title = initialTitle;
        } else if ((changed & 0x30) == 0) {
            title = initialTitle;
            dirty |= composer.changed(initialTitle) ? 32 : 16;
        } else {
            title = initialTitle;
        }
        int creatingDefault = defaults & 4;
        if (creatingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(creating) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(colorNames) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        int deleteDefault = defaults & 0x20;
        Function0 deleteAction;
        if (deleteDefault != 0) {
            dirty |= 0x30000;
            deleteAction = onDelete;
        } else if ((0x30000 & changed) == 0) {
            deleteAction = onDelete;
            dirty |= composer.changedInstance(onDelete) ? 131072 : 65536;
        } else {
            deleteAction = onDelete;
        }
        // onDismiss sits in slot 6 (bits 19 to 21). It is compared only when the caller did not
        // already supply its state.
        int allDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288) : dirty;
        // 0x92493 covers the low bit of slots 0 to 6 plus bit 0. 599186 means all seven slots are
        // equal or static.
        if (composer.shouldExecute((allDirty & 0x92493) != 599186, allDirty & 1)) {
            if (titleDefault != 0) {
                title = "";
            }
            boolean isCreating = creatingDefault != 0 ? false : creating;
            if (deleteDefault != 0) {
                deleteAction = null;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object nowValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The opening moment is remembered once. today and the default start hour therefore
            // stay fixed while the dialog stays composed, even across midnight.
            if (nowValue == empty) {
                nowValue = MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L);
                composer.updateRememberedValue(nowValue);
            }
            DateLimit now = (DateLimit) nowValue;
            CalendarDate today = now.date;
            // All states below are remembered without keys. They seed from item only on the first
            // composition, so a different item passed to the same dialog instance keeps the old
            // values.
            Object titleValue = composer.rememberedValue();
            if (titleValue == empty) {
                titleValue = SnapshotStateKt.mutableStateOf(title, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(titleValue);
            }
            MutableState titleState = (MutableState) titleValue;
            Object hasTimeValue = composer.rememberedValue();
            if (hasTimeValue == empty) {
                // hasTime starts true for a new item (item null) or for one with a start. An
                // existing item without a start opens with no time.
                hasTimeValue = SnapshotStateKt.mutableStateOf((item != null ? item.start : null) != null || item == null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hasTimeValue);
            }
            MutableState hasTimeState = (MutableState) hasTimeValue;
            Object dateValue = composer.rememberedValue();
            if (dateValue == empty) {
                DateLimit start;
                CalendarDate startDate;
                // The chain falls back to today when item, its start or the start's date is null.
                if (item == null || (start = item.start) == null || (startDate = start.date) == null) {
                    startDate = today;
                }
                dateValue = SnapshotStateKt.mutableStateOf(startDate, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dateValue);
            }
            MutableState dateState = (MutableState) dateValue;
            Object monthValue = composer.rememberedValue();
            if (monthValue == empty) {
                // The visible month is the first day of the chosen date's month. For example, day
                // 17 of a month gives day 1 of that same month and year.
                monthValue = SnapshotStateKt.mutableStateOf(new CalendarDate(((CalendarDate) dateState.getValue()).year, ((CalendarDate) dateState.getValue()).month, 1), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(monthValue);
            }
            MutableState visibleMonthState = (MutableState) monthValue;
            Object minutesValue = composer.rememberedValue();
            if (minutesValue == empty) {
                DateLimit start;
                int minutes;
                if (item != null && (start = item.start) != null) {
                    minutes = start.minutes;
                } else {
                    // The default start is the next full hour, capped at 23:00. For example, 605
                    // minutes (10:05) gives hour 11 and so 660 minutes. 1420 minutes (23:40) gives
                    // hour 24, capped to 23, so 1380.
                    int nextHour = now.minutes / 60 + 1;
                    minutes = (nextHour > 23 ? 23 : nextHour) * 60;
                }
                minutesValue = SnapshotStateKt.mutableStateOf(minutes, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(minutesValue);
            }
            MutableState minutesState = (MutableState) minutesValue;
            Object allDayValue = composer.rememberedValue();
            if (allDayValue == empty) {
                allDayValue = SnapshotStateKt.mutableStateOf(item != null && item.allDay, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(allDayValue);
            }
            MutableState allDayState = (MutableState) allDayValue;
            Object taskValue = composer.rememberedValue();
            if (taskValue == empty) {
                taskValue = SnapshotStateKt.mutableStateOf((item != null ? item.type : null) == ItemType.TAREA, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(taskValue);
            }
            MutableState taskState = (MutableState) taskValue;
            Object colorValue = composer.rememberedValue();
            if (colorValue == empty) {
                // New items start with colour index 0, which draws no colour dot.
                colorValue = SnapshotStateKt.mutableStateOf(item != null ? item.colorIndex : 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(colorValue);
            }
            MutableState colorState = (MutableState) colorValue;
            Object remindersValue = composer.rememberedValue();
            if (remindersValue == empty) {
                List reminders;
                Set reminderSet;
                // Reminders become a set, so duplicates collapse. A new item starts from
                // TypeIndex.newSet(0).
                if (item != null && (reminders = item.reminders) != null) {
                    reminderSet = CollectionUtils.toSet(reminders);
                } else {
                    reminderSet = TypeIndex.newSet(0);
                }
                remindersValue = SnapshotStateKt.mutableStateOf(reminderSet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remindersValue);
            }
            MutableState remindersState = (MutableState) remindersValue;
            Object fixedZoneValue = composer.rememberedValue();
            if (fixedZoneValue == empty) {
                // The fixed-zone switch starts on exactly when the item already stores a zoneId.
                fixedZoneValue = SnapshotStateKt.mutableStateOf((item != null ? item.zoneId : null) != null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fixedZoneValue);
            }
            MutableState fixedZoneState = (MutableState) fixedZoneValue;
            RecurrenceRule recurrence;
            if (item != null) {
                recurrence = item.recurrence;
            } else {
                recurrence = null;
            }
            Object choiceValue = composer.rememberedValue();
            Frequency weekly = Frequency.SEMANAL;
            if (choiceValue == empty) {
                // No rule gives NUNCA. A rule with no until, no count, no days and interval 1 maps
                // frequency ordinals 0 to 3 to DIA, SEMANA, MES and ANIO. Interval 2 with SEMANAL
                // gives DOS_SEMANAS, and anything else is OTRA. For example, a weekly rule with
                // interval 3, or with chosen days, opens as OTRA.
                RecurrenceChoice choice;
                if (recurrence == null) {
                    choice = RecurrenceChoice.NUNCA;
                } else {
                    Frequency frequency = recurrence.frequency;
                    CalendarDate until = recurrence.until;
                    choice = RecurrenceChoice.OTRA;
                    if (until == null && recurrence.count == null && ((Collection) recurrence.days).isEmpty()) {
                        int interval = recurrence.interval;
                        if (interval == 1) {
                            int ordinal = frequency.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            ErrorLog.unreachable();
                                            return;
                                        }
                                        choice = RecurrenceChoice.ANIO;
                                    } else {
                                        choice = RecurrenceChoice.MES;
                                    }
                                } else {
                                    choice = RecurrenceChoice.SEMANA;
                                }
                            } else {
                                choice = RecurrenceChoice.DIA;
                            }
                        } else if (interval == 2 && frequency == weekly) {
                            choice = RecurrenceChoice.DOS_SEMANAS;
                        }
                    }
                }
                choiceValue = SnapshotStateKt.mutableStateOf(choice, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(choiceValue);
            }
            MutableState choiceState = (MutableState) choiceValue;
            Object frequencyValue = composer.rememberedValue();
            if (frequencyValue == empty) {
                // Frequency, interval, days, end type, until and count always get values, even
                // with no rule. Switching to the custom choice therefore starts from SEMANAL,
                // interval 1 and no days.
                Frequency frequency = weekly;
                if (recurrence != null) {
                    Frequency current = recurrence.frequency;
                    if (current != null) {
                        frequency = current;
                    }
                }
                frequencyValue = SnapshotStateKt.mutableStateOf(frequency, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(frequencyValue);
            }
            MutableState frequencyState = (MutableState) frequencyValue;
            Object intervalValue = composer.rememberedValue();
            if (intervalValue == empty) {
                intervalValue = SnapshotStateKt.mutableStateOf(recurrence != null ? recurrence.interval : 1, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(intervalValue);
            }
            MutableState intervalState = (MutableState) intervalValue;
            Object daysValue = composer.rememberedValue();
            if (daysValue == empty) {
                Set days;
                if (recurrence == null || (days = recurrence.days) == null) {
                    days = EmptySet.INSTANCE;
                }
                daysValue = SnapshotStateKt.mutableStateOf(days, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(daysValue);
            }
            MutableState daysState = (MutableState) daysValue;
            Object endTypeValue = composer.rememberedValue();
            if (endTypeValue == empty) {
                // until takes precedence over count when both are set. until gives FECHA,
                // otherwise count gives VECES, otherwise NUNCA.
                endTypeValue = SnapshotStateKt.mutableStateOf((recurrence != null ? recurrence.until : null) != null ? EndType.FECHA
                        : (recurrence != null ? recurrence.count : null) != null ? EndType.VECES : EndType.NUNCA, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(endTypeValue);
            }
            MutableState endTypeState = (MutableState) endTypeValue;
            Object untilValue = composer.rememberedValue();
            if (untilValue == empty) {
                CalendarDate until;
                if (recurrence == null || (until = recurrence.until) == null) {
                    // Without a stored end date, the until state starts from
                    // today.advance(today.day, 3L).
                    until = today.advance(today.day, 3L);
                }
                untilValue = SnapshotStateKt.mutableStateOf(until, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(untilValue);
            }
            MutableState untilState = (MutableState) untilValue;
            Object untilMonthValue = composer.rememberedValue();
            if (untilMonthValue == empty) {
                // The until picker's visible month is until's year and month with day 1, like the
                // month state for the start date.
                untilMonthValue = SnapshotStateKt.mutableStateOf(new CalendarDate(((CalendarDate) untilState.getValue()).year, ((CalendarDate) untilState.getValue()).month, 1), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(untilMonthValue);
            }
            MutableState untilMonthState = (MutableState) untilMonthValue;
            Object countValue = composer.rememberedValue();
            if (countValue == empty) {
                Integer count;
                int countNumber;
                if (recurrence != null && (count = recurrence.count) != null) {
                    countNumber = count;
                } else {
                    // Without a stored count, the count state starts at 10.
                    countNumber = 10;
                }
                countValue = SnapshotStateKt.mutableStateOf(countNumber, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(countValue);
            }
            MutableState countState = (MutableState) countValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            // Editing can always save; creating needs a non-blank title. For example, creating
            // with title "  " gives false, while editing with an empty title gives true.
            boolean canSave = !isCreating || !Analytics.isBlank((String) titleState.getValue());
            // RepeatPickerContent receives every state plus now, context and the callbacks. It is
            // built anew each composition and handed to rememberComposableLambda, which keeps one
            // lambda instance and swaps in the new content.
            RepeatPickerContent content = new RepeatPickerContent(
                    item, isCreating, today, deleteAction, onDismiss, titleState,
                    now, context, onSave, canSave, allDayState, taskState,
                    fixedZoneState, choiceState, frequencyState, intervalState,
                    daysState, untilState, endTypeState, dateState, countState,
                    remindersState, colorState, hasTimeState, visibleMonthState, minutesState,
                    dialogState, untilMonthState, colorNames, (byte) 0);
            // Writing the resolved value back means the restart action below gets false for a
            // defaulted creating.
            creating = isCreating;
            // (allDirty >> 18) & 0xe moves onDismiss's slot 6 into slot 0 for the dialog's first
            // parameter, and 0x180 marks slot 2 static.
            AlertDialogKt.BasicAlertDialog(onDismiss, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1103581657, true, content, composer, 54), composer, allDirty >> 18 & 0xe | 0x180, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action gets the resolved title and deleteAction together with the
            // defaults mask as passed, so a restart resolves the same defaults again.
            scope.updateScope(new ScopedCallback(item, title, creating, colorNames, onSave, deleteAction, onDismiss, changed, defaults));
        }
    }

    /**
     * eventEditor with its save callback typed as its restart lambda (ScopedCallback) holds it;
     * that value is always the ValueCallback eventEditor was called with.
     */
    public static final void eventEditor(ContactRow item, String initialTitle, boolean creating, List colorNames, unnamed.agenda.ComposableLambda onSave, Function0 onDelete, Function0 onDismiss, Composer composer, int changed, int defaults) {
        eventEditor(item, initialTitle, creating, colorNames, (ValueCallback) onSave, onDelete, onDismiss, composer, changed, defaults);
    }

    /**
     * Turns editor states into an EventDraft. The type comes from the task flag, a zone is set
     * only for a fixed-zone item with a date and time, and a recurrence only with a date and time.
     * Reminders become a list and the colour becomes a plain int. order is copied from item, or is
     * null for a new item.
     */
    public static final EventDraft buildDraft(ContactRow item, MutableState taskState, MutableState fixedZoneState, MutableState choiceState,
            MutableState frequencyState, MutableState intervalState, MutableState daysState, MutableState untilState,
            MutableState endTypeState, MutableState startDateState, MutableState countState, MutableState remindersState,
            MutableState colorState, DateLimit dateTime, boolean allDay) {
        // Task on gives TAREA and off gives CITA; no other type can come out of here.
        ItemType type = isTask(taskState) ? ItemType.TAREA : ItemType.CITA;
        boolean fixedZone = (Boolean) fixedZoneState.getValue();
        String zoneId;
        // An existing zone is kept; otherwise the device's current zone id is recorded. For
        // example, a new item with the fixed-zone switch on stores ZoneId.systemDefault().getId().
        if (fixedZone && dateTime != null) {
            if (item != null) {
                zoneId = item.zoneId;
                if (zoneId == null) {
                    zoneId = ZoneId.systemDefault().getId();
                    zoneId.getClass();
                }
            } else {
                zoneId = ZoneId.systemDefault().getId();
                zoneId.getClass();
            }
        } else {
            zoneId = null;
        }
        Integer order = item != null ? item.order : null;
        // A draft without a dateTime drops any repeat choice, so an undated item never carries a
        // rule.
        RecurrenceRule recurrence = dateTime != null
                ? buildRecurrence(choiceState, frequencyState, intervalState, daysState, untilState, endTypeState, startDateState, countState)
                : null;
        // The list follows the set's iteration order; no sorting happens here.
        List reminders = CollectionUtils.toList((Iterable) (Set) remindersState.getValue());
        int colorIndex = ((Number) colorState.getValue()).intValue();
        return new EventDraft(type, allDay, dateTime, zoneId, order, recurrence, reminders, colorIndex);
    }

    public static final boolean isTask(MutableState taskState) {
        // Unboxing the state's value throws NullPointerException if the state holds null.
        return (Boolean) taskState.getValue();
    }

    /** Whether a Boolean state of the event editor is on (the "is a task" checkbox of RepeatPickerContent). */
    public static final boolean isSet(MutableState state) {
        return isTask(state);
    }

    /**
     * Maps the repeat choice's ordinal to a rule. Ordinal 0 gives null, 1 to 5 give fixed rules
     * from the two-argument RecurrenceRule constructor, and 6 builds a custom rule from the other
     * states. Any other ordinal reaches ErrorLog.unreachable().
     */
    public static final RecurrenceRule buildRecurrence(MutableState choiceState, MutableState frequencyState, MutableState intervalState,
            MutableState daysState, MutableState untilState, MutableState endTypeState, MutableState startDateState,
            MutableState countState) {
        int ordinal = ((RecurrenceChoice) choiceState.getValue()).ordinal();
        Frequency weekly = Frequency.SEMANAL;
        switch (ordinal) {
            case 0:
                return null;
            // The preset cases differ only in frequency and in the constructor's second argument;
            // ordinals 2 and 3 both use SEMANAL.
            case 1:
                return new RecurrenceRule(Frequency.DIARIA, 30);
            case 2:
                return new RecurrenceRule(weekly, 30);
            case 3:
                return new RecurrenceRule(weekly, 28);
            case 4:
                return new RecurrenceRule(Frequency.MENSUAL, 30);
            case 5:
                return new RecurrenceRule(Frequency.ANUAL, 30);
            case 6:
                {
                    Frequency frequency = (Frequency) frequencyState.getValue();
                    // interval is clamped to 1..999, so a typed 0 becomes 1 and 1500 becomes 999.
                    int interval = RangeUtils.clamp(((Number) intervalState.getValue()).intValue(), 1, 999);
                    // Week days apply only to SEMANAL. For any other frequency, days left in the
                    // state are dropped.
                    Set days = (Frequency) frequencyState.getValue() == weekly ? (Set) daysState.getValue() : EmptySet.INSTANCE;
                    CalendarDate untilValue = (CalendarDate) untilState.getValue();
                    // until is kept only for end type FECHA and only when it is not before the
                    // start date. An until earlier than the start is dropped, so that rule has
                    // neither until nor count.
                    CalendarDate until = (EndType) endTypeState.getValue() != EndType.FECHA
                            || untilValue.compareTo((CalendarDate) startDateState.getValue()) < 0 ? null : untilValue;
                    // count is clamped to 1..9999, so 0 becomes 1, but it is used only for end
                    // type VECES; other end types pass null.
                    Integer clampedCount = RangeUtils.clamp(((Number) countState.getValue()).intValue(), 1, 9999);
                    Integer count = (EndType) endTypeState.getValue() == EndType.VECES ? clampedCount : null;
                    return new RecurrenceRule(frequency, interval, days, until, count);
                }
            default:
                ErrorLog.unreachable();
                return null;
        }
    }

    /** itemSummary of a message's agenda item under its original short name (ItemRowContent); a null modifier is Modifier. */
    public static final void h(AgendaItem item, Modifier modifier, Composer composer, int changed) {
        itemSummary(ContactRow.of(item), modifier == null ? Modifier.Companion : modifier, composer, changed);
    }

    /**
     * Compact primary-coloured line for an item: an optional colour dot, a repeat or plain icon,
     * then the summary text. The text joins date, time and recurrence with a middle dot, or is a
     * single string resource when the item has no start.
     */
    public static final void itemSummary(ContactRow item, Modifier modifier, Composer composer, int changed) {
        item.getClass();
        int colorIndex = item.colorIndex;
        RecurrenceRule recurrence = item.recurrence;
        composer.startRestartGroup(241085118);
        // Slot 1 is forced to static (0x30), so only the item decides whether the body runs.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DateLimit start = item.start;
            ArrayList parts = new ArrayList<>();
            if (start != null) {
                composer.startReplaceGroup(981667214);
                // With a fixed zone, the start is recomputed through epochSecondsOn for the start
                // date in ChatClock.LOCAL_ZONE. The time shown is then the local clock time of
                // that moment.
                if (item.zoneId != null) {
                    ChatClock zone = ChatClock.LOCAL_ZONE;
                    start = MathUtils.fromEpochSeconds(item.epochSecondsOn(start.date, zone));
                }
                // The date shown is what nextOccurrenceFrom returns for today's local date,
                // falling back to the start date when it returns null.
                CalendarDate next = item.nextOccurrenceFrom(MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L).date);
                parts.add(UiUtils.formatDate(next == null ? start.date : next));
                // All-day items show no time part.
                if (!item.allDay) {
                    parts.add(UiUtils.formatTime(context, start.minutes));
                }
                if (recurrence == null) {
                    composer.startReplaceGroup(982139839);
                } else {
                    composer.startReplaceGroup(982139840);
                    parts.add(recurrenceLabel(recurrence, composer));
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(982188479);
                parts.add(StringResources_androidKt.stringResource(2131689563, composer, 0));
                composer.endReplaceGroup();
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, base);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            List colors = AgendaScreens.eventColors;
            int size = colors.size();
            if (1 <= colorIndex && colorIndex <= size) {
                composer.startReplaceGroup(684278154);
                BoxKt.Box(SizeModifiers.background(ClipKt.clip(SizeModifiers.size(base, 8.0F), RoundedCornerShapeKt.getCircleShape()), (Long) colors.get(colorIndex - 1), RectangleShapeKt.getRectangleShape()), composer, 0);
                SpacerKt.Spacer(SizeModifiers.width(base, 6.0F), composer, 0);
            } else {
                composer.startReplaceGroup(674810568);
            }
            composer.endReplaceGroup();
            // Recurring items use a different drawable. Both icons are 13 dp and tinted primary,
            // like the text.
            int iconRes = recurrence != null ? 2131165342 : 2131165296;
            CompositionLocal colorKey = ColorSchemeKt.getLocalColorScheme();
            IconComposables.icon(iconRes, 13.0F, ColorValue.primary((ColorScheme) composer.consume(colorKey)), composer, 48, 0);
            SpacerKt.Spacer(SizeModifiers.width(base, 4.0F), composer, 0);
            String summary = CollectionUtils.joinToString(parts, " \u00b7 ", null, null, null, 62);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposable.text(summary, null, ColorValue.primary((ColorScheme) composer.consume(colorKey)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0,
                    24960, 110586);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EntryLambda(item, usedModifier, changed, (byte) 3));
        }
    }

    /**
     * Date-and-time dialog for a reminder. It remembers a date, its visible month and a minute of
     * day, and each composition it computes the chosen moment as epoch seconds in the local zone.
     * That moment and a future flag go to the confirm button. When initialOffset is given, the
     * content also receives the date that many seconds from now as limit.
     */
    public static final void reminderDialog(String title, Double initialOffset, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed, int defaults) {
        ChatClock zone = ChatClock.LOCAL_ZONE;
        title.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(339134863);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int offsetDefault = defaults & 2;
        Double offset;
        if (offsetDefault != 0) {
            dirty |= 0x30;
            offset = initialOffset;
        } else if ((changed & 0x30) == 0) {
            offset = initialOffset;
            dirty |= composer.changed(initialOffset) ? 32 : 16;
        } else {
            offset = initialOffset;
        }
        int allDirty = dirty | (composer.changedInstance(onConfirm) ? 256 : 128);
        // The skip test also needs slot 3's low bit. Because onDismiss is never compared here, the
        // test only passes when the caller's mask already marks onDismiss equal or static.
        if (composer.shouldExecute((allDirty & 0x493) != 1170, allDirty & 1)) {
            if (offsetDefault != 0) {
                offset = null;
            }
            Object nowValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nowValue == empty) {
                // now is remembered once per dialog, fixing the default date and hour at opening.
                nowValue = MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L);
                composer.updateRememberedValue(nowValue);
            }
            DateLimit now = (DateLimit) nowValue;
            Object dateValue = composer.rememberedValue();
            if (dateValue == empty) {
                dateValue = SnapshotStateKt.mutableStateOf(now.date, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dateValue);
            }
            MutableState dateState = (MutableState) dateValue;
            Object monthValue = composer.rememberedValue();
            if (monthValue == empty) {
                monthValue = SnapshotStateKt.mutableStateOf(new CalendarDate(((CalendarDate) dateState.getValue()).year, ((CalendarDate) dateState.getValue()).month, 1), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(monthValue);
            }
            MutableState monthState = (MutableState) monthValue;
            Object minutesValue = composer.rememberedValue();
            if (minutesValue == empty) {
                int nextHour = now.minutes / 60 + 1;
                // The default time is the next full hour, capped at 23:00: 605 minutes gives 660,
                // and 1420 gives 1380.
                minutesValue = SnapshotStateKt.mutableStateOf((nextHour > 23 ? 23 : nextHour) * 60, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(minutesValue);
            }
            MutableState minutesState = (MutableState) minutesValue;
            // Slot 1 reading 32 means initialOffset differs from the last composition. The limit
            // is recomputed then, or on first composition, and kept otherwise.
            int offsetChanged = (allDirty & 0x70) == 32 ? 1 : 0;
            Object limitValue = composer.rememberedValue();
            if (offsetChanged != 0 || limitValue == empty) {
                if (offset != null) {
                    double seconds = offset.doubleValue();
                    // The offset in seconds is added to the current time as a double and then
                    // truncated. For example, 86400.0 gives the local date one day ahead.
                    limitValue = MathUtils.fromEpochSeconds((long) (System.currentTimeMillis() / 1000.0 + seconds)).date;
                } else {
                    limitValue = null;
                }
                composer.updateRememberedValue(limitValue);
            }
            CalendarDate limit = (CalendarDate) limitValue;
            // The chosen moment is rebuilt every composition from the date and minute states, so
            // any picker change updates selected and inFuture at once.
            long selected = MathUtils.toEpochSeconds(zone, new DateLimit((CalendarDate) dateState.getValue(), ((Number) minutesState.getValue()).intValue()), null);
            boolean inFuture;
            // The moment must be strictly later than the current whole second; a time equal to it
            // counts as not in the future.
            if (selected > System.currentTimeMillis() / 1000L) {
                inFuture = true;
            } else {
                inFuture = false;
            }
            long containerColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // Confirm, dismiss, title and body each get their own rememberComposableLambda key.
            // The confirm lambda captures selected and inFuture as plain values, and sees the
            // latest choice because its block is replaced each composition.
            Widgets.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1403928535, true, new ReminderConfirmLambda(onDismiss, onConfirm, selected, inFuture), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1891975641, true, new DismissButtonLambda(onDismiss, (byte) 1), composer, 54),
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1914944549, true, new TextLambda(title, (byte) 0), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(476562652, true, new ReminderDialogContent(now, limit, inFuture, monthState, dateState, minutesState), composer, 54),
                    null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action receives the resolved offset, which is null for a defaulted one,
            // together with the defaults mask as passed.
            scope.updateScope(new DateTimeDialogRestart(title, offset, onConfirm, onDismiss, changed, defaults));
        }
    }

    /**
     * The agenda screen under the name the chat page (PageContent) calls it by, when the chat shows
     * its agenda instead of its messages: same arguments as agendaScreen.
     */
    public static final void ItemList(List messages, List reminders, List colorNames, Function1 chatNameOf, boolean showHint, ActionSet actions,
            Function2 onSaveColorNames, Modifier modifier, Composer composer, int changed) {
        // A ValueCallback is passed through as it is. Any other Function2 is wrapped in a lambda
        // that forwards both arguments, giving agendaScreen the single type it takes.
        ValueCallback save = onSaveColorNames instanceof ValueCallback ? (ValueCallback) onSaveColorNames
                : (ValueCallback) (names, extra) -> onSaveColorNames.invoke(names, extra);
        agendaScreen(messages, reminders, colorNames, chatNameOf, showHint, actions, save, modifier, composer, changed);
    }

    /**
     * Agenda screen. The top is a scrollable chip row with list and calendar mode, four type
     * filters, four colour filters and a colour-names button, followed by an optional hint. Below
     * come either a month calendar with the selected day's entries or the full filtered list, plus
     * an add button. Further dialogs handle colour names, a new event, an edited event and delete
     * confirmation; each is driven by a remembered state that is non-null or true while it shows.
     */
    public static final void agendaScreen(List messages, List reminders, List colorNames, Function1 chatNameOf, boolean showHint, ActionSet actions,
            ValueCallback onSaveColorNames, Modifier modifier, Composer composer, int changed) {
        // The null checks run before the restart group starts, so a null argument throws before
        // any composition state is touched.
        reminders.getClass();
        colorNames.getClass();
        chatNameOf.getClass();
        composer.startRestartGroup(-1760749553);
        // Every parameter except modifier is compared on each call. 0xc00000 marks modifier (slot
        // 7) static, so it never forces a run.
        int dirty = changed | (composer.changedInstance(messages) ? 4 : 2) | (composer.changedInstance(reminders) ? 32 : 16)
                | (composer.changedInstance(colorNames) ? 256 : 128)
                | (composer.changedInstance(chatNameOf) ? 2048 : 1024) | (composer.changed(showHint) ? 16384 : 8192)
                | (composer.changed(actions) ? 131072 : 65536)
                | (composer.changedInstance(onSaveColorNames) ? 1048576 : 524288) | 0xc00000;
        Modifier usedModifier;
        // 0x492493 covers the low bit of slots 0 to 7 plus bit 0, and 4793490 is all eight set.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // nowSeconds comes from TimeTicker.rememberNowSeconds. It keys the cached entry lists
            // below, so due status and past flags are recomputed whenever that value changes.
            long nowSeconds = (long) TimeTicker.rememberNowSeconds(composer);
            Object calendarValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (calendarValue == empty) {
                calendarValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(calendarValue);
            }
            MutableState calendarMode = (MutableState) calendarValue;
            Object filterValue = composer.rememberedValue();
            AgendaFilter allFilter = AgendaFilter.TODO;
            if (filterValue == empty) {
                filterValue = SnapshotStateKt.mutableStateOf(allFilter, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(filterValue);
            }
            MutableState filterState = (MutableState) filterValue;
            Object colorFilterValue = composer.rememberedValue();
            if (colorFilterValue == empty) {
                // Colour filter 0 means no colour filter; 1 to 4 keep only items with that
                // colorIndex.
                colorFilterValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(colorFilterValue);
            }
            MutableState colorFilterState = (MutableState) colorFilterValue;
            Object monthValue = composer.rememberedValue();
            if (monthValue == empty) {
                // The visible month and the selected day both start from the current local date at
                // first composition. After that, only this screen's handlers change them.
                CalendarDate today = MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L).date;
                int year = today.year;
                int month = today.month;
                monthValue = SnapshotStateKt.mutableStateOf(new CalendarDate(year, month, 1), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(monthValue);
            }
            MutableState visibleMonthState = (MutableState) monthValue;
            Object selectedDayValue = composer.rememberedValue();
            if (selectedDayValue == empty) {
                selectedDayValue = SnapshotStateKt.mutableStateOf(MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L).date, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedDayValue);
            }
            MutableState selectedDayState = (MutableState) selectedDayValue;
            Object newEventValue = composer.rememberedValue();
            if (newEventValue == empty) {
                // newEventDateState, editEntryState and deleteEntryState hold null while their
                // dialog is closed. The matching dialog at the end of this method is emitted
                // whenever one becomes non-null.
                newEventValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(newEventValue);
            }
            MutableState newEventDateState = (MutableState) newEventValue;
            Object editValue = composer.rememberedValue();
            if (editValue == empty) {
                editValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editValue);
            }
            MutableState editEntryState = (MutableState) editValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteValue);
            }
            MutableState deleteEntryState = (MutableState) deleteValue;
            Object namesDialogValue = composer.rememberedValue();
            if (namesDialogValue == empty) {
                namesDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(namesDialogValue);
            }
            MutableState colorNamesDialog = (MutableState) namesDialogValue;
            // composer.changed compares with equals, so the entry list is rebuilt whenever
            // messages differs from the last call, not only when a new list instance arrives.
            boolean messagesChanged = composer.changed(messages);
            Object entriesValue = composer.rememberedValue();
            if (messagesChanged || entriesValue == empty) {
                ArrayList visible = new ArrayList<>();
                // Remotely deleted messages are dropped first. Each remaining one becomes a
                // ListEntry of id, text, agenda item (through ContactRow.of) and the flagged mark.
                for (Object element : messages) {
                    if (!((MessageUi) element).remoteDeleted) {
                        visible.add(element);
                    }
                }
                int capacity = CollectionSizes.sizeOrDefault(visible, 10);
                ArrayList built = new ArrayList<>(capacity);
                int size = visible.size();
                int index = 0;
                while (index < size) {
                    Object element = visible.get(index);
                    index++;
                    MessageUi message = (MessageUi) element;
                    String id = message.id;
                    String text = message.text();
                    ContactRow agendaItem = ContactRow.of(message.agenda);
                    boolean flagged = message.flagged;
                    built.add(new ListEntry(id, text, agendaItem, flagged));
                }
                composer.updateRememberedValue(built);
                entriesValue = built;
            }
            List listEntries = (List) entriesValue;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, hash, setHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, columnModifier);
            Modifier.Companion base = Modifier.Companion;
            // The chip row fills the width and scrolls horizontally when the chips do not fit.
            Modifier filterRowModifier = SizeModifiers.padding(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(base, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 12.0F, 0.0F, 2);
            MeasurePolicy filterRow = RowKt.rowMeasurePolicy(SizeModifiers.spacedBy(6.0F, Alignment.Companion.getStart()), Alignment.Companion.getCenterVertically(), composer, 54);
            int filterHash = composer.getCompoundKeyHash();
            CompositionLocalMap filterLocals = composer.getCurrentCompositionLocalMap();
            Modifier filterResolved = ComposedModifierKt.materializeModifier(composer, filterRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, filterRow);
            NodeWriter.set(composer, setLocals, filterLocals);
            NodeWriter.setInt(composer, filterHash, setHash);
            NodeWriter.set(composer, setModifier, filterResolved);
            // The two mode chips read calendarMode. Their StateLambda handlers (tags 2 and 5) are
            // remembered once, because the state object never changes.
            boolean listSelected = !(Boolean) calendarMode.getValue();
            Object onList = composer.rememberedValue();
            if (onList == empty) {
                onList = new StateLambda(calendarMode, (byte) 2);
                composer.updateRememberedValue(onList);
            }
            ChipKt.FilterChip(listSelected, (Function0) onList, ObjectEquality.LIST_MODE_LABEL, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
            boolean calendarSelected = (Boolean) calendarMode.getValue();
            Object onCalendar = composer.rememberedValue();
            if (onCalendar == empty) {
                onCalendar = new StateLambda(calendarMode, (byte) 5);
                composer.updateRememberedValue(onCalendar);
            }
            ChipKt.FilterChip(calendarSelected, (Function0) onCalendar, ObjectEquality.CALENDAR_MODE_LABEL, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
            // A 1 dp by 24 dp box in outlineVariant separates the mode chips from the filter
            // chips.
            BoxKt.Box(SizeModifiers.background(SizeModifiers.width(SizeModifiers.height(base, 24.0F), 1.0F), ColorValue.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape()), composer, 0);
            composer.startReplaceGroup(1908732272);
            Pair[] filters = new Pair[4];
            String allLabel = StringResources_androidKt.stringResource(2131689528, composer, 0);
            filters[0] = new Pair(allFilter, allLabel);
            String appointmentsLabel = StringResources_androidKt.stringResource(2131689525, composer, 0);
            AgendaFilter appointmentsFilter = AgendaFilter.CITAS;
            filters[1] = new Pair(appointmentsFilter, appointmentsLabel);
            String tasksLabel = StringResources_androidKt.stringResource(2131689527, composer, 0);
            AgendaFilter tasksFilter = AgendaFilter.TAREAS;
            filters[2] = new Pair(tasksFilter, tasksLabel);
            String doneLabel = StringResources_androidKt.stringResource(2131689526, composer, 0);
            AgendaFilter doneFilter = AgendaFilter.HECHAS;
            filters[3] = new Pair(doneFilter, doneLabel);
            // Inside a loop, remember works by position, so each of the four chips always gets the
            // same slot. A handler is rebuilt only when that position's filter ordinal changes,
            // and with this fixed list that never happens after the first pass.
            for (Pair pair : (List<Pair>) ListUtils.listOf(filters)) {
                AgendaFilter filter = (AgendaFilter) pair.getFirst();
                String label = (String) pair.getSecond();
                boolean selected = (AgendaFilter) filterState.getValue() == filter;
                boolean filterChanged = composer.changed(filter.ordinal());
                Object onSelect = composer.rememberedValue();
                if (filterChanged || onSelect == empty) {
                    onSelect = new FilterSelectLambda(filter, filterState, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                ChipKt.FilterChip(selected, (Function0) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(1275802904, true, new TextLambda(label, (byte) 1), composer, 54), null, false, null, null, null, null,
                        null, null, null, composer, 384, 0, 4088);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1908747833);
            // Colour chips for indexes 1 to 4, where index 1 is the first palette colour. Each
            // label comes from ColorChipLabel with colorNames, and each leading icon from
            // ColorChipIcon.
            for (int colorIndex = 1; colorIndex < 5; colorIndex++) {
                boolean selected = ((Number) colorFilterState.getValue()).intValue() == colorIndex;
                boolean indexChanged = composer.changed(colorIndex);
                Object onSelect = composer.rememberedValue();
                if (indexChanged || onSelect == empty) {
                    onSelect = new ColorFilterLambda(colorIndex, colorFilterState, (byte) 0);
                    composer.updateRememberedValue(onSelect);
                }
                ChipKt.FilterChip(selected, (Function0) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(-1129382487, true, new ColorChipLabel((byte) 0, colorIndex, colorNames), composer, 54), null, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(214230086, true, new ColorChipIcon(colorIndex, (byte) 0), composer, 54), null, null, null, null, null, null, composer, 196992, 0, 4056);
            }
            composer.endReplaceGroup();
            Object onEditNames = composer.rememberedValue();
            if (onEditNames == empty) {
                onEditNames = new StateLambda(colorNamesDialog, (byte) 6);
                composer.updateRememberedValue(onEditNames);
            }
            // The colour-names button opens the names dialog through StateLambda tag 6 on
            // colorNamesDialog.
            ButtonKt.TextButton((Function0) onEditNames, null, false, null, null, null, null, null, null, ObjectEquality.COLOR_NAMES_ICON, composer, 805306374, 510);
            composer.endNode();
            // The hint string shows only when showHint is true. Both branches open a replace group
            // with a distinct key, so they never share slots.
            if (showHint) {
                composer.startReplaceGroup(-476743695);
                String hint = StringResources_androidKt.stringResource(2131689544, composer, 0);
                TextStyle hintStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long hintColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                TextComposable.text(hint, SizeModifiers.padding(base, 16.0F, 2.0F), hintColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                        48, 0, 131064);
            } else {
                composer.startReplaceGroup(-522852599);
            }
            composer.endReplaceGroup();
            // The content box takes all height the column has left (weight 1 with fill). The list
            // then scrolls inside it, and the add button can align to its bottom end.
            Modifier contentModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int contentHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentResolved = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 contentFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), contentPolicy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentLocals);
            NodeWriter.setInt(composer, contentHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), contentResolved);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Calendar mode builds a colour map for the visible month and the sorted entries of
            // the selected day; both are cached until their inputs change.
            if ((Boolean) calendarMode.getValue()) {
                composer.startReplaceGroup(-1475081248);
                int year = ((CalendarDate) visibleMonthState.getValue()).year;
                int month = ((CalendarDate) visibleMonthState.getValue()).month;
                int leapYear = ((CalendarDate) visibleMonthState.getValue()).year;
                int monthNumber = ((CalendarDate) visibleMonthState.getValue()).month;
                // Gregorian month length. February has 29 days when the year divides by 4 but not
                // by 100, or divides by 400, so 2000 gives 29 and 1900 gives 28. April, June,
                // September and November have 30 days, and the rest 31.
                int lastDay = monthNumber != 2 ? monthNumber != 4 && monthNumber != 6 && monthNumber != 9 && monthNumber != 11 ? 31 : 30
                        : leapYear % 4 == 0 && leapYear % 100 != 0 || leapYear % 400 == 0 ? 29 : 28;
                CalendarDate monthEnd = new CalendarDate(year, month, lastDay);
                CalendarDate monthStart = (CalendarDate) visibleMonthState.getValue();
                // The colour map depends on the month start, the entries and the reminders.
                // Because composer.changed uses equals, a new but equal list keeps the cached map.
                boolean sourcesChanged = composer.changed(listEntries) | composer.changed(reminders);
                boolean mapChanged = composer.changed(monthStart) | sourcesChanged;
                Object mapValue = composer.rememberedValue();
                if (mapChanged || mapValue == empty) {
                    CalendarDate firstDay = (CalendarDate) visibleMonthState.getValue();
                    ChatClock zone = ChatClock.LOCAL_ZONE;
                    listEntries.getClass();
                    firstDay.getClass();
                    HashMap colorsByDay = new HashMap<>();
                    for (ListEntry listEntry : (List<ListEntry>) listEntries) {
                        ContactRow agendaItem = listEntry.item;
                        if (agendaItem == null) {
                            continue;
                        }
                        if (agendaItem.start != null) {
                            // Occurrences are listed from one day before the month to one day
                            // after, capped at 366, and each is converted through epochSecondsOn
                            // in the local zone. An occurrence whose local date moves across the
                            // month edge still reaches addDayColors, which also receives the month
                            // bounds.
                            for (CalendarDate day : (List<CalendarDate>) agendaItem.occurrencesBetween(firstDay.plusDays(-1L), monthEnd.plusDays(1L), 366)) {
                                ComposerSetters.addDayColors(firstDay, monthEnd, colorsByDay, MathUtils.fromEpochSeconds(agendaItem.epochSecondsOn(day, zone)).date, agendaItem.colorIndex);
                            }
                        }
                    }
                    for (ReminderEntry reminder : (List<ReminderEntry>) reminders) {
                        // Reminders add colour index 0 on their local date, which monthGrid draws
                        // as a neutral dot.
                        ComposerSetters.addDayColors(firstDay, monthEnd, colorsByDay, MathUtils.fromEpochSeconds((long) reminder.time).date, 0);
                    }
                    composer.updateRememberedValue(colorsByDay);
                    mapValue = colorsByDay;
                }
                Map dayColors = (Map) mapValue;
                CalendarDate selectedDay = (CalendarDate) selectedDayState.getValue();
                boolean dayInputsChanged = composer.changed(listEntries) | composer.changed(reminders);
                // The selected day's list is also keyed on nowSeconds, since due status and past
                // flags depend on the current time.
                boolean dayChanged = composer.changed(selectedDay) | dayInputsChanged | composer.changed(nowSeconds);
                Object dayValue = composer.rememberedValue();
                if (dayChanged || dayValue == empty) {
                    CalendarDate day = (CalendarDate) selectedDayState.getValue();
                    listEntries.getClass();
                    day.getClass();
                    CalendarDate todayDate = MathUtils.fromEpochSeconds(nowSeconds).date;
                    ArrayList matches = new ArrayList<>();
                    for (ListEntry listEntry : (List<ListEntry>) listEntries) {
                        ContactRow agendaItem = listEntry.item;
                        if (agendaItem == null || agendaItem.start == null) {
                            continue;
                        }
                        // Each item's occurrences are searched from one day before to one day
                        // after the selected day, at most 3. An occurrence is kept only if its
                        // converted dateTime falls on that day, which catches items whose stored
                        // day differs from the local day.
                        for (CalendarDate occurrence : (List<CalendarDate>) agendaItem.occurrencesBetween(day.plusDays(-1L), day.plusDays(1L), 3)) {
                            // Due status is computed for the selected day against today, so every
                            // entry of one day shares the same due status.
                            AgendaEntry agendaEntry = ComposerSetters.toAgendaEntry(listEntry, agendaItem, occurrence, ComposerSetters.dueStatusFor(day, todayDate), nowSeconds);
                            DateLimit when = agendaEntry.dateTime;
                            if (Intrinsics.areEqual(when != null ? when.date : null, day)) {
                                matches.add(agendaEntry);
                            }
                        }
                    }
                    for (ReminderEntry reminder : (List<ReminderEntry>) reminders) {
                        double time = reminder.time;
                        long seconds = (long) time;
                        DateLimit when = MathUtils.fromEpochSeconds(seconds);
                        // A reminder is listed when its local date equals the selected day. It is
                        // past when its time is earlier than nowSeconds.
                        if (Intrinsics.areEqual(when.date, day)) {
                            DueStatus due = ComposerSetters.dueStatusFor(day, todayDate);
                            EntryStatus status = reminder.status;
                            String id = reminder.id;
                            String chatKey = reminder.chatKey;
                            String text = reminder.text;
                            Long epochSeconds = seconds;
                            matches.add(new AgendaEntry(due, status, id, chatKey, text, null, when, epochSeconds, time < nowSeconds, 608));
                        }
                    }
                    // Sorted by three EntryComparator keys (tags 14, 15 and 16) applied in order,
                    // each one breaking ties left by the previous.
                    dayValue = CollectionUtils.sortedWith(matches, ComparatorUtils.compareBy(new EntryComparator((byte) 14), new EntryComparator((byte) 15), new EntryComparator((byte) 16)));
                    composer.updateRememberedValue(dayValue);
                }
                Iterable dayEntries = (List) dayValue;
                // Colour and type filters run on every composition, outside the cache, so
                // switching a filter chip never invalidates the cached day list.
                ArrayList filtered = new ArrayList<>();
                for (Object element : dayEntries) {
                    if (matchesFilter(colorFilterState, filterState, (AgendaEntry) element)) {
                        filtered.add(element);
                    }
                }
                // 88 dp of bottom padding lets the last rows scroll clear of the add button, which
                // sits at the bottom end of the same box.
                PaddingValues padding = SizeModifiers.paddingValues(0.0F, 0.0F, 0.0F, 88.0F);
                // The list content is rebuilt when the day colours or the filtered list instance
                // changes, or when chatNameOf (slot 3) or actions (slot 5) is marked different.
                boolean listChanged = composer.changedInstance(dayColors) | composer.changedInstance(filtered) | (dirty & 0x1c00) == 2048 | (dirty & 0x70000) == 131072;
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    // CalendarListContent receives the day list, the colour map, the visible-month
                    // and selected-day states, and the edit and delete states that drive the
                    // dialogs below.
                    listContent = new CalendarListContent(filtered, dayColors, visibleMonthState, selectedDayState, chatNameOf, actions, editEntryState, deleteEntryState);
                    composer.updateRememberedValue(listContent);
                }
                // The flag 384 marks the third parameter, the content padding, as static.
                LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false, null, (Function1) listContent, composer, 384, 507);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1473789013);
                AgendaFilter filter = (AgendaFilter) filterState.getValue();
                // List mode caches buildAgendaEntries on entries, reminders, nowSeconds and the
                // filter ordinal, because that call's last argument depends on the selected
                // filter.
                boolean sourcesChanged = composer.changed(listEntries) | composer.changed(reminders) | composer.changed(nowSeconds);
                boolean entriesChanged = composer.changed(filter.ordinal()) | sourcesChanged;
                Object allValue = composer.rememberedValue();
                if (entriesChanged || allValue == empty) {
                    // The last argument is true only while the HECHAS filter is selected.
                    allValue = ComposerSetters.buildAgendaEntries(listEntries, reminders, nowSeconds, (AgendaFilter) filterState.getValue() == doneFilter);
                    composer.updateRememberedValue(allValue);
                }
                Iterable allEntries = (List) allValue;
                ArrayList filtered = new ArrayList<>();
                for (Object element : allEntries) {
                    if (matchesFilter(colorFilterState, filterState, (AgendaEntry) element)) {
                        filtered.add(element);
                    }
                }
                PaddingValues padding = SizeModifiers.paddingValues(0.0F, 0.0F, 0.0F, 88.0F);
                boolean listChanged = composer.changedInstance(filtered) | (dirty & 0x1c00) == 2048 | (dirty & 0x70000) == 131072;
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    AgendaListContent content = new AgendaListContent(filtered, chatNameOf, actions, editEntryState, deleteEntryState, (byte) 1);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false, null, (Function1) listContent, composer, 384, 507);
                composer.endReplaceGroup();
            }
            Object onAdd = composer.rememberedValue();
            if (onAdd == empty) {
                // AddEventLambda gets calendarMode, selectedDayState and newEventDateState.
                // Setting newEventDateState to a date opens the new-event editor below.
                onAdd = new AddEventLambda(calendarMode, selectedDayState, newEventDateState, (byte) 0);
                composer.updateRememberedValue(onAdd);
            }
            ButtonKt.Button((Function0) onAdd, SizeModifiers.padding(boxScope.align(base, Alignment.Companion.getBottomEnd()), 16.0F), false, null, null, null, null, null, null, ObjectEquality.ADD_ICON, composer, 805306374,
                    508);
            // These close the content box and the outer column. The dialogs that follow are
            // emitted after the layout nodes.
            composer.endNode();
            composer.endNode();
            if ((Boolean) colorNamesDialog.getValue()) {
                composer.startReplaceGroup(-46472102);
                composer.startReplaceGroup(137047896);
                // defaultLabels calls ordinalLabel with an empty list, so it always yields the
                // fallback resource for each of the four indexes. The list is passed to the dialog
                // body along with the edited names.
                IntProgression range = new IntRange(1, 4);
                int capacity = CollectionSizes.sizeOrDefault(range, 10);
                ArrayList defaultLabels = new ArrayList<>(capacity);
                Iterator iterator = range.iterator();
                while (true) {
                    IntProgressionIterator steps = (IntProgressionIterator) iterator;
                    if (!steps.hasNext()) {
                        break;
                    }
                    defaultLabels.add(ordinalLabel(steps.nextInt(), EmptyList.INSTANCE, composer));
                }
                composer.endReplaceGroup();
                // The name states are remembered inside the dialog's replace group. They are
                // discarded when the dialog closes, and on the next opening they are seeded again
                // from colorNames, with "" where colorNames has no entry for an index.
                Object namesValue = composer.rememberedValue();
                if (namesValue == empty) {
                    IntProgression indices = new IntRange(1, 4);
                    int count = CollectionSizes.sizeOrDefault(indices, 10);
                    ArrayList names = new ArrayList<>(count);
                    Iterator namesIterator = indices.iterator();
                    while (true) {
                        IntProgressionIterator steps = (IntProgressionIterator) namesIterator;
                        if (!steps.hasNext()) {
                            break;
                        }
                        String name = (String) CollectionUtils.getOrNull(colorNames, steps.nextInt() - 1);
                        if (name == null) {
                            name = "";
                        }
                        names.add(name);
                    }
                    namesValue = SnapshotStateKt.mutableStateOf(names, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(namesValue);
                }
                MutableState namesState = (MutableState) namesValue;
                long containerColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Object onDismissNames = composer.rememberedValue();
                if (onDismissNames == empty) {
                    onDismissNames = new StateLambda(colorNamesDialog, (byte) 0);
                    composer.updateRememberedValue(onDismissNames);
                }
                // ColorNamesConfirm gets the stored names, the save callback, the edited names and
                // the dialog flag; DismissLambda gets only the dialog flag.
                Widgets.alertDialog((Function0) onDismissNames, (Function2) ComposableLambdaKt.rememberComposableLambda(-18295268, true, new ColorNamesConfirm(colorNames, onSaveColorNames, namesState, colorNamesDialog, (byte) 0), composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1941545698, true, new DismissLambda(colorNamesDialog, (byte) 0), composer, 54), null, ObjectEquality.COLOR_NAMES_TITLE,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-531454047, true, new EntryLambda(namesState, defaultLabels, (byte) 1), composer, 54), null, containerColor, 0L, 0L, 0L, null, composer, 1772598,
                        0, 16020);
            } else {
                composer.startReplaceGroup(-97023213);
            }
            composer.endReplaceGroup();
            // A non-null date opens eventEditor in create mode, with no item and no delete action.
            CalendarDate newEventDate = (CalendarDate) newEventDateState.getValue();
            if (newEventDate == null) {
                composer.startReplaceGroup(-44536370);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-44536369);
                boolean actionsChanged = (dirty & 0x70000) == 131072;
                boolean saveChanged = composer.changedInstance(newEventDate) | actionsChanged;
                Object onSaveNew = composer.rememberedValue();
                if (saveChanged || onSaveNew == empty) {
                    // The save handler is rebuilt when the date instance or actions (slot 5)
                    // changes, since SaveNewEventLambda captures both along with calendarMode.
                    onSaveNew = new SaveNewEventLambda(actions, newEventDate, calendarMode, (byte) 2);
                    composer.updateRememberedValue(onSaveNew);
                }
                ValueCallback saveHandler = (ValueCallback) onSaveNew;
                Object onDismissNew = composer.rememberedValue();
                if (onDismissNew == empty) {
                    onDismissNew = new StateLambda(newEventDateState, (byte) 1);
                    composer.updateRememberedValue(onDismissNew);
                }
                // dirty << 3 & 0x1c00 moves agendaScreen's colorNames slot 2 into the editor's
                // slot 3, and 0x180186 marks item, creating and onDismiss static. defaults 34 is
                // bits 2 and 32, so initialTitle and onDelete take their defaults.
                eventEditor(null, null, true, colorNames, saveHandler, null, (Function0) onDismissNew, composer, dirty << 3 & 0x1c00 | 0x180186, 34);
                composer.endReplaceGroup();
            }
            AgendaEntry editing = (AgendaEntry) editEntryState.getValue();
            if (editing == null) {
                composer.startReplaceGroup(-43828888);
            } else {
                // An entry without an item, such as the reminder entries built above, gets a
                // placeholder ContactRow of type TAREA carrying the message id. Such entries get
                // no delete action.
                ContactRow editingItem = editing.item;
                composer.startReplaceGroup(-43828887);
                ContactRow editorItem;
                if (editingItem == null) {
                    String messageId = editing.messageId;
                    ItemType task = ItemType.TAREA;
                    editorItem = new ContactRow(messageId, task, false, null, null, null, null, null, null, null, null, null, 0, 32764);
                } else {
                    editorItem = editingItem;
                }
                // (dirty & 0x70000) == 131072 is actions (slot 5) marked different. The save and
                // delete handlers both rebuild on that or on a new entry instance.
                int actionsDirty = dirty & 0x70000;
                boolean actionsChanged = actionsDirty == 131072;
                boolean saveChanged = composer.changedInstance(editing) | actionsChanged;
                Object onSaveEdit = composer.rememberedValue();
                if (saveChanged || onSaveEdit == empty) {
                    onSaveEdit = new EntryLambda(actions, editing, (byte) 2);
                    composer.updateRememberedValue(onSaveEdit);
                }
                ValueCallback saveHandler = (ValueCallback) onSaveEdit;
                Function0 deleteHandler;
                if (editingItem != null) {
                    composer.startReplaceGroup(-239145783);
                    boolean deleteActionsChanged = actionsDirty == 131072;
                    boolean deleteChanged = composer.changedInstance(editing) | deleteActionsChanged;
                    Object onDeleteEdit = composer.rememberedValue();
                    if (deleteChanged || onDeleteEdit == empty) {
                        onDeleteEdit = new DeleteEventLambda(actions, editing, (byte) 0);
                        composer.updateRememberedValue(onDeleteEdit);
                    }
                    deleteHandler = (Function0) onDeleteEdit;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-239099346);
                    composer.endReplaceGroup();
                    deleteHandler = null;
                }
                Object onDismissEdit = composer.rememberedValue();
                if (onDismissEdit == empty) {
                    onDismissEdit = new StateLambda(editEntryState, (byte) 3);
                    composer.updateRememberedValue(onDismissEdit);
                }
                // defaults 6 marks initialTitle and creating as left out, so the editor opens in
                // edit mode with initialTitle resolved to an empty string. 0x180000 marks
                // onDismiss static.
                eventEditor(editorItem, null, false, colorNames, saveHandler, deleteHandler, (Function0) onDismissEdit, composer, dirty << 3 & 0x1c00 | 0x180000, 6);
            }
            composer.endReplaceGroup();
            AgendaEntry deleting = (AgendaEntry) deleteEntryState.getValue();
            if (deleting == null) {
                composer.startReplaceGroup(-43394888);
            } else {
                composer.startReplaceGroup(-43394887);
                ContactRow deletingItem = deleting.item;
                boolean recurring;
                // A delete counts as recurring only when the item has a rule and the entry is one
                // concrete occurrence. The flag reaches the confirm, dismiss and message lambdas.
                if ((deletingItem != null ? deletingItem.recurrence : null) != null && deleting.occurrence != null) {
                    recurring = true;
                } else {
                    recurring = false;
                }
                long containerColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Object onDismissDelete = composer.rememberedValue();
                if (onDismissDelete == empty) {
                    onDismissDelete = new StateLambda(deleteEntryState, (byte) 4);
                    composer.updateRememberedValue(onDismissDelete);
                }
                Widgets.alertDialog((Function0) onDismissDelete, (Function2) ComposableLambdaKt.rememberComposableLambda(353408326, true, new DeleteConfirmLambda(actions, deleting, deleteEntryState, recurring), composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-520257276, true, new DeleteConfirmLambda(recurring, actions, deleting, deleteEntryState), composer, 54), null, ObjectEquality.DELETE_TITLE,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(316727969, true, new DeleteMessageLambda((byte) 0, recurring), composer, 54), null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 0, 16020);
            }
            composer.endReplaceGroup();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgendaScreenRestart(messages, reminders, colorNames, chatNameOf, showHint, actions, onSaveColorNames, usedModifier, changed));
        }
    }

    /**
     * Returns whether an entry passes the colour filter and then the type filter; both are read
     * from their states on each call.
     */
    public static final boolean matchesFilter(MutableState colorFilterState, MutableState filterState, AgendaEntry entry) {
        // With a colour filter set, entries without an item or with another colorIndex fail, so
        // reminder entries drop out under any colour filter.
        if (((Number) colorFilterState.getValue()).intValue() != 0) {
            ContactRow item = entry.item;
            if (item == null || item.colorIndex != ((Number) colorFilterState.getValue()).intValue()) {
                return false;
            }
        }
        // Type filter by ordinal: 0 passes everything, 1 needs status ENTRADA and type CITA, 2
        // needs status PENDIENTE or type TAREA, and 3 needs done. For example, a done TAREA passes
        // ordinals 0, 2 and 3 but not 1.
        int ordinal = ((AgendaFilter) filterState.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return entry.done;
                    }
                    ErrorLog.unreachable();
                    return false;
                }
                if (entry.status != EntryStatus.PENDIENTE) {
                    ContactRow item = entry.item;
                    if ((item != null ? item.type : null) != ItemType.TAREA) {
                        return false;
                    }
                }
            } else {
                if (entry.status != EntryStatus.ENTRADA) {
                    return false;
                }
                ContactRow item = entry.item;
                if ((item != null ? item.type : null) != ItemType.CITA) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Month calendar. A header puts previous and next buttons around a month-and-year title that
     * routes today to onMonthChange. Below it sit a weekday row starting on the locale's first day
     * of the week and one row of day cells per week. Days outside minDate..maxDate are disabled,
     * the selected day is filled, and each day shows up to three dots from dayColors. Defaults
     * bits 16, 32 and 64 leave out dayColors, minDate and maxDate.
     */
    public static final void monthGrid(CalendarDate month, Function1 onMonthChange, CalendarDate selectedDay, Function1 onDaySelected, Map dayColors, CalendarDate minDate, CalendarDate maxDate, Composer composer, int changed, int defaults) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Alignment.Vertical top = Alignment.Companion.getTop();
        month.getClass();
        int monthNumber = month.month;
        int year = month.year;
        onMonthChange.getClass();
        onDaySelected.getClass();
        composer.startRestartGroup(-1218017431);
        // Slots 0 and 2 track month and selectedDay. The callbacks in slots 1 and 3 are never
        // compared, so the skip test can only pass if the caller marks them equal or static.
        int dirty = changed | (composer.changedInstance(month) ? 4 : 2) | (composer.changedInstance(selectedDay) ? 256 : 128);
        int colorsDefault = defaults & 0x10;
        int withColors;
        Map colors;
        if (colorsDefault != 0) {
            withColors = dirty | 0x6000;
            colors = dayColors;
        } else {
            colors = dayColors;
            withColors = dirty | (composer.changedInstance(dayColors) ? 16384 : 8192);
        }
        int minDefault = defaults & 0x20;
        int withMin;
        CalendarDate min;
        if (minDefault != 0) {
            withMin = withColors | 0x30000;
            min = minDate;
        } else {
            min = minDate;
            withMin = withColors | (composer.changedInstance(minDate) ? 131072 : 65536);
        }
        int maxDefault = defaults & 0x40;
        int allDirty;
        if (maxDefault != 0) {
            allDirty = withMin | 0x180000;
        } else {
            allDirty = withMin | (composer.changedInstance(maxDate) ? 1048576 : 524288);
        }
        CalendarDate max;
        if (composer.shouldExecute((allDirty & 0x92493) != 599186, allDirty & 1)) {
            colors = colorsDefault != 0 ? kotlin.collections.MapsKt.emptyMap() : colors;
            if (minDefault != 0) {
                min = null;
            }
            max = maxDefault != 0 ? null : maxDate;
            Object todayValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (todayValue == empty) {
                // today is remembered once, so the today highlight and the title's target stay on
                // the opening day while this grid stays composed.
                todayValue = MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L).date;
                composer.updateRememberedValue(todayValue);
            }
            CalendarDate today = (CalendarDate) todayValue;
            CalendarDate firstOfMonth = new CalendarDate(year, monthNumber, 1);
            // java.time numbers days from 1 (Monday) to 7 (Sunday), and the blank count assumes
            // dayOfWeek() uses the same scale. With weeks starting Monday and a month starting on
            // 3, (3 - 1 + 7) % 7 gives 2 leading blanks. With weeks starting Sunday (7) and a
            // month starting on 7, it gives 0.
            int firstDayOfWeek = WeekFields.of(UiUtils.currentLocale()).getFirstDayOfWeek().getValue();
            int leadingBlanks = (firstOfMonth.dayOfWeek() - firstDayOfWeek + 7) % 7;
            // Same leap rule as in agendaScreen: February has 29 days for years divisible by 4 but
            // not by 100, or divisible by 400.
            int daysInMonth = monthNumber != 2 ? monthNumber != 4 && monthNumber != 6 && monthNumber != 9 && monthNumber != 11 ? 31 : 30
                    : year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28;
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnResolved = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, hash, setHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, columnResolved);
            Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerRow = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerResolved = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, headerRow);
            NodeWriter.set(composer, setLocals, headerLocals);
            NodeWriter.setInt(composer, headerHash, setHash);
            NodeWriter.set(composer, setModifier, headerResolved);
            boolean monthChanged = composer.changedInstance(firstOfMonth);
            Object onPrevious = composer.rememberedValue();
            if (monthChanged || onPrevious == empty) {
                // The header handlers are DayCallback with tags 0, 1 and 2, used by the previous
                // button, the title and the next button. Each is rebuilt when its captured date
                // instance changes.
                onPrevious = new DayCallback(onMonthChange, firstOfMonth, (byte) 0);
                composer.updateRememberedValue(onPrevious);
            }
            Function0 previousHandler = (Function0) onPrevious;
            boolean canGoBack;
            // Previous is disabled only when the year is 1970 or earlier and the month is January.
            // For example, year 1970 with month 2 can still go back.
            if (year <= 1970 && monthNumber <= 1) {
                canGoBack = false;
            } else {
                canGoBack = true;
            }
            IconButtonKt.IconButton(previousHandler, null, canGoBack, null, null, ObjectEquality.PREVIOUS_MONTH_ICON, composer, 1572864, 58);
            // The title's first character is upper-cased for display in the current locale, since
            // formatted month names can start in lower case.
            String title = UiUtils.formatPattern(firstOfMonth, "LLLLyyyy");
            if (title.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = title.charAt(0);
                Locale locale = UiUtils.currentLocale();
                String firstText = String.valueOf(first);
                firstText.getClass();
                String upper = firstText.toUpperCase(locale);
                upper.getClass();
                // When upper-casing expands to several characters, the first is kept and the rest
                // is lower-cased, so "ß" becomes "SS" and is shown as "Ss". The character U+0149
                // keeps its full expansion.
                if (upper.length() > 1) {
                    if (first != '\u0149') {
                        char head = upper.charAt(0);
                        String rest = upper.substring(1).toLowerCase(Locale.ROOT);
                        rest.getClass();
                        upper = head + rest;
                    }
                } else {
                    // A single-character result that matches the root-locale upper case is
                    // replaced by the title-case form, which differs for digraphs: "ǆ" has upper
                    // case "Ǆ" but title case "ǅ". A locale-specific result, such as the Turkish
                    // "İ", is kept.
                    String plain = String.valueOf(first);
                    plain.getClass();
                    String rootUpper = plain.toUpperCase(Locale.ROOT);
                    rootUpper.getClass();
                    if (upper.equals(rootUpper)) {
                        upper = String.valueOf(Character.toTitleCase(first));
                    }
                }
                title = builder.append((Object) upper).append(title.substring(1)).toString();
            }
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            boolean todayChanged = composer.changedInstance(today);
            Object onToday = composer.rememberedValue();
            if (todayChanged || onToday == empty) {
                onToday = new DayCallback(onMonthChange, today, (byte) 1);
                composer.updateRememberedValue(onToday);
            }
            // The title is clickable and routes to onMonthChange through the DayCallback holding
            // today.
            TextComposable.text(title, SizeModifiers.clickable(titleWeight, false, null, (Function0) onToday, 15), 0L, null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
            boolean nextChanged = composer.changedInstance(firstOfMonth);
            Object onNext = composer.rememberedValue();
            if (nextChanged || onNext == empty) {
                onNext = new DayCallback(onMonthChange, firstOfMonth, (byte) 2);
                composer.updateRememberedValue(onNext);
            }
            // Next is enabled only while the year is below 9998.
            IconButtonKt.IconButton((Function0) onNext, null, year < 9998, null, null, ObjectEquality.NEXT_MONTH_ICON, composer, 1572864, 58);
            composer.endNode();
            Modifier weekdaysModifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy weekdaysRow = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int weekdaysHash = composer.getCompoundKeyHash();
            CompositionLocalMap weekdaysLocals = composer.getCurrentCompositionLocalMap();
            Modifier weekdaysResolved = ComposedModifierKt.materializeModifier(composer, weekdaysModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, weekdaysRow);
            NodeWriter.set(composer, setLocals, weekdaysLocals);
            NodeWriter.setInt(composer, weekdaysHash, setHash);
            NodeWriter.set(composer, setModifier, weekdaysResolved);
            composer.startReplaceGroup(332809026);
            for (int column = 0; column < 7; column++) {
                // Column c shows weekday (first - 1 + c) % 7 + 1. With Sunday (7) first, column 0
                // is 7 and column 1 is 1, Monday.
                DayOfWeek week = DayOfWeek.of((firstDayOfWeek - 1 + column) % 7 + 1);
                java.time.format.TextStyle style = java.time.format.TextStyle.NARROW_STANDALONE;
                // Narrow standalone names come from the default FORMAT locale, which can differ
                // from the UiUtils.currentLocale() used for the week start.
                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                locale.getClass();
                String displayName = week.getDisplayName(style, locale);
                displayName.getClass();
                TextStyle weekdayStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long weekdayColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                TextComposable.text(displayName, RowScopeInstance.INSTANCE.weight(base, 1.0F, true), weekdayColor, null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, weekdayStyle,
                        composer, 0, 0, 130040);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The row count is the ceiling of (blanks + days) / 7. For example, 6 blanks and 31
            // days give (6 + 31 + 6) / 7 = 6 rows, and 0 blanks with 28 days give 4.
            int weeks = (leadingBlanks + daysInMonth + 6) / 7;
            composer.startReplaceGroup(-1914361420);
            for (int weekIndex = 0; weekIndex < weeks; weekIndex++) {
                Modifier weekModifier = SizeKt.fillMaxWidth(base, 1.0F);
                MeasurePolicy weekRow = RowKt.rowMeasurePolicy(start, top, composer, 0);
                int weekHash = composer.getCompoundKeyHash();
                CompositionLocalMap weekLocals = composer.getCurrentCompositionLocalMap();
                Modifier weekResolved = ComposedModifierKt.materializeModifier(composer, weekModifier);
                Function0 weekFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(weekFactory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), weekRow);
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), weekLocals);
                NodeWriter.setInt(composer, weekHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), weekResolved);
                composer.startReplaceGroup(-1217101175);
                for (int weekday = 0; weekday < 7; weekday++) {
                    // Each cell opens group 924595188 and then one of two inner keys, so filled
                    // and blank cells never reuse each other's slots. Both paths close both
                    // groups.
                    composer.startReplaceGroup(924595188);
                    // Day number for a cell: week 0, column 2 with 2 blanks gives 1. Values below
                    // 1 or above daysInMonth become blank spacers.
                    int dayOfMonth = weekIndex * 7 + weekday - leadingBlanks + 1;
                    if (1 <= dayOfMonth && dayOfMonth <= daysInMonth) {
                        composer.startReplaceGroup(911769341);
                        composer.endReplaceGroup();
                        CalendarDate day = new CalendarDate(year, monthNumber, dayOfMonth);
                        boolean enabled;
                        // Bounds are inclusive, and a null bound leaves that side open. Disabled
                        // days stay visible but clickable(enabled = false) ignores taps on them.
                        if ((min == null || day.compareTo(min) >= 0) && (max == null || day.compareTo(max) <= 0)) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        boolean selected = day.equals(selectedDay);
                        Modifier cellShape = ClipKt.clip(SizeModifiers.padding(AspectRatioKt.aspectRatio(RowScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F, false), 2.0F), RoundedCornerShapeKt.getCircleShape());
                        long background;
                        // Only the selected day gets the primary background; every other day
                        // passes 0L.
                        if (selected) {
                            composer.startReplaceGroup(-1217078868);
                            background = ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1217078256);
                            composer.endReplaceGroup();
                            background = 0L;
                        }
                        Modifier cellBackground = SizeModifiers.background(cellShape, background, rectangle);
                        boolean dayChanged = composer.changedInstance(day);
                        Object onClick = composer.rememberedValue();
                        if (dayChanged || onClick == empty) {
                            onClick = new DayCallback(onDaySelected, day, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier cellModifier = SizeModifiers.clickable(cellBackground, enabled, null, (Function0) onClick, 14);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                        int cellHash = composer.getCompoundKeyHash();
                        CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cellResolved = ComposedModifierKt.materializeModifier(composer, cellModifier);
                        Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 cellSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeWriter.set(composer, cellSetPolicy, cellPolicy);
                        Function2 cellSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeWriter.set(composer, cellSetLocals, cellLocals);
                        Integer cellHashValue = cellHash;
                        Function2 cellSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeWriter.setInt(composer, cellHashValue, cellSetHash);
                        Function2 cellSetModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeWriter.set(composer, cellSetModifier, cellResolved);
                        String label = String.valueOf(dayOfMonth);
                        TextStyle dayStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // Text colour precedence is selected, then disabled at 30% alpha, then
                        // today in primary, then onSurface. A selected day that is also disabled
                        // therefore still shows onPrimary.
                        long textColor;
                        if (selected) {
                            composer.startReplaceGroup(1874472294);
                            textColor = ColorValue.onPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            composer.endReplaceGroup();
                        } else if (!enabled) {
                            composer.startReplaceGroup(1874475087);
                            textColor = ColorValue.withAlpha(0.3F, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                            composer.endReplaceGroup();
                        } else if (day.equals(today)) {
                            composer.startReplaceGroup(1874477988);
                            textColor = ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1874480358);
                            textColor = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            composer.endReplaceGroup();
                        }
                        TextComposable.text(label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 0, 0,
                                131066);
                        // dayColors is looked up by CalendarDate, so its keys must be equal
                        // CalendarDate values. Days without an entry get an empty list and an
                        // empty 6 dp dot row.
                        List dots = (List) colors.get(day);
                        if (dots == null) {
                            dots = EmptyList.INSTANCE;
                        }
                        Modifier dotRowModifier = SizeModifiers.height(base, 6.0F);
                        MeasurePolicy dotRow = RowKt.rowMeasurePolicy(SizeModifiers.spacedBy(2.0F, Alignment.Companion.getStart()), top, composer, 6);
                        int dotHash = composer.getCompoundKeyHash();
                        CompositionLocalMap dotLocals = composer.getCurrentCompositionLocalMap();
                        Modifier dotResolved = ComposedModifierKt.materializeModifier(composer, dotRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, cellSetPolicy, dotRow);
                        NodeWriter.set(composer, cellSetLocals, dotLocals);
                        NodeWriter.setInt(composer, dotHash, cellSetHash);
                        NodeWriter.set(composer, cellSetModifier, dotResolved);
                        composer.startReplaceGroup(-241047187);
                        // At most three dots per day; any further colours for that day are not
                        // drawn.
                        for (Number number : (List<Number>) CollectionUtils.take(dots, 3)) {
                            int colorIndex = number.intValue();
                            Modifier dotModifier = ClipKt.clip(SizeModifiers.size(base, 5.0F), RoundedCornerShapeKt.getCircleShape());
                            long dotColor;
                            // Dots use onPrimary on the selected day. Otherwise indexes 1 to the
                            // palette size use eventColors, and any other index, such as a
                            // reminder's 0, uses onSurfaceVariant.
                            if (selected) {
                                composer.startReplaceGroup(-241038646);
                                dotColor = ColorValue.onPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            } else if (1 <= colorIndex) {
                                List palette = AgendaScreens.eventColors;
                                if (colorIndex <= palette.size()) {
                                    composer.startReplaceGroup(-241035617);
                                    composer.endReplaceGroup();
                                    colorIndex--;
                                    dotColor = (Long) palette.get(colorIndex);
                                } else {
                                    composer.startReplaceGroup(-241032143);
                                    dotColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(-241032143);
                                dotColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            }
                            BoxKt.Box(SizeModifiers.background(dotModifier, dotColor, rectangle), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(924620577);
                        // Blank cells are square spacers with the same weight, keeping the weekday
                        // columns aligned.
                        SpacerKt.Spacer(AspectRatioKt.aspectRatio(RowScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F, false), composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            max = maxDate;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // MonthGridUpdate gets the resolved colours and bounds plus the defaults mask as
            // passed.
            scope.updateScope(new MonthGridUpdate(month, onMonthChange, selectedDay, onDaySelected, colors, min, max, changed, defaults));
        }
    }

    /**
     * Time input for a minute of day: hour and minute numberPickers, AM/PM chips in 12-hour mode,
     * and a scrollable row of preset times. Every change goes out through onChange via the
     * remembered selector objects; this composable keeps no time state of its own.
     */
    public static final void timePicker(int minutes, Function1 onChange, Composer composer, int changed) {
        Alignment.Vertical top = Alignment.Companion.getTop();
        onChange.getClass();
        composer.startRestartGroup(-238965506);
        int dirty = changed | (composer.changed(minutes) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The 24-hour choice follows the device setting and is read from the context on each
            // composition.
            boolean is24Hour = DateFormat.is24HourFormat(context);
            int hour = minutes / 60;
            int minute = minutes % 60;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnResolved = ComposedModifierKt.materializeModifier(composer, base);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, hash, setHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, columnResolved);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy timeRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int timeHash = composer.getCompoundKeyHash();
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeResolved = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, timeRow);
            NodeWriter.set(composer, setLocals, timeLocals);
            NodeWriter.setInt(composer, timeHash, setHash);
            NodeWriter.set(composer, setModifier, timeResolved);

            // In 12-hour mode, hour 0 shows as (0 + 11) % 12 + 1 = 12, hour 13 as 1 and hour 12 as
            // 12. The range is then 1..12 instead of 0..23.
            int shownHour = is24Hour ? hour : (hour + 11) % 12 + 1;
            IntRange hours;
            if (is24Hour) {
                hours = new IntRange(0, 23);
            } else {
                hours = new IntRange(1, 12);
            }
            String hourLabel = StringResources_androidKt.stringResource(2131689534, composer, 0);
            // TimeSelector captures the mode, hour and minute, so it is rebuilt when any of them
            // changes.
            boolean hourChanged = composer.changed(is24Hour) | composer.changed(hour) | composer.changed(minute);
            Object onHour = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hourChanged || onHour == empty) {
                onHour = new TimeSelector(hour, minute, onChange, is24Hour);
                composer.updateRememberedValue(onHour);
            }

            // defaults 8 leaves padded out, so the hour is shown without padding.
            numberPicker(shownHour, hours, hourLabel, false, (Function1) onHour, composer, 0, 8);

            TextStyle separatorStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            TextComposable.text(":", SizeModifiers.padding(base, 6.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, separatorStyle, composer,
                    54, 0, 131068);

            IntRange minuteRange = new IntRange(0, 59);
            String minuteLabel = StringResources_androidKt.stringResource(2131689543, composer, 0);
            // MinuteSelector captures only the hour, so it is keyed on the hour alone.
            boolean minuteChanged = composer.changed(hour);
            Object onMinute = composer.rememberedValue();
            if (minuteChanged || onMinute == empty) {
                onMinute = new MinuteSelector(onChange, hour, (byte) 0);
                composer.updateRememberedValue(onMinute);
            }

            // changed 3072 marks padded static, so the minute field is always padded and that flag
            // is never compared.
            numberPicker(minute, minuteRange, minuteLabel, true, (Function1) onMinute, composer, 3072, 0);

            composer.endNode();

            if (!is24Hour) {
                composer.startReplaceGroup(-1075432537);
                MeasurePolicy periodRow = RowKt.rowMeasurePolicy(SizeModifiers.spacedBy(6.0F, Alignment.Companion.getStart()), top, composer, 6);
                int periodHash = composer.getCompoundKeyHash();
                CompositionLocalMap periodLocals = composer.getCurrentCompositionLocalMap();
                Modifier periodResolved = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setPolicy, periodRow);
                NodeWriter.set(composer, setLocals, periodLocals);
                NodeWriter.setInt(composer, periodHash, setHash);
                NodeWriter.set(composer, setModifier, periodResolved);
                // An hour below 12 selects AM and 12 or more selects PM. Both chip handlers
                // capture the hour and the full minutes value, and are rebuilt when either changes
                // (minutesDirty == 4 means minutes differs).
                boolean morning = hour < 12;
                boolean hourChangedAm = composer.changed(hour);
                int minutesDirty = dirty & 0xe;
                boolean amChanged = hourChangedAm | minutesDirty == 4;
                Object onAm = composer.rememberedValue();
                if (amChanged || onAm == empty) {
                    onAm = new HourSelector(hour, onChange, minutes, (byte) 0);
                    composer.updateRememberedValue(onAm);
                }
                ChipKt.FilterChip(morning, (Function0) onAm, ObjectEquality.AM_LABEL, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                boolean afternoon = hour >= 12;
                boolean pmChanged = composer.changed(hour) | minutesDirty == 4;
                Object onPm = composer.rememberedValue();
                if (pmChanged || onPm == empty) {
                    onPm = new HourSelector(hour, onChange, minutes, (byte) 1);
                    composer.updateRememberedValue(onPm);
                }
                ChipKt.FilterChip(afternoon, (Function0) onPm, ObjectEquality.PM_LABEL, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1092116210);
            }

            composer.endReplaceGroup();

            Modifier presetsModifier = ScrollKt.horizontalScroll(base, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy presetsRow = RowKt.rowMeasurePolicy(SizeModifiers.spacedBy(6.0F, Alignment.Companion.getStart()), top, composer, 6);
            int presetsHash = composer.getCompoundKeyHash();
            CompositionLocalMap presetsLocals = composer.getCurrentCompositionLocalMap();
            Modifier presetsResolved = ComposedModifierKt.materializeModifier(composer, presetsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setPolicy, presetsRow);
            NodeWriter.set(composer, setLocals, presetsLocals);
            NodeWriter.setInt(composer, presetsHash, setHash);
            NodeWriter.set(composer, setModifier, presetsResolved);

            composer.startReplaceGroup(-2128225463);
            // Presets are minutes of day: 480, 540, 720, 900, 1080 and 1260 are 8:00, 9:00, 12:00,
            // 15:00, 18:00 and 21:00. A chip is selected only on an exact match.
            for (Number number : (List<Number>) ListUtils.listOf(new Integer[]{480, 540, 720, 900, 1080, 1260})) {
                int preset = number.intValue();
                boolean selected = minutes == preset;
                boolean presetChanged = composer.changed(preset);
                Object onPreset = composer.rememberedValue();
                if (presetChanged || onPreset == empty) {
                    onPreset = new MinuteSelectorItem(onChange, preset, (byte) 0);
                    composer.updateRememberedValue(onPreset);
                }

                // Chip labels come from ContentLambda, which receives the context along with the
                // preset minutes.
                ChipKt.FilterChip(selected, (Function0) onPreset, (Function2) ComposableLambdaKt.rememberComposableLambda(1513612260, true, new ContentLambda(context, preset, (byte) 0), composer, 54), null, false,
                        null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }

            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action uses another ContentLambda constructor, one that carries minutes,
            // onChange and changed.
            scope.updateScope(new ContentLambda(minutes, onChange, changed));
        }
    }

    /**
     * Centred caption in body-small onSurfaceVariant text, inside a full-width box padded by 32
     * dp.
     */
    public static final void sectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1430102439);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // With one tracked parameter, 3 masks bit 0 and the low bit of slot 0, and 2 means title
        // equal and no force.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier boxModifier = SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();

            // dirty & 0xe passes title's slot straight to the text call as the slot of its first
            // parameter.
            TextComposable.text(
                    title, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                    null,
                    0L, null, null, null, 0L,
                    null, Integer.valueOf(3), 0L, 0, false,
                    0, 0, null, style, composer,
                    dirty & 0xe, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(title, changed, (byte) 2));
        }
    }

    /**
     * Builds what agendaScreen needs from a view model and dispatch. It gathers an ActionSet of
     * nine dispatch-bound callbacks plus a navigate callback, reminder entries from all chats, the
     * loaded agenda items and further handlers, all returned in a ScreenState. Each value is
     * remembered in a fixed order, since remember slots are matched by position.
     */
    public static final ScreenState createViewState(AgendaViewModel viewModel, ChatState3 state, Contact chat, boolean showHint, Function1 dispatch, Function1 navigate, Composer composer) {
        state.getClass();
        dispatch.getClass();
        navigate.getClass();
        // Every dispatch-bound callback is keyed on dispatch by equals and on the view model by
        // identity. Both must stay stable across recompositions for the callbacks to be reused.
        boolean firstChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object firstValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (firstChanged || firstValue == empty) {
            // Callbacks of one class differ only by their byte tag: ChatLambda uses tags 0 to 5
            // and ChatCallback tags 0 to 3, each once in this method.
            firstValue = new ChatLambda(dispatch, viewModel, (byte) 3);
            composer.updateRememberedValue(firstValue);
        }
        ValueCallback first = (ValueCallback) firstValue;
        boolean secondChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object secondValue = composer.rememberedValue();
        if (secondChanged || secondValue == empty) {
            secondValue = new ChatLambda(dispatch, viewModel, (byte) 0);
            composer.updateRememberedValue(secondValue);
        }
        ValueCallback second = (ValueCallback) secondValue;
        boolean thirdChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object thirdValue = composer.rememberedValue();
        if (thirdChanged || thirdValue == empty) {
            thirdValue = new ChatCallback(dispatch, viewModel, (byte) 0);
            composer.updateRememberedValue(thirdValue);
        }
        Function1 third = (Function1) thirdValue;
        boolean fourthChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object fourthValue = composer.rememberedValue();
        if (fourthChanged || fourthValue == empty) {
            fourthValue = new ChatTriFunction(dispatch, viewModel, (byte) 0);
            composer.updateRememberedValue(fourthValue);
        }
        TriCallback fourth = (TriCallback) fourthValue;
        boolean fifthChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object fifthValue = composer.rememberedValue();
        if (fifthChanged || fifthValue == empty) {
            fifthValue = new ChatLambda(dispatch, viewModel, (byte) 1);
            composer.updateRememberedValue(fifthValue);
        }
        ValueCallback fifth = (ValueCallback) fifthValue;
        boolean sixthChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object sixthValue = composer.rememberedValue();
        if (sixthChanged || sixthValue == empty) {
            sixthValue = new ChatLambda(dispatch, viewModel, (byte) 2);
            composer.updateRememberedValue(sixthValue);
        }
        ValueCallback sixth = (ValueCallback) sixthValue;
        boolean seventhChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object seventhValue = composer.rememberedValue();
        if (seventhChanged || seventhValue == empty) {
            seventhValue = new ChatCallback(dispatch, viewModel, (byte) 1);
            composer.updateRememberedValue(seventhValue);
        }
        Function1 seventh = (Function1) seventhValue;
        boolean eighthChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object eighthValue = composer.rememberedValue();
        if (eighthChanged || eighthValue == empty) {
            eighthValue = new ChatCallback(dispatch, viewModel, (byte) 2);
            composer.updateRememberedValue(eighthValue);
        }
        Function1 eighth = (Function1) eighthValue;
        boolean ninthChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object ninthValue = composer.rememberedValue();
        if (ninthChanged || ninthValue == empty) {
            ninthValue = new ChatCallback(dispatch, viewModel, (byte) 3);
            composer.updateRememberedValue(ninthValue);
        }
        Function1 ninth = (Function1) ninthValue;
        boolean navigateChanged = composer.changed(navigate);
        Object navigateValue = composer.rememberedValue();
        if (navigateChanged || navigateValue == empty) {
            navigateValue = new ChatCallbackLambda(navigate, (byte) 0);
            composer.updateRememberedValue(navigateValue);
        }
        ValueCallback navigateHandler = (ValueCallback) navigateValue;
        // ActionSet takes the ten callbacks by position, so the argument order must match its
        // constructor.
        ActionSet actions = new ActionSet(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, navigateHandler);
        // Reminder entries are rebuilt whenever state differs by equals. They read the view
        // model's current flow value, not the state argument.
        boolean remindersChanged = composer.changed(state);
        Object remindersValue = composer.rememberedValue();
        if (remindersChanged || remindersValue == empty) {
            ArrayList reminderEntries = new ArrayList<>();
            remindersValue = reminderEntries;
            for (Map.Entry entry : (Set<Map.Entry>) ((ChatState3) viewModel.stateHolder.flow.getValue()).messagesByChat.entrySet()) {
                String chatKey = (String) entry.getKey();
                for (MessageUi message : (List<MessageUi>) entry.getValue()) {
                    Double reminderAt = message.reminder;
                    // A message adds a RECORDATORIO entry when it has a reminder and no agenda
                    // item. Separately, it adds a PROGRAMADO entry when it has a scheduled time
                    // and is in PROGRAMADO state, so one message can contribute both.
                    if (reminderAt != null && message.agenda == null) {
                        reminderEntries.add(new ReminderEntry(message.id, chatKey, message.text(), reminderAt.doubleValue(), EntryStatus.RECORDATORIO));
                    }
                    Double scheduledAt = message.scheduledFor;
                    if (scheduledAt != null && message.state == MessageState.PROGRAMADO) {
                        reminderEntries.add(new ReminderEntry(message.id, chatKey, message.text(), scheduledAt.doubleValue(), EntryStatus.PROGRAMADO));
                    }
                }
            }
            composer.updateRememberedValue(remindersValue);
        }
        List reminders = (List) remindersValue;
        boolean agendaChanged = composer.changed(state);
        Object agendaValue = composer.rememberedValue();
        if (agendaChanged || agendaValue == empty) {
            Object loaded;
            // Any throwable from loadAgendaItems, runtime errors included, becomes a Failure and
            // leaves an empty list instead of propagating out of composition.
            try {
                loaded = viewModel.loadAgendaItems();
            } catch (Throwable e) {
                loaded = new Failure(e);
            }
            agendaValue = (List) (loaded instanceof Failure ? EmptyList.INSTANCE : loaded);
            composer.updateRememberedValue(agendaValue);
        }
        List agendaItems = (List) agendaValue;
        boolean chatChanged = composer.changedInstance(chat) | composer.changedInstance(state);
        Object chatValue = composer.rememberedValue();
        if (chatChanged || chatValue == empty) {
            // This EventToggleCallback captures chat and state and is keyed on both by identity.
            chatValue = new EventToggleCallback(chat, state, (byte) 2);
            composer.updateRememberedValue(chatValue);
        }
        Function1 chatHandler = (Function1) chatValue;
        boolean tenthChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object tenthValue = composer.rememberedValue();
        if (tenthChanged || tenthValue == empty) {
            tenthValue = new ChatLambda(dispatch, viewModel, (byte) 4);
            composer.updateRememberedValue(tenthValue);
        }
        ValueCallback tenth = (ValueCallback) tenthValue;
        boolean eleventhChanged = composer.changed(dispatch) | composer.changedInstance(viewModel);
        Object eleventhValue = composer.rememberedValue();
        if (eleventhChanged || eleventhValue == empty) {
            eleventhValue = new ChatLambda(dispatch, viewModel, (byte) 5);
            composer.updateRememberedValue(eleventhValue);
        }
        ValueCallback eleventh = (ValueCallback) eleventhValue;
        boolean pickerChanged = composer.changed(dispatch) | composer.changedInstance(viewModel) | composer.changedInstance(chat);
        Object pickerValue = composer.rememberedValue();
        if (pickerChanged || pickerValue == empty) {
            // PickerCallback captures dispatch, the view model and chat, so it is rebuilt when any
            // of them changes.
            pickerValue = new PickerCallback(dispatch, viewModel, chat, (byte) 0);
            composer.updateRememberedValue(pickerValue);
        }
        Function1 pickerHandler = (Function1) pickerValue;
        return new ScreenState(actions, reminders, agendaItems, chatHandler, showHint, tenth, eleventh, pickerHandler);
    }

    /**
     * Returns the stored name for a 1-based colour index when present and not blank, and otherwise
     * a fallback string resource. Indexes 1, 2 and 3 each have their own fallback, and every other
     * index shares a fourth. For example, names ["Work", " "] with index 2 finds a blank name and
     * returns the fallback for 2.
     */
    public static final String ordinalLabel(int index, List names, Composer composer) {
        names.getClass();
        // The replace group lets callers invoke this inside loops and conditions. Both return
        // paths close it before returning.
        composer.startReplaceGroup(1019999595);
        String name = (String) CollectionUtils.getOrNull(names, index - 1);
        if (name == null) {
            name = "";
        }
        if (!Analytics.isBlank(name)) {
            composer.endReplaceGroup();
            return name;
        }
        String fallback = StringResources_androidKt.stringResource(index != 1 ? index != 2 ? index != 3 ? 2131689523 : 2131689522 : 2131689521 : 2131689520, composer, 0);
        composer.endReplaceGroup();
        return fallback;
    }

    /**
     * Returns the open chat's Contact with the title replaced by a string resource and the
     * subtitle set to the next entry due today or tomorrow. It returns null when no chat is open.
     * The chosen entry is cached until state changes.
     */
    public static final Contact buildSummary(ChatState3 state, Composer composer) {
        state.getClass();
        composer.startReplaceGroup(-168749162);
        Contact chat = (Contact) state.openChat;
        String summary = null;
        // This early exit closes the replace group opened above, keeping the composer balanced.
        if (chat == null) {
            composer.endReplaceGroup();
            return null;
        }
        String id = chat.id;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean stateChanged = composer.changed(state);
        Object nextValue = composer.rememberedValue();
        DueStatus today = DueStatus.HOY;
        if (stateChanged || nextValue == Composer.Companion.getEmpty()) {
            id.getClass();
            Iterable messages = (List) state.messagesByChat.get(id);
            EmptyList none = EmptyList.INSTANCE;
            // A chat without a message list is treated as empty.
            Iterable source = messages == null ? none : messages;
            ArrayList withItems = new ArrayList<>();
            for (Object element : source) {
                if (((MessageUi) element).agenda != null) {
                    withItems.add(element);
                }
            }
            ArrayList listEntries = new ArrayList<>(CollectionSizes.sizeOrDefault(withItems, 10));
            int size = withItems.size();
            int index = 0;
            while (index < size) {
                Object element = withItems.get(index);
                index++;
                MessageUi message = (MessageUi) element;
                listEntries.add(new ListEntry(message.id, message.text(), ContactRow.of(message.agenda), false));
            }
            // No reminders are passed and the current second is read directly, so the cached
            // choice refreshes only when state changes.
            Iterable entries = ComposerSetters.buildAgendaEntries(listEntries, none, System.currentTimeMillis() / 1000L, false);
            ArrayList upcoming = new ArrayList<>();
            for (Object element : entries) {
                AgendaEntry entry = (AgendaEntry) element;
                DueStatus due = entry.due;
                // Entries are kept only when due HOY or MANANA, not past and not done.
                if (due != today && due != DueStatus.MANANA || entry.past || entry.done) {
                    continue;
                }
                upcoming.add(element);
            }
            // Picks the earliest entry by epochSeconds, with null seconds treated as
            // Long.MAX_VALUE. A later entry wins only when strictly earlier, so ties keep the
            // first.
            Iterator iterator = upcoming.iterator();
            Object earliest;
            if (!iterator.hasNext()) {
                earliest = null;
            } else {
                earliest = iterator.next();
                if (iterator.hasNext()) {
                    Long firstSeconds = ((AgendaEntry) earliest).epochSeconds;
                    long best = firstSeconds != null ? firstSeconds.longValue() : Long.MAX_VALUE;
                    do {
                        Object candidate = iterator.next();
                        Long seconds = ((AgendaEntry) candidate).epochSeconds;
                        long value;
                        if (seconds != null) {
                            value = seconds;
                        } else {
                            value = Long.MAX_VALUE;
                        }
                        if (best > value) {
                            earliest = candidate;
                            best = value;
                        }
                    } while (iterator.hasNext());
                }
            }
            nextValue = (AgendaEntry) earliest;
            composer.updateRememberedValue(nextValue);
        }
        AgendaEntry next = (AgendaEntry) nextValue;
        if (next == null) {
            composer.startReplaceGroup(-2094028889);
        } else {
            composer.startReplaceGroup(-2094028888);
            // HOY and MANANA each pick their own day-label resource.
            String dayLabel = StringResources_androidKt.stringResource(next.due == today ? 2131690056 : 2131689539, composer, 0);
            ContactRow item = next.item;
            String timeText;
            // All-day items show no time. An entry without dateTime falls back to minute 0, shown
            // as "00:00" or, in an English locale, "12:00 AM".
            if (item != null && item.allDay) {
                timeText = "";
            } else {
                DateLimit when = next.dateTime;
                int minutes;
                if (when != null) {
                    minutes = when.minutes;
                } else {
                    minutes = 0;
                }
                context.getClass();
                String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
                LocalTime time = LocalTime.of(minutes / 60, minutes % 60);
                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                locale.getClass();
                String formatted = time.format(DateTimeFormatter.ofPattern(pattern, locale));
                formatted.getClass();
                timeText = " ".concat(formatted);
            }
            // The subtitle reads as day label, optional time, a middle dot and the entry title,
            // for example label followed by " 14:30 · " and the title.
            summary = dayLabel + timeText + " \u00b7 " + next.title;
        }
        composer.endReplaceGroup();
        String title = StringResources_androidKt.stringResource(2131690508, composer, 0);
        // The own chat's values, copied unchanged but for title and subtitle (its lastPreview). address, chatType,
        // ownerKey and members hold its fingerprint, name, displayName and groupNames.
        String subtitle = summary == null ? chat.lastPreview : summary;
        String about = chat.about;
        boolean saved = chat.saved;
        String address = chat.fingerprint;
        boolean pinned = chat.pinned;
        boolean archived = chat.archived;
        boolean blocked = chat.blocked;
        boolean keyChanged = chat.keyChanged;
        byte[] avatar = chat.avatar;
        boolean expiring = chat.expiring;
        boolean verified = chat.verified;
        boolean stuck = chat.stuck;
        boolean reported = chat.reported;
        boolean hidden = chat.hidden;
        boolean favorite = chat.favorite;
        int unreadCount = chat.unreadCount;
        Integer timer = chat.timer;
        String draft = chat.draft;
        boolean hasSession = chat.hasSession;
        int pendingCount = chat.pendingCount;
        String channelName = chat.channelName;
        String groupName = chat.groupName;
        boolean notify = chat.notify;
        boolean readReceipts = chat.readReceipts;
        boolean aliasShown = chat.aliasShown;
        String alias = chat.alias;
        boolean isSelf = chat.isSelf;
        boolean expired = chat.expired;
        String chatType = chat.name;
        String ownerKey = chat.displayName;
        List members = chat.groupNames;
        // These getClass calls throw NullPointerException when a value passed to Contact is null.
        id.getClass();
        title.getClass();
        address.getClass();
        chatType.getClass();
        ownerKey.getClass();
        members.getClass();
        // Arguments are positional and in a different order than they were read above. Any change
        // to Contact's constructor must be matched here field by field.
        Contact result = new Contact(id, title, about, saved, address, subtitle, expiring, pinned, stuck, keyChanged, avatar, hidden,
                archived, reported, blocked, pendingCount, timer, channelName, hasSession, unreadCount, groupName, draft, favorite, notify,
                readReceipts, alias, aliasShown, verified, chatType, ownerKey, members, isSelf, expired);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Builds a readable repeat description. It starts with a frequency phrase, adds the sorted
     * days for SEMANAL rules with days, then an end part from until or, if until is absent, from
     * count. Each extra part is prefixed with a spaced middle dot.
     */
    public static final String recurrenceLabel(RecurrenceRule rule, Composer composer) {
        rule.getClass();
        CalendarDate until = rule.until;
        Set days = rule.days;
        Integer count = rule.count;
        Frequency frequency = rule.frequency;
        int interval = rule.interval;
        String base;
        // Interval 1 uses a plain string per frequency ordinal. Other intervals use plural
        // resources with the interval as both quantity and argument, so 2 and 5 can pick different
        // plural forms.
        if (interval == 1) {
            composer.startReplaceGroup(-1921786488);
            int ordinal = frequency.ordinal();
            int resId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorLog.unreachable();
                            return null;
                        }
                        resId = 2131689508;
                    } else {
                        resId = 2131689510;
                    }
                } else {
                    resId = 2131689511;
                }
            } else {
                resId = 2131689509;
            }
            base = StringResources_androidKt.stringResource(resId, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1921413062);
            int ordinal = frequency.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-1586001416);
                            composer.endReplaceGroup();
                            ErrorLog.unreachable();
                            return null;
                        }
                        composer.startReplaceGroup(-1585988096);
                        base = StringResources_androidKt.pluralStringResource(2131558404, interval, new Object[]{interval}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1585992000);
                        base = StringResources_androidKt.pluralStringResource(2131558406, interval, new Object[]{interval}, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1585996030);
                    base = StringResources_androidKt.pluralStringResource(2131558407, interval, new Object[]{interval}, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1585999969);
                base = StringResources_androidKt.pluralStringResource(2131558405, interval, new Object[]{interval}, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        Frequency weekly = Frequency.SEMANAL;
        String endText = "";
        String daysText;
        if (frequency == weekly && !((Collection) days).isEmpty()) {
            composer.startReplaceGroup(-1920805648);
            List sortedDays = CollectionUtils.sorted((Iterable) days);
            // The day formatter is remembered without keys, because SimpleLambda with tag 4
            // captures nothing that could change.
            Object dayFormatter = composer.rememberedValue();
            if (dayFormatter == Composer.Companion.getEmpty()) {
                dayFormatter = new SimpleLambda((byte) 4);
                composer.updateRememberedValue(dayFormatter);
            }
            // Days are sorted by their natural order before formatting and joined with ", ".
            daysText = " \u00b7 ".concat(CollectionUtils.joinToString(sortedDays, ", ", null, null, (Function1) dayFormatter, 30));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1920702077);
            composer.endReplaceGroup();
            daysText = "";
        }
        // until wins over count when both are set, the same precedence eventEditor uses when
        // choosing the end type.
        if (until != null) {
            composer.startReplaceGroup(-1585976452);
            endText = " \u00b7 " + StringResources_androidKt.stringResource(2131689533, new Object[]{UiUtils.formatDate(until)}, composer, 0);
            composer.endReplaceGroup();
        } else if (count != null) {
            composer.startReplaceGroup(-1585972897);
            endText = " \u00b7 " + StringResources_androidKt.pluralStringResource(2131558409, count, new Object[]{count}, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1920423823);
            composer.endReplaceGroup();
        }
        // For example, a weekly rule with interval 2, two days and count 5 gives the plural phrase
        // for 2, then a dot and both days, then a dot and the plural phrase for 5.
        return base + daysText + endText;
    }
}
