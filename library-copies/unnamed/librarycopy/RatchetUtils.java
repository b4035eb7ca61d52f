package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

/**
 * Library code that the compiler merged into RatchetUtils (kotlinx.coroutines system properties, Compose semantics/text/insets/layout helpers, androidx.core Preconditions, graphics path hit test, slot-table reader). The build uses the real libraries; this copy stays out of it.
 */
public abstract class RatchetUtils {

    public static final long systemPropLong(String name, long defaultValue, long min, long max) {
        int processors = jv3.a;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        if (value == null) {
            // The default is returned without the range check, even if it lies outside min..max.
            return defaultValue;
        }
        Long parsed = jr3.P(value);
        if (parsed == null) {
            // A value jr3.P cannot parse throws instead of falling back to the default.
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        long longValue = parsed;
        // Both bounds are inclusive.
        if (min > longValue || longValue > max) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int systemPropInt(int defaultValue, int flags, String name) {
        // The value must be at least 1. The cap is Integer.MAX_VALUE when bit 8 of flags is set,
        // otherwise 2097150.
        return (int) systemPropLong(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static m94 zeroValueWithName(int type, String name) {
        return new m94(new at1(0, 0, 0, 0), name);
    }

    // Walks the children depth-first and reports each visible node that has the action and a positive range.
    public static final void collectNodesWithDepth(gj3 root, int depth, pd3 results) {
        // An explicit stack, starting with room for 16 nodes, replaces recursion over siblings.
        // Children are popped from the end, so the last child is visited first.
        jk2 stack = new jk2(new gj3[16]);
        List children = root.i(false, false);
        while (true) {
            stack.d(children, stack.c);
            while (true) {
                int size = stack.c;
                if (size == 0) {
                    return;
                }
                size--;
                gj3 node = (gj3) stack.k(size);
                boolean skipped = ua2.O(node);
                bj3 config = node.d;
                yj2 properties = config.a;
                // Skipped nodes and nodes carrying lj3.i are dropped together with their whole
                // subtree; so are nodes with empty bounds.
                if (!skipped && !properties.c(lj3.i)) {
                    hm2 coordinator = node.d();
                    if (coordinator == null) {
                        throw lp0.g("Expected semantics node to have a coordinator.");
                    }
                    nt1 bounds = oc2.J(oc2.j(coordinator, true));
                    // Bounds need positive width and height; a zero-size node counts as empty.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        oj3 actionKey = aj3.e;
                        Object action = config.a.g(actionKey);
                        Object range = null;
                        if (action == null) {
                            action = null;
                        }
                        ng1 actionValue = (ng1) action;
                        Object rangeValue = properties.g(lj3.v);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        od3 scrollRange = (od3) range;
                        // A matching node is recorded at depth + 1, and its subtree is searched
                        // recursively at that depth. Popping then resumes with its remaining
                        // siblings.
                        if (actionValue != null && scrollRange != null
                                && ((Number) scrollRange.b.a()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            results.g(new rd3(node, childDepth, bounds, coordinator));
                            collectNodesWithDepth(node, childDepth, results);
                            continue;
                        }
                        // A visible node that does not match pushes its children instead, and they
                        // stay at the same depth.
                        children = node.i(false, false);
                        break;
                    }
                }
            }
        }
    }

    public static ic createTextLayout(String text, e14 style, long constraints, bv0 density, kd1 fontResolver,
            int maxLines, int flags) {
        n11 empty;
        return new ic(new mc(text, style, empty = n11.a, empty, fontResolver, density), maxLines, 1, constraints);
    }

    public static void requireArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        sr0.A(message);
    }

    public static void requireCondition(boolean condition) {
        if (condition) {
            return;
        }
        a.c();
    }

    public static void requireNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        m03.p(message);
    }

    public static void requireState(String message, boolean condition) {
        if (condition) {
            return;
        }
        m03.m(message);
    }

    public static re4 rememberInsetsHolder(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        re4 holder = insetsHolderFor(view);
        // `|` makes both comparisons run every time.
        boolean changed = composer.i(holder) | composer.i(view);
        Object effect = composer.Q();
        if (changed || effect == pi0.a) {
            effect = new n04(holder, view, (byte) 12);
            composer.m0(effect);
        }
        ua2.d(holder, (zf1) effect, composer);
        return holder;
    }

    public static re4 insetsHolderFor(View view) {
        WeakHashMap holders = re4.v;
        re4 holder;
        // Lookup and insert share one lock, so concurrent callers for the same view get the same
        // holder. The map holds views only weakly.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new re4(view);
                holders.put(view, existing);
            }
            holder = (re4) existing;
        }
        return holder;
    }

    public static final ka3 layoutDataOf(vc2 measurable) {
        Object data = measurable.j();
        // Any other layout data, including null, gives null, for which weightOf reports 0.
        if (data instanceof ka3) {
            return (ka3) data;
        }
        return null;
    }

    public static final jg selectedText(vz3 value) {
        jg text = value.a;
        long selection = value.b;
        return text.subSequence(w04.f(selection), w04.e(selection));
    }

    public static final jg textAfterSelection(vz3 value, int maxChars) {
        jg text = value.a;
        jg fullText = value.a;
        long selection = value.b;
        // Starts at the selection end and takes up to maxChars characters, capped at the text
        // length. For example, end 10, maxChars 5 and length 12 give 10..12.
        int start = w04.e(selection);
        int selectionEnd = w04.e(selection);
        int limit = selectionEnd + maxChars;
        // An int overflow of `limit` falls back to the full text length.
        return text.subSequence(start, Math.min(((maxChars ^ limit) & (selectionEnd ^ limit)) < 0
                ? fullText.b.length() : limit, fullText.b.length()));
    }

    public static final jg textBeforeSelection(vz3 value, int maxChars) {
        jg text = value.a;
        long selection = value.b;
        int selectionStart = w04.f(selection);
        // For example, start 5 and maxChars 3 give 2..5; start 2 and maxChars 3 give 0..2.
        int limit = selectionStart - maxChars;
        // An int overflow of `limit` falls back to 0.
        return text.subSequence(Math.max(0, ((selectionStart ^ limit) & (maxChars ^ selectionStart)) < 0 ? 0 : limit),
                w04.f(selection));
    }

    public static final float weightOf(ka3 data) {
        if (data != null) {
            return data.a;
        }
        return 0.0F;
    }

    // True when a tiny square around the point intersects the path.
    public static final boolean isPointInPath(float x, float y, nc path) {
        // The probe square is 0.01 wide and centered on the point.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        nc probe = pc.a();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            pc.b("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = probe.b;
        // The probe's RectF is created on first use.
        if (rect == null) {
            rect = new RectF();
            probe.b = rect;
        }
        rect.set(left, top, right, bottom);
        Path probePath = probe.a;
        RectF probeRect = probe.b;
        probePath.addRect(probeRect, Path.Direction.CCW);
        nc intersection = pc.a();
        intersection.f(path, probe, 1);
        // Emptiness is read before g() releases both temporary paths.
        boolean empty = intersection.a.isEmpty();
        intersection.g();
        probe.g();
        return !empty;
    }

    public static final void unwindTo(xm3 reader, th listener, int group) {
        while (true) {
            int current = reader.v;
            // Returns once `group` lies strictly between reader.v and reader.u, or when both
            // `group` and reader.v are 0.
            if (group > current && group < reader.u || current == 0 && group == 0) {
                return;
            }
            reader.L();
            if (reader.x(reader.v)) {
                listener.l();
            }
            reader.i();
        }
    }
}
