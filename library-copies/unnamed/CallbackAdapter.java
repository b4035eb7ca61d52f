/*
 * Releases its EffectHolder when the remember hook reports it forgotten or abandoned; being
 * remembered does nothing.
 */
package unnamed;

public final class CallbackAdapter implements RememberHook {
    public final EffectHolder owner;

    public CallbackAdapter(EffectHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        this.owner.release();
    }

    @Override
    public final void onAbandoned() {
        this.owner.release();
    }
}
