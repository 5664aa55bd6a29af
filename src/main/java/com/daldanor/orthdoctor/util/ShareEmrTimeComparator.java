/*
 * Orders ShareEMR objects by shareTime parsed as a long, newest first, with a null or empty time
 * read as 0. The raw Comparator casts both arguments, so it accepts only ShareEMR instances.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

import java.util.Comparator;

/**
 * 将分享的emr，按照分享时间降序排列。
 */
public final class ShareEmrTimeComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        ShareEMR o1 = (ShareEMR) a;
        ShareEMR o2 = (ShareEMR) b;

        String shareTime1 = o1.getShareTime();
        String shareTime2 = o2.getShareTime();
        String time1 = TextUtils.isEmpty(shareTime1) ? "0" : shareTime1;
        String time2 = TextUtils.isEmpty(shareTime2) ? "0" : shareTime2;

        long t1 = Long.parseLong(time1);
        long t2 = Long.parseLong(time2);
        // Compares explicitly instead of subtracting, which could overflow for far-apart longs.
        return (t1 > t2) ? -1 : ((t1 < t2) ? 1 : 0);
    }
}
