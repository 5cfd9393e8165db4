/*
 * Paints the activity's window background from the app colour resource window_background and
 * changes nothing else on the screen.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;

/**
 * The app's common look for a screen, applied once its content view is set.
 */
public final class ActivitySetup
{
	private ActivitySetup()
	{
	}

	public static void setUp(Activity activity)
	{
		activity.getWindow().setBackgroundDrawableResource(R.color.window_background);
	}
}
