package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Texts of two group chat dialogs (ChatComponents.showGroupChat). Kind 18 is the timer dialog:
 * one row per DurationOption with a radio button, the group's current timer selected; picking a
 * row hands its seconds (null for off) to onTimerSelected and closes the dialog. Kind 17 is the
 * message info dialog: who sent the message and when.
 */
@SuppressWarnings("rawtypes")
public final class ItemListLambda2 implements Function2 {
    public final byte kind;
    public final List options;
    public final GroupUi group;
    public final Function1 onTimerSelected;
    public final Function2 onInfoAction;
    public final MessageUi message;
    public final MutableState shown;

    public ItemListLambda2(List options, GroupUi group, Function1 onTimerSelected, MutableState shown, byte kind) {
        this.kind = kind;
        this.options = options;
        this.group = group;
        this.onTimerSelected = onTimerSelected;
        this.onInfoAction = null;
        this.message = null;
        this.shown = shown;
    }

    public ItemListLambda2(GroupUi group, Function2 onInfoAction, MessageUi message, MutableState shown, byte kind) {
        this.kind = kind;
        this.options = null;
        this.group = group;
        this.onTimerSelected = null;
        this.onInfoAction = onInfoAction;
        this.message = message;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 18) {
            timerOptions(composer);
        } else {
            messageInfo(composer);
        }
        return Unit.INSTANCE;
    }

    private void timerOptions(Composer composer) {
        DialogParts.startColumn(Modifier.Companion, 0.0F, composer);
        for (Object entry : options) {
            DurationOption option = (DurationOption) entry;
            boolean selected = Intrinsics.areEqual(option.seconds, group.ephemeralTtl);
            Function0 pick = () -> {
                onTimerSelected.invoke(option.seconds);
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            composer.startMovableGroup(-1117372342, option);
            DialogParts.startRow(SizeModifiers.padding(SizeModifiers.clickable(Modifier.Companion, true, null, pick, 3), 0.0F, 2.0F, 1), composer);
            // onClick null: the row's click picks; modifier, enabled, colors and interaction source take their defaults
            RadioButtonKt.RadioButton(selected, null, null, false, null, null, composer, 48, 60);
            DialogParts.text(StringResources_androidKt.stringResource(option.labelRes, composer, 0), null, 0L, DialogParts.typography(composer).getBodyLarge(), composer);
            DialogParts.endLayout(composer);
            composer.endMovableGroup();
        }
        DialogParts.endLayout(composer);
    }

    private void messageInfo(Composer composer) {
        ColorScheme colors = DialogParts.colors(composer);
        String sender = message.isMine
                ? StringResources_androidKt.stringResource(R.string.chat_sender_you, composer, 0)
                : (message.senderName == null ? "" : message.senderName);
        DialogParts.startColumn(Modifier.Companion, 6.0F, composer);
        DialogParts.text(StringResources_androidKt.stringResource(R.string.chatcomponents_message_sender, new Object[]{sender}, composer, 0), null, 0L,
                DialogParts.typography(composer).getBodyMedium(), composer);
        DialogParts.text(StringResources_androidKt.stringResource(R.string.chatcomponents_message_sent_at, new Object[]{message.time == null ? "" : message.time}, composer, 0), null,
                ColorValue.onSurfaceVariant(colors), DialogParts.typography(composer).getBodyMedium(), composer);
        DialogParts.endLayout(composer);
    }
}
