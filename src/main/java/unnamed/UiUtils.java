/*
 * Shared helpers for an Android Compose UI. They cover a runtime permission check, a close helper
 * that attaches close failures to an earlier error, civil-date arithmetic and ISO date parsing,
 * and epoch-second time helpers. Most of the file is composables (dialogs, cards, badges, a poll
 * list, an avatar, headers, an empty state, an image preview), plus alias methods that forward to
 * them and locale-aware date and time formatting. Every composable runs the same cycle: open a
 * restart group, fold parameter comparisons into a change mask, then either emit its layout nodes
 * or skip to the group end. It then closes the group and registers a lambda that calls it again
 * with the same arguments. Per-call state lives in the composer's slot table through
 * rememberedValue and updateRememberedValue, so the order of those reads must stay the same from
 * one composition to the next, and the avatar also keeps decoded bitmaps in a shared static cache
 * keyed by id and content hash.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Rational;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Every member below is static, so callers reach them through the class name and no instance is
 * needed for any of them.
 */
public abstract class UiUtils implements UiUtilsAdapters, UiUtilsLambdas {
    public static BitmapImage sharedImage;
    /**
     * Seven composable lambdas are built once in the static block and shared by every caller; the
     * false argument creates each one untracked, so Compose does not record the places where it is
     * read.
     */
    public static final ComposableLambda fadeSpec;
    public static final ComposableLambda slideSpec;
    public static final ComposableLambda scaleSpec;
    public static final ComposableLambda expandSpec;
    public static final ComposableLambda shrinkSpec;
    public static final ComposableLambda colorSpec;
    public static final ComposableLambda offsetSpec;

    static {
        // Each content object picks one of its bodies by the byte passed to its constructor, and
        // the int beside it is the key Compose uses for that lambda, which should stay unique and
        // unchanged for that body.
        ContentLambdas fadeContent = new ContentLambdas((byte) 22);
        fadeSpec = ComposableLambdaKt.composableLambdaInstance(1047152613, false, fadeContent);
        ContentLambdas slideContent = new ContentLambdas((byte) 23);
        slideSpec = ComposableLambdaKt.composableLambdaInstance(1141353505, false, slideContent);
        ContentLambdas scaleContent = new ContentLambdas((byte) 24);
        scaleSpec = ComposableLambdaKt.composableLambdaInstance(1654167891, false, scaleContent);
        ContentLambdas expandContent = new ContentLambdas((byte) 25);
        expandSpec = ComposableLambdaKt.composableLambdaInstance(12649802, false, expandContent);
        ContentLambdas shrinkContent = new ContentLambdas((byte) 26);
        shrinkSpec = ComposableLambdaKt.composableLambdaInstance(1745062289, false, shrinkContent);
        // The last two specs use other content classes, whose byte tags select bodies within their
        // own class, so 21 and 6 are read independently of the 22 to 26 used above.
        MoreContentLambdas colorContent = new MoreContentLambdas((byte) 21);
        colorSpec = ComposableLambdaKt.composableLambdaInstance(-995774207, false, colorContent);
        ExtraContentLambdas offsetContent = new ExtraContentLambdas((byte) 6);
        offsetSpec = ComposableLambdaKt.composableLambdaInstance(-1251779094, false, offsetContent);
    }

    /**
     * Returns 0 for granted and -1 for denied, the values PackageManager uses for
     * PERMISSION_GRANTED and PERMISSION_DENIED, so callers can compare against those constants.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission != null) {
            // Before API 33 the notification permission is implied by the notification settings.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                // On these older releases the notification setting alone decides: enabled gives 0,
                // disabled gives -1, and the package manager is never asked.
                if (new NotificationHelper(context).notificationManager.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            // Any other permission, or any permission from API 33 on, is checked against this
            // app's own process id and user id, so the answer is about the app itself.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission goes to Checks.nullArgument; the 0 below is reached only if that call
        // returns instead of throwing.
        Checks.nullArgument("permission must be non-null");
        return 0;
    }

    /**
     * Closes the resource while keeping the first error in charge. With no earlier cause, a close
     * failure propagates to the caller; with a cause, the close failure is only added to it as
     * suppressed and swallowed, so the caller can rethrow the original. A null closeable does
     * nothing.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            // No pending error exists, so a failing close must surface; this is the path for which
            // the method declares IOException.
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
                return;
            } catch (Throwable closeError) {
                // The catch takes any Throwable thrown by close and records it on cause, so the
                // stack trace of cause later shows both failures.
                Checks2.addSuppressed(cause, closeError);
                return;
            }
        }
    }

    // Converts a count of days since 1970-01-01 into a civil date.
    public static CalendarDate epochDayToDate(long epochDay) {
        // Shifting by 719468 days moves day 0 onto a March 1, so each counted year ends with
        // February and its leap day; epochDay 0 becomes 719468.
        long shifted = epochDay + 719468L;
        // floorDiv keeps days before 1970 in the correct 400-year era of 146097 days; 719468 gives
        // era 4 and dayOfEra 719468 - 584388 = 135080.
        long era = ObjectEquality.floorDiv(shifted, 146097L);
        long dayOfEra = shifted - 146097L * era;
        // adjusted removes one day per 1460, the four-year leap cycle; 135080 gives 135080 - 92 =
        // 134988.
        long adjusted = dayOfEra - dayOfEra / 1460L;
        // Adding back one per 36524 and removing one per 146096 finishes the leap correction
        // before dividing by 365; (3 + 134988 - 0) / 365 gives yearOfEra 369.
        long yearOfEra = (dayOfEra / 36524L + adjusted - dayOfEra / 146096L) / 365L;
        // dayOfYear counts from March 1: 369 years hold 92 + 134685 - 3 = 134774 days, so 135080
        // gives 306.
        long dayOfYear = dayOfEra - (yearOfEra / 4L + 365L * yearOfEra - yearOfEra / 100L);
        // monthIndex 0 is March and 11 is February; 153 days span five months of the 31/30
        // pattern, so (5 × 306 + 2) / 153 gives 10, which is January.
        long monthIndex = (5L * dayOfYear + 2L) / 153L;
        // Subtracting the days before that month gives the day of month: 306 - 1532 / 5 + 1 = 1.
        int day = (int) (dayOfYear - (153L * monthIndex + 2L) / 5L + 1L);
        // Indexes 0 to 9 map to months 3 to 12 and indexes 10 and 11 to months 1 and 2; index 10
        // gives month 1.
        int month = (int) (monthIndex < 10L ? monthIndex + 3L : monthIndex - 9L);
        // January and February sit at the end of the March-based year, so they belong to the next
        // calendar year; epochDay 0 ends as 4 × 400 + 369 + 1 = 1970, month 1, day 1.
        int yearCarry = month <= 2 ? 1 : 0;
        return new CalendarDate((int) (era * 400L + yearOfEra + yearCarry), month, day);
    }

    /**
     * Accepts only the strict form of a four-digit year, dash, two-digit month, dash, two-digit
     * day, and returns null instead of throwing for any text that fails a check.
     */
    public static CalendarDate parseIsoDate(String text) {
        // getClass throws NullPointerException on null text, so a null argument fails here instead
        // of inside length().
        text.getClass();
        // Length and dash positions are checked before any digits are parsed, so text that is
        // longer, shorter or uses other separators is rejected at once.
        if (text.length() == 10 && text.charAt(4) == '-' && text.charAt(7) == '-') {
            // parseIntRange reads the characters between the two indexes; a null result for any of
            // the three fields makes the whole parse return null.
            Integer yearValue = ObjectEquality.parseIntRange(0, 4, text);
            if (yearValue != null) {
                int year = yearValue;
                Integer monthValue = ObjectEquality.parseIntRange(5, 7, text);
                if (monthValue != null) {
                    int month = monthValue;
                    Integer dayValue = ObjectEquality.parseIntRange(8, 10, text);
                    if (dayValue != null) {
                        int day = dayValue;
                        // Years before 1970 or from 10000 on are refused even when well formed,
                        // and the day is checked against daysInMonth, so year 2100, month 2, day
                        // 29 gives null because 2100 is not a leap year.
                        if (1970 <= year && year < 10000 && 1 <= month && month < 13 && 1 <= day
                                && day <= daysInMonth(year, month)) {
                            return new CalendarDate(year, month, day);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the Gregorian month length. Any month number other than 2, 4, 6, 9 or 11 gives 31,
     * including out-of-range ones such as 0 or 13, so callers must range-check the month first, as
     * parseIsoDate does.
     */
    public static int daysInMonth(int year, int month) {
        if (month != 2) {
            if (month != 4 && month != 6 && month != 9 && month != 11) {
                return 31;
            }
            return 30;
        }
        // Leap rule: divisible by 4 but not by 100, or divisible by 400; 1900 gives 28, 2000 gives
        // 29, 2024 gives 29.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            return 29;
        }
        return 28;
    }

    /**
     * Returns epoch seconds for the given hour on the day that lies dayOffset days from the
     * calendar's day, in the calendar's own time zone.
     */
    public static final double dayAtHourSeconds(Calendar calendar, int hour, int dayOffset) {
        // Works on a clone so the caller's calendar keeps its time; renderTimePicker passes the
        // same calendar to several calls in a row and relies on that.
        Object copy = calendar.clone();
        copy.getClass();
        Calendar shifted = (Calendar) copy;
        // Field 6 is Calendar.DAY_OF_YEAR; add carries across year boundaries, so an offset of 1
        // on the last day of a year lands on the first day of the next.
        shifted.add(6, dayOffset);
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; milliseconds are left as they
        // were, so the division by 1000.0 carries the clock's fraction of a second into the
        // result.
        shifted.set(11, hour);
        shifted.set(12, 0);
        shifted.set(13, 0);
        return shifted.getTimeInMillis() / 1000.0;
    }

    /**
     * Returns the current time in epoch seconds, read from remembered state, so the composable
     * that calls it recomposes whenever that state is written.
     */
    public static final double rememberCurrentTime(Composer composer) {
        Object nextSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (nextSlot == empty) {
            // Seeded once with the wall clock on first composition; later compositions find this
            // same state object in the slot.
            nextSlot = SnapshotStateKt.mutableStateOf(System.currentTimeMillis() / 1000.0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(nextSlot);
        }
        MutableState now = (MutableState) nextSlot;
        // The constant 30000 is recorded in the slot table; because it never changes, changed is
        // true only on the first pass, so the TimerLoop block is rebuilt only then or when its
        // slot is empty.
        boolean changed = composer.changed(30000L);
        Object nextSlot2 = composer.rememberedValue();
        if (changed || nextSlot2 == empty) {
            nextSlot2 = new TimerLoop(now, null, (byte) 3);
            composer.updateRememberedValue(nextSlot2);
        }
        // LaunchedEffect keyed on Unit starts the block once when this call enters composition and
        // cancels it when the call leaves; recompositions do not restart it.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) nextSlot2, composer, 0);
        // Reading the value here subscribes the current scope to the state, which is what makes
        // later writes recompose the caller.
        return ((Number) now.getValue()).doubleValue();
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) of Compose animation, which
     * MemberStatusScreen calls under this name (NAMES.md 7c). The library body that stood here is in
     * librarycopy/UiUtils. A null label takes the library default ($default bit 16).
     */
    public static final void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label == null ? "AnimatedVisibility" : label, content,
                composer, changed, 0);
    }

    /**
     * Shows a confirm dialog whose text depends on a minute count derived from size.
     */
    public static final void durationDialog(String title, long size, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(2060451973);
        // The change mask keeps bit 0 as a force flag and three bits per parameter from bit 1 on;
        // in each slot 4 means changed and 2 means same, so title uses 4/2, size 32/16 and
        // onConfirm 256/128, while onDismiss's slot holds only what the caller passed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(size) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        // 0x493 covers bit 0 and the low bit of each of the first four slots; 1170 is the value
        // when all four read "same" with no force, the only case in which shouldExecute may skip
        // the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Minutes round up: size 24576000 gives 60 and then 1 minute, size 245760000 gives 600
            // and then 10 minutes, and size 0 gives 0.
            int minutes = (int) Math.ceil(size / 409600.0 / 60.0);
            String durationText;
            // Up to one minute (zero included) uses a fixed string, fewer than 90 formats the
            // minute count in, and from 90 on the count becomes hours rounded up, so 95 minutes
            // shows 2.
            if (minutes <= 1) {
                durationText = TextComposables.stringResourceGroup(composer, 114434713, 2131689593, composer, false);
            } else if (minutes < 90) {
                // Each formatted branch runs in its own replace group, so switching branches
                // replaces the slots instead of reading the other branch's.
                composer.startReplaceGroup(114437181);
                durationText = NodeWriter.formattedStringResource(2131689594, new Object[]{minutes}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(114439548);
                durationText = NodeWriter.formattedStringResource(2131689591, new Object[]{(int) Math.ceil(minutes / 60.0)}, composer);
                composer.endReplaceGroup();
            }
            // The theme's surface color becomes the dialog's container color; consume also
            // subscribes this scope to changes of that composition local.
            long containerColor = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface;
            // The confirm and dismiss buttons are remembered lambdas that capture the callbacks;
            // the body lambda captures title, size, the chosen text and minutes, so the text is
            // computed once here and shared with it.
            Widgets.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1850691891, true, new ComposeBlockLambda2(onConfirm, (byte) 19), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1496223439, true, new ComposeBlockLambda2(onDismiss, (byte) 20), composer, 54), null,
                    ColumnLayouts.durationDialogTitle,
                    ComposableLambdaKt.rememberComposableLambda(74145490, true, new ChildLambda(title, size, durationText, minutes), composer, 54), null,
                    containerColor, 0L, 0L, 0L, null, composer, 1772598, 0, 16020);
        } else {
            // Skipping leaves the dialog emitted by the last run in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read in the body can invalidate it; otherwise
        // the lambda re-invokes this method with the original changed flags, not the computed
        // mask.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DurationLambda(title, size, onConfirm, onDismiss, changed));
        }
    }

    /**
     * A text button with fixed content from ColumnLayouts that calls onClick when pressed.
     */
    public static final void renderContainer(Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-715325950);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        // Only bit 0 and the low bit of the first slot are tested, so the body runs unless onClick
        // is reported same and nothing forces it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty & 0xe forwards onClick's slot bits so textButton can skip its own work when
            // onClick did not change.
            PanelComposables.textButton(onClick, null, false, null, null, ColumnLayouts.containerButtonContent, composer,
                    dirty & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBlockLambda2(onClick, changed, (byte) 18));
        }
    }

    /**
     * Mirrors renderContainer with other content, but onClick is not compared here, so skipping
     * depends only on the caller's changed bits.
     */
    public static final void renderSecondaryContainer(Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1785851020);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PanelComposables.textButton(onClick, null, false, null, null, ColumnLayouts.secondaryButtonContent, composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBlockLambda2(onClick, changed, (byte) 17));
        }
    }

    /**
     * Emits a column that fills the width, with the surface color on a 16-rounded background and
     * 16 padding, and runs content inside it.
     */
    public static final void renderIconRow(Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(446861673);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Modifiers apply in order: background before padding, so the color fills the whole
            // card and the content sits 16 inside it.
            Modifier cardModifier = Widgets.padding(ColumnLayouts.background(SizeModifiers.fillMaxWidth(ModifierFactory.INSTANCE, 1.0F),
                    ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface, CornerShapes.rounded(16.0F)), 16.0F);
            // TOP arrangement with START alignment stacks children from the top-left.
            ColumnPolicy columnPolicy = RememberedStyle.columnPolicy(Arrangements.TOP, AppTheme.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutNodeUtils.materialize(composer, cardModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            // Node emission follows a fixed order that every node below repeats: start the node,
            // create or reuse it, set measure policy, composition locals and key hash, run the
            // attach hook, set the modifier, emit children, end the node; each startNode needs its
            // endNode or the tree becomes unbalanced.
            composer.startNode();
            // getInserting is true while this part of the tree is composed for the first time, so
            // a new node is created; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, columnPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
            ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
            Integer contentChanged = 54;
            // ShapeHolder.INSTANCE is handed to content as its column scope, with change flags 54.
            content.invoke(ShapeHolder.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PrimaryLambda(content, changed, (byte) 1));
        }
    }

    /**
     * A small pill: the text in color over the same color at 16 percent alpha, with 6-rounded
     * corners, 6 horizontal and 2 vertical padding, 11sp and medium weight.
     */
    public static final void badgeLabel(String text, long color, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(-1525435170);
        // text is compared only when the caller gave no bits for it, color is always compared, and
        // 0x180 sets the modifier slot as static, so modifier changes never trigger a rerun.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | (composer.changed(color) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 covers bit 0 and the low bits of the first three slots; 146 is the value with all
        // three "same".
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long background = Colors.withAlpha(0.16F, color);
            Shape shape = CornerShapes.rounded(6.0F);
            ModifierFactory baseModifier = ModifierFactory.INSTANCE;
            Modifier badgeModifier = Widgets.paddingXY(ColumnLayouts.background(baseModifier, background, shape), 6.0F, 2.0F);
            MeasureHelper boxPolicy = BoxPolicies.boxMeasurePolicy(AppTheme.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutNodeUtils.materialize(composer, badgeModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, boxPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
            ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
            // dirty & 0xe passes the text bits, and the shift by 3 moves color's bits from the
            // second slot into the third, where text() takes its color.
            TextComposable.text(text, null, color, TextUnits.sp(11), null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000 | dirty << 3 & 0x380, 0, 262058);
            composer.endNode();
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CaptionLambda(text, color, usedModifier, changed));
        }
    }

    /** badgeLabel under the short name the group member list (ComposableLambda kind 6) calls. */
    public static final void i(String text, long color, Modifier modifier, Composer composer, int changed) {
        badgeLabel(text, color, modifier, composer, changed);
    }

    /**
     * A scaffold with a top bar and a form, plus an alert shown while messageState holds a
     * title-and-text pair.
     */
    public static final void renderDialogSection(int changed, Composer composer, Function0 onDismiss, Function2 onSubmit) {
        onSubmit.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(2007771775);
        // Only onSubmit is compared; onDismiss's slot keeps the caller's bits.
        int dirty = changed | (composer.changedInstance(onSubmit) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nextSlot == empty) {
                // messageState starts as null, which keeps the alert hidden; the form lambda
                // receives this state along with onSubmit and both labels.
                nextSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot);
            }
            MutableState messageState = (MutableState) nextSlot;
            String firstLabel = NodeWriter.stringResource(2131689932, composer);
            String secondLabel = NodeWriter.stringResource(2131689920, composer);
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            CompositionLocal colorsKey = ColorKeys.LOCAL_COLORS;
            long backgroundColor = ((ColorValue) composer.consume(colorsKey)).background;
            PanelComposables2.scaffold(fillModifier, ComposableLambdaKt.rememberComposableLambda(865308995, true, new ComposeBlockLambda(onDismiss, (byte) 4), composer, 54),
                    null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1002928526, true, new ComposeBlockLambda3(onSubmit, firstLabel, secondLabel, messageState, (byte) 0), composer, 54),
                    composer, 805306422, 444);
            // Reading the state here subscribes this scope, so storing a pair recomposes and shows
            // the alert.
            RowValue message = (RowValue) messageState.getValue();
            if (message == null) {
                // Two replace-group keys keep the null and non-null branches apart in the slot
                // table; the single endReplaceGroup below closes whichever one started.
                composer.startReplaceGroup(1817468407);
            } else {
                composer.startReplaceGroup(1817468408);
                // first is used as the alert title and second as its text, both cast to String.
                String messageTitle = (String) message.first;
                String messageText = (String) message.second;
                CollectionUtils2 properties = new CollectionUtils2(3);
                Modifier dialogModifier = Widgets.paddingDefault(ModifierFactory.INSTANCE, 12.0F, 0.0F, 2);
                long containerColor = ((ColorValue) composer.consume(colorsKey)).surface;
                Object dismissSlot = composer.rememberedValue();
                MutableState dismissState;
                if (dismissSlot == empty) {
                    // The dismiss callback is remembered once, captures messageState, and goes
                    // where the other dialogs here pass onDismiss.
                    dismissSlot = new StateLambda(dismissState = messageState, (byte) 16);
                    composer.updateRememberedValue(dismissSlot);
                } else {
                    dismissState = messageState;
                }
                Widgets.alertDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(-907405614, true, new ComposeBlockLambda4(dismissState, (byte) 2), composer, 54),
                        dialogModifier, null, null,
                        ComposableLambdaKt.rememberComposableLambda(89707990, true, new ComposeBlockLambda5(messageTitle, (byte) 20), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(338986391, true, new ComposeBlockLambda5(messageText, (byte) 21), composer, 54), null,
                        containerColor, 0L, 0L, 0L, properties, composer, 1769910, 3072, 7832);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DialogLambda(onSubmit, onDismiss, changed, (byte) 2));
        }
    }

    /**
     * Alert with fixed title and text from ColumnLayouts; the confirm button lambda receives both
     * callbacks, the dismiss button only onDismiss.
     */
    public static final void renderBanner(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(245409225);
        // Only onConfirm is compared; onDismiss relies on the caller's bits.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long containerColor = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface;
            Widgets.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(1310202897, true, new ComposeBlockLambda6(onDismiss, onConfirm, (byte) 0), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1798250003, true, new ComposeBlockLambda2(onDismiss, (byte) 14), composer, 54), null,
                    ColumnLayouts.bannerTitle, ColumnLayouts.bannerText, null, containerColor, 0L, 0L, 0L, null, composer,
                    1772598, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBlockLambda6(onConfirm, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Shows a poll: the question, one row per option, and a footer with the vote total and, for a
     * closed poll, a badge.
     */
    public static final void renderList(PollUi poll, Function1 onVote, Composer composer, int changed) {
        VerticalAlignment centerVertically = AppTheme.CENTER_VERTICALLY;
        poll.getClass();
        int totalVotes = poll.totalVotes;
        boolean closed = poll.closed;
        ArrayList options = poll.options;
        onVote.getClass();
        composer.startRestartGroup(-1320970351);
        int dirty = changed | (composer.changedInstance(poll) ? 4 : 2) | (composer.changedInstance(onVote) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColumnPolicy columnPolicy = RememberedStyle.columnPolicy(Arrangements.TOP, AppTheme.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ModifierFactory baseModifier = ModifierFactory.INSTANCE;
            Modifier materialized = LayoutNodeUtils.materialize(composer, baseModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, columnPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
            ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
            String question = poll.question;
            TextStyleHolder questionStyle = ((ColorScheme2) composer.consume(ColorKeys2.LOCAL_TYPOGRAPHY)).bodyLarge;
            TextComposable.text(question, null, 0L, 0L, null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, questionStyle, composer, 1572864, 0, 131006);
            RowSpacer.spacer(composer, SizeModifiers.height(baseModifier, 6.0F));
            // Collects the positions of selected options: each option is paired with its index,
            // selected pairs are kept, and their indexes become a set, so options A selected, B, C
            // selected give {0, 2}.
            IndexedIterable indexedOptions = CollectionUtils.withIndex(options);
            ArrayList selectedOptions = new ArrayList<>();
            Iterator iterator = indexedOptions.iterator();
            while (true) {
                IndexingIterator indexing = (IndexingIterator) iterator;
                if (!((Iterator) indexing.iterator).hasNext()) {
                    break;
                }
                Object item;
                Object candidate = item = indexing.next();
                if (((PollOptionUi) ((IndexedValue) item).value).selected) {
                    selectedOptions.add(candidate);
                }
            }
            ArrayList selectedIndexList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(selectedOptions, 10));
            int selectedCount = selectedOptions.size();
            int position = 0;
            while (position < selectedCount) {
                Object item = selectedOptions.get(position);
                position++;
                selectedIndexList.add(Integer.valueOf(((IndexedValue) item).index));
            }
            // The set is captured by each row's click handler together with the poll and the row
            // index.
            Set selectedIndexes = CollectionUtils.toSet(selectedIndexList);
            composer.startReplaceGroup(1872482111);
            Iterator optionIterator = options.iterator();
            int optionIndex = 0;
            HorizontalArrangement startArrangement;
            while (true) {
                boolean hasNext = optionIterator.hasNext();
                // startArrangement is assigned on every pass, including the last one that breaks,
                // so it is set for the footer row below.
                startArrangement = Arrangements.START;
                if (!hasNext) {
                    break;
                }
                int nextIndex = optionIndex + 1;
                PollOptionUi option = (PollOptionUi) optionIterator.next();
                // Each row fills the width and is clipped to 8-rounded corners before its
                // background, so the background draws inside the corners.
                Modifier clipped = CardModifierFactory.clip(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), CornerShapes.rounded(8.0F));
                long rowColor;
                // Selected rows use primaryContainer and others surfaceVariant, each in its own
                // replace group.
                if (option.selected) {
                    composer.startReplaceGroup(1872489047);
                    rowColor = AppTheme.colors(composer).primaryContainer;
                } else {
                    composer.startReplaceGroup(1872490587);
                    rowColor = AppTheme.colors(composer).surfaceVariant;
                }
                composer.endReplaceGroup();
                Modifier rowBackground = ColumnLayouts.background(clipped, rowColor, Widgets.roundedShape);
                // Rows of a closed poll are not clickable.
                boolean clickEnabled = !closed;
                // The click handler is rebuilt when the poll, the selected set or the row index
                // changes, or when onVote changed; (dirty & 0x70) == 32 reads onVote's slot.
                boolean clickChanged = composer.changedInstance(poll) | composer.changedInstance(selectedIndexes)
                        | composer.changed(optionIndex) | (dirty & 0x70) == 32;
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == Composer.Companion.getEmpty()) {
                    clickSlot = new BackgroundJob(poll, selectedIndexes, optionIndex, onVote);
                    composer.updateRememberedValue(clickSlot);
                }
                Modifier rowModifier = Widgets.paddingXY(CardModifierFactory.clickable(rowBackground, clickEnabled, null, (Function0) clickSlot, 14), 10.0F, 6.0F);
                RowPolicy rowPolicy = RowLayoutFactory.rowPolicy(startArrangement, centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = LayoutNodeUtils.materialize(composer, rowModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeFactory rowFactory = Tokens.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, rowPolicy);
                ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, rowLocals);
                ComposerSnapshot2.updateKeyHash(composer, rowKeyHash, Tokens.setKeyHash);
                ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
                ComposerSnapshot2.updateNode(composer, Tokens.setModifier, rowMaterialized);
                // A selected row starts with a 16-size icon and a 6-wide spacer; the other branch
                // still opens its own group so the two stay distinct.
                if (option.selected) {
                    composer.startReplaceGroup(-2042500041);
                    IconComposables.icon(2131165328, 16.0F, AppTheme.colors(composer).primary, composer, 48, 0);
                    RowSpacer.spacer(composer, SizeModifiers.width(baseModifier, 6.0F));
                } else {
                    composer.startReplaceGroup(-2062501396);
                }
                composer.endReplaceGroup();
                String optionText = option.text;
                TextStyleHolder optionStyle = AppTheme.typography(composer).bodyLarge;
                // WeightSpec(1.0, true) lets the option text take the remaining width and pushes
                // the vote count to the end of the row.
                TextComposable.text(optionText, new WeightSpec(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, optionStyle, composer, 0,
                        0, 131068);
                // The per-option vote count is shown as a plain integer string.
                String votesText = String.valueOf(option.votes);
                TextStyleHolder votesStyle = AppTheme.typography(composer).bodySmall;
                TextComposable.text(votesText, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, votesStyle, composer, 0, 0,
                        131066);
                // Ends this option's row before the next iteration; the loop has no other endNode
                // for the row node opened above.
                TextComposables.endRowWithSpacer(composer, true, baseModifier, 4.0F, composer);
                optionIndex = nextIndex;
            }
            // Closes the replace group around all rows, so a different number of options
            // recomposes within that one group.
            composer.endReplaceGroup();
            RowPolicy footerPolicy = RowLayoutFactory.rowPolicy(startArrangement, centerVertically, composer, 48);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = LayoutNodeUtils.materialize(composer, baseModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory footerFactory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, footerPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, footerLocals);
            ComposerSnapshot2.updateKeyHash(composer, footerKeyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, footerMaterialized);
            String votesSummary;
            // Zero votes uses its own string with no count; otherwise the total is formatted into
            // another string.
            if (totalVotes == 0) {
                votesSummary = TextComposables.stringResourceGroup(composer, 1592552566, 2131689997, composer, false);
            } else {
                composer.startReplaceGroup(1592554145);
                votesSummary = NodeWriter.formattedStringResource(2131689998, new Object[]{totalVotes}, composer);
                composer.endReplaceGroup();
            }
            TextStyleHolder summaryStyle = ((ColorScheme2) composer.consume(ColorKeys2.LOCAL_TYPOGRAPHY)).labelSmall;
            CompositionLocal colorsKey = ColorKeys.LOCAL_COLORS;
            TextComposable.text(votesSummary, null, ((ColorValue) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0,
                    131066);
            // A closed poll adds a 6-wide spacer and a badgeLabel in the error color to the
            // footer.
            if (closed) {
                composer.startReplaceGroup(2124765750);
                RowSpacer.spacer(composer, SizeModifiers.width(baseModifier, 6.0F));
                badgeLabel(NodeWriter.stringResource(2131689988, composer), ((ColorValue) composer.consume(colorsKey)).errorColor, null, composer, 0);
            } else {
                composer.startReplaceGroup(2103807735);
            }
            composer.endReplaceGroup();
            // The first endNode closes the footer row, the second the outer column opened at the
            // top.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeContentLambda(poll, onVote, changed, (byte) 10));
        }
    }

    /**
     * Dialog for a name and up to six tags, whose confirm action receives the non-empty trimmed
     * tags.
     */
    public static final void renderTagEditor(int changed, Composer composer, Function0 onDismiss, Function3 onSave) {
        onSave.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1449669728);
        int dirty;
        // (changed & 6) == 0 means the caller reported nothing for onSave, so it is compared here;
        // otherwise the caller's bits are kept, and onDismiss follows the same rule.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSave) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty;
        int position = 0;
        if (composer.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nextSlot == empty) {
                // Three remembered slots, read in a fixed order: the name text, six empty tag
                // strings in a snapshot list, and an error flag that starts false.
                nextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot);
            }
            MutableState nameState = (MutableState) nextSlot;
            Object tagsSlot = composer.rememberedValue();
            if (tagsSlot == empty) {
                String[] initialTags = {"", "", "", "", "", ""};
                SnapshotStateList tagList = new SnapshotStateList();
                tagList.addAll(ArrayUtils.asList(initialTags));
                composer.updateRememberedValue(tagList);
                tagsSlot = tagList;
            }
            SnapshotStateList tags = (SnapshotStateList) tagsSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            // Recomputed on every run: each tag is trimmed and empty results dropped, so "  a ",
            // "", "b" and three empty slots give [a, b]; the stored list keeps six entries and
            // only this copy shrinks.
            ArrayList trimmedTags = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(tags, 10));
            ListIterator iterator = tags.listIterator();
            while (true) {
                ListIterator tagIterator = iterator;
                if (!tagIterator.hasNext()) {
                    break;
                }
                trimmedTags.add(StringUtils.trim((String) tagIterator.next()).toString());
            }
            ArrayList nonEmptyTags = new ArrayList<>();
            int size = trimmedTags.size();
            while (position < size) {
                Object tag = trimmedTags.get(position);
                position++;
                if (((String) tag).length() > 0) {
                    nonEmptyTags.add(tag);
                }
            }
            long containerColor = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface;
            // The confirm lambda gets the filtered tags, both callbacks and the name and error
            // states; the body gets the raw tag list and the same states, so edits there feed the
            // next filtered copy. dirty2 >> 3 & 0xe moves onDismiss's bits from the second slot
            // into alertDialog's first.
            Widgets.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(584885336, true, new ComposeBlockLambda7(nonEmptyTags, onDismiss, onSave, nameState, errorState, (byte) 1), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1056241686, true, new ComposeBlockLambda2(onDismiss, (byte) 12), composer, 54), null,
                    ColumnLayouts.tagEditorTitle,
                    ComposableLambdaKt.rememberComposableLambda(1763276211, true, new ComposeLambda(tags, nameState, errorState, (byte) 8), composer, 54),
                    null, containerColor, 0L, 0L, 0L, null, composer,
                    dirty2 >> 3 & 0xe | 0x1b0c30, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TagLambda(onSave, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Alert with a fixed confirm button, a dismiss button and the title; the body receives the
     * checked state and the three actions.
     */
    public static final void checkboxDialog(String title, boolean checked, Function0 primaryAction, Function0 secondaryAction,
            Function0 toggleAction, Function0 onDismiss, Composer composer, int changed) {
        title.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        toggleAction.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-322850358);
        int dirty;
        // Each of the six parameters is compared only when the caller gave no bits for its slot;
        // the slots sit at 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(toggleAction) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : dirty;
        // 0x12493 covers bit 0 and the low bit of all six slots; 74898 is the value with all six
        // "same".
        if (composer.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            long containerColor = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface;
            // The flags passed below use dirty2 >> 15 & 0xe to move onDismiss's bits from the
            // sixth slot to the first, where alertDialog takes its dismiss callback.
            Widgets.alertDialog(onDismiss, ColumnLayouts.checkboxDialogConfirm, null,
                    ComposableLambdaKt.rememberComposableLambda(1820604180, true, new ComposeBlockLambda2(onDismiss, (byte) 16), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-2088500714, true, new ComposeBlockLambda5(title, (byte) 16), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1895569513, true, new ComposeBlockLambda9(onDismiss, primaryAction, secondaryAction, checked, toggleAction), composer, 54),
                    null, containerColor, 0L, 0L, 0L, null, composer,
                    dirty2 >> 15 & 0xe | 0x1b0c30, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CheckboxLambda(title, checked, primaryAction, secondaryAction, toggleAction, onDismiss, changed));
        }
    }

    /**
     * Builds a renderIconRow card whose single remembered content lambda captures title, subtitle,
     * detail, extra and both actions.
     */
    public static final void detailCard(String title, String subtitle, String detail, String extra, Function2 onAction,
            Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-473679932);
        // detail and extra are not compared here; their slots carry only the caller's bits.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            renderIconRow(ComposableLambdaKt.rememberComposableLambda(-687910031, true, new ComposeBlockLambda10(title, subtitle, detail, extra, onAction, onClose), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ConnectionScreenLambda(title, subtitle, detail, extra, onAction, onClose, changed));
        }
    }

    /**
     * A single line of monospace text at the given size and color.
     */
    public static final void secondaryLabel(String text, int fontSize, long color, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(-1353730167);
        // 0xb0 fills the fontSize and color slots with fixed bits, so only text is compared here.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0xb0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-value block; when bit 0 of changed
            // is set and defaults are still valid, that block is skipped and the arguments stand.
            composer.startDefaults();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x380 clears color's slot before the bits are passed on to text().
                dirtyWithDefaults = dirty & ~0x380;
            } else {
                color = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).onSurface;
                dirtyWithDefaults = dirty & ~0x380;
                fontSize = 13;
            }
            composer.endDefaults();
            TextComposable.text(text, null, color, TextUnits.sp(fontSize), null, null, FontFamilies.MONOSPACE, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirtyWithDefaults & 0x38e, 0,
                    261994);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PeriodicTask(color, text, fontSize, changed));
        }
    }

    /**
     * Dialog to edit one text value; the current text lives in remembered state seeded from
     * initialText.
     */
    public static final void editTextDialog(int changed, Composer composer, Function0 onDismiss, Function1 onSave, String initialText) {
        onSave.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1810253053);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int zero = 0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // textChanged is 1 when initialText was reported changed (slot value 4); the state is
            // then created again, so a new initialText replaces any unsaved edits.
            int textChanged = (dirty & 0xe) == 4 ? 1 : zero;
            Object nextSlot = composer.rememberedValue();
            if (textChanged != 0 || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = SnapshotStateKt.mutableStateOf(initialText, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot);
            }
            MutableState textState = (MutableState) nextSlot;
            long containerColor = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface;
            // The confirm lambda gets both callbacks and textState, and the body gets textState
            // only; dirty >> 6 & 0xe moves onDismiss's bits from the third slot to the first.
            Widgets.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1633283771, true, new ComposeLambda(onDismiss, onSave, textState, (byte) 9), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(295648455, true, new ComposeBlockLambda2(onDismiss, (byte) 13), composer, 54), null,
                    ColumnLayouts.editTextDialogTitle,
                    ComposableLambdaKt.rememberComposableLambda(1041563146, true, new Function0Holder2(textState, (byte) 28), composer, 54), null,
                    containerColor, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionLambda(initialText, onSave, onDismiss, changed, (byte) 3));
        }
    }

    /**
     * Dialog with four preset times and a dismiss button; onPick, onCustom, onClear and enabled
     * all go to the body lambda.
     */
    public static final void renderTimePicker(String title, boolean enabled, Function1 onPick, Function0 onCustom, Function0 onClear,
            Function0 onDismiss, Composer composer, int changed, int defaults) {
        title.getClass();
        onPick.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1593241259);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(enabled) ? 32 : 16) : dirty)
                | (composer.changedInstance(onPick) ? 256 : 128);
        // Bit 8 of defaults means onCustom was omitted; its slot is then marked static with 0xc00,
        // and in the body a remembered no-op lambda takes its place.
        int customDefault = defaults & 8;
        int dirty3;
        Function0 customAction;
        if (customDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            customAction = onCustom;
        } else {
            customAction = onCustom;
            dirty3 = dirty2 | (composer.changedInstance(onCustom) ? 2048 : 1024);
        }
        // onClear is compared only when the caller gave no bits for it.
        if ((changed & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onClear) ? 16384 : 8192;
        }
        Function0 usedCustomAction;
        if (composer.shouldExecute((0x12493 & dirty3) != 74898, dirty3 & 1)) {
            Object empty = Composer.Companion.getEmpty();
            if (customDefault != 0) {
                Object nextSlot = composer.rememberedValue();
                if (nextSlot == empty) {
                    nextSlot = new DispatchLambdaNoop((byte) 15);
                    composer.updateRememberedValue(nextSlot);
                }
                customAction = (Function0) nextSlot;
            }
            Object presetsSlot = composer.rememberedValue();
            // Presets are computed once and remembered, so they keep the times from when the
            // dialog first appeared even if it stays open a long time.
            if (presetsSlot == empty) {
                Calendar now = Calendar.getInstance();
                double nowSeconds = now.getTimeInMillis() / 1000.0;
                double tonight = dayAtHourSeconds(now, 20, 0);
                // Today at 20:00 is used only when it is more than 60 seconds away; otherwise the
                // evening preset moves to 20:00 tomorrow, so at 19:59:30 it picks the next day.
                double evening = !(tonight > nowSeconds + 60.0) ? dayAtHourSeconds(now, 20, 1) : tonight;
                // Each preset pairs a string resource id with epoch seconds: now plus 3600, the
                // evening time, tomorrow at 09:00, and now plus 604800, which is seven days of
                // 86400.
                RowValue[] presets = new RowValue[4];
                Integer inOneHourLabel = 2131690713;
                Double inOneHour = nowSeconds + 3600.0;
                presets[0] = new RowValue(inOneHourLabel, inOneHour);
                Integer eveningLabel = 2131690715;
                Double eveningTime = evening;
                presets[1] = new RowValue(eveningLabel, eveningTime);
                Integer tomorrowLabel = 2131690714;
                Double tomorrowMorning = dayAtHourSeconds(now, 9, 1);
                presets[2] = new RowValue(tomorrowLabel, tomorrowMorning);
                Integer nextWeekLabel = 2131690716;
                Double nextWeek = nowSeconds + 604800.0;
                presets[3] = new RowValue(nextWeekLabel, nextWeek);
                presetsSlot = ComposeUtils.listOf(presets);
                composer.updateRememberedValue(presetsSlot);
            }
            List presetList = (List) presetsSlot;
            long containerColor = ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).surface;
            // usedCustomAction takes the action actually used, so the restart lambda passes the
            // no-op on when the default applied.
            Widgets.alertDialog(onDismiss, ColumnLayouts.timePickerConfirm, null,
                    ComposableLambdaKt.rememberComposableLambda(-2080260363, true, new ComposeBlockLambda2(onDismiss, (byte) 15), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(809515255, true, new ComposeBlockLambda5(title, (byte) 15), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(106919416, true, new ComposeBlockLambda11(presetList, onDismiss, onPick, onClear, enabled, usedCustomAction = customAction), composer, 54),
                    null, containerColor, 0L, 0L, 0L, null, composer,
                    1772598, 0, 16020);
        } else {
            composer.skipToGroupEnd();
            usedCustomAction = customAction;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // defaults is passed through unchanged, so a restart applies the same default rules as
            // this call.
            scopeUpdate.updateScope(new TimePickerLambda(title, enabled, onPick, usedCustomAction, onClear, onDismiss, changed, defaults));
        }
    }

    /**
     * A round avatar: a tinted circle holding either a decoded picture or the name's first letter.
     */
    public static final void avatar(String id, String name, float size, byte[] imageBytes, Function0 onClick, Composer composer,
            int changed, int defaults) {
        id.getClass();
        name.getClass();
        composer.startRestartGroup(863101999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        // Defaults bits 4, 8 and 0x10 mark size, imageBytes and onClick as omitted; their slots
        // become static and the body substitutes 44, null and null.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int bytesDefault = defaults & 8;
        byte[] bytes;
        if (bytesDefault != 0) {
            dirty |= 0xc00;
            bytes = imageBytes;
        } else if ((changed & 0xc00) == 0) {
            bytes = imageBytes;
            dirty |= composer.changedInstance(imageBytes) ? 2048 : 1024;
        } else {
            bytes = imageBytes;
        }
        int clickDefault = defaults & 0x10;
        Function0 clickAction;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            clickAction = onClick;
        } else if ((changed & 0x6000) == 0) {
            clickAction = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (sizeDefault != 0) {
                size = 44.0F;
            }
            if (bytesDefault != 0) {
                bytes = null;
            }
            if (clickDefault != 0) {
                clickAction = null;
            }
            // The hue is derived from the first six hex digits of the id.
            Integer hueSeed = NumberParsing.toIntOrNull(16, StringUtils.take(6, id));
            // The hue is that parsed number modulo 360, or 0 if it does not parse; id "1a2b3c…"
            // gives 1715004, and 1715004 - 4763 × 360 = 324.
            int hue = (hueSeed != null ? hueSeed.intValue() : 0) % 360;
            int companionFlag = Colors.COMPANION_FLAG;
            // Saturation 0.45 and lightness 0.55 are fixed, so only the hue varies from one id to
            // the next.
            long tint = SlotMarker.hsl(hue, 0.45F, 0.55F);
            Bitmap bitmap;
            if (bytes == null) {
                // The no-bytes branch opens an empty replace group so the branch with bytes keeps
                // its own slots.
                composer.startReplaceGroup(-1296967568);
                composer.endReplaceGroup();
                bitmap = null;
            } else {
                composer.startReplaceGroup(-1296967567);
                // The bitmap is looked up again when id changed (slot 1 reads 4) or the content
                // hash changed; comparing Arrays.hashCode catches new bytes and ignores a new
                // array holding the same bytes.
                boolean bytesChanged = (dirty & 0xe) == 4 | composer.changed(Arrays.hashCode(bytes));
                Object nextSlot = composer.rememberedValue();
                if (bytesChanged || nextSlot == Composer.Companion.getEmpty()) {
                    LruCache cacheRef = ImageProcessor.CACHE;
                    int hashCode = Arrays.hashCode(bytes);
                    // The cache key is id, a colon and the content hash, so the same picture under
                    // two ids is decoded and cached once for each.
                    String cacheKey = new StringBuilder(id).append(":").append(hashCode).toString();
                    LruCache cache = ImageProcessor.CACHE;
                    Bitmap cached = (Bitmap) cache.get(cacheKey);
                    if (cached == null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass reads only the image bounds without allocating pixels; an
                        // outWidth or outHeight of 0 or less means the bytes could not be read,
                        // and the result is null.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            int sampleSize = 1;
                            // sampleSize doubles until halving again would bring both sides under
                            // 256; 1024×768 stops at 4 (the next step gives 128×96) and decodes to
                            // about 256×192, while 300×200 keeps 1, so decoded sides stay below
                            // about 512.
                            while (true) {
                                int outWidth = options.outWidth;
                                int nextSample = sampleSize * 2;
                                if (outWidth / nextSample < 256 && options.outHeight / nextSample < 256) {
                                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                                    decodeOptions.inSampleSize = sampleSize;
                                    // RGB_565 stores two bytes per pixel against four for
                                    // ARGB_8888, at the cost of alpha and color depth.
                                    decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                                    cached = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
                                    break;
                                }
                                sampleSize = nextSample;
                            }
                        } else {
                            cached = null;
                        }
                        // A failed decode is not put in the cache, but null is remembered, so it
                        // is not tried again until id or the bytes change.
                        if (cached == null) {
                            nextSlot = null;
                        } else {
                            cache.put(cacheKey, cached);
                            nextSlot = cached;
                        }
                    } else {
                        nextSlot = cached;
                    }
                    composer.updateRememberedValue(nextSlot);
                }
                bitmap = (Bitmap) nextSlot;
                composer.endReplaceGroup();
            }
            Modifier baseModifier = ModifierFactory.INSTANCE;
            Modifier sized = SizeModifiers.size(baseModifier, size);
            long background = Colors.withAlpha(0.28F, tint);
            Shape circle = CornerShapes.CIRCLE;
            // The background is the tint at 28 percent alpha with a 1-wide tint border; the
            // clickable modifier, clipped to the circle, is appended only when onClick is set.
            Modifier avatarModifier = LayoutUtils.border(ColumnLayouts.background(sized, background, circle), 1.0F, tint, circle)
                    .then(clickAction != null ? CardModifierFactory.clickable(CardModifierFactory.clip(baseModifier, circle), false, null, clickAction, 15) : baseModifier);
            MeasureHelper boxPolicy = BoxPolicies.boxMeasurePolicy(AppTheme.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutNodeUtils.materialize(composer, avatarModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, boxPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
            ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
            // Without a bitmap the initial is drawn: the name is trimmed, leading '~' characters
            // are skipped, it is trimmed again and its first character is upper-cased with
            // Locale.ROOT; "  ~~bob" gives "B", and a name of only '~' and spaces gives "?".
            if (bitmap == null) {
                composer.startReplaceGroup(-1518237612);
                String trimmedName = StringUtils.trim(name).toString();
                char[] skippedChars = {'~'};
                trimmedName.getClass();
                int length = trimmedName.length();
                int charIndex = 0;
                CharSequence remainder;
                // Skip leading '~' characters before taking the initial.
                while (true) {
                    if (charIndex >= length) {
                        remainder = "";
                        break;
                    }
                    char charAt = trimmedName.charAt(charIndex);
                    int matchIndex = 0;
                    // The inner loop tests the character against each entry of skippedChars;
                    // matchIndex -1 means no match, which ends the skipping at that position.
                    while (true) {
                        if (matchIndex >= 1) {
                            matchIndex = -1;
                            break;
                        }
                        if (charAt == skippedChars[matchIndex]) {
                            break;
                        }
                        matchIndex++;
                    }
                    if (matchIndex < 0) {
                        remainder = trimmedName.subSequence(charIndex, trimmedName.length());
                        break;
                    }
                    charIndex++;
                }
                String initial = StringUtils.take(1, StringUtils.trim(remainder.toString()).toString()).toUpperCase(Locale.ROOT);
                initial.getClass();
                TextComposable.text(StringUtils.isBlank(initial) ? "?" : initial, null, ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).onSurface, 0L, null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262074);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1518515062);
                // The picture is padded 1.5 inside the border, clipped to the circle and cropped
                // to fill it.
                Checks2.image(new BitmapImage(bitmap), null, CardModifierFactory.clip(Widgets.padding(SizeModifiers.FILL_MAX_SIZE, 1.5F), circle), NodeComposables.CROP, composer, 24624);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ThumbnailLambda(id, name, size, bytes, clickAction, changed, defaults));
        }
    }

    /**
     * A row that fills the width with 8 units between its two children, centered vertically; both
     * children are composed with flags 6.
     */
    public static final void twoButtonRow(Function2 first, Function2 second, Composer composer, int changed) {
        Integer contentChanged = 6;
        composer.startRestartGroup(394382942);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier rowModifier = SizeModifiers.fillMaxWidth(ModifierFactory.INSTANCE, 1.0F);
            RowPolicy rowPolicy = RowLayoutFactory.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 2)), AppTheme.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutNodeUtils.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, rowPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
            ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
            first.invoke(composer, contentChanged);
            second.invoke(composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeContentLambda(first, second, changed, (byte) 17));
        }
    }

    /**
     * Section heading: an optional 14-size icon with a 6 spacer, then the title in upper case in
     * labelSmall and onSurfaceVariant with a 1sp text unit argument.
     */
    public static final void sectionHeader(String title, Integer iconRes, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-82716948);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // Bit 2 of defaults means iconRes was omitted; its slot is then static and icon becomes
        // null in the body, which leaves the icon out.
        int iconDefault = defaults & 2;
        int dirty2;
        Integer icon;
        if (iconDefault != 0) {
            dirty2 = dirty | 0x30;
            icon = iconRes;
        } else {
            icon = iconRes;
            dirty2 = dirty | (composer.changed(iconRes) ? 32 : 16);
        }
        if (composer.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            if (iconDefault != 0) {
                icon = null;
            }
            VerticalAlignment centerVertically = AppTheme.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayoutFactory.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ModifierFactory baseModifier = ModifierFactory.INSTANCE;
            Modifier materialized = LayoutNodeUtils.materialize(composer, baseModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, rowPolicy);
            ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
            ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
            ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
            ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
            if (icon != null) {
                composer.startReplaceGroup(-312995073);
                // dirty2 >> 3 & 0xe passes the icon's bits into the first slot of icon().
                IconComposables.icon(icon, 14.0F, ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).onSurfaceVariant, composer, dirty2 >> 3 & 0xe | 0x30, 0);
                RowSpacer.spacer(composer, SizeModifiers.width(baseModifier, 6.0F));
            } else {
                composer.startReplaceGroup(-322171910);
            }
            composer.endReplaceGroup();
            // Locale.ROOT keeps the upper-casing the same under every device locale, so letters
            // such as the Turkish dotless i do not change the result.
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyleHolder labelStyle = ((ColorScheme2) composer.consume(ColorKeys2.LOCAL_TYPOGRAPHY)).labelSmall;
            TextComposable.text(upperCase, null, ((ColorValue) composer.consume(ColorKeys.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 100663296, 0, 130810);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HeaderLambda(title, icon, changed, defaults));
        }
    }

    /**
     * A centered empty-state card: a box that fills the width with 24 and 32 padding, holding a
     * column at most 360 wide on a 20-rounded surface with an icon, a spacer and the message.
     */
    public static final void emptyState(int iconRes, String message, Modifier modifier, Composer composer, int changed) {
        message.getClass();
        composer.startRestartGroup(936307917);
        // 0x180 sets the modifier slot as static, so only iconRes and message are compared.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ModifierFactory baseModifier = ModifierFactory.INSTANCE;
            Modifier outerModifier = Widgets.paddingXY(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 24.0F, 32.0F);
            MeasureHelper boxPolicy = BoxPolicies.boxMeasurePolicy(AppTheme.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutNodeUtils.materialize(composer, outerModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = Tokens.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Tokens.setMeasurePolicy;
            ComposerSnapshot2.updateNode(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setResolvedLocals = Tokens.setResolvedLocals;
            ComposerSnapshot2.updateNode(composer, setResolvedLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Tokens.setKeyHash;
            ComposerSnapshot2.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeHook applyOnAttach = Tokens.applyOnAttach;
            ComposerSnapshot2.runHook(composer, applyOnAttach);
            NodeSetter setModifier = Tokens.setModifier;
            ComposerSnapshot2.updateNode(composer, setModifier, materialized);
            // Float.NaN as the minimum leaves the lower width bound unspecified, so only the 360
            // maximum applies.
            Modifier clipped = CardModifierFactory.clip(SizeModifiers.widthIn(baseModifier, Float.NaN, 360.0F), CornerShapes.rounded(20.0F));
            CompositionLocal colorsKey = ColorKeys.LOCAL_COLORS;
            Modifier cardModifier = Widgets.paddingXY(ColumnLayouts.background(clipped, ((ColorValue) composer.consume(colorsKey)).surface, Widgets.roundedShape), 20.0F, 18.0F);
            HorizontalAlignment centerHorizontally = AppTheme.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = RememberedStyle.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutNodeUtils.materialize(composer, cardModifier);
            // The inner column reuses the node factory and setters fetched for the outer box; the
            // two endNode calls below close the column first, then the box.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSnapshot2.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposerSnapshot2.updateNode(composer, setResolvedLocals, columnLocals);
            StringHelpers.updateKeyHashAndHook(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
            ComposerSnapshot2.updateNode(composer, setModifier, columnMaterialized);
            IconComposables.icon(iconRes, 28.0F, ((ColorValue) composer.consume(colorsKey)).primary, composer, dirty & 0xe | 0x30, 0);
            RowSpacer.spacer(composer, SizeModifiers.height(baseModifier, 10.0F));
            TextStyleHolder messageStyle = ((ColorScheme2) composer.consume(ColorKeys2.LOCAL_TYPOGRAPHY)).bodyLarge;
            // dirty >> 3 & 0xe passes message's bits into the first slot of text(), which takes
            // the message string.
            TextComposable.text(message, null, ((ColorValue) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, new TextOptions(3), 0L, 0, false, 0, 0, messageStyle, composer,
                    dirty >> 3 & 0xe, 0, 130042);
            composer.endNode();
            composer.endNode();
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TagLambda(iconRes, message, usedModifier, changed));
        }
    }

    /**
     * Dialog that shows a picture decoded from imageBytes, with title and onDismiss passed to its
     * content.
     */
    public static final void imagePreviewDialog(byte[] imageBytes, String title, Function0 onDismiss, Composer composer, int changed) {
        imageBytes.getClass();
        title.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1379671472);
        int dirty = (composer.changedInstance(imageBytes) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        int sampleSize = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The decode is keyed on the content hash, so a new array holding the same bytes
            // reuses the remembered bitmap.
            boolean bytesChanged = composer.changed(Arrays.hashCode(imageBytes));
            Object nextSlot = composer.rememberedValue();
            if (bytesChanged || nextSlot == Composer.Companion.getEmpty()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Same halving rule as avatar, with a 512 threshold: 2000×1500 stops at 2 (the
                    // next step gives 500×375) and decodes to 1000×750, so sides stay below about
                    // 1024; unlike avatar it uses the default bitmap config and no shared cache.
                    while (true) {
                        int outWidth = options.outWidth;
                        int nextSample = sampleSize * 2;
                        if (outWidth / nextSample < 512 && options.outHeight / nextSample < 512) {
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = sampleSize;
                            nextSlot = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, decodeOptions);
                            break;
                        }
                        sampleSize = nextSample;
                    }
                } else {
                    // Unreadable bytes remember null, and the dialog content then receives a null
                    // bitmap.
                    nextSlot = null;
                }
                composer.updateRememberedValue(nextSlot);
            }
            Bitmap bitmap = (Bitmap) nextSlot;
            // CollectionUtils2(3) is passed as the dialog properties, the same value
            // renderDialogSection passes to its alert.
            ButtonComposables.dialog(onDismiss, new CollectionUtils2(3), ComposableLambdaKt.rememberComposableLambda(860047687, true, new ComposeLambda(onDismiss, bitmap, title, (byte) 0), composer, 54), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(imageBytes, title, onDismiss, changed, (byte) 10));
        }
    }

    // The composables above under the names other files of the app call them (each file named
    // UiUtils' members on its own).

    /** sectionHeader, as SwitchableContent and ComposeScreenLambda call it. */
    public static final void renderHeader(String title, Integer iconRes, Composer composer, int changed, int defaults) {
        sectionHeader(title, iconRes, composer, changed, defaults);
    }

    /** sectionHeader, as HelpLabelContent calls it. */
    public static final void sectionTitle(String title, Integer iconRes, Composer composer, int changed, int defaults) {
        sectionHeader(title, iconRes, composer, changed, defaults);
    }

    /** renderIconRow (the rounded surface card), as ServiceStatusPanel calls it. */
    public static final void settingsCard(Function3 content, Composer composer, int changed) {
        renderIconRow(content, composer, changed);
    }

    /** emptyState, as ThreadBodyLambda calls it. */
    public static final void renderLoadingIndicator(int iconRes, String message, Modifier modifier, Composer composer, int changed) {
        emptyState(iconRes, message, modifier, composer, changed);
    }

    /** detailCard, as ConnectionScreenLambda (its restart lambda) calls it. */
    public static final void renderPeerCard(String title, String subtitle, String detail, String extra, Function2 onAction,
            Function0 onClose, Composer composer, int changed) {
        detailCard(title, subtitle, detail, extra, onAction, onClose, composer, changed);
    }

    /** secondaryLabel, as PeriodicTask (its restart lambda) calls it. */
    public static final void renderLabel(String text, int fontSize, long color, Composer composer, int changed) {
        secondaryLabel(text, fontSize, color, composer, changed);
    }
    // ---- Agenda dates and times (AgendaScreens) ----

    /** The locale dates and times are formatted in: the default locale for formatting. */
    public static final java.util.Locale currentLocale() {
        return java.util.Locale.getDefault(java.util.Locale.Category.FORMAT);
    }

    /**
     * A date in the locale's form for a date skeleton (android.text.format.DateFormat
     * getBestDateTimePattern). Example: skeleton "LLLLyyyy" gives "diciembre de 2026" in Spanish.
     */
    public static final String formatPattern(CalendarDate date, String skeleton) {
        java.util.Locale locale = currentLocale();
        // getBestDateTimePattern orders the skeleton's fields and adds separators for the locale;
        // the resulting pattern is then applied with java.time.
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        // LocalDate.of throws DateTimeException for impossible fields, such as month 13 or day 30
        // in month 2.
        return java.time.LocalDate.of(date.year, date.month, date.day).format(java.time.format.DateTimeFormatter.ofPattern(pattern, locale));
    }

    /**
     * A short date of the agenda: weekday, day and month, with the year only when it is not the
     * current year. Example: "mié, 17 dic".
     */
    public static final String formatDate(CalendarDate date) {
        // The current year comes from the system clock in the default time zone; only the year is
        // compared, so any date of this year drops the year.
        int thisYear = java.time.LocalDate.now().getYear();
        return formatPattern(date, date.year == thisYear ? "EEEdMMM" : "EEEdMMMyyyy");
    }

    /** A time of day given in minutes since midnight, in the device's 12- or 24-hour form. */
    public static final String formatTime(android.content.Context context, int minutes) {
        // The device's 12- or 24-hour setting picks the pattern, and the format locale supplies
        // the AM/PM text.
        String pattern = android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        // minutes must lie in 0 to 1439: LocalTime.of throws for hours outside 0 to 23, and a
        // negative count gives negative fields that it rejects; 90 gives 1:30 and 1439 gives
        // 23:59.
        return java.time.LocalTime.of(minutes / 60, minutes % 60).format(java.time.format.DateTimeFormatter.ofPattern(pattern, currentLocale()));
    }
}
