/*
 * Copies one file to another on its own thread and reports the result through the callback. Start
 * it with start(). run() opens both files, transfers the source's bytes over file channels, closes
 * everything, and then calls onError or onSuccess once. The callback runs on this worker thread,
 * not on the caller's.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

final class FileCopyTask extends Thread {
    private final ActionCallback callback;

    private final File sourceFile;
    private final File targetFile;

    FileCopyTask(File source, File target, ActionCallback callback) {
        this.sourceFile = source;
        this.targetFile = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        FileInputStream fis  = null;
        FileOutputStream fos = null;
        FileChannel src      = null;
        FileChannel dst      = null;
        boolean hasError    = false;

        try {
            fis = new FileInputStream(sourceFile);
            // FileOutputStream creates the target or truncates an existing one.
            fos = new FileOutputStream(targetFile);

            src = fis.getChannel();
            dst = fos.getChannel();

            src.transferTo(0, src.size(), dst);
        } catch (IOException e) {
            hasError = true;
        } finally {
            // Errors while closing are only printed and do not change the reported result.
            try {
                // 打开失败时部分流为null
                if (fis != null) fis.close();
                if (src != null) src.close();
                if (fos != null) fos.close();
                if (dst != null) dst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (hasError) {
            callback.onError("保存失败");
        } else {
            callback.onSuccess();
        }
    }
}
