/*
 * A small stand-in for Flow 0.x, written for this project from its callers (no Flow 0.x with
 * flow.path is served). Holds the history and hands each change of it, one at a time, to a
 * Dispatcher.
 */
package flow;

import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;

public final class Flow {

    /** Name under which a Context answers getSystemService with its Flow. */
    static final String SERVICE_NAME = "flow.Flow";

    public enum Direction { FORWARD, BACKWARD, REPLACE }

    public static final class Traversal {
        /** Null for the first traversal after a dispatcher is set. */
        public final History origin;
        public final History destination;
        public final Direction direction;

        Traversal(History origin, History destination, Direction direction) {
            this.origin = origin;
            this.destination = destination;
            this.direction = direction;
        }
    }

    public interface TraversalCallback {
        void onTraversalCompleted();
    }

    public interface Dispatcher {
        void dispatch(Traversal traversal, TraversalCallback callback);
    }

    /** A queued change, worked out against the history current when its turn comes (null: none). */
    private interface Move {
        Traversal next(History current);
    }

    public static Flow get(View view) {
        return get(view.getContext());
    }

    public static Flow get(Context context) {
        return (Flow) context.getSystemService(SERVICE_NAME);
    }

    private History history;
    private Dispatcher dispatcher;
    private final ArrayDeque<Move> queue = new ArrayDeque<>();
    private boolean busy;

    Flow(History history) {
        this.history = history;
    }

    public History getHistory() {
        return history;
    }

    /** Goes back to path if it is in the history, else pushes it. */
    public void set(final Object path) {
        move(current -> {
            History.Builder builder = current.buildUpon();
            while (builder.peek() != null && !builder.peek().equals(path)) {
                builder.pop();
            }
            if (builder.peek() == null) {
                return new Traversal(current, current.buildUpon().push(path).build(), Direction.FORWARD);
            }
            Direction direction = path.equals(current.top()) ? Direction.REPLACE : Direction.BACKWARD;
            return new Traversal(current, builder.build(), direction);
        });
    }

    public void setHistory(final History history, final Direction direction) {
        move(current -> new Traversal(current, history, direction));
    }

    /** Pops the top; false when there is nothing to go back to. */
    public boolean goBack() {
        if (!busy && queue.isEmpty() && history.size() <= 1) {
            return false;
        }
        move(current -> {
            if (current.size() <= 1) {
                return null;
            }
            History.Builder builder = current.buildUpon();
            builder.pop();
            return new Traversal(current, builder.build(), Direction.BACKWARD);
        });
        return true;
    }

    /** Shows the current history again (origin null) unless a traversal is on its way. */
    void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        if (!busy && queue.isEmpty()) {
            queue.add(current -> new Traversal(null, current, Direction.REPLACE));
        }
        runNext();
    }

    void removeDispatcher(Dispatcher dispatcher) {
        if (this.dispatcher == dispatcher) {
            this.dispatcher = null;
        }
    }

    private void move(Move move) {
        queue.add(move);
        runNext();
    }

    private void runNext() {
        while (!busy && dispatcher != null && !queue.isEmpty()) {
            final Traversal traversal = queue.poll().next(history);
            if (traversal == null) {
                continue;
            }
            busy = true;
            dispatcher.dispatch(traversal, new TraversalCallback() {
                private boolean done;

                @Override
                public void onTraversalCompleted() {
                    if (done) {
                        throw new IllegalStateException("onTraversalCompleted called twice");
                    }
                    done = true;
                    history = traversal.destination;
                    busy = false;
                    runNext();
                }
            });
        }
    }
}
