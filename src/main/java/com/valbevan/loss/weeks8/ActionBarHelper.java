/*
 * Static helpers that give an ActionBarSherlock bar its home button, icon, background colour and
 * menu, and that act on that menu's items. getActionBarStyle yields the colour that applyStyle and
 * refreshStyle paint as the bar background.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar of the About screens: home button, look and menu.
 */
public final class ActionBarHelper
{
	/**
	 * Finds the app's drawables by name.
	 */
	public static class ResourceLookup
	{
		/**
		 * The id of the app's drawable with that name, or 0 when there is none.
		 */
		public int find(Context context, String name)
		{
			return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		}
	}

	private ActionBarHelper()
	{
	}

	/**
	 * Enables the home button, shows it as up when asked and uses the icon when its id is not 0.
	 */
	public static void setUpHome(ActionBar ab, boolean homeAsUp, int iconId)
	{
		ab.setDisplayHomeAsUpEnabled(homeAsUp);
		// Enabled whatever homeAsUp is, so a tap on the home icon still reaches handleMenuItem as
		// android.R.id.home.
		ab.setHomeButtonEnabled(true);
		// 0 means no resource, which is what ResourceLookup.find returns for a missing name; the
		// bar then keeps its current icon.
		if (iconId != 0)
		{
			ab.setIcon(iconId);
		}
	}

	/**
	 * The bar's look: its background colour from the app's resources.
	 */
	public static int getActionBarStyle(Context context)
	{
		// The result is an ARGB colour value, not a style resource id, and refreshStyle turns it
		// straight into a ColorDrawable.
		return context.getResources().getColor(R.color.action_bar_background);
	}

	public static void applyStyle(Activity activity, ActionBar ab, int style)
	{
		refreshStyle(ab, style);
	}

	/**
	 * Puts the look on the bar again; a null bar is left alone.
	 */
	public static void refreshStyle(ActionBar ab, int style)
	{
		if (ab != null)
		{
			ab.setBackgroundDrawable(new ColorDrawable(style));
		}
	}

	public static void inflateMenu(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.about, menu);
	}

	/**
	 * Home goes back to where the screen was opened from, the close item asks with dialog 0.
	 * Returns false for any other item.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		switch (item.getItemId())
		{
		case android.R.id.home:
			activity.finish();
			return true;
		case R.id.close_app:
			// Activity.showDialog builds dialog 0 through onCreateDialog the first time and reuses
			// it afterwards, calling onPrepareDialog before each showing; DialogHelper.create and
			// DialogHelper.prepare fit those two steps.
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
