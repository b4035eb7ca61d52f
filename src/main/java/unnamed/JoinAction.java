/*
 * Resets a pair of MutableState values when invoked, with actionType choosing how. The usual
 * pattern passes the first state with false to IconPainter.setSwitchState or
 * ChatComposablesKt.setExpanded and stores TRUE in the second. A few types clear text instead,
 * writing FALSE or null into the first state and an empty string into the second. Many type values
 * share identical bodies, so changing one branch leaves the others as they are.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class JoinAction implements Function0 {
    public final byte actionType;
    public final MutableState loading;
    public final MutableState completed;

    public JoinAction(MutableState state1, MutableState state2, byte actionType) {
        this.actionType = actionType;
        this.loading = state1;
        this.completed = state2;
    }

    /**
     * Always returns Unit.INSTANCE, and no branch reads either state before writing it.
     */
    @Override
    public final Object invoke() {
        switch (this.actionType) {
            // Types 0 to 3, 5 to 7, 9 to 12, 14, 15 and 17 pass the first state with false to
            // IconPainter.setSwitchState and store TRUE in the second.
            case 0:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 1:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 2:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 3:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            // Type 4, like type 22 and every unlisted type, writes FALSE directly and an empty
            // string, so the second state must accept a String here.
            case 4:
                this.loading.setValue(Boolean.FALSE);
                this.completed.setValue("");
                break;
            case 5:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 6:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 7:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            // Types 8 and 13 set the second state through IconPainter.setFlagState with true
            // instead of writing it directly.
            case 8:
                IconPainter.setSwitchState(this.loading, false);
                IconPainter.setFlagState(this.completed, true);
                break;
            case 9:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 10:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 11:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 12:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 13:
                IconPainter.setSwitchState(this.loading, false);
                IconPainter.setFlagState(this.completed, true);
                break;
            case 14:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 15:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            // Type 16 bypasses IconPainter and writes FALSE and TRUE directly.
            case 16:
                this.loading.setValue(Boolean.FALSE);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 17:
                IconPainter.setSwitchState(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            // Types 18 to 20 and 23 to 28 pass the first state with false to
            // ChatComposablesKt.setExpanded before storing TRUE in the second; the literal true in
            // type 26 autoboxes to the same Boolean.TRUE.
            case 18:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 19:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 20:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            // Type 21 writes null rather than FALSE into the first state, then stores an empty
            // string in the second.
            case 21:
                this.loading.setValue(null);
                this.completed.setValue("");
                break;
            case 22:
                this.loading.setValue(Boolean.FALSE);
                this.completed.setValue("");
                break;
            case 23:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 24:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 25:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 26:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(true);
                break;
            case 27:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            case 28:
                ChatComposablesKt.setExpanded(this.loading, false);
                this.completed.setValue(Boolean.TRUE);
                break;
            // Any type above 28, or a negative byte, lands here.
            default:
                this.loading.setValue(Boolean.FALSE);
                this.completed.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
