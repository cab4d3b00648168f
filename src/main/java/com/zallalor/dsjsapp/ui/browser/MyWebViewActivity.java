/*
 * Shows one web page in a WebView under a top bar with a back button. Callers open it through
 * start, passing a URL and an optional title as intent extras. init places the bar below the
 * status bar, wires the back button, then configures the view: JavaScript and DOM storage on,
 * caching off, and zoom gestures without on-screen controls. Links the view is asked about are
 * loaded in the same view. The bar title comes from the extra when given, otherwise from each
 * title the loaded page reports.
 */
package com.zallalor.dsjsapp.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.BarUtils;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityWebviewBinding;

public class MyWebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * initWebView reads the extras back under the same "url" and "title" keys. A null title makes
     * the bar show the page's own title instead.
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        initWebView();
    }

    private void initWebView() {
        // 设置 useragent
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        // setUserAgentString replaces the whole default user agent rather than appending to it.
        webSettings.setUserAgentString("User-Agent:Android");
        // 允许 JS
        webSettings.setJavaScriptEnabled(true);
        //支持通过js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持本地缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //其他细节操作
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true); // viewport 支持 web 网页
        webSettings.setDisplayZoomControls(false);
        // When no title extra was given, this plain chrome client is replaced further down, so
        // only one of the two is in effect when the page loads.
        binding.webview.setWebChromeClient(new WebChromeClient());
        // This WebView loads the link itself rather than handing it to another app; true tells it
        // that the link is taken care of, so it is not loaded a second time.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String title = null;
        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
        }
        if (title == null) {
            // 未传标题时使用网页标题
            binding.webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // This runs again for every title the page reports, so the bar follows
                    // navigation inside the view.
                    setTitle(binding.topBar.tvCenterTitle, title);
                }
            });
        } else {
            setTitle(binding.topBar.tvCenterTitle, title);
        }
        // A missing URL is turned into an empty string rather than passed to loadUrl as null.
        binding.webview.loadUrl(url == null ? "" : url);
    }

    @Override
    protected ActivityWebviewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }
}
