/*
 * A two-argument composable body taking a Composer and change flags, with two forms chosen by the
 * constructor. Form 1 passes its stored contact, label, profile data, callbacks and expiry info
 * straight to AppUtilsKt.DismissibleSnackbar. Form 0 emits a column layout node containing a
 * title, a subtitle, a DbState section between two spacers, and three text buttons. Each button's
 * click action is cached in the composer and rebuilt only when the values it captures change. The
 * untyped slots first to eighth hold different types in each form, and the casts in invoke depend
 * on that.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda2 implements Function2 {
	/**
	 * Set to 0 by the Snapshot constructor and to 1 by the Contact constructor; invoke handles 0
	 * on its own, and every other value takes the snackbar branch.
	 */
	public final byte variant;
	/**
	 * The meaning of each slot depends on variant. For example, fourth holds a Context in form 0
	 * but a Function1 in form 1, so changing a constructor's assignment order breaks the casts in
	 * invoke.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Contact scope;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	public final Object seventh;
	public final Object eighth;

	/**
	 * Builds form 1; the label and the seven values after it fill first to eighth in parameter
	 * order.
	 */
	public ComposeContentLambda2(Contact contact, String label, ProfileData profileData, Function0 callback, Function1 handler, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, ExpiryInfo expiryInfo, int i) {
		this.variant = 1;
		this.scope = contact;
		this.first = label;
		this.second = profileData;
		this.third = callback;
		this.fourth = handler;
		this.fifth = secondCallback;
		this.sixth = thirdCallback;
		this.seventh = fourthCallback;
		this.eighth = expiryInfo;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte b = this.variant;
		switch (b) {
			case 0:
				{
					Snapshot snapshot = (Snapshot) this.first;
					DbState dbState = (DbState) this.second;
					ChatManager chatManager = (ChatManager) this.third;
					Context context = (Context) this.fourth;
					CoroutineScope coroutineScope = (CoroutineScope) this.fifth;
					SnackbarHostState imageOptions = (SnackbarHostState) this.sixth;
					EdState edState = (EdState) this.seventh;
					MutableState state = (MutableState) this.eighth;
					Composer composer = (Composer) obj;
					int intValue = (Integer) obj2;
					// (intValue & 3) != 2 tells the composer the inputs may have changed. With
					// intValue 2 the argument is false and the composer may skip to the group end
					// below; with 0 or 3 it is true and the body runs.
					if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
						// Children stack from the top and are aligned to the start edge.
						MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
						int hashCode = composer.getCompoundKeyHash();
						CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
						Modifier modifier = Modifier.Companion;
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
						Function0 factory = ComposeUiNode.Companion.getConstructor();
						// A node is created while the composer is inserting and reused otherwise;
						// the four setters that follow then apply the measure policy, the
						// composition locals, the key hash and the modifier to whichever node is
						// current.
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
						NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
						NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
						NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
						// The title is a formatted string resource that takes
						// snapshot.details.title as its single argument, drawn in the theme's
						// bodyMedium style.
						String title = StringResources_androidKt.stringResource(2131690394, new Object[]{snapshot.details.title}, composer, 0);
						ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
						TextComposable.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 131070);
						String subtitle;
						// The two subtitle sources sit under different group keys, so switching
						// snapshot.details.flag replaces one branch's content instead of reusing
						// the other's. The false branch formats a resource with snapshot.label.
						if (snapshot.details.flag) {
							subtitle = ComposeOutlines.groupedString(composer, 677077134, 2131690396, composer, false);
						} else {
							composer.startReplaceGroup(677078942);
							subtitle = StringResources_androidKt.stringResource(2131690413, new Object[]{snapshot.label}, composer, 0);
							composer.endReplaceGroup();
						}
						TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
						// The subtitle is drawn in bodySmall and tinted with the onSurfaceVariant
						// colour of the current scheme.
						TextComposable.text(subtitle, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
						// Equal 8.0F-high spacers set the DbState section apart from the text
						// above and the buttons below.
						SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
						ComposeHelpers.StateContent(dbState, composer, 0);
						SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
						// Each button's click handler is remembered and rebuilt only when its inputs change
						boolean managerChanged = composer.changedInstance(chatManager);
						Contact contact = this.scope;
						// Non-short-circuit | makes every changed and changedInstance call run on
						// each composition; with || a true early result would skip later checks
						// and leave the composer's recorded inputs out of step.
						boolean changed = composer.changedInstance(contact) | managerChanged | composer.changedInstance(context) | composer.changedInstance(snapshot) | composer.changedInstance(coroutineScope) | composer.changed(imageOptions);
						Object firstAction = composer.rememberedValue();
						Object empty = Composer.Companion.getEmpty();
						// A remembered value equal to Composer's Empty marker means nothing is
						// stored yet, as on first composition, so the action is built then even
						// when nothing changed.
						if (changed || firstAction == empty) {
							PrimaryButtonAction action = new PrimaryButtonAction(context, contact, chatManager, snapshot, coroutineScope, imageOptions, state);
							composer.updateRememberedValue(action);
							firstAction = action;
						}
						// The two integer arguments after the composer are passed unchanged to
						// TextButton; the label content comes from
						// ColumnLayouts.firstButtonContent.
						ButtonKt.TextButton((Function0) firstAction, null, false, null, null, null, null, null, null, ColumnLayouts.firstButtonContent, composer, 805306368, 510);
						// The second button's action depends on edState instead of chatManager or
						// contact, and it does not capture state.
						boolean changed2 = composer.changedInstance(edState) | composer.changedInstance(snapshot) | composer.changedInstance(coroutineScope) | composer.changed(imageOptions) | composer.changedInstance(context);
						Object secondAction = composer.rememberedValue();
						if (changed2 || secondAction == empty) {
							ChatBackgroundTask chatBackgroundTask = new ChatBackgroundTask(edState, snapshot, context, coroutineScope, imageOptions);
							composer.updateRememberedValue(chatBackgroundTask);
							secondAction = chatBackgroundTask;
						}
						ButtonKt.TextButton((Function0) secondAction, null, false, null, null, null, null, null, null, ColumnLayouts.secondButtonContent, composer, 805306368, 510);
						// The third action captures chatManager, contact and state, but not
						// snapshot, so a new snapshot alone does not rebuild it.
						boolean changed3 = composer.changedInstance(chatManager) | composer.changedInstance(contact) | composer.changedInstance(coroutineScope) | composer.changed(imageOptions) | composer.changedInstance(context);
						Object thirdAction = composer.rememberedValue();
						if (changed3 || thirdAction == empty) {
							BackgroundTask backgroundTask = new BackgroundTask(chatManager, contact, context, coroutineScope, imageOptions, state);
							composer.updateRememberedValue(backgroundTask);
							thirdAction = backgroundTask;
						}
						ButtonKt.TextButton((Function0) thirdAction, null, false, null, null, null, null, null, null, ColumnLayouts.thirdButtonContent, composer, 805306368, 510);
						// Closes the node opened by startReusableNode; each start needs exactly
						// one end on this path.
						composer.endNode();
					} else {
						// When skipped, no node is emitted this pass and the output from the
						// previous composition stays in place.
						composer.skipToGroupEnd();
					}
					return Unit.INSTANCE;
				}
			default:
				{
					String label = (String) this.first;
					ProfileData profileData = (ProfileData) this.second;
					Function0 callback = (Function0) this.third;
					Function1 handler = (Function1) this.fourth;
					Function0 secondCallback = (Function0) this.fifth;
					Function0 thirdCallback = (Function0) this.sixth;
					Function0 fourthCallback = (Function0) this.seventh;
					ExpiryInfo expiryInfo = (ExpiryInfo) this.eighth;
					Composer composer = (Composer) obj;
					((Integer) obj2).getClass();
					int flags = RecomposeScopeImplKt.updateChangedFlags(1);
					AppUtilsKt.DismissibleSnackbar(this.scope, label, profileData, callback, handler, secondCallback, thirdCallback, fourthCallback, expiryInfo, composer, flags);
					return Unit.INSTANCE;
				}
		}
	}

	/**
	 * Builds form 0. The contact goes into scope rather than a numbered slot, which is why fourth
	 * holds the Context in this form.
	 */
	public ComposeContentLambda2(Snapshot snapshot, DbState dbState, ChatManager chatManager, Contact contact, Context context, CoroutineScope coroutineScope, SnackbarHostState imageOptions, EdState edState, MutableState state) {
		this.variant = 0;
		this.first = snapshot;
		this.second = dbState;
		this.third = chatManager;
		this.scope = contact;
		this.fourth = context;
		this.fifth = coroutineScope;
		this.sixth = imageOptions;
		this.seventh = edState;
		this.eighth = state;
	}
}
