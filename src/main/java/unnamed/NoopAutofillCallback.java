package unnamed;

import android.view.autofill.AutofillManager;

/** Autofill callback that keeps the default behaviour of every event. */
public final class NoopAutofillCallback extends AutofillManager.AutofillCallback {
    /**
     * The class holds no state, so a single shared instance is enough.
     */
    public static final NoopAutofillCallback INSTANCE = new NoopAutofillCallback();
}
