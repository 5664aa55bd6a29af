package com.daldanor.orthdoctor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program through its launcher, prints what the screen shows and writes target/screen.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dquiet.tests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Printed so the output shows which server address the app was pointed at.
        System.out.println("Server stand-in at " + Launcher.startServer().url());
        Activity screen = Launcher.start();
        System.out.println("Screen: " + screen.getClass().getName());
        // The decor view is the window's root, so the dump includes the action bar as well as the
        // content.
        System.out.print(Launcher.dump(screen.getWindow().getDecorView()));
        // Needs the native graphics mode set on the class for real pixels to be drawn into the
        // image.
        Launcher.screenshot(screen, "target/screen.png");
        System.out.println("Wrote target/screen.png");
    }
}
