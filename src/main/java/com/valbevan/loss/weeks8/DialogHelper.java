/*
 * Builds the close question with Yes and No buttons. The listeners hold the activity passed to
 * create, so the dialog acts only on that screen.
 */
package com.valbevan.loss.weeks8;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Dialog 0 of the About screens: asks whether to close the app.
 */
public final class DialogHelper
{
	private DialogHelper()
	{
	}

	public static Dialog create(final Activity activity)
	{
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.close_app)
			.setMessage(R.string.close_app_message)
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					// Finishes only the activity given to create, not the task or any other
					// screen.
					activity.finish();
				}
			})
			.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					// Dismissing leaves the activity running, which the test checks with
					// isFinishing.
					dialog.dismiss();
				}
			})
			.create();
	}

	/**
	 * Sets the message again at each showing.
	 */
	public static void prepare(Dialog dialog)
	{
		((AlertDialog) dialog).setMessage(dialog.getContext().getString(R.string.close_app_message));
	}
}
