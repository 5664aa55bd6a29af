/*
 * A small stand-in for Flow 0.x, written for this project from its callers: turns history
 * entries into Parcelables for the saved state, and back.
 */
package flow;

import android.os.Parcelable;

public interface StateParceler {
    Parcelable wrap(Object instance);

    Object unwrap(Parcelable parcelable);
}
