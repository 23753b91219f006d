/*
 * Builds one text block from the app name, a title, the store URL string and a message, then
 * either sends it through the system share sheet or puts it on the clipboard. Both helpers join
 * the parts the same way: with title "Joins" and message "Hi", the result is app name, " \n ",
 * "Joins", " \n ", the URL, "\n\n", "Hi", "\n".
 */
package com.vallabex.sql;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ShareUtils {
    /**
     * EXTRA_SUBJECT always holds the app name alone, while the title goes only into the body text.
     */
    static void shareApp(Activity context, String message, String title) {
        String appname = context.getString(R.string.app_name) + " \n ";
        String heading = title + " \n ";
        String appurl = context.getString(R.string.play_store_url)
                + "\n\n";
        String messageText = message + "\n";
        String copyString = appname + heading + appurl + messageText;

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, copyString);
        // NEW_TASK is set although the caller is an Activity, so starting the chooser does not
        // depend on the context type.
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Wrapping in a chooser shows the app picker every time, with the given heading, instead
        // of reusing a default handler.
        context.startActivity(Intent.createChooser(sharingIntent,
                "Forward this app in groups"));
    }

    static void copyApp(Activity context, String message, String title) {
        String appname = context.getString(R.string.app_name) + " \n ";
        String heading = title + " \n ";
        String appurl = context.getString(R.string.play_store_url)
                + "\n\n";
        String messageText = message + "\n";
        String copyString = appname + heading + appurl + messageText;
        // The cast depends on CLIPBOARD_SERVICE returning a ClipboardManager.
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cData = ClipData.newPlainText("text", copyString);
        // Replaces whatever is on the clipboard; the toast then confirms the copy.
        cm.setPrimaryClip(cData);
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT)
                .show();
    }
}
