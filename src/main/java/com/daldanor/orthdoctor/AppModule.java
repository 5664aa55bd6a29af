package com.daldanor.orthdoctor;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The root module of the application graph: the App itself and the image loader shared by every
 * screen. InteractorModule, DomainModule and the screen modules add to it.
 */
@Module(library = true)
public class AppModule {
    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    App provideApp() {
        return app;
    }

    /**
     * App.onCreate initialises the loader before the graph is built.
     */
    @Provides
    @Singleton
    ImageLoader provideImageLoader() {
        return ImageLoader.getInstance();
    }

    @Provides
    @Singleton
    DisplayImageOptions provideDisplayImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }
}
