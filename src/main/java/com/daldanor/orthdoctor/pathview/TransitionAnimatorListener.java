/*
 * Finishes an animated transition. When the slide animator set ends, it removes the outgoing view
 * from the container and then reports completion to the callback it was given.
 */
package com.daldanor.orthdoctor.pathview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

final class TransitionAnimatorListener extends AnimatorListenerAdapter {

    final LayoutPathContainer pathContainer;

    private final ViewGroup container;
    private final View view;
    private final Flow.TraversalCallback callback;

    TransitionAnimatorListener(final LayoutPathContainer _pathContainer, ViewGroup _container, View _view, Flow.TraversalCallback _callback) {
        this.pathContainer = _pathContainer;
        this.container = _container;
        this.view = _view;
        this.callback = _callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Removal happens before the callback, so the container holds only the incoming view when
        // completion is reported.
        this.container.removeView(this.view);
        this.callback.onTraversalCompleted();
    }

}
