package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.PageCard. */
public final class PageCardRestart implements Function2 {
    public final EncryptedPdfBuilder store;
    public final StoredPage page;
    public final int index;
    public final int count;
    public final ScanColorMode format;
    public final Function0 onRotate;
    public final Function0 onDelete;
    public final Function1 onMove;
    public final int changed;

    public PageCardRestart(EncryptedPdfBuilder store, StoredPage page, int index, int count, ScanColorMode format, Function0 onRotate, Function0 onDelete, Function1 onMove, int changed) {
        this.store = store;
        this.page = page;
        this.index = index;
        this.count = count;
        this.format = format;
        this.onRotate = onRotate;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CloseUtil.PageCard(store, page, index, count, format, onRotate, onDelete, onMove, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
