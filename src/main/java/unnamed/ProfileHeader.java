package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The outcome of the last verification-code check of a contact (ChatEngine.checkContactKey's
 * ProfileData), shown at the top of the contact profile (ComposeScreenLambda kind 1) as a coloured
 * card with the contact's name: a match in the primary container colours, anything else in the
 * error ones.
 */
public final class ProfileHeader {
    private ProfileHeader() {
    }

    public static void show(ProfileData result, String name, Composer composer, int changed) {
        composer.startRestartGroup(-1127351206);
        int dirty = changed | (composer.changedInstance(result) ? 4 : 2) | (composer.changed(name) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 1)) {
            String text;
            boolean matched = result instanceof KeyMatch;
            if (matched) {
                text = StringResources_androidKt.stringResource(R.string.contact_profile_key_match, new Object[]{name}, composer, 0);
            } else if (result instanceof SelfKey) {
                text = StringResources_androidKt.stringResource(R.string.contact_profile_key_self, new Object[]{name}, composer, 0);
            } else if (result instanceof KeyOwner) {
                text = StringResources_androidKt.stringResource(R.string.contact_profile_key_owner, new Object[]{((KeyOwner) result).name, name}, composer, 0);
            } else if (result instanceof UnknownKey) {
                text = StringResources_androidKt.stringResource(R.string.contact_profile_key_unknown, new Object[]{name}, composer, 0);
            } else {
                String message = ((KeyError) result).message;
                // A null message means the text was not a verification code at all.
                text = message == null
                        ? StringResources_androidKt.stringResource(R.string.contact_profile_key_not_code, composer, 0)
                        : StringResources_androidKt.stringResource(R.string.contact_profile_key_error, new Object[]{message}, composer, 0);
            }
            long background = matched
                    ? ColorValue.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6))
                    : ColorValue.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            long foreground = matched
                    ? ColorValue.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6))
                    : ColorValue.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            Modifier card = SizeModifiers.padding(SizeModifiers.background(ClipKt.clip(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SizeModifiers.rounded(16.0F)), background,
                    RectangleShapeKt.getRectangleShape()), 16.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, card);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextComposable.text(text, null, foreground, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                show(result, name, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
