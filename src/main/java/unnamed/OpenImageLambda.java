package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click on the image of a channel post (ComposeLambda kind 5, kind 0 here): onOpenImage(bytes). */
@SuppressWarnings("rawtypes")
public final class OpenImageLambda implements Function0 {
    public final Function1 onOpenImage;
    public final byte[] image;
    public final byte kind;

    public OpenImageLambda(Function1 onOpenImage, byte[] image, byte kind) {
        this.onOpenImage = onOpenImage;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        onOpenImage.invoke(image);
        return Unit.INSTANCE;
    }
}
