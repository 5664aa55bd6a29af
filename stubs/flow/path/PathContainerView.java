/*
 * A small stand-in for Flow 0.x's flow.path, written for this project from its callers: a view
 * that shows the top path of each traversal it is given.
 */
package flow.path;

import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

public interface PathContainerView {
    ViewGroup getContainerView();

    /** The view showing the current path, or null. */
    View getCurrentChild();

    void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback);
}
