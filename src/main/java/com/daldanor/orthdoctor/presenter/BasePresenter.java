package com.daldanor.orthdoctor.presenter;

/**
 *  BasePresenter负责连接View和Interactor
 */
public interface BasePresenter {
}
