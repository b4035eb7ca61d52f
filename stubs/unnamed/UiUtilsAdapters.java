package unnamed;

import android.util.LruCache;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapters under the names UiUtils uses where package unnamed already has a class of that name
 * with another meaning (NodeFactory, Tokens, MeasureHelper, RememberedStyle, ColorValue, ColorKeys,
 * TextComposable, Widgets, CollectionUtils2, SizeModifiers, AppTheme, SlotMarker, LayoutUtils,
 * CollectionUtils), or where its members would return holder types other callers do not expect
 * (Arrangements, RowLayoutFactory, BoxPolicies, IndexedIterable, IndexingIterator, IndexedValue).
 * UiUtils implements this interface, so inside UiUtils these member types are the
 * ones its simple names mean; everywhere else the package classes keep their own meaning. Each type
 * delegates to the real Compose API with the same meaning as the inlined code it stands for.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface UiUtilsAdapters {

    /** The LayoutNode constructor handed to composer.createNode (ComposeUiNode.Constructor). */
    interface NodeFactory extends Function0 {
    }

    /** The ComposeUiNode.Companion members the inlined Layout blocks read. */
    final class Tokens {
        private Tokens() {
        }

        /** ComposeUiNode.Companion.getConstructor(), as the NodeFactory the blocks declare. */
        public static final NodeFactory constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
        /** ComposeUiNode.Companion.getSetMeasurePolicy() */
        public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
        /** ComposeUiNode.Companion.getSetResolvedCompositionLocals() */
        public static final NodeSetter setResolvedLocals = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        /** ComposeUiNode.Companion.getSetCompositeKeyHash() */
        public static final NodeSetter setKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
        /** ComposeUiNode.Companion.getSetModifier() */
        public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
        /** The attach step of older Layout blocks; Compose 1.8's Layout has none (see NodeHook). */
        public static final NodeHook applyOnAttach = NodeHook.ON_ATTACH;
    }

    /** A Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy), as the blocks hold it. */
    final class MeasureHelper implements MeasurePolicyHolder {
        private final MeasurePolicy policy;

        public MeasureHelper(MeasurePolicy policy) {
            this.policy = policy;
        }

        @Override
        public MeasurePolicy measurePolicy() {
            return policy;
        }
    }

    /** Column's remembered measure policy. */
    final class RememberedStyle {
        private RememberedStyle() {
        }

        /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
        public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Object alignment, Composer composer, int changed) {
            Alignment.Horizontal horizontal = alignment instanceof HorizontalAlignment
                    ? ((HorizontalAlignment) alignment).alignment : (Alignment.Horizontal) alignment;
            return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, changed));
        }
    }

    /**
     * The colours of the current material3 ColorScheme read as fields, packed as Compose Color
     * longs. errorColor is the scheme's error colour.
     */
    final class ColorValue {
        public final long primary;
        public final long primaryContainer;
        public final long surface;
        public final long surfaceVariant;
        public final long background;
        public final long onSurface;
        public final long onSurfaceVariant;
        public final long errorColor;

        public ColorValue(ColorScheme scheme) {
            this.primary = unnamed.ColorValue.primary(scheme);
            this.primaryContainer = unnamed.ColorValue.primaryContainer(scheme);
            this.surface = unnamed.ColorValue.surface(scheme);
            this.surfaceVariant = unnamed.ColorValue.surfaceVariant(scheme);
            this.background = unnamed.ColorValue.background(scheme);
            this.onSurface = unnamed.ColorValue.onSurface(scheme);
            this.onSurfaceVariant = unnamed.ColorValue.onSurfaceVariant(scheme);
            this.errorColor = unnamed.ColorValue.error(scheme);
        }
    }

    /** LocalColorScheme, read as a ColorValue. */
    final class ColorKeys {
        private ColorKeys() {
        }

        /** Follows LocalColorScheme: its value is computed from the current scheme on each read. */
        public static final ProvidableCompositionLocal LOCAL_COLORS = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                (Function1) scope -> new ColorValue((ColorScheme) ((androidx.compose.runtime.CompositionLocalAccessorScope) scope)
                        .getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    }

    /** MaterialTheme.colorScheme / typography and the Alignment constants, under AppTheme. */
    final class AppTheme {
        private AppTheme() {
        }

        public static final Alignment.Horizontal START = Alignment.Companion.getStart();
        public static final Alignment TOP_START = Alignment.Companion.getTopStart();
        public static final Alignment CENTER = Alignment.Companion.getCenter();
        public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
        public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());

        /** MaterialTheme.colorScheme */
        public static ColorValue colors(Composer composer) {
            return new ColorValue(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
        }

        /** MaterialTheme.typography */
        public static ColorScheme2 typography(Composer composer) {
            return new ColorScheme2(MaterialTheme.INSTANCE.getTypography(composer, 6));
        }
    }

    /**
     * material3 Text(String) as the UiUtils call sites pass it: 16 arguments, because R8 dropped
     * the two that are always null (autoSize at index 3 and onTextLayout at 16) from the material3
     * 1.4 list they were compiled against. The $changed and $default masks still describe that
     * 18-parameter list, which is the one unnamed.TextComposable.text takes, so they pass through
     * unchanged and only the two nulls are put back.
     */
    final class TextComposable {
        private TextComposable() {
        }

        public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
                boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
            unnamed.TextComposable.text(text, (Modifier) modifier, color, null, fontSize, fontStyle, fontWeightOf(fontWeight),
                    (FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration, textAlignOf(textAlign), lineHeight,
                    overflow, softWrap, maxLines, minLines, null, styleOf(style), composer, changed, changed1, defaults);
        }

        private static FontWeight fontWeightOf(Object weight) {
            if (weight instanceof unnamed.FontWeight) {
                return new FontWeight(((unnamed.FontWeight) weight).weight);
            }
            return (FontWeight) weight;
        }

        private static Object textAlignOf(Object align) {
            if (align instanceof TextOptions) {
                return ((TextOptions) align).value;
            }
            return align;
        }

        private static TextStyle styleOf(Object style) {
            if (style instanceof TextStyleHolder) {
                return ((TextStyleHolder) style).style;
            }
            return (TextStyle) style;
        }
    }

    /** The Widgets calls UiUtils makes: AlertDialog and the padding/background shorthands. */
    final class Widgets {
        private Widgets() {
        }

        /**
         * Modifier.background's default shape, RectangleShape: the callers clip to their rounded
         * shape first and then fill the clipped area.
         */
        public static final Shape roundedShape = RectangleShapeKt.getRectangleShape();

        /** Modifier.padding(all.dp) */
        public static Modifier padding(Modifier modifier, float all) {
            return unnamed.SizeModifiers.padding(modifier, all);
        }

        /** Modifier.padding(horizontal.dp, vertical.dp) */
        public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
            return unnamed.SizeModifiers.padding(modifier, horizontal, vertical);
        }

        /** Modifier.padding(horizontal, vertical) with the $default mask (2: vertical omitted). */
        public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
            return unnamed.SizeModifiers.padding(modifier, horizontal, vertical, mask);
        }

        /** material3 AlertDialog through unnamed.Widgets.alertDialog; properties may be a CollectionUtils2. */
        public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor,
                long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1, int defaults) {
            DialogProperties dialogProperties = properties instanceof CollectionUtils2
                    ? ((CollectionUtils2) properties).properties : (DialogProperties) properties;
            unnamed.Widgets.alertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                    iconColor, titleColor, textColor, dialogProperties, composer, changed, changed1, defaults);
        }
    }

    /**
     * DialogProperties built through its synthetic default constructor with mask 3:
     * dismissOnBackPress and dismissOnClickOutside keep their defaults (true) and
     * usePlatformDefaultWidth is the constant false, i.e. DialogProperties(usePlatformDefaultWidth = false).
     */
    final class CollectionUtils2 {
        public final DialogProperties properties;

        public CollectionUtils2(int defaultMask) {
            this.properties = new DialogProperties((defaultMask & 1) != 0, (defaultMask & 2) != 0, false);
        }
    }

    /** The size modifiers UiUtils uses (unnamed.SizeModifiers and SizeKt), plus fillMaxSize() as FILL_MAX_SIZE. */
    final class SizeModifiers {
        private SizeModifiers() {
        }

        /** Modifier.fillMaxSize() */
        public static final FillModifier FILL_MAX_SIZE = new FillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

        public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
            return SizeKt.fillMaxWidth(modifier, fraction);
        }

        public static Modifier height(Modifier modifier, float dp) {
            return unnamed.SizeModifiers.height(modifier, dp);
        }

        public static Modifier width(Modifier modifier, float dp) {
            return unnamed.SizeModifiers.width(modifier, dp);
        }

        public static Modifier size(Modifier modifier, float dp) {
            return unnamed.SizeModifiers.size(modifier, dp);
        }

        public static Modifier widthIn(Modifier modifier, float min, float max) {
            return unnamed.SizeModifiers.widthIn(modifier, min, max);
        }
    }

    /** Color.hsl(hue, saturation, lightness) in sRGB, packed. */
    final class SlotMarker {
        private SlotMarker() {
        }

        /** Compose's Color.hsl: the same channel function f(n) = l - s*min(l,1-l)*max(-1, min(k-3, 9-k, 1)). */
        public static long hsl(float hue, float saturation, float lightness) {
            float red = hslChannel(0, hue, saturation, lightness);
            float green = hslChannel(8, hue, saturation, lightness);
            float blue = hslChannel(4, hue, saturation, lightness);
            return ColorKt.Color(red, green, blue, 1.0F, ColorSpaces.INSTANCE.getSrgb());
        }

        private static float hslChannel(int n, float h, float s, float l) {
            float k = (n + h / 30.0F) % 12.0F;
            float a = s * Math.min(l, 1.0F - l);
            return l - a * Math.max(-1.0F, Math.min(k - 3, Math.min(9 - k, 1.0F)));
        }
    }

    /** Modifier.border(width.dp, color, shape) */
    final class LayoutUtils {
        private LayoutUtils() {
        }

        public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
            return unnamed.SizeModifiers.border(modifier, width, color, shape);
        }
    }

    /** Column and Row arrangements: TOP is Arrangement.Top, START is Arrangement.Start. */
    final class Arrangements {
        private Arrangements() {
        }

        public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
        public static final HorizontalArrangement START = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    }

    /** Row's remembered measure policy. */
    final class RowLayoutFactory {
        private RowLayoutFactory() {
        }

        /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
        public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
            Arrangement.Horizontal horizontal;
            if (arrangement instanceof HorizontalArrangement) {
                horizontal = ((HorizontalArrangement) arrangement).arrangement;
            } else if (arrangement instanceof SpacedArrangement) {
                horizontal = ((SpacedArrangement) arrangement).arrangement;
            } else {
                horizontal = (Arrangement.Horizontal) arrangement;
            }
            Alignment.Vertical vertical = alignment instanceof VerticalAlignment
                    ? ((VerticalAlignment) alignment).alignment : (Alignment.Vertical) alignment;
            return new RowPolicy(RowKt.rowMeasurePolicy(horizontal, vertical, composer, changed));
        }
    }

    /** Box's measure policy. */
    final class BoxPolicies {
        private BoxPolicies() {
        }

        /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
        public static MeasureHelper boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
            return new MeasureHelper(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
        }
    }

    /**
     * Iterable.withIndex() and toSet() as UiUtils reads them: the indexed view is walked through the
     * fields of IndexingIterator and IndexedValue (kotlin's IndexingIterable is internal).
     */
    final class CollectionUtils {
        private CollectionUtils() {
        }

        public static IndexedIterable withIndex(Iterable items) {
            return new IndexedIterable(items);
        }

        public static java.util.Set toSet(Iterable items) {
            return kotlin.collections.CollectionsKt.toSet(items);
        }
    }

    /** kotlin's IndexingIterable: each element paired with its position. */
    final class IndexedIterable implements Iterable {
        private final Iterable items;

        public IndexedIterable(Iterable items) {
            this.items = items;
        }

        @Override
        public java.util.Iterator iterator() {
            return new IndexingIterator(items.iterator());
        }
    }

    /** kotlin's IndexingIterator: iterator is the source iterator, index the next position. */
    final class IndexingIterator implements java.util.Iterator {
        public final java.util.Iterator iterator;
        public int index;

        public IndexingIterator(java.util.Iterator iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public IndexedValue next() {
            int position = index;
            index = position + 1;
            if (position < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            return new IndexedValue(position, iterator.next());
        }
    }

    /** kotlin's IndexedValue(index, value), read through its fields. */
    final class IndexedValue {
        public final int index;
        public final Object value;

        public IndexedValue(int index, Object value) {
            this.index = index;
            this.value = value;
        }
    }
}
