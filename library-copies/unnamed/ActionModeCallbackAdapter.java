/*
 * Adapts Android's floating action-mode callbacks to the host object it is given. Creating and
 * preparing the mode both pass the menu to host.a. Ending the mode calls close on host.a. The
 * on-screen content rectangle comes from host.c as a y53, rounded to integers.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
	public final sd host;

	public ActionModeCallbackAdapter(sd host) {
		this.host = host;
	}

	@Override
	public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
		// Returning false leaves every item click unhandled by this callback.
		return false;
	}

	@Override
	public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
		this.host.a(menu);
		// The mode starts only if the host left at least one item in the menu; an empty menu
		// returns false, which makes Android cancel the action mode.
		return menu.size() > 0;
	}

	@Override
	public final void onDestroyActionMode(ActionMode actionMode) {
		this.host.a.close();
	}

	@Override
	public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
		y53 bounds = (y53) this.host.c.a();
		// Each coordinate is rounded to the nearest integer independently, so a left edge of 10.5
		// becomes 11 and 10.4 becomes 10.
		rect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
		return this.host.a(menu);
	}
}
