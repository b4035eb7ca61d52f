package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect of CloseUtil.PageCard (kind 3): clears the shown thumbnail, so the spinner shows,
 * runs the loader (ThumbnailLoader) and shows what it gives.
 */
public final class ThumbnailEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 loader;
    public final MutableState thumbnail;
    public final byte kind;
    private Object scope;
    private int label;

    public ThumbnailEffect(Function2 loader, MutableState thumbnail, Continuation completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.thumbnail = thumbnail;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ThumbnailEffect effect = new ThumbnailEffect(this.loader, this.thumbnail, completion, this.kind);
        effect.scope = value;
        return effect;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ThumbnailEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object image;
        if (this.label == 0) {
            this.thumbnail.setValue(null);
            this.label = 1;
            image = this.loader.invoke(this.scope, this);
            if (image == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return image;
            }
        } else {
            image = result;
        }
        this.thumbnail.setValue(image);
        return Unit.INSTANCE;
    }
}
