/*
 * Adapts an AccessibilityDelegateCompat to the platform View.AccessibilityDelegate API. Event
 * dispatch, population, initialization and send calls pass straight to the compat's
 * mOriginalDelegate. The node provider comes from the compat and is unwrapped from its holder.
 * Node info setup copies view-level accessibility properties onto the info, runs the compat's own
 * hook, then appends the custom actions kept in a view tag. Action handling checks that same tag
 * list first, then the original delegate, and last can click a ClickableSpan recorded in a second
 * view tag.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * Supplies both the original delegate that the forwarding methods call and the hooks for node
     * info and node providers.
     */
    public final AccessibilityDelegateCompat compat;

    public AccessibilityDelegateWrapper(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return this.compat.mOriginalDelegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // A null holder from the compat passes null to the platform; otherwise the holder's
        // provider is cast to the platform type and returned.
        NodeProviderHolder providerHolder = this.compat.getAccessibilityNodeProvider(view);
        if (providerHolder != null) {
            return (AccessibilityNodeProvider) providerHolder.provider;
        }
        return null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        this.compat.mOriginalDelegate.onInitializeAccessibilityEvent(view, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        // Wraps the incoming info so the compat hook and the addAction calls below receive it in
        // compat form.
        AccessibilityNodeInfoCompat infoCompat = new AccessibilityNodeInfoCompat(info);
        int value = AccessibilityConstants.value;
        // These four properties are read from the view and set on the info before the compat hook
        // is called.
        info.setScreenReaderFocusable(ViewAccessibilityCompat.isScreenReaderFocusable(view));
        info.setHeading(ViewAccessibilityCompat.getHeading(view));
        info.setPaneTitle(ViewAccessibilityCompat.getPaneTitle(view));
        info.setStateDescription(StateDescriptionCompat.getStateDescription(view));
        this.compat.onInitializeAccessibilityNodeInfo(view, infoCompat);
        info.getText();
        // The tag with this id holds the view's custom actions; a missing tag counts as an empty
        // list, so no actions are added.
        List<AccessibilityActionCompat> actions = (List) view.getTag(2131230901);
        List<AccessibilityActionCompat> empty = actions == null ? Collections.EMPTY_LIST : actions;
        for (int i = 0; i < empty.size(); i++) {
            infoCompat.addAction(empty.get(i));
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        this.compat.mOriginalDelegate.onPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
        return this.compat.mOriginalDelegate.onRequestSendAccessibilityEvent(group, child, event);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        List<AccessibilityActionCompat> actionList;
        List<AccessibilityActionCompat> actions = (List) view.getTag(2131230901);
        if (actions == null) {
            actionList = Collections.EMPTY_LIST;
        } else {
            actionList = actions;
        }
        boolean performed = false;
        int i = 0;
        while (true) {
            if (i >= actionList.size()) {
                break;
            }
            // Actions are matched on the platform action id. The first entry with that id is
            // performed and its result kept, and later entries with the same id never run.
            if (((AccessibilityNodeInfo.AccessibilityAction) actionList.get(i).mAction).getId() == action) {
                performed = actionList.get(i).perform(view, bundle);
                break;
            }
            i++;
        }

        // A matching action from the view's list runs first, then the original delegate. The
        // clickable-span path runs only when both decline, the action matches this id and a bundle is present.
        boolean performAccessibilityAction = performed || this.compat.mOriginalDelegate.performAccessibilityAction(view, action, bundle);
        if (performAccessibilityAction || action != 2131230726 || bundle == null) {
            return performAccessibilityAction;
        }
        // A bundle without this key yields -1, which is then looked up like any other span id.
        int i2 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(2131230902);
        if (sparseArray == null) {
            return false;
        }
        // Spans are held weakly, so an id with no entry or a span that has already been collected
        // ends the action as not performed.
        Reference reference = (WeakReference) sparseArray.get(i2);
        if (reference == null) {
            return false;
        }
        ClickableSpan clickableSpan = (ClickableSpan) reference.get();
        if (clickableSpan == null) {
            return false;
        }
        // A fresh node info is built to read the view's current text. When that text is not
        // Spanned the array stays null, the loop below is skipped and false is returned.
        CharSequence text = view.createAccessibilityNodeInfo().getText();
        ClickableSpan[] clickableSpanArr = null;
        if (text instanceof Spanned) {
            clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        }
        // Only click the span if it is still part of the node's current text
        for (int i3 = 0; clickableSpanArr != null && i3 < clickableSpanArr.length; i3++) {
            if (clickableSpan.equals(clickableSpanArr[i3])) {
                clickableSpan.onClick(view);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        this.compat.mOriginalDelegate.sendAccessibilityEvent(view, eventType);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        this.compat.mOriginalDelegate.sendAccessibilityEventUnchecked(view, event);
    }
}
