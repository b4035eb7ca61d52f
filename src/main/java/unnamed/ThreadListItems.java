package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The post list of the channel screen (ThreadBodyLambda, kind 0): one rounded card per
 * ChannelMessage, its content drawn by ComposeLambda kind 5 (image or voice clip, text, time) with
 * the screen's audio player. A click on a post's image stores the image bytes in imageState, the
 * state the screen shows full size. visibleState is taken as the screen passes it; the items do
 * not read it.
 */
public final class ThreadListItems implements Function1 {
    public final List posts;
    public final AudioPlayerController player;
    public final MutableState visibleState;
    public final MutableState imageState;
    public final byte kind;

    public ThreadListItems(List posts, AudioPlayerController player, MutableState visibleState, MutableState imageState, byte kind) {
        this.posts = posts;
        this.player = player;
        this.visibleState = visibleState;
        this.imageState = imageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        List posts = this.posts;
        scope.items(posts.size(), new PostKey(posts), index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1187734541, true, new PostItem(posts, this.player, this.imageState)));
        return Unit.INSTANCE;
    }

    /** Stable item key: the post's sequence number. */
    public static final class PostKey implements Function1 {
        public final List posts;

        public PostKey(List posts) {
            this.posts = posts;
        }

        @Override
        public Object invoke(Object index) {
            return ((ChannelMessage) this.posts.get((Integer) index)).seq;
        }
    }

    /** Opens a post's image: the bytes go to the screen's image state. */
    public static final class OpenImage implements Function1 {
        public final MutableState imageState;

        public OpenImage(MutableState imageState) {
            this.imageState = imageState;
        }

        @Override
        public Object invoke(Object bytes) {
            this.imageState.setValue((byte[]) bytes);
            return Unit.INSTANCE;
        }
    }

    /** One post: a full-width surface card around ComposeLambda kind 5. */
    public static final class PostItem implements Function4 {
        public final List posts;
        public final AudioPlayerController player;
        public final MutableState imageState;

        public PostItem(List posts, AudioPlayerController player, MutableState imageState) {
            this.posts = posts;
            this.player = player;
            this.imageState = imageState;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int index = (Integer) indexArg;
            int changed = (Integer) changedArg;
            if ((changed & 48) == 0) {
                changed |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                ChannelMessage post = (ChannelMessage) this.posts.get(index);
                Object empty = Composer.Companion.getEmpty();
                Object onOpen = composer.rememberedValue();
                if (onOpen == empty) {
                    onOpen = new OpenImage(this.imageState);
                    composer.updateRememberedValue(onOpen);
                }
                long color = ColorValue.surfaceContainerLow((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(-1611904786, true,
                        new ComposeLambda(post, onOpen, this.player, (byte) 5), composer, 54);
                // contentColor (bit 3) takes its default: the content colour for the card colour.
                Widgets.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SizeModifiers.rounded(12.0F), color, 16L, 0.0F, null,
                        content, composer, 1572864, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
