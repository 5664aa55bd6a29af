/*
 * A small stand-in for Flow 0.x's flow.path, written for this project from its callers: the
 * context of one path's views; Path.get and PathContext.get find it through getSystemService.
 */
package flow.path;

import android.content.Context;
import android.content.ContextWrapper;

public final class PathContext extends ContextWrapper {

    private static final String SERVICE_NAME = "flow.path.PathContext";

    final Path path;
    /** The context below every path context of a container. */
    private final Context root;

    private PathContext(Context base, Path path, Context root) {
        super(base);
        this.path = path;
        this.root = root;
    }

    public static PathContext root(Context context) {
        return new PathContext(context, Path.ROOT, context);
    }

    /** The nearest PathContext of context, or null. */
    public static PathContext get(Context context) {
        return (PathContext) context.getSystemService(SERVICE_NAME);
    }

    public static PathContext create(PathContext previous, Path path, PathContextFactory factory) {
        return new PathContext(factory.setUpContext(path, previous.root), path, previous.root);
    }

    /** Tears this context down unless next is for the same path. */
    public void destroyNotIn(PathContext next, PathContextFactory factory) {
        if (path != Path.ROOT && !path.equals(next.path)) {
            factory.tearDownContext(getBaseContext());
        }
    }

    @Override
    public Object getSystemService(String name) {
        return SERVICE_NAME.equals(name) ? this : super.getSystemService(name);
    }
}
