/*
 * Puts together a message from the app name, a title, the store link and a body, and either sends
 * it through a share chooser or copies it to the clipboard with a toast. The two methods build
 * identical text in the same way, so any change to the format must be repeated in both.
 */
package com.vallabex.earningtips;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

public class ShareUtils {

    static void shareApp(Activity activity, String body, String quoteTitle){

        String mainString = activity.getString(R.string.app_name)+" \n ";
        String titleString = quoteTitle+" \n ";
        String linkString = activity.getString(R.string.play_store_url)+"\n\n";
        String bodyString = body+"\n";



        // For app name "A", title "T", link "L" and body "B" this gives "A \n T \n L\n\nB\n". The
        // title and link lines each start with a space carried over from the line before.
        String resultString = mainString + titleString + linkString + bodyString;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,  activity.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, resultString);
        // FLAG_ACTIVITY_NEW_TASK sets the task behaviour for the intent that the chooser wraps.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(shareIntent, "Forward this app in groups"));
    }

    static void copyApp(Activity activity, String body, String quoteTitle){
        String mainString = activity.getString(R.string.app_name)+" \n ";
        String titleString = quoteTitle+" \n ";
        String linkString = activity.getString(R.string.play_store_url)+"\n\n";
        String bodyString = body+"\n";


        String resultString = mainString + titleString + linkString + bodyString;

        // CLIPBOARD_SERVICE is a static constant reached through the instance, and the cast
        // assumes the service is a ClipboardManager.
        ClipboardManager cm = (ClipboardManager)activity.getSystemService(activity.CLIPBOARD_SERVICE);
        ClipData cData = ClipData.newPlainText("text", resultString);
        cm.setPrimaryClip(cData);
        // Shown only after setPrimaryClip returns without throwing.
        Toast.makeText(activity , "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
