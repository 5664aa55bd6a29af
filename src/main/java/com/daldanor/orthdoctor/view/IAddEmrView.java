/*
 * Screen callbacks to show an EmrCourse and to return, optionally passing one back.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

public interface IAddEmrView extends IBaseView {

    void initView(EmrCourse mEmrCourse);

    void goBack();

    void goBack(EmrCourse mEmrCourse);
}
