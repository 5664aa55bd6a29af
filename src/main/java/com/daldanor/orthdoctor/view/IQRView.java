/*
 * Base view plus callbacks to fill the view from a string or advance with an EMR.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface IQRView extends IBaseView {

    void goNext(EMR mEmr);

    void initView(String value);
}
