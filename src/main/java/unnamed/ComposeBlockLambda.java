package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks built with their screen's callbacks, by kind:
 * <ul>
 * <li>4 (UiUtils.renderDialogSection, the screen that adds a contact by QR code or invitation
 * link): the scaffold's top bar, titled "Añadir contacto", with a back button that leaves the
 * screen (onDismiss).</li>
 * <li>the actions under one member of the group member list when we are the group's admin
 * (ComposableLambda kind 6, built with the member and three of the screen's actions; no kind byte,
 * kept as {@link #MEMBER_ACTIONS}): make or unmake the member a moderator (its moderator flag)
 * and mute or unmute it, each handing the member id and the new value to its action, and remove
 * it from the group (the member itself, which the remove action keeps for its confirmation).</li>
 * </ul>
 * ComposableLambda kind 3 (a kind nothing in the tree builds) also builds this class, with a list,
 * two actions and the search state, for the actions of its list top bar: see listBarActions (a plain
 * reading; the tree does not say what the two actions are).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeBlockLambda implements Function2, Function3 {
    /** The kind of the member actions, which ComposableLambda builds without a kind byte. */
    public static final byte MEMBER_ACTIONS = 6;

    public final Function0 onDismiss;
    public final MemberUi member;
    public final Function2 onModeratorChange;
    public final Function2 onMutedChange;
    public final Function1 onRemove;
    /** The list top bar's actions (ComposableLambda kind 3): the list, its two actions, the search state. */
    public final java.util.List items;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final androidx.compose.runtime.MutableState searchOpen;
    public final byte kind;

    public ComposeBlockLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.member = null;
        this.onModeratorChange = null;
        this.onMutedChange = null;
        this.onRemove = null;
        this.items = null;
        this.firstAction = null;
        this.secondAction = null;
        this.searchOpen = null;
        this.kind = kind;
    }

    /**
     * The actions of the list top bar of ComposableLambda kind 3 (its only user; nothing in the tree
     * builds that kind), built with the list, two actions and the search's open state.
     */
    public ComposeBlockLambda(java.util.List items, Function0 firstAction, Function0 secondAction, androidx.compose.runtime.MutableState searchOpen, byte kind) {
        this.onDismiss = null;
        this.member = null;
        this.onModeratorChange = null;
        this.onMutedChange = null;
        this.onRemove = null;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.searchOpen = searchOpen;
        this.kind = kind;
    }

    public ComposeBlockLambda(MemberUi member, Function2 onModeratorChange, Function2 onMutedChange, Function1 onRemove) {
        this.onDismiss = null;
        this.member = member;
        this.onModeratorChange = onModeratorChange;
        this.onMutedChange = onMutedChange;
        this.onRemove = onRemove;
        this.items = null;
        this.firstAction = null;
        this.secondAction = null;
        this.searchOpen = null;
        this.kind = MEMBER_ACTIONS;
    }

    /** The member actions: FlowRow content (the scope is not used). */
    @Override
    public Object invoke(Object flowRowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.items != null) {
            listBarActions(composer);
            return Unit.INSTANCE;
        }
        MemberUi member = this.member;
        String memberId = member.memberId;
        boolean moderator = member.moderator;
        boolean muted = member.muted;
        String moderatorLabel = StringResources_androidKt.stringResource(moderator ? R.string.group_member_unmake_moderator : R.string.group_member_make_moderator, composer, 0);
        ComposableLambdaUi.textButton(() -> {
            this.onModeratorChange.invoke(memberId, !moderator);
            return Unit.INSTANCE;
        }, moderatorLabel, composer);
        String muteLabel = StringResources_androidKt.stringResource(muted ? R.string.group_member_unmute : R.string.group_member_mute, composer, 0);
        ComposableLambdaUi.textButton(() -> {
            this.onMutedChange.invoke(memberId, !muted);
            return Unit.INSTANCE;
        }, muteLabel, composer);
        ComposableLambdaUi.textButton(() -> {
            this.onRemove.invoke(member);
            return Unit.INSTANCE;
        }, StringResources_androidKt.stringResource(R.string.group_member_remove, composer, 0), composer);
        return Unit.INSTANCE;
    }

    /**
     * The list top bar's actions: a search button that opens the search (disabled while the list is
     * empty), then a plus button for the first action and a settings button for the second.
     */
    private void listBarActions(Composer composer) {
        long tint = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        boolean hasItems = !this.items.isEmpty();
        Function0 openSearch = () -> {
            this.searchOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        iconButton(openSearch, hasItems, androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE),
                StringResources_androidKt.stringResource(R.string.search_field_placeholder, composer, 0), tint, composer);
        iconButton(this.firstAction, true, androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE),
                StringResources_androidKt.stringResource(R.string.common_button_add, composer, 0), tint, composer);
        iconButton(this.secondAction, true, androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE),
                StringResources_androidKt.stringResource(R.string.common_button_open_settings, composer, 0), tint, composer);
    }

    private static void iconButton(Function0 onClick, boolean enabled, androidx.compose.ui.graphics.vector.ImageVector icon, String description, long tint, Composer composer) {
        Function2 content = (c, ch) -> {
            Composer slot = (Composer) c;
            if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                ScannerIcon.draw(icon, description, tint, slot);
            } else {
                slot.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // modifier, colors and interaction source take their defaults.
        IconButtonKt.IconButton(onClick, null, enabled, null, null, content, composer, 0, 26);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 4) {
            throw new IllegalStateException("ComposeBlockLambda: no body of kind " + this.kind);
        }
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long tint = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        String back = StringResources_androidKt.stringResource(R.string.contact_add_back, composer, 0);
        Function2 arrow = (c, ch) -> {
            ScannerIcon.draw(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), back, tint, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 navigation = (c, ch) -> {
            Composer slot = (Composer) c;
            if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                // modifier, enabled, colors and interaction source take their defaults.
                IconButtonKt.IconButton(this.onDismiss, null, false, null, null, arrow, slot, 0, 30);
            } else {
                slot.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        Function2 title = ComposableLambdaUi.textSlot(StringResources_androidKt.stringResource(R.string.contact_add_title, composer, 0));
        // modifier, actions, expanded height, window insets and colors take their defaults.
        Widgets.topAppBar(title, null, navigation, null, 0.0F, null, null, composer, 0, 122);
        return Unit.INSTANCE;
    }
}
