/*
 * Deferred render call that carries a controller, a color producer and a changed mask, and on
 * invocation hands them with the given composer to one of two renderers chosen by accessFlag.
 */
package unnamed;

public final class PairAction implements ng1 {
    public final byte accessFlag;

    public final TextFieldSelectionController controller;
    public final Sink3 colorProducer;
    public final int changed;

    public PairAction(TextFieldSelectionController controller, Sink3 colorProducer, int changed, byte accessFlag) {
        this.accessFlag = accessFlag;
        this.controller = controller;
        this.colorProducer = colorProducer;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        d74 result;
        // Flag 0 renders through ColumnLayouts and every other value through BlendModes; both set
        // bit 1 in changed before updateChangedFlags, ignore changedObject and return d74.a.
        byte arg = accessFlag;
        switch (arg) {
            case 0: {
                vi0 composer = (vi0)composerObject;
                int flags = ActionRunner2.updateChangedFlags(this.changed | 1);
                ColumnLayouts.render(this.controller, this.colorProducer, composer, flags);
                result = d74.a;
                break;
            }
            default: {
                vi0 composer = (vi0)composerObject;
                int flags = ActionRunner2.updateChangedFlags(this.changed | 1);
                BlendModes.render(this.controller, this.colorProducer, composer, flags);
                result = d74.a;
            }
        }
        return result;
    }
}
