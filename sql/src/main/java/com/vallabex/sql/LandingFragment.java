/*
 * Shows a tappable list of topic keys with a banner ad above and below it, and opens a detail
 * screen for the chosen key. onCreateView inflates the layout, calls showAds on that view, binds
 * the key array to the ListView, and installs a click handler. The handler passes the tapped key
 * under "htmlpage" to a new DBMSDetailFragment, which replaces the contents of
 * R.id.frame_container. The key array is local to onCreateView, and the click handler captures it.
 */
package com.vallabex.sql;

import android.Manifest;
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

    InputStream in;
    ListView landingListView;
    String lang;
    private AdView mAdViewHeader;
    private AdView mAdViewFooter;
    static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1000;
    static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1001;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MEDIA_CONTENT_CONTROL
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // resolved against the container; the fragment framework attaches the returned view
        // itself.
        final View v = inflater.inflate(R.layout.landing_frament, null);
        landingListView = v.findViewById(R.id.landing_listview);
        // Runs only after inflation, because showAds looks up both ad views inside v; a layout
        // without those ids would make the lookups return null and the setAdListener or loadAd
        // calls fail.
        showAds(v);

        // Row order on screen follows this array, and the click handler indexes the same array, so
        // the row shown and the key passed always match. Reordering or renaming entries changes
        // which key reaches the detail screen; tapping the first row, position 0, sends
        // "and-or-operators".
        final String[] values = new String[]{
                "and-or-operators",
                "avg",
                "between-operator",
                "distinct-statement",
                "insert-into-statement",
                "intoduction",
                "like-clause",
                "order-by-kayword",
                "select",
                "SQL_COUNT",
                "SQL_FIRST",
                "SQL_FORMAT",
                "SQL_GROUP",
                "SQL_HAVING",
                "SQL_Hosting",
                "SQL_LCASE",
                "SQL_LEN",
                "SQL_MID",
                "SQL_MIN",
                "SQL_NOW",
                "SQL_Quick_Reference",
                "SQL_ROUND",
                "SQL_SUM",
                "SQL_UCASE",
                "sql-delete",
                "SQL-Function",
                "SQL-LAST",
                "SQL-Max",
                "sql-primary-key-constraint",
                "sql-update",
                "syntax",
                "top-clause",
                "sql-alias",
                "in-operator",
                "sql-default",
                "sql-check",
                "sql-into-clause",
                "sql-join",
                "sql-alter",
                "sql-data-types",
                "sql-foreign-key-constraint",
                "sql-dates",
                "SQL-NOT-NULL-Constraint",
                "sql-union",
                "sql-constraints",
                "sql-create-index",
                "sql-drop",
                "sql-unique-constraint",
                "sql-increment",
                "sql-null",
                "sql-view",
                "sql-isnull",
                "sql-wildcard",
                "where-clause"
        };
        final String[] ss = new String[]{
                "IntoductionToGraph",
                "intr",
                "IntroToQueue",
                "AVLTree",
                "B+_Tree",
                "BFSandDFSProgram",
                "BinarySearch",
                "BinarySearchOperationProgram",
                "BinarySearchProgram",
                "BinarySearchTree",
                "BinaryTree",
                "BrenwidthFisrtSearch",
                "BTree",
                "BubbleSort",
                "BubbleSortProgram",
                "CircularLinkedList",
                "CircularLinkedListProgram",
                "CircularQueue",
                "CircularQueueProgram",
                "DepthFirstSearch",
                "DeQueue",
                "DeQueueProgram",
                "DoublyLinkedListProgram",
                "DubleyLinkedList",
                "GraphReprantation",
                "GraphUsingAdjucyListProgram",
                "GraphUsingMatrixProgram",
                "InsertionSortProgram",
                "InsertonSort",
                "LinearSearch",
                "LinearSearchProgram",
                "LinkedList",
                "MeargeSortProgram",
                "MergeSort",
                "PriorityQueue",
                "PriorityQueueProgram",
                "QueueProgram",
                "QueueUsingLinkedListProgram",
                "QuickSort",
                "QuickSortProgram",
                "RadixSort",
                "RadixSortProgram",
                "searching",
                "SelectionSort",
                "SelectionSortProgram",
                "SinglyLinkedList",
                "SinglyLinkedListProgram",
                "Sorting",
                "Stack",
                "StackProgram",
                "StackUsingLinkListProgram",
                "Tree"
        };


        // simple_list_item_1 puts each string into its android.R.id.text1 TextView, so the raw key
        // text, underscores and hyphens included, is what the user sees.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1, values);
        landingListView.setAdapter(adapter);

        landingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The String is stored as a Serializable under "htmlpage"; the detail fragment has
                // to read the same key name.
                bundle.putSerializable("htmlpage", values[position]);
                // A fresh detail fragment is made for every tap; the topic travels only through
                // its arguments Bundle.
                DBMSDetailFragment detailFragment = new DBMSDetailFragment();
                detailFragment.setArguments(bundle);
                // Uses the platform android.app fragment manager, matching the
                // android.app.Fragment base class; mixing in support-library fragments here would
                // not work with this transaction.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // replace removes whatever is in frame_container, including this list, and shows
                // the detail screen in its place.
                transaction.replace(R.id.frame_container, detailFragment);
                // Recording the transaction unnamed lets the Back key undo the replace and restore
                // the list instead of leaving the activity.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        return v;
    }

    /**
     * Needs the fragment's own inflated view and an attached activity, since both getActivity and
     * getString depend on the host.
     */
    public void showAds(View v) {
        // Initializes the Mobile Ads SDK with the app id string resource before any ad is
        // requested. The SDK call is repeated every time the view is created.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));
        mAdViewHeader = v.findViewById(R.id.adView_header);
        mAdViewFooter = v.findViewById(R.id.adView_footer);

        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A4FC9A9F7EC7C4F5155F966819857663")
                .addTestDevice("4DB9F9E4A5C41287117064F0643E6C3B")
                .addTestDevice("213E795EA742DA657CE7A6D8A2DEE3D4")
                .build();

        // Track events on the Header Ad.
        mAdViewHeader.setAdListener(new AdListener() {
            // Every header listener callback does nothing apart from onAdOpened, which only calls
            // super; ad failures are ignored and leave the banner blank. The footer gets no
            // listener.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

        });

        // One AdRequest instance serves both banners, so both carry the same test-device settings.
        mAdViewHeader.loadAd(adRequest);
        mAdViewFooter.loadAd(adRequest);

    }
}
