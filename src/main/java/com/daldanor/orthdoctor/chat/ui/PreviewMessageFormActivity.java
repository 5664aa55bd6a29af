/*
 * Previews one visit form as an image and reports back when the user confirms it. onCreate reads
 * "view_url", HTML-encodes it and loads a small page whose only content is that image at full
 * width. onClick sets MessageFormActivity.resultCode, which MessageFormActivity.onActivityResult
 * takes as confirmation before returning the form it recorded on long press. Finishing without
 * onClick gives the caller RESULT_CANCELED.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.BaseActivity;

public class PreviewMessageFormActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.action_bar_title)
    TextView title;

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, R.anim.slide_out_to_right);

    }

    public void onClick(View view) {
        Intent data = new Intent();
        // No extras are needed, because MessageFormActivity already holds the selected title and
        // id.
        this.setResult(MessageFormActivity.resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_message_form);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(
                new PreviewMessageFormCloseClickListener(this));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setTitle("取消");
        title.setText("患者表格预览");


        WebSettings webSettings = webView.getSettings();
        //设置HTML自适应屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        Intent intent = getIntent();
        String url = intent.getStringExtra("view_url");
        // escape the url so it cannot break out of the src attribute
        String safeUrl = url == null ? null : TextUtils.htmlEncode(url);


        webView.setWebViewClient(new PreviewMessageFormWebViewClient(this));
        // For example, a view_url of a.png?w=1&h=2 is written as a.png?w=1&amp;h=2, which the HTML
        // parser reads back as the original address. A missing extra makes the src the text null.
        String html = "<html><body><img width=\"100%\" src=\"" + safeUrl + "\"/></body></html>";
        // loadDataWithBaseURL needs no network fetch for the wrapper page; only the image src is loaded
        // remotely.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
