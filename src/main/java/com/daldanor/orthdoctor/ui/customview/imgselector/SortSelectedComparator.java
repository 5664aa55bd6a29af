/*
 * Sorts selected images by pick time, earliest first, for the send result. For example, times 500
 * and 300 compare as 1, which puts 300 first.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import java.util.Comparator;

final class SortSelectedComparator implements Comparator {
    
    SortSelectedComparator(GallerySendClickListener listener){
        owner = listener;
    }
    
    @Override
    public final int compare(Object o, Object o1) {
        ImgItem item = (ImgItem) o;
        ImgItem item1 = (ImgItem) o1;
        long l = item.getSelectTime();
        long l1 = item1.getSelectTime();
        int c;
        if (l < l1) {
            c = -1;
        } else if (l > l1) {
            c = 1;
        } else {
            c = 0;
        }
        return c;
    }
    
    final GallerySendClickListener owner;
}
