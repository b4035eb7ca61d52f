/*
 * Builds the group chat's Jetpack Compose UI by driving the Composer directly: a day separator, an
 * unread marker, coloured notices, an invite card, message rows, confirm and list dialogs, and the
 * whole group chat screen. Most composables open a restart group, fold argument changes into
 * per-parameter dirty bits, and then either emit layout nodes and children or skip to the group
 * end; afterwards they register a lambda that can rerun them with the same arguments.
 * showGroupChat remembers the screen's snapshot states (dialog flags, target messages, search,
 * draft) and hands them to the top bar and body lambdas. After the scaffold it composes each
 * dialog whose state is true or non-null, reusing showConfirmDialog, showListDialog and
 * showMessageBubble, while the one-line readers and writers unwrap or set those MutableState
 * values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.material3.SnackbarHostState;

/**
 * Abstract and made only of static members, so it cannot itself be instantiated; it serves as a
 * holder for composable functions and the small state helpers they share.
 */
public abstract class ChatComponents {

    /**
     * Six emoji in the order written, built once at class load by listOfVararg from the array;
     * public and static, so every reader sees the same list object.
     */
    public static final List<String> reactionEmojis = AppUtilsKt2.listOfVararg(new String[]{"👍", "❤️", "😂", "😮", "😢", "🙏"});

    /**
     * Reads a MutableState that must hold a Boolean; showGroupChat uses it for the photo URL
     * dialog flag. A non-Boolean value fails the cast, and a null value throws when unboxed.
     */
    public static final boolean isMenuOpen(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Same Boolean read as the other flag readers; in showGroupChat it decides whether the photo
     * options sheet is composed.
     */
    public static final boolean isSelected(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read that gates the group photo preview; the preview is also shown only when
     * group.photo is non-null.
     */
    public static final boolean isPinned(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read that gates the text input dialog in showGroupChat.
     */
    public static final boolean isEdited(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Unchecked cast of the state's value; it returns null while no message is set, and that null
     * is how showGroupChat decides the message actions sheet is closed.
     */
    public static final MessageUi getReplyMessage(MutableState mutableState) {
        return (MessageUi) mutableState.getValue();
    }

    /**
     * Reads the message waiting for the confirm dialog that follows the actions sheet; null means
     * no confirm dialog is composed.
     */
    public static final MessageUi getForwardedMessage(MutableState mutableState) {
        return (MessageUi) mutableState.getValue();
    }

    /**
     * Reads the message chosen for quoting; when it is non-null, showGroupChat composes the quote
     * dialog, whose dismiss lambda gets this same state.
     */
    public static final MessageUi getQuotedMessage(MutableState mutableState) {
        return (MessageUi) mutableState.getValue();
    }

    /**
     * Boolean read that gates the options sheet in showGroupChat.
     */
    public static final boolean isMuted(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Composes an alert dialog for the group: the title is ObjectEquality.groupDialogTitle, the
     * body is GroupDialogContent built from the group and the member and edit callbacks, and
     * onDismiss goes both to the dialog itself and to the ClickLambda in its second slot. group,
     * onEditName, onEditDescription and onEditExtra are compared here. onMemberSelected and
     * onDismiss get their change bits only from the caller's flags.
     */
    public static final void showMessageBubble(GroupUi group, Function1 onMemberSelected, Function2 onEditName, Function2 onEditDescription, Function2 onEditExtra, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(189950470);
        // Compose packs three bits per parameter starting at bit 1, so group's slot gets 4 when
        // the instance changed and 2 when it did not; the caller's flags, including the low force
        // bit, are ORed in unchanged.
        int dirty = (composer.changedInstance(group) ? 4 : 2) | changed;
        // When the caller's flags already carry bits in onEditName's slot (0x180), those bits are
        // kept and no instance comparison is made; the next two checks do the same for slots 3 and
        // 4.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEditName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEditDescription) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEditExtra) ? 16384 : 8192;
        }
        // 0x12493 picks bit 0 and the 'unchanged' bit of each of the six slots (2, 16, 128, 1024,
        // 8192, 65536), and 74898 is all six set with bit 0 clear, so the body is skipped only
        // then. showGroupChat passes 0x30030, which always supplies the 16 and 65536 bits for
        // slots 1 and 5.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Dialog background is the surfaceContainerHigh role of the Material colour scheme
            // read from the composition local, so a theme change makes this composable read the
            // new scheme.
            long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // Each lambda goes through rememberComposableLambda with a fixed key, so the same
            // instance survives recomposition and only its captured values are refreshed; the
            // trailing ints are flags for alertDialog.
            Widgets.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-2107486642, true, new ClickLambda(onDismiss, (byte) 10), composer, 54), null, null, null, ObjectEquality.groupDialogTitle,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2058768915, true, new GroupDialogContent(group, onEditName, onEditDescription, onMemberSelected, onEditExtra), composer, 54), null, dialogColor, 0L, 0L, 0L, null, composer, 1769526, 0,
                    16028);
        } else {
            // No checked argument changed and no force bit: the dialog composed last time is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this body can be invalidated on its own; the lambda receives
        // every argument plus the original changed flags, not dirty, so the runtime can rerun just
        // this function.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BubbleScopeLambda(group, onMemberSelected, onEditName, onEditDescription, onEditExtra, onDismiss, changed));
        }
    }

    /**
     * Composes a centred date chip. timestamp is seconds since the epoch as a double; the label is
     * one of two fixed strings when it falls on today or the day before, and otherwise the date
     * formatted in the default locale.
     */
    public static final void showRelativeDate(double timestamp, Composer composer, int changed) {
        composer.startRestartGroup(-187252187);
        // Only one parameter, so the skip test below needs just its slot: a changed timestamp sets
        // 4, an unchanged one 2.
        int dirty = changed | (composer.changed(timestamp) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The current time is converted to the same seconds-as-double unit as timestamp before
            // both become day numbers, so they compare as whole days. today is read only when the
            // body runs; while timestamp stays the same the body is skipped and the label keeps
            // the day it was computed for.
            long today = ChatComposablesKt.toEpochDay(System.currentTimeMillis() / 1000.0);
            long day = ChatComposablesKt.toEpochDay(timestamp);
            String label;
            // Example: with today = N, a timestamp on day N takes the first branch, day N − 1 the
            // second, and any other day, earlier or later, falls through to the formatted date.
            if (day == today) {
                label = ComposeOutlines.groupedString(composer, 439281415, 2131690056, composer, false);
            } else if (day == today - 1L) {
                label = ComposeOutlines.groupedString(composer, 439283144, 2131690055, composer, false);
            } else {
                // The cache is keyed on the day, not the timestamp: a new timestamp on the same
                // day reuses the stored string, and SimpleDateFormat is built only when the day
                // changes or nothing is cached yet.
                composer.startReplaceGroup(732931626);
                boolean dayChanged = composer.changed(day);
                Object formatted = composer.rememberedValue();
                if (dayChanged || formatted == Composer.Companion.getEmpty()) {
                    // Seconds are scaled to milliseconds for Date; the pattern gives the day
                    // without padding, the full month name and a four-digit year in the device's
                    // default locale.
                    formatted = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date((long) (1000.0 * timestamp)));
                    composer.updateRememberedValue(formatted);
                }
                label = (String) formatted;
                composer.endReplaceGroup();
            }
            Modifier modifierFactory = Modifier.Companion;
            Modifier modifier = SizeModifiers.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Starts a layout node: on first composition the node is created with the constructor,
            // otherwise the existing one is reused. The four NodeWriter calls then update the
            // measure policy, composition locals, key hash and modifier, and endNode must follow
            // after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            long textColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey));
            // The chip is clipped to rounded corners of 8 before the surfaceVariant background is
            // drawn, and is then padded 10 by 3 so the text sits inside the coloured area; the
            // text uses bodySmall in onSurfaceVariant.
            TextComposable.text(label, SizeModifiers.padding(SizeModifiers.background(ClipKt.clip(modifierFactory, SizeModifiers.rounded(8.0F)), ColorValue.surfaceVariant((ColorScheme) composer.consume(colorsKey)), RectangleShapeKt.getRectangleShape()), 10.0F, 3.0F), textColor, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding timestamp and the original changed flags.
            recomposeScope.updateScope(new DrawStepAction(timestamp, changed, (byte) 1));
        }
    }

    /**
     * Composes a full-width row with a divider, a resource string formatted with name, and another
     * divider. Both dividers are weighted 1 with fill on, so they split the leftover width equally
     * and the text ends up centred between them.
     */
    public static final void showUnreadBanner(String name, Composer composer, int changed) {
        composer.startRestartGroup(1128913677);
        int dirty = changed | (composer.changed(name) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifierFactory = Modifier.Companion;
            Modifier modifier = SizeModifiers.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0F), 0.0F, 4.0F, 1);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Weight comes from RowScopeInstance because the row scope is not passed in; it only
            // takes effect because this modifier is used inside the row node just opened.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            Widgets.divider(weighted, 0.0F, ColorValue.outlineVariant((ColorScheme) composer.consume(colorsKey)), composer, 0, 2);
            // name is the single format argument of the resource string; a change in name sets its
            // slot bit (4) and reruns the body.
            String text = StringResources_androidKt.stringResource(2131690088, new Object[]{name}, composer, 0);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long textColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey));
            TextComposable.text(text, SizeModifiers.padding(modifierFactory, 8.0F, 0.0F, 2), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48,
                    0, 131064);
            Widgets.divider(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, ColorValue.outlineVariant((ColorScheme) composer.consume(colorsKey)), composer, 0, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding name and the original flags.
            recomposeScope.updateScope(new TextLambda(name, changed, (byte) 25));
        }
    }

    /**
     * Uses the same divider-text-divider row as showUnreadBanner, but the text is a fixed resource
     * string in semi-bold primary colour and both dividers are primary too.
     */
    public static final void showEmptyState(int changed, Composer composer) {
        composer.startRestartGroup(-2131409534);
        // With no parameters there is nothing to compare: any non-zero changed from the caller
        // runs the body, and zero lets the composer skip it when it can.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier modifierFactory = Modifier.Companion;
            Modifier modifier = SizeModifiers.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0F), 0.0F, 6.0F, 1);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            Widgets.divider(weighted, 0.0F, ColorValue.primary((ColorScheme) composer.consume(colorsKey)), composer, 0, 2);
            String text = StringResources_androidKt.stringResource(2131689801, composer, 0);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long textColor = ColorValue.primary((ColorScheme) composer.consume(colorsKey));
            FontWeight weight = FontWeight.Companion.getSemiBold();
            TextComposable.text(text, SizeModifiers.padding(modifierFactory, 8.0F, 0.0F, 2), textColor, null, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572912,
                    0, 131000);
            Widgets.divider(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, ColorValue.primary((ColorScheme) composer.consume(colorsKey)), composer, 0, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding only the original flags.
            recomposeScope.updateScope(new ItemListLambda(changed, (byte) 6));
        }
    }

    /**
     * The group chat body's notice strip (MemberStatusScreen: locked, left, unconfirmed, muted,
     * read-only): the coloured label, as ChatComposablesKt.StatusBanner shows it in the private chat.
     */
    public static final void notice(String text, long color, Composer composer, int changed) {
        // Passes changed straight through: both functions take the same arguments in the same
        // order, so the caller's slot bits still line up.
        showColoredLabel(text, color, composer, changed);
    }

    /**
     * The invite banner of the group chat body (MemberStatusScreen, status "invitado"): the info card
     * with the member count and the inviter's name, accept and decline.
     */
    public static final void inviteBanner(int count, String name, Function0 onAccept, Function0 onDecline, Composer composer, int changed) {
        // Same pass-through: count, name and the two callbacks keep their slot positions, so
        // changed is valid for showInfoCard as it is.
        showInfoCard(count, name, onAccept, onDecline, composer, changed);
    }

    /**
     * Composes a rounded card. It holds a title formatted with name, a hint line, a details line
     * only when count is above 1, and a row with a filled button bound to onPrimary and a text
     * button bound to onSecondary. The card is a column node with a row node nested in it, and the
     * two are closed in reverse order at the end.
     */
    public static final void showInfoCard(int count, String name, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
        composer.startRestartGroup(-323346294);
        int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changed(name) ? 32 : 16) | (composer.changedInstance(onPrimary) ? 256 : 128) | (composer.changedInstance(onSecondary) ? 2048 : 1024);
        // 0x493 checks the force bit and the 'unchanged' bits of the four slots; 1170 is all four
        // unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifierFactory = Modifier.Companion;
            // Modifier order matters: the padding of 12 comes before the background, so it becomes
            // margin around the card, while the padding of 16 applied after the background becomes
            // space inside it.
            Modifier padded = SizeModifiers.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0F), 12.0F);
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            Modifier card = SizeModifiers.padding(SizeModifiers.background(padded, ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(colorsKey)), SizeModifiers.rounded(16.0F)), 16.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, card);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node setters are fetched once and reused for the nested row below, which needs
            // the same four updates.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setMeasurePolicy, column);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, materialized);
            // name is the format argument of the title string, which is drawn in titleMedium.
            String title = StringResources_androidKt.stringResource(2131690089, new Object[]{name}, composer, 0);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextComposable.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 0, 0,
                    131070);
            String hint = ComposeOutlines.spacerThenString(4.0F, 2131690107, composer, composer, modifierFactory);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            TextComposable.text(hint, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                    131066);
            // A count of 0 or 1 shows no details. The other branch still opens a group with its
            // own key, and the single endReplaceGroup after the if closes whichever group was
            // opened.
            if (count > 1) {
                composer.startReplaceGroup(-986431716);
                SpacerKt.Spacer(SizeModifiers.height(modifierFactory, 4.0F), composer, 0);
                // The format arguments are count + 1, count, and count × 1201 / 1024 rounded up by
                // integer division. Example: count = 2 gives 3, 2 and (2402 + 1023) / 1024 = 3;
                // count = 10 gives 11, 10 and 13033 / 1024 = 12.
                String details = StringResources_androidKt.stringResource(2131690091, new Object[]{count + 1, count, (count * 1201 + 1023) / 1024}, composer, 0);
                TextStyle detailsStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                TextComposable.text(details, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0,
                        0, 131066);
            } else {
                composer.startReplaceGroup(-1060603742);
            }
            composer.endReplaceGroup();
            // Twelve units of space separate the text block from the button row.
            SpacerKt.Spacer(SizeModifiers.height(modifierFactory, 12.0F), composer, 0);
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierFactory);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setMeasurePolicy, row);
            NodeWriter.set(composer, setLocalMap, rowLocalMap);
            NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
            NodeWriter.set(composer, setModifier, rowModifier);
            // dirty >> 6 & 0xe moves onPrimary's slot (0x380) down to Button's first slot, its
            // onClick; 0x30000000 sets both bits of the slot that takes the shared content lambda.
            ButtonKt.Button(onPrimary, null, false, null, null, null, null, null, null, ObjectEquality.primaryButtonLabel, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            SpacerKt.Spacer(SizeModifiers.width(modifierFactory, 8.0F), composer, 0);
            // Same move for onSecondary: its slot (0x1c00) shifted right by 9 lands in
            // TextButton's first slot.
            ButtonKt.TextButton(onSecondary, null, false, null, null, null, null, null, null, ObjectEquality.secondaryButtonLabel, composer, dirty >> 9 & 0xe | 0x30000000, 510);
            // Closes the row first and then the card column, matching the two startReusableNode
            // calls in reverse.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding all four arguments and the original flags.
            recomposeScope.updateScope(new ActionRowScopeLambda(count, name, onPrimary, onSecondary, changed));
        }
    }

    /**
     * Composes a full-width strip tinted with color at alpha 0.12 and padded 16 by 8, with label
     * at the top centre in bodyMedium drawn in the full color; notice uses it for the group status
     * strips.
     */
    public static final void showColoredLabel(String label, long color, Composer composer, int changed) {
        composer.startRestartGroup(1157061608);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        // 0x13 checks the force bit and the 'unchanged' bits of label and color; 18 is both
        // unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorValue.withAlpha(0.12F, color), RectangleShapeKt.getRectangleShape()), 16.0F, 8.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextComposable.text(label, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer,
                    dirty & 0xe | dirty << 3 & 0x380, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding label, color and the original flags.
            recomposeScope.updateScope(new ToggleScopeLambda(label, color, changed, (byte) 1));
        }
    }

    /** showMessageItem under the name the group chat row StoryItemContent calls. */
    public static final void showMessageRow(MessageUi message, Function1 clickCallback, Function1 longPressCallback, Function1 swipeCallback, Function1 doubleTapCallback, Function1 replyClickCallback,
            Function1 reactionCallback, Function1 forwardCallback, Function1 retryCallback, Function1 deleteClickCallback, Function1 deleteAllClickCallback, boolean selectionMode, boolean showBorder,
            Function0 savedMessagesCallback, Function0 statusClickCallback, Function2 responsesBottomSheet, Function2 menuBottomSheet, Function1 copyCallback, boolean isSelected, Function1 startCallCallback,
            Function1 readUsersCallback, Function0 starCallback, String bubbleTextSize, boolean canEdit, boolean canDelete, boolean canForward, Composer composer, int changed) {
        // Forwards all 26 arguments in the same order and passes changed unchanged, so the slot
        // bits the caller computed still apply.
        showMessageItem(message, clickCallback, longPressCallback, swipeCallback, doubleTapCallback, replyClickCallback, reactionCallback, forwardCallback, retryCallback, deleteClickCallback,
                deleteAllClickCallback, selectionMode, showBorder, savedMessagesCallback, statusClickCallback, responsesBottomSheet, menuBottomSheet, copyCallback, isSelected, startCallCallback,
                readUsersCallback, starCallback, bubbleTextSize, canEdit, canDelete, canForward, composer, changed);
    }

    /**
     * Composes one message as a full-width column aligned to the end for the user's own messages
     * and to the start otherwise. The column holds a bubble (a surface inside a box) with its
     * dropdown menu and, below it, a row of reaction chips when the message has any. The click,
     * long-press and pointer handlers and the menu content are built from the callbacks.
     * menuState, remembered here, is shared by the first click handler, the menu's dismiss lambda
     * and the menu content.
     */
    public static final void showMessageItem(MessageUi message, Function1 clickCallback, Function1 longPressCallback, Function1 swipeCallback, Function1 doubleTapCallback, Function1 replyClickCallback,
            Function1 reactionCallback, Function1 forwardCallback, Function1 retryCallback, Function1 deleteClickCallback, Function1 deleteAllClickCallback, boolean selectionMode, boolean showBorder,
            Function0 savedMessagesCallback, Function0 statusClickCallback, Function2 responsesBottomSheet, Function2 menuBottomSheet, Function1 copyCallback, boolean isSelected, Function1 startCallCallback,
            Function1 readUsersCallback, Function0 starCallback, String bubbleTextSize, boolean canEdit, boolean canDelete, boolean canForward, Composer composer, int changed) {
        // Read before the restart group opens, so message must be non-null on every call.
        List reactions = message.reactions;
        composer.startRestartGroup(583289171);
        // The 26 parameters need three words of change bits: dirty covers slots 0 to 9, dirty1 the
        // next ten starting with deleteAllClickCallback, and dirty2 the last six starting with
        // readUsersCallback.
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changedInstance(forwardCallback) ? 8388608 : 4194304) | (composer.changedInstance(retryCallback) ? 67108864 : 33554432);
        int dirty1 = 0xc00000 | (composer.changedInstance(deleteAllClickCallback) ? 4 : 2) | (composer.changed(selectionMode) ? 32 : 16);
        dirty1 |= composer.changed(showBorder) ? 256 : 128;
        dirty1 |= composer.changedInstance(savedMessagesCallback) ? 2048 : 1024;
        dirty1 |= composer.changedInstance(statusClickCallback) ? 16384 : 8192;
        dirty1 |= (composer.changedInstance(responsesBottomSheet) ? 131072 : 65536) | (composer.changedInstance(menuBottomSheet) ? 1048576 : 524288) | (composer.changed(isSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(startCallCallback) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(readUsersCallback) ? 4 : 2) | (composer.changedInstance(starCallback) ? 32 : 16) | (composer.changed(bubbleTextSize) ? 256 : 128) | (composer.changed(canEdit) ? 2048 : 1024)
                | (composer.changed(canDelete) ? 16384 : 8192) | (composer.changed(canForward) ? 131072 : 65536);
        // Each mask picks bit 0 and the 'unchanged' bit of every slot in its word: 306783378 is
        // ten unchanged slots and 74898 six. The body runs as soon as any word has a slot not
        // marked unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once per message row and kept across recompositions; false means the
            // dropdown menu is closed.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState menuState = (MutableState) remembered;
            boolean mine = message.isMine;
            // Corner radii: the first two are 18, and the last two are 4 and 18 in an order that
            // swaps with isMine, so own and received bubbles have the small corner on opposite
            // sides.
            Shape shape = SizeModifiers.rounded(18.0F, 18.0F, mine ? 4.0F : 18.0F, mine ? 18.0F : 4.0F);
            Modifier modifierFactory = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierFactory, 1.0F);
            // Own messages align to the end of the full-width column and others to the start; the
            // box inside repeats this with CenterEnd or CenterStart.
            Alignment.Horizontal horizontal = mine ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setMeasurePolicy, column);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, materialized);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(mine ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierFactory);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setMeasurePolicy, box);
            NodeWriter.set(composer, setLocalMap, boxLocalMap);
            NodeWriter.setInt(composer, boxKeyHash, setKeyHash);
            NodeWriter.set(composer, setModifier, boxModifier);
            long bubbleColor;
            // Colour priority: selection wins, then a flagged message from someone else, then own
            // messages, then surfaceVariant. A flagged own message therefore uses primaryContainer
            // like any other own message, and each branch has its own group key.
            if (isSelected) {
                composer.startReplaceGroup(-433042336);
                bubbleColor = ColorValue.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else if (message.flagged && !mine) {
                composer.startReplaceGroup(-433036703);
                bubbleColor = ColorValue.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else if (mine) {
                composer.startReplaceGroup(-433034369);
                bubbleColor = ColorValue.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-433032221);
                bubbleColor = ColorValue.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            BorderStroke border;
            // Without a border the branch still opens and closes a group with its own key, so both
            // outcomes leave one replace group behind.
            if (showBorder) {
                composer.startReplaceGroup(-538941310);
                border = SizeModifiers.borderStroke(2.0F, ColorValue.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-538825649);
                composer.endReplaceGroup();
                border = null;
            }
            // Float.NaN is Compose's unspecified size, so only the maximum width of 300 applies.
            Modifier widthLimited = SizeModifiers.widthIn(modifierFactory, Float.NaN, 300.0F);
            // Slot bits of dirty1: 0x70 is selectionMode, which reads 32 when it changed, and
            // 0x1c00 is savedMessagesCallback, which reads 2048 when it changed. A change in
            // either rebuilds both click handlers below.
            int selectionChanged = dirty1 & 0x70;
            int savedChanged = dirty1 & 0x1c00;
            int longPressKeys = (selectionChanged == 32 ? 1 : 0) | (savedChanged == 2048 ? 1 : 0);
            remembered = composer.rememberedValue();
            if (longPressKeys != 0 || remembered == empty) {
                // First handler given to combinedClickable; it captures selectionMode,
                // savedMessagesCallback and menuState and is the only one of the two that receives
                // menuState.
                remembered = new ToggleLambda(selectionMode, savedMessagesCallback, menuState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onLongPress = (Function0) remembered;
            int dismissKeys = (savedChanged == 2048 ? 1 : 0) | (selectionChanged == 32 ? 1 : 0);
            remembered = composer.rememberedValue();
            if (dismissKeys != 0 || remembered == empty) {
                // Second handler for combinedClickable gets only selectionMode and
                // savedMessagesCallback; since both handlers share the same rebuild keys, they
                // never see different values of those two.
                remembered = new DismissLambda(selectionMode, savedMessagesCallback, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickable = SizeModifiers.combinedClickable(widthLimited, onLongPress, (Function0) remembered);
            String messageId = message.id;
            Boolean selectionKey = selectionMode;
            // The pointer handler is rebuilt when selectionMode changed or a different message
            // instance arrives; pointerInput also restarts its handler whenever its keys, the
            // message id and the selection flag, change.
            boolean handlerChanged = selectionChanged == 32 | composer.changedInstance(message);
            remembered = composer.rememberedValue();
            if (handlerChanged || remembered == empty) {
                remembered = new PointerLambda(selectionMode, clickCallback, message, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            // Modifier order: width limit, then click handling, then pointer input. The surface
            // draws the shape, colour and optional border, and BubbleContentLambda renders the
            // content from the message, isMine, bubbleTextSize and three of the callbacks.
            Widgets.surface(SuspendingPointerInputFilterKt.pointerInput(clickable, messageId, selectionKey, handler), shape, bubbleColor, 0L, 0.0F, border,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-634529750, true, new BubbleContentLambda(mine, message, startCallCallback, deleteAllClickCallback, bubbleTextSize, longPressCallback), composer, 54), composer, 12582912, 56);
            // Read here, outside the menu content, so a write to menuState recomposes this row and
            // opens or closes the dropdown.
            boolean menuOpen = (Boolean) menuState.getValue();
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Remembered without keys because its only capture, menuState, is itself
                // remembered once for this row.
                remembered = new ActionLambda(menuState, (byte) 15);
                composer.updateRememberedValue(remembered);
            }
            // The menu content captures most callbacks, the Android context, the three can*
            // permissions and menuState, so every action offered there gets current values each
            // time this row recomposes.
            Widgets.dropdownMenu(menuOpen, (Function0) remembered, null, 0L, null, null, null, 0L, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(883083700, true,
                    new UserCalendarLambda(clickCallback, message, mine, forwardCallback, context, swipeCallback, reactionCallback, statusClickCallback, responsesBottomSheet, menuBottomSheet, copyCallback,
                    replyClickCallback, canForward, deleteClickCallback, canDelete, retryCallback, starCallback, doubleTapCallback, canEdit, menuState, readUsersCallback), composer, 54), composer, 48);
            // Closes the bubble's box; the reactions row that follows is a sibling inside the
            // column.
            composer.endNode();
            // With no reactions an empty group with another key is opened, so the endReplaceGroup
            // after the if is always balanced.
            if (!reactions.isEmpty()) {
                composer.startReplaceGroup(1111588038);
                Modifier reactionsPadding = SizeModifiers.padding(modifierFactory, 0.0F, 2.0F, 0.0F, 2.0F, 5);
                MeasurePolicy row = RowKt.rowMeasurePolicy(SizeModifiers.spacedBy(4.0F), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, reactionsPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, row);
                NodeWriter.set(composer, setLocalMap, rowLocalMap);
                NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                NodeWriter.set(composer, setModifier, rowModifier);
                composer.startReplaceGroup(583890635);
                // One chip per ReactionCount in list order. Each iteration adds its own groups and
                // a remembered handler, so the loop sits inside its own replace group.
                for (ReactionCount reaction : (List<ReactionCount>) reactions) {
                    long reactionColor;
                    // Chips the user has selected use primaryContainer and the others
                    // surfaceVariant, both read from the current colour scheme.
                    if (reaction.selected) {
                        composer.startReplaceGroup(920802720);
                        reactionColor = ColorValue.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(920898076);
                        reactionColor = ColorValue.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    Shape reactionShape = SizeModifiers.rounded(10.0F);
                    // dirty2's first slot is readUsersCallback, and 4 means it changed; the chip's
                    // click lambda captures that callback and this reaction and is rebuilt when
                    // either changes.
                    boolean readUsersChanged = (dirty2 & 0xe) == 4;
                    boolean reactionChanged = composer.changedInstance(reaction) | readUsersChanged;
                    Object onReactionClick = composer.rememberedValue();
                    if (reactionChanged || onReactionClick == empty) {
                        onReactionClick = new ItemClickLambda(readUsersCallback, reaction, (byte) 1);
                        composer.updateRememberedValue(onReactionClick);
                    }
                    // Each chip has a rounded shape of radius 10, is clickable through the
                    // remembered lambda and shows ListItemContentLambda's content for the
                    // reaction.
                    Widgets.surface(SizeModifiers.clickable(modifierFactory, false, null, (Function0) onReactionClick, 15), reactionShape, reactionColor, 0L, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1516378053, true, new ListItemContentLambda(reaction, (byte) 1), composer, 54), composer, 12582912, 120);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1039968025);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda carrying all 26 arguments and the original changed flags.
            recomposeScope.updateScope(new MessageRowScopeLambda(message, clickCallback, longPressCallback, swipeCallback, doubleTapCallback, replyClickCallback, reactionCallback, forwardCallback,
                    retryCallback, deleteClickCallback, deleteAllClickCallback, selectionMode, showBorder, savedMessagesCallback, statusClickCallback, responsesBottomSheet, menuBottomSheet,
                    copyCallback, isSelected, startCallCallback, readUsersCallback, starCallback, bubbleTextSize, canEdit, canDelete, canForward, changed));
        }
    }

    /**
     * Stores Boolean.valueOf(value). For states created with structuralEqualityPolicy, as every
     * Boolean state in this file is, writing the value already held records no change, and readers
     * are not invalidated.
     */
    public static final void writeFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Composes an alert dialog with title, text and a confirm button lambda that captures
     * onConfirm and confirmText; onDismiss serves both as the dialog's dismiss request and in the
     * dismiss button lambda. onDismiss is not compared here, so its slot bits must come from the
     * caller. Every caller in this file passes 24576, which is 8192 + 16384, both bits of that
     * slot.
     */
    public static final void showConfirmDialog(String title, String text, String confirmText, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1834678219);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(confirmText) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // 0x2493 checks the force bit and the 'unchanged' bits of the first five slots; 9362 is
        // all five unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Widgets.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-941244797, true, new ClickActionLambda(onConfirm, confirmText, (byte) 1), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1481674303, true, new ClickLambda(onDismiss, (byte) 9), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2022103809, true, new TextLambda(title, (byte) 22), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-144834914, true, new TextLambda(text, (byte) 23), composer, 54), null, dialogColor, 0L, 0L, 0L, null, composer, 1772598, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding all five arguments and the original flags.
            recomposeScope.updateScope(new ActionLabelLambda(title, text, confirmText, onConfirm, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Composes an alert dialog whose body is built from itemContent, items, limit and a selection
     * state, with a confirm lambda built from onConfirm, that state and confirmLabel, and a
     * dismiss button bound to onDismiss. The selection state is shared by the body and the confirm
     * lambda, so the confirm side sees whatever the body has stored in it.
     */
    public static final void showListDialog(String title, ArrayList items, int limit, String confirmLabel, Function0 onDismiss, Function1 onConfirm, androidx.compose.runtime.internal.ComposableLambda itemContent, Composer composer, int changed) {
        composer.startRestartGroup(-174089643);
        int dirty;
        // Each slot is compared only when the caller left it empty; showGroupChat passes 0x186000
        // plus contacts' bits, which fills the slots of onDismiss, itemContent and items.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(limit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(confirmLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 1048576 : 524288;
        }
        // 0x92493 checks the force bit and the 'unchanged' bits of all seven slots; 599186 is all
        // seven unchanged.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Remembered without keys, so the selection lasts as long as the dialog stays in
                // the composition and starts again from InitialValues.empty each time
                // showGroupChat composes the dialog anew.
                remembered = SnapshotStateKt.mutableStateOf(InitialValues.empty, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectionState = (MutableState) remembered;
            long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Widgets.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(349393565, true, new ExpandLambda(onConfirm, selectionState, confirmLabel), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1058332385, true, new ClickLambda(onDismiss, (byte) 11), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1828908961, true, new TextLambda(title, (byte) 24), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1125045986, true, new ActionRowScopeLambda(itemContent, items, limit, selectionState), composer, 54), null, dialogColor, 0L, 0L, 0L, null, composer,
                    dirty >> 12 & 0xe | 0x1b0c30, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda holding all seven arguments and the original flags.
            recomposeScope.updateScope(new AttachmentScopeLambda(title, items, limit, confirmLabel, onDismiss, onConfirm, itemContent, changed));
        }
    }

    /**
     * Composes the group chat screen. It remembers a coroutine scope, the draft, the first unread
     * index, search matches and many MutableStates for dialogs and target messages, and runs
     * effects keyed on the draft, the group id, the message count, the flash id and the search
     * query. It then builds a scaffold whose top bar and body lambdas receive those states. After
     * the scaffold, each dialog is composed only while its state is true or non-null, inside its
     * own replace group.
     */
    public static final void showGroupChat(GroupUi group, List messages, SnackbarHostState imageOptions, Function3 messageContent, Function0 onTopBarAction, Function0 onListAction, Function0 onListSecondaryAction,
            Function0 onGroupActionConfirmed, Function0 onStatusConfirmed, Function1 onSettingsChanged, Function1 onTimerSelected, Function1 onMemberAction, Function1 onMembersPicked, Function0 onTakePhoto,
            Function0 onChoosePhoto, Function0 onRemovePhoto, ArrayList contacts, Function1 onDeleteMessage, Function0 onSecondaryConfirmed, Function2 onInfoAction, List reactionUsers,
            Function2 onReactionRemoved, Function1 onOpenLink, Function1 onPhotoUrl, String draftText, Function1 onDraftSaved, Function2 onMessageEvent, Function1 onMessageOpen, Function3 onSend,
            Function1 onQuotedConfirm, Function3 onOptionSelected, Function2 onMessageAction, Function2 onEditName, Function2 onEditDescription, Function1 onMemberConfirmed, Function2 onEditExtra,
            Function1 onLimitSelected, Function1 onDeleteConfirmed, Function1 onMembersAdded, Function2 onMessageLongAction, Function2 onMessageSwipe, Function2 onActionSheetItem, String inputText,
            Function1 onInputSubmitted, Composer composer, int changed) {
        // Read before the restart group opens, so group must be non-null; groupId keys every state
        // that must start over when another group is shown.
        boolean isAdmin = group.isAdmin;
        String groupId = group.id;
        composer.startRestartGroup(-423858538);
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(messages) ? 32 : 16) | (composer.changedInstance(messageContent) ? 2048 : 1024);
        dirty |= composer.changedInstance(onListAction) ? 131072 : 65536;
        dirty |= composer.changedInstance(onListSecondaryAction) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onGroupActionConfirmed) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onStatusConfirmed) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onSettingsChanged) ? 536870912 : 268435456;
        int dirty1 = (composer.changedInstance(onTimerSelected) ? 4 : 2) | (composer.changedInstance(onMemberAction) ? 32 : 16) | (composer.changedInstance(onMembersPicked) ? 256 : 128)
                | (composer.changedInstance(onTakePhoto) ? 2048 : 1024) | (composer.changedInstance(onChoosePhoto) ? 16384 : 8192) | (composer.changedInstance(onRemovePhoto) ? 131072 : 65536)
                | (composer.changedInstance(contacts) ? 1048576 : 524288) | (composer.changedInstance(onDeleteMessage) ? 8388608 : 4194304)
                | (composer.changedInstance(onSecondaryConfirmed) ? 67108864 : 33554432) | (composer.changedInstance(onInfoAction) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(reactionUsers) ? 4 : 2) | (composer.changedInstance(onReactionRemoved) ? 32 : 16) | (composer.changedInstance(onOpenLink) ? 256 : 128)
                | (composer.changedInstance(onPhotoUrl) ? 2048 : 1024) | (composer.changed(draftText) ? 16384 : 8192) | (composer.changedInstance(onDraftSaved) ? 131072 : 65536)
                | (composer.changedInstance(onMessageEvent) ? 1048576 : 524288) | (composer.changedInstance(onMessageOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onSend) ? 67108864 : 33554432) | (composer.changedInstance(onQuotedConfirm) ? 536870912 : 268435456);
        int dirty3 = (composer.changedInstance(onOptionSelected) ? 4 : 2) | (composer.changedInstance(onMessageAction) ? 32 : 16) | (composer.changedInstance(onEditName) ? 256 : 128)
                | (composer.changedInstance(onEditDescription) ? 2048 : 1024) | (composer.changedInstance(onMemberConfirmed) ? 16384 : 8192) | (composer.changedInstance(onEditExtra) ? 131072 : 65536)
                | (composer.changedInstance(onLimitSelected) ? 1048576 : 524288) | (composer.changedInstance(onDeleteConfirmed) ? 8388608 : 4194304)
                | (composer.changedInstance(onMembersAdded) ? 67108864 : 33554432) | (composer.changedInstance(onMessageLongAction) ? 536870912 : 268435456);
        int dirty4 = (composer.changedInstance(onMessageSwipe) ? 4 : 2) | (composer.changedInstance(onActionSheetItem) ? 32 : 16) | (composer.changed(inputText) ? 256 : 128)
                | (composer.changedInstance(onInputSubmitted) ? 2048 : 1024);
        // Five words of change bits cover the 44 parameters, the last word only four slots (0x493,
        // 1170); the body is skipped only when every checked slot in all five reads unchanged and
        // the force bit is clear.
        if (composer.shouldExecute(
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Scope created once and tied to this composition, so its work is cancelled when
                // the screen leaves; it is handed to ScrollToLambda and the body lambda.
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // Keyed on groupId alone: opening another group reseeds the draft from draftText,
            // while a new draftText for the same group is ignored because the state already
            // exists.
            boolean idChanged = composer.changed(groupId);
            remembered = composer.rememberedValue();
            if (idChanged || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(draftText, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState draftState = (MutableState) remembered;
            boolean idChangedForField = composer.changed(groupId);
            remembered = composer.rememberedValue();
            if (idChangedForField || remembered == empty) {
                // The text field value starts with both extra arguments set to the draft's length,
                // so a draft of 5 characters gives 5 and 5; it is keyed on groupId too, so it
                // resets together with draftState.
                int length = draftText.length();
                remembered = SnapshotStateKt.mutableStateOf(TextFieldValues.of(draftText, length, length), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState textFieldState = (MutableState) remembered;
            String draftValue = (String) draftState.getValue();
            // The effect task gets both states and is relaunched, cancelling the previous run,
            // whenever the draft string changes; the task itself is rebuilt only when a state
            // instance changes.
            boolean statesChanged = composer.changed(textFieldState) | composer.changed(draftState);
            remembered = composer.rememberedValue();
            if (statesChanged || remembered == empty) {
                remembered = new TaskLambda(textFieldState, draftState, null, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(draftValue, (Function2) remembered, composer, 0);
            // Always holds the draft from the latest composition, so code that runs later, such as
            // the disposable effect below, reads the current draft rather than the one in place
            // when it was set up.
            State latestDraft = SnapshotStateKt.rememberUpdatedState((String) draftState.getValue(), composer, 0);
            // 0x70000 is onDraftSaved's slot in dirty2, and 131072 means it changed.
            boolean draftSaverChanged = (dirty2 & 0x70000) == 131072 | composer.changed(latestDraft);
            remembered = composer.rememberedValue();
            if (draftSaverChanged || remembered == empty) {
                remembered = new StateForwardLambda(onDraftSaved, latestDraft, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on groupId: the effect is set up once per group and disposed when the group
            // changes or the screen leaves; StateForwardLambda gets onDraftSaved and latestDraft.
            EffectsKt.DisposableEffect(groupId, (Function1) remembered, composer, 0);
            boolean idChangedForCount = composer.changed(groupId);
            remembered = composer.rememberedValue();
            // The count is stored when a group is first shown, so firstUnreadIndex below keeps
            // using the count from that moment even if group.unreadCount later changes for the
            // same group.
            if (idChangedForCount || remembered == empty) {
                remembered = group.unreadCount;
                composer.updateRememberedValue(remembered);
            }
            int unreadCount = ((Number) remembered).intValue();
            // Recomputed when the message list or the stored count changes; a count of 0 or less
            // gives -1 without scanning.
            boolean unreadKeysChanged = composer.changed(messages) | composer.changed(unreadCount);
            remembered = composer.rememberedValue();
            if (unreadKeysChanged || remembered == empty) {
                // Index of the first of the last unreadCount messages not sent by this user, or -1.
                int firstUnread;
                if (unreadCount > 0) {
                    Iterable indexed = CollectionUtils.withIndex(messages);
                    ArrayList received = new ArrayList<>();
                    Iterator iterator = indexed.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (!((MessageUi) ((IndexedValue) entry).getValue()).isMine) {
                            received.add(entry);
                        }
                    }
                    // Takes the received message at position size − unreadCount and uses its index
                    // in the full list. Example: messages A(own), B, C(own), D, E with unreadCount
                    // 2 give received [(1,B), (3,D), (4,E)]; 3 − 2 = 1 selects (3,D), so
                    // firstUnread = 3.
                    IndexedValue firstUnreadEntry = (IndexedValue) CollectionUtils.getOrNull(received, received.size() - unreadCount);
                    if (firstUnreadEntry != null) {
                        firstUnread = firstUnreadEntry.getIndex();
                    } else {
                        firstUnread = -1;
                    }
                } else {
                    firstUnread = -1;
                }
                remembered = firstUnread;
                composer.updateRememberedValue(remembered);
            }
            int firstUnreadIndex = ((Number) remembered).intValue();
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Starts null and is handed only to the body lambda.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState highlightedMessageState = (MutableState) remembered;
            // Keyed on groupId, so switching group starts from InitialValues.empty again; the top
            // bar, body, bulk delete and reactions dialog all share this state.
            boolean idChangedForSelection = composer.changed(groupId);
            remembered = composer.rememberedValue();
            if (idChangedForSelection || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(InitialValues.empty, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedIdsState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The Boolean flags here and below are each remembered once without keys and start
                // false; most of them make a block after the scaffold compose its dialog or sheet
                // while they are true.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState bulkDeleteConfirmState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Holds the list the reactions dialog shows; null keeps that dialog out of the
                // composition.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState reactionListState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState headerMenuState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState photoUrlDialogState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState photoOptionsState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState imagePreviewState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState textInputState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // The message-valued states start null; a non-null value both opens the matching sheet
            // or dialog and names the message it acts on.
            MutableState actionsMessageState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState confirmMessageState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState editingMessageState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState quotedMessageState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState optionsSheetState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState limitPickerState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState deleteMessageState = (MutableState) remembered;
            // Resource string read here and handed to the body lambda.
            String dividerLabel = StringResources_androidKt.stringResource(2131690443, composer, 0);
            MessageUi quoted = getQuotedMessage(quotedMessageState);
            // No quote pending: an empty group with its own key is opened, and the endReplaceGroup
            // after the if closes whichever group was opened.
            if (quoted == null) {
                composer.startReplaceGroup(40116709);
            } else {
                composer.startReplaceGroup(40116710);
                // 0x70000000 is onQuotedConfirm's slot in dirty2, and 536870912 means it changed;
                // the confirm lambda is also rebuilt for a different quoted message.
                boolean quoteChanged = (dirty2 & 0x70000000) == 536870912 | composer.changedInstance(quoted);
                remembered = composer.rememberedValue();
                if (quoteChanged || remembered == empty) {
                    remembered = new QuotedConfirmLambda(onQuotedConfirm, quoted, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onQuoteConfirmed = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Dismiss lambda remembered once; it gets quotedMessageState, whose null value
                    // hides this dialog.
                    remembered = new ActionLambda(quotedMessageState, (byte) 16);
                    composer.updateRememberedValue(remembered);
                }
                ChatDialogs.quoteDialog(onQuoteConfirmed, (Function0) remembered, composer, 48);
            }
            composer.endReplaceGroup();
            if (isMuted(optionsSheetState)) {
                composer.startReplaceGroup(40274314);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(optionsSheetState, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                // Passes onOptionSelected's change bits (dirty3 & 0xe) and adds 0x30 for the
                // remembered close lambda.
                ChatDialogs.optionsSheet(dirty3 & 0xe | 0x30, composer, (Function0) remembered, onOptionSelected);
            } else {
                // Blocks that show nothing open a group with the shared key 29945548; the
                // endReplaceGroup common to both branches closes it.
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            if (isEdited(textInputState)) {
                composer.startReplaceGroup(40394098);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(textInputState, (byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                // inputText's slot (0x380) and onInputSubmitted's (0x1c00) in dirty4, shifted
                // right by 6, become 0xe and 0x70; 0x180 is added for the remembered close lambda.
                int inputFlags = dirty4 >> 6;
                ChatDialogs.textInputDialog(inputFlags & 0xe | 0x180 | inputFlags & 0x70, composer, onClose, onInputSubmitted, inputText);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            MessageUi actionsMessage = getReplyMessage(actionsMessageState);
            if (actionsMessage == null) {
                composer.startReplaceGroup(40515617);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(40515618);
                String sheetTitle = StringResources_androidKt.stringResource(2131690670, composer, 0);
                // Only whether the message has an attachment reaches the sheet, not the attachment
                // itself.
                boolean hasAttachment = actionsMessage.attachment != null;
                // onActionSheetItem's slot in dirty4, where 32 means it changed; both sheet
                // lambdas are rebuilt on that or on a different message instance.
                int sheetItemChanged = dirty4 & 0x70;
                boolean itemKeys = sheetItemChanged == 32 | composer.changedInstance(actionsMessage);
                remembered = composer.rememberedValue();
                if (itemKeys || remembered == empty) {
                    remembered = new ActionSheetItemLambda(onActionSheetItem, actionsMessage, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onItem = (Function1) remembered;
                boolean tapKeys = sheetItemChanged == 32 | composer.changedInstance(actionsMessage);
                remembered = composer.rememberedValue();
                if (tapKeys || remembered == empty) {
                    remembered = new ActionSheetTapLambda(onActionSheetItem, actionsMessage, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onTap = (Function0) remembered;
                boolean messageChanged = composer.changedInstance(actionsMessage);
                remembered = composer.rememberedValue();
                if (messageChanged || remembered == empty) {
                    // Gets the message and confirmMessageState, the state read by the confirm
                    // block below, so an action on this sheet can pass the message on to that
                    // dialog.
                    remembered = new MessageConfirmLambda(actionsMessage, confirmMessageState, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirmRequest = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Dismiss lambda gets actionsMessageState, whose null value hides the sheet.
                    remembered = new ActionLambda(actionsMessageState, (byte) 19);
                    composer.updateRememberedValue(remembered);
                }
                ChatDialogs.messageActionsSheet(sheetTitle, hasAttachment, onItem, onTap, onConfirmRequest, (Function0) remembered, composer, 196608, 0);
                composer.endReplaceGroup();
            }
            MessageUi confirmMessage = getForwardedMessage(confirmMessageState);
            if (confirmMessage == null) {
                composer.startReplaceGroup(40987282);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(40987283);
                // Same resource string as the actions sheet title.
                String dialogTitle = StringResources_androidKt.stringResource(2131690670, composer, 0);
                boolean itemKeys = (dirty4 & 0x70) == 32 | composer.changedInstance(confirmMessage);
                remembered = composer.rememberedValue();
                if (itemKeys || remembered == empty) {
                    // Built from onActionSheetItem and the message waiting for confirmation;
                    // rebuilt when that callback or message changes.
                    remembered = new ActionSheetItemLambda(onActionSheetItem, confirmMessage, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onItem = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(confirmMessageState, (byte) 20);
                    composer.updateRememberedValue(remembered);
                }
                MessageDialogs.confirmDialog(dialogTitle, null, onItem, (Function0) remembered, composer, 3072, 2);
                composer.endReplaceGroup();
            }
            // Two conditions apply: the flag must be on and group.photo non-null. With no photo
            // the flag stays on but nothing is shown.
            if (isPinned(imagePreviewState)) {
                composer.startReplaceGroup(694066487);
                byte[] photo = group.photo;
                if (photo == null) {
                    composer.startReplaceGroup(41245574);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(41245575);
                    String name = group.name;
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionLambda(imagePreviewState, (byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    // Shows the photo bytes with the group's name; 384 is 128 + 256, both bits of
                    // the third slot, which takes the remembered close lambda.
                    ChatDialogs.imagePreview(photo, name, (Function0) remembered, composer, 384);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            if (isSelected(photoOptionsState)) {
                composer.startReplaceGroup(41356958);
                String optionsTitle = StringResources_androidKt.stringResource(2131690119, composer, 0);
                boolean hasPhoto = group.photo != null;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(photoOptionsState, (byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                // Shifting dirty1 right by 3 moves onTakePhoto, onChoosePhoto and onRemovePhoto
                // from slots 3, 4 and 5 to slots 2, 3 and 4, their positions in photoOptionsSheet;
                // 0x30000 fills slot 5 for the remembered close lambda.
                int photoFlags = dirty1 >> 3;
                ChatDialogs.photoOptionsSheet(optionsTitle, hasPhoto, onTakePhoto, onChoosePhoto, onRemovePhoto, onClose, composer, photoFlags & 0x1c00 | (photoFlags & 0x380 | 0x30000) | photoFlags & 0xe000);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState searchActiveState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The query starts empty and is shared with the top bar and the search effect,
                // like searchActiveState and searchCursor, an int state starting at 0.
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState searchQueryState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState searchCursor = (MutableIntState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // Starts null; scrollTo receives this state, and the flash effect below is keyed on
            // its value.
            MutableState flashMessageIdState = (MutableState) remembered;
            String query = (String) searchQueryState.getValue();
            // Matches are recomputed when the list or the query changes; a blank query yields
            // EmptyList.INSTANCE without scanning.
            boolean searchKeys = composer.changed(messages) | composer.changed(query);
            remembered = composer.rememberedValue();
            if (searchKeys || remembered == empty) {
                // Indices of the messages whose text contains the query, ignoring case.
                if (!StringUtils.isBlank((String) searchQueryState.getValue())) {
                    Iterable indexed = CollectionUtils.withIndex(messages);
                    ArrayList found = new ArrayList<>();
                    Iterator iterator = indexed.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        // Example: texts "Hi", "ok" and "HIGH" with query "hi" match at 0 and 2,
                        // so the result is [0, 2].
                        if (StringUtils.contains(((MessageUi) ((IndexedValue) entry).getValue()).text, (String) searchQueryState.getValue(), true)) {
                            found.add(entry);
                        }
                    }
                    // Second pass keeps only the indices, in list order.
                    ArrayList indices = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(found, 10));
                    int size = found.size();
                    int position = 0;
                    while (position < size) {
                        Object entry = found.get(position);
                        position++;
                        indices.add(Integer.valueOf(((IndexedValue) entry).getIndex()));
                    }
                    remembered = indices;
                } else {
                    remembered = EmptyList.INSTANCE;
                }
                composer.updateRememberedValue(remembered);
            }
            List searchMatches = (List) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState groupDialogState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState memberPickerState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState settingsDialogState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState timerDialogState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState groupActionConfirmState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState shareDialogState = (MutableState) remembered;
            // Read once; both branches below are nested in one outer replace group, closed after
            // the inner if.
            if (isShareDialogShown(shareDialogState)) {
                composer.startReplaceGroup(42880732);
                // Intrinsics.areEqual is null-safe, so a null status simply fails the test. A
                // non-admin in an active group gets an extra action whose lambda gets
                // groupActionConfirmState, the state the group action confirmation below reads;
                // everyone else gets the plain dialog.
                if (!isAdmin && Intrinsics.areEqual(group.status, "activo")) {
                    composer.startReplaceGroup(43083968);
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionLambda(shareDialogState, (byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    String actionLabel = StringResources_androidKt.stringResource(2131690100, composer, 0);
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionLambda(groupActionConfirmState, (byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    ShareDialogs.shareDialog(ShareTarget.GRUPO, onClose, actionLabel, onAction, composer, 3126, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(43350475);
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionLambda(shareDialogState, (byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    // Plain variant: null is passed for both the label and the action.
                    ShareDialogs.shareDialog(ShareTarget.GRUPO, onClose, null, null, composer, 54, 12);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(29945548);
                composer.endReplaceGroup();
            }
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState statusConfirmState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState secondaryConfirmState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState deleteTargetState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState infoMessageState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState memberActionState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState previewTextState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState linkState = (MutableState) remembered;
            // List position remembered from index 0 and offset 0; it is shared by the count
            // effect, scrollTo and the body.
            LazyListState listPosition = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The effect is keyed on the message count, not the list, so a new list of the same
            // size does not relaunch it, while any change in size does; ListLambda gets the
            // messages and list state.
            Integer messageCount = messages.size();
            boolean countKeys = composer.changedInstance(messages) | composer.changed(listPosition);
            remembered = composer.rememberedValue();
            if (countKeys || remembered == empty) {
                remembered = new ListLambda(messages, listPosition, null, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(messageCount, (Function2) remembered, composer, 0);
            // scrollTo is rebuilt when the list, the scope or the list state changes; it also
            // captures flashMessageIdState, which the flash effect reads.
            boolean scrollKeys = composer.changedInstance(messages) | composer.changedInstance(coroutineScope) | composer.changed(listPosition);
            remembered = composer.rememberedValue();
            if (scrollKeys || remembered == empty) {
                remembered = new ScrollToLambda(messages, coroutineScope, flashMessageIdState, listPosition, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 scrollTo = (Function1) remembered;
            // Relaunched each time the flash id changes; FlashResetLambda is remembered without
            // keys because it needs only the flash state.
            String flashId = getFlashMessageId(flashMessageIdState);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new FlashResetLambda(flashMessageIdState, null, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(flashId, (Function2) remembered, composer, 0);
            // The search scroll effect restarts when the query text changes; its task is rebuilt
            // when the matches or scrollTo change and also gets the query and cursor states.
            String searchValue = (String) searchQueryState.getValue();
            boolean searchScrollKeys = composer.changedInstance(searchMatches) | composer.changed(scrollTo);
            remembered = composer.rememberedValue();
            if (searchScrollKeys || remembered == empty) {
                remembered = new SearchScrollLambda(searchMatches, scrollTo, searchQueryState, searchCursor, null, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(searchValue, (Function2) remembered, composer, 0);
            // Full-size modifier extended with ModifierLambda through
            // ComposeHelpers2.withModifier.
            Modifier screenModifier = ComposeHelpers2.withModifier(SizeKt.fillMaxSize(Modifier.Companion, 1f), new ModifierLambda((byte) 22));
            long screenColor = ColorValue.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // The top bar lambda receives the search, selection, reaction and dialog states, so
            // its controls work on the same states the blocks below read. The body lambda gets the
            // list state, draft, text field, unread index, message states and scope, and
            // imageOptions goes only to the lambda in the scaffold's fourth slot.
            Widgets.scaffold(screenModifier,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1636324014, true,
                    new TopBarContentLambda(searchActiveState, searchQueryState, searchMatches, scrollTo, searchCursor, selectedIdsState, messages, reactionListState, bulkDeleteConfirmState, group,
                    imagePreviewState, onTopBarAction, headerMenuState, groupDialogState, memberPickerState, photoOptionsState, limitPickerState, settingsDialogState, timerDialogState,
                    photoUrlDialogState, textInputState, optionsSheetState, shareDialogState, secondaryConfirmState, groupActionConfirmState, statusConfirmState), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2033023216, true, new TopBarLambda(imageOptions, (byte) 3), composer, 54), null, 0, screenColor, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1763115481, true,
                    new MemberStatusScreen(group, onListAction, onListSecondaryAction, inputText, messages, scrollTo, textInputState, listPosition, firstUnreadIndex, selectedIdsState,
                    onMessageOpen, draftState, onMessageAction, onMessageLongAction, onMessageSwipe, onMessageEvent, dividerLabel, flashMessageIdState, highlightedMessageState, linkState,
                    previewTextState, deleteTargetState, infoMessageState, reactionListState, editingMessageState, quotedMessageState, actionsMessageState, deleteMessageState, coroutineScope,
                    textFieldState, onSend, messageContent), composer, 54), composer, 805309488, 436);
            if (isMenuOpen(photoUrlDialogState)) {
                composer.startReplaceGroup(71794308);
                // The text handed to the dialog is group.name.
                String photoUrl = group.name;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(photoUrlDialogState, (byte) 26);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                // onPhotoUrl's slot in dirty2 is 0x1c00, where 2048 means it changed; that
                // rebuilds the submit lambda, which also gets the dialog's flag.
                int photoUrlChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                remembered = composer.rememberedValue();
                if (photoUrlChanged != 0 || remembered == empty) {
                    remembered = new StateForwardLambda(onPhotoUrl, photoUrlDialogState, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                PhotoDialogs.photoUrlDialog(48, composer, onClose, (Function1) remembered, photoUrl);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(29945548);
                composer.endReplaceGroup();
            }
            if (isGroupDialogShown(groupDialogState)) {
                composer.startReplaceGroup(72052383);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The member choice lambda gets memberActionState, which the member
                    // confirmation block further down reads.
                    remembered = new ValueLambda(memberActionState, (byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onMemberSelected = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(groupDialogState, (byte) 27);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                // Flags for showMessageBubble: group's bits stay in slot 0, and onEditName (dirty3
                // 0x380) and onEditDescription (0x1c00) keep slots 2 and 3. onEditExtra moves from
                // 0x70000 down by 3 to slot 4, and 0x30030 fills slots 1 and 5 for the two
                // remembered lambdas.
                showMessageBubble(group, onMemberSelected, onEditName, onEditDescription, onEditExtra, onClose, composer, 0x30030 | dirty & 0xe | dirty3 & 0x380 | dirty3 & 0x1c00 | dirty3 >> 3 & 0xe000);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            MessageUi deleteMessage = getDeleteMessage(deleteMessageState);
            if (deleteMessage == null) {
                composer.startReplaceGroup(72377603);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(72377604);
                String title = StringResources_androidKt.stringResource(2131689989, composer, 0);
                // The message's text is the format argument of the body string; the title and the
                // confirm button share one resource.
                String text = StringResources_androidKt.stringResource(2131689990, new Object[]{deleteMessage.text}, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131689989, composer, 0);
                // onDeleteConfirmed sits in dirty3's slot 7 (0x1c00000), where 8388608 means it
                // changed.
                boolean confirmKeys = (dirty3 & 0x1c00000) == 8388608 | composer.changedInstance(deleteMessage);
                remembered = composer.rememberedValue();
                if (confirmKeys || remembered == empty) {
                    // The confirm lambda gets onDeleteConfirmed, the message and
                    // deleteMessageState.
                    remembered = new DeleteConfirmLambda(onDeleteConfirmed, deleteMessage, deleteMessageState, (byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(deleteMessageState, (byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
                composer.endReplaceGroup();
            }
            if (isLimitPickerShown(limitPickerState)) {
                composer.startReplaceGroup(72788323);
                int memberLimit = group.memberLimit;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(limitPickerState, (byte) 29);
                    composer.updateRememberedValue(remembered);
                }
                // onLimitSelected's slot 6 (0x380000) shifted right by 15 becomes 0x70, the
                // picker's slot 1; 0x180 fills slot 2 for the close lambda.
                LimitPicker.picker(memberLimit, onLimitSelected, (Function0) remembered, composer, dirty3 >> 15 & 0x70 | 0x180);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            if (isMemberPickerShown(memberPickerState)) {
                composer.startReplaceGroup(73021288);
                // The title uses a different resource for admins and for other members.
                String pickerTitle = StringResources_androidKt.stringResource(isAdmin ? 2131690098 : 2131690102, composer, 0);
                ArrayList members = group.members;
                // Members whose status is not "salido" take up the 200 slots.
                int activeMembers;
                if (members.isEmpty()) {
                    activeMembers = 0;
                } else {
                    int size = members.size();
                    activeMembers = 0;
                    int position = 0;
                    while (position < size) {
                        Object member = members.get(position);
                        position++;
                        // Counts members whose status is not "salido", so a null status counts as
                        // active; the negative check only trips if the counter wraps past
                        // Integer.MAX_VALUE.
                        if (!Intrinsics.areEqual(((GroupMember) member).status, "salido") && ++activeMembers < 0) {
                            AppUtilsKt2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: 5 members of which 2 have status "salido" give 3 active and 197 free;
                // this value is the limit passed to showListDialog.
                int freeSlots = 200 - activeMembers;
                String confirmLabel = StringResources_androidKt.stringResource(2131690070, composer, 0);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(memberPickerState, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                // Rebuilt on a new group instance, or when onMembersPicked (dirty1 slot 2, 256) or
                // onMembersAdded (dirty3 slot 8, 67108864) changed; the lambda also gets
                // memberPickerState.
                boolean pickKeys = composer.changedInstance(group) | (dirty1 & 0x380) == 256 | (dirty3 & 0xe000000) == 67108864;
                remembered = composer.rememberedValue();
                if (pickKeys || remembered == empty) {
                    MemberPickLambda onPicked = new MemberPickLambda(group, onMembersPicked, onMembersAdded, memberPickerState, (byte) 8);
                    composer.updateRememberedValue(onPicked);
                    remembered = onPicked;
                }
                // contacts' slot in dirty1 (0x380000) shifted right by 15 becomes 0x70,
                // showListDialog's items slot; 0x186000 fills the slots of onDismiss and
                // itemContent.
                showListDialog(pickerTitle, contacts, freeSlots, confirmLabel, onClose, (Function1) remembered, ComposableLambdaKt.rememberComposableLambda(-640271020, true, new MemberRowLambda(group, (byte) 13), composer, 54), composer,
                        dirty1 >> 15 & 0x70 | 0x186000);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            if (isSettingsDialogShown(settingsDialogState)) {
                composer.startReplaceGroup(74632389);
                long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(settingsDialogState, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                // Settings dialog: shared title and button content from ObjectEquality, an
                // ActionLambdaB on the flag in the slot that showConfirmDialog uses for its
                // dismiss button, and content built from the group, onSettingsChanged and the
                // flag.
                Widgets.alertDialog((Function0) remembered, ObjectEquality.settingsConfirmButton, null, (Function2) ComposableLambdaKt.rememberComposableLambda(264125254, true, new ActionLambdaB(settingsDialogState, (byte) 10), composer, 54), null, ObjectEquality.settingsTitle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1263945481, true, new ChatComponentsLambda(group, onSettingsChanged, settingsDialogState, (byte) 15), composer, 54), null, dialogColor, 0L, 0L, 0L, null, composer, 1772598,
                        0, 16020);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(29945548);
                composer.endReplaceGroup();
            }
            if (isTimerDialogShown(timerDialogState)) {
                composer.startReplaceGroup(76163882);
                // Four options: the first has a null value and the others are 3600, 86400 = 3600 ×
                // 24 and 604800 = 86400 × 7; the list is rebuilt on every composition while the
                // dialog shows.
                List durationOptions = AppUtilsKt2.listOfVararg(new DurationOption[]{DurationOptions.of(2131690003, null), DurationOptions.of(2131689999, 3600), DurationOptions.of(2131690000, 86400),
                        DurationOptions.of(2131690001, 604800)});
                long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(timerDialogState, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Widgets.alertDialog((Function0) remembered, ObjectEquality.timerConfirmButton, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1810087892, true, new ActionLambdaB(timerDialogState, (byte) 11), composer, 54), null, ObjectEquality.timerTitle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-880431927, true, new ItemListLambda2(durationOptions, group, onTimerSelected, timerDialogState, (byte) 18), composer, 54), null, dialogColor, 0L, 0L, 0L, null, composer,
                        1772598, 0, 16020);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(29945548);
                composer.endReplaceGroup();
            }
            if (isGroupActionConfirmShown(groupActionConfirmState)) {
                composer.startReplaceGroup(77803906);
                String title = StringResources_androidKt.stringResource(2131690100, composer, 0);
                String text = StringResources_androidKt.stringResource(2131690092, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131690100, composer, 0);
                // onGroupActionConfirmed sits in dirty slot 7 (0x1c00000), where 8388608 means it
                // changed.
                int confirmChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                remembered = composer.rememberedValue();
                if (confirmChanged != 0 || remembered == empty) {
                    remembered = new ConfirmLambda(onGroupActionConfirmed, groupActionConfirmState, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(groupActionConfirmState, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            if (isStatusConfirmShown(statusConfirmState)) {
                composer.startReplaceGroup(78198319);
                String title = StringResources_androidKt.stringResource(2131690099, composer, 0);
                // The body text uses one resource for an admin of an active group and another for
                // everyone else.
                String text = StringResources_androidKt.stringResource(isAdmin && Intrinsics.areEqual(group.status, "activo") ? 2131690080 : 2131690081, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131690099, composer, 0);
                // onStatusConfirmed is dirty slot 8 (0xe000000), where 67108864 means it changed.
                int confirmChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                remembered = composer.rememberedValue();
                if (confirmChanged != 0 || remembered == empty) {
                    remembered = new ConfirmLambda(onStatusConfirmed, statusConfirmState, (byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(statusConfirmState, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            if (isSecondaryConfirmShown(secondaryConfirmState)) {
                composer.startReplaceGroup(78789334);
                String title = StringResources_androidKt.stringResource(2131689781, composer, 0);
                String text = StringResources_androidKt.stringResource(2131689780, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131689779, composer, 0);
                // onSecondaryConfirmed is dirty1 slot 8, where 67108864 means it changed.
                int confirmChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                remembered = composer.rememberedValue();
                if (confirmChanged != 0 || remembered == empty) {
                    remembered = new ConfirmLambda(onSecondaryConfirmed, secondaryConfirmState, (byte) 19);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(secondaryConfirmState, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            MessageUi deleteTarget = getDeleteTarget(deleteTargetState);
            if (deleteTarget == null) {
                composer.startReplaceGroup(79184614);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(79184615);
                // Same three strings as the bulk delete confirmation; the confirm lambda captures
                // onDeleteMessage, the single target and its state.
                String title = StringResources_androidKt.stringResource(2131689902, composer, 0);
                String text = StringResources_androidKt.stringResource(2131689901, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131690455, composer, 0);
                // onDeleteMessage is dirty1 slot 7, where 8388608 means it changed.
                boolean confirmKeys = (dirty1 & 0x1c00000) == 8388608 | composer.changedInstance(deleteTarget);
                remembered = composer.rememberedValue();
                if (confirmKeys || remembered == empty) {
                    remembered = new DeleteConfirmLambda(onDeleteMessage, deleteTarget, deleteTargetState, (byte) 24);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CloseLambda(deleteTargetState, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
                composer.endReplaceGroup();
            }
            if (isBulkDeleteConfirmShown(bulkDeleteConfirmState)) {
                composer.startReplaceGroup(79785736);
                String title = StringResources_androidKt.stringResource(2131689902, composer, 0);
                String text = StringResources_androidKt.stringResource(2131689901, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131690455, composer, 0);
                // The bulk delete lambda gets the whole list, its own flag, the selection state
                // and onDeleteMessage, and is rebuilt when the list, the selection state or
                // onDeleteMessage changes.
                boolean confirmKeys = composer.changedInstance(messages) | composer.changed(selectedIdsState) | (dirty1 & 0x1c00000) == 8388608;
                remembered = composer.rememberedValue();
                if (confirmKeys || remembered == empty) {
                    BulkDeleteLambda onBulkDelete = new BulkDeleteLambda(messages, bulkDeleteConfirmState, selectedIdsState, onDeleteMessage, (byte) 1);
                    composer.updateRememberedValue(onBulkDelete);
                    remembered = onBulkDelete;
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new IconLambda(bulkDeleteConfirmState, (byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
            } else {
                composer.startReplaceGroup(29945548);
            }
            composer.endReplaceGroup();
            List reactionList = getReactionList(reactionListState);
            if (reactionList == null) {
                composer.startReplaceGroup(80691307);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(80691308);
                long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new IconLambda(reactionListState, (byte) 29);
                    composer.updateRememberedValue(remembered);
                }
                // Reactions dialog: the body comes from ItemListContent with reactionUsers, the
                // selection, the list, onReactionRemoved and its state, and both the dismiss
                // request and the button lambda get reactionListState.
                Widgets.alertDialog((Function0) remembered, (Function2) ComposableLambdaKt.rememberComposableLambda(-562638140, true, new ActionLambdaB(reactionListState, (byte) 5), composer, 54), null, null, null, ObjectEquality.reactionsTitle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-82237921, true, new ItemListContent(reactionUsers, selectedIdsState, reactionList, onReactionRemoved, reactionListState, (byte) 1), composer, 54), null, dialogColor, 0L, 0L, 0L,
                        null, composer, 1769526, 0, 16028);
                composer.endReplaceGroup();
            }
            GroupMember member = getMemberAction(memberActionState);
            if (member == null) {
                composer.startReplaceGroup(82112006);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(82112007);
                String title = StringResources_androidKt.stringResource(2131690085, composer, 0);
                // The member is cast to MemberUi to read the name; a null name is shown as "?".
                String memberName = ((MemberUi) member).name;
                String text = StringResources_androidKt.stringResource(2131690086, new Object[]{memberName == null ? "?" : memberName}, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2131690085, composer, 0);
                // Rebuilt on a new group or member instance, or when onMemberAction (dirty1 slot
                // 1, 32) or onMemberConfirmed (dirty3 slot 4, 16384) changed.
                boolean confirmKeys = composer.changedInstance(group) | (dirty1 & 0x70) == 32 | composer.changedInstance(member) | (dirty3 & 0xe000) == 16384;
                remembered = composer.rememberedValue();
                if (confirmKeys || remembered == empty) {
                    // The confirm task also gets groupDialogState along with memberActionState.
                    BackgroundTask onMemberConfirm = new BackgroundTask(group, onMemberAction, member, onMemberConfirmed, memberActionState, groupDialogState, (byte) 1);
                    composer.updateRememberedValue(onMemberConfirm);
                    remembered = onMemberConfirm;
                }
                Function0 onConfirm = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(memberActionState, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                showConfirmDialog(title, text, confirmText, onConfirm, (Function0) remembered, composer, 24576);
                composer.endReplaceGroup();
            }
            MessageUi infoMessage = getInfoMessage(infoMessageState);
            if (infoMessage == null) {
                composer.startReplaceGroup(82763099);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(82763100);
                long dialogColor = ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(infoMessageState, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                // Info dialog content is built from the group, onInfoAction, the message and its
                // state.
                Widgets.alertDialog((Function0) remembered, ObjectEquality.infoConfirmButton, null, (Function2) ComposableLambdaKt.rememberComposableLambda(819514541, true, new ActionLambdaB(infoMessageState, (byte) 6), composer, 54), null, ObjectEquality.infoTitle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1642022096, true, new ItemListLambda2(group, onInfoAction, infoMessage, infoMessageState, (byte) 17), composer, 54), null, dialogColor, 0L, 0L, 0L, null, composer,
                        1772598, 0, 16020);
                composer.endReplaceGroup();
            }
            String previewText = getPreviewText(previewTextState);
            if (previewText == null) {
                composer.startReplaceGroup(84001983);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(84001984);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(previewTextState, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                // Preview of the stored text; 48 fills the second slot, the remembered close
                // lambda.
                ChatDialogs.textPreview(previewText, (Function0) remembered, composer, 48);
                composer.endReplaceGroup();
            }
            String link = getLink(linkState);
            if (link == null) {
                composer.startReplaceGroup(84139871);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(84139872);
                // onOpenLink is dirty2 slot 2, where 256 means it changed.
                boolean openLinkChanged = (dirty2 & 0x380) == 256;
                boolean openKeys = composer.changed(link) | openLinkChanged;
                remembered = composer.rememberedValue();
                if (openKeys || remembered == empty) {
                    remembered = new OpenLinkLambda(onOpenLink, link, linkState, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onOpen = (Function0) remembered;
                boolean contextKeys = composer.changedInstance(context) | composer.changed(link);
                remembered = composer.rememberedValue();
                if (contextKeys || remembered == empty) {
                    // The second action uses the Android context and the link rather than a caller
                    // callback; it is rebuilt when the context instance or the link changes.
                    remembered = new LinkContextLambda(context, link, linkState, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onContextAction = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionLambda(linkState, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                // 3072 is 1024 + 2048, both bits of the fourth slot, which takes the remembered
                // close lambda.
                ChatDialogs.linkDialog(link, onOpen, onContextAction, (Function0) remembered, composer, 3072);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun lambda carrying all 44 arguments and the original changed flags.
            recomposeScope.updateScope(new GroupScreenScopeLambda(group, messages, imageOptions, messageContent, onTopBarAction, onListAction, onListSecondaryAction, onGroupActionConfirmed,
                    onStatusConfirmed, onSettingsChanged, onTimerSelected, onMemberAction, onMembersPicked, onTakePhoto, onChoosePhoto, onRemovePhoto, contacts, onDeleteMessage,
                    onSecondaryConfirmed, onInfoAction, reactionUsers, onReactionRemoved, onOpenLink, onPhotoUrl, draftText, onDraftSaved, onMessageEvent, onMessageOpen, onSend,
                    onQuotedConfirm, onOptionSelected, onMessageAction, onEditName, onEditDescription, onMemberConfirmed, onEditExtra, onLimitSelected, onDeleteConfirmed, onMembersAdded,
                    onMessageLongAction, onMessageSwipe, onActionSheetItem, inputText, onInputSubmitted, changed));
        }
    }

    /**
     * Boolean read for the member limit picker flag.
     */
    public static final boolean isLimitPickerShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Message awaiting the single delete confirmation that calls through onDeleteConfirmed; null
     * keeps that dialog closed.
     */
    public static final MessageUi getDeleteMessage(MutableState mutableState) {
        return (MessageUi) mutableState.getValue();
    }

    /**
     * String value of flashMessageIdState; the flash reset effect in showGroupChat is keyed on
     * what this returns.
     */
    public static final String getFlashMessageId(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Boolean read for the group dialog flag; while true, showGroupChat composes
     * showMessageBubble.
     */
    public static final boolean isGroupDialogShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the member picker flag, which gates the showListDialog of contacts.
     */
    public static final boolean isMemberPickerShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the settings dialog flag.
     */
    public static final boolean isSettingsDialogShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the timer dialog flag.
     */
    public static final boolean isTimerDialogShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the group action confirmation, which the share dialog's extra action also
     * works on.
     */
    public static final boolean isGroupActionConfirmShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the share dialog flag.
     */
    public static final boolean isShareDialogShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the status confirmation flag.
     */
    public static final boolean isStatusConfirmShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boolean read for the secondary confirmation flag.
     */
    public static final boolean isSecondaryConfirmShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Message targeted by the single delete confirmation that uses onDeleteMessage; null keeps it
     * closed.
     */
    public static final MessageUi getDeleteTarget(MutableState mutableState) {
        return (MessageUi) mutableState.getValue();
    }

    /**
     * Message shown in the info dialog; null keeps it closed.
     */
    public static final MessageUi getInfoMessage(MutableState mutableState) {
        return (MessageUi) mutableState.getValue();
    }

    /**
     * Unchecked cast; showGroupChat then casts the member to MemberUi to read its name.
     */
    public static final GroupMember getMemberAction(MutableState mutableState) {
        return (GroupMember) mutableState.getValue();
    }

    /**
     * Text for the preview dialog; null keeps it closed.
     */
    public static final String getPreviewText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Link for the link dialog; null keeps it closed.
     */
    public static final String getLink(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Boolean read for the bulk delete confirmation flag.
     */
    public static final boolean isBulkDeleteConfirmShown(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Raw List with no element type; showGroupChat only tests it for null before passing it to the
     * reactions dialog.
     */
    public static final List getReactionList(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    /**
     * Same write as writeFlag under another name, with the same equality behaviour.
     */
    public static final void storeFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Alias of writeFlag under the name PlayerStateAction uses.
     */
    public static final void setSelected(MutableState mutableState, boolean value) {
        writeFlag(mutableState, value);
    }
}
