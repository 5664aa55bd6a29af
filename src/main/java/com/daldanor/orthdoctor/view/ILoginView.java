/*
 * Base view plus one callback for moving to the home screen.
 */
package com.daldanor.orthdoctor.view;

public interface ILoginView extends IBaseView{

    void gotoHome();
}
