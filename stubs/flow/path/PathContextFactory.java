/*
 * A small stand-in for Flow 0.x's flow.path, written for this project from its callers: makes and
 * ends the context under which a path's views live.
 */
package flow.path;

import android.content.Context;

public interface PathContextFactory {
    Context setUpContext(Path path, Context parentContext);

    void tearDownContext(Context context);
}
