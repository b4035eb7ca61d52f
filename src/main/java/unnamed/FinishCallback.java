package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Back on the scanner's page list (CloseUtil.DocumentScannerScreen), a function reference: with no
 * pages it leaves the scanner, otherwise it asks first through the discard dialog.
 */
public final class FinishCallback extends FunctionReferenceImpl implements Function0 {
    public final List pages;
    public final Function0 onBack;
    public final MutableState showDiscardDialog;

    public FinishCallback(List pages, Function0 onBack, MutableState showDiscardDialog) {
        super(0, pages, List.class, "finish", "finish()V", 0);
        this.pages = pages;
        this.onBack = onBack;
        this.showDiscardDialog = showDiscardDialog;
    }

    @Override
    public Object invoke() {
        if (this.pages.isEmpty()) {
            this.onBack.invoke();
        } else {
            this.showDiscardDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
