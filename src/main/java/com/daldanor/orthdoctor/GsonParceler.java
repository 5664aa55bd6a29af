/*
 * wrap turns a path into a JSON string that holds its class name and its Gson tree, and carries
 * that string in a Wrapper parcel. unwrap reads the string back and rebuilds an object of the
 * named class.
 */
package com.daldanor.orthdoctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import flow.StateParceler;

/**
 * Saves Flow's history entries as JSON: each path as its class name plus its Gson form, so
 * transient fields (e.g. a BundlePath's bundle) are not kept.
 */
public class GsonParceler implements StateParceler {

    private static final String TYPE = "type";
    private static final String VALUE = "value";

    private final Gson gson;

    public GsonParceler(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Parcelable wrap(Object instance) {
        JsonObject json = new JsonObject();
        // Records the runtime class, because the Gson tree carries no type of its own and unwrap
        // needs one to choose the class to build.
        json.addProperty(TYPE, instance.getClass().getName());
        json.add(VALUE, gson.toJsonTree(instance));
        return new Wrapper(json.toString());
    }

    @Override
    public Object unwrap(Parcelable parcelable) {
        JsonObject json = gson.fromJson(((Wrapper) parcelable).json, JsonObject.class);
        try {
            // Class.forName needs the stored name to still match a class; a renamed or removed
            // path class ends in IllegalStateException.
            return gson.fromJson(json.get(VALUE), Class.forName(json.get(TYPE).getAsString()));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Wrapper implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelWrapperCreator();

        final String json;

        Wrapper(String json) {
            this.json = json;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(json);
        }
    }
}
