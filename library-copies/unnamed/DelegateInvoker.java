/*
 * A no-argument callback that hands its stored content, modifier and layout direction to the
 * sink's dispatch and returns Unit.
 */
package unnamed;

public final class DelegateInvoker extends LambdaBase implements Callback0 {
    public final DelegateSink sink;

    public final Callback0 content;

    public final DelegateModifier modifier;

    public final LayoutDirection scope;

    public DelegateInvoker(DelegateSink sink, Callback0 content, DelegateModifier modifier, LayoutDirection scope) {
        super(0);
        this.sink = sink;
        this.content = content;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        DelegateModifier modifier = this.modifier;
        LayoutDirection scope = this.scope;
        // The modifier and scope are read into locals and passed in that order after the content.
        this.sink.dispatch(this.content, modifier, scope);
        return Unit.INSTANCE;
    }
}
