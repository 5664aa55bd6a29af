/*
 * A small stand-in for Flow 0.x's flow.path, written for this project from its callers: the base
 * of every screen key.
 */
package flow.path;

import android.content.Context;

public abstract class Path {

    /** The path of a root PathContext, below every screen. */
    static final Path ROOT = new Path() {
    };

    /** The path of the nearest PathContext of context, e.g. of a view inflated for that path. */
    @SuppressWarnings("unchecked")
    public static <T extends Path> T get(Context context) {
        PathContext pathContext = PathContext.get(context);
        if (pathContext == null) {
            throw new IllegalArgumentException("No PathContext in " + context);
        }
        return (T) pathContext.path;
    }

    /** A factory that gives each path its parent's context as it is. */
    public static PathContextFactory contextFactory() {
        // Flow's factory wraps parentContext with the path; this returns it unchanged.
        return PLAIN_FACTORY;
    }

    private static final PathContextFactory PLAIN_FACTORY = new PathContextFactory() {
        @Override
        public Context setUpContext(Path path, Context parentContext) {
            return parentContext;
        }

        @Override
        public void tearDownContext(Context context) {
        }
    };
}
