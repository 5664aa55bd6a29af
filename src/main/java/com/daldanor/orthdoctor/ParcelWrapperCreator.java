/*
 * Rebuilds GsonParceler.Wrapper objects from a Parcel by reading one JSON string and passing it to
 * the Wrapper constructor.
 */
package com.daldanor.orthdoctor;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelWrapperCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel source) {
        String json = source.readString();
        return new GsonParceler.Wrapper(json);
    }

    @Override public final Object[] newArray(int size) {
        return new GsonParceler.Wrapper[size];
    }
}
