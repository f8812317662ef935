/*
 * Opens the page named by the privacy_url string in a WebView. A plain WebViewClient keeps link
 * taps inside the WebView instead of handing them to a browser.
 */
package zenvitec.remoteforalltv.Splashexitmatrixapps34.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import zenvitec.remoteforalltv.R;

/**
 * Shows the privacy page, whose address is the privacy_url string.
 */
public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.privacy_url));
    }
}
