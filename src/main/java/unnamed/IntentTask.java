package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class IntentTask implements Function0 {
    public final byte kind;
    public final Contact store;
    public final ContentLauncher launcher;
    public final MutableState result;

    public IntentTask(Contact contact, ContentLauncher contentLauncher, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.store = contact;
        this.launcher = contentLauncher;
        this.result = mutableState;
    }

    public static IntentTask createGetContent(Contact contact, ContentLauncher contentLauncher, MutableState mutableState) {
        return new IntentTask(contact, contentLauncher, mutableState, (byte) 0);
    }

    public static IntentTask createPickImage(Contact contact, ContentLauncher contentLauncher, MutableState mutableState) {
        return new IntentTask(contact, contentLauncher, mutableState, (byte) 1);
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, not only 1, takes the default branch.
        byte kind = this.kind;
        MutableState mutableState = this.result;
        ContentLauncher contentLauncher = this.launcher;
        Contact contact = this.store;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The peerId is written before launch, so the state already holds it when launch
                // is called.
                mutableState.setValue(contact.peerId);
                contentLauncher.launch(new String[]{"*/*"});
                return unit;
            default:
                mutableState.setValue(contact.peerId);
                contentLauncher.launch(ActionRunner2.supportedMimeTypes());
                return unit;
        }
    }
}
