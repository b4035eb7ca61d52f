package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Plays the attachment that follows the one just finished (StateMachineAction modes 1 and 3, its
 * only user; kind 0 after the audio-extension filter, kind 1 without): the loader (a suspend
 * function of the attachment id giving its bytes, null when they cannot be had) reads it, and the
 * player controller plays it under the attachment's id.
 */
public final class AttachmentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 loader;
    public final Attachment attachment;
    public final AudioPlayerController owner;
    public final byte kind;
    private int label;

    public AttachmentTask(Function2 loader, Attachment attachment, AudioPlayerController owner, Continuation completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.attachment = attachment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AttachmentTask(loader, attachment, owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachmentTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = loader.invoke(attachment.id, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        byte[] bytes = (byte[]) result;
        if (bytes != null) {
            owner.play(attachment.id, bytes);
        }
        return Unit.INSTANCE;
    }
}
