/*
 * Edits one record course as a scrolling form. After inflation the view binds its widgets,
 * registers on the EventBus and asks the injected AddEmrPresenter to load data, and initView, an
 * IAddEmrView callback, fills the form. Each image button prepares a typed LocalImage and opens a
 * capture-or-gallery chooser; the picked picture's path later arrives in onEvent(GetPicEvent),
 * which compresses it and appends it to both imageData and the adapter, keeping the two in step so
 * list positions index imageData. Save and complete send the form through presenter.pushEmrCourse,
 * and callbacks arriving off the UI thread are posted to it.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.ImageType;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.LocalImage;
import com.daldanor.orthdoctor.event.GetPicEvent;
import com.daldanor.orthdoctor.event.PickPicEvent;
import com.daldanor.orthdoctor.presenter.AddEmrPresenter;
import com.daldanor.orthdoctor.presenter.model.AddEmrModule;
import com.daldanor.orthdoctor.ui.adapter.EmrImageAdapter;
import com.daldanor.orthdoctor.ui.customview.HorizontalListView;
import com.daldanor.orthdoctor.ui.customview.MyDialog;
import com.daldanor.orthdoctor.util.FilterData;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PatientUtils;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.daldanor.orthdoctor.view.IAddEmrView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import de.greenrobot.event.EventBus;

import flow.Flow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.bither.util.NativeUtil;

public class EmrEditView extends ScrollView implements IAddEmrView {

    private String TAG = EmrEditView.class.getSimpleName();

    @InjectView(R.id.images)
    HorizontalListView imageListView;

    @InjectView(R.id.clinic)
    TextView clinic;

    @InjectView(R.id.descr)
    EditText descr;

    @InjectView(R.id.current_time)
    TextView treatDate;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AddEmrPresenter presenter;

    private Context mContext;
    private IActivity activity;

    public EmrEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The host context has to answer the custom "getActivity" service name with an IActivity;
        // the progress and message callbacks below go through it.
        activity = (IActivity) mContext.getSystemService("getActivity");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound first so that initView and the click handlers find them; the EventBus
        // registration is undone in onDetachedFromWindow.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        // presenter is read on the next line, so it has to be set by this call, which receives
        // this view and an AddEmrModule wrapping it.
        Utils.plus(mContext, this, new AddEmrModule(this));
        //初始化
        presenter.loadData(mContext);
    }

    private EmrImageAdapter adapter;
    private EmrCourse emrCourse;
    private long emrId;

    /**
     * Set when the image gallery is opened; onDetachedFromWindow then saves the clinic and
     * description instead of clearing the saved parameters.
     */
    private boolean goToPreview;

    /**
     * Gets the same items in the same order as the adapter, so onImageClicked can use a list
     * position as an index here.
     */
    private ArrayList<ImageType> imageData = new ArrayList<>();

    @Override
    public void initView(EmrCourse emrCourse, List<ImageType> images, boolean firstIn) {

        this.emrCourse = emrCourse;

        // The adapter is created only on the first call; later calls keep it and append to it,
        // since neither list is cleared here.
        if (adapter == null) {
            adapter = new EmrImageAdapter(mContext, imageData);
            imageListView.setAdapter(adapter);
        }

        //设置clinic 时间
        String treatDate = null;
        Long id = emrCourse.getId();
        // A course without a database id is new: it gets today's date from PatientUtils and, on
        // first entry, the clinic picker opens at once.
        if (id == null) {
            treatDate = PatientUtils.getyyyyMMdd();
            if (firstIn) {
                selectClinic();
            }

        } else {
            // A stored course takes its date and its network images from the course record, and
            // the images go into both lists so positions stay aligned.
            treatDate = emrCourse.getCourseWithOutDB().getTreatDate();

            //net data
            List<EmrImage> emrImages = emrCourse.getEmrImagesWithOutDB();
            imageData.addAll(emrImages);
            adapter.addAll(emrImages);

            String source = emrCourse.getCourseWithOutDB().getSource();
            // Both "sick" and "sickedit", in any case, count as "sick"; e.g. source "SickEdit"
            // becomes "sick" and no picker opens, while any other source opens it on first entry.
            if (source.equalsIgnoreCase("sick") || source.equalsIgnoreCase("sickedit")) {
                source = "sick";
            }
            if (firstIn && !source.equalsIgnoreCase("sick")) {
                selectClinic();
            }

        }

        // Kept as a field for pushEmrCourse; null is mapped to 0 here, as onEvent does.
        Long courseEmrId = emrCourse.getEmrId();
        emrId = courseEmrId == null ? 0L : courseEmrId;

        this.treatDate.setText(treatDate);
        String clinic = emrCourse.getClinic();
        // An empty clinic leaves the label's current text in place instead of blanking it.
        if (!TextUtils.isEmpty(clinic)) {
            this.clinic.setText(clinic);
        }
        descr.setText(Utils.getString(emrCourse.getDescr()));

        // The passed images follow any network images, in both lists.
        imageData.addAll(images);
        adapter.addAll(images);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.clinic)
    public void onClinicClicked() {
        selectClinic();
    }

    /**
     * 显示门诊列表   且 选择对应的门诊
     */
    private void selectClinic() {
        MyDialog dialog = new MyDialog(mContext);
        // The clicked position indexes FilterData.status, the same list given to the dialog, and
        // its text becomes the clinic label that pushEmrCourse later maps to an id.
        dialog.init(FilterData.status, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String message = FilterData.status.get(position);
                MLog.d(TAG, message);
                clinic.setText(message);
            }
        });
        dialog.show();
    }

    /**
     * Pending image for the next picked picture: its type comes from the last image button
     * pressed, its path from onEvent.
     */
    private LocalImage localImage;

    @OnClick(R.id.x_ray)
    public void onX_rayClicked() {
        MLog.d(TAG, "x_ray clicked");
        // pickPic only shows the chooser and returns, so the type can be set after it, before any
        // picture comes back.
        pickPic();
        localImage = getLocalImage("X光片");
    }

    @OnClick(R.id.ct)
    public void onCTClicked() {
        MLog.d(TAG, "ct clicked");
        pickPic();
        localImage = getLocalImage("CT");
    }

    @OnClick(R.id.mri)
    public void onMRIClicked() {
        MLog.d(TAG, "mri clicked");
        pickPic();
        localImage = getLocalImage("MRI");
    }

    @OnClick(R.id.other)
    public void onOtherClicked() {
        MLog.d(TAG, "other clicked");
        pickPic();
        localImage = getLocalImage("体征及其他");
    }

    /**
     * Only the type is set here; the path is added later from the compressed file.
     */
    private LocalImage getLocalImage(String type) {
        LocalImage localImage = new LocalImage();
        localImage.setType(type);
        return localImage;
    }



    //获取图片回调，并压缩
    public void onEvent(GetPicEvent event) {
        // EventBus delivers GetPicEvent here by method name and parameter type while the view is
        // registered.
        String pic_path = event.getPicPath();
        MLog.i("dven", "EmrEditView:pic_path" + pic_path);
        String doctorId = PreferenceUtils.getDoctorId(mContext);
        Long emrId = emrCourse.getEmrId();
        if (emrId == null) emrId = 0L;
        String emrId_str = emrId + "";
        Long id = emrCourse.getId();
        if (id == null) id = 0L;
        String id_str = id + "";
        // File prefix doctorId_emrId_courseId with null ids as 0; e.g. doctor "7", no emr id and
        // course id 15 give "7_0_15".
        String pre = doctorId + "_" + emrId_str + "_" + id_str;
        File cacheDir = StorageUtils.getOwnCacheDirectory(mContext, "orthdoctor/EMR");
        // The compressed copy goes under the app's own cache folder orthdoctor/EMR, and its
        // returned path, not the picked original, is what the image keeps.
        String compress_path = NativeUtil.compressBitmap(mContext, pic_path, cacheDir.getPath(), pre);
        MLog.i("dven", "EmrEditView:compress_path" + compress_path);
        // Relies on an image button having set localImage first; the picture is added to both
        // lists to keep positions aligned.
        localImage.setPath(compress_path);
        imageData.add(localImage);
        adapter.add(localImage);
        adapter.notifyDataSetChanged();

    }

    /**
     * 拍照 or 相册查找
     */
    private void pickPic() {
        AlertDialog.Builder build = new AlertDialog.Builder(mContext);
        build.setTitle("上传影像");
        String[] items = new String[]{"拍照", "从相册选择"};
        build.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 posts PickPicEvent(12) and any other item posts PickPicEvent(11); the
                // chooser closes after posting.
                EventBus.getDefault().post(new PickPicEvent(which == 0 ? 12 : 11));
                dialog.dismiss();
            }
        });

        build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        build.show();
    }

    @OnItemClick(R.id.images)
    public void onImageClicked(int position) {
        Bundle bundle = new Bundle();
        MLog.i(TAG, "EmrEditView" + " imageData:" + imageData.size());
        ArrayList<ImageType> images = new ArrayList<>();
        int previewPosition = 0;
        int index = 0;
        for (Object img : imageData) {
            // previewPosition is taken before the current item is added, so it is the index that
            // item gets in the filtered list; e.g. imageData [deleted net, local, kept net] with
            // position 2 gives previewPosition 1.
            if (index++ == position) previewPosition = images.size();
            if (img instanceof LocalImage) {
                LocalImage localImg = (LocalImage) img;
                images.add(localImg);
            } else {
                // Anything that is not a LocalImage is cast to EmrImage, so imageData may hold
                // only these two types.
                EmrImage netImage = (EmrImage) img;

                String isDel = netImage.getIsDel();   //String   yes-del   no-del
                // A network image stays unless isDel holds something other than "no".
                if (isDel == null || isDel.equals("no"))
                    images.add(netImage);
            }
        }
        bundle.putSerializable("images", images);
        // Deleted network images are dropped above, so the adapter index is mapped to the
        // matching entry in the filtered list.
        bundle.putInt("position", previewPosition);

        // Marks this detach as a trip to the gallery so the form text is saved rather than
        // cleared.
        goToPreview = true;
        Flow.get(this).set(new Paths.TouchGallery("****", bundle));
    }

    @OnClick(R.id.complete)
    public void onCompleteClicked() {
        MLog.d(TAG, "complete clicked");
        pushEmrCourse(1);
    }

    @OnClick(R.id.save)
    public void onSaveClicked() {
        MLog.d(TAG, "save clicked");
        pushEmrCourse(0);
    }

    /**
     * 上传  or 保存
     *
     * @param complete 0 保存    1 完成就诊
     */
    private void pushEmrCourse(int complete) {
        String s_descr = descr.getText().toString();
        String s_clinic = clinic.getText().toString();
        // The clinic id is looked up from the label text, not kept from the picker.
        int clinicId = PatientUtils.getClinicId(s_clinic);
        // emrId comes from initView and stays 0 until initView runs or when the course has none;
        // complete is 0 for save and 1 for finish.
        presenter.pushEmrCourse(s_descr, emrId, clinicId, s_clinic, complete, imageData);
    }

    @Override
    public void goBack() {
        // Off the UI thread the call is posted to this view's message queue so Flow runs on the UI
        // thread.
        if (!isMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    Flow.get(mContext).goBack();
                }
            });
        } else {
            Flow.get(this).goBack();
        }
    }

    @Override
    public void showProgress() {
        if (!isMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    activity.showProgress();
                }
            });
        } else {
            activity.showProgress();
        }
    }

    @Override
    public void showProgress(final String message) {
        if (!isMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    activity.showProgress(message);
                }
            });
        } else {
            activity.showProgress(message);
        }
    }

    @Override
    public void hideProgress() {
        if (!isMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    activity.hideProgress();
                }
            });
        } else {
            activity.hideProgress();
        }
    }

    @Override
    public void showMessage(final String message) {
        if (!isMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    activity.showMessage(message);
                }
            });
        } else {
            MLog.d(TAG, message + "");
            activity.showMessage(message);
        }
    }

    private boolean isMainThread() {
        // Compares only the current thread's name with "main", the name Android gives its UI
        // thread.
        return Thread.currentThread().getName().equals("main");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //保存数据  or 清除上次数据
        if (!goToPreview) {
            //清除上次数据
            PreferenceUtils.clearParams(mContext);
        } else {
            //保存数据
            String s_descr = descr.getText().toString();
            String s_clinic = clinic.getText().toString();
            // Saved under PreferenceUtils.Clinic and PreferenceUtils.Descr only when the gallery
            // was opened; any other detach clears the saved parameters instead.
            PreferenceUtils.saveParams(mContext, PreferenceUtils.Clinic, s_clinic);
            PreferenceUtils.saveParams(mContext, PreferenceUtils.Descr, s_descr);
        }
        // Unregistering stops GetPicEvent delivery to a view that has left the window.
        EventBus.getDefault().unregister(this);
        MLog.d(TAG, "onDetachedFromWindow");
        hideSoftInput();
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Closes any soft keyboard shown for this view's window.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

}
