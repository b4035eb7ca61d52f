package unnamed;

import androidx.compose.ui.MotionDurationScale;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib collection code: the set
 * operators of kotlin.collections (SetsKt: plus, minus, setOf), the list builder behind
 * {@code buildList { add(...) }} (an instance of this class, read with add and handed on as a List)
 * and the set builder's build; plus Compose's animation-duration scale read from a coroutine
 * context ({@code coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f}).
 */
public final class TypeIndex extends ArrayList<Object> {
    public TypeIndex() {
        super();
    }

    /** {@code set - element}: a new set without the element. */
    public static Set without(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** {@code set + element}: a new set with the element. */
    public static Set including(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** {@code set - element}. */
    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** {@code set + element}. */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** {@code set - element}. */
    public static Set removeItem(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** {@code set + element}. */
    public static Set addItem(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** {@code setOf(element)}. */
    public static Set singletonOf(Object element) {
        return SetsKt.setOf(element);
    }

    /** {@code setOf(element)}. */
    public static Set singletonSet(Object element) {
        return SetsKt.setOf(element);
    }

    /**
     * A new, empty mutable set sized for {@code expectedSize} elements
     * ({@code LinkedHashSet(mapCapacity(n))}).
     */
    public static Set newSet(int expectedSize) {
        return new LinkedHashSet(expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3);
    }

    /** {@code SetBuilder.build()}: the collected set, read-only from here on. */
    public static Set build(Set builder) {
        return Collections.unmodifiableSet(builder);
    }

    /** The animation-duration scale of a coroutine context: its MotionDurationScale, else 1. */
    public static float of(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }
}
