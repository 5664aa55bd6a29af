/*
 * Contract for showing and saving the doctor's profile, with an optional new head image.
 */
package com.daldanor.orthdoctor.presenter;

import java.io.File;

public interface DoctorInfoPresenter {
    // 本地读取医生信息
    public void loadData();
    // 更新医生信息
    public void submit(File headImgFile);
}
