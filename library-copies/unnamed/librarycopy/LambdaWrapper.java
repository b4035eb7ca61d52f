package unnamed.librarycopy;

import unnamed.*;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library code that the compiler merged into LambdaWrapper (Compose ui alignment lines, focus move, window-insets
 * rulers, span styles, drag-and-drop traversal, graphics layer clip/draw, text input sessions, graphics layer shadow properties, semantics role/description, future cancel and
 * continuation failure). The build uses the
 * real libraries; this copy stays out of it.
 */
public final class LambdaWrapper extends Lambda implements Function1 {
    private final AtomicBoolean fired = new AtomicBoolean(false);

    public final Object invokeLibraryKinds(Object it) {
        switch (this.kind) {
            case 0: {
                AlignmentOwner alignmentOwner = (AlignmentOwner) it;
                AlignmentVisitor visitor = (AlignmentVisitor) this.target;
                // Owners with place order Integer.MAX_VALUE are skipped. Dirty alignment lines are
                // recomputed by layoutChildren before they are read.
                if (alignmentOwner.getPlaceOrder() != Integer.MAX_VALUE) {
                    if (alignmentOwner.getAlignmentLines().dirty) {
                        alignmentOwner.layoutChildren();
                    }
                    for (Object item : alignmentOwner.getAlignmentLines().values.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        visitor.addLine((AlignmentMark) entry.getKey(), ((Number) entry.getValue()).intValue(), alignmentOwner.getInnerCoordinator());
                    }
                    // Walks up the wrappedBy chain until it reaches the visitor owner's inner
                    // coordinator, adding each level's lines at that level's position. If the
                    // chain ends in null before a match, equals throws.
                    Coordinator coordinator = alignmentOwner.getInnerCoordinator().wrappedBy;
                    while (!coordinator.equals(visitor.owner.getInnerCoordinator())) {
                        for (Object key : visitor.linesOf(coordinator).keySet()) {
                            AlignmentMark line = (AlignmentMark) key;
                            visitor.addLine(line, visitor.positionOf(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ((FocusTargetState) it).moveFocus(((FocusMove) this.target).value);
            case 2: {
                InsetsPlacement placement = (InsetsPlacement) it;
                KeyFocusHandler keyFocusHandler = (KeyFocusHandler) this.target;
                ViewHost viewHostOwner = keyFocusHandler.owner;
                // Nothing is provided while no inset types are active.
                if (viewHostOwner.getInsetsListener().activeTypes.getCount() > 0) {
                    RulerMap rulerMap = InsetsRulers.rulerMap;
                    long size = placement.getCoordinates().getSize();
                    InsetsTypeMap insetsMap = viewHostOwner.getInsetsListener().insetsMap;
                    // size packs two ints into the high and low 32 bits. For example, (5L << 32) |
                    // 7 splits into 5 and 7.
                    int i = (int) (size >> 32);
                    int i2 = (int) (size & 4294967295L);
                    for (InsetsType insetsType : InsetsRulers.types) {
                        InsetsValues insetsValues = (InsetsValues) insetsMap.lookup(insetsType);
                        InsetsRulers.applyRuler(placement, ((InsetsTypeImpl) insetsType).firstRuler, insetsValues.firstInsets, i, i2);
                        // The first ruler is applied before the second. The source and target
                        // rulers are applied only while the insets are animating.
                        if (((Boolean) insetsValues.animating.getValue()).booleanValue()) {
                            InsetsRulers.applyRuler(placement, insetsValues.sourceRuler, insetsValues.sourceInsets, i, i2);
                            InsetsRulers.applyRuler(placement, insetsValues.targetRuler, insetsValues.targetInsets, i, i2);
                        }
                        InsetsRulers.applyRuler(placement, ((InsetsTypeImpl) insetsType).secondRuler, insetsValues.secondInsets, i, i2);
                    }
                    StateList rects = viewHostOwner.getInsetsListener().rects;
                    if (rects.isNotEmpty()) {
                        RulerList rulers = viewHostOwner.getInsetsListener().rulers;
                        Object[] items = rects.items;
                        int count = rects.size;
                        // rects and rulers are parallel by index, so rulers must hold at least
                        // count entries.
                        for (int i4 = 0; i4 < count; i4++) {
                            ValueHolder holder = (MutableValueHolder) items[i4];
                            RectRulers rectRulers = (RectRulers) rulers.get(i4);
                            Rect rect = (Rect) holder.getValue();
                            placement.provide(rectRulers.getLeft(), rect.left);
                            placement.provide(rectRulers.getTop(), rect.top);
                            placement.provide(rectRulers.getRight(), rect.right);
                            placement.provide(rectRulers.getBottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                return ((StyleResolver) this.target).resolve(((StyledSpan) it).style);
            case 4:
                return ComposeHelpers2.fromResources((StyledSpan) it, (Resources) this.target);
            case 5: {
                DisposableOwner disposableOwner = (DisposableOwner) this.target;
                return new DisposeAction(disposableOwner, (byte) 1);
            }
            case 6:
                ((ModifierHost) this.target).onEvent((EventPayload) it);
                return Unit.INSTANCE;
            case 7: {
                BoundingBox boundingBox = (BoundingBox) it;
                ScopedNode listenerBinding = (ListenerBinding) this.target;
                if (listenerBinding.attached) {
                    BuildersKt.launch(listenerBinding.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DummyTrafficLoop(listenerBinding, boundingBox, null, (byte) 5));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DrawingScope drawingScope = (DrawingScope) it;
                ((DrawBlock) this.target).invoke(drawingScope);
                drawingScope.drawContent();
                return Unit.INSTANCE;
            }
            case 9: {
                LabColor labColor = (LabColor) it;
                float f = labColor.lightness;
                // Lightness and alpha are clamped to [0, 1], and a and b to [-0.5, 0.5], before
                // conversion into the target colour space. For example, lightness 1.2 becomes 1.0
                // and axisA -0.7 becomes -0.5.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                float f2 = labColor.axisA;
                if (f2 < -0.5f) {
                    f2 = -0.5f;
                }
                if (f2 > 0.5f) {
                    f2 = 0.5f;
                }
                float f3 = labColor.axisB;
                if (f3 < -0.5f) {
                    f3 = -0.5f;
                }
                if (f3 > 0.5f) {
                    f3 = 0.5f;
                }
                float f4 = labColor.alpha;
                if (f4 < 0.0f) {
                    f4 = 0.0f;
                }
                if (f4 > 1.0f) {
                    f4 = 1.0f;
                }
                return new PackedColor(PackedColor.convert(ColorFactory.create(f, f2, f3, f4, ColorSpaceSet.labSpace), (ColorSpaceDef) this.target));
            }
            case 11: {
                DragTargetNode dragTargetNode = (DragTargetNode) it;
                // Detached nodes skip their subtree.
                if (!dragTargetNode.node.attached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                DragTargetNode activeChild = dragTargetNode.activeChild;
                TraversalAction continueAction = TraversalAction.ContinueTraversal;
                // The active child is checked with a new kind-11 wrapper over the same target. Its
                // descendants are traversed only if the child itself returns ContinueTraversal.
                if (activeChild != null) {
                    TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                    LambdaWrapper lambdaWrapper = new LambdaWrapper(taggedWrapper, (byte) 11);
                    if (lambdaWrapper.invoke(activeChild) == continueAction) {
                        ActionRunner2.traverseDescendants(activeChild, lambdaWrapper);
                    }
                }
                // This node's activeChild and pendingEvent are cleared whether or not a child was
                // visited.
                dragTargetNode.activeChild = null;
                dragTargetNode.pendingEvent = null;
                return continueAction;
            }
            case 12:
                // fired is held per wrapper, so only the first call on each kind-12 wrapper
                // resumes its continuation.
                if (this.fired.compareAndSet(false, true)) {
                    ((ContinuationHandle) this.target).resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 13: {
                GraphicsLayerHelper graphicsLayerHelper = (GraphicsLayerHelper) it;
                Resource resource = (Resource) this.target;
                ClipPath clipPath = resource.clipPath;
                // The layer is clipped only when clipping is enabled, an outline exists and the
                // path is non-null. In every other case it is drawn unclipped.
                if (!resource.clipEnabled || !resource.hasOutline || clipPath == null) {
                    resource.drawLayer(graphicsLayerHelper);
                } else {
                    DataSource drawContext = graphicsLayerHelper.getDrawContext();
                    long savedSize = drawContext.getSize();
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // does not remain if drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        NodeProviderHolder nodeProviderHolder = (NodeProviderHolder) drawContext.delegate;
                        ((DataSource) nodeProviderHolder.provider).getCanvas().clipPath(clipPath);
                        resource.drawLayer(graphicsLayerHelper);
                    } finally {
                        LongHashes.restore(drawContext, savedSize);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                GraphicsLayerHelper graphicsLayerHelper2 = (GraphicsLayerHelper) it;
                LayerDrawer layerDrawer = (LayerDrawer) this.target;
                LayerCanvas layerCanvas = graphicsLayerHelper2.getDrawContext().getCanvas();
                LayerDrawBlock drawBlock = layerDrawer.drawBlock;
                // A null drawBlock draws nothing.
                if (drawBlock != null) {
                    drawBlock.draw(layerCanvas, (Resource) graphicsLayerHelper2.getDrawContext().layer);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ModifierNode2 modifierNode2 = (ModifierNode2) it;
                ChainedCallback chainedCallback = (ChainedCallback) this.target;
                // The wrapper's own callback runs before the chained next one.
                chainedCallback.invoke(modifierNode2);
                Function1 next = chainedCallback.next;
                if (next != null) {
                    next.invoke(modifierNode2);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SessionSlot sessionSlot = (SessionSlot) it;
                SessionConnection connection = sessionSlot.connection;
                // The connection is closed and cleared before the slot is removed from the session
                // list.
                if (connection != null) {
                    connection.closeConnection();
                    sessionSlot.connection = null;
                }
                InputSessionManager sessionManager = (InputSessionManager) this.target;
                RequestVector requestVector = sessionManager.sessions;
                Object[] content = requestVector.content;
                int count = requestVector.size;
                int index = 0;
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    // Linear search using areEqual. Only the first match is removed, and a missing
                    // slot leaves the list unchanged.
                    if (Intrinsics.areEqual((SessionEntry) content[index], sessionSlot)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    requestVector.removeAt(index);
                }
                // Input stops whenever the list ends up empty, even if this slot was not in it.
                if (requestVector.size == 0) {
                    sessionManager.host.stopInput();
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((CancellableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
            case 18:
                ((RequestVector) this.target).add((QueuedRequest) it);
                // Kinds 18 and 22 return TRUE after adding, not UnitResult.
                return Boolean.TRUE;
            case 19:
                ((TouchHandler) ((LazyHandler) this.target).get()).onTouch((MotionEvent) it);
                return Unit.INSTANCE;
            case 20:
                EventProps.setRole((ViewEvent) it, ((RoleValue) this.target).value);
                return Unit.INSTANCE;
            case 21:
                EventProps.setContentDescription((ViewEvent) it, (String) this.target);
                return Unit.INSTANCE;
            case 22:
                ((List) it).add((Float) ((StatsSupplier) this.target).get());
                return Boolean.TRUE;
            case 23: {
                LayerProperties layerProperties = (LayerProperties) it;
                ShadowSpec shadowSpec = (ShadowSpec) this.target;
                // A fixed elevation of 3 is scaled by density, so a density of 2.0 gives 6.0.
                layerProperties.setShadowElevation(layerProperties.density.getDensity() * 3.0f);
                layerProperties.setShape(shadowSpec.shape);
                layerProperties.setClip(shadowSpec.clip);
                layerProperties.setAmbientShadowColor(shadowSpec.ambientColor);
                layerProperties.setSpotShadowColor(shadowSpec.spotColor);
                return Unit.INSTANCE;
            }
            case 24: {
                LayerProperties layerProperties2 = (LayerProperties) it;
                LayerSpec layerSpec = (LayerSpec) this.target;
                layerProperties2.setScaleX(layerSpec.scaleX);
                layerProperties2.setScaleY(layerSpec.scaleY);
                layerProperties2.setAlpha(layerSpec.alpha);
                // Translation is always reset to zero here, whatever the spec holds.
                layerProperties2.setTranslationX(0.0f);
                layerProperties2.setTranslationY(0.0f);
                layerProperties2.setShadowElevation(layerSpec.shadowElevation);
                float f5 = layerSpec.rotation;
                // Rotation, camera distance and compositing mode are written directly. Each sets
                // its own dirty bit only when its value actually changes.
                if (layerProperties2.rotation != f5) {
                    layerProperties2.dirtyFlags |= 1024;
                    layerProperties2.rotation = f5;
                }
                float f6 = layerSpec.cameraDistance;
                if (layerProperties2.cameraDistance != f6) {
                    layerProperties2.dirtyFlags |= 2048;
                    layerProperties2.cameraDistance = f6;
                }
                layerProperties2.setTransformOrigin(layerSpec.transformOrigin);
                layerProperties2.setShape(layerSpec.shape);
                layerProperties2.setClip(layerSpec.clip);
                layerProperties2.setAmbientShadowColor(layerSpec.ambientColor);
                layerProperties2.setSpotShadowColor(layerSpec.spotColor);
                byte b = layerSpec.compositingMode;
                if (layerProperties2.compositingMode != b) {
                    layerProperties2.dirtyFlags |= 524288;
                    layerProperties2.compositingMode = b;
                }
                return Unit.INSTANCE;
            }
            // Handles every kind outside 0 to 24. The continuation is cleared after failing, so a
            // second call does not fail it again.
            default: {
                Throwable th = (Throwable) it;
                PendingAwait pendingAwait = (PendingAwait) this.target;
                AwaitContinuation continuation = pendingAwait.continuation;
                if (continuation != null) {
                    continuation.fail(th);
                }
                pendingAwait.continuation = null;
                return Unit.INSTANCE;
            }
        }
    }
}
