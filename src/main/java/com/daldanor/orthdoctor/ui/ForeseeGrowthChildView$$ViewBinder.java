/*
 * Finds the required webView child in the source, casts it to WebView and stores it in the target
 * view; unbind clears that field again.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class ForeseeGrowthChildView$$ViewBinder<T extends ForeseeGrowthChildView>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = ((WebView)finder.castView(view, R.id.webView, "field 'webView'"));
  }

  @Override
  public void unbind(T target)
  {
    target.webView = null;
  }
}
