package unnamed.librarycopy;

import unnamed.*;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.Saver;

/**
 * Library code that the compiler merged into SecurityUtils (Compose foundation CoreTextField focused rect, rememberSaveable internals, node release, a duration helper, lifecycle ViewTreeViewModelStoreOwner.get as findStateHolder). The build uses the real libraries; this copy stays out of it.
 */
public abstract class SecurityUtils {

    public static final long computeDuration(IntProvider provider) {
        // The cast to long comes before the multiply, so the base product is computed in long, not
        // int.
        long base = ((long) provider.baseUnits()) * provider.unitSize();
        long extraUnits = ButtonContent.scaledValue(provider.extraUnits() * provider.unitSize());
        return base + extraUnits;
    }

    public static final void release(KeyInputNode node) {
        ComposeUtils.nodeCoordinator(node).detach();
    }

    // Informa al servicio de entrada del rectangulo del cursor, en coordenadas raiz.
    public static void updateFocusedRect(EditValue value, TextDelegate delegate, TextLayout layout, LayoutCoords coords,
            InputSession session, boolean hasFocus, OffsetMap offsetMap) {
        // Nothing is reported while the field is unfocused.
        if (hasFocus) {
            int offset = offsetMap.originalToTransformed(TextRanges.end(value.selection));
            String defaultText = TextSizing.defaultText;
            Bounds bounds;
            // At the end of the text it uses the last character's box. With empty text it uses a
            // box 1 wide, whose height is the low half of the packed default size.
            if (offset < layout.layoutInput.annotatedText.text.length()) {
                bounds = layout.boundingBox(offset);
            } else if (offset != 0) {
                offset--;
                bounds = layout.boundingBox(offset);
            } else {
                long defaultSize = TextSizing.computeDefaultSize(delegate.style, delegate.density, delegate.fontResolver);
                IntSizeValue size = new IntSizeValue(defaultSize);
                bounds = new Bounds(0.0F, 0.0F, 1.0F, (int) (size.packed & 0xffffffffL));
            }
            float top = bounds.top;
            float left = bounds.left;
            // Packs left into the high 32 bits and top into the low 32 bits as raw float bits.
            long rootPosition = coords.toLocal((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float rootX = Float.intBitsToFloat((int) (rootPosition >> 32));
            float rootY = Float.intBitsToFloat((int) (rootPosition & 0xffffffffL));
            long packedX = Float.floatToRawIntBits(rootX);
            long packedPosition = Float.floatToRawIntBits(rootY) & 0xffffffffL | packedX << 32;
            float width = bounds.right - left;
            float height = bounds.bottom - top;
            Bounds focused = Rects.fromOffsetAndSize(packedPosition,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Only the session that is still current reports the rectangle, so a replaced session
            // changes nothing.
            if (ObjectEquality.areEqual((InputSession) session.service.currentSession.get(), session)) {
                session.platformInput.notifyFocusedRect(focused);
            }
        }
    }

    public static final Object rememberSavedInternal(Object[] inputs, Saver saver, Function0 task, Composer composer, int i) {
        long compositionKey = composer.compoundKeyHash;
        ButtonContent.checkRadix(36);
        // The saved-state key is the composition key hash written in base 36.
        String key = Long.toString(compositionKey, 36);
        key.getClass();
        SaveRegistry registry = (SaveRegistry) composer.consume(SharedDefaults.defaultInstance);
        Object nextSlot = composer.nextSlot();
        Object value = null;
        Object empty = ComposerConstants.EMPTY;
        // On first composition the value is restored from the registry when it holds one for the
        // key; otherwise it comes from task.
        if (nextSlot == empty) {
            Object consumed;
            Object restored;
            if (registry != null && (consumed = registry.consumeRestored(key)) != null) {
                restored = saver.restore(consumed);
            } else {
                restored = null;
            }
            Object initial = restored == null ? task.get() : restored;
            SavedValueHolder holder = new SavedValueHolder(saver, registry, key, initial, inputs);
            composer.updateSlot(holder);
            nextSlot = holder;
        }
        SavedValueHolder savedValueHolder = (SavedValueHolder) nextSlot;
        // When inputs differ from the stored ones, the stored value is ignored and task supplies a
        // new one.
        if (Arrays.equals(inputs, savedValueHolder.inputs)) {
            value = savedValueHolder.value;
        }
        if (value == null) {
            value = task.get();
        }
        boolean changed = composer.changedInstance(savedValueHolder) | (((i & 112) ^ 48) > 32 && composer.changedInstance(saver) || (i & 48) == 32) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value) | composer.changedInstance(inputs);
        Object nextSlot2 = composer.nextSlot();
        Object obj3 = nextSlot2;
        // The update lambda is rebuilt only when a tracked argument changed or the slot is empty.
        if (changed || nextSlot2 == empty) {
            RememberLambda7 rememberLambda7 = new RememberLambda7(savedValueHolder, saver, registry, key, value, inputs, (byte) 7);
            composer.updateSlot(rememberLambda7);
            obj3 = rememberLambda7;
        }
        AppUtilsKt2.scrollToStart((Task) obj3, composer);
        return value;
    }

    // Sube por la jerarquia de vistas buscando el StateHolder guardado como tag.
    public static final StateHolder findStateHolder(View view) {
        // Returns the first StateHolder tag found from this view upward. Returns null if none is
        // found, if view is null, or when a parent is not a View.
        while (view != null) {
            Object tag = view.getTag(2131230940);
            StateHolder stateHolder = tag instanceof StateHolder ? (StateHolder) tag : null;
            if (stateHolder != null) {
                return stateHolder;
            }
            ViewParent parent = ContextUtils.findViewParent(view);
            View view2 = parent instanceof View ? (View) parent : null;
            view = view2;
        }
        return null;
    }
}
