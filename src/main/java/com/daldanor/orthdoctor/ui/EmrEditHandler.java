/*
 * Handler that applies the messages EmrImageSaveTask sends to EmrEditActivity on this handler's
 * looper thread. A stored image is appended to the activity's data and grid, a storage shortage
 * shows a short toast, and the end of a batch calls onImagesProcessed.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldanor.orthdoctor.bean.greendao.EmrImage;

final class EmrEditHandler
        extends Handler
{
    final EmrEditActivity activity;

    EmrEditHandler(EmrEditActivity activity)
    {
        this.activity = activity;
    }

    // 100: one image stored, 101: storage full, 102: all images processed
    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
            case 100:
            {
                // The task's own image: the worker may already have replaced localImage.
                EmrImage image = (EmrImage) message.obj;
                // The same EmrImage object goes into both the images list and the adapter, so the
                // saved data and the displayed grid stay in step.
                this.activity.images.add(image);
                this.activity.imageAdapter.addImage(image);
                break;
            }
            case 101:
                Toast.makeText(this.activity, "SD卡空间不足", Toast.LENGTH_SHORT).show();
                break;
            case 102:
                // EmrImageSaveTask sends 102 after its loop, both after a normal finish and after
                // a 101 that stopped it early. So this runs once per batch.
                this.activity.onImagesProcessed();
                break;
            default:
                break;
        }
    }
}
