/*
 * Copies the screen's visible name into its title after the screen is built.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Runs once a screen is built.
 */
public final class CreateHooks
{
	private CreateHooks()
	{
	}

	/**
	 * The action bar title takes the name that the screen shows, when it shows one.
	 */
	public static void afterCreate(Activity activity)
	{
		TextView name = (TextView) activity.findViewById(R.id.name);
		// A layout without R.id.name gives null, and a name that is invisible or gone leaves the
		// existing title in place.
		if (name != null && name.getVisibility() == View.VISIBLE)
		{
			activity.setTitle(name.getText());
		}
	}
}
