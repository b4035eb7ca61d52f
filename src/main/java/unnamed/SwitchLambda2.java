/*
 * Zero-argument Function0 whose invoke is chosen by a kind byte. Kind 1 returns Unit and does
 * nothing else. Every other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda2 extends Lambda implements Function0 {
    public final byte switching_field;
    public final Object target;

    public SwitchLambda2(Object target, byte switching_field) {
        super(0);
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.switching_field;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 1:
                return unit;
            default:
                // Kind 0, for example, fails with the message "SwitchLambda2: no lambda of kind
                // 0".
                throw new IllegalStateException("SwitchLambda2: no lambda of kind " + kind);
        }
    }
}
