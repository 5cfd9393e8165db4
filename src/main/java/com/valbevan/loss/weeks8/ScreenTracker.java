/*
 * Remembers which screen name each activity reported, and writes shown and left lines to the log,
 * each prefixed with the package name. init must run before start or stop.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Screen views. No analytics service is reachable, so they go to the Android log.
 */
public final class ScreenTracker
{
	static final String TAG = "ScreenTracker";

	private static Context appContext;
	private static final Map<Activity, String> screens = new WeakHashMap<Activity, String>();

	private ScreenTracker()
	{
	}

	public static void init(Context context)
	{
		// The application context is kept rather than the activity, so the static field never
		// holds an activity.
		appContext = context.getApplicationContext();
	}

	/**
	 * Records that the named screen is shown.
	 */
	public static void start(Activity activity, String screen)
	{
		screens.put(activity, screen);
		Log.i(TAG, appContext.getPackageName() + ": screen shown: " + screen);
	}

	/**
	 * Records that the screen shown by this activity is left.
	 */
	public static void stop(Activity activity)
	{
		// remove gives null when start never ran for this activity, so the logged line then ends
		// in null.
		Log.i(TAG, appContext.getPackageName() + ": screen left: " + screens.remove(activity));
	}
}
