/*
 * Base view plus callbacks to go home or go back.
 */
package com.daldanor.orthdoctor.view;

public interface IResetPasswordView extends IBaseView {

    void gotoHome();

    void goback();
}
