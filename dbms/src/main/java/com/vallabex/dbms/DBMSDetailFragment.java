package com.vallabex.dbms;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the asset page that the "htmlpage" argument names in a WebView, with Share and Copy
 * buttons under it that send or copy the page's text.
 */
public class DBMSDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_fragment, container, false);

        // LandingFragment stores the page number, counted from 1, as a boxed Integer.
        Integer page = (Integer) getArguments().getSerializable("htmlpage");
        final String title = String.valueOf(page);
        final String html = readAsset(page + ".html");

        WebView webView = v.findViewById(R.id.detail_webview);
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        final String body = Html.fromHtml(html).toString().trim();
        v.findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareApp(getActivity(), body, title);
            }
        });
        v.findViewById(R.id.copy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.copyApp(getActivity(), body, title);
            }
        });
        return v;
    }

    private String readAsset(String name) {
        try (InputStream in = getActivity().getAssets().open(name)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException("Missing page " + name, e);
        }
    }
}
