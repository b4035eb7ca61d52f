package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of AppUtilsKt.DismissibleSnackbar: calls it again with the same arguments.
 */
public final class DismissibleSnackbarRestart implements Function2 {
    public final Contact contact;
    public final String title;
    public final ProfileData profile;
    public final Function0 onBack;
    public final Function1 onRename;
    public final Function0 onDelete;
    public final Function0 onOpen;
    public final Function0 onInfo;
    public final ExpiryInfo expiry;
    public final int changed;

    public DismissibleSnackbarRestart(Contact contact, String title, ProfileData profile, Function0 onBack, Function1 onRename,
            Function0 onDelete, Function0 onOpen, Function0 onInfo, ExpiryInfo expiry, int changed) {
        this.contact = contact;
        this.title = title;
        this.profile = profile;
        this.onBack = onBack;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.onInfo = onInfo;
        this.expiry = expiry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppUtilsKt.DismissibleSnackbar(this.contact, this.title, this.profile, this.onBack, this.onRename, this.onDelete,
                this.onOpen, this.onInfo, this.expiry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
