package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect of CloseUtil.DocumentScannerScreen (kind 9, the only kind built): when the
 * scanner closes, its encrypted page files are deleted with their directory.
 */
public final class DisposableCallback implements Function1 {
    public final EncryptedPdfBuilder store;
    public final byte kind;

    public DisposableCallback(EncryptedPdfBuilder store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        EncryptedPdfBuilder store = this.store;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                FileHelpers.deleteRecursively(store.dir);
            }
        };
    }
}
