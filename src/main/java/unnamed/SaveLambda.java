package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Save button of ComposeLambda's group field editor (kind 15, kind 1 here): the typed text goes to
 * onSave and the editor closes.
 */
@SuppressWarnings("rawtypes")
public final class SaveLambda implements kotlin.jvm.functions.Function0 {
    public final Function1 onSave;
    public final MutableState visible;
    public final MutableState text;
    public final byte kind;

    public SaveLambda(Function1 onSave, MutableState visible, MutableState text, byte kind) {
        this.onSave = onSave;
        this.visible = visible;
        this.text = text;
        this.kind = kind;
        this.editor = null;
    }

    /** The event editor's save (RepeatPickerContent); null for the group field editor. */
    public final EditorSave editor;

    /** Save button of the event editor's form (RepeatPickerContent): see EditorSave. */
    public SaveLambda(kotlin.jvm.functions.Function2 onSave, kotlin.jvm.functions.Function0 onDismiss, MutableState hasTime, MutableState task,
            MutableState date, MutableState allDay, MutableState minutes, MutableState title, AgendaItem item, MutableState fixedZone,
            MutableState choice, MutableState frequency, MutableState interval, MutableState days, MutableState until,
            MutableState endType, MutableState count, MutableState reminders, MutableState color) {
        this.onSave = null;
        this.visible = null;
        this.text = null;
        this.kind = 0;
        this.editor = new EditorSave(onSave, onDismiss, hasTime, task, date, allDay, minutes, title, item, fixedZone, choice,
                frequency, interval, days, until, endType, count, reminders, color);
    }

    @Override
    public Object invoke() {
        if (editor != null) {
            return editor.invoke();
        }
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        onSave.invoke(text.getValue());
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
