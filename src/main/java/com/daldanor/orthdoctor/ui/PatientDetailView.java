/*
 * Shows one medical record screen inside a SwipeRefreshLayout: a header with patient details,
 * followed by a paged list of course entries that ends in a load-more footer. After inflation it
 * registers on EventBus, reads the record type from the current Flow path, and asks the injected
 * presenter for the record and its courses. The presenter reports back through initView,
 * showEmrCourse, noMore/hasMore and the progress methods. User actions either call the presenter
 * or move to another Flow path or activity with a Bundle. Leaving the screen sets finish, which
 * freezes measurement, and several exit paths unregister from EventBus.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRType;
import com.daldanor.orthdoctor.bean.ImageType;
import com.daldanor.orthdoctor.bean.greendao.Course;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.Patient;
import com.daldanor.orthdoctor.chat.ui.WebActivity;
import com.daldanor.orthdoctor.event.MenuClickEvent;
import com.daldanor.orthdoctor.event.UpdateTabUnreadLabelEvent;
import com.daldanor.orthdoctor.pathview.HandlesBack;
import com.daldanor.orthdoctor.presenter.PatientDetailPresenter;
import com.daldanor.orthdoctor.presenter.model.PatientDetailModule;
import com.daldanor.orthdoctor.ui.adapter.EmrImageAdapter;
import com.daldanor.orthdoctor.ui.customview.HorizontalListView;
import com.daldanor.orthdoctor.ui.customview.NameAndEmrNoEditedDialog;
import com.daldanor.orthdoctor.update.util.NetworkUtils;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PatientUtils;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.daldanor.orthdoctor.view.IPatientDetailView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.History;
import flow.path.Path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PatientDetailView extends SwipeRefreshLayout implements IPatientDetailView, HandlesBack {
    @InjectView(R.id.diagnosis)
    TextView diagnosis;
    @InjectView(R.id.patient_nickname)
    TextView name;
    @InjectView(R.id.clinic)
    TextView clinic;
    @InjectView(R.id.weixin_info)
    RelativeLayout weixin_info;
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.emr_number)
    TextView emrNumber;
    @InjectView(R.id.patient_head)
    ImageView head;
    @InjectView(R.id.sort_img)
    ImageView sortImg;
    @InjectView(R.id.age)
    TextView age;
    @InjectView(R.id.star)
    ImageView star;
    @Inject
    PatientDetailPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    DisplayImageOptions options;
    private String TAG = PatientDetailView.class.getSimpleName();
    private IActivity activity;
    private ListView listView;
    private MAdapter adapter;
    private EMR emr;
    private LayoutInflater inflater;
    /**
     * Footer row of the list; it is created in the first initView call, so noMore, hasMore,
     * onSortClicked and the refresh listener need initView to have run.
     */
    private View loadMore;
    private boolean noMore = false;
    /**
     * GENERAL unless the path bundle supplies another EMRType under emr_type; initHeadView uses it
     * to choose which header views to show.
     */
    private EMRType EMR_TYPE = EMRType.GENERAL;
    /**
     * Only ever set to true in this class, so once a record lacks both ages, the dialog keeps
     * offering age editing for the life of this view.
     */
    private boolean isEditAge = false;
    /**
     * Course sort order passed to the presenter; each tap on the sort row flips it.
     */
    private boolean asc = false;
    private final Context mContext;
    /**
     * Set by gotoScreen and gotoActivity; onMeasure then reuses the last measured size.
     */
    private boolean finish;
    private ProgressBar loadMoreProgress;

    /**
     * Size cached by onMeasure while finish is false.
     */
    int measuredWidth;
    int measuredHeight;

    /**
     * The context has to return an IActivity for the service name getActivity, otherwise the cast
     * fails.
     */
    public PatientDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MLog.i("launch", "PatientDetailView().." + this);
        mContext = context;
        activity = (IActivity) mContext.getSystemService("getActivity");
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        MLog.i("launch", "PatientDetailView.onFinishInflate()..");
        PreferenceUtils.clearParams(mContext);
        listView = (ListView) findViewById(R.id.list);
        // Runs before presenter is first read below and receives a PatientDetailModule built
        // around this view.
        Utils.plus(mContext, this, new PatientDetailModule(this));

        EventBus.getDefault().register(this);
        // The current path must be a Paths.PatientDetail; a null emr_type leaves EMR_TYPE at
        // GENERAL.
        Paths.PatientDetail path = (Paths.PatientDetail) Path.get(mContext);
        EMRType eType = (EMRType) path.getBundle().getSerializable("emr_type");
        if (eType != null) {
            EMR_TYPE = eType;
        }
        presenter.loadData(mContext);
        MLog.i(TAG, "presenter.loadData(mContext)...");
        // The refresh spinner stays on until showEmrCourse or hideProgress clears it; the course
        // list is requested 600 ms after the record load.
        this.setRefreshing(true);
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadEmrCourses();
            }
        }, 600);
    }

    /**
     * Reloads only the record; the presenter answers through initView, which takes the refresh
     * branch once the header exists.
     */
    public void refreshUI() {
        MLog.i(TAG, "refreshUI()...");
        presenter.loadData(mContext);
    }

    @Override
    public void initView(EMR emr) {
        MLog.i(TAG, "initView():" + emr.getRealname());
        this.emr = emr;
        boolean refresh = false;
        // A header count of zero marks the first call, because the header is added only in this
        // branch.
        if (listView.getHeaderViewsCount() == 0) {

            View head = inflater.inflate(R.layout.patient_detail_head_view, null);
            loadMore = inflater.inflate(R.layout.patient_detail_foot_view, null);
            loadMoreProgress = (ProgressBar) loadMore.findViewById(R.id.load_more_progress);


            // The footer loads the next page in the current sort order and shows its own progress
            // bar until hideProgress hides it.
            loadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMoreProgress.setVisibility(View.VISIBLE);
                    presenter.loadEmrCourses(asc);
                }
            });
            loadMore.setVisibility(View.INVISIBLE);


            listView.addHeaderView(head);
            listView.addFooterView(loadMore);

            // Binds the header fields and click handlers to the freshly inflated header;
            // initHeadView below depends on these fields.
            ButterKnife.inject(this, head);
            adapter = new MAdapter(new ArrayList<EmrCourse>());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the header, so list positions are one ahead of adapter
                    // indexes: a tap at position 3 reads adapter item 2.
                    if (position == 0) {
                        return;
                    }
                    if (adapter != null) {
                        EmrCourse emrCourse = adapter.getItem(position - 1);
                        String descr = emrCourse.getDescr();
                        Course course = emrCourse.getCourseWithOutDB();
                        // Courses of type form open their formHref in WebActivity with descr as
                        // the title, in place of the edit screen.
                        if (course != null && course.getType().equals("form")) {
                            String treatDate = course.getTreatDate();
                            MLog.i("dven", "treatDate=" + treatDate);
                            String formHref = course.getFormHref();
                            Intent it = new Intent(mContext, WebActivity.class);
                            it.putExtra("url", formHref);
                            it.putExtra("title", descr);
                            mContext.startActivity(it);
                            // The course is marked before its status is set to yes, because
                            // markEmrCourseReaded skips entries that already read yes.
                            markEmrCourseReaded(position - 1);
                            emrCourse.setIsRead("yes");
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    onEmrCourseClicked(position - 1);
                    markEmrCourseReaded(position - 1);
                }
            });
            setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh resets paging: the footer shows again without its spinner,
                    // and the first page is requested through the no-argument load.
                    noMore = false;
                    loadMore.setVisibility(View.VISIBLE);
                    loadMoreProgress.setVisibility(View.INVISIBLE);
                    presenter.loadEmrCourses();
                }
            });
        } else {
            refresh = true;
        }
        initHeadView(emr, refresh);
    }

    private void initHeadView(EMR emr, boolean refresh) {
        MLog.i(TAG, "initHeadView()...");
        Patient p = emr.getPatient();

        name.setText(PatientUtils.getRealName(emr));

        // A null or zero sex falls back to the WeChat sex value.
        if ((p.getSex() == null) || (p.getSex() == 0)) {
            sex.setText(PatientUtils.getSexText(p.getWx_sex()));
        } else {
            sex.setText(PatientUtils.getSexText(p.getSex()));
        }

        //是否编辑年龄，当既没有EMR上的年龄，也没有Patient上的年龄的时候，需要用户编辑年龄
        if (emr.getAge() == null && (p.getBirthday() == null || p.getBirthday().equals(""))) {
            isEditAge = true;
        }
        age.setText(PatientUtils.getAgeText(emr, p));

        // FILING hides the avatar, star and WeChat row; any other non-GENERAL type leaves their
        // visibility as it was.
        if (EMR_TYPE == EMRType.GENERAL) {
            head.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            star.setImageResource(PatientUtils.getAttentionResource(emr.getAttention()));
            weixin_info.setVisibility(View.VISIBLE);

            String headimgUrl = p.getWx_headimgurl();
            // The avatar is loaded only on the first initView call and only for a valid URL, so
            // refreshes keep the image already shown.
            if (URLUtil.isValidUrl(headimgUrl) && !refresh) {
                imageLoader.displayImage(headimgUrl, head, options);
            }
        } else if (EMR_TYPE == EMRType.FILING) {
            head.setVisibility(View.GONE);
            star.setVisibility(View.GONE);
            weixin_info.setVisibility(View.GONE);
        }

        clinic.setText(emr.getClinic());
        emrNumber.setText("就诊卡号：" + Utils.getString(emr.getEmrNo()));
        diagnosis.setText(emr.getDiagnosis());
        listView.invalidate();
    }

    /**
     * position is an adapter index. The presenter is told only when the entry is not yet yes
     * (case-insensitive) and has a non-null, non-zero id: for example, status null with id 42 is
     * sent, while status YES or id 0 is skipped.
     */
    private void markEmrCourseReaded(int position) {
        if (adapter != null) {
            EmrCourse emrCourse = adapter.getItem(position);
            if (emrCourse != null) {
                Long emrCourseId = emrCourse.getId();
                String status = emrCourse.getIsRead();
                if ((status == null || !status.equalsIgnoreCase("yes")) && emrCourseId != null && emrCourseId != 0) {
                    presenter.markEmrCourseReaded(emr.getId(), emrCourseId);
                }
            }
        }
    }

    @Override
    public void showEmrCourse(final List<EmrCourse> emrCourses, final boolean append) {
        MLog.i(TAG, "showEmrCourse()...");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
                if (!append) {
                    if (adapter == null) {
                        adapter = new MAdapter(emrCourses);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.refresh(emrCourses);
                    }
                } else {
                    if (adapter != null) {
                        adapter.append(emrCourses);
                    }
                }
            }
        });
    }

    @Override
    public void noMore() {
        // GONE removes the footer from the list entirely, while hasMore brings it back.
        noMore = true;
        loadMore.setVisibility(GONE);
    }

    @Override
    public void hasMore() {
        noMore = false;
        loadMore.setVisibility(VISIBLE);
    }

    /**
     * Called by EventBus for MenuClickEvent; only patient_menu is handled. It unregisters before
     * checking visibility, so a hidden view also stops receiving events.
     */
    public void onEvent(MenuClickEvent ev) {
        int id = ev.id;
        switch (id) {
            case R.id.patient_menu:
                EventBus.getDefault().unregister(this);
                if (getVisibility() == VISIBLE) {
                    MLog.i(TAG, new StringBuilder(String.valueOf(emr.getRealname())).append(" go to chat activity").toString());
                    // The history is replaced by a single MessageList path, and then the chat for
                    // this record is opened.
                    final History history = History.single(Paths.MessageList.obtain());
                    Flow.get(this).setHistory(history, Flow.Direction.FORWARD);
                    PatientUtils.toChat((Activity) activity, emr);
                }
                break;
            default:
                break;
        }
    }

    /**
     * position is an adapter index. The id is added only when non-null, and the whole entry is
     * also put in the bundle for the edit screen.
     */
    public void onEmrCourseClicked(int position) {
        Bundle bundle = new Bundle();
        if (adapter != null) {
            EmrCourse item = adapter.getItem(position);
            if (item.getId() != null) {
                bundle.putLong("id", item.getId());
            }
            bundle.putString("type", "edit");
            bundle.putSerializable("emrCourse", item);
            gotoScreen(new Paths.EmrEdit("编辑病历", bundle));
        }
    }

    @OnClick(R.id.star)
    public void onAttentionClicked() {
        Integer attention = emr.getAttention();
        // Attention switches between 1 and 0: a value of 1 becomes 0, and any other value, for
        // example 0 or 2, becomes 1.
        if (attention == 1) {
            attention = 0;
        } else {
            attention = 1;
        }
        presenter.updateAttention(attention);
    }

    @OnClick({R.id.emr_number_item, R.id.emr_edit})
    public void onEmrNumberClicked() {
        NameAndEmrNoEditedDialog dialog = new NameAndEmrNoEditedDialog(mContext);
        String realname = emr.getRealname();
        String emrNo = emr.getEmrNo();
        age.getText().toString();

        // The dialog gets the stored local age only when age editing is on; otherwise it gets 0.
        int local_age = 0;
        if (isEditAge && emr.getLocal_age() != null) {
            local_age = emr.getLocal_age();
        }

        dialog.init(realname, emrNo, local_age, isEditAge, new NameAndEmrNoEditedDialog.onSaveClickedListener() {
            @Override
            public void onSave(String name, String emrNo, String age) {
                presenter.updateNameAndEmrNo(name, emrNo, age);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.diagnosis_item)
    public void onDiagnosisClicked() {
        Bundle bundle = new Bundle();
        ArrayList<DBHelper.Diag> diags = PatientUtils.getDiags(emr);
        bundle.putSerializable("diags", diags);
        Paths.PatientDetail path = (Paths.PatientDetail) Path.get(mContext);
        // The emrId comes from the path bundle, not from the loaded record.
        Long emrId = path.getBundle().getLong("emrId");
        if (emrId != null) {
            bundle.putLong("emrId", emrId);
        }
        gotoScreen(new Paths.DiagnosisList("部位与诊断", bundle));
    }

    @OnClick(R.id.add_emrcourse)
    public void onAddEmrCourseClicked() {
        Bundle bundle = new Bundle();
        // The new course is linked by the loaded record's id and opens the edit screen in add
        // mode.
        long emrId = emr.getId();
        bundle.putLong("emrId", emrId);
        bundle.putString("type", "add");
        gotoScreen(new Paths.EmrEdit("新增病历", bundle));
    }

    @OnClick(R.id.sort_item)
    public void onSortClicked() {
        // Flipping the order restarts paging: noMore is cleared, the footer shows, the icon
        // updates and the first page is reloaded in the new order.
        asc = !asc;
        noMore = false;
        loadMore.setVisibility(VISIBLE);
        int id = PatientUtils.getSortResourceId(asc);
        sortImg.setImageResource(id);
        presenter.loadEmrCourses(asc);
    }

    @OnClick(R.id.weixin_info)
    public void onWeiXinInfoClicked() {
        Bundle bundle = PatientUtils.getWeiXinInfo(emr);
        gotoScreen(new Paths.WeiXinInfo("患者自填信息", bundle));
    }

    @Override
    public boolean onBackPressed() {
        EventBus.getDefault().post(new UpdateTabUnreadLabelEvent());
        gotoScreen(null);
        EventBus.getDefault().unregister(this);
        return false;
    }

    /**
     * A null path just sets finish. Otherwise the method navigates through Flow, clears saved
     * params and leaves EventBus.
     */
    private void gotoScreen(Path path) {
        finish = true;
        if (path != null) {
            MLog.i(TAG, "Flow.get(this).set(path)");
            Flow.get(this).set(path);
            PreferenceUtils.clearParams(mContext);
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets finish even when intent is null, and starts the activity from the view's context.
     */
    private void gotoActivity(Intent intent) {
        finish = true;
        if (intent != null) {
            mContext.startActivity(intent);
        }
    }

    @Override
    public void showProgress() {
        activity.showProgress();
    }

    @Override
    public void showProgress(String message) {
        activity.showMessage(message);
    }

    @Override
    public void hideProgress() {
        this.setRefreshing(false);
        loadMoreProgress.setVisibility(INVISIBLE);
        activity.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        activity.showMessage(message);
    }

    /**
     * Holds the current course list by reference. refresh swaps the reference, while append and
     * delete change the list in place, so they change the list object last passed in.
     */
    class MAdapter extends BaseAdapter {
        List<EmrCourse> data;

        public MAdapter(@NonNull List<EmrCourse> data) {
            this.data = data;
        }

        public void refresh(@NonNull List<EmrCourse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public void append(List<EmrCourse> emrCourses) {
            data.addAll(emrCourses);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public EmrCourse getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids change when rows are removed or reordered.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MAdapter.ViewHolder holder;
            final EmrCourse emrCourse = getItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.emr_course_item, null);
                holder = new MAdapter.ViewHolder();
                ButterKnife.inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (MAdapter.ViewHolder) convertView.getTag();
            }
            MLog.i(TAG, "EmrCourse Id:" + emrCourse.getId() + " version:" + emrCourse.getVersion());
            holder.treatDate.setText(emrCourse.getCourseWithOutDB().getTreatDate());

            String source = emrCourse.getCourseWithOutDB().getSource();
            // sick and sickedit sources (case-insensitive) show a patient-upload label in their
            // own color; other sources show the clinic in black. Both branches set the colors
            // because rows are reused.
            if (source.equalsIgnoreCase("sick") || source.equalsIgnoreCase("sickedit")) {
                holder.clinic.setText("患者上传");
                int text_color = getResources().getColor(R.color.patient_upload_txt_color);
                holder.treatDate.setTextColor(text_color);
                holder.clinic.setTextColor(text_color);
            } else {
                holder.clinic.setText(emrCourse.getClinic());
                int text_color = getResources().getColor(R.color.black);
                holder.treatDate.setTextColor(text_color);
                holder.clinic.setTextColor(text_color);
            }

            String descr = emrCourse.getDescr();
            Course course = emrCourse.getCourseWithOutDB();
            String type = course.getType();
            // Form courses get a score line added to descr and hide the edit button.
            if (type.equals("form")) {
                MLog.i("dven", course.getFormHref());
                descr = new StringBuilder(String.valueOf(descr))
                        .append("\n得分：").append(course.getScore()).toString();
                holder.descr.setText(descr);
                holder.edit.setVisibility(INVISIBLE);
            } else {
                holder.descr.setText(descr);
                holder.edit.setVisibility(VISIBLE);
            }
            // Uses descr after any score line was added, so this checks the text actually shown.
            holder.descr.setVisibility(TextUtils.isEmpty(descr) ? View.GONE : View.VISIBLE);
            int isReadResource = PatientUtils.getIsReadResourceId(emrCourse.getIsRead());
            holder.isRead.setImageResource(isReadResource);

            boolean needShowMore = PatientUtils.needShowMore(descr, holder.descr.getPaint());
            holder.showMore.setVisibility(needShowMore ? View.VISIBLE : View.GONE);

            boolean needShowNoComplete = PatientUtils.needShowNoComplete(emrCourse.getComplete());
            holder.noComplete.setVisibility(needShowNoComplete ? View.VISIBLE : View.INVISIBLE);

            // Toggles on the current label text: the expanded label sets up to 999 lines, and the
            // other label sets 2.
            holder.showMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.showMore.getText().equals("展开")) {
                        Drawable drawable = getResources().getDrawable(R.drawable.foldup);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.showMore.setCompoundDrawables(null, null, drawable, null);
                        holder.showMore.setText("收起");
                        holder.descr.setMaxLines(999);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.putdown);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.showMore.setCompoundDrawables(null, null, drawable, null);
                        holder.showMore.setText("展开");
                        holder.descr.setMaxLines(2);
                    }

                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Long id = emrCourse.getId();
                    // Offline deletion is refused only for entries with a server id (non-null,
                    // non-zero); entries with id null or 0 go straight to the confirm dialog even
                    // offline.
                    if (NetworkUtils.getNetworkState(mContext) == 0 && (id != null && id != 0)) {
                        showMessage("网络未连接，请检查网络");
                    } else {
                        new AlertDialog.Builder(mContext)
                                .setTitle("确定要删除这条病历吗")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming flags the entry, removes it from the list and
                                        // redraws the rows before the presenter is asked to delete
                                        // it.
                                        emrCourse.setIsDel("yes");
                                        MAdapter.this.data.remove(emrCourse);
                                        MAdapter.this.notifyDataSetChanged();
                                        presenter.deleteEmrCourse(emrCourse);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
            holder.edit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEmrCourseClicked(position);
                }
            });

            // Server images come first and local images after them; a null list counts as empty.
            List<ImageType> emrImages = emrCourse.getEmrImagesWithOutDB();
            List<ImageType> localImageList = emrCourse.getLocalImageListWithOutDB();
            final ArrayList<ImageType> images = new ArrayList<>();

            if (emrImages == null) {
                emrImages = Collections.emptyList();
            }
            images.addAll(emrImages);

            if (localImageList == null) {
                localImageList = Collections.emptyList();
            }
            images.addAll(localImageList);

            if (PatientUtils.showImages(images)) {
                holder.imagesListView.setVisibility(View.VISIBLE);
                // Each bind builds a new image adapter over this row's merged list.
                EmrImageAdapter adapter = new EmrImageAdapter(mContext, images);
                holder.imagesListView.setAdapter(adapter);
                holder.imagesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int img_position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", img_position);
                        bundle.putSerializable("images", images);
                        bundle.putBoolean("preview", true);
                        bundle.putString("from", "患者详情");

                        // Marks the entry before setting it to yes, for the same reason as in the
                        // list's item click, and updates only this row's icon without refreshing
                        // the adapter.
                        markEmrCourseReaded(position);

                        emrCourse.setIsRead("yes");
                        int isReadResource = PatientUtils.getIsReadResourceId(emrCourse.getIsRead());
                        holder.isRead.setImageResource(isReadResource);

                        // Opens the gallery at the tapped image in preview mode with the full
                        // image list.
                        Intent intent = new Intent(mContext, TouchGalleryActivity.class);
                        intent.putExtras(bundle);
                        gotoActivity(intent);

                    }
                });
            } else {
                holder.imagesListView.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.no_complete)
            ImageView noComplete;
            @InjectView(R.id.descr)
            TextView descr;
            @InjectView(R.id.treat_date)
            TextView treatDate;
            @InjectView(R.id.images)
            HorizontalListView imagesListView;
            @InjectView(R.id.clinic)
            TextView clinic;
            @InjectView(R.id.delete)
            ImageView delete;
            @InjectView(R.id.show_more)
            TextView showMore;
            @InjectView(R.id.edit)
            ImageView edit;
            @InjectView(R.id.is_read)
            ImageView isRead;
        }
    }

    /**
     * Clears saved params and leaves EventBus whenever the view leaves the window, whichever exit
     * path was taken.
     */
    @Override
    protected void onDetachedFromWindow() {
        MLog.d(TAG, "onDetachedFromWindow");
        MLog.i("launch", "PatientDetailView.onDetachedFromWindow()");
        super.onDetachedFromWindow();
        PreferenceUtils.clearParams(mContext);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (finish) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();
        }
    }
}
