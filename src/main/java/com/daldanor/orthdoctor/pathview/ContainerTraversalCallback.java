/*
 * Wraps a Flow traversal callback. On completion the wrapped callback runs first, and then the
 * owning FramePathContainerView is told through its own onTraversalCompleted.
 */
package com.daldanor.orthdoctor.pathview;

import flow.Flow;

final class ContainerTraversalCallback implements Flow.TraversalCallback {
    final FramePathContainerView pathContainerView;
    private final Flow.TraversalCallback callback;

    ContainerTraversalCallback(FramePathContainerView pathContainerView, Flow.TraversalCallback _callback) {
        this.pathContainerView = pathContainerView;
        this.callback = _callback;
    }

    @Override
    public final void onTraversalCompleted() {
        this.callback.onTraversalCompleted();
        this.pathContainerView.onTraversalCompleted();
    }
}
