/*
 * Binds a TouchGallery's gallery field to the view with id gallery and routes page selections from
 * that pager to the target's onPageChange, while ignoring scroll callbacks; reset clears the field
 * again. The view is looked up with findRequiredView, so it must exist.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.GalleryViewPager;

public class TouchGallery$$ViewInjector<T extends com.daldanor.orthdoctor.ui.TouchGallery> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery, "field 'gallery' and method 'onPageChange'");
    target.gallery = (GalleryViewPager) finder.castView(view, R.id.gallery, "field 'gallery'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageSelected(int p1) {
        target.onPageChange(p1);
      }
      @Override public void onPageScrolled(int p1, float p2, int p3) {
      }
      @Override public void onPageScrollStateChanged(int p1) {
      }
    });
  }

  /**
   * Only the field is cleared here; the page listener set in inject stays on the pager.
   */
  @Override public void reset(T target) {
    target.gallery = null;
  }
}
