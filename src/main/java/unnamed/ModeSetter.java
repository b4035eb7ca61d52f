package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of CloseUtil.DocumentScannerScreen that only write one remembered state, chosen by kind:
 * 19 "add pages" on the page list opens the camera, 21 "review" on the camera opens the page list
 * (the state is the ScanMode), 20 dismisses the discard dialog (the state is its visibility).
 */
public final class ModeSetter implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ModeSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                this.state.setValue(ScanMode.CAMARA);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(ScanMode.PAGINAS);
                break;
            default:
                throw new IllegalStateException("ModeSetter kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
