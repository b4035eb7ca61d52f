package unnamed;

import androidx.camera.camera2.compat.quirk.Device;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.DividerTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

/**
 * Helper under the name the code uses for inlined library code: Compose (materializeModifier,
 * Canvas, drawBehind, onKeyEvent, the divider colour token, Animatable's unbounded limits),
 * kotlinx.coroutines (asStateFlow, the last-resort exception handler), the Kotlin stdlib (lazy,
 * collection toArray), concurrent-futures (CallbackToFutureAdapter.getFuture) and one CameraX
 * device check.
 *
 * <p>The class is left open with a no-argument constructor only because ViewModelBase and
 * BaseContentHolder declare {@code extends LayoutNodeUtils}; the emoji2 copy (ServiceStopTask,
 * TaggedWrapper) uses the name for another thing, EmojiCompat.MetadataRepoLoaderCallback, whose
 * onLoaded/onFailed are not written here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LayoutNodeUtils {

    protected LayoutNodeUtils() {
    }

    // ---- Compose: the modifier of a layout node, materialized against the composer ----

    /**
     * ComposedModifierKt.materializeModifier(composer, modifier) for a ModifierChain (FillModifier,
     * FractionalModifier ...): the result is kept as a ModifierChain, the type MemberStatusScreen's
     * Layout blocks declare.
     */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierChain.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize}. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize}. */
    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize} (obfuscated name). */
    public static Modifier t(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    // ---- Compose drawing and input modifiers ----

    /**
     * foundation Canvas(modifier, onDraw), called with the arguments in the order the outline takes
     * them (HorizontalDivider's body: the line is drawn by onDraw).
     */
    public static void Layout(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** Modifier.drawBehind(onDraw). */
    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** Modifier.drawBehind(onDraw) (obfuscated name; ElevationHelper). */
    public static Modifier h(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** Modifier.onKeyEvent(onKeyEvent). */
    public static Modifier onKeyEvent(Modifier modifier, Function1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
    }

    /**
     * material3 DividerDefaults.color's token (DividerTokens.Color, OutlineVariant), read with
     * ColorSchemeKt.getValue(token, composer) where HorizontalDivider's default colour is taken.
     */
    public static final ColorSchemeKeyTokens LOCAL_TIME = DividerTokens.INSTANCE.getColor();

    // ---- animation-core Animatable: the unbounded default limits per vector size ----

    public static final AnimationVector1D lowerBound1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D lowerBound2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D lowerBound3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D lowerBound4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector1D upperBound1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D upperBound2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D upperBound3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final AnimationVector4D upperBound4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    // ---- kotlinx.coroutines ----

    /** MutableStateFlow.asStateFlow(): a read-only view of the same flow. */
    public static StateFlow asReadonly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** Same as {@link #asReadonly}. */
    public static StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /**
     * The last step of handleCoroutineException when the context has no handler: the platform
     * handlers, then the thread's uncaught-exception handler.
     */
    public static void dispatchException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    // ---- Kotlin stdlib ----

    /** lazy(mode, initializer). */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Collection.toArray() of a Kotlin collection (CollectionToArray.toArray). */
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Collection.toArray(array) of a Kotlin collection (CollectionToArray.toArray). */
    public static Object[] toArrayInto(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    // ---- concurrent-futures ----

    /** CallbackToFutureAdapter.getFuture(resolver). */
    public static ListenableFuture toFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    // ---- CameraX (camera-camera2 quirks) ----

    /**
     * Device.isUniSocChipsetDevice(): the last test of ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
     * and one of ImageCaptureFailedForVideoSnapshotQuirk.
     */
    public static boolean isVideoSnapshotAffectedDevice() {
        return Device.INSTANCE.isUniSocChipsetDevice();
    }
}
