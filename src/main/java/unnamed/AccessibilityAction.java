/*
 * Value object pairing a label with an Action, with equality, hashing and a text form all built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final Action action;

    public AccessibilityAction(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    /**
     * Two instances are equal when both label and action are equal, compared null-safely through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) other;
        if (!Intrinsics.areEqual(this.label, accessibilityAction.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String label2 = this.label;
        int i = 0;
        // The hash is 31 times the label hash plus the action hash, with a null field counting as
        // 0; a null label and an action hashing to 7 give 7.
        int result = (label2 != null ? label2.hashCode() : 0) * 31;
        Action action2 = this.action;
        if (action2 != null) {
            i = action2.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Produces text such as AccessibilityAction(label=Open, action=...), with null fields
        // printed as null.
        StringBuilder accessibilityActionBuilder = new StringBuilder("AccessibilityAction(label=");
        accessibilityActionBuilder.append(this.label);
        accessibilityActionBuilder.append(", action=");
        accessibilityActionBuilder.append(this.action);
        accessibilityActionBuilder.append(")");
        return accessibilityActionBuilder.toString();
    }
}
