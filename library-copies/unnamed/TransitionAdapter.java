/*
 * Composable lambda that captures its rendering arguments and, when invoked, passes them all to
 * DynamicKey.render. The first argument is taken as the ComposerInstance, the second is not used,
 * and Unit is returned. The constructor's last int parameter is not stored.
 */
package unnamed;

public final class TransitionAdapter implements Function2 {
    public final Sink3 context;
    public final ModifierChain modifierChain;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final ShapeSpec shape;
    public final long duration;
    public final long durationMillis;
    public final long endAlpha;
    public final long fillMaxSize;
    public final long startAlpha;

    public TransitionAdapter(Sink3 sink, ModifierChain chain, Function2 function2, Function2 function22, Function2 function23, ShapeSpec shapeSpec, long j, long j2, long j3, long j4, long j5, int i) {
        this.context = sink;
        this.modifierChain = chain;
        this.firstContent = function2;
        this.secondContent = function22;
        this.thirdContent = function23;
        this.shape = shapeSpec;
        this.duration = j;
        this.durationMillis = j2;
        this.endAlpha = j3;
        this.fillMaxSize = j4;
        this.startAlpha = j5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerInstance composer = (ComposerInstance) obj;
        // Changed flags come from the constant 7 each call rather than from the invocation
        // arguments.
        int changed = ActionRunner2.updateChangedFlags(7);
        DynamicKey.render(this.context, this.modifierChain, this.firstContent, this.secondContent, this.thirdContent, this.shape, this.duration, this.durationMillis, this.endAlpha, this.fillMaxSize, this.startAlpha, composer, changed);
        return Unit.INSTANCE;
    }
}
