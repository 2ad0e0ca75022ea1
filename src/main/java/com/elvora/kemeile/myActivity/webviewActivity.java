/*
 * Shows either a remote page or an HTML string in a WebView, under an optional title. launch
 * passes a URL and launchcon passes HTML content. initView reads both, closes the screen when both
 * are empty, configures the WebView and shows a loading dialog, and initData chooses what to load.
 */
package com.elvora.kemeile.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.R;

public class webviewActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.webview)
    WebView webview;
    private String url,title,content;

    public static void launch(Context context, String title,String url) {
        Intent intent = new Intent(context, webviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    public static void launchcon(Context context, String title,String content) {
        Intent intent = new Intent(context, webviewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(url)&&TextUtils.isEmpty(content)){
            finish();
            return;
        }
        // With no title extra, the title bar keeps the title it already has.
        if (!TextUtils.isEmpty(title))
        titlebar.setTitle(title);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Only http and https links are loaded, in this same WebView; any other scheme
                    // is dropped, because true is returned either way.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);

                    }

                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                DialogUtils.getInstance().hideLoading();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }


        });

        WebSettings settings = webview.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired, and goes to
        // the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启javascript
        settings.setJavaScriptEnabled(true);
        //开启dom
        settings.setDomStorageEnabled(true);

        // onPageFinished in the client above hides this dialog once the page has loaded.
        DialogUtils.getInstance().showLoading(this);
    }


    /**
     * replace swaps every occurrence of Constants.BASEURL in the URL, and when the property is
     * unset the URL stays the same. HTML content is loaded as UTF-8 text/html with a null base
     * URL.
     */
    @Override
    public void initData() {
        // content takes priority: url is loaded only when content is empty. Pages under the shop's
        // address load from the base URL setting (kemeile.baseurl), where the server now is.
        if (TextUtils.isEmpty(content))
        webview.loadUrl(url.replace(Constants.BASEURL, System.getProperty("kemeile.baseurl", Constants.BASEURL)));
        else
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int code) {
        // Reports the error through the base class, then closes the screen.
        handleThrowable(e);
        finish();
    }


    @Override
    protected void onRightClickListener(View view) {
    }


    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {
    }

}
