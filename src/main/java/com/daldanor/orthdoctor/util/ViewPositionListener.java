/*
 * Callback that receives a view and an x, y position.
 */
package com.daldanor.orthdoctor.util;

import android.view.View;

public interface ViewPositionListener {
  public void onViewPosition(View view, int x, int y);
}
