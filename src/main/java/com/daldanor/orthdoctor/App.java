package com.daldanor.orthdoctor;

import android.app.Application;

import com.daldanor.orthdoctor.util.Preferences;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.ObjectGraph;

/**
 * The application: the global object graph and the logged-in doctor's uid.
 */
public class App extends Application {

    public static App instance;

    /**
     * The logged-in doctor's uid; empty when nobody is logged in.
     */
    public static String userId = "";

    private ObjectGraph objectGraph;
    private final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        userId = Preferences.getUserId(this);
        AppConfig.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        objectGraph = ObjectGraph.create(new AppModule(this));
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Forgets the logged-in doctor, so the next start opens the login screen.
     */
    public void onLogout() {
        Preferences.setUserId(this, "");
        userId = "";
    }
}
