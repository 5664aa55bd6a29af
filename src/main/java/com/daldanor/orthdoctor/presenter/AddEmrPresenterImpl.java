/*
 * Drives a screen that adds or edits one course entry of a record. loadData must run first,
 * because it stores the mode ("add" or "edit"), the record id and the course that pushEmrCourse
 * and onFailure read later. It then gives the view a course to fill. pushEmrCourse checks the
 * input, shows progress and passes this object to the repository as the callback. The callbacks
 * hide progress and then either leave the screen or show an error message that depends on the
 * mode.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.OnEditEmrCourseListener;
import com.daldanor.orthdoctor.interactors.listener.SampleListener;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.view.IAddEmrView;

import java.util.List;

public class AddEmrPresenterImpl implements AddEmrPresenter, SampleListener, OnEditEmrCourseListener {
    private String TAG = AddEmrPresenterImpl.class.getSimpleName();
    IAddEmrView view;
    EmrRepository interactor;

    private String type;
    private long emrId;
    private EmrCourse emrCourse;

    public AddEmrPresenterImpl(IAddEmrView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadData(Context context, long emrId, String type, EmrCourse emrCourse) {
        this.emrId = emrId;
        this.type = type;
        this.emrCourse = emrCourse;

        MLog.i(TAG, "loadData() emrId="+emrId);
        // Logs only whether the passed course is null (true or false), not its contents.
        MLog.i(TAG, "loadData() emrCourse="+(emrCourse==null));
        // The mode is matched exactly; a value other than "add" or "edit" gives the view nothing
        // to show.
        if (type.equals("add")) {
            EmrCourse newEmrCourse = new EmrCourse();
            newEmrCourse.setEmrId(emrId);
            view.initView(newEmrCourse);
        } else if (type.equals("edit")) {
            // In edit mode the caller's own course object is stamped with the record id and shown,
            // not a copy.
            emrCourse.setEmrId(emrId);
            view.initView(emrCourse);
        }
    }

    @Override
    public void pushEmrCourse(String desc, long emrId, int ycfz, String nextDate, int yzsx, List<EmrImage> emrImages) {

        // TextUtils.isEmpty treats null and "" as empty. Images null with desc "" gets a prompt
        // and a return; one image with desc null goes ahead.
        if ((emrImages == null || emrImages.size() == 0) && TextUtils.isEmpty(desc)) {
            view.showMessage("请添加影像或输入病情描述");
            return;
        }

            view.showProgress("正在保存...");
        // The branch uses the mode stored by loadData, but the emrId passed to the repository is
        // this method's argument, not the stored field.
        if (type.equals("add")) {
            interactor.addLocalEmrCourse(emrId, desc, ycfz, nextDate, yzsx, emrImages, this);
        } else if (type.equals("edit")) {
            // Edit mode also passes the course stored by loadData, so the repository can change
            // that entry.
            interactor.editLocalEmrCourse(emrCourse, emrId, desc, ycfz, nextDate, yzsx, emrImages, this);
        }
    }

    @Override
    public void onSuccess() {
        view.hideProgress();
        view.goBack();
    }

    @Override
    public void onFailure(String msg) {
        MLog.d(TAG, msg);
        view.hideProgress();
        if (type.equals("add")) {
            view.showMessage("添加病历失败");
        } else if (type.equals("edit")) {
            view.showMessage("编辑病历失败");
        }
    }

    /**
     * Used when the repository reports the saved course; unlike the plain onSuccess, this one
     * passes the course back to the view as it leaves.
     */
    @Override
    public void onSuccess(EmrCourse emrCourse) {
        view.hideProgress();
        view.goBack(emrCourse);
    }
}
