package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.ThumbUpKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Top bar of the group chat screen (ChatComponents.showGroupChat's Scaffold), in one of three
 * modes:
 * <ul>
 * <li>messages selected: close (empties the selection), how many, the reactions of a single
 * selected message (reactionListState) and delete (the bulk delete confirmation);</li>
 * <li>searching: back (ends the search), the query field, "n de m" and the arrows that move the
 * search cursor and scroll to that match (scrollTo);</li>
 * <li>otherwise: back (onTopBarAction), the group's avatar (opens the photo) and name (opens the
 * group dialog), search, and a menu that opens each of the screen's dialogs by its state.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TopBarContentLambda implements Function2 {
    public final MutableState searchActive;
    public final MutableState searchQuery;
    public final List searchMatches;
    public final Function1 scrollTo;
    public final MutableIntState searchCursor;
    public final MutableState selectedIds;
    public final List messages;
    public final MutableState reactionList;
    public final MutableState bulkDeleteConfirm;
    public final GroupUi group;
    public final MutableState imagePreview;
    public final Function0 onBack;
    public final MutableState headerMenu;
    public final MutableState groupDialog;
    public final MutableState memberPicker;
    public final MutableState photoOptions;
    public final MutableState limitPicker;
    public final MutableState settingsDialog;
    public final MutableState timerDialog;
    public final MutableState photoUrlDialog;
    public final MutableState textInput;
    public final MutableState optionsSheet;
    public final MutableState shareDialog;
    public final MutableState secondaryConfirm;
    public final MutableState groupActionConfirm;
    public final MutableState statusConfirm;

    public TopBarContentLambda(MutableState searchActive, MutableState searchQuery, List searchMatches, Function1 scrollTo, MutableIntState searchCursor,
            MutableState selectedIds, List messages, MutableState reactionList, MutableState bulkDeleteConfirm, GroupUi group, MutableState imagePreview,
            Function0 onBack, MutableState headerMenu, MutableState groupDialog, MutableState memberPicker, MutableState photoOptions, MutableState limitPicker,
            MutableState settingsDialog, MutableState timerDialog, MutableState photoUrlDialog, MutableState textInput, MutableState optionsSheet,
            MutableState shareDialog, MutableState secondaryConfirm, MutableState groupActionConfirm, MutableState statusConfirm) {
        this.searchActive = searchActive;
        this.searchQuery = searchQuery;
        this.searchMatches = searchMatches;
        this.scrollTo = scrollTo;
        this.searchCursor = searchCursor;
        this.selectedIds = selectedIds;
        this.messages = messages;
        this.reactionList = reactionList;
        this.bulkDeleteConfirm = bulkDeleteConfirm;
        this.group = group;
        this.imagePreview = imagePreview;
        this.onBack = onBack;
        this.headerMenu = headerMenu;
        this.groupDialog = groupDialog;
        this.memberPicker = memberPicker;
        this.photoOptions = photoOptions;
        this.limitPicker = limitPicker;
        this.settingsDialog = settingsDialog;
        this.timerDialog = timerDialog;
        this.photoUrlDialog = photoUrlDialog;
        this.textInput = textInput;
        this.optionsSheet = optionsSheet;
        this.shareDialog = shareDialog;
        this.secondaryConfirm = secondaryConfirm;
        this.groupActionConfirm = groupActionConfirm;
        this.statusConfirm = statusConfirm;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Set selected = (Set) selectedIds.getValue();
        if (!selected.isEmpty()) {
            composer.startReplaceGroup(-1208716530);
            selectionBar(selected, composer);
            composer.endReplaceGroup();
        } else if ((Boolean) searchActive.getValue()) {
            composer.startReplaceGroup(-1208716531);
            searchBar(composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1208716532);
            groupBar(composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    private void selectionBar(Set selected, Composer composer) {
        MessageUi single = null;
        if (selected.size() == 1) {
            for (Object item : messages) {
                MessageUi message = (MessageUi) item;
                if (selected.contains(message.id)) {
                    single = message;
                    break;
                }
            }
        }
        MessageUi reacted = single != null && single.reactions != null && !single.reactions.isEmpty() ? single : null;
        Function2 title = text(String.valueOf(selected.size()));
        Function2 navigation = iconButton(CloseKt.getClose(Icons.Filled.INSTANCE), R.string.common_button_close, () -> {
            selectedIds.setValue(InitialValues.empty);
            return Unit.INSTANCE;
        });
        Function3 actions = (rowScope, c, ch) -> {
            Composer inner = (Composer) c;
            if (reacted != null) {
                inner.startReplaceGroup(-1208716533);
                iconButton(ThumbUpKt.getThumbUp(Icons.Filled.INSTANCE), R.string.chatcomponents_reactions_title, () -> {
                    reactionList.setValue(reacted.reactions);
                    return Unit.INSTANCE;
                }).invoke(inner, 0);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(-1208716534);
                inner.endReplaceGroup();
            }
            iconButton(DeleteKt.getDelete(Icons.Filled.INSTANCE), R.string.common_button_delete, () -> {
                bulkDeleteConfirm.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }).invoke(inner, 0);
            return Unit.INSTANCE;
        };
        topAppBar(title, navigation, actions, composer);
    }

    private void searchBar(Composer composer) {
        Function2 navigation = iconButton(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), R.string.uiutils_back, () -> {
            searchQuery.setValue("");
            searchActive.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        Function2 title = (c, ch) -> {
            Function1 onChange = value -> {
                searchQuery.setValue(value);
                return Unit.INSTANCE;
            };
            // value, onValueChange, modifier, placeholder and singleLine given; the rest take their defaults
            OutlinedTextFieldKt.OutlinedTextField((String) searchQuery.getValue(), onChange, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, null, null,
                    new LabelContent(LabelContent.STRING_RES, R.string.chatcomponents_search_hint), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    (Composer) c, 0, 0, 0, 8257400);
            return Unit.INSTANCE;
        };
        int count = searchMatches.size();
        Function3 actions = (rowScope, c, ch) -> {
            Composer inner = (Composer) c;
            if (count > 0) {
                inner.startReplaceGroup(-1208716535);
                int cursor = Math.min(searchCursor.getIntValue(), count - 1);
                DialogParts.text(StringResources_androidKt.stringResource(R.string.chat_highlight_counter, new Object[]{cursor + 1, count}, inner, 0), null, 0L,
                        DialogParts.typography(inner).getLabelMedium(), inner);
                iconButton(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), R.string.chatcomponents_search_previous, () -> moveCursor(-1)).invoke(inner, 0);
                iconButton(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), R.string.chatcomponents_search_next, () -> moveCursor(1)).invoke(inner, 0);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(-1208716536);
                inner.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        topAppBar(title, navigation, actions, composer);
    }

    /** Moves the search cursor one match back or forward, wrapping around, and scrolls to it. */
    private Unit moveCursor(int step) {
        int count = searchMatches.size();
        if (count == 0) {
            return Unit.INSTANCE;
        }
        int cursor = ((searchCursor.getIntValue() + step) % count + count) % count;
        searchCursor.setIntValue(cursor);
        scrollTo.invoke(searchMatches.get(cursor));
        return Unit.INSTANCE;
    }

    private void groupBar(Composer composer) {
        Function2 navigation = iconButton(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), R.string.uiutils_back, onBack);
        Function2 title = (c, ch) -> {
            Composer inner = (Composer) c;
            Function0 openPhoto = () -> {
                if (group.photo != null) {
                    imagePreview.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            };
            DialogParts.startRow(SizeModifiers.clickable(Modifier.Companion, true, null, open(groupDialog, Boolean.TRUE), 3), inner);
            UiUtils.avatar(group.groupId, group.name, 36.0F, group.photo, openPhoto, inner, 0, 0);
            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 10.0F), inner, 6);
            DialogParts.text(group.name, null, 0L, DialogParts.typography(inner).getTitleMedium(), inner);
            DialogParts.endLayout(inner);
            return Unit.INSTANCE;
        };
        Function3 actions = (rowScope, c, ch) -> {
            Composer inner = (Composer) c;
            iconButton(SearchKt.getSearch(Icons.Filled.INSTANCE), R.string.chatcomponents_search_hint, open(searchActive, Boolean.TRUE)).invoke(inner, 0);
            iconButton(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), R.string.uiutils_more_options, open(headerMenu, Boolean.TRUE)).invoke(inner, 0);
            Function0 closeMenu = open(headerMenu, Boolean.FALSE);
            Function3 items = (columnScope, mc, mch) -> {
                Composer menu = (Composer) mc;
                menuItem(group.isAdmin ? R.string.group_member_picker_title_admin : R.string.group_member_picker_title_suggest, memberPicker, menu);
                menuItem(R.string.uiutils_poll_create_title, optionsSheet, menu);
                menuItem(R.string.common_button_edit, textInput, menu);
                menuItem(R.string.chatcomponents_timer_title, timerDialog, menu);
                menuItem(R.string.chatcomponents_settings_title, settingsDialog, menu);
                if (group.isAdmin) {
                    menu.startReplaceGroup(-1208716537);
                    menuItem(R.string.group_photo_options_title, photoOptions, menu);
                    menuItem(R.string.contact_profile_rename, photoUrlDialog, menu);
                    menuItem(R.string.chatcomponents_menu_limit, limitPicker, menu);
                    menu.endReplaceGroup();
                } else {
                    menu.startReplaceGroup(-1208716538);
                    menu.endReplaceGroup();
                }
                menuItem(R.string.common_button_share, shareDialog, menu);
                menuItem(R.string.chat_clear_confirm_button, secondaryConfirm, menu);
                if (!group.isAdmin) {
                    menu.startReplaceGroup(-1208716539);
                    menuItem(R.string.group_leave, groupActionConfirm, menu);
                    menu.endReplaceGroup();
                } else {
                    menu.startReplaceGroup(-1208716540);
                    menu.endReplaceGroup();
                }
                menuItem(R.string.group_delete, statusConfirm, menu);
                return Unit.INSTANCE;
            };
            Widgets.dropdownMenu((Boolean) headerMenu.getValue(), closeMenu, null, 0L, null, null, null, 0L, 0.0F, items, inner, 0);
            return Unit.INSTANCE;
        };
        topAppBar(title, navigation, actions, composer);
    }

    /** A menu item that closes the menu and shows the dialog whose flag is shown. */
    private void menuItem(int labelRes, MutableState shown, Composer composer) {
        Function0 onClick = () -> {
            headerMenu.setValue(Boolean.FALSE);
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // modifier, icons, enabled, colors, padding and interaction source take their defaults
        AndroidMenu_androidKt.DropdownMenuItem(new LabelContent(LabelContent.STRING_RES, labelRes), onClick, null, null, null, true, null, null, null, composer, 0, 508);
    }

    private static Function0 open(MutableState state, Boolean value) {
        return () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    private static Function2 text(String text) {
        return (c, ch) -> {
            DialogParts.text(text, null, 0L, null, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    private static Function2 iconButton(ImageVector icon, int descriptionRes, Function0 onClick) {
        return (c, ch) -> {
            Composer composer = (Composer) c;
            ColorScheme colors = DialogParts.colors(composer);
            long tint = ColorValue.onSurface(colors);
            Function2 content = (ic, ich) -> {
                Composer inner = (Composer) ic;
                ScannerIcon.draw(icon, StringResources_androidKt.stringResource(descriptionRes, inner, 0), tint, inner);
                return Unit.INSTANCE;
            };
            // modifier, enabled, colors and interaction source take their defaults (bits 1 to 4)
            IconButtonKt.IconButton(onClick, null, false, null, null, content, composer, 0, 30);
            return Unit.INSTANCE;
        };
    }

    private static void topAppBar(Function2 title, Function2 navigation, Function3 actions, Composer composer) {
        // modifier, expanded height, insets and colours take their defaults
        Widgets.topAppBar(title, null, navigation, actions, 0.0F, null, null, composer, 0, 114);
    }
}
