/*
 * Builds the landing screen for a fixed list of tips: it inflates a layout, loads banner ads into
 * its header and footer, and shows thirty titles in a list. The titles and the page file names sit
 * in two parallel arrays. A tap uses its list position to pick a file name, which is passed under
 * "htmlpage" to a new DBMSDetailFragment. That fragment replaces the content of frame_container
 * and is put on the back stack. onCreateView calls showAds first, so the ad views must be in the
 * same inflated layout.
 */
package com.vallabex.earningtips;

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
     * Assigned in onCreateView, where it receives the adapter and click listener.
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
     * The only banner given an ad listener; the footer banner just loads the same request.
     */
    private AdView mAdViewHeader;
    private AdView mAdViewFooter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so it is not attached here and its root layout_ attributes
        // are not resolved against container; the framework attaches the returned view.
        View v = inflater.inflate(R.layout.landing_frament, null);

        // Null if the layout lacks landing_listview, which would make setAdapter throw.
        landingListView = v.findViewById(R.id.landing_listview);

        // Runs before the adapter is set, so an exception in ad setup leaves the list empty.
        showAds(v);

        // The titles are sorted alphabetically, not numerically, so "eight" comes first and
        // "twenty" comes last. The list shows them in exactly this order.
        final String[] values = {
                "eight",
                "eighteen",
                "eleven",
                "fifteen",
                "first",
                "five",
                "four",
                "fourteen",
                "nine",
                "nineteen",
                "second",
                "seven",
                "seventeen",
                "six",
                "sixteen",
                "ten",
                "third",
                "thirteen",
                "thirty",
                "twelve",
                "twenty eight",
                "twenty five",
                "twenty four",
                "twenty nine",
                "twenty one",
                "twenty seven",
                "twenty six",
                "twenty three",
                "twenty two",
                "twenty"};

        // Page file for each entry of values, in the same order
        final String[] htmlPage = {
                "eight.html",
                "eighteen.html",
                "eleven.html",
                "fifteen.html",
                "first.html",
                "five.html",
                "four.html",
                "fourteen.html",
                "nine.html",
                "nineteen.html",
                "second.html",
                "seven.html",
                "seventeen.html",
                "six.html",
                "sixteen.html",
                "ten.html",
                "third.html",
                "thirteen.html",
                "thirty.html",
                "twelve.html",
                "twenty_eight.html",
                "twenty_five.html",
                "twenty_four.html",
                "twenty_nine.html",
                "twenty_one.html",
                "twenty_seven.html",
                "twenty_six.html",
                "twenty_three.html",
                "twenty_two.html",
                "twenty.html"
        };

        // The adapter shows only values, while clicks index htmlPage by the same position. Both
        // arrays therefore need the same length (thirty each) and the same order, or a tap opens
        // the wrong page or throws ArrayIndexOutOfBoundsException.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, values);


        landingListView.setAdapter(adapter);

        landingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view,
                                    int position, long id) {

                Bundle bundle = new Bundle();
                // Spaces in a title become underscores in its file name. For example, tapping
                // "twenty one" at position 24 sends "twenty_one.html".
                bundle.putSerializable("htmlpage", htmlPage[position]);
                DBMSDetailFragment detailFragment = new DBMSDetailFragment();
                detailFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // replace removes the fragment currently in frame_container before adding the
                // detail fragment.
                transaction.replace(R.id.frame_container, detailFragment);
                // Because the transaction is on the back stack, Back reverses the replace and
                // brings the list back.
                transaction.addToBackStack(null);
                transaction.commit();
            }


        });
        return v;

    }

    public void showAds(View v) {

        // Runs on every onCreateView, so initialization repeats whenever this view is rebuilt.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdViewHeader = v.findViewById(R.id.adView_header);
        // Both banners are looked up in v; a missing id gives null and the matching loadAd call
        // throws.
        mAdViewFooter = v.findViewById(R.id.adView_footer);
// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A4FC9A9F7EC7C4F5155F966819857663")
                .addTestDevice("4DB9F9E4A5C41287117064F0643E6C3B")
                .addTestDevice("213E795EA742DA657CE7A6D8A2DEE3D4").build();

        // Every callback is empty except onAdOpened, which only calls super, so ad loads and
        // failures change nothing on screen.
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
        // The same AdRequest object is used for the header and the footer.
        mAdViewFooter.loadAd(adRequest);
    }
}
