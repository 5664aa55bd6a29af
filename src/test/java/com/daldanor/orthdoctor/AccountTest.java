/*
 * Drives the account screens end to end under Robolectric against a stub server: registration by
 * SMS code, login, a wrong password or code, and a password reset. Each test gets a new server and
 * login screen. The helpers type into and click the login activity held in a field, and they wait
 * on the server's recorded code, on toasts or on the activity finishing rather than sleeping.
 */
package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.DoctorInfoView;
import com.daldanor.orthdoctor.ui.IndexActivity;
import com.daldanor.orthdoctor.ui.LoginView;
import com.daldanor.orthdoctor.ui.RegisterView;
import com.daldanor.orthdoctor.ui.ResetPasswordView;
import com.daldanor.orthdoctor.util.LogoutUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13800138000";
    private StubServer server;
    /**
     * The helpers always act on this field, so tests reassign it after a logout.
     */
    private Activity login;

    @Before
    public void start() {
        // The server comes up before the first screen starts and is stopped after each test.
        server = Launcher.startServer();
        login = Launcher.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Registers through the screens: code, form, then the tab host. */
    private Activity register(String password) {
        click(login, R.id.register);
        waitFor(() -> screen(login) instanceof RegisterView);
        type(login, R.id.username, "zhangsan");
        type(login, R.id.phone, PHONE);
        click(login, R.id.get_auth_code);
        // The code is read back from the stub server, which records the one it sent to this phone.
        waitFor(() -> server.smsCode(PHONE) != null);
        type(login, R.id.auth_code, server.smsCode(PHONE));
        type(login, R.id.password, password);
        type(login, R.id.check_password, password);
        click(login, R.id.submit);
        // Submitting finishes the login activity; follow then hands back the screen it opened,
        // here the tab host.
        waitFor(login::isFinishing);
        return Launcher.follow(login);
    }

    private void logIn(String username, String password) {
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        click(login, R.id.btnLogin);
    }

    @Test
    public void registerOpensTheTabHostAndTheAccountLogsIn() {
        Activity index = register("secret1");
        assertTrue(index instanceof IndexActivity);
        assertTrue(screen(index) instanceof DoctorInfoView);

        LogoutUtils.logout(index);
        login = Launcher.start();
        logIn(PHONE, "secret1");
        waitFor(login::isFinishing);
        assertTrue(Launcher.follow(login) instanceof IndexActivity);
        // Logging in again by phone, not by username, must fill App.userId.
        assertTrue(App.userId.length() > 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LogoutUtils.logout(register("secret1"));
        login = Launcher.start();
        logIn(PHONE, "wrong");
        // The toast text must be the server's message as it stands.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
        // The toasts are cleared so the next wait sees a new one; with the server stopped, even
        // the right password leaves login open.
        ShadowToast.reset();
        server.stop();
        logIn(PHONE, "secret1");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(!login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        click(login, R.id.register);
        waitFor(() -> screen(login) instanceof RegisterView);
        type(login, R.id.username, "lisi");
        type(login, R.id.phone, PHONE);
        click(login, R.id.get_auth_code);
        waitFor(() -> server.smsCode(PHONE) != null);
        // Chooses a code sure to differ from the sent one: a sent 000000 gives 111111, and any
        // other code gives 000000.
        type(login, R.id.auth_code, "000000".equals(server.smsCode(PHONE)) ? "111111" : "000000");
        type(login, R.id.password, "secret1");
        type(login, R.id.check_password, "secret1");
        click(login, R.id.submit);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(!login.isFinishing());
        // A refused code opens no further screen.
        assertNull(Launcher.next());
    }

    @Test
    public void resetAForgottenPassword() {
        LogoutUtils.logout(register("secret1"));
        login = Launcher.start();
        click(login, R.id.forget_password);
        waitFor(() -> screen(login) instanceof ResetPasswordView);
        type(login, R.id.phone, PHONE);
        click(login, R.id.get_auth_code);
        waitFor(() -> server.smsCode(PHONE) != null);
        type(login, R.id.auth_code, server.smsCode(PHONE));
        type(login, R.id.password, "secret2");
        type(login, R.id.check_password, "secret2");
        click(login, R.id.submit);
        // A successful reset goes back to the login view in the same activity.
        waitFor(() -> screen(login) instanceof LoginView);

        // The old password must now fail, and only the new one logs in.
        logIn(PHONE, "secret1");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(!login.isFinishing());
        logIn(PHONE, "secret2");
        waitFor(login::isFinishing);
        assertTrue(Launcher.follow(login) instanceof IndexActivity);
    }
}
