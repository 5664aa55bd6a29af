/*
 * Registers new doctors through the real screens, each test against a new StubServer, and walks
 * the tab host. A first login lands on the profile screen, and each tab shows its own screen. The
 * static helpers registerAndOpenTabs, saveProfile, menu and pick are shared with MeTest: they act
 * on the activity passed in and idle the main looper after each step, while waitFor covers steps
 * that depend on server replies or on lists that fill later.
 */
package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daldanor.orthdoctor.chat.ui.MessageListView;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.DoctorInfoView;
import com.daldanor.orthdoctor.ui.IndexActivity;
import com.daldanor.orthdoctor.ui.MeView;
import com.daldanor.orthdoctor.ui.PatientListView;
import com.daldanor.orthdoctor.ui.QRActivity;
import com.daldanor.orthdoctor.ui.RegisterView;
import com.daldanor.orthdoctor.ui.ToolsView;
import com.easemob.chat.ChatEvents;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
        // The username is fixed, so callers choose only the phone number; the tests here each pass
        // a different one.
        return registerAndOpenTabs(server, phone, "wangwu");
    }

    static Activity registerAndOpenTabs(StubServer server, String phone, String username) {
        Activity login = Launcher.start();
        click(login, R.id.register);
        waitFor(() -> screen(login) instanceof RegisterView);
        type(login, R.id.username, username);
        type(login, R.id.phone, phone);
        click(login, R.id.get_auth_code);
        // The code is read from the server's record of what it would send.
        waitFor(() -> server.smsCode(phone) != null);
        type(login, R.id.auth_code, server.smsCode(phone));
        type(login, R.id.password, "secret1");
        type(login, R.id.check_password, "secret1");
        click(login, R.id.submit);
        // Login finishes once registration succeeds; follow builds the activities it starts and
        // returns the one in front.
        waitFor(login::isFinishing);
        return Launcher.follow(login);
    }

    /** Fills the profile's required fields through their screens and saves it: on the Me tab. */
    static void saveProfile(Activity index) {
        click(index, R.id.item_name);
        type(index, R.id.name, "张三");
        menu(index, R.id.complete_menu);
        click(index, R.id.item_occupation);
        pick(index, R.id.rg, "主治医师");
        click(index, R.id.item_hospital);
        // Province, city and hospital are picked one after another in the same list view, and each
        // pick waits for its row to show.
        pick(index, R.id.hospital_list, "北京");
        pick(index, R.id.hospital_list, "北京市");
        pick(index, R.id.hospital_list, "北京积水潭医院");
        click(index, R.id.item_advs);
        pick(index, R.id.advs, "关节外科");
        menu(index, R.id.complete_menu);
        // complete_menu closes the specialty screen; submit_menu saves, and the server reply
        // brings back MeView.
        menu(index, R.id.submit_menu);
        waitFor(() -> screen(index) instanceof MeView);
    }

    static void menu(Activity activity, int id) {
        // Idling lets the work posted by the menu handler run before the caller checks.
        shadowOf(activity).clickMenuItem(id);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the row of a list, or the button of a radio group, that reads this text, once it shows. */
    private static void pick(Activity activity, int id, String text) {
        // Polled because the rows or buttons may be filled only after the screen shows.
        waitFor(() -> {
            ViewGroup group = (ViewGroup) activity.findViewById(id);
            // An AdapterView counts adapter items, which can be more than its laid-out children;
            // other groups count their children.
            int count = group instanceof AdapterView ? ((AdapterView<?>) group).getCount() : group.getChildCount();
            for (int i = 0; i < count; i++) {
                // Adapter rows match on the item's string form and are clicked by position, with
                // no row view.
                if (group instanceof AdapterView && text.equals(String.valueOf(((AdapterView<?>) group).getItemAtPosition(i)))) {
                    ((AdapterView<?>) group).performItemClick(null, i, i);
                } else if (group.getChildAt(i) instanceof TextView && text.equals(((TextView) group.getChildAt(i)).getText().toString())) {
                    // In a plain group, such as a radio group, the matching child view is clicked.
                    group.getChildAt(i).performClick();
                } else {
                    // A row that does not match skips the idle and the return below.
                    continue;
                }
                ShadowLooper.idleMainLooper();
                return true;
            }
            return false;
        });
    }

    @Test
    public void aNewDoctorCompletesTheProfileFirstThenAddsPatientsByQr() {
        Activity index = registerAndOpenTabs(server, "13900139001");
        // A doctor with no profile yet is sent to the profile screen first.
        assertTrue(screen(index) instanceof DoctorInfoView);
        assertEquals("个人资料", ((TextView) index.findViewById(R.id.action_bar_title)).getText().toString());
        saveProfile(index);
        click(index, R.id.item_qr);
        assertTrue(Launcher.next() instanceof QRActivity);
    }

    @Test
    public void eachTabShowsItsScreenAndTheMessageTabFollowsTheChat() {
        Activity index = registerAndOpenTabs(server, "13900139000");
        assertTrue(index instanceof IndexActivity);
        click(index, R.id.patient);
        waitFor(() -> screen(index) instanceof PatientListView);
        click(index, R.id.message);
        waitFor(() -> screen(index) instanceof MessageListView);
        click(index, R.id.me);
        waitFor(() -> screen(index) instanceof MeView);
        // Only the selected tab's marker is visible.
        assertEquals(View.VISIBLE, index.findViewById(R.id.me_s).getVisibility());
        assertEquals(View.GONE, index.findViewById(R.id.patient_s).getVisibility());
        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);

        TextView unread = (TextView) index.findViewById(R.id.message_unread);
        // Two messages check that the unread badge follows the chat manager's count on each
        // arrival, not only the first.
        for (int i = 1; i <= 2; i++) {
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom("20001");
            message.addBody(new TextMessageBody("您好 " + i));
            ChatEvents.receive(message);
            waitFor(() -> unread.getVisibility() == View.VISIBLE
                    && unread.getText().toString().equals(String.valueOf(EMChatManager.getInstance().getUnreadMsgsCount())));
        }
    }
}
