package unnamed.librarycopy;

import unnamed.*;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.room.RoomDatabase.JournalMode;
import androidx.work.impl.background.systemjob.SystemJobService;

import es.cynovex.privchat.service.AlarmaAgendaReceiver;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.time.LocalDate;
import kotlin.jvm.internal.ArrayIteratorKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Library code that the compiler merged into AvisoAgendaHelper (Compose padding, snapshot state, lazy
 * items, node visiting, HTML and font parsing, material3 dialog surface, animation converters, CameraX AE/AF/AWB
 * and flash helpers, WorkManager start-up). The build uses the real libraries; this copy stays out of it.
 */
public abstract class AvisoAgendaHelper {
    public static final FlagValue flagOff = new FlagValue(null, (byte) 0);
    public static final FlagValue flagOn = new FlagValue(null, (byte) 1);

    public static final ComposableLambda lambdaKey159986055;
    public static final ComposableLambda lambdaKey577874757;
    public static final ComposableLambda lambdaKeyNeg2025038048;
    public static final ComposableLambda lambdaKey1571222022;
    public static final ComposableLambda lambdaKeyNeg710900135;
    public static final ComposableLambda lambdaKeyNeg1145590785;
    public static final ComposableLambda lambdaKey1019255528;
    public static final ComposableLambda lambdaKey448004295;
    public static final ComposableLambda lambdaKeyNeg1892924376;
    public static final ComposableLambda lambdaKey111476705;
    public static final ComposableLambda lambdaKey1245545240;
    public static final ComposableLambda lambdaKeyNeg2086454241;
    public static final ComposableLambda lambdaKey1396396145;
    public static final ComposableLambda lambdaKey189409301;
    public static final ComposableLambda lambdaKey1362231640;
    public static final ComposableLambda lambdaKey1134512015;
    public static final ComposableLambda lambdaKeyNeg1108865613;
    public static final ComposableLambda lambdaKeyNeg2013084038;
    static {
        {
            ComposableBodies codec = new ComposableBodies((byte) 27);

            lambdaKey159986055 = new ComposableLambdaHolder(159986055, false, codec);
        }
        {
            ComposableBodies codec = new ComposableBodies((byte) 28);

            lambdaKey577874757 = new ComposableLambdaHolder(577874757, false, codec);
        }
        {
            ComposableBlocks codec = new ComposableBlocks((byte) 17);

            lambdaKeyNeg2025038048 = new ComposableLambdaHolder(-2025038048, false, codec);
        }
        {
            ComposableBlocks codec = new ComposableBlocks((byte) 18);

            lambdaKey1571222022 = new ComposableLambdaHolder(1571222022, false, codec);
        }
        {
            ComposableBlocks codec = new ComposableBlocks((byte) 19);

            lambdaKeyNeg710900135 = new ComposableLambdaHolder(-710900135, false, codec);
        }
        {
            ComposableBodies codec = new ComposableBodies((byte) 29);

            lambdaKeyNeg1145590785 = new ComposableLambdaHolder(-1145590785, false, codec);
        }
        {
            ComposableParts codec = new ComposableParts((byte) 0);

            lambdaKey1019255528 = new ComposableLambdaHolder(1019255528, false, codec);
        }
        {
            ComposableParts codec = new ComposableParts((byte) 1);

            lambdaKey448004295 = new ComposableLambdaHolder(448004295, false, codec);
        }
        {
            ComposableSections codec = new ComposableSections((byte) 20);

            lambdaKeyNeg1892924376 = new ComposableLambdaHolder(-1892924376, false, codec);
        }
        {
            ComposableSlots codec = new ComposableSlots((byte) 0);

            lambdaKey111476705 = new ComposableLambdaHolder(111476705, false, codec);
        }
        {
            ComposableSlots codec = new ComposableSlots((byte) 1);

            lambdaKey1245545240 = new ComposableLambdaHolder(1245545240, false, codec);
        }
        {
            ComposableSections codec = new ComposableSections((byte) 21);

            lambdaKeyNeg2086454241 = new ComposableLambdaHolder(-2086454241, false, codec);
        }
        {
            ComposableSlots codec = new ComposableSlots((byte) 2);

            lambdaKey1396396145 = new ComposableLambdaHolder(1396396145, false, codec);
        }
        {
            ComposableSections codec = new ComposableSections((byte) 22);

            lambdaKey189409301 = new ComposableLambdaHolder(189409301, false, codec);
        }
        {
            ComposableSlots codec = new ComposableSlots((byte) 3);

            lambdaKey1362231640 = new ComposableLambdaHolder(1362231640, false, codec);
        }
        {
            ComposableSlots codec = new ComposableSlots((byte) 4);

            lambdaKey1134512015 = new ComposableLambdaHolder(1134512015, false, codec);
        }
        {
            ComposableSlots codec = new ComposableSlots((byte) 5);

            lambdaKeyNeg1108865613 = new ComposableLambdaHolder(-1108865613, false, codec);
        }
        {
            ComposableSections codec = new ComposableSections((byte) 23);

            lambdaKeyNeg2013084038 = new ComposableLambdaHolder(-2013084038, false, codec);
        }
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
    }

    public static final CornerSizeKeys defaultCornerShape;

    public static final TypographyKeys labelLargeStyle;
    public static final HtmlTagHandler htmlTagHandler;
    public static final WeightSpec fallbackSerializer;
    public static final ConverterPair floatConverterPair;
    public static final ConverterPair secondConverterPair;
    public static final ConverterPair thirdConverterPair;
    public static final ConverterPair fourthConverterPair;
    public static final ConverterPair fifthConverterPair;
    public static final ConverterPair sixthConverterPair;
    public static final ConverterPair seventhConverterPair;
    public static final ConverterPair eighthConverterPair;
    public static final ConverterPair ninthConverterPair;

    static {
        CornerSizeKeys cornerSizeKeys;

        cornerSizeKeys = CornerSizeKeys.CornerLarge;

        defaultCornerShape = cornerSizeKeys;

        TypographyKeys typographyKeys;

        typographyKeys = TypographyKeys.LabelLarge;

        labelLargeStyle = typographyKeys;

        HtmlTagHandler tagHandler;

        tagHandler = new HtmlTagHandler();

        htmlTagHandler = tagHandler;

        Object obj;

        obj = new Object();

        lockMonitor = obj;

        WeightSpec weightSpec;

        weightSpec = new WeightSpec((byte) 3);

        fallbackSerializer = weightSpec;

        Object object;

        object = new Object();

        coroutineLock = object;

        floatConverterPair = new ConverterPair(new ConverterFactory((byte) 26), new ConverterFunctions((byte) 13));

        secondConverterPair = new ConverterPair(new ConverterFactory((byte) 27), new ConverterFactory((byte) 28));

        thirdConverterPair = new ConverterPair(new ConverterFactory((byte) 29), new ConverterFunctions((byte) 0));

        fourthConverterPair = new ConverterPair(new ConverterFunctions((byte) 1), new ConverterFunctions((byte) 2));

        fifthConverterPair = new ConverterPair(new ConverterFunctions((byte) 3), new ConverterFunctions((byte) 4));

        sixthConverterPair = new ConverterPair(new ConverterFunctions((byte) 5), new ConverterFunctions((byte) 6));

        seventhConverterPair = new ConverterPair(new ConverterFunctions((byte) 7), new ConverterFunctions((byte) 8));

        eighthConverterPair = new ConverterPair(new ConverterFunctions((byte) 9), new ConverterFunctions((byte) 10));

        ninthConverterPair = new ConverterPair(new ConverterFunctions((byte) 11), new ConverterFunctions((byte) 12));
    }

    /**
     * Converts HTML into annotated text, mapping the known Android spans to text styles.
     */
    public static AnnotatedTextHolder parseHtmlSpans(String html) {
        Spanned spanned = Html.fromHtml(StringSuffix.concat("<ContentHandlerReplacementTag />", html), 63, null, AvisoAgendaHelper.htmlTagHandler);
        TextBuilder builder = new TextBuilder(spanned.length());
        boolean alreadyAnnotated = (Object) spanned instanceof AnnotatedTextHolder;
        StringBuilder text = builder.text;
        if (alreadyAnnotated) {
            builder.appendAnnotated((AnnotatedTextHolder) (Object) spanned);
        } else {
            text.append(spanned);
        }
        for (Object span : spanned.getSpans(0, text.length(), Object.class)) {
            long packedRange = GeometryUtilsKt.packInts(spanned.getSpanStart(span), spanned.getSpanEnd(span));
            int rangeMarker = TextRangeHolder.marker;
            int start = (int) (packedRange >> 32);
            int end = (int) (packedRange & 0xffffffffL);
            if (!(span instanceof AbsoluteSizeSpan)) {
                boolean isAlignment = span instanceof AlignmentSpan;
                ArrayList annotations = builder.annotations;
                int textAlign = 3;
                if (isAlignment) {
                    Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                    int alignmentCase;
                    if (alignment == null) {
                        alignmentCase = -1;
                    } else {
                        alignmentCase = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                    }
                    if (alignmentCase != 1) {
                        if (alignmentCase != 2) {
                            textAlign = alignmentCase != 3 ? 0 : 6;
                        }
                    } else {
                        textAlign = 5;
                    }
                    ParagraphStyleHolder paragraphStyle = new ParagraphStyleHolder(textAlign, null, 510);
                    annotations.add(new MutableRange(paragraphStyle, start, end, 8));
                } else if (span instanceof LinkSpan) {
                    LinkSpan linkSpan = (LinkSpan) span;
                    String tag = linkSpan.tag;
                    String annotation = linkSpan.annotation;
                    annotations.add(new MutableRange(tag, start, new UrlTag(annotation), end));
                } else if (span instanceof BackgroundColorSpan) {
                    builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                            ColorConversions.fromArgb(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487), start, end);
                } else if (span instanceof ListBulletSpan) {
                    long indentUnit = BulletStyle.indentUnit;
                    ListBulletSpan bulletSpan = (ListBulletSpan) span;
                    int level = bulletSpan.level;
                    TextUnitPacking.checkArithmetic(indentUnit);
                    long indent = TextUnitPacking.pack(TextUnitValues.valueOf(indentUnit) * level, indentUnit & 0xff00000000L);
                    BulletStyle bullet = bulletSpan.bullet;
                    ParagraphStyleHolder paragraphStyleHolder = new ParagraphStyleHolder(0, new IndentSpec(indent, indent), 503);
                    annotations.add(new MutableRange(paragraphStyleHolder, start, end, 8));
                    annotations.add(new MutableRange(bullet, start, end, 8));
                } else if (span instanceof ForegroundColorSpan) {
                    builder.addStyle(new TextSpanStyle(ColorConversions.fromArgb(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                } else if (span instanceof RelativeSizeSpan) {
                    builder.addStyle(new TextSpanStyle(0L, TextUnitPacking.pack(((RelativeSizeSpan) span).getSizeChange(), 8589934592L), null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                } else if (span instanceof StrikethroughSpan) {
                    builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationStyle.lineThrough, null, 61439),
                            start, end);
                } else if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    TextSpanStyle spanStyle;
                    if (style != 1) {
                        if (style != 2) {
                            if (style != 3) {
                                spanStyle = null;
                            } else {
                                spanStyle = new TextSpanStyle(0L, 0L, FontWeights.bold, new FontStyleHolder(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65523);
                            }
                        } else {
                            spanStyle = new TextSpanStyle(0L, 0L, null, new FontStyleHolder(1), null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65527);
                        }
                    } else {
                        spanStyle = new TextSpanStyle(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                    }
                    if (spanStyle != null) {
                        builder.addStyle(spanStyle, start, end);
                    }
                } else if (span instanceof SubscriptSpan) {
                    builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineOffset(-0.5F), null, null, 0L, null, null,
                            65279), start, end);
                } else if (span instanceof SuperscriptSpan) {
                    builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineOffset(0.5F), null, null, 0L, null, null,
                            65279), start, end);
                } else if (span instanceof TypefaceSpan) {
                    TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                    String family = typefaceSpan.getFamily();
                    FontFamilyBase fontFamily;
                    if (KtUtils.areEqual(family, "cursive")) {
                        fontFamily = FontFamilyBase.cursive;
                    } else if (KtUtils.areEqual(family, "monospace")) {
                        fontFamily = FontFamilyBase.monospace;
                    } else if (KtUtils.areEqual(family, "sans-serif")) {
                        fontFamily = FontFamilyBase.sansSerif;
                    } else if (KtUtils.areEqual(family, "serif")) {
                        fontFamily = FontFamilyBase.serif;
                    } else {
                        String family2 = typefaceSpan.getFamily();
                        if (family2 != null && family2.length() != 0) {
                            Typeface create = Typeface.create(family2, 0);
                            Typeface defaultTypeface = Typeface.DEFAULT;
                            if (KtUtils.areEqual(create, defaultTypeface) || KtUtils.areEqual(create, Typeface.create(defaultTypeface, 0))) {
                                create = null;
                            }
                            if (create != null) {
                                TypefaceHolder typefaceHolder = new TypefaceHolder(create, (byte) 5);
                                fontFamily = new LoadedFontFamily(typefaceHolder);
                            } else {
                                fontFamily = null;
                            }
                        } else {
                            fontFamily = null;
                        }
                    }
                    builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503), start,
                            end);
                } else if (span instanceof UnderlineSpan) {
                    builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationStyle.underline, null, 61439),
                            start, end);
                } else if (span instanceof URLSpan) {
                    String url = ((URLSpan) span).getURL();
                    if (url != null) {
                        UrlAnnotation urlAnnotation = new UrlAnnotation(url, null, null);
                        annotations.add(new MutableRange(urlAnnotation, start, end, 8));
                    }
                }
            }
        }
        return builder.build();
    }

    public static final AvailableModes getAeAvailableModes(CameraInfoImpl cameraInfo) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        Object fallback = new int[]{0};
        Object value = ((CameraCharacteristicsReader) cameraInfo).get(key);
        int[] modes = (int[]) (value != null ? value : fallback);
        return new AvailableModes(modes);
    }

    public static final AvailableModes getAfAvailableModes(CameraInfoImpl cameraInfo) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        Object fallback = new int[]{0};
        Object value = ((CameraCharacteristicsReader) cameraInfo).get(key);
        int[] modes = (int[]) (value != null ? value : fallback);
        return new AvailableModes(modes);
    }

    public static final AvailableModes getAwbAvailableModes(CameraInfoImpl cameraInfo) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;
        Object fallback = new int[]{0};
        Object value = ((CameraCharacteristicsReader) cameraInfo).get(key);
        int[] modes = (int[]) (value != null ? value : fallback);
        return new AvailableModes(modes);
    }

    public static final StateRecordEntry currentState(StateObjectHolder stateObject) {
        StateRecordEntry first = stateObject.firstRecord;
        return (StateRecordEntry) SnapshotUtils.readable(first, stateObject);
    }

    public static final int getStateVersion(StateObjectHolder stateObject) {
        StateRecordEntry first = stateObject.firstRecord;
        return ((StateRecordEntry) SnapshotUtils.current(first)).structuralChanges;
    }

    public static final int selectAvailableMode(CameraInfoImpl cameraInfo, int desiredMode) {
        if (getAeAvailableModes(cameraInfo).contains(desiredMode)) {
            return desiredMode;
        } else {
            if (getAeAvailableModes(cameraInfo).contains(1)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public static boolean hasFlashUnit(FlashCamera camera) {
        Boolean available;
        try {
            CameraInfoImpl cameraInfo = camera.cameraInfo;
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            available = (Boolean) ((CameraCharacteristicsReader) cameraInfo).get(key);
        } catch (BufferUnderflowException e) {
            if (QuirkRegistry.current().find(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                if (LogLevels.isLoggable(3, "CXCP")) {
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                }
            } else if (LogLevels.isLoggable(6, "CXCP")) {
                Log.e("CXCP",
                        "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: "
                        + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT
                        + "]. Flash is not available.", e);
            }
            available = Boolean.FALSE;
        }
        if (available == null && LogLevels.isLoggable(5, "CXCP")) {
            Log.w("CXCP", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return available != null ? available.booleanValue() : false;
    }

    public static final boolean isRootAttached(LayoutTreeNode node) {
        if (node.owner != null) {
            LayoutTreeNode parent = node.parentNode();
            if ((parent != null ? parent.owner : null) == null || node.nodeState.pending) {
                return true;
            }
        }
        return false;
    }

    public static final boolean updateStateLoop(StateObjectHolder stateObject, Function1 block) {
        while (true) {
            int modification;
            PersistentCollection collection;
            synchronized (AvisoAgendaHelper.coroutineLock) {
                StateRecordEntry first = stateObject.firstRecord;
                StateRecordEntry record = (StateRecordEntry) SnapshotUtils.current(first);
                modification = record.modificationId;
                collection = record.collection;
            }
            PersistentBuilder builder = collection.builder();
            Object result = block.invoke(builder);
            PersistentCollection updated = builder.build();
            if (!KtUtils.areEqual(updated, collection)) {
                StateRecordEntry first = stateObject.firstRecord;
                SnapshotScope snapshot;
                boolean written;
                synchronized (SnapshotUtils.lock) {
                    snapshot = SnapshotUtils.currentSnapshot();
                    written = compareAndSetState((StateRecordEntry) SnapshotUtils.writableRecord(first, stateObject, snapshot), modification, updated, true);
                }
                SnapshotUtils.notifyWrite(snapshot, stateObject);
                if (!written) {
                    continue;
                }
            }

            return (Boolean) result;
        }
    }

    public static final UiModifier withPadding(UiModifier modifier, PaddingSpec paddingValues) {
        return modifier.then(new PaddingValuesElement(paddingValues));
    }

    public static final UiModifier paddingAll(UiModifier modifier, float all) {
        PaddingElement paddingElement = new PaddingElement(all, all, all, all);
        return modifier.then(paddingElement);
    }

    public static final UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        PaddingElement paddingElementImpl = new PaddingElement(horizontal, vertical, horizontal, vertical);
        return modifier.then(paddingElementImpl);
    }

    public static UiModifier paddingSymmetricDefault(UiModifier mod, float horizontal, float vertical, int mask) {
        return paddingSymmetric(mod, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static final UiModifier paddingLtrb(UiModifier modifier, float left, float top, float right, float bottom) {
        PaddingElement paddingElementImpl = new PaddingElement(left, top, right, bottom);
        return modifier.then(paddingElementImpl);
    }

    public static UiModifier paddingLtrbDefault(
        UiModifier modifier, float left, float top, float right, float bottom, int mask) {
        return paddingLtrb(modifier, (mask & 1) != 0 ? 0.0f : left, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : right, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /**
     * Parses a font-family resource, either a provider font request or a list of font entries.
     */
    public static FontParseResult parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        try {
            TimeUnit unit = TimeUnit.DAYS;
            int type;
            do {
                type = parser.next();
            } while (type != 2 && type != 1);
            if (type != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.family);
                String authority = obtainAttributes.getString(0);
                String providerPackage = obtainAttributes.getString(5);
                String query = obtainAttributes.getString(6);
                String systemFontFamilyName = obtainAttributes.getString(2);
                int certsId = obtainAttributes.getResourceId(1, 0);
                int strategy = obtainAttributes.getInteger(3, 1);
                int timeoutMs = obtainAttributes.getInteger(4, 500);
                String systemFont = obtainAttributes.getString(7);
                obtainAttributes.recycle();
                if (authority != null && providerPackage != null) {
                    List certsList = unnamed.AvisoAgendaHelper.readBase64StringArrays(resources, certsId);
                    ArrayList arrayList = new ArrayList<>();
                    entries: while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fallback);
                            Throwable failure;
                            closeAndThrow: {
                                Throwable pending;
                                readFailed: {
                                    String fallbackQuery;
                                    String fallbackOption;
                                    String fallbackSetting;
                                    try {
                                        fallbackQuery = fallbackAttributes.getString(0);
                                        fallbackOption = fallbackAttributes.getString(1);
                                        fallbackSetting = fallbackAttributes.getString(2);
                                        if (fallbackQuery == null) {
                                            throw new XmlPullParserException("query attribute must be set in fallback element");
                                        }
                                    } catch (Throwable caught) {
                                        pending = caught;
                                        break readFailed;
                                    }
                                    while (true) {
                                        skipChild: {
                                            ProviderFontRequest request;
                                            try {
                                                if (parser.next() != 3) {
                                                    break skipChild;
                                                }
                                                request = new ProviderFontRequest(authority, providerPackage, fallbackQuery, certsList, fallbackOption, fallbackSetting);
                                            } catch (Throwable caught) {
                                                pending = caught;
                                                break;
                                            }
                                            if (fallbackAttributes instanceof AutoCloseable) {
                                                ((AutoCloseable) fallbackAttributes).close();
                                            } else if (fallbackAttributes instanceof ExecutorService) {
                                                ExecutorService executorService = (ExecutorService) fallbackAttributes;
                                                if (executorService != ForkJoinPool.commonPool()) {
                                                    boolean isTerminated = executorService.isTerminated();
                                                    if (!isTerminated) {
                                                        executorService.shutdown();
                                                        int interrupted = 0;
                                                        while (!isTerminated) {
                                                            try {
                                                                isTerminated = executorService.awaitTermination(1L, unit);
                                                            } catch (InterruptedException e) {
                                                                if (interrupted == 0) {
                                                                    executorService.shutdownNow();
                                                                    interrupted = 1;
                                                                }
                                                            }
                                                        }
                                                        if (interrupted != 0) {
                                                            Thread.currentThread().interrupt();
                                                        }
                                                    }
                                                }
                                            } else {
                                                fallbackAttributes.recycle();
                                            }
                                            arrayList.add(request);
                                            continue entries;
                                        }
                                        try {
                                            unnamed.AvisoAgendaHelper.skipSubtree(parser);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break closeAndThrow;
                                        }
                                    }
                                }
                                failure = pending;
                            }
                            if (fallbackAttributes != null) {
                                try {
                                    if (!(fallbackAttributes instanceof AutoCloseable)) {
                                        if (fallbackAttributes instanceof ExecutorService) {
                                            ExecutorService executorService = (ExecutorService) fallbackAttributes;
                                            if (executorService != ForkJoinPool.commonPool()) {
                                                boolean isTerminated = executorService.isTerminated();
                                                if (!isTerminated) {
                                                    executorService.shutdown();
                                                    int interrupted = 0;
                                                    while (!isTerminated) {
                                                        try {
                                                            isTerminated = executorService.awaitTermination(1L, unit);
                                                        } catch (InterruptedException e) {
                                                            if (interrupted == 0) {
                                                                executorService.shutdownNow();
                                                                interrupted = 1;
                                                            }
                                                        }
                                                    }
                                                    if (interrupted != 0) {
                                                        Thread.currentThread().interrupt();
                                                    }
                                                }
                                            }
                                        } else {
                                            fallbackAttributes.recycle();
                                        }
                                    } else {
                                        ((AutoCloseable) fallbackAttributes).close();
                                    }
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            }
                            throw failure;
                        }
                        unnamed.AvisoAgendaHelper.skipSubtree(parser);
                    }
                    ProviderFontFamily result;
                    if (!arrayList.isEmpty()) {
                        result = new ProviderFontFamily(arrayList, strategy, timeoutMs, systemFont);
                    } else {
                        if (query == null) {
                            AssertionHelper.fail("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        arrayList.add(new ProviderFontRequest(authority, providerPackage, query, certsList, null, null));
                        if (systemFontFamilyName != null) {
                            arrayList.add(new ProviderFontRequest(authority, providerPackage, systemFontFamilyName, certsList, null, null));
                        }
                        result = new ProviderFontFamily(arrayList, strategy, timeoutMs, systemFont);
                    }
                    return result;
                }
                ArrayList w = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.font);
                        int weightAttrId = 8;
                        if (!fontAttributes.hasValue(8)) {
                            weightAttrId = 1;
                        }
                        int weight = fontAttributes.getInt(weightAttrId, 400);
                        boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                        int ttcIdAttrId = 9;
                        if (!fontAttributes.hasValue(9)) {
                            ttcIdAttrId = 3;
                        }
                        String fontName = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontAttributes.getInt(ttcIdAttrId, 0);
                        int fontAttrId;
                        if (fontAttributes.hasValue(5)) {
                            fontAttrId = 5;
                        } else {
                            fontAttrId = 0;
                        }
                        int resourceId = fontAttributes.getResourceId(fontAttrId, 0);
                        fontAttributes.getString(fontAttrId);
                        fontAttributes.recycle();
                        while (parser.next() != 3) {
                            unnamed.AvisoAgendaHelper.skipSubtree(parser);
                        }
                        w.add(new FontEntry(weight, italic, fontName, ttcIndex, resourceId));
                        continue;
                    }
                    unnamed.AvisoAgendaHelper.skipSubtree(parser);
                }
                if (w.isEmpty()) {
                    return null;
                }
                return new FontFamilyEntries((FontEntry[]) w.toArray(new FontEntry[0]));
            }
            unnamed.AvisoAgendaHelper.skipSubtree(parser);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void composeSurface(Function0 action, Function2 content, UiModifier modifier, Function2 secondaryContent,
            Function2 iconContent, Function2 titleContent, Function2 bodyContent, ShapeSpec shape, long containerColor,
            long iconColor, long titleColor, long textColor, PopupOptions options, Composer composer, int changed, int changed1,
            int defaultMask) {
        composer.startRestartGroup(94478519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int secondaryDefault = defaultMask & 8;
        TwoArgFunction currentSecondary;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
            currentSecondary = secondaryContent;
        } else if ((changed & 0xc00) == 0) {
            currentSecondary = secondaryContent;
            dirty |= composer.changedInstance(secondaryContent) ? 2048 : 1024;
        } else {
            currentSecondary = secondaryContent;
        }
        int iconDefault = defaultMask & 0x10;
        TwoArgFunction currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            currentIcon = iconContent;
        } else if ((changed & 0x6000) == 0) {
            currentIcon = iconContent;
            dirty |= composer.changedInstance(iconContent) ? 16384 : 8192;
        } else {
            currentIcon = iconContent;
        }
        int titleDefault = defaultMask & 0x20;
        TwoArgFunction currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30000;
            currentTitle = titleContent;
        } else {
            currentTitle = titleContent;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(titleContent) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(bodyContent) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            int colorBits;
            if ((defaultMask & 0x100) == 0 && composer.changedLong(containerColor)) {
                colorBits = 67108864;
            } else {
                colorBits = 33554432;
            }
            dirty |= colorBits;
        }
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | 0x10000000 : dirty;
        int dirty1 = changed1 | 0x192;
        int optionsDefault = defaultMask & 0x2000;
        if (optionsDefault != 0) {
            dirty1 = 3474;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(options) ? 2048 : 1024;
        }
        PopupOptions currentOptions;
        ShapeSpec currentShape;
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            int passedChanged1;
            int passedChanged;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                passedChanged1 = dirty1 & ~0x7e;
                currentShape = shape;
                currentOptions = options;
                passedChanged = ((defaultMask & 0x100) != 0 ? dirtyFull & 0xf03fffff : dirtyFull & 0xfe3fffff) & 0x8fffffff;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                TwoArgFunction resolvedTitle = null;
                if (secondaryDefault != 0) {
                    currentSecondary = null;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if (titleDefault == 0) {
                    resolvedTitle = currentTitle;
                }
                currentShape = ShapeResolver.resolve(UiSupport.shapeToken, composer);
                int maskedDirty = dirtyFull & 0xfe3fffff;
                if ((defaultMask & 0x100) != 0) {
                    containerColor = ColorSchemeLookup.colorFor(UiSupport.containerColorToken, composer);
                    maskedDirty = dirtyFull & 0xf03fffff;
                }
                iconColor = ColorSchemeLookup.colorFor(UiSupport.iconColorToken, composer);
                passedChanged = maskedDirty & 0x8fffffff;
                titleColor = ColorSchemeLookup.colorFor(UiSupport.titleColorToken, composer);
                textColor = ColorSchemeLookup.colorFor(UiSupport.textColorToken, composer);
                passedChanged1 = dirty1 & ~0x7e;
                if (optionsDefault != 0) {
                    currentOptions = new PopupOptions(7);
                    currentTitle = resolvedTitle;
                } else {
                    currentTitle = resolvedTitle;
                    currentOptions = options;
                }
            }
            composer.endDefaults();
            DialogLayout.content(action, content, currentModifier, currentSecondary, currentIcon, currentTitle, bodyContent, currentShape,
                    containerColor, iconColor, titleColor, textColor, currentOptions, composer, passedChanged & 0x7ffffffe,
                    passedChanged1 & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
            currentOptions = options;
            currentShape = shape;
        }
        RecomposeScopeHandle scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new RecomposeBlock(action, content, currentModifier, currentSecondary, currentIcon, currentTitle, bodyContent,
                    currentShape, containerColor, iconColor, titleColor, textColor, currentOptions, changed, changed1, defaultMask);
        }
    }

    public static FloatSpecHolder createFloatSpec(float initialValue, float initialVelocity, int mask) {
        float velocity = (mask & 2) != 0 ? 0.0F : initialVelocity;
        Float valueOf = initialValue;

        FloatHolder springSpec = new FloatHolder(velocity);
        ConverterPair vectorConverterPair = floatConverterPair;

        FloatSpecHolder springFloatSpecClass = new FloatSpecHolder(vectorConverterPair, valueOf, springSpec, Long.MIN_VALUE, Long.MIN_VALUE, false);

        return springFloatSpecClass;
    }

    public static FixedPadding calculateCentered(int mask) {
        float f;
        if ((mask & 1) != 0) {
            f = 0.0F;
        } else {
            f = 8.0F;
        }
        return new FixedPadding(f, 0.0F, f, 0.0F);
    }

    public static FixedPadding paddingWithBottom(int mask, float bottom) {
        float start = (mask & 1) != 0 ? 0.0F : 12.0F;
        float end = (mask & 4) != 0 ? 0.0F : 12.0F;
        return new FixedPadding(start, 0.0F, end, bottom);
    }

    public static final List computeLazyItems(StateSnapshot snapshot, int startIndex, int endIndex, ArrayList visibleItems,
            GrowableIntList pinnedIndices, int beforeContentPadding, int layoutWidth, int layoutHeight, OneArgFunction itemFactory) {
        if (snapshot != null && !visibleItems.isEmpty()) {
            int pinnedCount = pinnedIndices.size;
            if (pinnedCount != 0) {
                GrowableIntList before;
                if (endIndex - startIndex >= 0 && pinnedCount != 0) {
                    IntBounds bounds = MathSupport.until(0, pinnedCount);
                    int first = bounds.first;
                    int last = bounds.last;
                    int found = -1;
                    if (first <= last) {
                        for (; pinnedIndices.get(first) <= startIndex; first++) {
                            found = pinnedIndices.get(first);
                            if (first == last) {
                                break;
                            }
                        }
                    }
                    if (found == -1) {
                        before = EmptyIntLists.empty;
                    } else {
                        GrowableIntList empty = EmptyIntLists.empty;
                        before = new GrowableIntList(1);
                        before.add(found);
                    }
                } else {
                    before = EmptyIntLists.empty;
                }
                ArrayList result = new ArrayList<>();
                ArrayList pinnedVisible = new ArrayList<>(visibleItems.size());
                int size = visibleItems.size();
                for (int i = 0; i < size; i++) {
                    Object item = visibleItems.get(i);
                    int index = ((LazyItem) item).getIndex();
                    int[] content = pinnedIndices.content;
                    int count = pinnedIndices.size;
                    for (int j = 0; j < count; j++) {
                        if (content[j] == index) {
                            pinnedVisible.add(item);
                            break;
                        }
                    }
                }
                int[] beforeContent = before.content;
                int beforeCount = before.size;
                for (int i = 0; i < beforeCount; i++) {
                    int itemIndex = beforeContent[i];
                    int listSize = visibleItems.size();
                    int sourceIndex = 0;
                    int k = 0;
                    while (true) {
                        if (k >= listSize) {
                            sourceIndex = -1;
                            break;
                        }
                        Object candidate = visibleItems.get(k);
                        k++;
                        if (((LazyItem) candidate).getIndex() == itemIndex) {
                            break;
                        }
                        sourceIndex++;
                    }
                    LazyItem item;
                    if (sourceIndex == -1) {
                        item = (LazyItem) itemFactory.invoke(itemIndex);
                    } else {
                        item = (LazyItem) visibleItems.remove(sourceIndex);
                    }
                    int itemSize = item.size();
                    int previousOffset;
                    if (sourceIndex == -1) {
                        previousOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = item.placeableOffset(0);
                        previousOffset = (int) (item.isVertical() ? offset & 0xffffffffL : offset >> 32);
                    }
                    int pinnedSize = pinnedVisible.size();
                    int m = 0;
                    Object match;
                    while (true) {
                        if (m >= pinnedSize) {
                            match = null;
                            break;
                        }
                        match = pinnedVisible.get(m);
                        if (((LazyItem) match).getIndex() != itemIndex) {
                            break;
                        }
                        m++;
                    }
                    LazyItem nextItem = (LazyItem) match;
                    int nextOffset;
                    if (nextItem != null) {
                        long offset = nextItem.placeableOffset(0);
                        nextOffset = (int) (nextItem.isVertical() ? offset & 0xffffffffL : offset >> 32);
                    } else {
                        nextOffset = Integer.MIN_VALUE;
                    }
                    int newOffset;
                    if (previousOffset == Integer.MIN_VALUE) {
                        newOffset = -beforeContentPadding;
                    } else {
                        newOffset = Math.max(-beforeContentPadding, previousOffset);
                    }
                    if (nextOffset != Integer.MIN_VALUE) {
                        newOffset = Math.min(newOffset, nextOffset - itemSize);
                    }
                    item.markNonScrollable();
                    item.position(newOffset, layoutWidth, layoutHeight);
                    result.add(item);
                }
                return result;
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    public static final boolean compareAndSetState(StateRecordEntry record, int expected, PersistentCollection newValue, boolean increment) {
        Object object = AvisoAgendaHelper.coroutineLock;
        synchronized (object) {
            int i = record.modificationId;
            if (i == expected) {

                record.collection = newValue;
                if (increment) {
                    record.structuralChanges = record.structuralChanges + 1;
                }
                record.modificationId = i + 1;
                return true;
            }
        }
        return false;
    }

    public static final Object visitAncestorNodes(DelegatableNodeRef start, Function0 rectProvider, ContinuationImpl continuation) {
        if (((ModifierNodeEntry) start).node.isAttached) {
            ModifierNodeEntry self = (ModifierNodeEntry) start;
            if (!self.node.isAttached) {
                InlineChecks.illegalState("visitAncestors called on an unattached node");
            }
            ModifierNodeEntry node = self.node.parent;
            LayoutTreeNode layoutNode = UiSupport.requireLayoutNode(start);
            while (true) {
                ModifierNodeEntry found = null;
                search: {
                    if (layoutNode != null) {
                        if ((((ModifierNodeEntry) layoutNode.nodeChain.head).aggregateChildKindSet & 0x80000) != 0) {
                            for (; node != null; node = node.parent) {
                                if ((node.kindSet & 0x80000) != 0) {
                                    found = node;
                                    NodeList stack = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewHost) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNodeBase) {
                                            ModifierNodeEntry delegate = ((DelegatingNodeBase) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeList(new ModifierNodeEntry[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = UiSupport.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodeChain;
                            if (chain != null) {
                                node = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        node = null;
                        continue;
                    }
                }
                BringIntoViewHost host = (BringIntoViewHost) found;
                if (host == null) {
                    break;
                }
                LayoutCoordinatesRef coordinates = UiSupport.requireCoordinates(start);
                Object result = host.bringChildIntoView(coordinates, new RectProviderLambda(rectProvider, coordinates, (byte) 2), continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public static final float calculateLeftPadding(PaddingSpec padding, LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? padding.startPadding(layoutDirection) : padding.endPadding(layoutDirection);
    }

    public static final float calculateRightPadding(PaddingSpec padding, LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? padding.endPadding(layoutDirection) : padding.startPadding(layoutDirection);
    }

    public static ThemeColors getDefaultColors(ComposerHandle composer) {
        ThemeLocalValue scheme = (ThemeLocalValue) composer.consume(ColorSchemeLookup.localColorScheme);
        ThemeColors result = scheme.cachedDefaultColors;
        if (result == null) {
            long unspecified;
            ColorToken contentToken;
            ColorToken disabledToken;
            return scheme.cachedDefaultColors = new ThemeColors(ColorSchemeLookup.fromScheme(scheme, ColorTokens.primaryContainer),
                    unspecified = ColorMath.unspecified,
                    ColorSchemeLookup.fromScheme(scheme, contentToken = ColorTokens.contentColor),
                    unspecified,
                    ColorMath.withAlpha(0.38F, ColorSchemeLookup.fromScheme(scheme, disabledToken = ColorTokens.disabledBase)),
                    unspecified,
                    ColorMath.withAlpha(0.38F, ColorSchemeLookup.fromScheme(scheme, disabledToken)),
                    ColorSchemeLookup.fromScheme(scheme, contentToken),
                    ColorSchemeLookup.fromScheme(scheme, ColorTokens.secondaryContent),
                    ColorMath.withAlpha(0.38F, ColorSchemeLookup.fromScheme(scheme, disabledToken)),
                    ColorMath.withAlpha(0.38F, ColorSchemeLookup.fromScheme(scheme, ColorTokens.disabledContainerBase)),
                    ColorMath.withAlpha(0.38F, ColorSchemeLookup.fromScheme(scheme, disabledToken)));
        }
        return result;
    }

    public static ChainedFunction requireNonEmpty(OneArgFunction... functions) {
        if (functions.length > 0) {
            return new ChainedFunction(functions, (byte) 1);
        }
        AssertionHelper.fail("Failed requirement.");
        return null;
    }

    public static FloatSpecHolder copyWithOverrides(FloatSpecHolder _this, float value, float velocity, int i) {
        float x = (i & 1) != 0 ?
                ((Number) _this.valueState.getValue()).floatValue() : value;

        float y = (i & 2) != 0 ?
                ((FloatHolder) _this.velocityVector).value : velocity;

        long lastFrameTime = _this.lastFrameTime;
        long finishedTime = _this.finishedTime;
        boolean running = _this.running;

        FloatSpecHolder x2 = new FloatSpecHolder(
                _this.converter,
                Float.valueOf(x),
                new FloatHolder(y),
                lastFrameTime,
                finishedTime,
                running
        );

        return x2;
    }

    /**
     * Builds the work database and the work manager components around it.
     */
    public static final WorkManagerSetup buildDatabase(Context context, WorkConfiguration configuration) {
        try {
            int defaultFlags = TaskExecutorHolder.defaultFlags;
            ExecutorService executor = (ExecutorService) configuration.executor;
            TaskExecutorHolder taskExecutor = new TaskExecutorHolder();
            Looper mainLooper = Looper.getMainLooper();
            taskExecutor.third = new Handler(mainLooper);
            taskExecutor.fourth = new MainThreadExecutor(taskExecutor);
            SerialExecutor serialExecutor = new SerialExecutor(executor);
            taskExecutor.first = serialExecutor;
            taskExecutor.second = UiSupport.asDispatcher(serialExecutor);
            Context applicationContext = context.getApplicationContext();
            SerialExecutor queryExecutor = (SerialExecutor) taskExecutor.first;
            Object clock = configuration.clock;
            DatabaseBuilder builder;
            if (context.getResources().getBoolean(2130968582)) {
                builder = new DatabaseBuilder(applicationContext, null);
                builder.inMemory = true;
            } else {
                if (TextChecks.isBlank("androidx.work.workdb")) {
                    AssertionHelper.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
                builder.openHelperFactory = new DefaultOpenHelperFactory(applicationContext);
            }
            builder.queryExecutor = queryExecutor;
            CleanupCallback cleanupCallback = new CleanupCallback();
            ArrayList callbacks = builder.callbacks;
            callbacks.add(cleanupCallback);
            builder.addMigration(WorkMigrations.migrationStep1);
            builder.addMigration(new ContextMigration(applicationContext, 2, 3));
            builder.addMigration(WorkMigrations.migrationStep3);
            builder.addMigration(WorkMigrations.migrationStep4);
            builder.addMigration(new ContextMigration(applicationContext, 5, 6));
            builder.addMigration(WorkMigrations.migrationStep6);
            builder.addMigration(WorkMigrations.migrationStep7);
            builder.addMigration(WorkMigrations.migrationStep8);
            builder.addMigration(new ContextMigration(applicationContext));
            builder.addMigration(new ContextMigration(applicationContext, 10, 11));
            builder.addMigration(WorkMigrations.migrationStep11);
            builder.addMigration(WorkMigrations.migrationStep12);
            builder.addMigration(WorkMigrations.migrationStep13);
            builder.addMigration(WorkMigrations.migrationStep14);
            builder.addMigration(new ContextMigration(applicationContext, 21, 22));
            builder.allowMainThreadQueries = false;
            builder.requireMigration = true;
            builder.allowDestructiveOnDowngrade = true;
            Executor configuredQueryExecutor = builder.queryExecutor;
            if (configuredQueryExecutor == null && builder.transactionExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor = ArchExecutors.io;
            } else if (configuredQueryExecutor != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = configuredQueryExecutor;
            } else if (configuredQueryExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor;
            }
            LinkedHashSet migrationVersions = builder.migrationStartAndEndVersions;
            boolean empty = migrationVersions.isEmpty();
            Set destructiveVersions = builder.destructiveStartVersions;
            if (!empty) {
                Iterator iterator = migrationVersions.iterator();
                while (iterator.hasNext()) {
                    int version = ((Number) iterator.next()).intValue();
                    if (destructiveVersions.contains(version)) {
                        ArgumentErrors.fail(Messages.concat(version,
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                        return null;
                    }
                }
            }
            OpenHelperFactory configuredFactory = builder.openHelperFactory;
            OpenHelperFactory factory = configuredFactory == null ? new DefaultFactories((byte) 12) : configuredFactory;
            boolean inMemory = builder.inMemory;
            Context builderContext = builder.context;
            Object systemService = builderContext.getSystemService("activity");
            ActivityManager manager;
            if (systemService instanceof ActivityManager) {
                manager = (ActivityManager) systemService;
            } else {
                manager = null;
            }
            JournalMode journalMode = manager != null && !manager.isLowRamDevice() ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
            Executor finalQueryExecutor = builder.queryExecutor;
            if (finalQueryExecutor != null) {
                Executor transactionExecutor = builder.transactionExecutor;
                if (transactionExecutor != null) {
                    boolean allowMainThreadQueries = builder.allowMainThreadQueries;
                    boolean requireMigration = builder.requireMigration;
                    boolean allowDestructiveOnDowngrade = builder.allowDestructiveOnDowngrade;
                    String name = builder.name;
                    MigrationContainer migrationContainer = builder.migrationContainer;
                    ArrayList typeConverters = builder.typeConverters;
                    ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                    DatabaseSetup setup = new DatabaseSetup(builderContext, name, factory, migrationContainer, callbacks, inMemory, journalMode,
                            finalQueryExecutor, transactionExecutor, null, allowMainThreadQueries, requireMigration, destructiveVersions, null, null,
                            null, typeConverters, autoMigrationSpecs, allowDestructiveOnDowngrade, null, null);
                    Class databaseClass = builder.databaseClass.javaClass();
                    Package classPackage = databaseClass.getPackage();
                    String packageName;
                    if (classPackage == null || (packageName = classPackage.getName()) == null) {
                        packageName = "";
                    }
                    String canonicalName = databaseClass.getCanonicalName();
                    String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_');
                    String implName = simpleName.concat("_Impl");
                    Object instance;
                    try {
                        Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                                databaseClass.getClassLoader());
                        instance = implClass.getDeclaredConstructor().newInstance();
                    } catch (ClassNotFoundException e1) {
                        String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                                + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(message, e1);
                    } catch (IllegalAccessException e1) {
                        String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, e1);
                    } catch (InstantiationException e1) {
                        String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, e1);
                    }
                    RoomDatabaseBase database = (RoomDatabaseBase) instance;
                    database.configured = true;
                    OpenDelegate openDelegate;
                    try {
                        openDelegate = database.createOpenDelegate();
                    } catch (NotImplementedException notImplemented) {
                        openDelegate = null;
                    }
                    if (openDelegate == null) {
                        LegacyOpenDelegate legacyDelegate = new LegacyOpenDelegate(database);
                        new ConnectionManager(setup, legacyDelegate);
                        throw null;
                    }
                    database.connectionManager = new ConnectionManager(setup, openDelegate);
                    database.invalidationTracker = database.createInvalidationTracker();
                    LinkedHashMap specMap = new LinkedHashMap<>();
                    Set requiredSpecs = database.requiredAutoMigrationSpecs();
                    int specCount = requiredSpecs.size();
                    boolean[] usedSpecs = new boolean[specCount];
                    Iterator iterator = requiredSpecs.iterator();
                    List providedSpecs;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        providedSpecs = setup.autoMigrationSpecs;
                        if (!hasNext) {
                            break;
                        }
                        ClassRef spec = (ClassRef) iterator.next();
                        int index = providedSpecs.size() - 1;
                        matched: {
                            if (index >= 0) {
                                while (true) {
                                    int previous = index - 1;
                                    if (spec.isInstance(providedSpecs.get(index))) {
                                        usedSpecs[index] = true;
                                        break matched;
                                    }
                                    if (previous < 0) {
                                        break;
                                    }
                                    index = previous;
                                }
                            }
                            index = -1;
                        }
                        if (index < 0) {
                            Failures.missingSpec("A required auto migration spec (", spec.qualifiedName(),
                                    ") is missing in the database configuration.");
                            return null;
                        }
                        specMap.put(spec, providedSpecs.get(index));
                    }
                    int specIndex = providedSpecs.size() - 1;
                    if (specIndex >= 0) {
                        while (true) {
                            int previous = specIndex - 1;
                            if (specIndex >= specCount || !usedSpecs[specIndex]) {
                                AssertionHelper.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (previous < 0) {
                                break;
                            }
                            specIndex = previous;
                        }
                    }
                    for (MigrationStep migration : (List<MigrationStep>) database.createAutoMigrations(specMap)) {
                        byte startVersion = migration.startVersion;
                        byte endVersion = migration.endVersion;
                        MigrationContainer container = setup.migrationContainer;
                        LinkedHashMap migrations = container.migrations;
                        boolean containsKey;
                        if (migrations.containsKey((int) startVersion)) {
                            Map targets = (Map) migrations.get((int) startVersion);
                            if (targets == null) {
                                targets = EmptyMapHolder.INSTANCE;
                            }
                            containsKey = targets.containsKey((int) endVersion);
                        } else {
                            containsKey = false;
                        }
                        if (!containsKey) {
                            container.add(migration);
                        }
                    }
                    LinkedHashMap requiredConverters = database.requiredTypeConverters();
                    boolean[] usedConverters = new boolean[requiredConverters.size()];
                    Iterator entryIterator = requiredConverters.entrySet().iterator();
                    List providedConverters;
                    while (true) {
                        boolean hasNext = entryIterator.hasNext();
                        providedConverters = setup.typeConverters;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        ClassRef daoClass = (ClassRef) entry.getKey();
                        for (ClassRef converter : (List<ClassRef>) entry.getValue()) {
                            int index = providedConverters.size() - 1;
                            matched: {
                                if (index >= 0) {
                                    while (true) {
                                        int previous = index - 1;
                                        if (converter.isInstance(providedConverters.get(index))) {
                                            usedConverters[index] = true;
                                            break matched;
                                        }
                                        if (previous < 0) {
                                            break;
                                        }
                                        index = previous;
                                    }
                                }
                                index = -1;
                            }
                            if (index < 0) {
                                String message = ("A required type converter (" + converter.qualifiedName() + ") for " + daoClass.qualifiedName()
                                        + " is missing in the database configuration.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            Object provided = providedConverters.get(index);
                            database.typeConverterMap.put(converter, provided);
                        }
                    }
                    int converterIndex = providedConverters.size() - 1;
                    if (converterIndex >= 0) {
                        while (true) {
                            int previous = converterIndex - 1;
                            if (!usedConverters[converterIndex]) {
                                String message = "Unexpected type converter " + providedConverters.get(converterIndex)
                                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                                throw new IllegalArgumentException(message);
                            }
                            if (previous < 0) {
                                break;
                            }
                            converterIndex = previous;
                        }
                    }
                    database.internalQueryExecutor = setup.queryExecutor;
                    Executor setupTransactionExecutor = setup.transactionExecutor;
                    database.internalTransactionExecutor = new SerialExecutor(setupTransactionExecutor);
                    Executor internalQueryExecutor = database.internalQueryExecutor;
                    if (internalQueryExecutor == null) {
                        KtUtils.throwUninitialized("internalQueryExecutor");
                        throw null;
                    }
                    CoroutineContextSet scopeContext = (database.coroutineScope = KtUtils.scopeOf(ContextMath.plus(UiSupport.asDispatcher(internalQueryExecutor),
                            MathSupport.newJob()))).coroutineContext;
                    SerialExecutor internalTransactionExecutor = database.internalTransactionExecutor;
                    if (internalTransactionExecutor == null) {
                        KtUtils.throwUninitialized("internalTransactionExecutor");
                        throw null;
                    }
                    scopeContext.plus(UiSupport.asDispatcher(internalTransactionExecutor));
                    database.callbacks = setup.callbacks;
                    ConnectionManager connectionManager = database.connectionManager;
                    if (connectionManager == null) {
                        KtUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                    SupportOpenHelper helper = connectionManager.openHelper();
                    prepackaged: {
                        if (helper != null) {
                            while (true) {
                                if (helper instanceof PrepackagedOpenHelper) {
                                    break prepackaged;
                                }
                                if (!(helper instanceof ConnectionWrapperDelegate)) {
                                    break;
                                }
                                helper = ((ConnectionWrapperDelegate) helper).delegate();
                            }
                        }
                        helper = null;
                    }
                    PrepackagedOpenHelper prepackagedHelper = (PrepackagedOpenHelper) helper;
                    ConnectionManager connectionManager2 = database.connectionManager;
                    if (connectionManager2 == null) {
                        KtUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                    SupportOpenHelper helper2 = connectionManager2.openHelper();
                    autoClosing: {
                        if (helper2 != null) {
                            while (true) {
                                if (helper2 instanceof AutoClosingOpenHelper) {
                                    break autoClosing;
                                }
                                if (!(helper2 instanceof ConnectionWrapperDelegate)) {
                                    break;
                                }
                                helper2 = ((ConnectionWrapperDelegate) helper2).delegate();
                            }
                        }
                        helper2 = null;
                    }
                    AutoClosingOpenHelper autoClosingHelper = (AutoClosingOpenHelper) helper2;
                    WorkDatabase workDatabase = (WorkDatabase) database;
                    Context appContext = context.getApplicationContext();
                    Context trackerContext = appContext.getApplicationContext();
                    ConstraintTracker firstTracker = new ConstraintTracker(Objects.requireNonNull(trackerContext), taskExecutor, (byte) 0);
                    Context trackerContext2 = appContext.getApplicationContext();
                    ConstraintTracker secondTracker = new ConstraintTracker(trackerContext2, taskExecutor, (byte) 1);
                    Context trackerContext3 = appContext.getApplicationContext();
                    ConstraintTracker thirdTracker = new ConstraintTracker(Objects.requireNonNull(trackerContext3), taskExecutor, (byte) 2);
                    TaskExecutorHolder trackers = new TaskExecutorHolder();
                    trackers.first = appContext;
                    trackers.second = firstTracker;
                    trackers.third = secondTracker;
                    trackers.fourth = thirdTracker;
                    Context processorContext = context.getApplicationContext();
                    WorkProcessor processor = new WorkProcessor(processorContext, configuration, taskExecutor, workDatabase);
                    int workerMarker = WorkerStatus.marker;
                    int schedulerMarker = SchedulerDefaults.marker;
                    SystemJobScheduler systemJobScheduler = new SystemJobScheduler(context, workDatabase, configuration);
                    ComponentEnabler.setComponentEnabled(context, SystemJobService.class, true);
                    WorkLogger.get().getClass();
                    WorkLauncher launcher = new WorkLauncher(processor, taskExecutor);
                    List schedulers = AppSupport.listOf(new WorkScheduler[]{systemJobScheduler,
                            new DelayedScheduler(context, configuration, trackers, processor, launcher, taskExecutor)});
                    Object instanceLock = WorkManagerSetup.instanceLock;
                    Context resultContext = context.getApplicationContext();
                    return new WorkManagerSetup(resultContext, configuration, taskExecutor, workDatabase, schedulers, processor, trackers);
                }
                AssertionHelper.fail("Required value was null.");
                return null;
            }
            AssertionHelper.fail("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object executeWithCoroutine(SuspendSource source, SuspendArgument argument, CoroutineContinuation continuation) {
        Object result = KtUtils.coroutineScope(
                new SuspendBlocks(source, argument, null, (byte) 2),
                continuation
        );
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public abstract void onRequest(RequestMessage request) throws Exception;

    public abstract void onResponse(ResponseMessage response);

}
