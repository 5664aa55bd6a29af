/*
 * Deprecated action provider that supplies no action view and offers a submenu instead. The
 * submenu is rebuilt on each prepare with a single fixed-label item. That item carries the tool
 * icon and sends its clicks to a MenuItemClickListener given this provider.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.support.v4.view.ActionProvider;
import android.view.SubMenu;
import android.view.View;

import com.daldanor.orthdoctor.R;

@Deprecated
public class ManagerProvider extends ActionProvider {

	protected ManagerProvider() {
		// The context handed to ActionProvider is null.
		super(null);
	}

	@Override
	public View onCreateActionView() {
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Override
	public boolean onPerformDefaultAction() {
		return super.onPerformDefaultAction();
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		super.onPrepareSubMenu(subMenu);
		// Clearing first keeps repeated prepares from stacking duplicate items.
		subMenu.clear();
		subMenu.add("删除").setIcon(R.drawable.tool).setOnMenuItemClickListener(new MenuItemClickListener(this));
	}
}
