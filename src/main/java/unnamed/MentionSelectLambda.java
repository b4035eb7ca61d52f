package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on a mention suggestion (RatchetUtils.MentionSuggestions): the text typed from the '@' at
 * atIndex on is replaced by "@username " and handed to onTextChange.
 */
public final class MentionSelectLambda implements Function0 {
    public final Function1 onTextChange;
    public final String text;
    public final int atIndex;
    public final Contact contact;

    public MentionSelectLambda(Function1 onTextChange, String text, int atIndex, Contact contact) {
        this.onTextChange = onTextChange;
        this.text = text;
        this.atIndex = atIndex;
        this.contact = contact;
    }

    @Override
    public Object invoke() {
        this.onTextChange.invoke(this.text.substring(0, this.atIndex) + "@" + this.contact.username + " ");
        return Unit.INSTANCE;
    }
}
