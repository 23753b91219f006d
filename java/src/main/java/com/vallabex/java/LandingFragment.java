/*
 * Builds the Java app's topic list and opens a topic page when a row is tapped. onCreateView
 * inflates the layout, starts the banner ads through showAds, and fills the ListView from a fixed
 * array of titles. A tap puts the tapped title under "htmlpage" and swaps DBMSDetailFragment into
 * frame_container. That fragment reads the asset named by the title plus ".html", so each title
 * must match an asset file name exactly, including case and spaces. The swap is added to the back
 * stack, so Back brings the list again, and onCreateView, with showAds, runs once more.
 */
package com.vallabex.java;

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
     * Set in onCreateView; the click listener does not use this field and reads the titles through
     * the final local array instead.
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
     * Both banners are looked up in showAds from this fragment's view and get the same request;
     * only the header gets a listener.
     */
    private AdView mAdViewHeader;
    private AdView mAdViewFooter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.landing_frament, null);

        landingListView = v.findViewById(R.id.landing_listview);

        // The banners are found in v, the view this fragment is still building, which is why v is
        // passed in rather than looked up through the activity.
        showAds(v);

        // Each entry is both the row text and the asset's base name: tapping "Bubble sort" makes
        // DBMSDetailFragment open "Bubble sort.html", and "list odd numbers" opens "list odd
        // numbers.html" with its lower-case first letter. A row's position is its index here, so
        // reordering entries reorders the list without breaking the mapping, but renaming one
        // needs the asset renamed too.
        final String[] values = {
                "Arithmetic assignment operators",
                "Arithmetic operators",
                "Armstrong",
                "ArrayList to String Array",
                "ArrayList",
                "Boolean",
                "Break statement",
                "Bubble sort",
                "Byte",
                "Calculate average value of Array elements",
                "Calculate circle area",
                "Calculate rectangle area",
                "Calendar",
                "Char",
                "Check if a particular element exists in LinkedList",
                "Check if a particular key exists in Java HashMap",
                "Check if a particular key exists in Java Hashtable",
                "Check if a particular key exists in Java TreeMap",
                "Check if a particular value exists in Java HashMap",
                "Check if a particular value exists in Java Hashtable",
                "Check if a particular value exists in Java TreeMap",
                "Check if string contains valid number",
                "Collection",
                "Compare two numbers",
                "Continue statement",
                "Convert string to character array",
                "Core Java",
                "Create Java Hashtable from HashMap",
                "Create new thread using runnable",
                "Data type",
                "Date to string",
                "Do While loop",
                "Double",
                "Exception",
                "Factorial",
                "Fibonacci",
                "Final variable",
                "Find largest and smallest number in an array",
                "Find largest number among three numbers",
                "Find odd or even number",
                "Float",
                "Free flowing switch statement",
                "Get elements from LinkedList",
                "Get Head Map from Java TreeMap",
                "Get lowest and highest key stored in Java TreeMap",
                "Get Set view of Keys from Java TreeMap",
                "Get Size of Java HashMap",
                "Get Size of Java TreeMap",
                "Get Sub Map from Java TreeMap",
                "Get SubList from LinkedList",
                "HashMap",
                "Hashtable",
                "hello world",
                "If else statement",
                "If statement",
                "Increment decrement operator",
                "Infinite for loop",
                "Insert an Element into LinkedList",
                "Insertion sort",
                "Int to string",
                "Int",
                "Iterate through keys of Java Hashtable",
                "Iterate through the values of Java HashMap",
                "Iterate through the values of Java TreeMap",
                "Iterate through values of Java Hashtable",
                "Java Basics",
                "Java class",
                "Java interface",
                "Leap year",
                "LinkedList",
                "List even numbers",
                "list odd numbers",
                "Long",
                "Modulus operator",
                "Multithread",
                "Nested switch statement",
                "Oops",
                "Package",
                "Palindrome number",
                "Pascal triangle",
                "Pause thread using sleep method",
                "Prime number",
                "Print diamond pattern",
                "Print star pattern",
                "Remove all elements from arrayList",
                "Remove all elements or clear LinkedList",
                "Remove all values from Java HashMap",
                "Remove all values from Java TreeMap",
                "Remove first and last elements of LinkedList",
                "Remove specified element from LinkedList",
                "Remove value from Hashtable",
                "Remove value from Java HashMap",
                "Remove value from Java TreeMap",
                "Replace an Element of LinkedList",
                "Reverse number",
                "Search an element of java ArrayList",
                "Search elements of LinkedList",
                "Selection sort",
                "Serialization",
                "Set thread name",
                "Short",
                "Size of Hashtable",
                "Sort elements of Java ArrayList",
                "Sort String Array",
                "Static member variable",
                "Static method",
                "String Array",
                "String concat",
                "String contains",
                "String Interview Questions",
                "String length",
                "String replace",
                "String split",
                "String to lower case",
                "String to upper case",
                "String trim",
                "Substring",
                "Sum of two numbers by receiving value from keyboard",
                "Sum of two numbers",
                "Swap two numbers",
                "Switch statement",
                "TreeMap",
                "While loop"
        };

        final String[] ss = {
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

        // simple_list_item_1 has a single TextView, text1, which shows each string; the adapter is
        // backed by values itself, so row position and array index always agree.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, values);


        landingListView.setAdapter(adapter);

        // The listener captures values, which is why the array is final; it runs on each tap,
        // after onCreateView has returned.
        landingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view,
                                    int position, long id) {

                // The clicked title itself names the page to show
                Bundle bundle = new Bundle();
                // values[position] is the tapped row's title because the adapter shows this same
                // array; a String is Serializable, so putSerializable accepts it and
                // DBMSDetailFragment casts it back to String.
                bundle.putSerializable("htmlpage", values[position]);
                DBMSDetailFragment detailFragment = new DBMSDetailFragment();
                detailFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // replace removes this fragment's view from frame_container; addToBackStack(null)
                // records the transaction so Back reverses it and recreates the list.
                transaction.replace(R.id.frame_container, detailFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }


        });
        return v;

    }

    /**
     * Builds one request, marking requests from the emulator and the three listed device ids as
     * test requests, and loads it into both banners. Initialize is called once, with the app id.
     */
    public void showAds(View v) {

        // Called with the app id from the string resources, before either banner is looked up or
        // the request is built.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdViewHeader = v.findViewById(R.id.adView_header);
        mAdViewFooter = v.findViewById(R.id.adView_footer);
// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A4FC9A9F7EC7C4F5155F966819857663")
                .addTestDevice("4DB9F9E4A5C41287117064F0643E6C3B")
                .addTestDevice("213E795EA742DA657CE7A6D8A2DEE3D4").build();

        // Every override is empty except onAdOpened, which only calls super, so banner events
        // change nothing in the app; the footer gets no listener at all.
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
        // The same AdRequest object, with its four test-device marks, goes to both banners; it is
        // built once per showAds call.
        mAdViewFooter.loadAd(adRequest);
    }
}
