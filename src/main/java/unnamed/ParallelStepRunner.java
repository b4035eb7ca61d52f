package unnamed;

import android.content.Context;

import java.util.List;

/**
 * One Function2 for three call sites: mode selects the behaviour, and each mode reads the seven
 * slots with different casts, so constructors must fill slots exactly as invoke reads them.
 */
public final class ParallelStepRunner implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final byte mode;

    public static ParallelStepRunner create(final StepRunner runner, final MutableState stepsJson, final MutableState finalResponse, final CoroutineScope appScope, final Repository repository, final Context context, final ChatEngine chatEngine) {
        return new ParallelStepRunner(runner, stepsJson, finalResponse, appScope, repository, context, chatEngine);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Object p3 = this.first;
        final Object p4 = this.second;
        final Object p5 = this.third;
        final Object p6 = this.fourth;
        final Object p7 = this.fifth;
        final Object p8 = this.sixth;
        final Object p9 = this.seventh;
        switch (this.mode) {
            case 2: {
                // Mode 2: p1 and p2 are a byte array and an int. The second state is reset from
                // the runner before the action is launched.
                final byte[] bytes = (byte[]) p1;
                final int intValue = (Integer) p2;
                ((MutableState) p4).setValue(ActionRunner2.stateOf((StepRunner) p3));
                ActionRunner2.runAction((CoroutineScope) p6, (Repository) p7, (Context) p8, (ChatEngine) p9, new ByteResultCallback(bytes, intValue, (StepRunner) p3, (MutableState) p5, (MutableState) p4));
                return Unit.INSTANCE;
            }
            default: {
                CardContent.render((List) p5, (Function2) p6, (Task) p3, (Function) p7, (Function) p8, (Function) p9, (Task) p4, (Composer) p1, ActionRunner2.changedFlags(1772929));
                return Unit.INSTANCE;
            }
            case 0: {
                ColumnLayouts.layout((Task) p3, (Task) p4, (Task) p5, (Task) p6, (Task) p7, (Task) p8, (ModifierChain) p9, (Composer) p1, ActionRunner2.changedFlags(1794049));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 keeps six tasks and a modifier chain in slot order for ColumnLayouts.layout; n is not
     * stored.
     */
    public ParallelStepRunner(final Task a1, final Task a2, final Task a3, final Task a4, final Task a5, final Task a6, final ModifierChain a7, int n) {
        this.mode = (byte) 0;
        this.first = a1;
        this.second = a2;
        this.third = a3;
        this.fourth = a4;
        this.fifth = a5;
        this.sixth = a6;
        this.seventh = a7;
    }

    public ParallelStepRunner(final StepRunner first, final MutableState second, final MutableState third, final CoroutineScope fourth, final Repository fifth, final Context sixth, final ChatEngine seventh) {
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
     * Slots are filled out of parameter order: list to third, callback to fourth, task to first,
     * task2 to second, matching the casts in the default branch.
     */
    public ParallelStepRunner(final List list, final Function2 callback, final Task task, final Function fifth, final Function sixth, final Function seventh, final Task task2, int n) {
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
