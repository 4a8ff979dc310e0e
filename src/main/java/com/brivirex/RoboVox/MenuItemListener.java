package com.brivirex.RoboVox;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Hands an item chosen in the panel's popup menu to the activity, as the options menu would.
 */
final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

	final RoboVoxPanel owner;

	MenuItemListener(RoboVoxPanel panel) {
		owner = panel;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		return owner.app.onOptionsItemSelected(item);
	}
}
