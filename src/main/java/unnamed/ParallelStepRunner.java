/*
 * A two-argument function whose mode, fixed by the constructor used, picks one of three jobs over
 * seven stored values. Mode 0 lays out six callbacks and a Modifier through ColumnLayouts.layout.
 * Mode 1 renders a list and its callbacks through CardContent.render. Mode 2, built by create,
 * receives bytes and an int, updates a state and starts ActionRunner2.runAction with a
 * ByteResultCallback. In modes 0 and 1 the first argument is the Composer, and the second argument
 * is not read.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ParallelStepRunner implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final byte mode;

    /**
     * Builds the mode 2 instance; its argument order matches the fields first through seventh.
     */
    public static ParallelStepRunner create(final StepRunner runner, final MutableState stepsJson, final MutableState finalResponse, final CoroutineScope appScope, final SnackbarHostState repository, final Context context, final ChatEngine chatEngine) {
        return new ParallelStepRunner(runner, stepsJson, finalResponse, appScope, repository, context, chatEngine);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields are read into locals whose types depend on mode; each case casts them to
        // match the constructor that set that mode.
        final Object p3 = this.first;
        final Object p4 = this.second;
        final Object p5 = this.third;
        final Object p6 = this.fourth;
        final Object p7 = this.fifth;
        final Object p8 = this.sixth;
        final Object p9 = this.seventh;
        switch (this.mode) {
            case 2: {
                final byte[] bytes = (byte[]) p1;
                // The second argument is unboxed here, so it must be a non-null Integer.
                final int intValue = (Integer) p2;
                ((MutableState) p4).setValue(ActionRunner2.stateOf((StepRunner) p3));
                // This runs after the second state has been set from the runner. The callback gets
                // the bytes, the int, the runner and both states.
                ActionRunner2.runAction((CoroutineScope) p6, (SnackbarHostState) p7, (Context) p8, (ChatEngine) p9, new ByteResultCallback(bytes, intValue, (StepRunner) p3, (MutableState) p5, (MutableState) p4));
                return Unit.INSTANCE;
            }
            // Covers mode 1 and any mode other than 0 and 2.
            default: {
                CardContent.render((List) p5, (Function2) p6, (Function0) p3, (Function1) p7, (Function1) p8, (Function1) p9, (Function0) p4, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1772929));
                return Unit.INSTANCE;
            }
            case 0: {
                ColumnLayouts.layout((Function0) p3, (Function0) p4, (Function0) p5, (Function0) p6, (Function0) p7, (Function0) p8, (Modifier) p9, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1794049));
                return Unit.INSTANCE;
            }
        }
    }

    public ParallelStepRunner(final Function0 a1, final Function0 a2, final Function0 a3, final Function0 a4, final Function0 a5, final Function0 a6, final Modifier a7, int n) {
        this.mode = (byte) 0;
        this.first = a1;
        this.second = a2;
        this.third = a3;
        this.fourth = a4;
        this.fifth = a5;
        this.sixth = a6;
        this.seventh = a7;
    }

    public ParallelStepRunner(final StepRunner first, final MutableState second, final MutableState third, final CoroutineScope fourth, final SnackbarHostState fifth, final Context sixth, final ChatEngine seventh) {
        this.mode = (byte) 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Fields are filled out of parameter order: the list goes into third, the callback into
     * fourth, and the two Function0 values into first and second. This makes the casts in invoke
     * line up with CardContent.render.
     */
    public ParallelStepRunner(final List list, final Function2 callback, final Function0 task, final Function1 fifth, final Function1 sixth, final Function1 seventh, final Function0 task2, int n) {
        this.mode = (byte) 1;
        this.third = list;
        this.fourth = callback;
        this.first = task;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = task2;
    }
}
