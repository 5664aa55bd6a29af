/*
 * Waits for the incoming view to be laid out, then starts the slide animation. It holds everything
 * performTraversal knew at that moment: the container, the outgoing view, the direction, both path
 * contexts and Flow's callback. It passes these on so that, once the animation ends,
 * TransitionEndCallback can clean up and complete the traversal.
 */
package com.daldanor.orthdoctor.pathview;

import android.view.View;
import android.view.ViewGroup;

import com.daldanor.orthdoctor.util.ViewPositionListener;

import flow.Flow;
import flow.path.PathContext;

final class TransitionReadyListener implements ViewPositionListener {

    final LayoutPathContainer pathContainer;

    private final ViewGroup container;
    private final View fromView;
    private final Flow.Direction direction;
    /**
     * This is the parent context from performTraversal, taken from the outgoing child's context or
     * the container's root.
     */
    private final PathContext fromContext;
    private final PathContext toContext;
    private final Flow.TraversalCallback callback;

    TransitionReadyListener(final LayoutPathContainer _pathContainer, ViewGroup _container, View _outgoingView,
                            Flow.Direction _direction, PathContext _fromContext, PathContext _toContext,
                            Flow.TraversalCallback _callback) {
        this.pathContainer = _pathContainer;
        this.container = _container;
        this.fromView = _outgoingView;
        this.direction = _direction;
        this.fromContext = _fromContext;
        this.toContext = _toContext;
        this.callback = _callback;
    }

    /**
     * The view passed in is the incoming view that was just laid out, so its width is now valid.
     * The x and y positions are not used.
     */
    @Override
    public final void onViewPosition(final View view, int x, int y) {
        this.pathContainer.runAnimation(this.container, this.fromView, view, this.direction,
                new TransitionEndCallback(this, this.container, this.fromView, this.fromContext, this.toContext, this.callback));
    }

}
