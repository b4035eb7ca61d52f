/*
 * Holds every argument of one message-row call. When invoked with a Composer, it calls
 * BlendModes.messageRow again with the same values and returns Unit. Before the call, both int
 * flag fields are passed through DatabaseBuilder.updateChangedFlags, and bit 1 is set on changed
 * first.
 */
package unnamed;

/**
 * Vuelve a componer la fila de mensaje con los mismos argumentos.
 */
public final class MessageRowLambda implements Function2 {

    public final ActionHolder colors;
    public final ModifierScope row;
    public final Animator onClick;
    public final AvatarInfo avatarInfo;
    public final RowState rowState;
    public final RowCallbacks callbacks;
    public final Arrangement shape;
    public final Function onAction;
    public final ModifierChain modifier;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final VerticalBias alignment;
    public final int changed;
    public final int changedFlags;
    public final short defaultFlags;
    /**
     * The constructor's parameter order differs from the field order. Each argument is copied into
     * one field, e.g. actionHolder into colors and animator into onClick, and invoke passes them
     * on in parameter order.
     */
    public MessageRowLambda(ModifierChain modifierChain, ActionHolder actionHolder, ModifierScope modifierScope, boolean isSelected, Animator animator, boolean isEnabled, AvatarInfo avatarInfo, RowState rowState, RowCallbacks rowCallbacks, VerticalBias verticalBias, Arrangement arrangement, Function function, int changed, int changedFlags, int defaultFlags) {
        this.modifier = modifierChain;
        this.colors = actionHolder;
        this.row = modifierScope;
        this.isSelected = isSelected;
        this.onClick = animator;
        this.isEnabled = isEnabled;
        this.avatarInfo = avatarInfo;
        this.rowState = rowState;
        this.callbacks = rowCallbacks;
        this.alignment = verticalBias;
        this.shape = arrangement;
        this.onAction = function;
        this.changed = changed;
        this.changedFlags = changedFlags;
        // The cast keeps only the low 16 bits, so an argument of 65537 is stored as 1.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        // Only the Composer argument is used; the second argument of invoke is ignored.
        Composer composer = (Composer) invoke;
        // OR-ing with 1 sets bit 1 before the update, e.g. a stored changed of 6 is passed as 7.
        int updatedChanged = DatabaseBuilder.updateChangedFlags(this.changed | 1);
        int updatedChangedFlags = DatabaseBuilder.updateChangedFlags(this.changedFlags);
        BlendModes.messageRow(this.modifier, this.colors, this.row, this.isSelected, this.onClick, this.isEnabled, this.avatarInfo, this.rowState, this.callbacks, this.alignment, this.shape, this.onAction, composer, updatedChanged, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
