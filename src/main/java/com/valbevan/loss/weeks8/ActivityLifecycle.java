/*
 * Creates one AdBanner per activity and relays each lifecycle step to it. Banners are kept in a
 * WeakHashMap, so an activity that is garbage-collected drops its entry. onCreate must come first
 * for an activity, and onDestroy ends its entry.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

import ads.AdBanner;

/**
 * Each screen's ad banner, kept in step with the screen's lifecycle.
 */
public final class ActivityLifecycle
{
	private static final Map<Activity, AdBanner> banners = new WeakHashMap<Activity, AdBanner>();

	private ActivityLifecycle()
	{
	}

	/**
	 * Puts a banner into the container.
	 */
	public static void onCreate(Activity activity, LinearLayout container)
	{
		AdBanner banner = new AdBanner(activity);
		container.addView(banner);
		banners.put(activity, banner);
	}

	public static void onStart(Activity activity)
	{
		// The banner is looked up by activity. Without an earlier onCreate, get gives null and
		// this line throws NullPointerException, as do the lookups below.
		banners.get(activity).screenShown();
	}

	public static void onResume(Activity activity)
	{
		banners.get(activity).resume();
	}

	public static void onPause(Activity activity)
	{
		banners.get(activity).pause();
	}

	public static void onStop(Activity activity)
	{
		banners.get(activity).screenHidden();
	}

	public static void onBackPressed(Activity activity)
	{
		banners.get(activity).screenLeft();
	}

	public static void onDestroy(Activity activity)
	{
		banners.remove(activity).destroy();
	}
}
