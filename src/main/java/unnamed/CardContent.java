package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A card of two option groups (ComposeScreenLambda kind 3 runs it inside a lazy-list item; the
 * kind is its only user): the picture in bytes on top when it decodes; then the first list's
 * entries, each tappable to hand it to onStart, and a button labelled primaryText for
 * typeOption; then the second list's entries and a button labelled secondaryText for
 * trialOption. A null or empty text leaves its button out.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CardContent {
    private CardContent() {
    }

    public static void render(List primaryList, List secondaryList, String primaryText, String secondaryText, byte[] bytes, Function0 typeOption, Function0 trialOption,
            Function1 onStart, Composer composer, int changed) {
        composer.startReplaceGroup(-2116934408);
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        // The picture is decoded once per byte array.
        boolean bytesChanged = composer.changed(bytes);
        Object picture = composer.rememberedValue();
        if (bytesChanged || picture == Composer.Companion.getEmpty()) {
            Bitmap bitmap = bytes != null && bytes.length > 0 ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
            picture = bitmap != null ? AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            composer.updateRememberedValue(picture);
        }
        Object image = picture;
        Composer slot = composer;
        ComposableLambdaUi.column(slot, SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F), () -> {
            if (image != null) {
                slot.startReplaceGroup(-2116576271);
                ImageAdapter.image((androidx.compose.ui.graphics.ImageBitmap) image, null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ContentScale.Companion.getFit(), slot, 0);
                slot.endReplaceGroup();
            } else {
                slot.startReplaceGroup(-2116381602);
                slot.endReplaceGroup();
            }
            group(primaryList, primaryText, typeOption, onStart, typography, colors, slot);
            group(secondaryList, secondaryText, trialOption, null, typography, colors, slot);
        });
        composer.endReplaceGroup();
    }

    /**
     * The card that ComposableLambda kind 7 restarts (its only user; nothing in the tree builds that
     * kind): a plain reading from its arguments, since its body is nowhere in the tree. A padded
     * full-width column with one text button per action, numbered 1 to 3 in argument order. The
     * card (CardData has no members) and onAction (its arguments are not known) are passed through
     * unread.
     */
    public static void e(CardData card, kotlin.jvm.functions.Function2 onAction, Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
        composer.startReplaceGroup(-2116101733);
        Function0[] actions = {first, second, third};
        ComposableLambdaUi.column(composer, SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F), () -> {
            for (int i = 0; i < actions.length; i++) {
                ComposableLambdaUi.textButton(actions[i], String.valueOf(i + 1), composer);
            }
        });
        composer.endReplaceGroup();
    }

    /** One option group: its entries (tappable when onPick is set) and its button. */
    private static void group(List entries, String label, Function0 onButton, Function1 onPick, Typography typography, ColorScheme colors, Composer composer) {
        composer.startReplaceGroup(-2115934771);
        if (entries != null) {
            for (Object entry : entries) {
                String text = String.valueOf(entry);
                composer.startMovableGroup(-2115800318, entry);
                if (onPick != null) {
                    Function0 pick = () -> {
                        onPick.invoke(entry);
                        return Unit.INSTANCE;
                    };
                    ComposableLambdaUi.text(text, SizeModifiers.padding(SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, pick, 3), 0.0F, 6.0F),
                            composer);
                } else {
                    TextComposable.text(text, null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.getBodyMedium(), composer, 0, 0, 131066);
                }
                composer.endMovableGroup();
            }
        }
        if (label != null && label.length() > 0 && onButton != null) {
            composer.startReplaceGroup(-2115389915);
            ComposableLambdaUi.textButton(onButton, label, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2115232418);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The second shape ParallelStepRunner (mode 1) restarts: StepRunnerViews.listCard. */
    public static void render(List items, kotlin.jvm.functions.Function2 header, Function0 onOpen, Function1 onSelect, Function1 onFirst,
            Function1 onSecond, Function0 onClose, Composer composer, int changed) {
        StepRunnerViews.listCard(items, header, onOpen, onSelect, onFirst, onSecond, onClose, composer, changed);
    }
}
