package ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view. The ad service is not rebuilt here: this view shows
 * the word "Ad" as a plain placeholder and keeps the last thing the app told it in {@link #state}.
 */
public class AdBanner extends TextView
{
	public String state = "created";

	public AdBanner(Context context)
	{
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
	}

	public void resume()
	{
		state = "resumed";
	}

	public void pause()
	{
		state = "paused";
	}

	public void destroy()
	{
		state = "destroyed";
	}

	public void screenShown()
	{
		state = "shown";
	}

	public void screenHidden()
	{
		state = "hidden";
	}

	public void screenLeft()
	{
		state = "left";
	}
}
