/*
 * Fills the accessibility info of one UiNode's view. After the original delegate runs, it points
 * the info's virtual parent at the nearest semantics ancestor and adds traversal-before and
 * traversal-after links taken from the helper's id maps.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewHost owner;
    public final UiNode node;
    public final ViewHost host;

    public SemanticsAccessibilityDelegate(ViewHost viewHost, UiNode uiNode, ViewHost viewHost2) {
        this.owner = viewHost;
        this.node = uiNode;
        this.host = viewHost2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.mInfo;
        // The original delegate fills the defaults first, so every field set below overrides it.
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        ViewHost owner = this.owner;
        SemanticsAccessibilityHelper helper = owner.accessibilityHelper;
        // While the helper is enabled, the info is marked not visible to the user.
        if (helper.isEnabled()) {
            info.setVisibleToUser(false);
        }
        UiNode node = this.node;
        // Walk up to the closest ancestor that has node kind 8.
        UiNode parent = node.getParent();
        while (parent != null && !parent.nodes.has(8)) {
            parent = parent.getParent();
        }
        Integer parentId = null;
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // A missing ancestor or the root both become -1, which makes the host view itself the
        // parent instead of a virtual node.
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // Kept on the compat wrapper too, so it agrees with the platform info.
        int parentVirtualId = nodeInfo.mParentVirtualDescendantId = parentId;
        ViewHost host = this.host;
        info.setParent(host, parentVirtualId);
        int semanticsId = node.semanticsId;
        // -1 from the map means no before-constraint exists for this node.
        int beforeId = helper.traversalBeforeIds.get(semanticsId);
        if (beforeId != -1) {
            // If the target id belongs to an embedded view, link that view directly; otherwise
            // link the virtual node inside host.
            EmbeddedViewHolder holder = SemanticsViews.semanticsIdToView(owner.getAndroidViewsHandler$ui(), beforeId);
            if (holder != null) {
                info.setTraversalBefore(holder);
            } else {
                info.setTraversalBefore(host, beforeId);
            }
            owner.addExtraDataToNodeInfo(semanticsId, info, helper.extraTraversalBeforeKey);
        }
        // Same lookup and linking for the after-constraint.
        int afterId = helper.traversalAfterIds.get(semanticsId);
        if (afterId != -1) {
            EmbeddedViewHolder holder = SemanticsViews.semanticsIdToView(owner.getAndroidViewsHandler$ui(), afterId);
            if (holder != null) {
                info.setTraversalAfter(holder);
            } else {
                info.setTraversalAfter(host, afterId);
            }
            owner.addExtraDataToNodeInfo(semanticsId, info, helper.extraTraversalAfterKey);
        }
    }
}
