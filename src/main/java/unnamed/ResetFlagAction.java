/*
 * Click callback that clears a shared state and then runs a follow-up action; the kind byte chosen
 * at construction selects how the state is cleared. Every branch clears mostrarNota before
 * invoking action, so the state is already changed when the action runs. Kinds 5 to 8 and 10 go
 * through FlagStates.set with false. Kind 9 stores null. All others, including any value outside 0
 * to 28, call setValue(Boolean.FALSE) directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    /**
     * Selects the branch in invoke(); fixed at construction.
     */
    public final byte kind;
    public final Function0 action;
    public final MutableState mostrarNota;

    /**
     * The constructor's argument order differs from the field order: action, then state, then
     * kind.
     */
    public ResetFlagAction(Function0 action, MutableState mostrarNota, byte kind) {
        this.kind = kind;
        this.action = action;
        this.mostrarNota = mostrarNota;
    }

    /**
     * Returns Unit whatever action returns; an exception from action propagates after the state
     * has already been cleared.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 action = this.action;
        MutableState mostrarNota = this.mostrarNota;
        switch (kind) {
            // Kinds 0 to 4 clear the state with a direct setValue(Boolean.FALSE).
            case 0:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            // Kinds 5 to 8 clear it through FlagStates.set instead of setValue.
            case 5:
                FlagStates.set(mostrarNota, false);
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                FlagStates.set(mostrarNota, false);
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                FlagStates.set(mostrarNota, false);
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                FlagStates.set(mostrarNota, false);
                action.invoke();
                return Unit.INSTANCE;
            // Kind 9 alone writes null, so readers of the state get null rather than
            // Boolean.FALSE.
            case 9:
                mostrarNota.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
            // Kind 10 uses FlagStates.set again, like kinds 5 to 8.
            case 10:
                FlagStates.set(mostrarNota, false);
                action.invoke();
                return Unit.INSTANCE;
            // Kinds 11 to 28 repeat the direct setValue(Boolean.FALSE) path of kinds 0 to 4.
            case 11:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            // Any other byte value, negatives included, takes the same direct path.
            default:
                mostrarNota.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
