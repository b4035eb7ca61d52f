package unnamed;

/**
 * Calls the callback once with a fixed value chosen by kind and returns Unit.
 */
public final class BooleanResultTask implements Task {
    public final byte kind;
    public final Function callback;

    public BooleanResultTask(Function function, byte b) {
        this.kind = b;
        this.callback = function;
    }

    @Override // unnamed.Task
    public final Object call() {
        // Kinds 0, 1, 3 and 9 and the default send FALSE. Kinds 2 and 4 send TRUE. Kind 8 sends
        // null.
        switch (this.kind) {
            case 0:
                this.callback.accept(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.accept(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.callback.accept(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.callback.accept(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.callback.accept(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.callback.accept("archivados");
                return Unit.INSTANCE;
            case 6:
                this.callback.accept("miembros");
                return Unit.INSTANCE;
            case 7:
                // Corners of the unit square, in order: (0,0), (1,0), (1,1), (0,1).
                this.callback.accept(new GeoPolygon(new GeoPoint(0.0, 0.0), new GeoPoint(1.0, 0.0), new GeoPoint(1.0, 1.0), new GeoPoint(0.0, 1.0)));
                return Unit.INSTANCE;
            case 8:
                this.callback.accept(null);
                return Unit.INSTANCE;
            case 9:
                this.callback.accept(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.accept(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
