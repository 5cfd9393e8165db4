/*
 * Turns a link into an activity intent: mail and phone links go through openSpecial, and all
 * others go through open.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the links of the About screens.
 */
public final class UrlOpener
{
	private UrlOpener()
	{
	}

	/**
	 * True for mailto: and tel: links, which no browser opens.
	 */
	public static boolean isSpecialUrl(String url)
	{
		// The check is case-sensitive, so a link starting with MAILTO: is not special.
		return url.startsWith("mailto:") || url.startsWith("tel:");
	}

	/**
	 * Writes a mail to a mailto: link or dials a tel: link. False when no app takes it.
	 */
	public static boolean openSpecial(Activity activity, String url)
	{
		// Anything that does not start with mailto: gets ACTION_DIAL, so call this only after
		// isSpecialUrl. For example, tel:123 opens the dialer.
		String action = url.startsWith("mailto:") ? Intent.ACTION_SENDTO : Intent.ACTION_DIAL;
		try
		{
			activity.startActivity(new Intent(action, Uri.parse(url)));
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * Views the URL; ActivityNotFoundException tells that no app can take it.
	 */
	public static void open(Activity activity, String url)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
