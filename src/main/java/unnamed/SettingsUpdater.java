package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks on one state, by kind. Kinds 11, 12 and 27 are the onValueChange of the
 * text fields of ComposeContentFunction (kinds 0, 1 and 7; kind 0 is the search field of
 * ComposableLambda's top bar): the typed text becomes the state's value, which the field shows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsUpdater implements Function1 {
    public final MutableState state;
    public final byte kind;

    public SettingsUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 11:
            case 12:
            case 26:
                // The mention bar of the group chat body (MemberStatusScreen): the text with the picked mention.
            case 27:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 20:
                // The local-only hotspot is up (ClickAction kind 27; value is its (SSID, passphrase)
                // pair, which NearbyShareManager publishes): the request's flag is set.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsUpdater: no body of kind " + this.kind);
        }
    }
}
