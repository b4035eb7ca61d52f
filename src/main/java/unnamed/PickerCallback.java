package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * The text field change of AgendaScreens.numberPicker (kind 1): keeps only digits, at most as many
 * as the range's last value has, shows them, and hands the number to onChange when it lies in the
 * range. Text out of range (or empty) stays shown without a change, so typing can go on.
 */
public final class PickerCallback implements Function1 {
    public final Function1 onChange;
    public final MutableState textState;
    public final IntRange range;
    public final byte kind;

    public PickerCallback(Function1 onChange, State textState, IntRange range, byte kind) {
        this.onChange = onChange;
        this.textState = (MutableState) textState;
        this.range = range;
        this.kind = kind;
    }

    /** Kind 0 (null onChange, textState and range): the screen's dispatch, the agenda's view model and the own chat. */
    public Function1 dispatch;
    public AgendaViewModel viewModel;
    public Contact chat;

    /**
     * Kind 0, built by AgendaScreens.createViewState (ScreenState.onPick): empties the own chat
     * through dispatch (see ChatLambda); the Boolean argument keeps its notes with an agenda item.
     */
    public PickerCallback(Function1 dispatch, AgendaViewModel viewModel, Contact chat, byte kind) {
        this.onChange = null;
        this.textState = null;
        this.range = null;
        this.dispatch = dispatch;
        this.viewModel = viewModel;
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            AgendaViewModel viewModel = this.viewModel;
            String chatId = chat.id;
            boolean keepAgenda = (Boolean) value;
            dispatch.invoke((kotlin.jvm.functions.Function0) () -> {
                viewModel.clearChat(chatId, keepAgenda);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        String text = (String) value;
        int maxDigits = String.valueOf(Math.abs(range.getLast())).length();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < maxDigits; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        String kept = digits.toString();
        textState.setValue(kept);
        if (!kept.isEmpty()) {
            int number = Integer.parseInt(kept);
            if (range.contains(number)) {
                onChange.invoke(number);
            }
        }
        return Unit.INSTANCE;
    }
}
