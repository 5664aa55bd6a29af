/*
 * Drives the Me tab through real activities under Robolectric, each test against its own
 * StubServer started before it and stopped after it. Most tests call openMe, which launches the
 * app, registers a doctor with the SMS code the server recorded, and lands on the Me tab. The
 * shared login field holds the launch activity, so logIn and logInAgain can type into it. Launcher
 * and TabsTest helpers click, type, press menu items and fill the profile, and waitFor lets server
 * replies from other threads reach the main looper before assertions. The dialog helpers read
 * whatever dialog Robolectric saw last, so checks depend on the order in which dialogs open.
 */
package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static com.daldanor.orthdoctor.TabsTest.menu;
import static com.daldanor.orthdoctor.TabsTest.saveProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.chat.ui.FriendsActivity;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.DoctorInfoView;
import com.daldanor.orthdoctor.ui.HelpView;
import com.daldanor.orthdoctor.ui.IndexActivity;
import com.daldanor.orthdoctor.ui.LoginView;
import com.daldanor.orthdoctor.ui.MainActivity;
import com.daldanor.orthdoctor.ui.MeView;
import com.daldanor.orthdoctor.ui.QRActivity;
import com.daldanor.orthdoctor.ui.RegisterView;
import com.daldanor.orthdoctor.ui.SettingView;
import com.daldanor.orthdoctor.ui.SystemMsgListView;
import com.daldanor.orthdoctor.ui.UpdatePasswordView;
import com.daldanor.orthdoctor.ui.customview.InstallTipDialog;
import com.daldanor.orthdoctor.util.LogoutUtils;
import com.daldanor.orthdoctor.util.Preferences;
import com.easemob.chat.ChatEvents;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The Me tab: profile, settings, help, system messages, version check, crash report, another login. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Registration in openMe and the username typed in logIn both use this number, so logIn signs
     * into the account that openMe created.
     */
    private static final String PHONE = "13800138000";
    private StubServer server;
    /**
     * Set by startApp to the activity in front after launch, so startApp must run before logIn
     * types into it.
     */
    private Activity login;

    @Before
    public void start() {
        // Runs before each test, so each test gets a new server and, through startServer, a new
        // event bus.
        server = Launcher.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the program once the start-up sync has filled resource.db. */
    private void startApp() {
        // Emptied so that the wait below cannot pass on a value left by an earlier launch, because
        // logInAgain calls startApp a second time in one test.
        Preferences.setLastApkVersionName(RuntimeEnvironment.getApplication(), "");
        login = Launcher.start();
        waitFor(() -> !Preferences.getLastApkVersionName(login).isEmpty());
    }

    /** Starts the program, registers through its screens and opens the Me tab. */
    private Activity openMe() {
        startApp();
        click(login, R.id.register);
        waitFor(() -> screen(login) instanceof RegisterView);
        type(login, R.id.username, "zhangsan");
        type(login, R.id.phone, PHONE);
        click(login, R.id.get_auth_code);
        // The server records the code it would send, so a non-null value also shows that the
        // request reached it.
        waitFor(() -> server.smsCode(PHONE) != null);
        type(login, R.id.auth_code, server.smsCode(PHONE));
        type(login, R.id.password, "secret1");
        type(login, R.id.check_password, "secret1");
        click(login, R.id.submit);
        // Login finishes once registration succeeds and starts the next activity; follow builds
        // that chain, and me opens the Me tab on it.
        waitFor(login::isFinishing);
        return me(Launcher.follow(login));
    }

    private static Activity me(Activity index) {
        click(index, R.id.me);
        // This asserts without waitFor, so the tab switch must be done within click's idle time.
        assertTrue(screen(index) instanceof MeView);
        return index;
    }

    /** Logs out, starts the program again and logs in with this password. */
    private Activity logInAgain(Activity index, String password) {
        // Logs out before relaunching so that the new start lands on the login screen, which logIn
        // expects.
        LogoutUtils.logout(index);
        startApp();
        return logIn(password);
    }

    /** Logs in on the login screen: the Me tab, or null when refused. */
    private Activity logIn(String password) {
        // Cleared so that a toast from an earlier step cannot end the wait below.
        ShadowToast.reset();
        type(login, R.id.username, PHONE);
        type(login, R.id.password, password);
        click(login, R.id.btnLogin);
        // Either outcome ends the wait: success finishes login, and refusal shows a toast.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        // Null means refused, which the password test checks after changing the password.
        return login.isFinishing() ? me(Launcher.follow(login)) : null;
    }

    private static void back(Activity activity) {
        activity.onBackPressed();
        // Idling runs the back handling posted to the main looper before the caller checks the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the dialog shown last. */
    private static String shown() {
        // Dumps the whole decor view so that assertions can search all of its visible texts.
        return Launcher.dump(dialog().getWindow().getDecorView());
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMeTabShowsTheDoctorAndOpensItsEntries() {
        Activity index = openMe();
        click(index, R.id.item_doctor);
        // Saves the profile before logging in again, so the name and hospital checks read what a
        // fresh login loads.
        saveProfile(index);
        index = logInAgain(index, "secret1");
        assertEquals("张三", text(index, R.id.name));
        assertEquals("北京积水潭医院", text(index, R.id.hospital));
        int[] entries = {R.id.item_doctor, R.id.item_setting, R.id.item_help, R.id.item_system_message};
        Class<?>[] screens = {DoctorInfoView.class, SettingView.class, HelpView.class, SystemMsgListView.class};
        // Each entry opens its screen inside the same activity's container, and back returns to
        // MeView; entries and screens must stay the same length and order.
        for (int i = 0; i < entries.length; i++) {
            click(index, entries[i]);
            assertTrue(screens[i].isInstance(screen(index)));
            back(index);
            assertTrue(screen(index) instanceof MeView);
        }
        // QR and contacts open separate activities, so they are checked through the next started
        // intent instead of the container.
        click(index, R.id.item_qr);
        assertTrue(Launcher.next() instanceof QRActivity);
        click(index, R.id.item_contacts);
        assertTrue(Launcher.next() instanceof FriendsActivity);
    }

    @Test
    public void editTheProfileAndItStaysAfterANewLogin() throws Exception {
        Activity index = openMe();
        click(index, R.id.item_doctor);
        // The head image: picked from the gallery, then cropped (the crop writes the file it is given).
        click(index, R.id.item_head);
        // Item 1 of the head dialog starts a gallery pick; the picked file is a real 8x8 JPEG so
        // that it can be decoded.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity host = shadowOf(index);
        Intent pick = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(index.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent crop = host.getNextStartedActivity();
        // The crop intent's EXTRA_OUTPUT is a file Uri whose path is copied to; Files.copy throws
        // if that file already exists.
        Files.copy(image.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        host.receiveResult(crop, Activity.RESULT_OK, null);

        click(index, R.id.item_gender);
        click(index, R.id.female);
        click(index, R.id.item_bio);
        type(index, R.id.bio, "擅长关节置换");
        // complete_menu confirms the gender and bio edits, after which the gender row shows the
        // female label.
        menu(index, R.id.complete_menu);
        assertEquals("女", text(index, R.id.gender));
        click(index, R.id.item_hospital);
        View letters = index.findViewById(R.id.side_bar); // *BGS: its last letter leads to 上海
        // A press at height minus one lands on the bar's last letter, and x = 5 keeps it inside
        // the bar.
        letters.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() - 1, 0));
        assertEquals("上海", String.valueOf(((AdapterView<?>) index.findViewById(R.id.hospital_list)).getSelectedItem()));
        back(index);
        // saveProfile then fills name, occupation, hospital and specialty again, so the hospital
        // list left scrolled above does not change what is saved.
        saveProfile(index);
        assertEquals("张三", text(index, R.id.name));
        assertEquals("北京积水潭医院", text(index, R.id.hospital));

        index = logInAgain(index, "secret1");
        // Reads the doctor row straight from info.db to see which head image URL was stored after
        // the new login.
        String head = new DaoMaster(new DaoMaster.DevOpenHelper(index, "info.db", null).getWritableDatabase())
                .newSession().getDoctorDao().loadAll().get(0).getHeadImgSmall();
        // The head must point at the server's /file/ path, not at the local file, which shows that
        // the upload went through.
        assertTrue(head, head.startsWith(server.url() + "/file/"));
        click(index, R.id.item_doctor);
        // The fields are joined with spaces in this order: name, gender, occupation, hospital,
        // specialty and bio.
        assertEquals("张三 女 主治医师 北京积水潭医院 关节外科 擅长关节置换", text(index, R.id.name) + " " + text(index, R.id.gender)
                + " " + text(index, R.id.occupation) + " " + text(index, R.id.hospital) + " " + text(index, R.id.adv)
                + " " + text(index, R.id.bio));
    }

    @Test
    public void settingsChangeThePasswordKeepTheSwitchAndLogOut() {
        Activity index = openMe();
        click(index, R.id.item_setting);
        // No upgrade is offered here, so both the tip text and the dialog say the version is
        // current.
        click(index, R.id.version_update);
        assertEquals("已经是最新版本", text(index, R.id.version_tip));
        assertTrue(shown().contains("已经是最新版本"));
        dialog().dismiss();
        click(index, R.id.about_me);
        assertTrue(Launcher.dump(screen(index)).contains("骨大夫"));
        back(index);

        // Compares against the stored value rather than a fixed one, so the test holds whatever
        // the default is.
        boolean sync = Preferences.isWifiAutoSync(index);
        click(index, R.id.net_sync_btn);
        assertEquals(!sync, Preferences.isWifiAutoSync(index));

        click(index, R.id.update_password);
        type(index, R.id.password, "secret2");
        type(index, R.id.check_password, "secret2");
        type(index, R.id.old_password, "secret1");
        assertTrue(index.findViewById(R.id.submit).isEnabled());
        click(index, R.id.submit);
        // A successful change returns to SettingView once the server answers.
        waitFor(() -> screen(index) instanceof SettingView);

        click(index, R.id.logout);
        assertTrue(index.isFinishing());
        assertTrue(Launcher.follow(index) instanceof MainActivity);
        // A new launch after logout opens LoginView, which shows that the session is gone.
        assertTrue(screen(Launcher.start()) instanceof LoginView);
        // The old password is now refused with a toast, so logIn returns null.
        assertEquals(null, logInAgain(index, "secret1"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The new password works, and the flipped sync switch stays after logout and the later
        // logins.
        Activity again = logInAgain(index, "secret2");
        click(again, R.id.item_setting);
        assertEquals(!sync, ((CompoundButton) again.findViewById(R.id.net_sync_btn)).isChecked());
    }

    @Test
    public void aNewerVersionShowsItsDialogsAndAForcedOneItsOwn() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        // false makes the offer optional; its dialog is already showing when openMe returns.
        server.offerUpgrade("2.0", false);
        Activity index = openMe();
        assertTrue(shown().contains("版本 2.0"));
        dialog().dismiss();
        click(index, R.id.item_setting);
        assertEquals("发现新版本", text(index, R.id.version_tip));
        click(index, R.id.version_update);
        assertTrue(shown().contains("发现新版本2.0"));
        tap(dialog(), R.id.btn_save);
        tap(dialog(), R.id.btn_yes); // on a mobile network it asks first
        waitFor(() -> dialog() instanceof InstallTipDialog);
        tap(dialog(), R.id.btn_install);
        // The install button starts an intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(index).getNextStartedActivity().getType());

        // true makes 2.1 forced; the start-up sync stores the flag, hence the wait on
        // isForceUpdate before logging in.
        server.offerUpgrade("2.1", true);
        LogoutUtils.logout(index);
        login = Launcher.start();
        waitFor(() -> Preferences.isForceUpdate(login));
        assertTrue(logIn("secret1") instanceof IndexActivity);
        // A forced update hides cancel both on the prompt and during the download.
        assertEquals(View.GONE, dialog().findViewById(R.id.btn_cancel).getVisibility());
        assertTrue(shown().contains("当前不是最新版本"));
        tap(dialog(), R.id.btn_save);
        tap(dialog(), R.id.btn_yes);
        assertTrue(shown().contains("正在下载新版本 2.1"));
        assertEquals(View.GONE, dialog().findViewById(R.id.btn_cancel).getVisibility());
        waitFor(() -> dialog() instanceof InstallTipDialog);
    }

    @Test
    public void helpShowsItsPageAndASystemMessageShows() throws Exception {
        Activity index = openMe();
        click(index, R.id.item_help);
        // The help screen is itself the WebView in the container, and its URL is built from the
        // server address.
        String url = shadowOf((WebView) screen(index)).getLastLoadedUrl();
        assertEquals(server.url() + "/help.html", url);
        // Fetches the page from the server directly to check that what the WebView was given to
        // load is served.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("帮助"));
        }
        back(index);

        // A text message from admin, delivered through ChatEvents.receive, should appear in the
        // system message list.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("admin");
        message.addBody(new TextMessageBody("您的资料已通过审核"));
        ChatEvents.receive(message);
        // Reopens the list on each poll so that a message stored after the last opening is read;
        // back keeps the Me tab in front between tries.
        waitFor(() -> {
            click(index, R.id.item_system_message);
            boolean shown = Launcher.dump(screen(index)).contains("您的资料已通过审核");
            back(index);
            return shown;
        });
    }

    @Test
    public void aCrashIsReportedToTheServer() {
        // openMe logs in, which sets App.userId, the prefix the report check expects.
        openMe();
        // Launcher.start waited for CrashReporter to become the default handler; its task posts the
        // report, then ends the process, so the test posts the report the way the task does.
        StringWriter trace = new StringWriter();
        new IllegalStateException("boom").printStackTrace(new PrintWriter(trace));
        CrashReporter.uploadLog(trace.toString());
        // Checked right after the call, so uploadLog must finish posting before it returns.
        assertEquals(1, server.crashReports().size());
        assertTrue(server.crashReports().get(0).startsWith(App.userId + ": java.lang.IllegalStateException: boom"));
    }

    @Test
    public void anotherLoginShowsTheConflictAndLogsOut() {
        Activity index = openMe();
        click(index, R.id.item_contacts);
        // Contacts runs as its own activity and must finish once the conflict arrives.
        Activity contacts = Launcher.next();
        ChatEvents.disconnect(-1014);
        waitFor(contacts::isFinishing);
        AlertDialog conflict = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下线通知", shadowOf(conflict).getTitle().toString());
        // Confirming the notice logs out: index finishes, MainActivity follows, and userId is
        // cleared.
        conflict.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(index.isFinishing());
        assertTrue(Launcher.follow(index) instanceof MainActivity);
        assertEquals("", App.userId);
        assertTrue(screen(Launcher.start()) instanceof LoginView);
    }

    @Test
    public void anEmptyNameAndWrongPasswordsAreRefused() {
        Activity index = openMe();
        click(index, R.id.item_doctor);
        // Submitting without a name is refused with a toast and a hint on the name field, and the
        // screen stays.
        menu(index, R.id.submit_menu);
        assertEquals("请完善必填信息", ShadowToast.getTextOfLatestToast());
        assertEquals("姓名不能为空", ((TextView) index.findViewById(R.id.name)).getHint().toString());
        assertTrue(screen(index) instanceof DoctorInfoView);
        back(index);

        click(index, R.id.item_setting);
        click(index, R.id.update_password);
        type(index, R.id.old_password, "secret1");
        type(index, R.id.password, "secret2");
        type(index, R.id.check_password, "secret3");
        // Mismatched new passwords are refused at once, so the toast is checked without waiting.
        click(index, R.id.submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(index, R.id.old_password, "wrong");
        type(index, R.id.check_password, "secret2");
        // With matching new passwords and a wrong old one, the refusal comes back from the server
        // later, hence waitFor, and the screen stays.
        click(index, R.id.submit);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(index) instanceof UpdatePasswordView);
    }
}
