/*
 * Robolectric tests for the doctor's tools: the QR code a patient scans, the growth forecast page
 * and the file assistant's article list. Each test starts a stub HTTP server, registers a doctor
 * through TabsTest and drives the screens with the Launcher helpers. Instead of sleeping, the
 * tests wait for a screen change or for an activity to finish. Patient scans and page fetches go
 * over real HTTP through the http helper, while file-assistant articles are put straight into the
 * in-memory chat manager. That manager is one object for the whole process, so its conversations
 * are cleared before every test.
 */
package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static com.daldanor.orthdoctor.TabsTest.registerAndOpenTabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.AddPatientActivity;
import com.daldanor.orthdoctor.ui.FileAssistFeedBackView;
import com.daldanor.orthdoctor.ui.FileAssistListView;
import com.daldanor.orthdoctor.ui.FileAssistWebView;
import com.daldanor.orthdoctor.ui.ForeseeGrowthView;
import com.daldanor.orthdoctor.ui.QRActivity;
import com.daldanor.orthdoctor.ui.ToolsView;
import com.daldanor.orthdoctor.util.Preferences;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import flow.Flow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Launcher.startServer();
        EMChatManager.getInstance().getAllConversations().clear(); // each test's doctor gets the same uid
    }

    @After
    public void stopServer() {
        // Runs after every test, pass or fail, so each test works against the server its own
        // startServer made.
        server.stop();
    }

    /** GET, or POST when form is given; the answer's body. */
    static String http(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A form turns the request into a POST: setDoOutput makes HttpURLConnection send the body,
        // written as UTF-8 bytes, and a null form leaves the call a GET.
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        // A 4xx or 5xx answer makes getInputStream throw IOException, so a rejected request fails
        // the test instead of returning an error page as the body.
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    private static Activity openQr(Activity index) {
        TabsTest.saveProfile(index);
        click(index, R.id.item_qr);
        Activity qr = Launcher.next();
        assertTrue(qr instanceof QRActivity);
        // A null drawable here means the code image was never set on the view.
        assertNotNull(((ImageView) qr.findViewById(R.id.qr_code)).getDrawable());
        return qr;
    }

    @Test
    public void aPatientsScanReachesTheOpenCodeAndOpensTheNewPatient() throws IOException {
        Activity qr = openQr(registerAndOpenTabs(server, "13700137001"));
        // Plays the patient's scan: a form POST to /qr/ followed by this doctor's user id,
        // carrying the patient's nickname and sex.
        http(server.url() + "/qr/" + Preferences.getUserId(qr), "nickname=xiaoming&sex=1");
        // The QR screen must close on its own once the scan arrives; follow then gives the
        // activity it started, whose patient record takes its real name from the nickname.
        waitFor(qr::isFinishing);
        Activity added = Launcher.follow(qr);
        assertTrue(added instanceof AddPatientActivity);
        assertEquals("xiaoming", ((EMR) added.getIntent().getSerializableExtra("emr")).getRealname());
    }

    @Test
    public void addingByHandOpensThePatientWhoScannedBeforeTheCodeWasShown() throws IOException {
        Activity index = registerAndOpenTabs(server, "13700137002");
        // Here the scan reaches the server before the code screen is opened, and the test gets to
        // the new patient through the manual button.
        http(server.url() + "/qr/" + Preferences.getUserId(index), "nickname=xiaoming&sex=1");
        Activity qr = openQr(index);
        View manual = qr.findViewById(R.id.manual_add);
        assertEquals(View.GONE, manual.getVisibility());
        // Robolectric's main looper is paused, so its clock is moved on by ten seconds to run the
        // delayed work that shows the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, manual.getVisibility());
        click(qr, R.id.manual_add);
        waitFor(qr::isFinishing);
        assertTrue(Launcher.follow(qr) instanceof AddPatientActivity);
    }

    @Test
    public void growthForecastLoadsThePageTheServerServes() throws IOException {
        Activity index = registerAndOpenTabs(server, "13700137003");
        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);
        click(index, R.id.foresee_growth);
        waitFor(() -> screen(index) instanceof ForeseeGrowthView);
        String url = shadowOf((WebView) index.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.url() + "/growth/index.html", url);
        // Fetching the same URL checks that the server really serves the forecast page, not only
        // that the view was pointed at it.
        assertTrue(http(url, null).contains("预测"));
    }

    @Test
    public void fileAssistantListsNewestFirstOpensThePageAndTakesFeedback() {
        Activity index = registerAndOpenTabs(server, "13700137004");
        // Two unread articles from user 112 with times 1000 and 2000 ms; as received chat
        // messages, import stores them oldest first in the conversation with 112.
        for (int i = 1; i <= 2; i++) {
            EMMessage article = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            article.setFrom("112");
            article.setMsgTime(1000L * i);
            article.setUnread(true);
            article.addBody(new TextMessageBody("article " + i));
            article.setAttribute("title", "文献 " + i);
            article.setAttribute("imageUrl", "");
            article.setAttribute("contentUrl", server.url() + "/tip/" + i);
            EMChatManager.getInstance().importMessage(article, true);
        }
        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);
        click(index, R.id.file_assist);
        waitFor(() -> screen(index) instanceof FileAssistListView);
        // Opening the list must mark both articles read.
        assertEquals(0, EMChatManager.getInstance().getConversation("112").getUnreadMsgCount());
        ListView list = (ListView) screen(index).findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 must be article 2 (time 2000): the list shows the conversation in reverse, as
        // the URL check below proves.
        View newest = list.getAdapter().getView(0, null, list);
        newest.findViewById(R.id.content).performClick();
        waitFor(() -> screen(index) instanceof FileAssistWebView);
        assertEquals(server.url() + "/tip/2", shadowOf((WebView) index.findViewById(R.id.webView)).getLastLoadedUrl());

        Flow.get(index).goBack();
        waitFor(() -> screen(index) instanceof FileAssistListView);
        // The row built before going back is reused; its click listener works though the view was
        // never attached to the list.
        newest.findViewById(R.id.descr).performClick();
        waitFor(() -> screen(index) instanceof FileAssistFeedBackView);
        type(index, R.id.content, "请多推荐脊柱侧弯的文献");
        // Sending the feedback must return to the list.
        click(index, R.id.btn);
        waitFor(() -> screen(index) instanceof FileAssistListView);
    }
}
