/*
 * Builds the landing screen: it inflates a layout, loads banner ads into its header and footer,
 * and fills a list with a fixed set of topic titles. When a topic is tapped, a DBMSDetailFragment
 * replaces the current content of frame_container. It is told which page to show by the topic's
 * 1-based position, stored under the key "htmlpage". The swap is added to the back stack.
 * onCreateView calls showAds on the freshly inflated view, so both ad views must live in the same
 * layout as the list.
 */
package com.vallabex.dbms;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.InputStream;

public class LandingFragment extends Fragment {

    /**
     * Assigned in onCreateView; the adapter and click listener are attached to it there.
     */
    ListView landingListView;
    String lang;
    InputStream in;

    static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1000;
    static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1001;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MEDIA_CONTENT_CONTROL"
    };

    /**
     * Assigned in showAds and the only view given an ad listener; the footer view just loads the
     * same request.
     */
    private AdView mAdViewHeader;
    private AdView mAdViewFooter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the view is not attached here and the root's layout_
        // attributes are not resolved against container; the framework attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.landing_frament, null);

        // Returns null if landing_frament has no landing_listview, and setAdapter below would then
        // throw.
        landingListView = v.findViewById(R.id.landing_listview);

        // Runs before the list is filled, so a failure while setting up ads stops the list from
        // being built.
        showAds(v);

        // The order of this array fixes the page numbers. "OVERVIEW" at position 0 sends page 1
        // and "DATA RECOVERY" at position 22 sends page 23, so inserting or moving a title shifts
        // the number of every title after it.
        final String[] values = {
                "OVERVIEW",
                "DATA MODELS",
                "DATA SCHEMAS",
                "DATA INDEPENDENCE",
                "BASIC CONCEPTS",
                "REPRESENTATION",
                "GENERALIZATION, AGGREGATION",
                "CODD'S RULES",
                "RELATIONAL DATA MODEL",
                "RELATIONAL ALGEBRA",
                "ER TO RELATIONAL MODEL",
                "SQL OVERVIEW",
                "DATABASE NORMALIZATION",
                "DATABASE JOINS",
                "STORAGE SYSTEM",
                "FILE STRUCTURE",
                "INDEXING",
                "HASHING",
                "TRANSACTION",
                "CONCURRENCY CONTROL",
                "DEADLOCK",
                "DATA BACKUP",
                "DATA RECOVERY"};

        // simple_list_item_1 with text1 shows each string as a single line of text.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, values);


        landingListView.setAdapter(adapter);

        landingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view,
                                    int position, long id) {
                // Detail pages are numbered from 1
                Bundle bundle = new Bundle();
                // The int is autoboxed to an Integer, so the receiving fragment must read it back
                // as that type. For example, tapping "CODD'S RULES" at position 7 sends 8.
                bundle.putSerializable("htmlpage", position + 1);
                DBMSDetailFragment detailFragment = new DBMSDetailFragment();
                detailFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // replace removes whatever fragment currently sits in frame_container before
                // adding the detail fragment.
                transaction.replace(R.id.frame_container, detailFragment);
                // With the transaction on the back stack, Back undoes the replace and the landing
                // list reappears.
                transaction.addToBackStack(null);
                transaction.commit();
            }


        });
        return v;

    }

    public void showAds(View v) {

        // Called on every onCreateView, so initialization repeats each time this view is rebuilt.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdViewHeader = v.findViewById(R.id.adView_header);
        // Both banners are found in v, so a layout without either id gives null here and the
        // matching loadAd call throws.
        mAdViewFooter = v.findViewById(R.id.adView_footer);
// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A4FC9A9F7EC7C4F5155F966819857663")
                .addTestDevice("4DB9F9E4A5C41287117064F0643E6C3B")
                .addTestDevice("213E795EA742DA657CE7A6D8A2DEE3D4").build();

        // Every callback is empty except onAdOpened, which only calls super, so load results and
        // failures have no effect on this screen.
        mAdViewHeader.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {

                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {

                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        // Start loading the ad in the background.

        mAdViewHeader.loadAd(adRequest);
        // The single AdRequest built above is reused for both banners.
        mAdViewFooter.loadAd(adRequest);
    }
}
