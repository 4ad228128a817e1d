/*
 * Opens a WebView on the page named by the intent's "url" extra, or on a bundled asset page when
 * the intent has no extras.
 */
package com.melrovan.chanakya;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ScrollViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollview);
        final Bundle extras = getIntent().getExtras();

        final WebView webView = findViewById(R.id.web1);
        String url;
        // If the extras exist but hold no "url" key, url is null and goes to loadUrl as is.
        if (extras != null) {
            url = extras.getString("url");
        }
        else{
            url = "file:///android_asset/bee.html";
        }
        webView.loadUrl(url);
    }
}
