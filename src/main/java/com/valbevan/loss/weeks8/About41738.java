/*
 * Presents an about screen filled from string resources named after this class. onCreate sets a
 * name, a title and an HTML description, then shows and wires each of five link buttons whose URL
 * string is non-empty. Clicks route the captured URL through openUrl, which toasts on failure. The
 * action bar style picked in onCreate is reused in onStart, and the other lifecycle, dialog and
 * menu callbacks hand off to helper classes.
 */
package com.valbevan.loss.weeks8;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class About41738 extends SherlockActivity {

	/**
	 * Starts at -1, meaning unset. onCreate looks the style up only while it is still -1, and
	 * onStart later passes it to refreshStyle, so the order onCreate then onStart matters.
	 */
	int actionBarStyle = -1;
	private int spareIndex = -1;
	private boolean showImage = false;
	private ImageView imageView;
	private static ActionBarHelper.ResourceLookup resourceLookup = new ActionBarHelper.ResourceLookup();
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		// Views can only be found after setContentView. Each result is null-checked, so any view
		// missing from the layout is simply skipped.
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.about41738);
		
		ActivitySetup.setUp(this);
		ScreenTracker.init(this);

		if (actionBarStyle == -1) actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null)
		{
			ActionBarHelper.setUpHome(ab, false, resourceLookup.find(this, "button_grid"));
			ActionBarHelper.applyStyle(this, ab, actionBarStyle);
		}
		
		imageView = (ImageView) findViewById(R.id.image);		
		final LinearLayout imageContainer = (LinearLayout)findViewById(R.id.imageLayout);
		
		// The image is only shown when showImage is enabled
		if ((imageView != null) && (imageContainer != null) && showImage)
		{
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			
			int screenWidth = metrics.widthPixels;
			int screenHeight = metrics.heightPixels;
			imageView.setImageDrawable(null);
			imageContainer.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.VISIBLE);	
		}
		
		// Name, title and description share one rule. When the resource string is empty, the view
		// keeps the text and visibility the layout gives it, and otherwise the text is set and the
		// view made VISIBLE.
		TextView name = (TextView)findViewById(R.id.name);
		if (name != null)
		{
			String nameValue = getString(R.string.About41738_name);
			if (!nameValue.equals(""))
			{
				name.setText(nameValue);
				name.setVisibility(View.VISIBLE);
			}
		}
		
		TextView title = (TextView)findViewById(R.id.title);
		if (title != null)
		{
			String title_value = getString(R.string.About41738_title);
			if (!title_value.equals(""))
			{
				title.setText(title_value);
				title.setVisibility(View.VISIBLE);
			}
		}

		TextView description = (TextView)findViewById(R.id.description);						
		if (description != null)
		{
			String descriptionValue = getString(R.string.About41738_description);
			if (!descriptionValue.equals(""))
			{
				description.setText(Html.fromHtml(descriptionValue));
				description.setVisibility(View.VISIBLE);
			}
		}
		
		// Any button with a non-empty URL makes this container VISIBLE, and if every URL string is
		// empty it keeps its layout visibility. Example: with only the second string set, the
		// container and that one button show, and the other four stay as laid out.
		final RelativeLayout buttonLayout = (RelativeLayout)findViewById(R.id.buttonLayout);
		
		if (buttonLayout != null)
		{
			ImageButton facebookButton = (ImageButton)findViewById(R.id.aboutUsFacebook);
			if (facebookButton != null)
			{
				// final lets the anonymous listener capture this value, so each click opens the
				// string read here.
				final String url = getString(R.string.About41738_facebook);
				if (!url.equals(""))
				{
					buttonLayout.setVisibility(View.VISIBLE);
					facebookButton.setVisibility(View.VISIBLE);				
					facebookButton.setOnClickListener(new ImageButton.OnClickListener() 
					{
						public void onClick(View v) 
						{
							openUrl(url);
						}
					});
				}
			}
		}
		
		if (buttonLayout != null)
		{
			ImageButton twitterButton = (ImageButton)findViewById(R.id.aboutUsTwitter);
			if (twitterButton != null)
			{
				final String twitterurl = getString(R.string.About41738_twitter);
				if (!twitterurl.equals(""))
				{
					buttonLayout.setVisibility(View.VISIBLE);
					twitterButton.setVisibility(View.VISIBLE);				
					twitterButton.setOnClickListener(new ImageButton.OnClickListener() 
					{
						public void onClick(View v) 
						{
							openUrl(twitterurl);
						}
					});
				}
			}
		}
		
		if (buttonLayout != null)
		{
			ImageButton linkedInButton = (ImageButton)findViewById(R.id.aboutUsLinkedIn);
			if (linkedInButton != null)
			{
				final String linkedinurl = getString(R.string.About41738_linkedin);
				if (!linkedinurl.equals(""))
				{
					buttonLayout.setVisibility(View.VISIBLE);
					linkedInButton.setVisibility(View.VISIBLE);				
					linkedInButton.setOnClickListener(new ImageButton.OnClickListener() 
					{
						public void onClick(View v) 
						{
							openUrl(linkedinurl);
						}
					});
				}
			}
		}
		
		if (buttonLayout != null)
		{
			ImageButton googleplusButton = (ImageButton)findViewById(R.id.aboutUsGooglePlus);
			if (googleplusButton != null)
			{
				final String googleplusurl = getString(R.string.About41738_googleplus);
				if (!googleplusurl.equals(""))
				{
					buttonLayout.setVisibility(View.VISIBLE);
					googleplusButton.setVisibility(View.VISIBLE);				
					googleplusButton.setOnClickListener(new ImageButton.OnClickListener() 
					{
						public void onClick(View v) 
						{
							openUrl(googleplusurl);
						}
					});
				}
			}
		}
							
		if (buttonLayout != null)
		{
			ImageButton websiteButton = (ImageButton)findViewById(R.id.aboutUsWebsite);
			if (websiteButton != null)
			{
				final String websiteurl = getString(R.string.About41738_website);
				if (!websiteurl.equals(""))
				{
					buttonLayout.setVisibility(View.VISIBLE);
					websiteButton.setVisibility(View.VISIBLE);				
					websiteButton.setOnClickListener(new ImageButton.OnClickListener() 
					{
						public void onClick(View v) 
						{
							openUrl(websiteurl);
						}
					});
				}
			}
		}
		
		LinearLayout adContainer = (LinearLayout)findViewById(R.id.contentLayout);
		ActivityLifecycle.onCreate(this, adContainer);
		CreateHooks.afterCreate(this);	
    }
		
	/**
	 * A URL recognised as special goes to openSpecial, whose false result triggers a toast naming
	 * the URL. Everything else goes to open, with ActivityNotFoundException caught and shown as a
	 * generic toast. Other exceptions propagate to the listener.
	 */
	public final void openUrl(final String url)
	{
		if (UrlOpener.isSpecialUrl(url))
		{
			if (!UrlOpener.openSpecial(this, url))
			{
				Toast.makeText(About41738.this, getString(R.string.failed_to_open_url, url), Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			try
			{
				UrlOpener.open(About41738.this, url);	
			}
			catch(ActivityNotFoundException e)
			{
				Toast.makeText(About41738.this, R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();					
		ActivityLifecycle.onStart(this);
		// Uses the style value set during onCreate, then reports the screen under the fixed label
		// About.
		ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
		ScreenTracker.start(this, "About");
	}	
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		ActivityLifecycle.onStop(this);
		ScreenTracker.stop(this);
	}
	
	@Override
    protected void onPause() 
	{		
		// The helper runs before super.onPause but after super.onResume in onResume, so it is
		// called while the activity is still resumed each time.
		ActivityLifecycle.onPause(this);
		super.onPause();
	}		
	
	@Override
    protected void onResume()    
	{
		super.onResume();		
		ActivityLifecycle.onResume(this);
	}
	
    @Override
    public void onBackPressed() 
    {
    	ActivityLifecycle.onBackPressed(this);
        super.onBackPressed();
    }

	@Override
	protected void onDestroy() 
	{
		// The helper and super run first, and then the image view's drawables are dropped and the
		// field cleared, so no image is referenced after destruction.
		ActivityLifecycle.onDestroy(this);						
		super.onDestroy();
		if (imageView != null)
		{
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
			imageView = null;
		}
		
	}
		
	
	@Override
	protected Dialog onCreateDialog(int id)        
	{
		// Id 0 is created by DialogHelper, and all other ids use the platform default. A new id
		// needs matching cases here and in onPrepareDialog.
		Dialog r = null;

		switch(id)
		{
		case 0:
			r = DialogHelper.create(this);
			break;
		default:
			r = super.onCreateDialog(id);
			break;
	    }
		return r;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		// After the default preparation, DialogHelper.prepare updates dialog 0 each time before it
		// is shown.
		super.onPrepareDialog(id, dialog);
		if (id == 0)
		{
			DialogHelper.prepare(dialog);
		}
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {         
		ActionBarHelper.inflateMenu(getSupportMenuInflater(), menu);
		return super.onCreateOptionsMenu(menu); 
	}
	
	@Override  
    public boolean onOptionsItemSelected(MenuItem item)
    {
		// A true result from the helper ends handling of the item, and otherwise the platform
		// default takes over.
		if (ActionBarHelper.handleMenuItem(this, item)) return true;
		return super.onOptionsItemSelected(item);		  	
    }
	
}
