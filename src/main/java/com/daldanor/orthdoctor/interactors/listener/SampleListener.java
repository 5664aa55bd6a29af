/*
 * Base success-or-failure callback; the login, register and user-info listeners extend it
 * unchanged.
 */
package com.daldanor.orthdoctor.interactors.listener;

/**
 *  Interactor 回调接口
 */
public interface SampleListener {
    void onSuccess();
    void onFailure(String msg);
}
