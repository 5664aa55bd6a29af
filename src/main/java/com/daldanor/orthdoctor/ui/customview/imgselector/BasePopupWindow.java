/*
 * Base for focusable popups that receive their content view and an optional item list, then let
 * subclasses build their views and load data during construction.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.daldanor.orthdoctor.R;

import java.util.List;

/**
 * PopupWindow基类
 */
public abstract class BasePopupWindow<T> extends PopupWindow {

  protected View contentView;
  protected Context context;
  protected List<T> items;

  public BasePopupWindow(View view, final int layoutId, List<T> items) {
    // The value passed as layoutId becomes the popup height here; the width is MATCH_PARENT and
    // true makes the popup focusable.
    super(view, ViewGroup.LayoutParams.MATCH_PARENT, layoutId, true);

    contentView = view;
    context = contentView.getContext();
    if (items != null) {
      this.items = items;
    }
    this.setBackgroundDrawable(new BitmapDrawable());
    this.setTouchable(true);
    this.setOutsideTouchable(true);
    setTouchInterceptor(new PopupOutsideTouchListener(this));

    // Both hooks run inside this constructor, before any subclass field initializers, so they must
    // not rely on subclass fields that are set elsewhere.
    initViews();
    loadData();
  }

  public abstract void initViews();

  public abstract void loadData();

  /**
   * 获取相册目录ListView
   */
  public final View getDirListView() {
    return contentView.findViewById(R.id.id_list_dir);
  }

}
