/*
 * Marker interface with no methods; EmrListPresenter, LoginPresenter and others extend it.
 */
package com.daldanor.orthdoctor.presenter;

public interface Presenter {
}
