/*
 * Hosts Flow-driven screens in one activity. onCreate binds the layout, sets up the toolbar and a
 * progress dialog, and creates the Flow delegate with a single login screen as the default
 * history. Each navigation then reaches dispatch, which sets the up button and toolbar label and
 * then hands the traversal to the path container. The activity answers the "getActivity" service
 * name with itself, which is how child views find their host, and forwards lifecycle events to the
 * delegate.
 */
package com.daldanor.orthdoctor.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.BasePath;
import com.daldanor.orthdoctor.GsonParceler;
import com.daldanor.orthdoctor.LoginPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.pathview.BackHandler;
import com.daldanor.orthdoctor.view.ActivityView;

import flow.Flow;
import flow.FlowDelegate;
import flow.History;
import flow.path.PathContainerView;

public class MainActivity extends ActionBarActivity implements ActivityView, Flow.Dispatcher {

    @Bind(R.id.container)
    PathContainerView container;
    @Bind(R.id.action_bar_title)
    TextView title;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    private boolean firstResume = true;
    private FlowDelegate flowDelegate;
    private ProgressDialog progressDialog;
    private BackHandler backInterceptor;


    private void initActionBar() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new MainBackClickListener(this));
    }

    @Override
    public final void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        BasePath path = (BasePath) traversal.destination.top();
        ActionBar actionBar = getSupportActionBar();
        // The up button shows only when the destination history holds more than one screen.
        boolean mShowHomeAsUpEnabled = traversal.destination.size() > 1;
        actionBar.setDisplayHomeAsUpEnabled(mShowHomeAsUpEnabled);
        actionBar.setHomeButtonEnabled(mShowHomeAsUpEnabled);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        if (mShowHomeAsUpEnabled) {
            actionBar.setDisplayShowTitleEnabled(true);
            String str;
            // When going back or replacing, the label is the title of the screen beneath the new
            // top, read from a copy of the destination history.
            if (traversal.direction == Flow.Direction.BACKWARD ||
                    traversal.direction == Flow.Direction.REPLACE) {
                // title of the screen below the new top
                History.Builder builder = traversal.destination.buildUpon();
                builder.pop();
                str = ((BasePath) builder.peek()).getTitle();
            } else {
                // When going forward, the title view still holds the title of the screen being
                // left, because the new title is set only below.
                str = title.getText().toString();
            }
            // Labels longer than four characters are cut: "Settings" becomes "Sett..".
            if (str.length() > 4) {
                str = str.substring(0, 4) + "..";
            }
            actionBar.setTitle(str);
        } else {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The title view gets the destination's own title, while the toolbar label shows the
        // previous screen's title.
        title.setText(path.getTitle());
        this.container.dispatch(traversal, new MainTraversalCallback(this, callback));
    }

    @Override
    public final void showToast(String message) {
        // Shows the progress dialog with the message rather than a toast; showLoading takes this
        // path with an empty message.
        progressDialog.setMessage(message + "");
        progressDialog.show();
    }

    @Override
    public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        showToast("");
    }

    @Override
    public final void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public final void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Object getSystemService(String name) {
        if (TextUtils.equals("getActivity", name)) {
            return this;
        } else {
            // Other names go to the Flow delegate once it exists, and fall back to the platform
            // services when it returns null.
            Object result = flowDelegate != null ? flowDelegate.getSystemService(name) : null;
            return result != null ? result : super.getSystemService(name);
        }
    }

    @Override
    public void onBackPressed() {
        // When the container's canGoBack returns true, the press is consumed without reaching
        // Flow. Otherwise Flow gets it, and the activity's default handling runs only if Flow
        // declines.
        if (!backInterceptor.canGoBack() && !flowDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstResume = true;
        GsonParceler parceler = new GsonParceler(new Gson());
        FlowDelegate.NonConfigurationInstance nonConfigurationInstance =
                (FlowDelegate.NonConfigurationInstance) getLastCustomNonConfigurationInstance();
        setContentView(R.layout.main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initActionBar();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // The container must also implement BackHandler, as this cast assumes.
        backInterceptor = (BackHandler) container;
        // Restores history from the retained instance, the intent or the saved state when present;
        // otherwise it starts at the login screen.
        flowDelegate = FlowDelegate.onCreate(
                nonConfigurationInstance,
                getIntent(),
                savedInstanceState,
                parceler,
                History.single(new LoginPath("登录")),
                this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        flowDelegate.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        flowDelegate.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate is not forwarded to the delegate; every later resume is.
        if (firstResume) {
            firstResume = false;
        } else {
            flowDelegate.onResume();
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return flowDelegate.onRetainNonConfigurationInstance();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        flowDelegate.onSaveInstanceState(outState);
    }
}
