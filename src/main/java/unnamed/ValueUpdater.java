package unnamed;

/**
 * Modes 0 and 2 write a pair of the text and TRUE; mode 1 and any other mode write the text alone.
 * The text is read when produce runs.
 */
public final class ValueUpdater implements Task {
    public final TextOption source;
    public final MutableState target;
    public final byte mode;

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 2: {
                this.target.setValue(new Pair2(this.source.text, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            default: {
                this.target.setValue(this.source.text);
                return Unit.INSTANCE;
            }
            case 0: {
                this.target.setValue(new Pair2(this.source.text, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.setValue(this.source.text);
                return Unit.INSTANCE;
            }
        }
    }

    public ValueUpdater(final TextOption source, final MutableState target, byte mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }
}
