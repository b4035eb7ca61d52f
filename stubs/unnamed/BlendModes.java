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
 * functions of its companion, written here over the public camera2 Device object).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BlendModes {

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
     * The app's composable singletons of ComposableLambda: c is the title of the normal top bar of
     * kind 3, g and h the two content slots of the menu button of kind 4 (bodies in
     * LambdaSingletons, kinds 1 to 3, not in the recovered tree). The group keys are the hashes of
     * these names.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda c =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance("BlendModes.c".hashCode(), false, new LambdaSingletons((byte) 1));
    public static final androidx.compose.runtime.internal.ComposableLambda g =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance("BlendModes.g".hashCode(), false, new LambdaSingletons((byte) 2));
    public static final androidx.compose.runtime.internal.ComposableLambda h =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance("BlendModes.h".hashCode(), false, new LambdaSingletons((byte) 3));

    /**
     * The menu button of ComposableLambda kind 4: two content slots, the click, then (all left to
     * their defaults there) modifier, a flag, shape, the container and content colors and one more
     * default. It is the app's; its body is not in the recovered tree, so it fails loudly instead
     * of drawing something made up.
     */
    public static void f(androidx.compose.runtime.internal.ComposableLambda first, androidx.compose.runtime.internal.ComposableLambda second,
            Function0 onClick, Modifier modifier, boolean flag, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor,
            Object elevation, Composer composer, int changed) {
        throw new IllegalStateException("BlendModes.f: body not in the recovered tree");
    }
}
