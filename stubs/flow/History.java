/*
 * A small stand-in for Flow 0.x, written for this project from its callers: an immutable stack
 * of paths, iterated from the top down.
 */
package flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class History implements Iterable<Object> {

    /** Top first. */
    private final List<Object> entries;

    History(List<Object> topFirst) {
        if (topFirst.isEmpty()) {
            throw new IllegalArgumentException("History may not be empty");
        }
        this.entries = Collections.unmodifiableList(new ArrayList<>(topFirst));
    }

    public static History single(Object path) {
        return new History(Collections.singletonList(path));
    }

    public int size() {
        return entries.size();
    }

    @SuppressWarnings("unchecked")
    public <T> T top() {
        return (T) entries.get(0);
    }

    public Builder buildUpon() {
        return new Builder(entries);
    }

    @Override
    public Iterator<Object> iterator() {
        return entries.iterator();
    }

    public static final class Builder {
        /** Top first. */
        private final List<Object> entries;

        Builder(List<Object> topFirst) {
            this.entries = new ArrayList<>(topFirst);
        }

        public Builder push(Object path) {
            entries.add(0, path);
            return this;
        }

        public Object pop() {
            return entries.remove(0);
        }

        /** The top, or null when empty. */
        public Object peek() {
            return entries.isEmpty() ? null : entries.get(0);
        }

        public History build() {
            return new History(entries);
        }
    }
}
