/*
 * Single callback that takes a text string to show.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface MessageListener {

    void showMessage(String text);
}
