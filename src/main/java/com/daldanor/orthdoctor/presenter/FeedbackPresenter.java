/*
 * Contract for sending free-text feedback.
 */
package com.daldanor.orthdoctor.presenter;

public interface FeedbackPresenter {
    void submitFeedback(String content);
}
