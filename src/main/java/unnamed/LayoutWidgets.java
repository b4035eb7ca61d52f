package unnamed;

import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The picture of the full-screen image viewer (ComposeLambda kind 1, its only user; nothing in the
 * tree builds that kind), whose body is nowhere in the tree: a plain reading from the viewer's
 * hint ("Pellizca para hacer zoom"). The model's picture fills the screen, fitted, and a pinch
 * zooms it between 1x and 5x. onEvent is passed through unread (what it reports is not known).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    public static void showContent(ViewerModel model, Function2 onEvent, Composer composer, int changed) {
        composer.startReplaceGroup(-1406652413);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(1.0F, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState scale = (MutableState) remembered;
        Object onTransform = composer.rememberedValue();
        if (onTransform == Composer.Companion.getEmpty()) {
            onTransform = (Function3) (zoom, pan, rotation) -> {
                float next = (Float) scale.getValue() * (Float) zoom;
                scale.setValue(Math.max(1.0F, Math.min(5.0F, next)));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onTransform);
        }
        TransformableState state = TransformableStateKt.rememberTransformableState((Function3) onTransform, composer, 0);
        Modifier area = TransformableKt.transformable(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), state, false, true);
        ComposableLambdaUi.layout(composer, area, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false), () -> {
            if (model.bitmap != null) {
                composer.startReplaceGroup(-1406652414);
                float zoom = (Float) scale.getValue();
                Images.image(new BitmapImage(model.bitmap), model.description,
                        SizeModifiers.graphicsLayer(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), zoom, zoom, 1.0F, 0.0F, null, false), ContentScale.Companion.getFit(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1406652415);
                composer.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
