/*
 * Drives the add or edit screen for a single EMR course. loadCourse must run first: it stores the
 * mode and the course that saveCourse and onError read later. saveCourse checks that there is
 * content, then calls the repository with itself as the callback. Success refreshes the course
 * list, and failure shows a mode-specific error.
 */
package com.daldanor.orthdoctor.presenter;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListener;
import com.daldanor.orthdoctor.view.EmrCourseView;

import java.util.List;

public class EmrCoursePresenterImpl implements EmrCourseListener, ActionCallback, EmrCoursePresenter {
    private String tag = EmrCoursePresenterImpl.class.getSimpleName();
    EmrCourseView view;
    EmrRepository interactor;
    private long emrId;
    //如果过action是edit则更新病程，add新增病程
    private String action;
    private EmrCourse emrCourse;

    public EmrCoursePresenterImpl(EmrCourseView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onSuccess() {
        view.hideLoading();
        view.refreshCourses();

    }

    @Override
    public final void loadCourse(long emrId, String action, EmrCourse emrCourse) {
        this.emrId = emrId;
        this.action = action;
        this.emrCourse = emrCourse;
        String tmpTag = tag;
        String msg = "loadData() emrId=" + emrId;
        tmpTag = tag;
        msg = "loadData() emrCourse=" + (emrCourse == null);
        if (action.equals("add")) {
            EmrCourse mECourse = new EmrCourse();
            mECourse.setEmrId(emrId);
            view.onCourseSelected(mECourse);
        } else if (action.equals("edit")) {
            emrCourse.setEmrId(emrId);
            view.onCourseSelected(emrCourse);
        }

    }

    @Override
    public final void onEmrCourseLoaded(EmrCourse emrCourse) {
        view.hideLoading();
        view.onCourseDeleted(emrCourse);
    }

    @Override
    public final void onError(String msg) {
        view.hideLoading();
        if (action.equals("add")) {
            view.showError("添加病历失败");
        } else if (action.equals("edit")) {
            view.showError("编辑病历失败");
        }
    }

    @Override
    public final void saveCourse(String s, long id, int type, String content, int level, List<EmrImage> images) {
        // At least one image or non-empty text is required. Example: images null and text "" gives
        // the error; an empty list with text "x" saves.
        if ((images != null && images.size() != 0) || !TextUtils.isEmpty(s)) {
            view.showToast("正在保存...");
            // In add mode it calls saveEmrCourse. In edit mode it passes the course stored by
            // loadCourse to addEmrCourse.
            if (action.equals("add")) {
                interactor.saveEmrCourse(id, s, type, content, level, images, this);
            } else if (action.equals("edit")) {
                interactor.addEmrCourse(emrCourse, id, s, type, content, level, images, this);
            }
        } else {
            view.showError("请添加影像或输入病情描述");
        }
    }
}
