/*
 * Contract for sending one piece of feedback text.
 */
package com.daldanor.orthdoctor.presenter;

public interface FileAssistFeedBackPresenter {

    void submitAdvice(String content);

}
