package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content with two variants. Variant 0 lays out the snapshot card with three action
 * buttons, and variant 1 shows DismissibleSnackbar. The constructor used fixes the variant and
 * what each Object slot holds.
 */
public final class ComposeContentLambda2 implements Function2 {
	public final byte variant;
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
	 * Variant 1 constructor. The contact goes into scope and the rest fill slots first to eighth,
	 * in the order e casts them back.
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
					ImageOptions imageOptions = (ImageOptions) this.sixth;
					EdState edState = (EdState) this.seventh;
					ek2 state = (ek2) this.eighth;
					vi0 composer = (vi0) obj;
					int intValue = (Integer) obj2;
					// When this check fails, nothing is laid out and W is called instead.
					if (composer.T(intValue & 1, (intValue & 3) != 2)) {
						oe0 measurePolicy = ne0.a(ei.c, m43.p, composer, 0);
						int hashCode = Long.hashCode(composer.T);
						wv2 locals = composer.m();
						wg2 modifier = wg2.a;
						zg2 materialized = ds0.t(composer, modifier);
						mi0.Q.getClass();
						ij0 factory = li0.b;
						composer.f0();
						if (composer.S) {
							composer.l(factory);
						} else {
							composer.p0();
						}
						sc2.z(composer, li0.f, measurePolicy);
						sc2.z(composer, li0.e, locals);
						sc2.k(composer, hashCode, li0.g);
						sc2.u(composer, li0.h);
						sc2.z(composer, li0.d, materialized);
						// The title resource is formatted with details.title. The subtitle below
						// is chosen by details.flag and, when flag is false, is formatted with the
						// snapshot label.
						String title = nc2.y(2131690394, new Object[]{snapshot.details.title}, composer);
						c01 typography = r64.a;
						h04.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((p64) composer.k(typography)).k, composer, 0, 0, 131070);
						String subtitle;
						if (snapshot.details.flag) {
							subtitle = LongHashes.stringInGroup(composer, 677077134, 2131690396, composer, false);
						} else {
							composer.c0(677078942);
							subtitle = nc2.y(2131690413, new Object[]{snapshot.label}, composer);
							composer.q(false);
						}
						e14 subtitleStyle = ((p64) composer.k(typography)).l;
						h04.b(subtitle, null, ((ee0) composer.k(ge0.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
						re2.d(composer, pm3.f(modifier, 8.0F));
						ComposeHelpers.StateContent(dbState, composer, 0);
						re2.d(composer, pm3.f(modifier, 8.0F));
						// Each button's click handler is remembered and rebuilt only when its inputs change
						boolean managerChanged = composer.i(chatManager);
						Contact contact = this.scope;
						// state is passed into the action but is not part of this check, so a
						// change in state alone does not rebuild the action.
						boolean changed = composer.i(contact) | managerChanged | composer.i(context) | composer.i(snapshot) | composer.i(coroutineScope) | composer.g(imageOptions);
						Object firstAction = composer.Q();
						v64 empty = pi0.a;
						// The action is built on the first composition, when the slot still holds
						// pi0.a, or whenever a checked input changed. Otherwise the remembered
						// instance is reused.
						if (changed || firstAction == empty) {
							PrimaryButtonAction action = new PrimaryButtonAction(context, contact, chatManager, snapshot, coroutineScope, imageOptions, state);
							composer.m0(action);
							firstAction = action;
						}
						CardComposables.ActionButton((Function0) firstAction, null, false, null, null, null, ColumnLayouts.firstButtonContent, composer, 805306368, 510);
						// The second action depends on neither chatManager nor contact.
						boolean changed2 = composer.i(edState) | composer.i(snapshot) | composer.i(coroutineScope) | composer.g(imageOptions) | composer.i(context);
						Object secondAction = composer.Q();
						if (changed2 || secondAction == empty) {
							ChatBackgroundTask chatBackgroundTask = new ChatBackgroundTask(edState, snapshot, context, coroutineScope, imageOptions);
							composer.m0(chatBackgroundTask);
							secondAction = chatBackgroundTask;
						}
						CardComposables.ActionButton((Function0) secondAction, null, false, null, null, null, ColumnLayouts.secondButtonContent, composer, 805306368, 510);
						// The third action is not rebuilt when only the snapshot changes.
						boolean changed3 = composer.i(chatManager) | composer.i(contact) | composer.i(coroutineScope) | composer.g(imageOptions) | composer.i(context);
						Object thirdAction = composer.Q();
						if (changed3 || thirdAction == empty) {
							BackgroundTask backgroundTask = new BackgroundTask(chatManager, contact, context, coroutineScope, imageOptions, state);
							composer.m0(backgroundTask);
							thirdAction = backgroundTask;
						}
						CardComposables.ActionButton((Function0) thirdAction, null, false, null, null, null, ColumnLayouts.thirdButtonContent, composer, 805306368, 510);
						// Closes the layout opened before the title, so it must stay after the
						// last button.
						composer.q(true);
					} else {
						composer.W();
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
					vi0 composer = (vi0) obj;
					((Integer) obj2).getClass();
					int flags = ActionRunner2.getDimensionPixels(1);
					AppUtilsKt.DismissibleSnackbar(this.scope, label, profileData, callback, handler, secondCallback, thirdCallback, fourthCallback, expiryInfo, composer, flags);
					return Unit.INSTANCE;
				}
		}
	}

	/**
	 * Variant 0 constructor. contact also goes into scope here, so both variants read it from the
	 * same field.
	 */
	public ComposeContentLambda2(Snapshot snapshot, DbState dbState, ChatManager chatManager, Contact contact, Context context, CoroutineScope coroutineScope, ImageOptions imageOptions, EdState edState, ek2 state) {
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
