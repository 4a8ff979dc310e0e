/*
 * Offers the share choices and reports the pick through cancel(). Each button stores an action
 * code in shareAction and cancels the dialog, so the cancel listener can read the code afterwards.
 * Code 0 saves a file, 1 sends one, 2 is the SoundCloud upload, 3 is the hidden Facebook choice
 * and 4 sets a ringtone.
 */
package com.brivirex.RoboVox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public final class ShareDialog extends AlertDialog
    implements DialogInterface.OnClickListener, View.OnClickListener
{
    public ShareDialog(Activity activity)
    {
        super(activity.getWindow().getContext());
        // -1 means no choice; only the constructor sets it, and each option button overwrites it.
        shareAction = -1;
        setTitle(StringRes.share_sound);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        dialogView = layoutInflater.inflate(LayoutRes.share, null);
        setView(dialogView);
        dialogView.findViewById(IdRes.SaveFile).setOnClickListener(this);
        dialogView.findViewById(IdRes.SendFile).setOnClickListener(this);
        dialogView.findViewById(IdRes.SetRingTone).setOnClickListener(this);
        View button = dialogView.findViewById(IdRes.ShareOnFacebook);
        button.setOnClickListener(this);
        // The Facebook button is wired up but hidden, so code 3 cannot come from
        // this dialog as built.
        button.setVisibility(View.GONE);
        button = dialogView.findViewById(IdRes.UploadSoundCloud);
        button.setOnClickListener(this);
        // The neutral button's click only cancels, leaving shareAction at -1.
        setButton(BUTTON_NEUTRAL, activity.getString(StringRes.cancel), this);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        cancel();
    }

    @Override
    public final void onClick(View view) {
    	// An id not listed leaves shareAction unchanged and the dialog open.
    	int viewId = view.getId();
    	
    	if(viewId ==  IdRes.ShareOnFacebook)
        {
    		shareAction = 3;
            cancel();
        }
        else if(viewId == IdRes.UploadSoundCloud)
        {
        	shareAction = 2;
            cancel();
        } else if(viewId == IdRes.SaveFile)
        {
            shareAction = 0;
            cancel();
        } else if(viewId == IdRes.SendFile)
        {
            shareAction = 1;
            cancel();
        } else if(viewId == IdRes.SetRingTone)
        {
            shareAction = 4;
            cancel();
        }
    }

    /**
     * Read by the cancel listener after cancel(); the values set here are -1 and 0 to 4.
     */
    int shareAction;
    private View dialogView;
}
