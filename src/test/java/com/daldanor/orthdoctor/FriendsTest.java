package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.daldanor.orthdoctor.chat.ui.ChatActivity;
import com.daldanor.orthdoctor.chat.ui.FriendInfoActivity;
import com.daldanor.orthdoctor.chat.ui.FriendsActivity;
import com.daldanor.orthdoctor.chat.ui.NewFriendActivity;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.MeView;
import com.daldanor.orthdoctor.util.LogoutUtils;
import com.daldanor.orthdoctor.util.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Friends and groups between two (or three) doctors registered through the screens. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private static final String A = "13900139001", B = "13900139002", C = "13900139003", D = "13900139004";
    private StubServer server;

    @Before
    public void startServer() {
        server = Launcher.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // --- helpers: doctors, the server, the screens ---

    /** Registers a doctor with this real name (null: none yet), logs out and returns the uid. */
    private String register(String phone, String realname) throws IOException {
        Activity index = TabsTest.registerAndOpenTabs(server, phone, phone);
        String uid = App.userId;
        if (realname != null) post("/user/update.do", "uid=" + uid + "&user.realname=" + URLEncoder.encode(realname, "UTF-8"));
        LogoutUtils.logout(index);
        return uid;
    }

    private void post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).startsWith("{\"result\":0"));
    }

    /** A and B made friends on the server (request and answer), then A is logged in: A's tab host. */
    private Activity friendsAB() throws IOException {
        return friendsAB("李四");
    }

    private Activity friendsAB(String nameOfB) throws IOException {
        String b = register(B, nameOfB), a = register(A, "张三");
        post("/friend/add.do", "from=" + a + "&to=" + b);
        post("/friend/checkStatus.do", "from=" + b + "&to=" + a + "&status=111");
        return logIn(A);
    }

    private Activity logIn(String phone) {
        Activity login = Launcher.start();
        type(login, R.id.username, phone);
        type(login, R.id.password, "secret1");
        click(login, R.id.btnLogin);
        waitFor(login::isFinishing);
        return Launcher.follow(login);
    }

    /** Me tab, contacts entry: the friends list once the server's list is in. */
    private Activity friends(Activity index, int count) {
        click(index, R.id.me);
        waitFor(() -> screen(index) instanceof MeView);
        click(index, R.id.item_contacts);
        Activity friends = Launcher.next();
        assertTrue(friends instanceof FriendsActivity);
        ListView list = friends.findViewById(R.id.listView);
        SwipeRefreshLayout swipe = friends.findViewById(R.id.swipe);
        waitFor(() -> !swipe.isRefreshing() && list.getAdapter() != null && list.getAdapter().getCount() == count);
        return friends;
    }

    private static String row(ListView list, int position) {
        return Launcher.dump(list.getAdapter().getView(position, null, list));
    }

    private static Activity openRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(null, position, position);
        return Launcher.next();
    }

    /** Friend info, "more" menu, then this entry of the popup. */
    private static void infoMenu(Activity info, int entry) {
        click(info, R.id.menu_more);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** Searches the doctor by phone from the friends list and sends the request: the search screen. */
    private static Activity searchAndAdd(Activity friends, String phone) {
        click(friends, R.id.add_friend);
        Activity add = Launcher.next();
        type(add, R.id.search_et, phone);
        click(add, R.id.btn_search);
        ListView found = add.findViewById(R.id.listView);
        waitFor(() -> found.getAdapter().getCount() == 1);
        ShadowToast.reset();
        found.getAdapter().getView(0, null, found).findViewById(R.id.btn).performClick();
        waitFor(() -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast()));
        return add;
    }

    // --- the parts ---

    /** A finds B and asks; B opens new friends, accepts; both lists show the other; the badge count goes. */
    @Test
    public void aRequestIsAcceptedAndBothListsShowTheOther() throws IOException {
        register(B, "李四");
        register(A, "张三");
        Activity add = searchAndAdd(friends(logIn(A), 0), B);
        assertTrue(row(add.findViewById(R.id.listView), 0).contains("李四"));
        LogoutUtils.logout(add);

        Activity indexB = logIn(B);
        Preferences.incrementNewFriendsMsgNum(indexB);
        Activity friendsB = friends(indexB, 0);
        click(friendsB, R.id.new_friend);
        Activity requests = Launcher.next();
        assertTrue(requests instanceof NewFriendActivity);
        assertEquals(0, Preferences.getNewFriendsMsgNum(requests));
        ListView list = requests.findViewById(R.id.listView);
        assertTrue(row(list, 0).contains("张三") && row(list, 0).contains("接受"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn).performClick();
        waitFor(() -> row(list, 0).contains("已添加"));
        assertTrue(row((ListView) friends(indexB, 1).findViewById(R.id.listView), 0).contains("张三"));
        LogoutUtils.logout(requests);

        assertTrue(row((ListView) friends(logIn(A), 1).findViewById(R.id.listView), 0).contains("李四"));
    }

    /** Doctors added by search sort by their letter in new friends and, once friends, in the list. */
    @Test
    public void doctorsAddedBySearchShowInNewFriendsAndInTheList() throws IOException {
        String b = register(B, "李四"), c = register(C, "王五"), a = register(A, "张三");
        register(D, "赵六");
        post("/friend/add.do", "from=" + a + "&to=" + b);
        post("/friend/checkStatus.do", "from=" + b + "&to=" + a + "&status=111");
        post("/friend/add.do", "from=" + c + "&to=" + a);
        Activity index = logIn(A);
        Activity friends = friends(index, 1);
        searchAndAdd(friends, D);
        click(friends, R.id.new_friend);
        ListView requests = Launcher.next().findViewById(R.id.listView);
        assertEquals(2, requests.getAdapter().getCount());
        String rows = row(requests, 0) + row(requests, 1);
        assertTrue(rows, rows.contains("王五") && rows.contains("接受") && rows.contains("赵六") && rows.contains("等待验证"));
        searchAndAdd(friends, C); // he had asked: friends at once
        ListView list = friends(index, 2).findViewById(R.id.listView);
        assertTrue(row(list, 0).contains("李四") && row(list, 1).contains("王五"));
    }

    /** Where friends are picked (a new group), a friend who has no real name yet shows as the uid. */
    @Test
    public void aFriendWithoutANameIsPickedByUid() throws IOException {
        Activity friends = friends(friendsAB(null), 1);
        click(friends, R.id.group);
        click(Launcher.next(), R.id.new_group);
        ListView list = Launcher.next().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).matches("\\d+"));
    }

    /** Status 111 is the list, 112 and 113 the new friends (accept / waiting), from each doctor's side. */
    @Test
    public void theStatusDecidesWhichListAFriendIsIn() throws IOException {
        String b = register(B, "李四"), c = register(C, "王五"), a = register(A, "张三");
        post("/friend/add.do", "from=" + a + "&to=" + b);
        post("/friend/add.do", "from=" + c + "&to=" + a);
        Activity friendsA = friends(logIn(A), 0);
        click(friendsA, R.id.new_friend);
        ListView list = Launcher.next().findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        String rows = row(list, 0) + row(list, 1);
        assertTrue(rows, rows.contains("李四") && rows.contains("等待验证") && rows.contains("王五") && rows.contains("接受"));
    }

    /** A remark from the info screen is the friend's name in the list, after the server's list comes again. */
    @Test
    public void aRemarkNamesTheFriendInTheList() throws IOException {
        Activity index = friendsAB();
        Activity info = openRow(friends(index, 1), 0);
        assertTrue(info instanceof FriendInfoActivity);
        infoMenu(info, R.id.popup_remark);
        Activity edit = Launcher.next();
        type(edit, R.id.et_remark, "老李");
        click(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        assertTrue(row((ListView) friends(index, 1).findViewById(R.id.listView), 0).contains("老李"));
    }

    /** The search bar searches the friends by name or by pinyin, Latin letters too. */
    @Test
    public void searchFindsFriendsByNameOrPinyin() throws IOException {
        Activity friends = friends(friendsAB(), 1);
        friends.findViewById(R.id.search_bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity search = Launcher.next();
        ListView list = search.findViewById(R.id.listView);
        type(search, R.id.search_et, "wang");
        assertEquals(0, list.getAdapter().getCount());
        for (String query : new String[] {"李四", "lisi", "si"}) {
            type(search, R.id.search_et, query);
            assertEquals(query, 1, list.getAdapter().getCount());
        }
        assertTrue(openRow(search, 0) instanceof FriendInfoActivity);
    }

    /** Without the server a refresh still ends, on the stored friends. */
    @Test
    public void aRefreshWithoutTheServerEndsOnTheStoredFriends() throws IOException {
        Activity index = friendsAB();
        friends(index, 1).finish();
        server.stop();
        friends(index, 1);
    }

    /** Delete from the info screen: confirmed, gone from the server and from the list. */
    @Test
    public void deleteRemovesTheFriend() throws IOException {
        Activity index = friendsAB();
        Activity info = openRow(friends(index, 1), 0);
        infoMenu(info, R.id.popup_delete);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(info::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        friends(index, 0);
    }

    /** Groups: new group, tick a friend, name it; it shows in the groups list and opens its chat. */
    @Test
    public void aGroupWithAFriendShowsInTheGroups() throws IOException {
        Activity friends = friends(friendsAB(), 1);
        click(friends, R.id.group);
        Activity groups = Launcher.next();
        click(groups, R.id.new_group);
        Activity select = Launcher.next();
        ((ListView) select.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        type(select, R.id.group_name, "骨科讨论");
        click(select, R.id.btn_create);
        waitFor(select::isFinishing);
        click(friends, R.id.group);
        ListView list = Launcher.next().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("骨科讨论") && row(list, 0).contains("解散"));
        Activity chat = openRow((Activity) list.getContext(), 0);
        assertTrue(chat instanceof ChatActivity);
        assertEquals(2, chat.getIntent().getIntExtra("chatType", 0));
    }

    /** A long press in the list offers delete; confirmed, the row goes at once. */
    @Test
    public void aLongPressDeletesFromTheList() throws IOException {
        ListView list = friends(friendsAB(), 1).findViewById(R.id.listView);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Shared from a patient's record (PatientDetailFriendsClickListener's extras): a tapped friend gets the record in a chat. */
    @Test
    public void sharingARecordPicksAFriendForTheChat() throws IOException {
        Activity index = friendsAB();
        Intent share = new Intent(index, FriendsActivity.class).putExtra(FriendsActivity.EXTRA_FROM, FriendsActivity.FROM_EMR).putExtra("emrId", 7L);
        Activity friends = Robolectric.buildActivity(FriendsActivity.class, share).setup().visible().get();
        ListView list = friends.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("选择好友", ((TextView) friends.findViewById(R.id.action_bar_title)).getText().toString());
        Activity chat = openRow(friends, 0);
        assertTrue(chat instanceof ChatActivity && friends.isFinishing());
        assertEquals(7L, chat.getIntent().getLongExtra("emrId", 0));
    }

    /** The info screen's button opens the chat with that friend. */
    @Test
    public void theInfoScreenOpensAChatWithTheFriend() throws IOException {
        Activity info = openRow(friends(friendsAB(), 1), 0);
        assertEquals("李四", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        click(info, R.id.btn_chat);
        Activity chat = Launcher.next();
        assertTrue(chat instanceof ChatActivity);
        assertEquals(info.getIntent().getLongExtra("uid", 0) + "", chat.getIntent().getStringExtra("userId"));
    }
}
