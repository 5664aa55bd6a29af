/*
 * Each page is a new UrlTouchImageView made in instantiateItem, and that view is also the page's
 * key, so isViewFromObject compares by identity. setPrimaryItem records the shown position and
 * hands the page's TouchImageView to the pager, which decides from it whether a drag turns the
 * page. The list is kept as given, so a caller's change shows after notifyDataSetChanged.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.daldanor.orthdoctor.ui.customview.touchgallery.url.UrlTouchImageView;

import java.util.List;

/**
 * One UrlTouchImageView page per path or url of the list it is given; the list may change, and
 * notifyDataSetChanged then rebuilds the pages.
 */
public class UrlPagerAdapter extends PagerAdapter {

    protected final Context context;
    protected final List<String> resources;
    /**
     * Stays -1 until the pager first calls setPrimaryItem.
     */
    private int currentPosition = -1;

    public UrlPagerAdapter(Context context, List<String> resources) {
        this.context = context;
        this.resources = resources;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no page is built.
        return resources == null ? 0 : resources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        UrlTouchImageView view = new UrlTouchImageView(context);
        view.setUrl(resources.get(position));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The container must be a GalleryViewPager and the object a page made by instantiateItem;
        // other types fail the casts.
        currentPosition = position;
        ((GalleryViewPager) container).currentView = ((UrlTouchImageView) object).getImageView();
    }

    /** Every page is rebuilt on notifyDataSetChanged, so a removed picture goes away. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
