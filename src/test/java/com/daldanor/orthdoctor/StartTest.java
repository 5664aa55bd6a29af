/*
 * Checks that a launch through AppStart, with a new StubServer per test, ends on MainActivity
 * showing LoginView in its container with its title, fields and buttons. The widgets are found by
 * id on the activity rather than through Launcher.screen.
 */
package com.daldanor.orthdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.daldanor.orthdoctor.ui.LoginView;
import com.daldanor.orthdoctor.ui.MainActivity;

import com.daldanor.orthdoctor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Launcher.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherOpensTheLoginScreen() {
        // start follows every activity that AppStart opens, so this is the activity left in front.
        Activity screen = Launcher.start();
        assertTrue(screen instanceof MainActivity);
        assertNotNull(screen.findViewById(R.id.container));
        assertTrue(screen.findViewById(R.id.username).getParent() instanceof LoginView);
        assertTrue(screen.findViewById(R.id.username) instanceof EditText);
        assertTrue(screen.findViewById(R.id.password) instanceof EditText);
        assertEquals("登录", ((TextView) screen.findViewById(R.id.action_bar_title)).getText().toString());
        assertNotNull(screen.findViewById(R.id.btnLogin));
        assertNotNull(screen.findViewById(R.id.register));
        assertNotNull(screen.findViewById(R.id.forget_password));
        // the log-in button waits for both fields
        assertTrue(!screen.findViewById(R.id.btnLogin).isEnabled());
    }
}
