/*
 * List view contract with two separate callbacks, each receiving a list of EMR.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

public interface IPatientList extends IBaseView {


    void initView(List<EMR> value);

    void postInitView(List<EMR> value);
}
