/*
 * Robolectric tests that start MainActivity, let the main looper run, and then check the landing
 * list, opening a detail page, going back, and the share and copy text. Each test gets a fresh
 * activity from start(). The openRow helper clicks a row, lets the looper run, and returns the
 * HTML last loaded into the detail WebView, so the later tests first open row 37, "sql-join",
 * before pressing a button.
 */
package com.vallabex.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the text ShareUtils builds for the title "sql-join": app name, title, store link, a
     * blank line, then the message, which here is also "sql-join".
     */
    private static final String SHARED = "SQL \n sql-join \n "
            + "https://play.google.com/store/apps/details?id=com.vallabex.sql\n\nsql-join\n";

    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the looper lets the fragment transaction committed in onCreate take effect
        // before any view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView list() {
        return activity.findViewById(R.id.landing_listview);
    }

    private String openRow(int position) {
        // The position serves as both the row position and its id, and the clicked view is null.
        list().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = activity.findViewById(R.id.detail_webview);
        // The return value is the data argument of the last loadDataWithBaseURL call, e.g.
        // "<h1>and-or-operators</h1>\n" for row 0.
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void startShowsTitlesInOrderBetweenTwoBanners() {
        ListView list = list();
        assertEquals(54, list.getCount());
        assertEquals("and-or-operators", list.getItemAtPosition(0));
        assertEquals("sql-join", list.getItemAtPosition(37));
        assertEquals("where-clause", list.getItemAtPosition(53));
        ViewGroup screen = (ViewGroup) list.getParent();
        // The banners are found by their index next to the list in the same parent.
        int at = screen.indexOfChild(list);
        assertTrue(screen.getChildAt(at - 1) instanceof AdView);
        assertEquals(R.id.adView_header, screen.getChildAt(at - 1).getId());
        assertTrue(screen.getChildAt(at + 1) instanceof AdView);
        assertEquals(R.id.adView_footer, screen.getChildAt(at + 1).getId());
    }

    @Test
    public void tappingARowOpensThePageItsTitleNamesAndBackReturnsToTheList() {
        assertEquals("<h1>and-or-operators</h1>\n", openRow(0));
        // Robolectric's shadow of Activity.onBackPressed only finishes the activity; on a device
        // Back pops the fragment back stack first, as here.
        assertTrue(activity.getFragmentManager().popBackStackImmediate());
        assertEquals(54, list().getCount());
        assertEquals("<h1>sql-join</h1>\n", openRow(37));
    }

    @Test
    public void shareSendsTheTopicThroughAChooser() {
        openRow(37);
        activity.findViewById(R.id.share_button).performClick();
        // ShareUtils starts only the chooser, and the ACTION_SEND intent rides inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Forward this app in groups", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(SHARED, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheSameTextOnTheClipboard() {
        openRow(37);
        activity.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Share and copy are both compared with SHARED, so they must keep building identical text.
        assertEquals(SHARED, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
