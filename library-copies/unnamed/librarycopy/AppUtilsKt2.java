package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library code that the compiler merged into AppUtilsKt2 (Compose ui semantics node collection, Compose foundation text hit testing, selection handles and handle popup, hoverable/onPlaced/drawWithContent modifiers, interaction state, lazy-layout key/pinned-item helpers, Material3 VerticalDivider and BorderStroke, Compose runtime effect helpers, kotlinx.coroutines Channel() and flow map, Kotlin stdlib list builder, Guava IntMath).
 * The build uses the real libraries; this copy stays out of it.
 */
public abstract class AppUtilsKt2 {
    public static final DefaultHolder defaultHolder;
    public static final ComparatorLambdas numberComparator;
    public static final BoundingBox defaultRect;

    static {
        defaultHolder = new DefaultHolder();
        numberComparator = new ComparatorLambdas((byte) 5);
        defaultRect = new BoundingBox(0.0F, 0.0F, 10.0F, 10.0F);
    }

    /**
     * Keeps index while it still holds key; otherwise moves to key's current index, so a key moved
     * from 3 to 5 gives 5. A null key, no items, or a key that is not found returns index
     * unchanged.
     */
    public static final int findIndexOrDefault(int index, IndexedCollection items, Object key) {
        int found;
        if (key == null || items.getItemCount() == 0 || ((index < items.getItemCount() && key.equals(items.getKey(index))) || (found = items.getIndex(key)) == -1)) {
            return index;
        }
        return found;
    }

    public static final ModifierChain applyIfEnabled(ModifierChain modifier, boolean enabled, CoroutineScopeProvider scopeProvider) {
        return modifier.then(enabled ? new CoroutineScopeModifier(scopeProvider) : EmptyPaddingValues.INSTANCE);
    }

    /**
     * Starts with the whole root rectangle uncovered and lets clipAndCollectNodes shrink it. When
     * the root is not placed and attached it returns the shared EMPTY map rather than a new one,
     * so that result must not be written to.
     */
    public static final IntKeyMap collectUncoveredNodesMap(SemanticsOwner semanticsOwner, Function skipNode) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            SemanticsNode root = semanticsOwner.getRoot();
            LayoutNode layoutNode = root.layoutNode;
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                IntKeyMap nodes = new IntKeyMap(48);
                RegionHolder regionHolder = new RegionHolder((byte) 14);
                IntRect rootRect = ButtonContent.toIntRect(root.boundsInRoot());
                ((Region) regionHolder.value).set(rootRect.left, rootRect.top, rootRect.right, rootRect.bottom);
                clipAndCollectNodes(regionHolder, root, nodes, skipNode, root, new RegionHolder((byte) 14));
                return nodes;
            }
            IntKeyMap emptyMap = EmptyMapHolder.EMPTY;
            emptyMap.getClass();
            return emptyMap;
        } finally {
            // The section is ended in finally, so every beginSection stays paired even when
            // collection throws.
            Trace.endSection();
        }
    }

    /**
     * Records each visible semantics node in nodes, keyed by id with the root under -1. Each node
     * is clipped against uncoveredHolder, the part of the root that no node visited so far has
     * claimed. A node is handled only while something is still uncovered (the root always is) and
     * only if its layout node is placed and attached or it is a merging child.
     */
    public static final void clipAndCollectNodes(RegionHolder uncoveredHolder, SemanticsNode root, IntKeyMap nodes, Function skipNode, SemanticsNode node, RegionHolder nodeRegionHolder) {
        BoundingBox bounds;
        int rootId = root.id;
        // nodeRegionHolder is one scratch region shared by the whole recursion. Every call
        // overwrites it, so its bounds must be read before recursing into the children.
        Region region = (Region) nodeRegionHolder.value;
        LayoutNode layoutNode = node.layoutNode;
        int nodeId = node.id;
        boolean notAttached = !layoutNode.isPlaced() || !layoutNode.isAttached();
        Region uncovered = (Region) uncoveredHolder.value;
        if ((!uncovered.isEmpty() || nodeId == rootId) && (!notAttached || node.isMergingChild)) {
            KeyInputNode modifierNode = node.getModifierNode();
            if (modifierNode == null) {
                bounds = ((NodeCoordinatorHolder) layoutNode.coordinatorHolder.outer).getBounds();
            } else {
                AbstractModifierNode outerNode = ((AbstractModifierNode) modifierNode).node;
                ConfigHolder config = node.config;
                SemanticsKey boundsKey = SemanticsActionKeys.BOUNDS_KEY;
                Object boundsValue = config.map.get(boundsKey);
                // With a BOUNDS_KEY entry the node's own coordinator bounds are used. Otherwise
                // the bounds are mapped through the coordinator returned by coordinatorOf.
                boolean useOwnBounds = ((boundsValue == null ? null : boundsValue) != null) | false;
                // A detached modifier node contributes zero bounds, which then intersect nothing.
                if (!outerNode.node.isAttached) {
                    bounds = BoundingBox.ZERO;
                } else if (!useOwnBounds) {
                    LayoutLike coordinator = ComposeUtils.requireCoordinator(outerNode, 8);
                    bounds = ButtonContent.coordinatorOf(coordinator).boundsIn(coordinator, true);
                } else {
                    bounds = ComposeUtils.requireCoordinator(outerNode, 8).getBounds();
                }
            }
            IntRect nodeRect = ButtonContent.toIntRect(bounds);
            region.set(nodeRect.left, nodeRect.top, nodeRect.right, nodeRect.bottom);
            // the root is stored under -1
            int key = nodeId == rootId ? -1 : nodeId;
            // op returns false when the intersection is empty, and the region then holds that
            // empty result.
            if (region.op(uncovered, Region.Op.INTERSECT)) {
                Rect clipped = region.getBounds();
                int left = clipped.left;
                int top = clipped.top;
                int right = clipped.right;
                int bottom = clipped.bottom;
                nodes.put(key, new SelectionHandleEvent(node, new IntRect(left, top, right, bottom)));
                List children = SemanticsNode.getChildren(4, node);
                // Children are walked from last to first, so a later child removes its area from
                // uncovered before an earlier sibling is clipped.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!((Boolean) skipNode.invoke(children.get(index))).booleanValue()) {
                        clipAndCollectNodes(uncoveredHolder, root, nodes, skipNode, (SemanticsNode) children.get(index), nodeRegionHolder);
                    }
                }
                // The node's full rectangle is subtracted only after its children ran, so they
                // still see its area while earlier siblings do not.
                if (hasUnmergedDescendantMarker(node)) {
                    uncovered.op(nodeRect.left, nodeRect.top, nodeRect.right, nodeRect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
                return;
            }
            if (!node.isMergingChild) {
                // The root is kept even with no uncovered area left. Other nodes that are not
                // merging children are dropped.
                if (key == -1) {
                    Rect clipped = region.getBounds();
                    int left = clipped.left;
                    int top = clipped.top;
                    int right = clipped.right;
                    int bottom = clipped.bottom;
                    nodes.put(key, new SelectionHandleEvent(node, new IntRect(left, top, right, bottom)));
                    return;
                }
                return;
            }
            SemanticsNode parent = node.getParent();
            // A merging child with nothing uncovered reports its parent's bounds in the root. When
            // there is no placed parent it reports defaultRect, 0,0 to 10,10.
            BoundingBox parentBounds = (parent == null || (layoutNode = parent.layoutNode) == null || !layoutNode.isPlaced()) ? defaultRect : parent.boundsInRoot();
            IntRect parentRect = ButtonContent.toIntRect(parentBounds);
            nodes.put(key, new SelectionHandleEvent(node, parentRect));
        }
    }

    /**
     * position packs x as float bits in the high 32 bits and y in the low 32, as packPoint builds
     * it. Returns -1 when the point lies outside the found line, or outside 0 to width, with each
     * bound widened by the slop on both sides.
     */
    public static final int hitTestLine(ParagraphLayout paragraph, long position, SizeProvider slopProvider) {
        int line;
        // A null slopProvider means no widening.
        float slop = slopProvider != null ? slopProvider.getSlop() : 0.0f;
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        line = paragraph.lineForY(y);
        if (y < paragraph.lineTop(line) - slop || y > paragraph.lineBottom(line) + slop || Float.intBitsToFloat((int) (position >> 32)) < (-slop) || Float.intBitsToFloat((int) (position >> 32)) > paragraph.width + slop) {
            return -1;
        }
        return line;
    }

    public static final int hitTestOffset(TextFieldState2 fieldState, long position, SizeProvider slopProvider) {
        TextLayout textLayout = fieldState.getLayoutResult();
        if (textLayout != null) {
            ParagraphLayout paragraph = textLayout.input.paragraph;
            LayoutCoordinates coordinates = fieldState.getCoordinates();
            if (coordinates != null) {
                long local = coordinates.toLocal(position);
                int line = hitTestLine(paragraph, local, slopProvider);
                if (line != -1) {
                    float top = paragraph.lineTop(line);
                    // y is moved to the middle of the hit line, so offsetForPosition resolves
                    // within that line even for points in the slop margin.
                    return paragraph.offsetForPosition(Offset.withY(local, (paragraph.lineBottom(line) + top) / 2.0f, 1));
                }
            }
        }
        return -1;
    }

    public static final long getCursorRange(TextFieldState2 fieldState, BoundingBox rect, int granularity) {
        Checks mode = Dispatchers.defaultMode;
        TextLayout textLayout = fieldState.getLayoutResult();
        ParagraphLayout paragraph = textLayout != null ? textLayout.input.paragraph : null;
        LayoutCoordinates coordinates = fieldState.getCoordinates();
        // The rect is shifted by the local position of the origin, so it is expressed in the
        // paragraph's coordinates. Without a layout or coordinates the result is TextRange.ZERO.
        return (paragraph == null || coordinates == null) ? TextRange.ZERO : paragraph.rangeForRect(rect.translate(coordinates.toLocal(0L)), granularity, mode);
    }

    /**
     * Spans from the start of the range under startRect to the end of the range under endRect.
     * Returns ZERO if either range is collapsed.
     */
    public static final long getRangeSpan(TextFieldState2 fieldState, BoundingBox startRect, BoundingBox endRect, int granularity) {
        long cursorRange = getCursorRange(fieldState, startRect, granularity);
        if (TextRange.isCollapsed(cursorRange)) {
            return TextRange.ZERO;
        }
        long endRange = getCursorRange(fieldState, endRect, granularity);
        if (TextRange.isCollapsed(endRange)) {
            return TextRange.ZERO;
        }
        int start = (int) (cursorRange >> 32);
        int end = (int) (endRange & 4294967295L);
        return GeometryUtilsKt.packInts(Math.min(start, start), Math.max(end, end));
    }

    /**
     * True where the text direction changes at offset. Inside a line this compares offset-1 with
     * offset; at a line's start or end it compares the paragraph direction with the character's.
     */
    public static final boolean isBoundaryOffset(TextLayoutInput layoutInput, int offset) {
        ParagraphLayout paragraph = layoutInput.paragraph;
        int line = paragraph.lineForOffset(offset);
        if (offset != layoutInput.lineStart(line) && offset != paragraph.lineEnd(line, false) ? layoutInput.directionAt(offset) != layoutInput.directionAt(offset - 1) : layoutInput.paragraphDirectionAt(offset) != layoutInput.directionAt(offset)) {
            return true;
        }
        return false;
    }

    public static final boolean hasCustomSemantics(SemanticsNode semanticsNode) {
        boolean transparent;
        LayoutLike coordinator = semanticsNode.getCoordinator();
        MapStorage map = semanticsNode.config.map;
        if (coordinator != null) {
            transparent = coordinator.isTransparent();
        } else {
            transparent = false;
        }
        return transparent || map.containsKey(SemanticsKeys.HIDDEN) || map.containsKey(SemanticsKeys.INVISIBLE);
    }

    /**
     * True when a visible node merges its descendants or carries any key flagged
     * isImportantForAccessibility. A hidden, invisible or transparent node is always false,
     * whatever its keys.
     */
    public static final boolean hasUnmergedDescendantMarker(SemanticsNode semanticsNode) {
        if (hasCustomSemantics(semanticsNode)) {
            return false;
        }
        ConfigHolder configHolder = semanticsNode.config;
        if (configHolder.mergesDescendants) {
            return true;
        }
        MapStorage mapStorage = configHolder.map;
        Object[] keys = mapStorage.keys;
        Object[] values = mapStorage.values;
        long[] metadata = mapStorage.metadata;
        int lastGroup = metadata.length - 2;
        // walks the map's metadata groups, eight slots each, and checks every occupied slot
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // True for a group with at least one occupied slot. A group whose eight bytes are
                // all empty or deleted markers is skipped whole.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group but the last scans 8 slots and the last scans 7. The slots != 8
                    // check then ends the loop.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A low byte below 128 marks an occupied slot. The word is shifted one
                        // byte per slot.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            Object value = values[index];
                            if (((SemanticsKey) key).isImportantForAccessibility) {
                                return true;
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return false;
    }

    /**
     * Character types 20 to 24 are dash, start, end, connector and other punctuation; 29 and 30
     * are initial and final quotes.
     */
    public static final boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Also counts 160, the no-break space, which Character.isWhitespace excludes.
     */
    public static final boolean isWhitespaceChar(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Excludes line and paragraph separators (types 13 and 14) and code point 10. Other
     * whitespace, such as a tab or carriage return, passes.
     */
    public static final boolean isNonLineBreakWhitespace(int codePoint) {
        if (isWhitespaceChar(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final TaggedHolder flowOfLazy(Function2 block, Function1 transform) {
        LazyFlowSource source = new LazyFlowSource(block);
        ColumnLayouts.markUsed(1, transform);
        return new TaggedHolder(source, transform, (byte) 26);
    }

    /**
     * The mode is fixed at UNNECESSARY, so value must be an exact power of two. 8 returns 3 and 1
     * returns 0, while 6 throws ArithmeticException. Zero or a negative value goes to
     * ErrorLog.fail.
     */
    public static int log2Ceil(int value) {
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        if (value > 0) {
            switch (roundingMode) {
                case UNNECESSARY:
                    if (((value > 0 ? 1 : 0) & ((value - 1 & value) != 0 ? 0 : 1)) == 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(value - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int leadingZeros = Integer.numberOfLeadingZeros(value);
                        return 31 - leadingZeros + ((((-1257966797) >>> leadingZeros) - value) >>> 31);
                    }
                default:
                    throw new AssertionError();
            }
            return 31 - Integer.numberOfLeadingZeros(value);
        }
        ErrorLog.fail(Strings.build("x (", value, ") must be > 0"));
        return 0;
    }

    public static final ModifierChain withOnPlaced(ModifierChain modifier, Function1 onPlaced) {
        return modifier.then(new OffsetPxElement(onPlaced));
    }

    public static final SolidBrushValue makeStroke(float width, long color) {
        return new SolidBrushValue(width, new SolidColor(color));
    }

    /**
     * defaults is a bitmask of omitted arguments. Bit 1 sets capacity to 0, bit 2 sets the
     * overflow policy to SUSPEND, and bit 4 clears onUndeliveredElement.
     */
    public static DefaultChannel createChannel(int capacity, Context2 onBufferOverflow, Function onUndeliveredElement, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaults & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        // The special capacities follow kotlinx.coroutines: -2 BUFFERED, -1 CONFLATED, 0
        // RENDEZVOUS and Integer.MAX_VALUE UNLIMITED. Any other value is a plain buffer size.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new DefaultChannel(capacity, onUndeliveredElement);
                        }
                        return new BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement);
                    }
                    return new DefaultChannel(Integer.MAX_VALUE, onUndeliveredElement);
                }
                if (onBufferOverflow == suspend) {
                    return new DefaultChannel(0, onUndeliveredElement);
                }
                // A rendezvous with a non-suspending overflow policy becomes a one-slot buffer.
                return new BufferedChannel(1, onBufferOverflow, onUndeliveredElement);
            }
            if (onBufferOverflow == suspend) {
                // CONFLATED is a one-slot buffer that drops the oldest element.
                return new BufferedChannel(1, Context2.DROP_OLDEST, onUndeliveredElement);
            }
            ErrorLog.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (onBufferOverflow == suspend) {
            Object sentinel = DefaultChannel.SENTINEL;
            ChannelFactoryHolder.FACTORY.getClass();
            // BUFFERED takes its size from ChannelDefaults.capacity.
            int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            return new DefaultChannel(defaultCapacity, onUndeliveredElement);
        }
        return new BufferedChannel(1, onBufferOverflow, onUndeliveredElement);
    }

    public static final void rememberLatest(Object key, Function1 block, Composer composer) {
        EffectsKt.DisposableEffect(key, block, composer, 0);
    }

    public static final void rememberLatestPair(Object key1, Object key2, Function1 block, Composer composer) {
        // Both changed calls always run, since | does not short-circuit. This keeps the composer's
        // stored keys in step.
        EffectsKt.DisposableEffect(key1, key2, block, composer, 0);
    }

    public static final void rememberLatestArray(Object[] keys, Function1 block, Composer composer) {
        EffectsKt.DisposableEffect(Arrays.copyOf(keys, keys.length), block, composer, 0);
    }

    public static final void InfoChip(RenderStateHolder state, ModifierFactoryHolder alignment, Sink3 content, Composer composer, int changed) {
        composer.startGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // dirty & 147 equals 146 only when all three parameters are marked unchanged (2, 16 and
        // 128) and bit 1 is clear. Only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changed(state)) ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ChipLambda(alignment, state);
                composer.updateRememberedValue(rememberedValue);
            }
            DialogHost.show((ChipLambda) rememberedValue, null, new WindowFlags(false, SecureMode.Inherit, false), content, composer, ((dirty << 3) & 7168) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new InfoChipLambda(state, alignment, content, changed, (byte) 0));
        }
    }

    public static final void AnimatedGradientBox(ModifierChain modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startGroup(75144485);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int dirtyAll = dirty | 48 | ((defaults & 4) == 0 && composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyPaddingValues.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    thickness = FloatDefaults.value;
                }
                if ((defaults & 4) != 0) {
                    color = ColorKeys.read(LayoutNodeUtils.LOCAL_TIME, composer);
                    dirtyAll &= -897;
                }
            }
            composer.endDefaults();
            ModifierChain sized = SizeModifiers.fillWidth(SizeModifiers.weight(currentModifier, 1.0f), thickness);
            int invalid = (((dirtyAll & 896) ^ 384) <= 256 || !composer.changed(color)) && (dirtyAll & 384) != 256 ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new AnimatedBoxEffect(thickness, color);
                composer.updateRememberedValue(rememberedValue);
            }
            LayoutNodeUtils.Layout(0, composer, (Function) rememberedValue, sized);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AnimatedBoxLambda(currentModifier, thickness, color, changed, defaults);
        }
    }

    public static final void rememberEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        Params context = composer.compositionContext;
        // | rather than || makes the composer record both keys on every pass.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new EffectHolder(context, block);
            composer.updateRememberedValue(rememberedValue);
        }
        LaunchedEffectImpl holder = (LaunchedEffectImpl) rememberedValue;
    }

    public static final void rememberEffectTriple(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        Params context = composer.compositionContext;
        // | rather than || makes the composer record all three keys on every pass.
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new EffectHolder(context, block);
            composer.updateRememberedValue(rememberedValue);
        }
        EffectHolder holder = (EffectHolder) rememberedValue;
    }

    /**
     * Stores x in the high 32 bits and y in the low 32 as raw float bits. The mask stops y's sign
     * bit from filling the high half.
     */
    public static final long packPoint(PointF point) {
        long packedX = ((long) Float.floatToRawIntBits(point.x)) << 32;
        return packedX | (((long) Float.floatToRawIntBits(point.y)) & 4294967295L);
    }

    public static final void DirectionalBox(RenderStateHolder state, boolean isStartHandle, BlockDirection direction, boolean handlesCrossed, long offset, float size, ModifierChain modifier, Composer composer, int changed) {
        composer.startGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The offset parameter is always marked unchanged with 8192.
            dirty |= 8192;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long currentOffset;
        // 533650 is the unchanged marks 2, 16, 128, 1024, 8192 and 524288 together.
        if (composer.shouldExecute(dirty & 1, (533651 & dirty) != 533650)) {
            composer.startDefaults();
            int dirtyAll;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAll = dirty & -57345;
            } else {
                dirtyAll = dirty & -57345;
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            BlockDirection rtl = BlockDirection.Rtl;
            BlockDirection ltr = BlockDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                SemanticsKey defaultKey = SemanticsDefaults.DEFAULT_KEY;
                // The start handle is the left one in LTR text when the handles have not crossed,
                // and in RTL text when they have. The end handle takes the other side.
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                SemanticsKey defaultKey = SemanticsDefaults.DEFAULT_KEY;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HandleAlignment alignment = isLeft ? LaunchUtils.TOP_RIGHT : LaunchUtils.TOP_LEFT;
            int stateBits = dirtyAll & 14;
            boolean invalid = (stateBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(state)) | ((dirtyAll & 112) == 32) | composer.changed(isLeft);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ChangeListener(state, isStartHandle, isLeft);
                composer.updateRememberedValue(rememberedValue);
            }
            ModifierChain semanticsModifier = ModifierFactoryUtils.semantics(modifier, false, (Function) rememberedValue);
            SizeProvider slopProvider = (SizeProvider) composer.consume(CompositionLocals.LOCAL_SIZE_PROVIDER);
            InfoChip(state, alignment, ComposeHelpers2.rememberLambda(1365123137, new DrawLambda(slopProvider, currentOffset = offset, isLeft, semanticsModifier, state), composer), composer, stateBits | 384);
        } else {
            composer.skipToGroupEnd();
            currentOffset = offset;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableContentLambda(state, isStartHandle, direction, handlesCrossed, currentOffset, size, modifier, changed);
        }
    }

    /**
     * Values outside -1 to 3 give Invalid.
     */
    public static String tokenBoundaryName(int value) {
        String str;
        if (value == -1) {
            str = "Unspecified";
        } else if (value == 0) {
            str = "None";
        } else if (value == 1) {
            str = "Characters";
        } else if (value == 2) {
            str = "Words";
        } else {
            str = value == 3 ? "Sentences" : "Invalid";
        }
        return str;
    }

    public static final void BlurredBackground(ModifierChain modifier, Callback0 onClick, boolean enabled, Composer composer, int changed) {
        composer.startGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            SemanticsKey defaultKey = SemanticsDefaults.DEFAULT_KEY;
            FileDeleter.applyModifier(composer, LayoutNodeUtils.drawBehind(SizeModifiers.sized(modifier, 25.0f, 25.0f), new ModifierLambda(onClick, enabled, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new BlurLambda(modifier, onClick, enabled, changed);
        }
    }

    /**
     * Keeps items whose index lies in first..last, both ends inclusive, appended after a copy of
     * initial, then sorts everything with numberComparator. Empty items returns EmptyList and
     * ignores initial.
     */
    public static final List filterByIndexRange(int first, int last, ArrayList items, List initial) {
        if (items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList(initial);
        int size = items.size();
        for (int position = 0; position < size; position++) {
            IndexedKeySource item = (IndexedKeySource) items.get(position);
            int index = item.getIndex();
            if (first <= index && index <= last) {
                result.add(item);
            }
        }
        ListUtils.sortWith(result, numberComparator);
        return result;
    }

    public static final void scrollToStart(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    public static final ModifierChain withOnDraw(ModifierChain modifier, Function2 onDraw) {
        return modifier.then(new DrawModifierElement(onDraw));
    }

    /**
     * A buffer whose size is 0 or less after reset is replaced by the shared ReusableBuffer.EMPTY,
     * though it is still marked consumed.
     */
    public static ReusableBuffer consumeBuffer(ReusableBuffer buffer) {
        buffer.reset();
        buffer.consumed = true;
        if (buffer.size > 0) {
            return buffer;
        }
        return ReusableBuffer.EMPTY;
    }

    /**
     * The state is created once and kept. The loop holder is rebuilt when scopeProvider changes,
     * and always when the caller's bits (changed & 6) equal 4.
     */
    public static final MutableState rememberEnabledState(CoroutineScopeProvider scopeProvider, Composer composer, int changed) {
        boolean invalid = false;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = ComposerSetters.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState enabledState = (MutableState) rememberedValue;
        if ((((changed & 14) ^ 6) > 4 && composer.changed(scopeProvider)) || (changed & 6) == 4) {
            invalid = true;
        }
        Object rememberedValue2 = composer.rememberedValue();
        if (invalid || rememberedValue2 == empty) {
            rememberedValue2 = new DummyTrafficLoop(scopeProvider, enabledState, null, (byte) 24);
            composer.updateRememberedValue(rememberedValue2);
        }
        rememberEffect(composer, (Function2) rememberedValue2, scopeProvider);
        return enabledState;
    }

    public static final CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /**
     * Draws into a bitmap cached in UiUtils that only grows. Radius 7.3 needs 16x16 (twice the
     * ceiling), and a cached bitmap at least that large on both sides is reused.
     */
    public static final ImageBitmapHolder renderShadowBitmap(DrawScope scope, float radius) {
        int ceilRadius = (int) ((float) Math.ceil((double) radius));
        int size = ceilRadius * 2;
        ImageBitmapHolder bitmapHolder = UiUtils.indicationSource;
        CanvasHolder canvasHolder = UiUtils.defaultSpring;
        DrawParamsHolder paramsHolder = UiUtils.defaultShape;
        // the cached bitmap is reused while it is large enough
        if (bitmapHolder == null || canvasHolder == null || size > bitmapHolder.bitmap.getWidth() || size > bitmapHolder.bitmap.getHeight()) {
            bitmapHolder = ColumnLayouts.createBitmap(size, size, 1);
            UiUtils.indicationSource = bitmapHolder;
            Canvas defaultCanvas = CanvasDefaults.canvas;
            canvasHolder = new CanvasHolder();
            canvasHolder.canvas = new Canvas(IconResources.asBitmap(bitmapHolder));
            UiUtils.defaultSpring = canvasHolder;
        }
        if (paramsHolder == null) {
            paramsHolder = new DrawParamsHolder();
            UiUtils.defaultShape = paramsHolder;
        }
        DrawParams drawParams = paramsHolder.drawParams;
        LayoutDirection layoutDirection = scope.delegate.getLayoutDirection();
        Bitmap bitmap = bitmapHolder.bitmap;
        // The sizes come from the bitmap, which may be larger than size when an earlier call used
        // a bigger radius.
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        long packedSize = ((long) Float.floatToRawIntBits(width)) << 32 | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
        Alignment previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        // The shared draw params are pointed at the cached canvas for the drawing and restored
        // afterwards. Other users of UiUtils.defaultShape therefore see their previous values.
        drawParams.density = scope;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasHolder;
        drawParams.size = packedSize;
        canvasHolder.save();
        GraphicsLayerHelper.drawRect(paramsHolder, Color.DEFAULT, 0L, paramsHolder.size(), 58);
        GraphicsLayerHelper.drawRect(paramsHolder, ButtonDefaults.ofArgb(4278190080L), 0L, ((long) Float.floatToRawIntBits(radius)) << 32 | (((long) Float.floatToRawIntBits(radius)) & 4294967295L), 120);
        GraphicsLayerHelper.drawCircle(paramsHolder, ButtonDefaults.ofArgb(4278190080L), radius, ((long) Float.floatToRawIntBits(radius)) << 32 | (((long) Float.floatToRawIntBits(radius)) & 4294967295L), null, 120);
        canvasHolder.restore();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
        return bitmapHolder;
    }

    public static ReusableBuffer createDefaultBuffer() {
        return new ReusableBuffer(10);
    }

    /**
     * Integer division rounded toward positive infinity. The mode is fixed at CEILING, so only
     * that case runs. 7/2 gives 4, -7/2 gives -3, 7/-2 gives -3 and 6/2 gives 3. A zero divisor
     * throws ArithmeticException.
     */
    public static int ceilDiv(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (divisor != 0) {
            int quotient = dividend / divisor;
            int remainder = dividend - divisor * quotient;
            if (remainder == 0) {
                return quotient;
            }
            // signum is +1 when dividend and divisor share a sign and -1 otherwise. It is the step
            // taken away from zero.
            int signum = 1 | ((dividend ^ divisor) >> 31);
            switch (roundingMode) {
                case UNNECESSARY:
                    if (remainder != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absRemainder = Math.abs(remainder);
                        int overHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (overHalf == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (overHalf > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            return quotient + signum;
        }
        throw new ArithmeticException("/ by zero");
    }
}
