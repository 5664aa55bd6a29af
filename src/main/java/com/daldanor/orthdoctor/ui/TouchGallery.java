/*
 * Shows a swipeable gallery of local and remote images passed in the current Flow path's bundle,
 * and acts on delete and save menu clicks received over EventBus. onFinishInflate turns the image
 * records into display paths or URLs for the pager adapter, and each page change posts a title
 * event with the image type and position. Deleting marks remote records as deleted in the database
 * or removes local files and rows, then shrinks both lists and moves the pager. On back, unless in
 * preview mode, the remaining images plus the deleted remote ones are written to preferences as
 * JSON.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnPageChange;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.ImageType;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;
import com.daldanor.orthdoctor.bean.greendao.LocalImage;
import com.daldanor.orthdoctor.bean.greendao.LocalImageDao;
import com.daldanor.orthdoctor.event.ChangeTitleEvent;
import com.daldanor.orthdoctor.event.MenuClickEvent;
import com.daldanor.orthdoctor.interactors.listener.SampleListener;
import com.daldanor.orthdoctor.pathview.HandlesBack;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.GalleryViewPager;
import com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget.UrlPagerAdapter;
import com.daldanor.orthdoctor.util.GreenDaoUtil;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.path.Path;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TouchGallery extends LinearLayout implements HandlesBack {
    private String TAG = TouchGallery.class.getSimpleName();
    @InjectView(R.id.gallery) GalleryViewPager gallery;
    /**
     * Display paths or URLs handed to the pager adapter; filled in onFinishInflate and shrunk on
     * delete.
     */
    ArrayList<String> paths = new ArrayList<>();
    /**
     * Image records from the bundle, read by pager index for titles and deletion and serialized on
     * back.
     */
    private ArrayList<ImageType> images;
    UrlPagerAdapter adapter;
    /**
     * Window visibility seen at the last change; starting as VISIBLE keeps the first show from
     * reposting the title.
     */
    private int lastVisibility = View.VISIBLE;
    private final Context mContext;
    private IActivity activity;
    private EmrImageDao emrImageDao;
    private LocalImageDao localImageDao;
    private DiskCache diskCache;
    /**
     * Last title event posted, kept so it can be reposted when the window becomes visible again.
     */
    private ChangeTitleEvent changeTitleEvent;
    /**
     * Remote images marked deleted in this view; appended to the saved EMR list on back so they
     * are saved with their flag set.
     */
    private ArrayList<EmrImage> removeEmrImgs;
    /**
     * True when the bundle asks for preview; onBackPressed then writes nothing.
     */
    private boolean preview;

    /**
     * Opens the info.db greenDAO database for writing, builds a session, passes master and session
     * to GreenDaoUtil.initDelay and keeps the local and EMR image DAOs. The activity comes from
     * getSystemService with a custom name, so the context is expected to answer it with an
     * IActivity; the save callbacks use it.
     */
    public TouchGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        MLog.i(TAG, "TouchGallery()..");
        mContext = context;
        this.activity = (IActivity) getContext().getSystemService("getActivity");
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "info.db", null);
        DaoMaster master = new DaoMaster(helper.getWritableDatabase());
        DaoSession daoSession = master.newSession();
        GreenDaoUtil.initDelay(master,daoSession);
        localImageDao = daoSession.getLocalImageDao();
        emrImageDao = daoSession.getEmrImageDao();
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Disk cache of the shared image loader
        diskCache = imageLoader.getDiskCache();
    }
    /**
     * Injection must come before any use of gallery, and the EventBus registration here pairs with
     * the unregister in onDetachedFromWindow. The current path must be a BundleDataPath whose
     * bundle holds position and images, and optionally preview.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        MLog.i(TAG, "onFinishInflate()..");
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        lastVisibility = View.VISIBLE;

        Paths.BundleDataPath path = (Paths.BundleDataPath) Path.get(mContext);
        Bundle bundle = path.getBundle();
        // getInt yields 0 when the key is absent, so the first page is shown by default.
        int selected = bundle.getInt("position");
        images = (ArrayList<ImageType>) bundle.getSerializable("images");
        removeEmrImgs = new ArrayList<>();
        preview = bundle.getBoolean("preview",false);
        // Local images always add their path; remote ones add their URL only when isDel is null or
        // "no", so a remote image flagged "yes" gets no page.
        for(ImageType object: images){
            if(object instanceof LocalImage){
                LocalImage localImg = (LocalImage) object;
                paths.add(localImg.getPath());
            }else{
                EmrImage emrImage = (EmrImage) object;
                String isDel = emrImage.getIsDel();
                if(isDel==null || isDel.equals("no"))paths.add(emrImage.getImgUrl());
            }

        }
        adapter = new UrlPagerAdapter(mContext, paths);
        gallery.setAdapter(adapter);
        gallery.setCurrentItem(selected);
        // Called directly because selecting the initial item need not fire the page listener, for
        // example position 0 when the pager already shows page 0.
        onPageChange(selected);
    }

    /**
     * Bound to page selections by the injector. Example: position 2 with five images gives "<type>
     * 3/5". The event is stored so onWindowVisibilityChanged can repost it.
     */
    @OnPageChange(R.id.gallery)
    public void onPageChange(int position) {
        MLog.i(TAG, "onPageChange()..");
        ImageType image = images.get(position);
        String type = image.getType();
        String title = String.format("%s %d/%d", type, position + 1, images.size());
        changeTitleEvent = new ChangeTitleEvent(title);
        EventBus.getDefault().post(changeTitleEvent);
    }

    /**
     * Called by EventBus for each MenuClickEvent; only the delete and save menu ids act, and any
     * other id does nothing.
     */
    public void onEvent(MenuClickEvent addClickEvent) {
        switch (addClickEvent.id) {
            case R.id.delete_menu:
                MLog.d(TAG, "点击了删除");
                // The adapter's current position is used as the index into both paths and images.
                final int position = adapter.getCurrentPosition();
                paths.remove(position);
                ImageType image = images.get(position);
                // Remote images are soft-deleted: flagged "yes", updated in the database, dropped
                // from images and remembered in removeEmrImgs for the save on back.
                if(image instanceof EmrImage) {
                    EmrImage emrImage = (EmrImage) image;
                    emrImage.setIsDel("yes");
                    emrImageDao.update(emrImage);
                    images.remove(image);
                    removeEmrImgs.add(emrImage);
                }else if(image instanceof LocalImage){
                    Long id = image.getId();
                    if(id != null && id > 0){
                        LocalImage localImage = localImageDao.load(id);
                        if(localImage != null) {
                            String path = localImage.getPath();
                            File file = new File(path);
                            if(file.exists())file.delete();
                            localImageDao.deleteByKey(id);
                        }
                    }
                    images.remove(image);
                }

                // When the last page is deleted, the back handler runs first to save the lists,
                // then Flow leaves the screen.
                if (paths.size() == 0) {
                    onBackPressed();
                    Flow.get(this).goBack();
                }else {
                    adapter.notifyDataSetChanged();
                    // The pager steps back one page, e.g. deleting index 3 shows index 2; deleting
                    // index 0 has no earlier page, so the adapter is rebuilt and page 0 shown.
                    if( position-1 < 0){
                        adapter = new UrlPagerAdapter(mContext, paths);
                        gallery.setAdapter(adapter);
                        gallery.setCurrentItem(0);
                        onPageChange(0);
                    }else {
                        gallery.setCurrentItem(position - 1);
                        onPageChange(position - 1);
                    }
                }
                // The confirmation dialog appears after every delete, including the one that
                // leaves the screen.
                new AlertDialog.Builder(mContext)
                        .setTitle("图片删除成功")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.save_menu:
                MLog.d(TAG, "点击了保存");
                final int curr_pos = adapter.getCurrentPosition();
                final String cur_img_path = paths.get(curr_pos);
                File savedir = StorageUtils.getOwnCacheDirectory(mContext,"orthdoctor/Gudaifu");
                File from = null;
                // Remote images are only saved from the image loader's disk cache, so an image not
                // yet loaded cannot be saved.
                if(URLUtil.isHttpUrl(cur_img_path)||URLUtil.isHttpsUrl(cur_img_path)){
                    File file = diskCache.get(cur_img_path);
                    if(file != null && file.exists() && file.canWrite()){
                        from = file;
                    }
                }else{
                    // Anything that is not an http or https URL is treated as a local file path.
                    from = new File(cur_img_path);
                }
                // The source must exist and be writable; otherwise the failure toast is shown at
                // once and nothing is copied.
                if(from!=null && from.exists() && from.canWrite()){
                    final String name = from.getName();
                    final File to;
                    // Names ending in .png, .jpg or .jpeg are kept; others get .jpg appended, e.g.
                    // abc becomes abc.jpg.
                    if(name.endsWith(".png")||name.endsWith(".jpg")||name.endsWith(".jpeg")){
                        to = new File(savedir + File.separator + name);
                    }else {
                        to  = new File(savedir + File.separator + name + ".jpg");
                    }
                    MLog.i(TAG,"to "+to.getPath());
                    // Both copy callbacks post their work through activity.runOnUiThread, so the
                    // toasts and the media-scan broadcast work whichever thread calls them.
                    Utils.fileChannelCopy(from, to, new SampleListener() {

                        @Override
                        public void onSuccess() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
                                    //插入系统相册
                                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    Uri contentUri = Uri.fromFile(to);
                                    mediaScanIntent.setData(contentUri);
                                    mContext.sendBroadcast(mediaScanIntent);
                                }
                            });
                        }
                        @Override
                        public void onFailure(String errorMessage) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                }else{
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Reposts the last title only when the window comes back from GONE or INVISIBLE;
     * lastVisibility is updated after the check so the next call compares against this one.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        MLog.i(TAG, "onWindowVisibilityChanged " + "visibility=" + visibility);
        if (changeTitleEvent != null && (lastVisibility == GONE || lastVisibility == INVISIBLE)) {
            EventBus.getDefault().post(changeTitleEvent);
        }
        lastVisibility = visibility;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends menu event delivery to this view, matching the register in onFinishInflate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Always returns false. Outside preview it splits the remaining images into local and EMR
     * lists.
     */
    @Override public boolean onBackPressed() {
        if(!preview){
            List<LocalImage> localList = new ArrayList<>();
            List<EmrImage> emrImgList = new ArrayList<>();
            for(ImageType img : images){
                if(img instanceof LocalImage)localList.add((LocalImage) img);
                else if(img instanceof  EmrImage) emrImgList.add((EmrImage) img);
            }
            // The soft-deleted remote images are added so the saved EMR list still carries them
            // with isDel set to "yes".
            for(EmrImage img: removeEmrImgs){
                emrImgList.add(img);
            }
            Gson gson = new Gson();
            String text = gson.toJson(localList);
            PreferenceUtils.saveParams(mContext, PreferenceUtils.LocalImage ,text);
            text = gson.toJson(emrImgList);
            PreferenceUtils.saveParams(mContext, PreferenceUtils.EmrImage ,text);
        }
        return false;
    }
}
