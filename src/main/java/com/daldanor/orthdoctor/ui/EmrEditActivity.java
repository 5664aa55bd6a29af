/*
 * Screen for adding or editing one course record: a description, a clinic choice, a treatment date
 * and a horizontal strip of images. onCreate reads the intent extras, injects the presenter and
 * asks it to load the course; the EmrCourseView callbacks then fill the views (onCourseSelected)
 * or close the screen with a result (refreshCourses, onCourseDeleted). The four exam buttons open
 * an image picker, and picked paths go to EmrImageSaveTask on TaskExecutor. The images list is
 * shared by the adapter, the gallery round trip, the saved instance state and the save call.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.TaskExecutor;
import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.presenter.EmrCoursePresenter;
import com.daldanor.orthdoctor.presenter.model.AddEmrModule;
import com.daldanor.orthdoctor.ui.adapter.EmrImageAdapter;
import com.daldanor.orthdoctor.ui.customview.HorizontalListView;
import com.daldanor.orthdoctor.ui.customview.MyDialog;
import com.daldanor.orthdoctor.ui.customview.imgselector.ImgSelectorActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.EmrFilterOptions;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.GuidePrefs;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.EmrCourseView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.bither.util.NativeUtil;

public class EmrEditActivity extends BaseActivity<EmrCoursePresenter> implements EmrCourseView {

    /**
     * Set together with examTypeId by the four exam buttons. The defaults match the values the
     * x_ray button sets.
     */
    String examType = "X光片";
    int examTypeId = 50;
    /**
     * Comes from the "emrId" extra, defaulting to 0 when absent, and is replaced by the loaded
     * course's id in onCourseSelected.
     */
    private long emrId;
    EmrCourse course;
    /**
     * Every image of the course. It is saved in instance state, sent to the gallery and passed to
     * saveCourse; restore and the gallery result replace the whole list.
     */
    ArrayList<EmrImage> images = new ArrayList<EmrImage>();
    @Bind(R.id.images) HorizontalListView imageListView;
    EmrImage localImage;
    EmrImageAdapter imageAdapter;
    @Bind(R.id.clinic) TextView clinic;
    /**
     * Default clinic with id 2. It is replaced when an existing course is loaded, when state is
     * restored, and by the clinic dialog's listener.
     */
    Clinc selectedClinc = new Clinc(2, "长期随诊");
    @Bind(R.id.descr) EditText descr;
    @Inject ImageLoader imageLoader;
    @Inject EmrCoursePresenter presenter;
    /**
     * Overwritten in onCreate by the "type" extra. "add" and "edit" choose between the two modes.
     */
    private String type = "add";
    /**
     * Makes the clinic setup in onCourseSelected run on its first call only.
     */
    private boolean firstLaunch = true;
    /**
     * Cleared for edited courses whose source is 6; onClinicClicked ignores taps while it is
     * false.
     */
    private boolean clinicEnabled = true;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.current_time) TextView treatDate;
    @Bind(R.id.action_bar_title) TextView tv_title;
    private String from;
    ActionBar actionBar;
    Activity activity;

    private final int requestCodeCamera = 100;
    private final int requestCodeGallery = 101;
    private final int requestCodeImages = 102;
    private boolean galleryOpened;
    private Uri imageUri;
    Handler handler = new EmrEditHandler(this);
    private ProgressDialog progressDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_emr_edit);
        ButterKnife.bind(this);
        // Created before anything else because showToast and hideLoading use this dialog.
        progressDialog = new ProgressDialog(this);

        // Fills presenter and imageLoader. It must come before presenter.loadCourse below, which
        // would otherwise hit a null field.
        AppUtils.injectObject(activity, this, new AddEmrModule(this));
        try {
            if (GuidePrefs.isGuidePending(this, EmrEditActivity.class.getName())) {
                // The guide overlay goes into the parent of R.id.root, which is cast to
                // FrameLayout.
                FrameLayout root = (FrameLayout) findViewById(R.id.root).getParent();
                final LinearLayout guideLayout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.guide_add_emrcourse, null);
                root.addView(guideLayout);
                guideLayout
                    .setOnClickListener(new EmrEditCloseListener(this, root, guideLayout));
            }
        } catch (Exception e) {
            // Any failure while showing the guide is only printed, so the screen still opens
            // without the overlay.
            e.printStackTrace();
        }

        // A Handler created here posts to the UI thread. EmrEditSyncCancelTask runs 100 ms after
        // onCreate.
        new Handler().postDelayed(new EmrEditSyncCancelTask(this), 100);

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        emrId = intent.getLongExtra("emrId", 0L);
        type = intent.getStringExtra("type");
        // course stays null when the "emrCourse" extra is absent, and loadCourse then receives
        // null.
        if (intent.getExtras().containsKey("emrCourse")) {
            course = (EmrCourse) intent.getSerializableExtra("emrCourse");
        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new EmrEditBackClickListener(this));
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The toolbar title is the caller's "from" extra; tv_title below shows the add or edit
        // heading.
        actionBar.setTitle(from);
        actionBar.setHomeAsUpIndicator(R.drawable.back);

        if (type.equals("add")) {
            tv_title.setText("添加病程");
        } else {
            tv_title.setText("编辑病程");
        }
        presenter.loadCourse(emrId, type, course);
    }

    /**
     * Each key is written only when it has a value, so onRestoreInstanceState checks containsKey
     * before reading.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        if (selectedClinc != null) {
            outState.putSerializable("selected_clinc", selectedClinc);
        }
        String desc = descr.getText().toString();
        if (!TextUtils.isEmpty(desc)) {
            outState.putString("descr", desc);
        }

        if (localImage != null) {
            outState.putSerializable("localImage", localImage);
        }

        if (images != null) {
            outState.putSerializable("imagesAllData", images);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Restored values replace the fields. The adapter is built here only if onCourseSelected has
     * not built one already.
     */
    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState.containsKey("selected_clinc")) {
            Clinc clinc = (Clinc) savedInstanceState.getSerializable("selected_clinc");
            if (clinc != null) selectedClinc = clinc;
        }

        if (savedInstanceState.containsKey("descr")) {
            String desc = savedInstanceState.getString("descr");
            if (!TextUtils.isEmpty(desc)) descr.setText(desc);
        }

        if (savedInstanceState.containsKey("localImage")) {
            EmrImage tmpImage = (EmrImage) savedInstanceState.getSerializable("localImage");
            if (tmpImage != null) this.localImage = tmpImage;
        }

        if (savedInstanceState.containsKey("imagesAllData")) {
            ArrayList<EmrImage> tmpImagesAllData =
                (ArrayList<EmrImage>) savedInstanceState.getSerializable("imagesAllData");
            if (tmpImagesAllData != null) this.images = tmpImagesAllData;
        }

        if (imageAdapter == null) {
            imageAdapter = new EmrImageAdapter(activity, images);
            imageListView.setAdapter(imageAdapter);
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the full-screen gallery on the tapped image with request code 14. onActivityResult
     * takes the edited lists back from its result.
     */
    @OnItemClick(R.id.images) public void onImageClicked(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("imagesAllData", images);
        bundle.putInt("position", position);
        bundle.putString("from", "编辑病历");
        galleryOpened = true;
        Intent intent = new Intent(activity, TouchGalleryActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 14);
    }

    private String tag = EmrEditActivity.class.getSimpleName();

    /**
     * Each exam button sets a type name and id pair (50 to 53), then opens the picker with request
     * code 18.
     */
    @OnClick(R.id.x_ray) public void onX_rayClicked() {
        examType = "X光片";
        examTypeId = 50;
        openImageSelector();
    }

    @OnClick(R.id.clinic) public void onClinicClicked() {
        if (clinicEnabled) showClinicDialog();
    }

    @OnClick(R.id.ct) public void onCTClicked() {
        examType = "CT";
        examTypeId = 51;
        openImageSelector();
    }

    @OnClick(R.id.mri) public void onMRIClicked() {
        examType = "MRI";
        examTypeId = 52;
        openImageSelector();
    }

    @OnClick(R.id.other) public void onOtherClicked() {
        examType = "体征及其他";
        examTypeId = 53;
        openImageSelector();
    }

    /**
     * Save sends status 10 and Complete sends status 9; all other data is identical.
     */
    @OnClick(R.id.save) public void onSaveClicked() {
        saveEmr(10);
    }

    @OnClick(R.id.complete) public void onCompleteClicked() {
        saveEmr(9);
    }

    /**
     * Sends the current text, the selected clinic and the whole images list. For example, pressing
     * Save without choosing a clinic sends clinic id 2 and status 10.
     */
    private void saveEmr(int status) {
        String content = descr.getText().toString();
        String tmpClinic = selectedClinc.getName();
        int tmpClinicId = selectedClinc.getId();
        presenter.saveCourse(content, emrId, tmpClinicId, tmpClinic, status, images);
    }

    /**
     * The dialog rows follow the order of EmrFilterOptions.clinics.
     */
    final void showClinicDialog() {
        MyDialog dialog = new MyDialog(activity);
        List<String> names = new ArrayList<String>();
        for (Clinc c : EmrFilterOptions.clinics) names.add(c.getName());
        dialog.setItems(names, new EmrEditClinicItemClickListener(this));
        dialog.show();
    }

    /**
     * Needs course and localImage to be set, and the user id must parse as a long. The compressed
     * file is named userId_emrId_courseId, with a missing id written as 0: user "7", no emrId and
     * course id 15 give "7_0_15".
     */
    private void addImage(String picPath) {
        if (picPath == null) {
            Toast.makeText(this, "添加图片失败", Toast.LENGTH_SHORT).show();
        } else {
            String userId = Preferences.getUserId(activity);
            Long emrId = course.getEmrId();
            if (emrId == null) emrId = 0L;
            String emrId_s = emrId + "";
            Long courseId = course.getId();
            if (courseId == null) courseId = 0L;
            String courseId_s = courseId + "";
            String fileName = userId + "_" + emrId_s + "_" + courseId_s;
            File dir = StorageUtils.getOwnCacheDirectory(activity, "orthdoctor/EMR");
            // A null return means no compressed file was written to the cache directory.
            String filePath = NativeUtil.compressBitmap(picPath, dir.getPath(), fileName);
            if (filePath == null) {
                // tell a failed compression apart from a full storage
                if (AppUtils.hasEnoughSpace(dir)) {
                    Toast.makeText(this, "添加图片失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "SD卡空间不足", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On success localImage is filled in and added both to images and to the adapter.
                localImage.setLocalPath(filePath);
                localImage.setDoctorId(Long.parseLong(userId));
                localImage.setEmrId(emrId);
                images.add(localImage);
                imageAdapter.addImage(localImage);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 11 reads the picture's Uri from the result Intent. Code 12 instead reuses the
        // stored imageUri field, because its result carries no data.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                imageUri = data.getData();
                String pic_path = AppUtils.getPathFromUri(this, imageUri);
                addImage(pic_path);
            }
        } else if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                String pic_path = AppUtils.getPathFromUri(this, imageUri);
                addImage(pic_path);
            }
        } else if (requestCode == 14) {
            if (resultCode == RESULT_OK) {
                ArrayList<EmrImage> imagesAllData =
                    (ArrayList<EmrImage>) data.getSerializableExtra("imagesAllData");
                this.images = imagesAllData;
                ArrayList<EmrImage> images =
                    (ArrayList<EmrImage>) data.getSerializableExtra("images");
                imageAdapter.setImages(images);
                imageAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                List<String> paths = (List<String>) data.getSerializableExtra("paths");
                // An empty selection returns before the progress dialog appears.
                if (paths == null || paths.size() == 0) return;
                // Shows the progress dialog; onImagesProcessed dismisses it through hideLoading.
                showToast("正在处理..");
                // Processing runs off the UI thread through TaskExecutor. Results are expected
                // back through handler.
                EmrImageSaveTask task = new EmrImageSaveTask(this, paths);
                TaskExecutor.getInstance().execute(task);
            }
        }
    }

    /** EmrImageSaveTask is done with the picked images (message 102). */
    final void onImagesProcessed() {
        hideLoading();
    }

    /**
     * Shows the message in the progress dialog, not as a Toast. Appending "" turns a null message
     * into the text "null".
     */
    @Override public final void showToast(String message) {
        progressDialog.setMessage(message + "");
        progressDialog.show();
    }

    @Override public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override public final void showLoading() {
        showToast(getString(R.string.loading));
    }

    @Override public final void hideLoading() {
        // Skipped once the activity is finishing.
        if (!isFinishing()) progressDialog.dismiss();
    }

    private void openImageSelector() {
        startActivityForResult(new Intent(this, ImgSelectorActivity.class), 18);
    }

    @Override public void finish() {
        super.finish();
        // Leaves with a slide-out animation; 0 means the screen underneath gets no enter
        // animation.
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Temporary preferences are cleared each time the screen is destroyed.
        Preferences.clearTmpPreferences(activity);
        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override public void refreshCourses() {
        // Only add mode reports RESULT_OK with the type. Edit mode finishes with the default
        // result.
        if (type.equalsIgnoreCase("add")) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override public void onCourseSelected(EmrCourse course) {
        this.course = course;
        // The adapter is created on whichever of this method and onRestoreInstanceState runs
        // first.
        if (imageAdapter == null) {
            imageAdapter = new EmrImageAdapter(activity, images);
            imageListView.setAdapter(imageAdapter);
        }

        String treatDate;
        // Add mode shows today's date and keeps the default clinic. Edit mode takes the clinic,
        // date and images from the course and appends those images to the list.
        if (type.equals("add")) {
            treatDate = EmrUtils.currentDate();
        } else {
            selectedClinc = new Clinc();
            selectedClinc.setId(course.getClinicId());
            selectedClinc.setName(course.getClinic());
            treatDate = course.getTime();
            List<EmrImage> tmp_images = course.getEmrImages();
            this.images.addAll(tmp_images);
            imageAdapter.setImages(tmp_images);
        }
        emrId = course.getEmrId();
        if (firstLaunch) {
            firstLaunch = false;
            Integer source = course.getSource();
            // An edited course whose source is 6 gets a disabled, grey clinic field. Every other
            // course re-enables the picker and may open it automatically.
            if (type.equalsIgnoreCase("edit") && source != null && source == 6) {
                clinicEnabled = false;
                clinic.setEnabled(false);
                clinic.setTextColor(getResources().getColor(R.color.gray_pressed));
            } else {
                clinicEnabled = true;
                // The clinic picker opens by itself only once the guide is no longer pending;
                // onCreate shows the guide while it is.
                if (!GuidePrefs.isGuidePending(this, EmrEditActivity.class.getName())) {
                    Handler handler = new Handler();
                    handler.postDelayed(new EmrEditRefreshTask(this), 300);
                }
            }
        }
        this.treatDate.setText(treatDate);
        String tmp_clinic = course.getClinic();
        // An empty clinic name leaves the label's current text in place.
        if (!TextUtils.isEmpty(tmp_clinic)) {
            clinic.setText(tmp_clinic);
        }
        descr.setText(AppUtils.nullToEmpty(course.getDescr()));
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Only edit mode returns the deleted course with RESULT_OK; add mode just finishes.
     */
    @Override public void onCourseDeleted(EmrCourse course) {
        if (type.equalsIgnoreCase("edit")) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("emrCourse", course);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
