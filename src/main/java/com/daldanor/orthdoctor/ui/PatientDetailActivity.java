/*
 * Shows one patient record and its courses. onCreate reads the extras and builds the toolbar, plus
 * a list whose header holds the record fields and whose footer offers load-more. It also injects a
 * CoursePresenter built around this activity, which answers through showEmrDetail, showCourseList
 * and the callbacks below. Courses load only after a running sync is cancelled and a new one
 * started; sync progress comes back through update and a Handler. Screens started with
 * REQUEST_EDIT reload record and courses on return. A name and age editor laid over the screen is
 * tracked in dialogView, so Back closes it first.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.pathview.BackHandler;
import com.daldanor.orthdoctor.presenter.CoursePresenter;
import com.daldanor.orthdoctor.presenter.model.PatientDetailModule;
import com.daldanor.orthdoctor.sync.SyncObservable;
import com.daldanor.orthdoctor.ui.adapter.EmrImageAdapter;
import com.daldanor.orthdoctor.ui.customview.EmrEditView;
import com.daldanor.orthdoctor.ui.customview.EmrNumberEditedDialog;
import com.daldanor.orthdoctor.ui.customview.EmrRemarkEditedDialog;
import com.daldanor.orthdoctor.ui.customview.HorizontalListView;
import com.daldanor.orthdoctor.ui.customview.TogglePopupWindow;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.EmrDetailView;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * One patient's record: a header with the record's fields and the list of its courses (visits).
 * Started with the extras emrId, type, from and, for a record shared to this doctor, emr_action
 * (SHARE_SCAN or SHARE_PREVIEW), which shows it read-only.
 */
public class PatientDetailActivity extends BaseActivity<CoursePresenter> implements EmrDetailView, Observer {
    /** Request code of the screens whose return reloads the record and its courses. */
    private static final int REQUEST_EDIT = 17;

    @Inject CoursePresenter coursePresenter;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions options;

    // Bound from the list header patient_detail_head_view.
    @Bind(R.id.patient_head) ImageView head;
    @Bind(R.id.patient_nickname) TextView name;
    @Bind(R.id.sex) TextView sex;
    @Bind(R.id.age) TextView age;
    @Bind(R.id.star) ImageView star;
    @Bind(R.id.weixin_info) View weixinInfo;
    @Bind(R.id.emr_number) TextView emrNumber;
    @Bind(R.id.remark) TextView remark;
    @Bind(R.id.diagnosis) TextView diagnosis;
    @Bind(R.id.clinic) TextView clinic;
    @Bind(R.id.sort_img) ImageView sortImg;
    @Bind(R.id.add_emrcourse) View addEmrCourse;

    Activity context;
    /**
     * The record last shown; null until the first showEmrDetail, so the header handlers return
     * early while it is null.
     */
    EMR emr;
    long emrId;
    /**
     * True for a record opened from a share: it hides the menu, the add button, the star and the
     * info row, and blocks course editing.
     */
    boolean shared;
    MAdapter adapter;
    ListView listView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Footer children: onEmrSave and onEmrDelete toggle loadMore, and hideLoading hides
     * loadingView.
     */
    View loadMore;
    View loadingView;
    /** true: oldest course first. */
    boolean sortKey;
    ViewGroup dialogContainer;
    /**
     * The overlaid editor, non-null while shown; onBackPressed casts it to BackHandler.
     */
    View dialogView;
    TextView badge;
    TogglePopupWindow popup;
    /**
     * Observed while set; onDestroy removes this activity from it.
     */
    SyncObservable syncObservable;
    /**
     * Created while the activity is built on the main thread, so messages sent from update are
     * handled there.
     */
    final Handler syncHandler = new PatientDetailSyncHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_detail);
        context = this;
        // Injection follows setContentView and precedes every presenter call in this method.
        AppUtils.injectObject(this, this, new PatientDetailModule(this));
        // A diagnosis left in the temporary preferences by another screen must not show here.
        Preferences.clearTmpPreferences(this);

        Intent intent = getIntent();
        // Missing extra gives 0, which is passed on to the presenter unchanged.
        emrId = intent.getLongExtra("emrId", 0L);
        EMRAction action = (EMRAction) intent.getSerializableExtra("emr_action");
        // Any other action, or none, counts as the doctor's own record.
        shared = action == EMRAction.SHARE_SCAN || action == EMRAction.SHARE_PREVIEW;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new PatientDetailBackClickListener(this));
        toolbar.setTitleTextColor(Color.WHITE);
        // Non-null here, because setSupportActionBar has just installed the toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(intent.getStringExtra("from"));
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        badge = (TextView) findViewById(R.id.unread_badge);
        View menu = findViewById(R.id.patient_menu);
        menu.setVisibility(shared ? View.GONE : View.VISIBLE);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onMenuClicked(v);
            }
        });

        dialogContainer = (ViewGroup) findViewById(R.id.dialog_container);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(new PatientDetailRefreshListener(this));
        listView = (ListView) findViewById(R.id.list);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with the list as parent but not attached, so the list's layout params apply
        // when they are added as header and footer.
        View headView = inflater.inflate(R.layout.patient_detail_head_view, listView, false);
        View footView = inflater.inflate(R.layout.patient_detail_foot_view, listView, false);
        // The footer's content, not the footer, is hidden: a hidden list row keeps its height.
        loadMore = footView.findViewById(R.id.load_more);
        loadingView = footView.findViewById(R.id.load_more_progress);
        loadMore.setOnClickListener(new PatientDetailLoadClickListener(this));
        listView.addHeaderView(headView);
        // Added as not selectable, so the list sends no item click for the footer.
        listView.addFooterView(footView, null, false);
        // Binding uses the header as its source; it must follow inflation and come before any
        // presenter callback writes those fields.
        ButterKnife.bind(this, headView);
        // Starts empty until the first course list arrives.
        adapter = new MAdapter(this, new ArrayList<EmrCourse>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PatientDetailItemClickListener(this));
        if (shared) {
            // Someone else's record: shown, not edited.
            addEmrCourse.setVisibility(View.GONE);
            // Only these five header controls are disabled; sort_item stays enabled, and
            // showEmrDetail later hides the star and the info row for a shared record.
            for (int id : new int[]{R.id.emr_edit, R.id.star, R.id.emr_number_item, R.id.emr_remark_item, R.id.diagnosis_item}) {
                headView.findViewById(id).setEnabled(false);
            }
        }

        // The record is requested at once; the spinner covers the course load that follows.
        loadEmr();
        swipeRefresh.setRefreshing(true);
        // As the record editor does, a running sync is stopped first; the courses load once it
        // has ended.
        new Handler().postDelayed(new PatientDetailCancelSyncRunnable(this), 100);
        new Handler().postDelayed(new PatientDetailSyncRunnable(this), 600);
    }

    private void loadEmr() {
        // A shared record is not in this doctor's own records: deleteEmr loads it from the shares
        // or the server.
        if (shared) {
            coursePresenter.deleteEmr(this, emrId);
        } else {
            coursePresenter.loadEmr(this, emrId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 13 only refreshes the unread badge; for both codes the result code and data
        // are ignored.
        if (requestCode == 13) {
            initChatBadge();
        } else if (requestCode == REQUEST_EDIT) {
            // Any return from an edit screen reloads both, even a cancelled one.
            loadEmr();
            swipeRefresh.setRefreshing(true);
            coursePresenter.initCourses(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (dialogView != null) {
            // The age wheel closes first, then the editor itself.
            if (!((BackHandler) dialogView).canGoBack()) {
                dialogContainer.removeView(dialogView);
                onDialogRemoved();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after finish, so the slide-out replaces the default exit animation.
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    @Override
    protected void onDestroy() {
        if (syncObservable != null) {
            // Null if no sync was observed; java.util.Observable keeps every registered observer
            // until it is deleted.
            syncObservable.deleteObserver(this);
        }
        // Cleared again on exit, so no temporary value outlives this screen.
        Preferences.clearTmpPreferences(this);
        super.onDestroy();
    }

    /** Sync progress comes on the sync's thread; PatientDetailSyncHandler reads it on this one. */
    @Override
    public void update(Observable observable, Object data) {
        // what is 0, and the observable's argument travels as obj.
        syncHandler.obtainMessage(0, data).sendToTarget();
    }

    final void onMenuClicked(View anchor) {
        // Built on first use and then reused; the chat row's visibility is fixed at that moment,
        // so if emr was still null the row stays visible.
        if (popup == null) {
            View view = getLayoutInflater().inflate(R.layout.patient_detail_popup, null);
            popup = new TogglePopupWindow(this, view);
            View chat = view.findViewById(R.id.popup_chat);
            chat.setOnClickListener(new PatientDetailEditConfirmListener(this, popup));
            // An archived patient (type 63) has no account to chat with.
            chat.setVisibility(emr != null && Integer.valueOf(63).equals(emr.getType()) ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.popup_share).setOnClickListener(new PatientDetailFriendsClickListener(this, popup));
        }
        popup.toggleDropDown(anchor);
    }

    /** Shows how many messages from this patient are unread. */
    final void initChatBadge() {
        if (emr == null) return;
        // Looked up without getConversation, which would add an empty conversation to the list.
        EMConversation conversation = EMChatManager.getInstance().getAllConversations().get("" + emr.getPatientId());
        int unread = conversation == null ? 0 : conversation.getUnreadMsgCount();
        badge.setText(String.valueOf(unread));
        // The badge is hidden at zero; a count of 0 is set but not seen.
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    public void onDiagnosisClicked() {
        Intent intent = new Intent(this, DiagnosisActivity.class);
        intent.putExtra("from", "患者详情");
        intent.putExtra("emrId", emrId);
        // Because this uses REQUEST_EDIT, returning from the diagnosis screen reloads the record
        // and its courses.
        startActivityForResult(intent, REQUEST_EDIT);
    }

    public void onSortClicked() {
        // sortKey starts false, so the first tap makes it true (oldest first), and the icon is
        // chosen from the negated new value, getSortIcon(false).
        sortKey = !sortKey;
        sortImg.setImageResource(EmrUtils.getSortIcon(!sortKey));
        swipeRefresh.setRefreshing(true);
        // The spinner goes on before the reload; hideLoading turns it off.
        coursePresenter.loadCourses(this, sortKey);
    }

    public void onAddEmrCourseClicked() {
        startActivityForResult(editIntent("add"), REQUEST_EDIT);
    }

    private Intent editIntent(String type) {
        Intent intent = new Intent(this, EmrEditActivity.class);
        intent.putExtra("emrId", emrId);
        intent.putExtra("from", "患者详情");
        // type is "add" or "edit"; for "edit", showCourseDetail also adds the course itself.
        intent.putExtra("type", type);
        return intent;
    }

    /** Name and age, edited in an EmrEditView laid over the screen. */
    public void onEmrEditClicked() {
        // Returns while the record is missing or an editor is already open, so at most one overlay
        // exists.
        if (emr == null || dialogView != null) return;
        // Inflated against the container only for its layout params; it is added by hand below.
        EmrEditView view = (EmrEditView) getLayoutInflater().inflate(R.layout.emr_edit_view, dialogContainer, false);
        // The current name and age prefill the editor.
        view.setData(emr.getRealname(), emr.getMonth(), new PatientDetailDialogListener(this));
        dialogView = view;
        dialogContainer.addView(view);
    }

    final void onDialogRemoved() {
        // Clearing it lets onEmrEditClicked open a new editor and lets Back finish the activity
        // again.
        dialogView = null;
    }

    public void onEmrNumberClicked() {
        if (emr == null) return;
        EmrNumberEditedDialog dialog = new EmrNumberEditedDialog(this);
        // Prefilled with the current number, which may be null.
        dialog.setData(emr.getEmrNo(), new PatientDetailEmrNoCallback(this));
        dialog.show();
    }

    public void onEmrRemarkClicked() {
        if (emr == null) return;
        EmrRemarkEditedDialog dialog = new EmrRemarkEditedDialog(this);
        dialog.setData(emr.getRemark(), new PatientDetailRemarkCallback(this));
        dialog.show();
    }

    public void onAttentionClicked() {
        if (emr == null) return;
        // 71 is a starred patient, 70 a plain one.
        coursePresenter.saveAttention(Integer.valueOf(71).equals(emr.getAttention()) ? 70 : 71);
    }

    public void onWeiXinInfoClicked() {
        if (emr == null) return;
        Intent intent = new Intent(this, WeixinInfoActivity.class);
        intent.putExtra("from", "患者详情");
        // The whole record is passed as an extra, not its id.
        intent.putExtra("emr", emr);
        startActivity(intent);
    }

    /** Opens a course in the editor; a shared record's courses are not edited. */
    final void showCourseDetail(int position) {
        if (shared) return;
        // The course is passed whole as an extra, and returning from the editor reloads
        // everything.
        Intent intent = editIntent("edit");
        intent.putExtra("emrCourse", adapter.getCourse(position));
        startActivityForResult(intent, REQUEST_EDIT);
    }

    /** Marks a course as read (isRead 11); removeCourse tells the store and the server. */
    final void updateData(int position) {
        EmrCourse course = adapter.getCourse(position);
        Integer isRead = course.getIsRead();
        // A null isRead is left alone, and so is 11; any other value, for example 10, becomes 11
        // and is saved, so a second tap does nothing.
        if (isRead != null && isRead != 11) {
            course.setIsRead(11);
            coursePresenter.removeCourse(course);
        }
    }

    final void startGalleryActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showEmrDetail(EMR emr) {
        if (emr == null) return;
        // Stored before the views are filled, so the click handlers and initChatBadge see this
        // record.
        this.emr = emr;
        name.setText(emr.getRealname());
        EmrUtils.setSexText(sex, emr.getSex());
        age.setText(EmrUtils.formatAge(emr.getMonth()));
        // Number and remark may be null and show as empty; diagnosis and clinic are set as they
        // come.
        emrNumber.setText(AppUtils.nullToEmpty(emr.getEmrNo()));
        remark.setText(AppUtils.nullToEmpty(emr.getRemark()));
        diagnosis.setText(emr.getDiagnosis());
        clinic.setText(emr.getClinic());
        // An archived patient (type 63) has no account: no avatar, star or self-filled info.
        boolean general = !Integer.valueOf(63).equals(emr.getType());
        head.setVisibility(general ? View.VISIBLE : View.GONE);
        // Star and info row need both a general patient and the doctor's own record; the avatar
        // needs only the first.
        star.setVisibility(general && !shared ? View.VISIBLE : View.GONE);
        weixinInfo.setVisibility(general && !shared ? View.VISIBLE : View.GONE);
        Integer attention = emr.getAttention();
        // A missing attention is passed as 0.
        star.setImageResource(EmrUtils.getStarIcon(attention == null ? 0 : attention));
        if (URLUtil.isValidUrl(emr.getHeadImageSmall())) {
            imageLoader.displayImage(emr.getHeadImageSmall(), head, options);
        }
        // The unread count is refreshed each time the record is shown.
        initChatBadge();
    }

    /** May come from a worker thread. */
    @Override
    public void showCourseList(List<EmrCourse> list) {
        // Posted to the UI thread, so the adapter is changed only there.
        runOnUiThread(new PatientDetailLoadRunnable(this, list));
    }

    /** A saved field: the record is read again. */
    @Override
    public void onEmrRefresh() {
        // Only the record is reloaded; the course list is left as it is.
        loadEmr();
    }

    /** More pages to load. */
    @Override
    public void onEmrSave() {
        loadMore.setVisibility(View.VISIBLE);
    }

    /** No more pages. */
    @Override
    public void onEmrDelete() {
        loadMore.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        // Errors show the same way as toasts here.
        showToast(message);
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
        // The footer spinner is made invisible and keeps its space; loadMore's visibility is left
        // to onEmrSave and onEmrDelete.
        loadingView.setVisibility(View.INVISIBLE);
    }

    /** The course rows. Positions are course indexes, without the list header. */
    static final class MAdapter extends BaseAdapter {
        final PatientDetailActivity activity;
        /**
         * Replaced by setItems and shrunk in place by removeItems, so the list must support
         * removal; the initial ArrayList does.
         */
        List<EmrCourse> items;

        MAdapter(PatientDetailActivity activity, List<EmrCourse> items) {
            this.activity = activity;
            this.items = items;
        }

        final void setItems(List<EmrCourse> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        final void removeItems(List<EmrCourse> items) {
            // removeAll matches by equals, so only courses equal to those passed are dropped.
            this.items.removeAll(items);
            notifyDataSetChanged();
        }

        final EmrCourse getCourse(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids change whenever the list does.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new view gets a holder stored in its tag, and a reused one
            // gives it back.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.emr_course_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            EmrCourse course = getCourse(position);
            holder.treatDate.setText(course.getTime());
            holder.clinic.setText(course.getClinic());
            holder.isRead.setImageResource(EmrUtils.getPointIcon(course.getIsRead()));
            // 10: saved but not completed.
            holder.noComplete.setVisibility(EmrUtils.isType10(course.getComplete()) ? View.VISIBLE : View.INVISIBLE);
            String descr = course.getDescr();
            // Type 7 is a form the patient filled in: its score is shown and it is not edited.
            boolean form = Integer.valueOf(7).equals(course.getType());
            if (form) {
                // A form's text is its description, a newline, then the label and score; a null
                // description leaves the text starting with the newline.
                descr = AppUtils.nullToEmpty(descr) + "\n得分：" + AppUtils.nullToEmpty(course.getScore());
            }
            holder.descr.setText(descr);
            // Empty text hides the row; a form always has text, so it always shows.
            holder.descr.setVisibility(descr == null || descr.length() == 0 ? View.GONE : View.VISIBLE);
            // Measured with the description view's paint, so needShowMore judges by that view's
            // text size.
            holder.showMore.setVisibility(EmrUtils.needShowMore(descr, holder.descr.getPaint()) ? View.VISIBLE : View.GONE);
            // Listeners are set on every bind, because a recycled holder still carries the ones
            // from an earlier position.
            holder.showMore.setOnClickListener(new PatientDetailExpandClickListener(this, holder));
            // Forms and shared records hide the edit button but keep its space.
            holder.edit.setVisibility(form || activity.shared ? View.INVISIBLE : View.VISIBLE);
            holder.edit.setOnClickListener(new PatientDetailReadClickListener(this, position, holder));
            holder.delete.setVisibility(activity.shared ? View.INVISIBLE : View.VISIBLE);
            holder.delete.setOnClickListener(new PatientDetailDeleteClickListener(this, course));
            List<EmrImage> images = course.getEmrImages();
            // The strip shows only when some image is not deleted; otherwise it is hidden and
            // keeps its previous adapter.
            if (EmrUtils.hasUndeletedImage(images)) {
                holder.images.setVisibility(View.VISIBLE);
                holder.images.setAdapter(new EmrImageAdapter(activity, images));
                holder.images.setOnItemClickListener(new PatientDetailGalleryItemClickListener(this, images, holder, position));
            } else {
                holder.images.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Looks up each row's views once, when the row is inflated.
         */
        static final class ViewHolder {
            final ImageView isRead;
            final TextView showMore;
            final TextView descr;
            final TextView treatDate;
            final TextView clinic;
            final ImageView noComplete;
            final View edit;
            final View delete;
            final HorizontalListView images;

            ViewHolder(View view) {
                isRead = (ImageView) view.findViewById(R.id.is_read);
                showMore = (TextView) view.findViewById(R.id.show_more);
                descr = (TextView) view.findViewById(R.id.descr);
                treatDate = (TextView) view.findViewById(R.id.treat_date);
                clinic = (TextView) view.findViewById(R.id.clinic);
                noComplete = (ImageView) view.findViewById(R.id.no_complete);
                edit = view.findViewById(R.id.edit);
                delete = view.findViewById(R.id.delete);
                images = (HorizontalListView) view.findViewById(R.id.images);
            }
        }
    }
}
