/*
 * Opens one About screen by class name inside Robolectric. It prints the action bar title, the
 * visible name, title and description, and the content description of each visible link button.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the screen named by -Dscreen (About41736 unless given) as Android would and
 * prints what it shows. Run: mvn -B test -Dtest=Start -Dscreen=About41737
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void show() throws Exception
	{
		String screen = System.getProperty("screen", "About41736");
		// The property value is appended to this package, so -Dscreen=About41737 loads
		// com.valbevan.loss.weeks8.About41737. asSubclass throws ClassCastException for a class
		// that is not an Activity.
		Class<? extends Activity> type = Class.forName("com.valbevan.loss.weeks8." + screen).asSubclass(Activity.class);
		// The cast needs a SherlockActivity so the Sherlock bar's title can be read.
		SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(type).setup().get();
		System.out.println("== " + screen);
		System.out.println("Action bar title: " + activity.getSupportActionBar().getTitle());
		for (int id : new int[] {R.id.name, R.id.title, R.id.description})
		{
			TextView text = (TextView) activity.findViewById(id);
			// Texts that are invisible or gone are skipped, matching what the screen shows.
			if (text.getVisibility() == View.VISIBLE)
			{
				System.out.println(activity.getResources().getResourceEntryName(id) + ": " + text.getText());
			}
		}
		ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.buttonLayout);
		for (int i = 0; i < buttons.getChildCount(); i++)
		{
			View button = buttons.getChildAt(i);
			if (button.getVisibility() == View.VISIBLE)
			{
				System.out.println("Link button: " + button.getContentDescription());
			}
		}
	}
}
