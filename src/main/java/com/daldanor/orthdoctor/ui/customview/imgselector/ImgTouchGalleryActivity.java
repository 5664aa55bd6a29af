/*
 * Full-screen pager that previews images and lets the user toggle their selection. onCreate reads
 * the list, the selected set, the start position and maxCount from the intent. It builds paths in
 * the same order as imgs and feeds paths to UrlPagerAdapter. In "select_preview" mode it pages
 * through the selected set sorted by SelectedDateComparator; otherwise it pages through the passed
 * list. Leaving by back returns the selected set with type "preview".
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.GalleryViewPager;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.UrlPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * imgs选择器_最终预览
 */
public class ImgTouchGalleryActivity extends Activity {

  private TextView numberText;
  private GalleryViewPager viewPager;
  CheckBox checkBox;

  List<ImgItem> imgs;
  private Button sendButton;
  Set<ImgItem> selectedImgs;
  int currentIndex;
  private String tag = ImgTouchGalleryActivity.class.getSimpleName();
  ArrayList<String> paths = new ArrayList<>();
  Context context;
  String previewType;

  UrlPagerAdapter pagerAdapter;
  private ImageView backView;

  /**
   * For example, 2 selected with maxCount 9 shows "发送(2/9)"; zero disables the button.
   */
  final void updateSendButton(int selectedSize) {
    if (selectedSize == 0) {
      sendButton.setText("发送");
      sendButton.setEnabled(false);
    } else {
      sendButton.setText(String.format("发送(%d/%d)", selectedSize, maxCount));
      sendButton.setEnabled(true);
    }
  }

  int maxCount = 0;

  public final void onPageSelected(int position) {

    // The counter is 1-based, so position 0 of 5 pages shows "1/5".
    int showIndex = position + 1;
    int pageCount = paths.size();

    String numberStr = String.format("%d/%d", showIndex, pageCount);
    numberText.setText(numberStr);

    boolean isPreview = previewType.equals("select_preview");

    // imgs and paths are built from the same list in the same order, so a pager position indexes
    // both.
    ImgItem item = imgs.get(position);
    checkBox.setChecked(item.isSelected());
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.slide_out_to_right);
  }

  @Override
  public void onBackPressed() {
    // Type "preview" tells the selector to copy the set back instead of sending it.
    Intent intent = new Intent();
    intent.putExtra("selected_imgs", (Serializable) selectedImgs);
    intent.putExtra("type", "preview");
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.img_touch_gallery_activity);

    context = this;
    Bundle bundle = getIntent().getExtras();
    // In select_preview mode this position indexes the sorted selected list, not the grid.
    int index = bundle.getInt("position");
    if (bundle.containsKey("imgs")) {

      imgs = (List<ImgItem>) bundle.getSerializable("imgs");
    }
    previewType = bundle.getString("preview_type");
    selectedImgs = (Set<ImgItem>) bundle.getSerializable("selected_imgs");
    maxCount = bundle.getInt("max");
    if (previewType.equals("select_preview")) {
      // Replaces any passed imgs with a sorted copy of the selected set.
      imgs = new ArrayList<>(selectedImgs);
      Collections.sort(imgs, new SelectedDateComparator(this));
      for (ImgItem imgItem : imgs) {
        paths.add(imgItem.getPath());
      }
    } else {
      for (ImgItem imgItem : imgs) {
        paths.add(imgItem.getPath());
      }
    }
    numberText = (TextView) findViewById(R.id.tv_num);
    viewPager = (GalleryViewPager) findViewById(R.id.gallery);
    checkBox = (CheckBox) findViewById(R.id.checkBox);
    sendButton = (Button) findViewById(R.id.btn_send);
    backView = (ImageView) findViewById(R.id.back);

    sendButton.setEnabled(false);
    viewPager.setOnPageChangeListener(new PageChangeListener(this));
    checkBox.setOnTouchListener(new CheckTouchListener(this));
    sendButton.setOnClickListener(new GallerySendClickListener(this));
    backView.setOnClickListener(new GalleryBackClickListener(this));

    viewPager.setOffscreenPageLimit(0);
    pagerAdapter = new UrlPagerAdapter(context, paths);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(index);
    updateSendButton(selectedImgs.size());
    // Called directly so the counter and checkbox are set for the first page, rather than relying
    // on the page listener firing for the starting item.
    onPageSelected(index);

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }
}
