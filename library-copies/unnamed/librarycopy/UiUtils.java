package unnamed.librarycopy;

import unnamed.*;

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

/**
 * Library code that the compiler merged into UiUtils (Compose animation AnimatedVisibility/animateEnterExit, lazy-layout
 * pinned items, modifier and text-paint helpers, pointer-icon and material3 constants; CameraX capture-request options;
 * kotlinx.coroutines exception handling, dispatch and select symbols; Kotlin and emoji2 helpers).
 * The build uses the real libraries; this copy stays out of it.
 */
public abstract class UiUtils {
    public static SpringSpec defaultSpring;
    public static IndicationSource indicationSource;
    public static final IntKey requestCodeStart;
    public static final IntKey requestCodeStop;
    public static final IntKey requestCodeRetry;
    public static final TextPayload stateRegistered;
    public static final TextPayload stateCompleted;
    public static final TextPayload stateCancelled;
    public static final TextPayload noResult;
    public static final TextPayload paramClauseZero;
    public static final ColorToken disabledColorToken;
    public static final float disabledAlpha;

    static {
        requestCodeStart = new IntKey(1000);
        new IntKey(1007);
        requestCodeStop = new IntKey(1008);
        requestCodeRetry = new IntKey(1002);
        stateRegistered = new TextPayload("STATE_REG", (byte) 3);
        stateCompleted = new TextPayload("STATE_COMPLETED", (byte) 3);
        stateCancelled = new TextPayload("STATE_CANCELLED", (byte) 3);
        noResult = new TextPayload("NO_RESULT", (byte) 3);
        paramClauseZero = new TextPayload("PARAM_CLAUSE_0", (byte) 3);
        disabledColorToken = ColorToken.OnSurfaceVariant;
        disabledAlpha = 0.38F;
    }

    /**
     * toIndex is an exclusive end, so toIndex equal to size passes and only values above size are
     * reported. Negative values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Checks.indexOutOfRange("toIndex (", toIndex, ") is greater than size (", size);
    }

    /**
     * The option id is the fixed prefix plus the key's name, so a key named
     * "android.control.aeMode" gets "camera2.captureRequest.option.android.control.aeMode". Two
     * keys with the same name map to the same id. The key is kept as the option's token, which
     * toCaptureRequestMap reads back.
     */
    public static final ConfigOption captureRequestOption(CaptureRequest.Key key) {
        key.getClass();
        String id = "camera2.captureRequest.option." + key.getName();
        return new ConfigOption(id, Object.class, key);
    }

    /**
     * The node must be attached; reading earlier is reported through throwIllegalState.
     */
    public static final Object readCompositionLocal(ModifierNode node, ProvidedKey key) {
        if (!((ModifierNodeImpl) node).node.attached) {
            IllegalStates.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionLocalScope locals = (CompositionLocalScope) NodeLookup.requireLayoutNode(node).locals;
        locals.getClass();
        return LayoutUtils.read(locals, key);
    }

    /**
     * Task2 and Task3 instances are returned unchanged and anything else is wrapped in a Task3, so
     * applying this to its own result never wraps twice.
     */
    public static final Target ensureStable(Target target) {
        if (target instanceof Task2) {
            return target;
        }
        if (target instanceof Task3) {
            return target;
        }
        return new Task3(target);
    }

    /**
     * Paints paragraphs top to bottom in one scope. Each translate moves the origin down by the
     * paragraph's height and is not undone here. After the call the scope is shifted by the sum of
     * all heights; heights 20 and 30 leave it 50 lower.
     */
    public static final void drawItems(ParagraphLayout layout, DrawScope scope, Brush brush, float alpha, Shadow shadow,
            Decoration decoration, ColorFilter filter) {
        ArrayList paragraphs = layout.paragraphs;
        int size = paragraphs.size();
        for (int index = 0; index < size; index++) {
            LineBox line = (LineBox) paragraphs.get(index);
            line.paragraph.paint(scope, brush, alpha, shadow, decoration, filter);
            scope.translate(0.0F, line.paragraph.getHeight());
        }
    }

    /**
     * Looked up by reflection because EmojiConsistency exists only on newer platform versions. Any
     * lookup or invocation failure yields an empty set.
     */
    public static Set emojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Every element must be an int[]; a single element of any other type discards the
            // whole set. An empty set from the platform is returned as is.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable error) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Maps a primitive class to its wrapper, including void to Void. Non-primitive classes are
     * returned unchanged.
     */
    public static final Class toBoxedClass(Context2 type) {
        Class jClass = type.jClass;
        if (jClass.isPrimitive()) {
            switch (jClass.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return jClass;
    }

    public static final Object unwrapValue(Measurable measurable) {
        Object parentData = measurable.getParentData();
        ParentDataNode node;
        // Only a ParentDataNode yields a value; any other parent data, or none, gives null.
        if (parentData instanceof ParentDataNode) {
            node = (ParentDataNode) parentData;
        } else {
            node = null;
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    public static final void handleCoroutineException(Params context, Throwable exception) {
        // Exactly one level of WrappedException is removed, so handlers see its cause.
        if (exception instanceof WrappedException) {
            exception = ((WrappedException) exception).cause;
        }
        try {
            // The handler comes from the context under EXCEPTION_HANDLER_KEY. If there is one, it
            // alone handles the exception; if not, the exception goes to dispatchException.
            CoroutineHandler handler = (CoroutineHandler) context.get(AppTheme.EXCEPTION_HANDLER_KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler rethrew the same exception, it is dispatched as is. Otherwise the
            // handler's failure becomes the primary error and carries the original as suppressed,
            // so neither is lost.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                Checks2.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            LayoutNodeUtils.dispatchException(context, exception);
            return;
        }
        LayoutNodeUtils.dispatchException(context, exception);
    }

    /**
     * NaN, zero and both infinities are invalid. Any other finite value, including a negative one,
     * is valid.
     */
    public static final boolean isInvalidRational(Rational rational) {
        return ObjectEquality.equal(rational, Rational.NaN) || ObjectEquality.equal(rational, Rational.ZERO)
                || ObjectEquality.equal(rational, Rational.NEGATIVE_INFINITY) || ObjectEquality.equal(rational, Rational.POSITIVE_INFINITY);
    }

    public static final Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new TestTagNode(tag));
    }

    public static final Modifier withCustomModifier(Modifier modifier, LayoutSpec spec, LayoutCallback callback) {
        return modifier.then(new SlideLayoutNode(spec, callback));
    }

    /**
     * One ListState per call site, kept across recompositions; attach runs on every composition.
     */
    public static final ListState rememberListState(String key, Composer composer, int changed) {
        Object nextSlot = composer.nextSlot();
        if (nextSlot == ComposerConstants.EMPTY) {
            nextSlot = new ListState();
            composer.updateRememberedValue(nextSlot);
        }
        ListState state = (ListState) nextSlot;
        state.attach(0, composer);
        return state;
    }

    /**
     * Resumes delegate with the task's outcome: a Failure when the state carries an exception,
     * otherwise the successful value.
     */
    public static final void resumeWithResult(ResultHolder task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new Failure(exception);
        } else {
            result = task.successfulResult(state);
        }
        // The undispatched path resumes on the current thread, so the continuation's thread
        // context is installed first and restored afterwards.
        if (undispatched) {
            delegate.getClass();
            ResumeWrapper wrapper = (ResumeWrapper) delegate;
            ContinuationImpl continuation = wrapper.continuation;
            Object countOrElement = wrapper.result;
            Params context = continuation.getContext();
            Object oldValue = ComposeUtils2.updateThreadContext(context, countOrElement);
            ThreadLocalState threadState;
            if (oldValue != ComposeUtils2.NO_THREAD_ELEMENTS) {
                threadState = CardModifierFactory.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                threadState = null;
            }
            // The context is restored on both the normal and the throwing path. When an
            // undispatched-completion record exists, it is restored only if clearThreadContext
            // returns true; otherwise it is not restored here.
            try {
                continuation.resumeWith(result);
            } catch (Throwable error) {
                if (threadState == null || threadState.clearThreadContext()) {
                    ComposeUtils2.restoreThreadContext(context, oldValue);
                }
                throw error;
            }
            if (threadState != null && !threadState.clearThreadContext()) {
                return;
            }
            ComposeUtils2.restoreThreadContext(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    /**
     * Maps a transition state to PreEnter, Visible or PostExit. A state for which visible is true
     * is Visible; any other state is PostExit once content has been shown and PreEnter before
     * that.
     */
    public static final EnterExitState computeVisibilityState(Transition transition, Function visible, Object state,
            Composer composer) {
        composer.startKeyedGroup(-422486745, transition);
        boolean seeking = transition.isSeeking();
        EnterExitState result = EnterExitState.PreEnter;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visibleState = EnterExitState.Visible;
        // While seeking, "has been shown" means the transition's current state is visible.
        if (seeking) {
            composer.startGroup(-212166497);
            composer.endGroup(false);
            if ((Boolean) visible.invoke(state)) {
                result = visibleState;
            } else if ((Boolean) visible.invoke(transition.getCurrentState())) {
                result = postExit;
            }
        } else {
            composer.startGroup(-211892364);
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerConstants.EMPTY) {
                nextSlot = ComposerSnapshot2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            // Outside seeking, the flag is remembered and only ever set to true. Once the current
            // state has been visible, a hidden state keeps mapping to PostExit rather than
            // PreEnter.
            MutableState hasBeenVisible = (MutableState) nextSlot;
            if ((Boolean) visible.invoke(transition.getCurrentState())) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            if ((Boolean) visible.invoke(state)) {
                result = visibleState;
            } else if ((Boolean) hasBeenVisible.getValue()) {
                result = postExit;
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return result;
    }

    /**
     * Rebuilds a key-to-value map in listOptions order. Options whose token is not a
     * CaptureRequest.Key are skipped, and so are options whose value is null.
     */
    public static final LinkedHashMap toCaptureRequestMap(CaptureRequestSource captureRequestSource) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (ConfigOption option : (Set<ConfigOption>) captureRequestSource.listOptions()) {
            Object token = option.token;
            CaptureRequest.Key key;
            if (token instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key) token;
            } else {
                key = null;
            }
            if (key == null) {
                continue;
            }
            Object value = captureRequestSource.retrieveOption(option);
            if (value == null) {
                continue;
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Writes value, clamped to 0..1, into target[index]. Returns 1 when the stored value is usable
     * and 0 when NaN was stored. A tolerance of about 1e-6 lets rounding noise just outside the
     * range through: 1.0000005 stores 1.0 and returns 1, while 1.1 or -0.2 stores NaN and returns
     * 0.
     */
    public static final int clampAndStore(float value, float[] target, int index) {
        float clamped = 0.0F;
        // The comparison is negated so a NaN input is not replaced by 0. It falls through
        // unchanged, the difference test below is false for NaN, and NaN is stored with a return
        // of 0.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // Values that had to be clamped noticeably are stored as NaN.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Runs content through enter and exit animations driven by a child transition of transition.
     * Bit 0 of changed and dirty forces execution. Each parameter owns a 3-bit group after it:
     * transition 0xe, visible 0x70, modifier 0x380, and so on. Within a group, 2 means unchanged
     * and 4 means changed. A group the caller already filled in is not checked again.
     */
    public static final void animateEnterExit(Transition transition, Function visible, Modifier modifier, EnterData enter,
            ExitData exit, Function2 shouldDisposeBlock, Sink3 content, Composer composer, int changed) {
        ReadableState targetState = transition.targetState;
        composer.startRestartGroup(1912839215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(shouldDisposeBlock) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body is skipped only when bit 0 is clear and every group reads unchanged. 0x492492
        // is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304.
        if (composer.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            // If target and current state are both hidden and the transition is neither seeking
            // nor running, nothing is emitted, so hidden content leaves no node.
            if (!(Boolean) visible.invoke(targetState.getValue()) && !(Boolean) visible.invoke(transition.getCurrentState())
                    && !transition.isSeeking() && !transition.isRunning()) {
                composer.startGroup(-272333293);
                composer.endGroup(false);
            } else {
                composer.startGroup(-232413539);
                int transitionBits = dirty2 & 0xe;
                int childBits = transitionBits | 0x30;
                int childTransitionBits = childBits & 0xe;
                int transitionChanged = (childTransitionBits ^ 6) > 4 && composer.changed(transition) || (childBits & 6) == 4 ? 1 : 0;
                // Remembered values are read by position. Every nextSlot call must happen in the
                // same order on each pass; adding, removing or reordering one shifts every later
                // slot.
                Object rememberedState = composer.nextSlot();
                SlotMarker empty = ComposerConstants.EMPTY;
                // The state used for the initial enter/exit value is captured when transition
                // changes and reused afterwards. While seeking, the live current state is used
                // instead.
                if (transitionChanged != 0 || rememberedState == empty) {
                    rememberedState = transition.getCurrentState();
                    composer.updateRememberedValue(rememberedState);
                }
                Object currentState = transition.isSeeking() ? transition.getCurrentState() : rememberedState;
                composer.startGroup(1844425648);
                EnterExitState initialState = computeVisibilityState(transition, visible, currentState, composer);
                composer.endGroup(false);
                Object targetValue = targetState.getValue();
                composer.startGroup(1844425648);
                EnterExitState targetEnterExit = computeVisibilityState(transition, visible, targetValue, composer);
                composer.endGroup(false);
                int childChanged = childTransitionBits | 0xc00;
                int labelFlags = TransitionFactory.flags;
                int childChangedBits = childChanged & 0xe ^ 6;
                int childTransitionChanged = childChangedBits > 4 && composer.changed(transition) || (childChanged & 6) == 4 ? 1 : 0;
                Object rememberedChild = composer.nextSlot();
                if (childTransitionChanged != 0 || rememberedChild == empty) {
                    // The child transition starts at the initial enter/exit state and is labelled
                    // with the parent label plus " > EnterExitTransition". It is rebuilt only when
                    // transition changes.
                    rememberedChild = new Transition(new TransitionData(initialState), transition,
                            StringHelpers.concat(new StringBuilder(), transition.label, " > EnterExitTransition"));
                    composer.updateRememberedValue(rememberedChild);
                }
                Transition childTransition = (Transition) rememberedChild;
                boolean childKeyChanged = (childChangedBits > 4 && composer.changed(transition) || (childChanged & 6) == 4)
                        | composer.changed(childTransition);
                Object disposeEffect = composer.nextSlot();
                if (childKeyChanged || disposeEffect == empty) {
                    disposeEffect = new DispatchLambda(transition, childTransition, (byte) 6);
                    composer.updateRememberedValue(disposeEffect);
                }
                ComposeUtils.disposableEffect(childTransition, (Function) disposeEffect, composer);
                // While seeking, the child is placed between the initial and target states.
                // Otherwise it animates to the target and its seeking flag is cleared.
                if (transition.isSeeking()) {
                    childTransition.seekTo(initialState, targetEnterExit);
                } else {
                    childTransition.animateTo(targetEnterExit);
                    childTransition.seekingState.setValue(Boolean.FALSE);
                }
                MutableState disposeBlockState = ComposerSnapshot2.rememberUpdatedState(shouldDisposeBlock, composer);
                Object childCurrent = childTransition.getCurrentState();
                ReadableState childTarget = childTransition.targetState;
                Object shouldDispose = shouldDisposeBlock.invoke(childCurrent, childTarget.getValue());
                boolean loopChanged = composer.changed(childTransition) | composer.changed(disposeBlockState);
                Object loopSlot = composer.nextSlot();
                if (loopChanged || loopSlot == empty) {
                    loopSlot = new StateLoopTask(childTransition, disposeBlockState, null, (byte) 1);
                    composer.updateRememberedValue(loopSlot);
                }
                Function2 loopBlock = (Function2) loopSlot;
                Object disposedSlot = composer.nextSlot();
                if (disposedSlot == empty) {
                    disposedSlot = ComposerSnapshot2.mutableStateOf(shouldDispose);
                    composer.updateRememberedValue(disposedSlot);
                }
                MutableState disposed = (MutableState) disposedSlot;
                boolean setterChanged = composer.changedInstance(loopBlock);
                Object setterSlot = composer.nextSlot();
                if (setterChanged || setterSlot == empty) {
                    setterSlot = new StateSetter(loopBlock, disposed, null, (byte) 0);
                    composer.updateRememberedValue(setterSlot);
                }
                ComposeUtils.launchedEffect(composer, (Function2) setterSlot, Unit.INSTANCE);
                Object childNow = childTransition.getCurrentState();
                EnterExitState postExit = EnterExitState.PostExit;
                // Content is dropped, leaving only an empty group, once the child has settled in
                // PostExit and the dispose flag is true. That flag is seeded from
                // shouldDisposeBlock and handed to the launched StateSetter.
                if (childNow == postExit && childTarget.getValue() == postExit && (Boolean) disposed.getValue()) {
                    composer.startGroup(-272333293);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-231383533);
                    int transitionSame = transitionBits == 4 ? 1 : 0;
                    Object scopeSlot = composer.nextSlot();
                    if (transitionSame != 0 || scopeSlot == empty) {
                        scopeSlot = new DrawHelper();
                        composer.updateRememberedValue(scopeSlot);
                    }
                    DrawHelper scope = (DrawHelper) scopeSlot;
                    AnimationSpec defaultSpec = ShapeDefaults.DEFAULT_SPEC;
                    Object enabledSlot = composer.nextSlot();
                    if (enabledSlot == empty) {
                        enabledSlot = NodeFactory.NOOP;
                        composer.updateRememberedValue(enabledSlot);
                    }
                    Task isEnabled = (Task) enabledSlot;
                    boolean childChangedForEnter = composer.changed(childTransition);
                    Object enterSlot = composer.nextSlot();
                    if (childChangedForEnter || enterSlot == empty) {
                        enterSlot = ComposerSnapshot2.mutableStateOf(enter);
                        composer.updateRememberedValue(enterSlot);
                    }
                    MutableState enterState = (MutableState) enterSlot;
                    Object childCurrentForEnter = childTransition.getCurrentState();
                    Object childTargetForEnter = childTarget.getValue();
                    EnterExitState visibleState = EnterExitState.Visible;
                    // When the child rests at Visible and is not seeking, the remembered enter is
                    // reset to NONE. While heading to Visible, the new enter is added to the one
                    // in use, so an interrupted animation keeps its earlier parts.
                    if (childCurrentForEnter == childTargetForEnter && childTransition.getCurrentState() == visibleState) {
                        if (childTransition.isSeeking()) {
                            enterState.setValue(enter);
                        } else {
                            enterState.setValue(EnterData.NONE);
                        }
                    } else if (childTarget.getValue() == visibleState) {
                        enterState.setValue(((EnterData) enterState.getValue()).plus(enter));
                    }
                    EnterData enterValue = (EnterData) enterState.getValue();
                    boolean childChangedForExit = composer.changed(childTransition);
                    Object exitSlot = composer.nextSlot();
                    if (childChangedForExit || exitSlot == empty) {
                        exitSlot = ComposerSnapshot2.mutableStateOf(exit);
                        composer.updateRememberedValue(exitSlot);
                    }
                    MutableState exitState = (MutableState) exitSlot;
                    // Exit follows the same rule, accumulating while the target is anything other
                    // than Visible.
                    if (childTransition.getCurrentState() == childTarget.getValue() && childTransition.getCurrentState() == visibleState) {
                        if (childTransition.isSeeking()) {
                            exitState.setValue(exit);
                        } else {
                            exitState.setValue(ExitData.NONE);
                        }
                    } else if (childTarget.getValue() != visibleState) {
                        exitState.setValue(((ExitData) exitState.getValue()).plus(exit));
                    }
                    ExitData exitValue = (ExitData) exitState.getValue();
                    TransitionSpecs enterSpecs = enterValue.data;
                    TransitionSpecs exitSpecs = exitValue.data;
                    boolean hasSizeChange;
                    // Size and offset animations exist only if enter or exit carries a changeSize
                    // spec. The alpha animation exists only if either carries a fade. Otherwise
                    // the handler and modifier receive null.
                    if (enterSpecs.changeSize == null && exitSpecs.changeSize == null) {
                        hasSizeChange = false;
                    } else {
                        hasSizeChange = true;
                    }
                    composer.startGroup(133898448);
                    composer.endGroup(false);
                    TransitionAnimation sizeAnimation;
                    // Each branch uses its own group key, so the remembered slots of one branch
                    // are never read by the other.
                    if (hasSizeChange) {
                        composer.startGroup(133990239);
                        StateKey sizeConverter = Widgets.intSizeConverter;
                        Object labelSlot = composer.nextSlot();
                        if (labelSlot == empty) {
                            labelSlot = "Built-in shrink/expand";
                            composer.updateRememberedValue("Built-in shrink/expand");
                        }
                        sizeAnimation = TransitionFactory.createDeferredAnimation(childTransition, sizeConverter, (String) labelSlot, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(134101063);
                        composer.endGroup(false);
                        sizeAnimation = null;
                    }
                    TransitionAnimation offsetAnimation;
                    if (hasSizeChange) {
                        composer.startGroup(134174689);
                        StateKey offsetConverter = Widgets.intOffsetConverter;
                        Object labelSlot = composer.nextSlot();
                        if (labelSlot == empty) {
                            labelSlot = "Built-in InterruptionHandlingOffset";
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset");
                        }
                        offsetAnimation = TransitionFactory.createDeferredAnimation(childTransition, offsetConverter, (String) labelSlot, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(134345095);
                        composer.endGroup(false);
                        offsetAnimation = null;
                    }
                    boolean noSizeChange = !hasSizeChange;
                    float[] identityMatrix = Matrices.IDENTITY;
                    composer.startGroup(135150476);
                    composer.endGroup(false);
                    TransitionAnimation alphaAnimation;
                    if (enterSpecs.fade == null && exitSpecs.fade == null) {
                        composer.startGroup(-703709976);
                        composer.endGroup(false);
                        alphaAnimation = null;
                    } else {
                        composer.startGroup(-703879421);
                        StateKey floatConverter = Widgets.floatConverter;
                        Object labelSlot = composer.nextSlot();
                        if (labelSlot == empty) {
                            labelSlot = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        alphaAnimation = TransitionFactory.createDeferredAnimation(childTransition, floatConverter, (String) labelSlot, composer);
                        composer.endGroup(false);
                    }
                    composer.startGroup(-703472888);
                    composer.endGroup(false);
                    composer.startGroup(-703222904);
                    composer.endGroup(false);
                    boolean handlerChanged = composer.changedInstance(alphaAnimation) | composer.changed(enterValue)
                            | composer.changed(exitValue) | composer.changedInstance(null) | composer.changed(childTransition)
                            | composer.changedInstance(null);
                    Object handlerSlot = composer.nextSlot();
                    if (handlerChanged || handlerSlot == empty) {
                        handlerSlot = new TransitionHandler(alphaAnimation, childTransition, enterValue, exitValue);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    TransitionHandler handler = (TransitionHandler) handlerSlot;
                    boolean delayChanged = composer.changedBoolean(noSizeChange) | composer.changed(isEnabled);
                    Object delaySlot = composer.nextSlot();
                    if (delayChanged || delaySlot == empty) {
                        delaySlot = new DelayHelper(isEnabled, noSizeChange);
                        composer.updateRememberedValue(delaySlot);
                    }
                    Function layerBlock = (Function) delaySlot;
                    ModifierFactory baseModifier = ModifierFactory.INSTANCE;
                    Modifier transitionModifier = ComposeUtils2.layerBlock(baseModifier, layerBlock)
                            .then(new TransitionModifier(childTransition, sizeAnimation, offsetAnimation, enterValue, exitValue, isEnabled, handler))
                            .then(baseModifier);
                    composer.startGroup(-7432681);
                    composer.endGroup(false);
                    Modifier combined = modifier.then(transitionModifier.then(baseModifier));
                    Object clipSlot = composer.nextSlot();
                    if (clipSlot == empty) {
                        clipSlot = new ClipHolder(scope);
                        composer.updateRememberedValue(clipSlot);
                    }
                    ClipHolder clipHolder = (ClipHolder) clipSlot;
                    int keyHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalScope locals = composer.currentLocals();
                    Modifier materialized = LayoutNodeUtils.materialize(composer, combined);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory factory = Tokens.constructor;
                    // On first composition a node is created; later passes reuse it. The setters
                    // below then apply measure policy, locals, key hash and modifier to it.
                    // endGroup(true) closes this node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSnapshot2.updateNode(composer, Tokens.setMeasurePolicy, clipHolder);
                    ComposerSnapshot2.updateNode(composer, Tokens.setResolvedLocals, locals);
                    ComposerSnapshot2.updateKeyHash(composer, keyHash, Tokens.setKeyHash);
                    ComposerSnapshot2.runHook(composer, Tokens.applyOnAttach);
                    ComposerSnapshot2.updateNode(composer, Tokens.setModifier, materialized);
                    // content receives its own change bits, moved from bits 22-24 of dirty2 down
                    // to the group at 0x70.
                    content.invokeWithReceiver(scope, composer, dirty2 >> 18 & 0x70);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-runs this function with the original changed flags when the
            // scope is invalidated.
            scopeUpdate.block = new AnimateLambda(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changed);
        }
    }

    /**
     * Drives visibility from a Boolean transition labelled "AnimatedVisibility". The remembered
     * identity function is the visible predicate, so the transition's state itself decides
     * visibility.
     */
    public static final void animatedVisibility(boolean visible, Modifier modifier, EnterData enter, ExitData exit, String label,
            Sink3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1448730565);
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enter) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(exit) ? 2048 : 1024) : dirty) | 0x6000;
        String usedLabel;
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            Transition transition = TransitionFactory.updateTransition(visible, "AnimatedVisibility", composer, dirty2 & 0xe | 0x30, 0);
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerConstants.EMPTY) {
                nextSlot = NodeHook.IDENTITY;
                composer.updateRememberedValue(nextSlot);
            }
            Function identity = (Function) nextSlot;
            int shifted = dirty2 << 3;
            // Each group moves up one position (<< 3) because the callee takes the predicate in
            // front of modifier. For example, modifier's bits 0x70 land in 0x380.
            animatedVisibilityTransition(transition, identity, modifier, enter, exit, content, composer,
                    shifted & 0xe000 | (shifted & 0x380 | 0x30 | shifted & 0x1c00) | 0x30000);
            usedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            usedLabel = label;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AnimatedVisibilityRestart(visible, modifier, enter, exit, usedLabel, content, changed);
        }
    }

    public static final void animatedVisibilityDefault(boolean visible, Modifier modifier, EnterData enter, ExitData exit,
            String label, Sink3 content, Composer composer, int changed) {
        composer.startRestartGroup(234057107);
        int dirty = changed | (composer.changedBoolean(visible) ? 32 : 16) | 0x180 | (composer.changed(enter) ? 2048 : 1024)
                | (composer.changed(exit) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        String usedLabel;
        if (composer.shouldExecute(dirty & 1, (0x92491 & dirty) != 599184)) {
            Transition transition = TransitionFactory.updateTransition(visible, "AnimatedVisibility", composer, dirty >> 3 & 0xe | 0x30, 0);
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerConstants.EMPTY) {
                nextSlot = NodeHook.IDENTITY_SECONDARY;
                composer.updateRememberedValue(nextSlot);
            }
            Function identity = (Function) nextSlot;
            ModifierFactory baseModifier = ModifierFactory.INSTANCE;
            animatedVisibilityTransition(transition, identity, baseModifier, enter, exit, content, composer,
                    dirty & 0xe000 | (dirty & 0x1c00 | 0x1b0) | 0x30000);
            usedModifier = baseModifier;
            usedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedLabel = label;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AnimatedVisibilityDefaultRestart(visible, usedModifier, enter, exit, usedLabel, content, changed);
        }
    }

    public static final void animatedVisibilityTransition(Transition transition, Function visible, Modifier modifier,
            EnterData enter, ExitData exit, Sink3 content, Composer composer, int changed) {
        composer.startRestartGroup(1706321816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        int zero = 0;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int visibleBits = dirty & 0x70;
            int transitionBits = dirty & 0xe;
            // A group reading exactly 32 (visible) or 4 (transition) means that parameter changed;
            // only then is the ModifierFunction rebuilt.
            int keysChanged = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : zero);
            Object nextSlot = composer.nextSlot();
            SlotMarker empty = ComposerConstants.EMPTY;
            if (keysChanged != 0 || nextSlot == empty) {
                nextSlot = new ModifierFunction(visible, transition);
                composer.updateRememberedValue(nextSlot);
            }
            Modifier layoutModifier = ObjectEquality.layoutModifier(modifier, (TriFunction) nextSlot);
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == empty) {
                nextSlot2 = NodeSetter.DEFAULT_DISPOSE_BLOCK;
                composer.updateRememberedValue(nextSlot2);
            }
            // Bits keep their positions, except content's group moves from 0x70000 up to 0x1c00000
            // (<< 6) because animateEnterExit takes shouldDisposeBlock before content.
            animateEnterExit(transition, visible, layoutModifier, enter, exit, (Function2) nextSlot2, content, composer,
                    0x30000 | transitionBits | visibleBits | dirty & 0x1c00 | 0xe000 & dirty | dirty << 6 & 0x1c00000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda(transition, visible, modifier, enter, exit, content, changed);
        }
    }

    public static final SpringState rememberAnimatedSize(ListState state, float min, float max, RangeHolder range,
            Composer composer, int changed, int defaults) {
        Float minValue = min;
        Float maxValue = max;
        int dirty = changed & 0x3fe | 0x8000 | changed << 3 & 0x70000;
        Object nextSlot = composer.nextSlot();
        SlotMarker empty = ComposerConstants.EMPTY;
        // The SpringState is created once with the first state, bounds and range. Later bounds and
        // range reach it only through the side effect below.
        if (nextSlot == empty) {
            nextSlot = new SpringState(state, minValue, maxValue, range);
            composer.updateRememberedValue(nextSlot);
        }
        SpringState springState = (SpringState) nextSlot;
        boolean boundsChanged = ((dirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(maxValue) || (dirty & 0x180) == 256) | composer.changedInstance(range)
                | composer.changed(min);
        Object nextSlot2 = composer.nextSlot();
        if (boundsChanged || nextSlot2 == empty) {
            Function0Holder3 updater = new Function0Holder3(minValue, springState, maxValue, range, (byte) 12);
            composer.updateRememberedValue(updater);
            nextSlot2 = updater;
        }
        ComposeUtils.sideEffect((Task) nextSlot2, composer);
        boolean stateChanged = composer.changedInstance(state);
        Object nextSlot3 = composer.nextSlot();
        if (stateChanged || nextSlot3 == empty) {
            nextSlot3 = new Function2Holder(state, springState, (byte) 22);
            composer.updateRememberedValue(nextSlot3);
        }
        // Keyed on springState; the effect is rebuilt when state changes.
        ComposeUtils.disposableEffect(springState, (Function) nextSlot3, composer);
        return springState;
    }

    /**
     * Returns the indexes of pinned items outside the interval range first. It then returns every
     * index from the smallest interval start to the largest end, capped at itemCount - 1,
     * including gaps between intervals. Example: intervals 3..5 and 8..10 with 9 items give the
     * range 3..8; a pinned item at 1 then gives [1, 3, 4, 5, 6, 7, 8].
     */
    public static final List collectChangedIndices(ItemProvider provider, PinnedItems pinned, LayoutInfoHolder layoutInfo) {
        MutableVector intervals = layoutInfo.intervals;
        int intervalCount = intervals.size;
        int index = 0;
        if ((intervalCount != 0 ? 1 : 0) == 0 && pinned.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>();
        IntProgression range;
        if (layoutInfo.intervals.size != 0) {
            Object emptyRange = IntRangeProgression.EMPTY;
            int count = intervals.size;
            if (count == 0) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] content = intervals.content;
            int minIndex = ((Interval) content[0]).start;
            for (int i = 0; i < count; i++) {
                int start = ((Interval) content[i]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // A negative smallest start is rejected.
            if (minIndex < 0) {
                Preconditions.throwIllegalArgument("negative minIndex");
            }
            int count2 = intervals.size;
            if (count2 == 0) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] content2 = intervals.content;
            int maxIndex = ((Interval) content2[0]).end;
            for (int i = 0; i < count2; i++) {
                int end = ((Interval) content2[i]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // With no items, last becomes -1 and the range is empty.
            int last = Math.min(maxIndex, provider.getItemCount() - 1);
            range = new IntRangeProgression(minIndex, last, 1);
        } else {
            range = IntRangeProgression.EMPTY;
        }
        int size = pinned.items.size();
        for (; index < size; index++) {
            RefCountedItem item = (RefCountedItem) pinned.get(index);
            Object key = item.key;
            // Pinned items are looked up again by key, since their index may have moved. Results
            // outside 0..itemCount-1 are dropped.
            int itemIndex = ComposeUtils.findIndexByKey(item.index, provider, key);
            int first = range.first;
            if ((itemIndex > range.last || first > itemIndex) && itemIndex >= 0 && itemIndex < provider.getItemCount()) {
                result.add(Integer.valueOf(itemIndex));
            }
        }
        int current = range.first;
        int last = range.last;
        if (current <= last) {
            while (true) {
                result.add(Integer.valueOf(current));
                if (current == last) {
                    return result;
                }
                current++;
            }
        }
        return result;
    }

    /**
     * Any level of 1 or more passes; 0 and negatives are reported through illegalArgument.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Checks.illegalArgument(StringSuffix.concat(parallelism, "Expected positive parallelism level, but got "));
    }
}
