/*
 * Lets the user pick up to maxCount photos from storage, or take one with the camera, and returns
 * their file paths in the "paths" extra. onCreate sets up the all-images folder and starts
 * ImgScanRunnable on a background thread. Choosing a folder in the popup rebuilds the grid adapter
 * over allImgs or over a filtered copy. The selection is kept both in each ImgItem's flag and in
 * ImgGridAdapter's static selectedSet. The preview activity returns its set through
 * onActivityResult, which either sends it or copies it back onto allImgs. Every exit goes through
 * the overridden finish.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.util.PathUtil;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.util.StorageUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Img选择器页面
 */
public class ImgSelectorActivity extends Activity implements ImgPickerListener, ImgCountListener {

    Button sendButton;
    private TextView dirTextView;
    TextView previewTextView;

    GridView gridView;
    private ImageView backView;

    ImgGridAdapter imgAdapter;
    DirPopupWindow dirPopup;
    RelativeLayout bottomLayout;
    ProgressDialog progressDialog;

    /**
     * dirs starts with allDir, which onCreate adds. allImgs is the master list: folder views
     * filter it, and the all-images adapter holds it directly.
     */
    List<ImgDir> dirs = new ArrayList<>();
    List<ImgItem> allImgs = new ArrayList<>();
    ImgDir allDir;
    private ImgDir currentDir;
    int screenHeight;
    /**
     * The upper bound passed to both adapters and to the preview, and also shown in the send
     * label.
     */
    int maxCount = 9;
    Handler handler = new HandlerWeak(this);

    int previewRequestCode = 1;
    private int cameraRequestCode = 2;
    private File cameraFile;
    private int thirdRequestCode = 3;

    /**
     * Zero disables send and preview and shows plain labels. Otherwise the counts appear: 3
     * selected with maxCount 9 gives "发送(3/9)" and "预览(3)".
     */
    private void updateButtons(int number) {
        if (number == 0) {
            sendButton.setText("发送");
            previewTextView.setText("预览");
            sendButton.setEnabled(false);
            previewTextView.setEnabled(false);
        } else {
            sendButton.setText(String.format("发送(%d/%d)", number, maxCount));
            previewTextView.setText(String.format("预览(%d)", number));
            sendButton.setEnabled(true);
            previewTextView.setEnabled(true);
        }
    }

    /**
     * Orders the selected items oldest first by date added, then keeps only their paths; items
     * added at 100 and 50 yield the path of the item added at 50 first.
     */
    final List<String> getSortedPaths(Set<ImgItem> selectedSet) {
        List<ImgItem> tempList = new ArrayList<>(selectedSet);
        Collections.sort(tempList, new ImgDateComparator(this));
        List<String> result = new ArrayList<>();
        for (ImgItem imgItem : tempList) {
            result.add(imgItem.getPath());
        }

        return result;
    }

    /**
     * 显示所有图片并清空选择
     */
    static void initImgAdapter(ImgSelectorActivity activity) {
        // Recreates the all-images adapter with the camera cell, clears the shared selection set
        // and resets the buttons. Each item's own selected flag is not touched here.
        activity.imgAdapter = new ImgGridAdapter(activity.getApplicationContext(), activity.allImgs, true);
        activity.imgAdapter.setMaxCount(activity.maxCount);
        ImgGridAdapter.clearSelected();
        activity.updateButtons(0);
        activity.gridView.setAdapter(activity.imgAdapter);
        activity.imgAdapter.setCallback(activity);
        activity.sendButton.setText("发送");
        activity.previewTextView.setText("预览");
    }

    /**
     * 创建相册目录弹窗
     */
    static void initDirPopup(ImgSelectorActivity activity) {
        // The popup height is 70% of the screen height, so 1920 pixels gives 1344; screenHeight
        // must already be set by onCreate.
        activity.dirPopup = new DirPopupWindow((int) (activity.screenHeight * 0.7), activity.dirs,
                LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.imgs_dir, null));
        activity.dirPopup.setOnDismissListener(new DirDismissListener(activity));
        activity.dirPopup.setDirSelectListener(activity);
    }

    @Override
    public final void onCameraClick() {
        selectPicFromCamera();
    }

    @Override
    public final void onDirSelected(ImgDir imgDir) {
        // Remembered so that a returning preview can rebuild the grid for the same folder.
        currentDir = imgDir;
        String name = imgDir.name;
        // A folder view gets a fresh list of the items DirFilter accepts for the folder name, with
        // no camera cell. The all-images view shares allImgs and shows the camera cell.
        if (!imgDir.allImages) {
            DirFilter filter = new DirFilter();
            filter.setPath(name);
            List<ImgItem> matchImgs = new ArrayList<>();
            for (ImgItem item : allImgs) {
                if (filter.accept(item)) {
                    matchImgs.add(item);
                }
            }
            imgAdapter = new ImgGridAdapter(getApplicationContext(), matchImgs, false);
            imgAdapter.setMaxCount(maxCount);
        } else {
            imgAdapter = new ImgGridAdapter(getApplicationContext(), allImgs, true);
            imgAdapter.setMaxCount(maxCount);
        }
        gridView.setAdapter(imgAdapter);
        // A new adapter has no callback until this call, so camera and selection events would be
        // dropped without it.
        imgAdapter.setCallback(this);
        dirTextView.setText(name);
        dirPopup.dismiss();
    }

    public final void finishWithPaths(List<String> paths) {
        Intent intent = new Intent();
        // The cast needs the runtime list to be Serializable; the callers in this class pass
        // ArrayLists.
        intent.putExtra("paths", (Serializable) paths);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onSelectionChanged(Set<ImgItem> selectedSet) {
        updateButtons(selectedSet.size());
    }

    @Override
    public final void onImageSelected(boolean showCamera, int position, List<ImgItem> newImgs, Set<ImgItem> selectedSet) {
        Intent intent = new Intent(ImgSelectorActivity.this, ImgTouchGalleryActivity.class);
        intent.putExtra("imgs", (Serializable) newImgs);
        intent.putExtra("selected_imgs", (Serializable) selectedSet);
        // Removes the camera-cell offset, so grid position 5 becomes list index 4.
        int currentIndex = showCamera ? position - 1 : position;
        intent.putExtra("position", currentIndex);
        // "general_preview" makes the gallery page through newImgs rather than only through the
        // selected set.
        intent.putExtra("preview_type", "general_preview");
        intent.putExtra("max", maxCount);
        startActivityForResult(intent, previewRequestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every exit, including send, back and a camera result.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("ImgSelectorActivity", "onActivityResult()...");
        //预览界面的返回结果
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK results reach this point; cancelled results are ignored entirely.
            if (requestCode == previewRequestCode) {
                //原本选中集合
                Set<ImgItem> seleteds = (Set<ImgItem>) intent.getSerializableExtra("selected_imgs");
                String type = intent.getStringExtra("type");
                // "send" finishes at once. Any other type, such as "preview" from back navigation,
                // syncs the selection and keeps the selector open.
                if (type.equals("send")) {
                    List<String> paths = getSortedPaths(seleteds);
                    finishWithPaths(paths);
                } else {
                    // The returned set arrives through Intent extras as deserialized copies, so
                    // contains, add and remove depend on ImgItem's equals and hashCode. The loop
                    // copies the selection onto every item, including items in other folders.
                    for (ImgItem item : allImgs) {
                        if (seleteds.contains(item)) {
                            item.setSelected(true);
                            ImgGridAdapter.selectedSet.add(item);
                        } else {
                            item.setSelected(false);
                            ImgGridAdapter.selectedSet.remove(item);
                        }
                    }

                    String name = currentDir.name;
                    if (!currentDir.allImages) {
                        DirFilter filter = new DirFilter();
                        filter.setPath(name);
                        List<ImgItem> matchImgs = new ArrayList<>();
                        for (ImgItem item : allImgs) {
                            if (filter.accept(item)) {
                                matchImgs.add(item);
                            }
                        }
                        // The existing adapter keeps its camera setting and callback; only its
                        // contents are replaced.
                        imgAdapter.replaceImgs(matchImgs);
                    } else {
                        // A copy is required because this adapter's list may be allImgs itself.
                        // replaceImgs clears its list before adding, which would otherwise empty
                        // the source.
                        imgAdapter.replaceImgs(new ArrayList<>(allImgs));
                    }
                    updateButtons(seleteds.size());
                }
            } else if (requestCode == cameraRequestCode) {
                // Only a file the camera actually wrote is returned; otherwise the selector stays
                // open.
                if (cameraFile != null && cameraFile.exists()) {
                    List<String> paths = new ArrayList<>();
                    paths.add(cameraFile.getAbsolutePath());
                    finishWithPaths(paths);
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_selector);
        //屏幕分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Kept for the directory popup height.
        screenHeight = metrics.heightPixels;

        sendButton = (Button) findViewById(R.id.btn_send);
        gridView = (GridView) findViewById(R.id.id_gridView);
        dirTextView = (TextView) findViewById(R.id.tv_choose_dir);
        previewTextView = (TextView) findViewById(R.id.tv_preview);
        bottomLayout = (RelativeLayout) findViewById(R.id.rlayout_bottom);
        backView = (ImageView) findViewById(R.id.back);
        // Both stay disabled until something is selected; updateButtons enables them.
        sendButton.setEnabled(false);
        previewTextView.setEnabled(false);
        //默认全部相片
        allDir = new ImgDir();
        allDir.allImages = true;
        allDir.chosen = true;
        allDir.name = "所有图片";
        // The starting view is all images, so currentDir is set before any preview result arrives.
        currentDir = allDir;
        dirs.add(allDir);

        // Without mounted external storage, only a toast is shown and no scan is started.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown before the scan thread starts.
            progressDialog = ProgressDialog.show(this, null, "正在加载...");
            new Thread(new ImgScanRunnable(this)).start();
        }


        dirTextView.setOnClickListener(new DirClickListener(this));
        previewTextView.setOnClickListener(new PreviewClickListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
        backView.setOnClickListener(new BackClickListener(this));

    }

    /**
     * 从相机获取
     */
    public void selectPicFromCamera() {
        if (!StorageUtil.isExternalStorageMounted()) {
            String st = getResources().getString(R.string.sd_card_does_not_exist);
            Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
            return;
        }
        // Named by the current time in milliseconds with a .jpg suffix. Parent directories are
        // created so the camera app can write there.
        cameraFile = new File(PathUtil.getInstance().getImagePath(), System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        // EXTRA_OUTPUT asks the camera app to write the full image to cameraFile; the result comes
        // back under cameraRequestCode.
        startActivityForResult(
            new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(cameraFile)), cameraRequestCode);
    }
}
