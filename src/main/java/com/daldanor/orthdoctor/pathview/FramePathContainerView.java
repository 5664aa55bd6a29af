package com.daldanor.orthdoctor.pathview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import flow.Flow;
import flow.path.Path;
import flow.path.PathContainer;
import flow.path.PathContainerView;

/**
 * Frame that shows the top path of each traversal through a LayoutPathContainer; touches are
 * ignored while a traversal runs.
 */
public class FramePathContainerView extends FrameLayout implements PathContainerView, BackHandler {

    private final PathContainer container;
    private boolean disabled;

    public FramePathContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LayoutPathContainer(Path.contextFactory());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return !disabled && super.dispatchTouchEvent(ev);
    }

    @Override
    public ViewGroup getContainerView() {
        return this;
    }

    @Override
    public View getCurrentChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        disabled = true;
        container.executeTraversal(this, traversal, new ContainerTraversalCallback(this, callback));
    }

    /**
     * Called by ContainerTraversalCallback once the traversal is done.
     */
    void onTraversalCompleted() {
        disabled = false;
    }

    /**
     * True when the current screen consumed the back press.
     */
    @Override
    public boolean canGoBack() {
        View child = getCurrentChild();
        return child instanceof BackHandler && ((BackHandler) child).canGoBack();
    }
}
