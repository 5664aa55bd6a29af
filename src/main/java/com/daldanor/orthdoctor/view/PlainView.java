/*
 * Declares nothing of its own, exposing only the BaseView methods.
 */
package com.daldanor.orthdoctor.view;

public interface PlainView extends BaseView {
}
