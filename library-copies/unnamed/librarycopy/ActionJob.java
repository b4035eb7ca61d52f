package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Library code that the compiler merged into ActionJob (Compose focus read observation, kind 1; Compose
 * internal node factories, kinds 4 to 6). The build uses the real libraries; this copy stays out of it.
 */
public final class ActionJob implements Function0 {
    public ActionJob(Object key1, Object key2, byte kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object key2 = this.key2;
        Object key1 = this.key1;
        switch (kind) {
            case 1:
                ((Ref.ObjectRef) key1).element = ju1.E((gd1) key2, vw2.a);
                return unit;
            case 4:
                {
                    jv0 node = (jv0) key1;
                    zz1 owner = (zz1) key2;
                    gz1 value = (gz1) node.getValue();
                    nb wrapper = new nb((mt1) owner.d.f.getValue(), value);
                    return new hz1(owner, value, wrapper);
                }
            case 5:
                {
                    jv0 node = (jv0) key1;
                    et2 owner = (et2) key2;
                    ts2 value = (ts2) node.getValue();
                    nb wrapper = new nb((mt1) ((v02) owner.d.f).getValue(), value);
                    return new us2(owner, value, wrapper);
                }
            case 6:
                {
                    hb3 node = (hb3) key1;
                    fb3 it = (fb3) key2;
                    return new e22(node, o11.a, it);
                }
            default:
                return unit;
        }
    }

    public final byte kind;
    public final Object key1;
    public final Object key2;
}
