package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two fixed rows at the top of ChatListContent's list (lazy item contents). The first
 * constructor is the reels row ("historias-fila"): the own title and subtitle, opened with
 * onOpenOwn, then the own reels (ReelSummary) and the contacts' reels under their authors
 * (StoryAuthorUi), each reel handed to onSelect when tapped.
 * The second is the own notes row ("notas-propias"): the own contact as a chat row, opened with
 * onOpen(id, name) and its options asked with onOptions(id, name).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SectionContent implements Function3 {
    public final Function0 onOpenOwn;
    public final Function0 onLongPressOwn;
    public final Function1 onSelect;
    public final String title;
    public final String subtitle;
    public final List favorites;
    public final List recents;
    public final byte[] avatarBytes;
    public final Contact ownContact;
    public final Function2 onOpen;
    public final Function2 onOptions;
    public final Function2 onAction;
    public final Map extras;
    public final MutableState flowState;
    public final MutableState selectionState;

    public SectionContent(Function0 onOpenOwn, Function0 onLongPressOwn, Function1 onSelect, String title, String subtitle, List favorites, List recents, byte[] avatarBytes) {
        this.onOpenOwn = onOpenOwn;
        this.onLongPressOwn = onLongPressOwn;
        this.onSelect = onSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.favorites = favorites;
        this.recents = recents;
        this.avatarBytes = avatarBytes;
        this.ownContact = null;
        this.onOpen = null;
        this.onOptions = null;
        this.onAction = null;
        this.extras = null;
        this.flowState = null;
        this.selectionState = null;
    }

    public SectionContent(Contact ownContact, Function1 onSelect, Function2 onOpen, Function2 onOptions, Function2 onAction, Map extras, MutableState flowState, MutableState selectionState) {
        this.onOpenOwn = null;
        this.onLongPressOwn = null;
        this.onSelect = onSelect;
        this.title = null;
        this.subtitle = null;
        this.favorites = null;
        this.recents = null;
        this.avatarBytes = null;
        this.ownContact = ownContact;
        this.onOpen = onOpen;
        this.onOptions = onOptions;
        this.onAction = onAction;
        this.extras = extras;
        this.flowState = flowState;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (ownContact != null) {
            composer.startReplaceGroup(-2015432301);
            ChatListRows.row(ownContact, onOpen, onOptions, composer);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-2015232290);
        ComposableLambdaUi.column(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
            Modifier ownModifier = SizeModifiers.padding(SizeModifiers.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onOpenOwn, onLongPressOwn), 8.0F, 8.0F);
            ComposableLambdaUi.column(composer, ownModifier, () -> {
                ComposableLambdaUi.text(title != null ? title : "", null, composer);
                if (subtitle != null && subtitle.length() > 0) {
                    composer.startReplaceGroup(-2014945187);
                    ComposableLambdaUi.text(subtitle, null, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2014842001);
                    composer.endReplaceGroup();
                }
            });
            for (Object item : favorites) {
                composer.startMovableGroup(-2014700110, ((ReelSummary) item).messageId);
                reel((ReelSummary) item, composer);
                composer.endMovableGroup();
            }
            for (Object item : recents) {
                StoryAuthorUi author = (StoryAuthorUi) item;
                composer.startMovableGroup(-2014500321, author.peerId);
                ComposableLambdaUi.text(author.name, null, composer);
                for (Object clip : author.clips) {
                    composer.startMovableGroup(-2014500322, ((ReelSummary) clip).messageId);
                    reel((ReelSummary) clip, composer);
                    composer.endMovableGroup();
                }
                composer.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** One reel of the row (its description and date, as the reels screen lists it), handed to onSelect when tapped. */
    private void reel(ReelSummary reel, Composer composer) {
        ComposableLambdaUi.textButton(() -> onSelect.invoke(reel), String.valueOf(reel), composer);
    }
}
