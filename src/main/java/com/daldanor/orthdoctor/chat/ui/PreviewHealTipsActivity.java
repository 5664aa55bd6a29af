/*
 * Shows a health tip web page named by the "view_url" extra and lets the user confirm it. onCreate
 * binds the views, sets up the toolbar and web settings, then loads the URL directly. onClick
 * finishes with HealthTipsActivity.tipResultCode as the result. It inflates the message form
 * preview layout, so that layout's ids must suit both screens.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.BaseActivity;

public class PreviewHealTipsActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.action_bar_title)
    TextView title;

    @Override
    public void finish() {
        super.finish();
        // With true, cached files on disk are removed too. The WebView cache is per application,
        // so every web view in the app loses its cache.
        webView.clearCache(true);
        this.overridePendingTransition(0, R.anim.slide_out_to_right);

    }

    public void onClick(View view) {
        Intent data = new Intent();
        // The intent carries no extras; the result code alone carries the confirmation.
        this.setResult(HealthTipsActivity.tipResultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_message_form);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(
                new PreviewHealTipsCloseClickListener(this));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setTitle("取消");
        title.setText("健康贴士预览");


        WebSettings webSettings = webView.getSettings();
        //设置HTML自适应屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With wide viewport off, the page lays out at the web view's own width, and overview mode
        // zooms out so the content fits that width.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        Intent intent = getIntent();
        String url = intent.getStringExtra("view_url");

        webView.setWebViewClient(new PreviewHealTipsWebViewClient(this));
        webView.loadUrl(url);
    }
}
