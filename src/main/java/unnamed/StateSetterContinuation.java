package unnamed;

/**
 * Coroutine body that sets the state to vc3.a. All four modes take identical branches.
 */
public final class StateSetterContinuation extends lu3 implements ng1 {
    public final byte mode;
    public final ek2 state;

    public StateSetterContinuation(ek2 mutableState, eo0 continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.state = mutableState;
    }

    @Override // unnamed.ng1
    public final Object e(Object obj, Object obj2) {
        byte b = this.mode;
        d74 unit = d74.a;
        zp0 coroutineScope = (zp0) obj;
        eo0 continuation = (eo0) obj2;
        // Every mode does the same: create a fresh copy bound to the continuation, then run it
        // with d74.a.
        switch (b) {
            case 0:
                ((StateSetterContinuation) r(continuation, coroutineScope)).t(unit);
                return unit;
            case 1:
                ((StateSetterContinuation) r(continuation, coroutineScope)).t(unit);
                return unit;
            case 2:
                ((StateSetterContinuation) r(continuation, coroutineScope)).t(unit);
                return unit;
            default:
                ((StateSetterContinuation) r(continuation, coroutineScope)).t(unit);
                return unit;
        }
    }

    @Override // unnamed.lu3
    public final eo0 r(eo0 continuation, Object obj) {
        byte b = this.mode;
        ek2 mutableState = this.state;
        switch (b) {
            case 0:
                return new StateSetterContinuation(mutableState, continuation, (byte) 0);
            case 1:
                return new StateSetterContinuation(mutableState, continuation, (byte) 1);
            case 2:
                return new StateSetterContinuation(mutableState, continuation, (byte) 2);
            default:
                return new StateSetterContinuation(mutableState, continuation, (byte) 3);
        }
    }

    @Override // unnamed.lu3
    public final Object t(Object obj) {
        byte b = this.mode;
        d74 unit = d74.a;
        vc3 resetValue = vc3.a;
        ek2 mutableState = this.state;
        switch (b) {
            case 0:
                // rc2.z runs on the resumed result before the state is written, in every mode.
                rc2.z(obj);
                mutableState.setValue(resetValue);
                return unit;
            case 1:
                rc2.z(obj);
                mutableState.setValue(resetValue);
                return unit;
            case 2:
                rc2.z(obj);
                mutableState.setValue(resetValue);
                return unit;
            default:
                rc2.z(obj);
                mutableState.setValue(resetValue);
                return unit;
        }
    }
}
