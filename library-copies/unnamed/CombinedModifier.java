/*
 * Joins two modifier chains into one. foldIn folds first, then uses that result as the starting
 * value for folding second, so elements are seen first, then second. matches needs both halves to
 * accept the predicate. toString folds from an empty string with PropertyKey.JOIN and puts the
 * result between '[' and ']'.
 */
package unnamed;

public final class CombinedModifier implements ModifierChain {
    public final ModifierChain first;
    public final ModifierChain second;

    public CombinedModifier(ModifierChain first, ModifierChain second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return this.second.foldIn(this.first.foldIn(initial, operation), operation);
    }

    @Override
    public final boolean matches(Function predicate) {
        return this.first.matches(predicate) && this.second.matches(predicate);
    }

    public final boolean equals(Object other) {
        if ((other instanceof CombinedModifier) && this.first.equals(((CombinedModifier) other).first) && ObjectEquality.areEqual(this.second, ((CombinedModifier) other).second)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Order matters here, so swapping first and second usually changes the hash.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    public final String toString() {
        return Strings.appendClosing(new StringBuilder("["), (String) foldIn("", PropertyKey.JOIN), ']');
    }
}
