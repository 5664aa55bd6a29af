package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.GalleryViewPager;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.UrlPagerAdapter;
import com.daldanor.orthdoctor.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a course's images (extras imagesAllData, position, from, preview). Saves
 * the current image to the SD card; without preview it also deletes images and returns the lists
 * (imagesAllData with deleted ones flagged, images with those shown) to the record editor.
 */
public class TouchGalleryActivity extends BaseActivity {
    @Bind(R.id.gallery) GalleryViewPager gallery;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    Activity context;
    ArrayList<EmrImage> imagesAllData;
    /** The images not deleted, in pager order, and their paths. */
    final ArrayList<EmrImage> images = new ArrayList<>();
    final ArrayList<String> paths = new ArrayList<>();
    private boolean preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_gallery);
        context = this;
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Copied so removals here leave the list in the extras alone. A missing imagesAllData
        // extra throws here.
        imagesAllData = new ArrayList<>((List<EmrImage>) bundle.getSerializable("imagesAllData"));
        preview = bundle.getBoolean("preview", false);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new GalleryBackClickListener(this));
        toolbar.setTitleTextColor(Color.WHITE);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(bundle.getString("from"));
        actionBar.setHomeAsUpIndicator(R.drawable.back);

        for (EmrImage image : imagesAllData) {
            // A null flag counts as not deleted. Any value other than "no" hides the image.
            if (image.getIsDel() == null || image.getIsDel().equals("no")) {
                images.add(image);
                // A server URL wins over the local path. The pager loads whichever one is given.
                paths.add(image.getImgUrl() != null ? image.getImgUrl() : image.getLocalPath());
            }
        }
        // position is used as an index into images (the undeleted ones), so it must be below
        // images.size().
        showPage(bundle.getInt("position"));
    }

    private void showPage(int position) {
        // A fresh adapter each time, because paths may have shrunk after a delete.
        gallery.setAdapter(new UrlPagerAdapter(context, paths));
        gallery.setCurrentItem(position);
        // No page-change callback comes for the first page shown.
        onPageChange(position);
    }

    /** Title: the image's exam type and its place, e.g. "CT 2/5". */
    @OnPageChange(R.id.gallery) public void onPageChange(int position) {
        // position + 1 gives a 1-based place, e.g. index 1 of 5 reads "2/5".
        title.setText(String.format("%s %d/%d", AppUtils.nullToEmpty(images.get(position).getType()), position + 1, images.size()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_touch_gallery, menu);
        // Preview hides delete, so the lists are never changed in that mode.
        menu.findItem(R.id.delete_menu).setVisible(!preview);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_menu:
                saveImage();
                return true;
            case R.id.delete_menu:
                deleteImage();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A server image is copied from the image loader's disk cache, so only a loaded one saves. */
    private void saveImage() {
        String path = paths.get(gallery.getCurrentItem());
        // A network path resolves to the loader's cached file, which is null if it was never
        // downloaded. A local path is used as is.
        File from = URLUtil.isNetworkUrl(path) ? ImageLoader.getInstance().getDiskCache().get(path) : new File(path);
        if (from == null || !from.exists()) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            return;
        }
        String name = from.getName();
        // The media scanner needs an image extension.
        if (!name.endsWith(".png") && !name.endsWith(".jpg") && !name.endsWith(".jpeg")) {
            name += ".jpg";
        }
        File to = new File(StorageUtils.getOwnCacheDirectory(context, "orthdoctor/Gudaifu"), name);
        // The copy runs asynchronously, and FileSaveCallback is given the target file.
        AppUtils.copyFileAsync(from, to, new FileSaveCallback(this, to));
    }

    /**
     * An image not stored yet is dropped; a stored one is flagged deleted, so saving the course
     * removes it.
     */
    private void deleteImage() {
        int position = gallery.getCurrentItem();
        // images and paths stay index-aligned, so both drop the same position.
        EmrImage image = images.remove(position);
        paths.remove(position);
        // With neither a local nor a server id, the image was never stored, so it leaves the
        // returned list entirely.
        if (image.getLocalId() == null && image.getId() == null) {
            imagesAllData.remove(image);
        } else {
            image.setIsDel("yes");
        }
        Toast.makeText(context, "图片删除成功", Toast.LENGTH_SHORT).show();
        if (images.isEmpty()) {
            // Nothing left to show, so the lists are returned at once.
            onBackPressed();
        } else {
            // Shows the previous image, or the new first one when the first was deleted. E.g.
            // deleting index 0 of 3 shows index 0 of the remaining 2.
            showPage(Math.max(position - 1, 0));
        }
    }

    @Override
    public void onBackPressed() {
        // Preview sets no result, so the caller gets RESULT_CANCELED.
        if (!preview) {
            Intent data = new Intent();
            data.putExtra("imagesAllData", imagesAllData);
            data.putExtra("images", images);
            setResult(RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit slides right instead of using the default
        // animation.
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }
}
