/*
 * Tests the message list and chats under Robolectric: each test registers a doctor through the
 * screens, then feeds messages into the EMChatManager singleton and drives the list, ChatActivity
 * and its pickers. Messages come in two ways: importMessage stores them quietly, and
 * ChatEvents.receive delivers them as incoming events the app reacts to. Assertions read back
 * conversation state, list rows, local records or Preferences. Sends and server calls finish
 * asynchronously, so most checks poll with Launcher.waitFor. The conversation map is shared across
 * tests and is emptied before each one.
 */
package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static com.daldanor.orthdoctor.TabsTest.registerAndOpenTabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;
import com.daldanor.orthdoctor.chat.ui.MessageListView;
import com.daldanor.orthdoctor.chat.ui.WordsActivity;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.util.Preferences;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ChatEvents;
import com.easemob.chat.TextMessageBody;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * A fresh server for each test; stopServer stops it after the test, and the helpers reach it
     * through server.url().
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = Launcher.startServer();
        EMChatManager.getInstance().getAllConversations().clear(); // each test's doctor gets the same uid
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a received text message marked unread, so a conversation counts it until the chat is
     * opened. The time orders the list: in the first test, 20002 at 3000 comes before 20001 at
     * 1000.
     */
    private static EMMessage text(String from, long time, String content) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.setMsgTime(time);
        message.setUnread(true);
        message.addBody(new TextMessageBody(content));
        return message;
    }

    /**
     * Returns the tab host activity, not the list view, because screen() and rows() both look up
     * from it.
     */
    private static Activity openMessages(StubServer server, String phone) {
        Activity index = registerAndOpenTabs(server, phone);
        click(index, R.id.message);
        waitFor(() -> screen(index) instanceof MessageListView);
        return index;
    }

    /**
     * Adapter items are EMConversation objects, so the names come out in the order the list shows
     * them; an empty adapter gives an empty list.
     */
    private static List<String> rows(Activity index) {
        ListView list = (ListView) screen(index).findViewById(R.id.listView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((EMConversation) list.getAdapter().getItem(i)).getUserName());
        }
        return names;
    }

    @Test
    public void theListPutsTheAssistantFirstThenNewestAndLeavesOutAdminAndTheFileAssistant() {
        // Every import happens before the message tab is tapped, so the list's first load already
        // sees all of them.
        Activity registered = registerAndOpenTabs(server, "13600136001");
        EMChatManager chat = EMChatManager.getInstance();
        chat.importMessage(text("20001", 1000, "早"), true);
        // A form message with an empty body: its row text is built from the formTitle and
        // completeTime attributes, which the assertion at 107 checks.
        EMMessage form = text("20002", 3000, "");
        form.setAttribute("type", "form");
        form.setAttribute("formTitle", "髋关节评分");
        form.setAttribute("completeTime", "12月1日");
        chat.importMessage(form, true);
        chat.importMessage(text("admin", 4000, "通知"), true);
        chat.importMessage(text("112", 5000, "文献"), true);
        chat.getConversation("20003"); // no message: not listed
        click(registered, R.id.message);
        waitFor(() -> screen(registered) instanceof MessageListView);
        // 111 leads although nothing was imported from it. Then come 20002 (3000) and 20001
        // (1000). admin (4000) and 112 (5000) are newer but absent, and 20003 is absent because it
        // has no message.
        assertEquals(Arrays.asList("111", "20002", "20001"), rows(registered));
        // Position 1 is the 20002 row, the form conversation.
        ListView list = (ListView) screen(registered).findViewById(R.id.listView);
        assertEquals("髋关节评分已于12月1日填写完成，表格已同步于患者病历，请点击查看", // a finished form's markup is not shown
                ((android.widget.TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aChatSendsTextAndPhrasesAndAConversationIsDeletedFromTheList() {
        // The list is open before any message arrives, so it has to refresh itself.
        Activity index = openMessages(server, "13600136002");
        EMChatManager.getInstance().importMessage(text("20005", 2000, "您好"), true);
        // Only this delivery raises an event. The wait passes only once a refreshed list holds
        // both the quietly imported 20005 and 20006, with 20006 first as the newer.
        ChatEvents.receive(text("20006", 3000, "在吗"));
        waitFor(() -> rows(index).equals(Arrays.asList("111", "20006", "20005")));

        ListView list = (ListView) screen(index).findViewById(R.id.listView);
        // Position 1 is 20006, the first row after 111.
        list.performItemClick(null, 1, 1);
        Activity chat = Launcher.next();
        assertTrue(chat instanceof ChatActivity);
        EMConversation conversation = EMChatManager.getInstance().getConversation("20006");
        // Opening the chat marks the conversation read, so the unread message from text() no
        // longer counts.
        assertEquals(0, conversation.getUnreadMsgCount());
        type(chat, R.id.et_sendmessage, "明天来复查");
        click(chat, R.id.btn_send);
        // The send is asynchronous; the body is read only once the message's status reaches
        // SUCCESS.
        waitFor(() -> conversation.getLastMessage().status == EMMessage.Status.SUCCESS);
        assertEquals("明天来复查", ((TextMessageBody) conversation.getLastMessage().getBody()).getMessage());

        click(chat, R.id.btn_words);
        // Robolectric does not deliver activity results by itself, so the intent is kept and the
        // result is handed back by hand at 144, as at 138 for the add screen.
        Intent wordsIntent = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity words = Launcher.next();
        click(words, R.id.btn_add);
        Intent addIntent = shadowOf(words).peekNextStartedActivityForResult().intent;
        Activity add = Launcher.next();
        type(add, R.id.et_words, "按时换药");
        click(add, R.id.btn_save);
        waitFor(add::isFinishing);
        shadowOf(words).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ListView phrases = (ListView) words.findViewById(R.id.listView);
        // The phrase list reloads after the add screen's result arrives; one phrase is expected.
        waitFor(() -> phrases.getCount() == 1);
        phrases.setItemChecked(0, true);
        click(words, R.id.btn_send);
        assertTrue(words.isFinishing());
        shadowOf(chat).receiveResult(wordsIntent, shadowOf(words).getResultCode(), shadowOf(words).getResultIntent());
        // Three messages: the received one, the typed text and the sent phrase. lastText returns
        // an empty string until the last message succeeds.
        waitFor(() -> conversation.getAllMsgCount() == 3 && lastText(conversation).equals("按时换药"));
        // A phrase goes out tagged with the type attribute exprwords, which sets it apart from
        // typed text.
        assertEquals("exprwords", conversation.getLastMessage().getStringAttribute("type", null));
        chat.finish();

        // The long-click listener is called directly with a null view, on row 1, which is 20006.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        waitFor(() -> rows(index).equals(Arrays.asList("111", "20005")));
        // The conversation must also be gone from the SDK's map, not just from the rows.
        assertFalse(EMChatManager.getInstance().getAllConversations().containsKey("20006"));
    }

    /** Picks the first row of the picker the button opens and hands its answer back to the chat. */
    private static void pickFirst(Activity chat, int button) {
        click(chat, button);
        // Peeking leaves the intent for Launcher.next to build the picker; the intent is kept to
        // match the result handed back at 162.
        Intent intent = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity picker = Launcher.next();
        ((ListView) picker.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        // A tap on a row is expected to finish the picker with its result set.
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Returns an empty string while there is no last message or it has not succeeded, so polling
     * never dereferences null or reads a message still in flight.
     */
    private static String lastText(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last != null && last.status == EMMessage.Status.SUCCESS ? ((TextMessageBody) last.getBody()).getMessage() : "";
    }

    @Test
    public void aTipAndAFormGoThroughTheServerThenIntoTheChatAndAPictureIsSent() throws Exception {
        Activity index = registerAndOpenTabs(server, "13600136004");
        // Opens the chat directly with userId and chatType extras, skipping the list.
        // setup().visible() runs create, start and resume and attaches the window so clicks reach
        // views.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(index, ChatActivity.class)
                .putExtra("userId", "20007").putExtra("chatType", 1)).setup().visible().get();
        EMConversation conversation = EMChatManager.getInstance().getConversation("20007");
        pickFirst(chat, R.id.btn_tips);
        // A tip is only expected in the chat after going through the server; its text starts with
        // the tip prefix.
        waitFor(() -> lastText(conversation).startsWith("【健康贴士】"));
        pickFirst(chat, R.id.btn_forms);
        waitFor(() -> lastText(conversation).startsWith("【患者表格】"));

        File picture = new File(chat.getCacheDir(), "xray.jpg");
        // Writes a real 40x30 JPEG into the cache so the image send has a decodable file.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(chat, R.id.btn_picture);
        // getNextStartedActivityForResult consumes the picker request. The result carries the file
        // path in a "paths" string list.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("paths", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // Waits for both the image type and SUCCESS, since the last message is the image only
        // while its upload may still be running.
        waitFor(() -> conversation.getLastMessage().getType() == EMMessage.Type.IMAGE
                && conversation.getLastMessage().status == EMMessage.Status.SUCCESS);
    }

    @Test
    public void aRecordOpenedInAChatIsSharedWithTheColleague() throws Exception {
        Activity index = registerAndOpenTabs(server, "13600136005");
        // The colleague registers over HTTP: first a code is requested, then registration uses the
        // SMS code the server recorded, and the uid is read from data.uid.
        ToolsTest.http(server.url() + "/verificationCode/getCode.do", "mobile=13600136006");
        String colleague = JsonParser.parseString(ToolsTest.http(server.url() + "/user/register.do", "mobile=13600136006&username=lisi"
                + "&password=secret2&code=" + server.smsCode("13600136006"))).getAsJsonObject().getAsJsonObject("data").get("uid").getAsString();
        long emrId = scannedRecord(server, index);
        // The emrId extra makes the chat share that record on opening, without any typing.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(index, ChatActivity.class)
                .putExtra("userId", colleague).putExtra("chatType", 1).putExtra("emrId", emrId)).setup().visible().get();
        EMConversation conversation = EMChatManager.getInstance().getConversation(colleague);
        // Exactly one message is expected, the share itself.
        waitFor(() -> conversation.getAllMsgCount() == 1 && conversation.getLastMessage().status == EMMessage.Status.SUCCESS);
        EMMessage shared = conversation.getLastMessage();
        assertEquals("share_emr", shared.getStringAttribute("type", null));
        assertTrue(shared.getBooleanAttribute("reportServer", false)); // the server took the share
        // The attribute is an int, so the long id is cast before comparing.
        assertEquals((int) emrId, shared.getIntAttribute("emrId", 0));
        assertTrue(chat.getIntent().hasExtra("emrId"));
    }

    @Test
    public void aRecordPickedFromTheMorePanelIsShared() throws Exception {
        Activity index = registerAndOpenTabs(server, "13600136007");
        long emrId = scannedRecord(server, index);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(index, ChatActivity.class)
                .putExtra("userId", "20008").putExtra("chatType", 1)).setup().visible().get();
        // The share button sits in the more panel, which is opened first.
        click(chat, R.id.btn_more);
        click(chat, R.id.btn_share_emr);
        Intent intent = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity picker = Launcher.next();
        ListView records = (ListView) picker.findViewById(R.id.patient_list);
        // The picker's list loads asynchronously; the one row is the record scannedRecord made.
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
        records.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        EMConversation conversation = EMChatManager.getInstance().getConversation("20008");
        waitFor(() -> conversation.getAllMsgCount() == 1 && conversation.getLastMessage().status == EMMessage.Status.SUCCESS);
        assertEquals("share_emr", conversation.getLastMessage().getStringAttribute("type", null));
        assertEquals((int) emrId, conversation.getLastMessage().getIntAttribute("emrId", 0));
    }

    /** A record the server made when a patient scanned the doctor's code, stored here as the sync stores it. */
    private static long scannedRecord(StubServer server, Activity index) throws Exception {
        // Posts a scan to the doctor's QR path, reads the server's patient list, and takes entry
        // 0, the only record a new doctor has.
        String uid = Preferences.getUserId(index);
        ToolsTest.http(server.url() + "/qr/" + uid, "nickname=xiaoming&sex=1");
        String list = ToolsTest.http(server.url() + "/patient/list.do", "doctorId=" + uid);
        JsonObject made = JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        long emrId = made.get("id").getAsLong();
        EMR emr = new EMR(); // a later sync keeps a record the server has
        emr.setId(emrId);
        emr.setDoctorId(Long.valueOf(uid));
        emr.setAttention(made.get("attention").getAsInt());
        emr.setType(made.get("type").getAsInt());
        emr.setComplete(made.get("complete").getAsInt());
        emr.setDisplay(made.get("display").getAsInt());
        emr.setCreateTime(made.get("createTime").getAsLong());
        emr.setUpdateTime(made.get("updateTime").getAsLong());
        // Inserted with the server's id, so local rows and the server refer to the same record by
        // emrId.
        emrs(index).insert(emr);
        return emrId;
    }

    /** A new session each time: a session's entities keep the values they were read with. */
    private static EMRDao emrs(Activity activity) {
        // Opens info.db and a new session on each call, so every query re-reads the row; the poll
        // at 270 depends on seeing the updated value.
        return new DaoMaster(new DaoMaster.DevOpenHelper(activity, "info.db", null).getWritableDatabase()).newSession().getEMRDao();
    }

    @Test
    public void anUpdateCommandSetsTheRecordsUnreadAndASystemMessageTheCertification() throws Exception {
        Activity index = openMessages(server, "13600136003");
        String uid = Preferences.getUserId(index);
        long emrId = scannedRecord(server, index);

        // A command message carrying the record id and a count of 3. The wait ends only when the
        // local record's noRead becomes 3.
        EMMessage update = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        update.addBody(new CmdMessageBody("updateMedical"));
        update.setFrom("admin");
        update.setTo(uid);
        update.setAttribute("emrId", (int) emrId);
        update.setAttribute("noRead", 3);
        ChatEvents.receive(update);
        waitFor(() -> {
            // unique() finds the row scannedRecord inserted earlier in this test.
            return Integer.valueOf(3).equals(emrs(index).queryBuilder().where(EMRDao.Properties.Id.eq(emrId)).unique().getNoRead());
        });

        EMMessage system = text("admin", 5000, "认证已通过");
        // The systemMsg action with cerStatus 2 is expected to end up in Preferences as the
        // certification status.
        system.setAttribute("action", "systemMsg");
        system.setAttribute("cerStatus", "2");
        ChatEvents.receive(system);
        waitFor(() -> "2".equals(Preferences.getCertStatus(index)));
        click(index, R.id.message);
        waitFor(() -> screen(index) instanceof MessageListView);
        // Only 111 is listed: neither the command nor the system message from admin creates a row.
        assertEquals(Arrays.asList("111"), rows(index));
    }
}
