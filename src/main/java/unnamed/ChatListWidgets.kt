// The app's own composables of the chat list and main shell that Java code calls as Widgets.* (ChatListScreen,
// ChatListModel, ChatShell): one part of the class Widgets, whose other part is the material3 adapter
// stubs/unnamed/Widgets.kt.
@file:JvmName("Widgets")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ChatListScreen's chip (material3 FilterChip): label, selected state and click; an own tab's chip also gets
 * edit and delete icons (onEdit/onDelete, null for the fixed filters and "+").
 * JVM: filterChip(String, boolean, Function0, Function0, Function0, Composer, int, int)
 */
@Composable
fun filterChip(label: String, selected: Boolean, onClick: () -> Unit, onEdit: (() -> Unit)? = null, onDelete: (() -> Unit)? = null) {
    val trailing: (@Composable () -> Unit)? = if (onEdit == null && onDelete == null) null else {
        {
            androidx.compose.foundation.layout.Row {
                if (onEdit != null) {
                    androidx.compose.material3.Icon(
                        androidx.compose.material.icons.Icons.Filled.Edit,
                        contentDescription = androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.common_button_edit),
                        modifier = Modifier.size(18.dp).clickable(onClick = onEdit),
                    )
                }
                if (onDelete != null) {
                    androidx.compose.material3.Icon(
                        androidx.compose.material.icons.Icons.Filled.Close,
                        contentDescription = androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.common_button_delete),
                        modifier = Modifier.size(18.dp).clickable(onClick = onDelete),
                    )
                }
            }
        }
    }
    androidx.compose.material3.FilterChip(
        selected = selected,
        onClick = onClick,
        label = { androidx.compose.material3.Text(label) },
        trailingIcon = trailing,
    )
}

/**
 * ChatListScreen's empty list (no chats, contacts, channels or groups): the empty text and one button for each
 * thing the main shell offers to start with, in the order the screen passes the actions: how the app works,
 * share the app, settings, join a channel, new channel, new tab.
 * JVM: emptyState(Function0, Function0, Function0, Function0, Function0, Function0, Modifier, Composer, int)
 */
@Composable
fun emptyState(
    onTutorial: () -> Unit,
    onShareApp: () -> Unit,
    onSettings: () -> Unit,
    onJoinChannel: () -> Unit,
    onNewChannel: () -> Unit,
    onNewTab: () -> Unit,
    modifier: Modifier,
) {
    androidx.compose.foundation.layout.Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterVertically),
    ) {
        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.chatlist_empty),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        androidx.compose.material3.Button(onClick = onJoinChannel) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.chatlist_join_channel))
        }
        androidx.compose.material3.OutlinedButton(onClick = onNewChannel) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.chatlist_new_channel))
        }
        androidx.compose.material3.OutlinedButton(onClick = onNewTab) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.chatlist_new_tab))
        }
        androidx.compose.material3.TextButton(onClick = onTutorial) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.shell_menu_tutorial))
        }
        androidx.compose.material3.TextButton(onClick = onShareApp) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.shell_menu_share))
        }
        androidx.compose.material3.TextButton(onClick = onSettings) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.shell_menu_settings))
        }
    }
}

/**
 * The main shell's text dialogs (new tab, rename tab, join a channel, new channel): a title, one text field
 * starting at initial, and a confirm button that hands the text to onConfirm (enabled while it is not blank).
 * JVM: textInputDialog(String, String, String, String, Function1, Function0, Composer, int)
 */
@Composable
fun textInputDialog(title: String, label: String, initial: String, confirmLabel: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    val text = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { androidx.compose.material3.Text(title) },
        text = {
            androidx.compose.material3.OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                label = { androidx.compose.material3.Text(label) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        confirmButton = {
            androidx.compose.material3.TextButton(onClick = { onConfirm(text.value) }, enabled = text.value.isNotBlank()) {
                androidx.compose.material3.Text(confirmLabel)
            }
        },
        dismissButton = {
            androidx.compose.material3.TextButton(onClick = onDismiss) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(es.cynovex.privchat.R.string.common_button_cancel))
            }
        },
    )
}

/**
 * The main shell's search field in the top bar: one line of text with the placeholder, reported on each change.
 * JVM: searchField(String, Function1, String, Composer, int)
 */
@Composable
fun searchField(value: String, onValueChange: (String) -> Unit, placeholder: String) {
    androidx.compose.material3.TextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = { androidx.compose.material3.Text(placeholder) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
