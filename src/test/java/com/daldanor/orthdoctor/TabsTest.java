package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.daldanor.orthdoctor.chat.ui.MessageListView;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.IndexActivity;
import com.daldanor.orthdoctor.ui.MeView;
import com.daldanor.orthdoctor.ui.PatientListView;
import com.daldanor.orthdoctor.ui.RegisterView;
import com.daldanor.orthdoctor.ui.ToolsView;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Launcher.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Registers a new doctor through the screens and returns the tab host. */
    static Activity registerAndOpenTabs(StubServer server, String phone) {
        return registerAndOpenTabs(server, phone, "wangwu");
    }

    static Activity registerAndOpenTabs(StubServer server, String phone, String username) {
        Activity login = Launcher.start();
        click(login, R.id.register);
        waitFor(() -> screen(login) instanceof RegisterView);
        type(login, R.id.username, username);
        type(login, R.id.phone, phone);
        click(login, R.id.get_auth_code);
        waitFor(() -> server.smsCode(phone) != null);
        type(login, R.id.auth_code, server.smsCode(phone));
        type(login, R.id.password, "secret1");
        type(login, R.id.check_password, "secret1");
        click(login, R.id.submit);
        waitFor(login::isFinishing);
        return Launcher.follow(login);
    }

    @Test
    public void eachTabShowsItsScreenAndTheMessageTabCountsUnread() {
        Activity index = registerAndOpenTabs(server, "13900139000");
        assertTrue(index instanceof IndexActivity);
        assertTrue(screen(index) instanceof PatientListView);
        click(index, R.id.message);
        waitFor(() -> screen(index) instanceof MessageListView);
        click(index, R.id.me);
        waitFor(() -> screen(index) instanceof MeView);
        assertEquals(View.VISIBLE, index.findViewById(R.id.me_s).getVisibility());
        assertEquals(View.GONE, index.findViewById(R.id.patient_s).getVisibility());
        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);

        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("20001");
        message.addBody(new TextMessageBody("您好"));
        EMChatManager.getInstance().importMessage(message, true);
        click(index, R.id.patient);
        TextView unread = (TextView) index.findViewById(R.id.message_unread);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(EMChatManager.getInstance().getUnreadMsgsCount()), unread.getText().toString());
    }
}
