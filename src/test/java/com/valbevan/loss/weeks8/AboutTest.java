/*
 * Drives the About screens through Robolectric. It checks the texts and link buttons each screen
 * shows, where the links lead, the toasts for links no app takes, the action bar, the home and
 * close items, the ad banner's lifecycle and the screen-view log lines.
 */
package com.valbevan.loss.weeks8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ads.AdBanner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
	/**
	 * setup() runs create, start, post-create and resume, then makes the activity visible, so
	 * every hook has run before the asserts.
	 */
	private static <T extends Activity> T start(Class<T> type)
	{
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * The view's resource entry name is the failure message. Not shown means GONE, so an INVISIBLE
	 * view fails either way.
	 */
	private static void assertShown(Activity activity, int id, boolean shown)
	{
		assertEquals(activity.getResources().getResourceEntryName(id), shown ? View.VISIBLE : View.GONE,
				activity.findViewById(id).getVisibility());
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void eachScreenShowsItsTextsAndJustTheButtonsWithALink()
	{
		About41736 first = start(About41736.class);
		assertEquals("Loss in 8 Weeks", text(first, R.id.name));
		assertEquals("Your eight-week plan", text(first, R.id.title));
		CharSequence description = ((TextView) first.findViewById(R.id.description)).getText();
		assertEquals("A daily plan of meals and walks for eight weeks.", description.toString());
		// The description carries two StyleSpan ranges, so its text is styled rather than plain.
		assertEquals(2, ((Spanned) description).getSpans(0, description.length(), StyleSpan.class).length);
		assertShown(first, R.id.buttonLayout, true);
		assertShown(first, R.id.aboutUsFacebook, true);
		assertShown(first, R.id.aboutUsTwitter, true);
		assertShown(first, R.id.aboutUsLinkedIn, false);
		assertShown(first, R.id.aboutUsGooglePlus, false);
		assertShown(first, R.id.aboutUsWebsite, true);
		assertShown(first, R.id.imageLayout, false);

		About41737 second = start(About41737.class);
		assertEquals("Our team", text(second, R.id.name));
		assertShown(second, R.id.title, false);
		// Only the start is compared, so text after the first line break can change without
		// failing this test.
		assertTrue(text(second, R.id.description).startsWith("Coaches and cooks who wrote the plan.\n"));
		assertShown(second, R.id.aboutUsFacebook, false);
		assertShown(second, R.id.aboutUsLinkedIn, true);
		assertShown(second, R.id.aboutUsGooglePlus, true);
		assertShown(second, R.id.aboutUsWebsite, false);

		About41738 third = start(About41738.class);
		assertEquals("Contact", text(third, R.id.name));
		assertEquals("Write to us", text(third, R.id.title));
		assertEquals("We answer every mail within two days.", text(third, R.id.description));
		assertShown(third, R.id.aboutUsTwitter, true);
		assertShown(third, R.id.aboutUsWebsite, true);
		assertShown(third, R.id.aboutUsLinkedIn, false);
	}

	@Test
	public void linkButtonsOpenTheirUrl()
	{
		About41736 web = start(About41736.class);
		web.findViewById(R.id.aboutUsTwitter).performClick();
		Intent view = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// A plain link is opened with ACTION_VIEW, and the URL is the intent's data.
		assertEquals(Uri.parse("https://twitter.com/example"), view.getData());

		About41738 mail = start(About41738.class);
		mail.findViewById(R.id.aboutUsWebsite).performClick();
		Intent send = shadowOf(mail).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, send.getAction());
		// On the third screen the website button holds a mailto: link, which goes out as
		// ACTION_SENDTO.
		assertEquals(Uri.parse("mailto:help@example.com"), send.getData());
	}

	@Test
	public void linksThatNoAppTakesShowAToast()
	{
		// With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
		// resolves an intent, so both clicks take their failure paths.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		start(About41736.class).findViewById(R.id.aboutUsFacebook).performClick();
		// The two toasts differ: the plain link gives a fixed text, while the mail link's text
		// names the URL.
		assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());

		start(About41738.class).findViewById(R.id.aboutUsWebsite).performClick();
		assertEquals("Failed to open mailto:help@example.com", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void actionBarHasTheNameHomeIconAndLook()
	{
		About41737 activity = start(About41737.class);
		assertEquals("Our team", activity.getSupportActionBar().getTitle());
		// The platform bar is read here, so this test relies on the Sherlock calls reaching that
		// same bar.
		android.app.ActionBar bar = activity.getActionBar();
		// About41737 asks for no up arrow, so the DISPLAY_HOME_AS_UP bit is clear.
		assertEquals(0, bar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP);
		// The icon and the background are read from private fields of the platform bar; if those
		// fields are renamed, these lines fail, not the app.
		Drawable icon = ReflectionHelpers.getField(ReflectionHelpers.getField(bar, "mDecorToolbar"), "mIcon");
		assertEquals(R.drawable.button_grid, shadowOf(icon).getCreatedFromResId());
		ColorDrawable background = ReflectionHelpers.getField(
				ReflectionHelpers.getField(bar, "mContainerView"), "mBackground");
		// The background must be the ColorDrawable that refreshStyle made from getActionBarStyle's
		// colour.
		assertEquals(activity.getResources().getColor(R.color.action_bar_background), background.getColor());
	}

	@Test
	public void homeFinishesTheScreen()
	{
		About41736 activity = start(About41736.class);
		// Home returns true and finishes the screen.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuItemAsksToCloseAndYesCloses()
	{
		SherlockActivity activity = start(About41738.class);
		RoboMenu menu = new RoboMenu(activity);
		// Asking for the options panel makes the activity inflate its menu into this RoboMenu,
		// which must hold close_app.
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertNotNull(menu.findItem(R.id.close_app));
		// An item the screen does not handle returns false.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));

		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.close_app)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Close the app?", shadowOf(dialog).getMessage().toString());
		// The click posts its work, so idling the main looper lets the dismissal run before
		// isShowing is read.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// showDialog reuses dialog 0, so the Yes button pressed next belongs to the same dialog
		// object.
		activity.onOptionsItemSelected(menu.findItem(R.id.close_app));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adBannerFollowsTheScreen()
	{
		ActivityController<About41737> controller = Robolectric.buildActivity(About41737.class).setup();
		LinearLayout container = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
		// The banner is expected to be the container's first child.
		AdBanner banner = (AdBanner) container.getChildAt(0);
		// After setup the banner saw shown and then resumed, so resumed is the last state.
		assertEquals("resumed", banner.state);
		controller.pause();
		assertEquals("paused", banner.state);
		controller.resume();
		assertEquals("resumed", banner.state);
		// Stop comes after pause, so hidden overwrites paused.
		controller.pause().stop();
		assertEquals("hidden", banner.state);
		controller.destroy();
		assertEquals("destroyed", banner.state);
	}

	@Test
	public void screenViewIsLoggedOnStartAndStop()
	{
		ActivityController<About41736> controller = Robolectric.buildActivity(About41736.class).setup();
		controller.pause().stop();
		// The first two lines under the tracker's tag must be the shown line and then the left
		// line, each starting with the package name and ending with the screen name About.
		assertEquals("com.valbevan.loss.weeks8: screen shown: About", ShadowLog.getLogsForTag(ScreenTracker.TAG).get(0).msg);
		assertEquals("com.valbevan.loss.weeks8: screen left: About", ShadowLog.getLogsForTag(ScreenTracker.TAG).get(1).msg);
	}
}
