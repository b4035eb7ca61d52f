package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 15: the text of the group settings dialog (ChatComponents.showGroupChat). One switch sets
 * permission bit 1, which keeps members other than admins and moderators from writing
 * (GroupUi.hasPermission(1), the notice group_write_not_allowed). A change goes to
 * onSettingsChanged as the group's new permission flags (Integer) and closes the dialog, like
 * every choice of the group chat's dialogs, which apply at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatComponentsLambda implements Function2 {
    public final GroupUi group;
    public final Function1 onSettingsChanged;
    public final MutableState dialogState;
    public final byte kind;

    public ChatComponentsLambda(GroupUi group, Function1 onSettingsChanged, MutableState dialogState, byte kind) {
        this.group = group;
        this.onSettingsChanged = onSettingsChanged;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GroupUi group = this.group;
        boolean writeRestricted = (group.permissions & 1) != 0;
        boolean canChange = group.isAdmin;
        DialogParts.startRow(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer);
        DialogParts.text(StringResources_androidKt.stringResource(2131690118, composer, 0),
                RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, DialogParts.typography(composer).getBodyMedium(), composer);
        boolean keysChanged = composer.changedInstance(group) | composer.changedInstance(onSettingsChanged) | composer.changed(dialogState);
        Object onToggle = composer.rememberedValue();
        if (keysChanged || onToggle == Composer.Companion.getEmpty()) {
            Function1 onSettingsChanged = this.onSettingsChanged;
            MutableState dialogState = this.dialogState;
            onToggle = (Function1) (Function1<Object, Object>) checked -> {
                int flags = ((Boolean) checked) ? group.permissions | 1 : group.permissions & ~1;
                dialogState.setValue(Boolean.FALSE);
                onSettingsChanged.invoke(Integer.valueOf(flags));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onToggle);
        }
        SwitchKt.Switch(writeRestricted, (Function1) onToggle, null, null, canChange, null, null, composer, 0, 108);
        DialogParts.endLayout(composer);
        return Unit.INSTANCE;
    }
}
