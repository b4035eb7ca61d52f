package unnamed;

import android.os.Build;
import androidx.camera.camera2.compat.quirk.Device;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LookaheadLayoutCoordinatesKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LookaheadDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Helper under the name the code uses for inlined library code: Compose ui (invalidateDraw, the
 * root lookahead delegate, BlendMode to android.graphics.BlendMode), material3 IconButton, and
 * the device checks of CameraX's ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (private
 * functions of its companion, written here over the public camera2 Device object). The app
 * content read under this name (labels and icons of menus and top bars) is the superclass,
 * BlendModesAppPart in src/main/java.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BlendModes extends BlendModesAppPart {

    private BlendModes() {
    }

    // ---- Compose ui nodes ----

    /**
     * DrawModifierNode.invalidateDraw(). The text nodes' invalidateForTranslate runs
     * invalidateSemantics, invalidateMeasurement, invalidateDraw in that order; this is the third
     * call in both copies (ChatUpdateTask {@code B}, TaskDispatcher {@code invalidateSemantics}).
     */
    public static void B(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    /** Same as {@link #B}: the third of the three invalidations (draw), despite the name. */
    public static void invalidateSemantics(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    /** LookaheadDelegate.rootLookaheadDelegate (LookaheadLayoutCoordinates). */
    public static LookaheadDelegate rootOf(LookaheadDelegate delegate) {
        return LookaheadLayoutCoordinatesKt.getRootLookaheadDelegate(delegate);
    }

    /**
     * Compose BlendMode (its int value) to android.graphics.BlendMode, as toAndroidBlendMode does;
     * an unknown value gives SRC_OVER.
     */
    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        switch (blendMode) {
            case 0: return android.graphics.BlendMode.CLEAR;
            case 1: return android.graphics.BlendMode.SRC;
            case 2: return android.graphics.BlendMode.DST;
            case 3: return android.graphics.BlendMode.SRC_OVER;
            case 4: return android.graphics.BlendMode.DST_OVER;
            case 5: return android.graphics.BlendMode.SRC_IN;
            case 6: return android.graphics.BlendMode.DST_IN;
            case 7: return android.graphics.BlendMode.SRC_OUT;
            case 8: return android.graphics.BlendMode.DST_OUT;
            case 9: return android.graphics.BlendMode.SRC_ATOP;
            case 10: return android.graphics.BlendMode.DST_ATOP;
            case 11: return android.graphics.BlendMode.XOR;
            case 12: return android.graphics.BlendMode.PLUS;
            case 13: return android.graphics.BlendMode.MODULATE;
            case 14: return android.graphics.BlendMode.SCREEN;
            case 15: return android.graphics.BlendMode.OVERLAY;
            case 16: return android.graphics.BlendMode.DARKEN;
            case 17: return android.graphics.BlendMode.LIGHTEN;
            case 18: return android.graphics.BlendMode.COLOR_DODGE;
            case 19: return android.graphics.BlendMode.COLOR_BURN;
            case 20: return android.graphics.BlendMode.HARD_LIGHT;
            case 21: return android.graphics.BlendMode.SOFT_LIGHT;
            case 22: return android.graphics.BlendMode.DIFFERENCE;
            case 23: return android.graphics.BlendMode.EXCLUSION;
            case 24: return android.graphics.BlendMode.MULTIPLY;
            case 25: return android.graphics.BlendMode.HUE;
            case 26: return android.graphics.BlendMode.SATURATION;
            case 27: return android.graphics.BlendMode.COLOR;
            case 28: return android.graphics.BlendMode.LUMINOSITY;
            default: return android.graphics.BlendMode.SRC_OVER;
        }
    }

    // ---- material3 ----

    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content), with the
     * call site's changed and default ints passed on unchanged.
     */
    public static void showCard(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    // ---- CameraX ImageCaptureFailedWhenVideoCaptureIsBoundQuirk: the device tests, in its order ----

    /** BLU Studio X10. */
    public static boolean isVideoBoundCaptureDevice() {
        return Device.INSTANCE.isBluDevice() && "studio x10".equalsIgnoreCase(Build.MODEL);
    }

    /** itel W6004. */
    public static boolean isVideoBoundCaptureModel() {
        return Device.INSTANCE.isItelDevice() && "itel w6004".equalsIgnoreCase(Build.MODEL);
    }

    /** vivo 1805. */
    public static boolean isVideoBoundCaptureBrand() {
        return Device.INSTANCE.isVivoDevice() && "vivo 1805".equalsIgnoreCase(Build.MODEL);
    }

    /** Positivo Twist 2 Pro. */
    public static boolean isVideoBoundCaptureVendor() {
        return Device.INSTANCE.isPositivoDevice() && "twist 2 pro".equalsIgnoreCase(Build.MODEL);
    }

    /** Moto E13 (the quirk's test after the Pixel 4 XL on API 29 one). */
    public static boolean isVideoBoundCaptureHardware() {
        return Device.INSTANCE.isMotorolaDevice() && "moto e13".equalsIgnoreCase(Build.MODEL);
    }

    /** Samsung Galaxy Tab A8: device gta8 or gta8wifi. */
    public static boolean isVideoBoundCaptureBoard() {
        return Device.INSTANCE.isSamsungDevice()
                && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE));
    }

    /** Samsung Galaxy A53: a model starting with SM-A536 (case-sensitive). */
    public static boolean isVideoBoundCaptureProduct() {
        return Device.INSTANCE.isSamsungDevice() && Build.MODEL != null && Build.MODEL.startsWith("SM-A536");
    }

    /**
     * material3 ExtendedFloatingActionButton (adapter FloatingButtons.extendedFab): text, icon,
     * click, then modifier, expanded, shape, container and content colours and elevation, with
     * R8's placeholders (null, false) where the defaults apply; the menu button of ComposableLambda
     * kind 4. The changed bits of text, icon and click (slots 0 to 2) keep their places; the other
     * slots are passed as uncertain.
     */
    public static void f(androidx.compose.runtime.internal.ComposableLambda text, androidx.compose.runtime.internal.ComposableLambda icon,
            Function0 onClick, Modifier modifier, boolean expanded, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor,
            androidx.compose.material3.FloatingActionButtonElevation elevation, Composer composer, int changed) {
        FloatingButtons.extendedFab((Function2) text, (Function2) icon, onClick, modifier, shape, containerColor, contentColor, elevation, composer, changed & 0x3FF);
    }

    /** Same as {@link #f}, under the name ComposeContentFunction (kind 15) calls it by. */
    public static void render(androidx.compose.runtime.internal.ComposableLambda text, androidx.compose.runtime.internal.ComposableLambda icon,
            Function0 onClick, Modifier modifier, boolean expanded, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor,
            androidx.compose.material3.FloatingActionButtonElevation elevation, Composer composer, int changed) {
        f(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation, composer, changed);
    }
}
