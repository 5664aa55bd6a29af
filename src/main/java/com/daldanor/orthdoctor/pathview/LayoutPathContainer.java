/*
 * Turns a Flow path change into a view swap inside a container. performTraversal builds a
 * PathContext for the target path and looks up its layout id from the path's LayoutId annotation,
 * caching it per class. It inflates the layout with an inflater bound to that context and moves
 * saved view state across. It either swaps views at once or adds the new view and waits for it to
 * be laid out. In the second case the work goes through TransitionReadyListener, runAnimation,
 * TransitionAnimatorListener and TransitionEndCallback, which removes the old view, destroys stale
 * contexts and completes the traversal.
 */
package com.daldanor.orthdoctor.pathview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.ViewPositionListener;

import flow.Flow;
import flow.path.Path;
import flow.path.PathContainer;
import flow.path.PathContext;
import flow.path.PathContextFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LayoutPathContainer extends PathContainer {

    /**
     * Package-visible so TransitionEndCallback can reach it through TransitionReadyListener when
     * it destroys contexts after an animated traversal.
     */
    final PathContextFactory contextFactory;

    /**
     * Static, so every instance shares it. Reflection on a path class happens only on the first
     * traversal to that class; later lookups hit the map.
     */
    private static final Map<Class, Integer> layoutIdCache = new LinkedHashMap<>();

    public LayoutPathContainer(final PathContextFactory _contextFactory) {
        this.contextFactory = _contextFactory;
    }

    // Slides the outgoing view out and the incoming view in horizontally.
    void runAnimation(final ViewGroup container, final View fromView, final View toView,
                      Flow.Direction direction, final Flow.TraversalCallback callback) {
        final int start;
        final boolean back;
        if (direction == Flow.Direction.BACKWARD) {
            back = true;
        } else {
            back = false;
        }

        // Worked example with both views 1080 wide. Going forward, the old view moves to -1080
        // (off left) while the new view moves from 1080 to 0, entering from the right. Going back,
        // the old view moves to 1080 and the new view comes in from -1080.
        if (back) {
            start = fromView.getWidth();
        } else {
            start = -fromView.getWidth();
        }
        int end;
        if (back) {
            end = -toView.getWidth();
        } else {
            end = toView.getWidth();
        }

        // The set imposes no ordering between the two animators, so both slides run at the same
        // time. The old view's animator has a single value, so it animates from its current
        // translation.
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, start));
        set.play(ObjectAnimator.ofFloat(toView, View.TRANSLATION_X, end, 0));
        // When the set ends, the listener removes the outgoing view and then fires the callback,
        // which in the animated path is a TransitionEndCallback.
        Animator.AnimatorListener mAnimatorListener = new TransitionAnimatorListener(this, container, fromView, callback);
        set.addListener(mAnimatorListener);
        set.start();
    }

    /**
     * A single-child container is assumed: child 0 is treated as the current screen, both for the
     * parent context and for the outgoing view.
     */
    @Override
    protected final void performTraversal(ViewGroup container, PathContainer.TraversalState state,
                           Flow.Direction direction, Flow.TraversalCallback callback) {
        PathContext parentContext;
        // The current child was inflated with its path's context, so its context leads back to
        // that PathContext. With no child yet, the container's own context supplies the root.
        if (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            Context childContext = child.getContext();
            parentContext = PathContext.get(childContext);
        } else {
            Context containerContext = container.getContext();
            parentContext = PathContext.root(containerContext);
        }

        final Path path = state.toPath();
        final PathContext pathContext = PathContext.create(parentContext, path, this.contextFactory);

        Class<?> pathClass = path.getClass();
        // On a cache miss the annotation is read once and stored. A path class without LayoutId
        // fails here with IllegalArgumentException, before anything is inflated or removed.
        Integer id = LayoutPathContainer.layoutIdCache.get(pathClass);
        if (id == null) {
            LayoutId layoutId = pathClass.getAnnotation(LayoutId.class);
            if (layoutId == null) {
                throw new IllegalArgumentException(
                        String.format("@%s annotation not found on class %s",
                                LayoutId.class.getSimpleName(), pathClass.getName()));
            }
            id = layoutId.layoutId();
            LayoutPathContainer.layoutIdCache.put(pathClass, id);
        }

        final int layoutId = id;

        // Cloning the inflater into pathContext makes the inflated view carry pathContext as its
        // Context. The next traversal relies on this when it calls PathContext.get on child 0.
        LayoutInflater inflater = LayoutInflater.
                from(pathContext).
                cloneInContext(pathContext);

        // attachToRoot is false so the container's layout params apply, but the view is added only
        // below, once the branch is chosen.
        final View incomingView = inflater.inflate(layoutId, container, false);

        View outgoingView = null;
        if (state.fromPath() != null) {
            // There's an old state, make sure to pick up it's view!
            outgoingView = container.getChildAt(0);
            // Save must come before the incoming view is restored and attached, so the old
            // screen's state is captured while it is still in place.
            state.saveViewState(outgoingView);
        }
        state.restoreViewState(incomingView);

        // addView appends, so the incoming view is drawn above the outgoing one while both are
        // present.
        if (outgoingView != null && direction != Flow.Direction.REPLACE) {
            container.addView(incomingView);

            final PathContext parentContext1 = parentContext;
            final View outgoingView1 = outgoingView;
            final ViewGroup container1 = container;
            final Flow.Direction direction1 = direction;
            final PathContext pathContext1 = pathContext;
            final Flow.TraversalCallback callback1 = callback;
            // The animation reads view widths, which stay 0 until layout has run. That is why
            // runAnimation is deferred to this listener instead of being called directly.
            ViewPositionListener onceListener = new TransitionReadyListener(this, container1, outgoingView1, direction1, parentContext1, pathContext1, callback1);
            // Once the new view is laid out, start the transition.
            AppUtils.runWhenLaidOut(incomingView, onceListener);
        } else {
            // No previous view or a replace: swap without animation.
            container.removeAllViews();
            container.addView(incomingView);
            // Contexts under the parent that the new path no longer uses are destroyed before
            // completion is reported to Flow.
            parentContext.destroyNotIn(pathContext, this.contextFactory);
            callback.onTraversalCompleted();
        }
    }

}
