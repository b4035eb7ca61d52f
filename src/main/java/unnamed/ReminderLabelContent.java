package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The label of one quick-date chip of the event editor (ReminderOptionsLambda): the chip's text
 * drawn as the agenda's plain texts are (TextLambda of the same kind).
 */
@SuppressWarnings("rawtypes")
public final class ReminderLabelContent implements Function2 {
    public final TextLambda text;

    public ReminderLabelContent(String label, byte kind) {
        this.text = new TextLambda(label, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return text.invoke(composer, changed);
    }
}
