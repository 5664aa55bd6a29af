/*
 * A small stand-in for Flow 0.x's flow.path, written for this project from its callers: swaps a
 * container's view for the destination's top path, keeping each path's view state while it stays
 * in the history.
 */
package flow.path;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import flow.Flow;

public abstract class PathContainer {

    public static final class TraversalState {
        private Path fromPath;
        private Path toPath;
        private final Map<Path, SparseArray<Parcelable>> viewStates = new HashMap<>();

        /** The path shown before this traversal, or null when the container was empty. */
        public Path fromPath() {
            return fromPath;
        }

        public Path toPath() {
            return toPath;
        }

        public void saveViewState(View view) {
            SparseArray<Parcelable> state = new SparseArray<>();
            view.saveHierarchyState(state);
            viewStates.put(fromPath, state);
        }

        public void restoreViewState(View view) {
            SparseArray<Parcelable> state = viewStates.remove(toPath);
            if (state != null) {
                view.restoreHierarchyState(state);
            }
        }
    }

    /**
     * One state per PathContainer, not per container view as Flow keeps in a view tag.
     */
    private final TraversalState state = new TraversalState();

    public final void executeTraversal(PathContainerView view, Flow.Traversal traversal,
                                       Flow.TraversalCallback callback) {
        Path path = traversal.destination.top();
        View current = view.getCurrentChild();
        if (current != null && path.equals(state.toPath)) {
            callback.onTraversalCompleted();
            return;
        }
        Set<Object> kept = new HashSet<>();
        for (Object entry : traversal.destination) {
            kept.add(entry);
        }
        state.viewStates.keySet().retainAll(kept);
        state.fromPath = current == null ? null : state.toPath;
        state.toPath = path;
        performTraversal(view.getContainerView(), state, traversal.direction, callback);
    }

    protected abstract void performTraversal(ViewGroup container, TraversalState state,
                                             Flow.Direction direction, Flow.TraversalCallback callback);
}
