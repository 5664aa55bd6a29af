/*
 * Declares nothing beyond the IBaseView message and progress callbacks.
 */
package com.daldanor.orthdoctor.view;

public interface ISearchView extends IBaseView {
}
