/*
 * A one-argument function that looks up its stored index on a LookupTarget; kinds 0 to 3 use
 * lookup, and any other kind uses lookupAlternate.
 */
package unnamed;

public final class MappedCall extends LambdaBase implements Function {
    public final byte kind;
    public final int index;

    public MappedCall(int index, byte kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object apply(Object widget) {
        byte b = kind;
        // Throws ClassCastException if the argument is not a LookupTarget.
        LookupTarget filter = (LookupTarget) widget;
        int i = index;
        switch (b) {
            case 0:
                return filter.lookup(i);
            case 1:
                return filter.lookup(i);
            case 2:
                return filter.lookup(i);
            case 3:
                return filter.lookup(i);
            default:
                return filter.lookupAlternate(i);
        }
    }
}
