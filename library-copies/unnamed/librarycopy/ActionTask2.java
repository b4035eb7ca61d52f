package unnamed.librarycopy;

import unnamed.*;

import kotlinx.coroutines.CoroutineScopeKt;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library code that the compiler merged into ActionTask2 (Compose ui content-capture session of the compose view,
 * focus invalidation dispatch and FocusRequester target lookup, a value getter reference; Room RoomDatabase.onClosed).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ActionTask2 extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ActionTask2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    public final Object invokeLibraryKinds() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Object obj2 = this.receiver;
        try {
            switch (b) {
                case 0:
                    View view = (View) obj2;
                    // The value 1 is set before the session is read. With no session the result is
                    // null.
                    view.setImportantForContentCapture(1);
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    if (contentCaptureSession == null) {
                        return null;
                    }
                    return new TaggedHolder2((byte) 18, contentCaptureSession, view, false);
                case 1:
                    return ((ValueSource) obj2).currentValue();
                case 2:
                    NodeInvalidator nodeInvalidator = (NodeInvalidator) obj2;
                    // Focus state is delivered in order: to nodes on the active target's ancestor
                    // path first, then Inactive to every remaining event node.
                    NodeSet nodeSet = nodeInvalidator.targetNodes;
                    NodeSet nodeSet2 = nodeInvalidator.eventNodes;
                    FocusOwner focusOwner = nodeInvalidator.focusOwner;
                    FocusTargetState f = focusOwner.activeTarget();
                    FocusState focusState = FocusState.Inactive;
                    if (f == null) {
                        Object[] objArr = nodeSet2.keys;
                        long[] jArr = nodeSet2.metadata;
                        // Each long packs 8 slot bytes, and a byte below 128 marks a used slot at
                        // index (group << 3) + k.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // A whole group is skipped when the mask test shows no used slot.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 slots for every group but the last and 7 for the
                                    // last. For example, when i equals length, ~0 >>> 31 is 1, so
                                    // 8 - 1 = 7.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((255 & j) < 128) {
                                            ((FocusAware) objArr[(i << 3) + i3]).onFocusChanged(focusState);
                                        }
                                        j >>= 8;
                                    }
                                    // Only the last group holds fewer than 8 slots, so it ends the
                                    // scan.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (f.isAttached) {
                        // Only a target that is also in the target set is invalidated before its
                        // state is read.
                        if (nodeSet.contains(f)) {
                            f.invalidateFocus();
                        }
                        FocusState newState = f.getFocusState();
                        if (!f.node.isAttached) {
                            Require.fail("visitAncestors called on an unattached node");
                        }
                        AbstractModifierNode node = f.node;
                        DelegatingNode delegatingNode = ComposeUtils.nodeCoordinator(f);
                        int i4 = 0;
                        while (delegatingNode != null) {
                            // Layers whose aggregate kind bits miss 5120 are skipped whole.
                            if ((((AbstractModifierNode) delegatingNode.nodes.head).aggregateChildKindSet & 5120) != 0) {
                                while (node != null) {
                                    int i5 = node.kindSet;
                                    if ((i5 & 5120) != 0) {
                                        if ((i5 & 1024) != 0) {
                                            // Counts nodes with the 1024 bit met so far on the
                                            // walk. The first gets the target's state and later
                                            // ones get ActiveParent.
                                            i4++;
                                        }
                                        if ((node instanceof FocusAware) && nodeSet2.contains(node)) {
                                            if (i4 <= 1) {
                                                ((FocusAware) node).onFocusChanged(newState);
                                            } else {
                                                ((FocusAware) node).onFocusChanged(FocusState.ActiveParent);
                                            }
                                            // Removed so the sweep below does not also send it
                                            // Inactive.
                                            nodeSet2.remove(node);
                                        }
                                    }
                                    node = node.parent;
                                }
                            }
                            delegatingNode = delegatingNode.parentNode();
                            NodeLink link = delegatingNode == null ? null : delegatingNode.nodes;
                            node = link != null ? (ModifierNodeRef) link.tail : null;
                        }
                        Object[] objArr2 = nodeSet2.keys;
                        long[] jArr2 = nodeSet2.metadata;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i6 = 0;
                            while (true) {
                                long j2 = jArr2[i6];
                                if (((((~j2) << 7) & j2) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                    for (int i8 = 0; i8 < i7; i8++) {
                                        if ((255 & j2) < 128) {
                                            ((FocusAware) objArr2[(i6 << 3) + i8]).onFocusChanged(focusState);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (i7 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == length2) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                    // Focus is cleared when no target is active, or when the root has ended up
                    // Inactive.
                    if (focusOwner.activeTarget() == null || focusOwner.rootTarget.getFocusState() == focusState) {
                        focusOwner.clearFocus();
                    }
                    // Both sets are emptied before the flag is reset.
                    nodeSet.clear();
                    nodeSet2.clear();
                    nodeInvalidator.scheduled = false;
                    return unit;
                case 3:
                    return FocusTargetState.findTarget(((FocusRequest) obj2).target);
                case 4:
                    ConnectionHolder connectionHolder = (ConnectionHolder) obj2;
                    CancellableScope coroutineScope = connectionHolder.scope;
                    // Both fields must have been set before this kind runs; a missing one throws.
                    if (coroutineScope == null) {
                        ObjectEquality.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled first, then the holder is stopped and the connection
                    // closed.
                    ObjectEquality.cancel(coroutineScope, null);
                    connectionHolder.stopAll();
                    ConnectionManager connectionManager = connectionHolder.manager;
                    if (connectionManager != null) {
                        connectionManager.connection.close();
                        return unit;
                    }
                    ObjectEquality.throwUninitialized("connectionManager");
                    throw null;
            }
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        return null;
    }
}
