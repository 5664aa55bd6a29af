/*
 * Final step of an animated traversal. TransitionReadyListener creates it, runAnimation passes it
 * into TransitionAnimatorListener, and that listener invokes it after the slide ends.
 */
package com.daldanor.orthdoctor.pathview;

import android.view.View;
import android.view.ViewGroup;

import flow.Flow;
import flow.path.PathContext;

final class TransitionEndCallback implements Flow.TraversalCallback {

    final TransitionReadyListener parent;
    private final ViewGroup container;
    private final View fromView;
    private final PathContext fromContext;
    private final PathContext toContext;
    private final Flow.TraversalCallback callback;

    TransitionEndCallback(final TransitionReadyListener _parent, ViewGroup _container, View _fromView,
                          PathContext _fromContext, PathContext _toContext, Flow.TraversalCallback _callback) {
        this.parent = _parent;
        this.container = _container;
        this.fromView = _fromView;
        this.fromContext = _fromContext;
        this.toContext = _toContext;
        this.callback = _callback;
    }

    @Override
    public final void onTraversalCompleted() {
        // Removes the old view, then destroys path contexts under the outgoing context that the
        // incoming one does not share. Only after that does it notify the outer Flow callback.
        this.container.removeView(this.fromView);
        // The context factory is reached through the parent listener's container, the same factory
        // used to create toContext.
        fromContext.destroyNotIn(toContext, this.parent.pathContainer.contextFactory);
        this.callback.onTraversalCompleted();
    }

}
