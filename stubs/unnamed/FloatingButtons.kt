// Adapter: material3 ExtendedFloatingActionButton (ExtendedFloatingActionButton-ElI57k for Java: its Color parameters
// are mangled) under the names BlendModes.f and BlendModes.render that ComposableLambda (kind 4) and
// ComposeContentFunction (kind 15) call through BlendModes. The app's calls pass text, icon, onClick, then the
// placeholders R8 left where its propagated `$default` mask chose the defaults (modifier null, expanded false,
// shape null, elevation null; interactionSource was removed) and the two colours: a null placeholder takes the
// library default, and expanded is left at its default (true) since both call sites hold only the placeholder.
// JVM: extendedFab(Function2, Function2, Function0, Modifier, Shape, long, long, FloatingActionButtonElevation, Composer, int)
@file:JvmName("FloatingButtons")

package unnamed

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun extendedFab(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier?,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    elevation: FloatingActionButtonElevation?,
) {
    ExtendedFloatingActionButton(
        text = text,
        icon = icon,
        onClick = onClick,
        modifier = modifier ?: Modifier,
        expanded = true,
        shape = shape ?: FloatingActionButtonDefaults.extendedFabShape,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
    )
}
