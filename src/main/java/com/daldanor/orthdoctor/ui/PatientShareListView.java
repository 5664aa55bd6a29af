/*
 * Custom LinearLayout that lists shared ShareEMR records and serves as the SharedEmrListView for
 * ShareEmrPresenter. After inflation it binds its views, injects its dependencies, registers on
 * EventBus and asks the presenter for the shared records. Results arrive through
 * showSharedEmrList, and bindPatients creates or refreshes the adapter. Four header TextViews
 * control filters. A header whose text is red counts as filtered, and a click restores its label
 * and removes that kind of filter. Otherwise a click opens an option popup and stores a new filter
 * of that kind in activeFilter. Tapping an item opens the record, and a long press offers to
 * delete it.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.daldanor.orthdoctor.BasePath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.holder.Seal;
import com.daldanor.orthdoctor.holder.Token;
import com.daldanor.orthdoctor.presenter.ShareEmrPresenter;
import com.daldanor.orthdoctor.presenter.model.SharePatientListModule;
import com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow;
import com.daldanor.orthdoctor.ui.customview.MListView;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.util.AgeFilter;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.ShareClinicFilter;
import com.daldanor.orthdoctor.util.ShareDiagnosisFilter;
import com.daldanor.orthdoctor.util.ShareEmrFilter;
import com.daldanor.orthdoctor.util.EmrOptions;
import com.daldanor.orthdoctor.util.SharePartFilter;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.SharedEmrListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import flow.path.Path;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PatientShareListView extends LinearLayout implements SharedEmrListView {
    final Context context;
    static final String TAG = PatientShareListView.class.getSimpleName();

    @Inject ShareEmrPresenter presenter;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayOptions;
    @Bind(R.id.patient_list) MListView emrListView;

    /**
     * Shared by every row the adapter binds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    ListViewPopupWindow progressView;


    @Bind(R.id.swipe) SwipeRefreshLayout swipe;

    public PatientShareListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The host is fetched as a system service named "getActivity". The context must return an
        // ActivityView for that name, or the cast throws. Toasts, errors, loading state and
        // UI-thread posting all go through host.
        this.host = (ActivityView) context.getSystemService("getActivity");
    }

    /**
     * Highlights the header and wraps the texts in an ArrayAdapter for the popup rows. It then
     * defers the popup to AppUtils.runWhenLaidOut with FilterGridPopupListener, which receives
     * this view, the options value, the texts, the adapter and the header.
     */
    private void showFilterPopup(TextView target, int options, List<String> texts) {
        target.setBackgroundResource(R.color.item_clicked_bg);
        final ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.simple_popupwindow_item, R.id.text1, texts);
        AppUtils.runWhenLaidOut(target, new FilterGridPopupListener(this, options, texts, adapter, target));
    }

    // Asks for confirmation before the shared record is deleted
    void openEmr(ShareEMR emr) {
        TipDialog dialog = new TipDialog(context);
        dialog.setContent("是否删除“" + emr.getRealname() + "”这条病历？");
        // The dialog's callback receives this view and the record.
        dialog.setCallback(new ShareEmrTipDialogCallback(this, emr));
        dialog.show();
    }

    /**
     * Turns pull-to-refresh on; PatientShareRefreshDoneRunnable calls it after the first load.
     */
    protected final void initRefresh() {
        swipe.setOnRefreshListener(new PatientShareRefreshListener(this));
    }

    /**
     * Title of the current Flow path. It is read in onFinishInflate and sent as "from" when a
     * record is opened.
     */
    private String fromPage;

    /**
     * Removes emr from the adapter, if one exists yet, then shows the given text through
     * host.showError.
     */
    public @Override final void showSharedEmrWithTag(final ShareEMR emr, String show) {
        hideLoading();
        if (adapter != null) {
            adapter.removeEmr(emr);
        }
        showError(show);
    }

    private ActivityView host;

    @Override public final void showToast(final String s) {
        host.showToast(s);
    }

    public @Override final void showSharedEmrList(List<ShareEMR> sharedEmrs) {
        // The list is passed to PatientShareResultsRunnable through host.runOnUiThread, so it is
        // handled on the UI thread whatever thread the presenter calls from.
        host.runOnUiThread(new PatientShareResultsRunnable(this, sharedEmrs));
    }

    /**
     * Ends both the host's loading state and the pull-to-refresh spinner, which onFinishInflate or
     * a pull started.
     */
    public @Override final void onSharedEmrRefresh() {
        hideLoading();
        swipe.setRefreshing(false);
    }

    @Override public final void showLoading() {
    }

    @Override public final void hideLoading() {
        host.hideLoading();
    }

    public @Override final void showError(final String str) {
        host.showError(str);
    }

    /**
     * Null until the first bindPatients call, which is why every filter handler and
     * showSharedEmrWithTag checks it before use.
     */
    PatientShareListView$MAdapter adapter;

    /**
     * The first call creates the adapter around a copy of the given list; later calls copy into
     * that source list, keeping the adapter and its filters.
     */
    public final void bindPatients(List<ShareEMR> emrs) {
        if (adapter == null) {
            adapter = new PatientShareListView$MAdapter(this, emrs);
            emrListView.setAdapter(adapter);
        } else {
            adapter.replaceAll(emrs);
        }
        // A Seal event is posted on EventBus after every bind, the first one and each later one.
        EventBus.getDefault().post(new Seal());
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This balances the register in onFinishInflate, so a detached view receives no more Token
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each Token event delivered on the main thread starts a fresh load of shared records through
     * the presenter.
     */
    public void onEventMainThread(Token t) {
        presenter.refreshShares();
    }

    /**
     * Holds the filter created by the most recent header click that opened a popup.
     */
    ShareEmrFilter activeFilter;

    //筛选状态
    @OnClick(R.id.filter_status) public void onFilterStatusClicked(TextView target) {
        // Red text marks the header as filtered. Clearing it restores the default color and label,
        // then removes the ShareClinicFilter from the adapter.
        if (target.getCurrentTextColor() == Color.RED) {
            target.setTextColor(getResources().getColor(R.color.def_text_color));
            target.setText("状态");
            if (adapter != null) {
                adapter.removeStatusFilter();
            }
        } else {
            List<String> options_temp = new ArrayList<>();
            // The options are the names in EmrOptions.clinics, in order.
            for (Clinc c : EmrOptions.clinics) {
                options_temp.add(c.getName());
            }
            showFilterPopup(target, 2, options_temp);
            activeFilter = new ShareClinicFilter();
        }
    }

    @OnClick(R.id.filter_diag) public void onFilterDiagClicked(TextView target) {
        if (target.getCurrentTextColor() == Color.RED) {
            target.setTextColor(getResources().getColor(R.color.def_text_color));
            target.setText("诊断");
            if (adapter != null) {
                adapter.removeDiagnosisFilter();
            }
        } else {
            // When the adapter exists, options come from the records now shown, so the choices
            // match the current list. Before the first load, the fixed EmrOptions.diagnoses list
            // is used instead.
            if (adapter != null) {
                showFilterPopup(target, 2, EmrOptions.getDiagnosisOptions(adapter.getDisplayedList()));
            } else {
                showFilterPopup(target, 2, EmrOptions.diagnoses);
            }
            activeFilter = new ShareDiagnosisFilter();
        }
    }

    @OnClick(R.id.filter_age) public void onFilterAgeClicked(TextView target) {
        if (target.getCurrentTextColor() == Color.RED) {
            target.setTextColor(getResources().getColor(R.color.def_text_color));
            target.setText("年龄");
            if (adapter != null) {
                adapter.removeAgeFilter();
            }
        } else {
            activeFilter = new AgeFilter();
            // Age passes 3 as the options value, where the other headers pass 2, and uses the
            // fixed EmrOptions.ageRanges list.
            showFilterPopup(target, 3, EmrOptions.ageRanges);

        }
    }

    //筛选部位
    @OnClick(R.id.filter_part) public void onFilterPartClicked(TextView target) {
        if (target.getCurrentTextColor() == Color.RED) {
            target.setTextColor(getResources().getColor(R.color.def_text_color));
            target.setText("部位");
            if (adapter != null) {
                adapter.removePartFilter();
            }
        } else {
            // Part options are built the same way as diagnosis options: from the shown records
            // once loaded, otherwise from EmrOptions.parts.
            if (adapter != null) {
                showFilterPopup(target, 2, EmrOptions.getPartOptions(adapter.getDisplayedList()));
            } else {
                showFilterPopup(target, 2, EmrOptions.parts);
            }
            activeFilter = new SharePartFilter();
        }
    }

    /**
     * Order matters here. The views must be bound first because swipe is used below. Injection
     * must come before refreshShares because it supplies presenter, and it uses a
     * SharePatientListModule built around this view. Registering on EventBus before the first load
     * means Token events are already received.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        AppUtils.injectObject(context, this, new SharePatientListModule(this));
        EventBus.getDefault().register(this);
        Path p = Path.get(context);
        // The Flow path for this context must be a BasePath, or the cast throws.
        fromPage = ((BasePath) p).getTitle();
        swipe.setRefreshing(true);
        presenter.refreshShares();
        // PatientShareRefreshDoneRunnable runs 300 ms after inflation on a Handler for the current
        // thread.
        new Handler().postDelayed(new PatientShareRefreshDoneRunnable(this), 300);
    }

    @OnItemClick(R.id.patient_list) public void onPatientClicked(int position) {
        Bundle b = new Bundle();
        // The item is read through the list's adapter, so position indexes the filtered
        // displayedList.
        ShareEMR emr = (ShareEMR) emrListView.getAdapter().getItem(position);
        b.putString("from", fromPage);
        b.putLong("emrId", emr.getId());
        // The record is opened with type 118 and the SHARE_SCAN action regardless of its own type.
        // Request code 16 is returned with the result, and host must be an IndexActivity or the
        // cast throws.
        b.putInt("type", 118);
        b.putSerializable("emr_action", EMRAction.SHARE_SCAN);
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtras(b);
        IndexActivity activity = (IndexActivity) host;
        activity.startActivityForResult(intent, 16);
    }

    @OnItemLongClick(R.id.patient_list) public boolean onPatientLongClicked(final int position) {

        // As with clicks, position indexes the filtered list.
        final ShareEMR emr = (ShareEMR) emrListView.getAdapter().getItem(position);

        View layout = LayoutInflater.from(context).inflate(R.layout.context_menu_edit_remark, null);
        TextView delete = (TextView) layout.findViewById(R.id.tv_remove);
        delete.setText("删除");
        final AlertDialog d = new AlertDialog.Builder(context).setView(layout).show();
        // The dialog is shown before the listener is attached. ShareEmrConfirmClickListener
        // receives this view, the dialog and the record.
        delete.setOnClickListener(new ShareEmrConfirmClickListener(this, d, emr));
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
