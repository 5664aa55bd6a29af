/*
 * Tests patients and their records end to end. Each test registers a doctor, opens the patient tab
 * and works through the screens, checking both what the list and detail show and what the server
 * returns over HTTP. A patient enters through scan(), which posts to the doctor's QR path;
 * addPatient() then pulls the list, completes the unfinished record with a name and diagnosis, and
 * returns to the list. Started activities are built by open() from the last started intent, and
 * results are handed back through receiveResult. Waits watch Preferences.isNeedRequestEmrs,
 * treated as clear once the list's server load has ended.
 */
package com.daldanor.orthdoctor;

import static com.daldanor.orthdoctor.Launcher.click;
import static com.daldanor.orthdoctor.Launcher.dump;
import static com.daldanor.orthdoctor.Launcher.screen;
import static com.daldanor.orthdoctor.Launcher.type;
import static com.daldanor.orthdoctor.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.AddFilingPatientActivity;
import com.daldanor.orthdoctor.ui.AddPatientActivity;
import com.daldanor.orthdoctor.ui.PatientListView;
import com.daldanor.orthdoctor.ui.PatientShareListView;
import com.daldanor.orthdoctor.ui.SearchActivity;
import com.daldanor.orthdoctor.ui.ToolsView;
import com.daldanor.orthdoctor.ui.WeixinInfoActivity;
import com.daldanor.orthdoctor.ui.TouchGalleryActivity;
import com.daldanor.orthdoctor.ui.customview.imgselector.ImgSelectorActivity;
import com.daldanor.orthdoctor.ui.DiagnosisActivity;
import com.daldanor.orthdoctor.ui.EmrEditActivity;
import com.daldanor.orthdoctor.ui.PatientDetailActivity;
import com.daldanor.orthdoctor.util.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Patients and records (jobs 5 and 6), each from the start, through the screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    /**
     * Fresh per test, like index, which is the tab host of the registered doctor.
     */
    private StubServer server;
    private Activity index;
    /**
     * Appended to each scan's mobile, so the first scan sends 13700137000 and the second
     * 13700137001; the info test looks for the first.
     */
    private int scans;

    @Before
    public void start() {
        server = Launcher.startServer();
        index = TabsTest.registerAndOpenTabs(server, "13900139100");
        click(index, R.id.patient); // a new doctor starts on the profile form; the list's first load ends
        // The list's first load has to end before a test pulls or counts rows.
        waitFor(() -> !((SwipeRefreshLayout) index.findViewById(R.id.swipe)).isRefreshing());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The activity started last, built and kept under its controller (to pause and resume it). */
    static ActivityController<? extends Activity> open(Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so consecutive calls take consecutive
        // starts; the class is checked before building.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The controller is returned, not the activity, so callers such as addPatient can pause
        // and resume it.
        return Robolectric.buildActivity(expected, next).setup().visible();
    }

    /** A patient scans the doctor's QR code (the stand-in's page): the server makes a record without a diagnosis. */
    private void scan(String nickname) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/qr/" + Preferences.getUserId(index)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Each scan carries a distinct mobile from the scans counter; the info test reads the
            // first one back.
            out.write(("nickname=" + nickname + "&sex=2&mobile=1370013700" + scans++).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response makes the request complete before scan returns, so a following pull
        // sees the new record.
        c.getInputStream().readAllBytes();
    }

    /** The stand-in server's answer to a GET, as text. */
    private String get(String path) {
        // Wraps IOException as unchecked so get can be used inside waitFor lambdas.
        try {
            return new String(new URL(server.url() + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Takes name and value pairs; only values are URL-encoded. For example, get("/a", "x", "1",
     * "y", "b c") requests /a?x=1&y=b+c.
     */
    private String get(String path, String... params) {
        StringBuilder query = new StringBuilder(path);
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(java.net.URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return get(query.toString());
    }

    private static String number(String json, String key) {
        // Matches the first "key": followed by digits, quoted or not, so "uid":"123" and
        // "emrId":45 give 123 and 45. On a miss the assertion fails with the whole JSON as its
        // message.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\":\"?(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** Pulls the list down, as a finger does, once the load before has ended; waits for the server's list. */
    private static void pull(Activity activity) {
        // The refresh listener is the private mListener, read by reflection; it is null until the
        // screen sets it. Waiting for the earlier load to end makes the pull start a new load
        // rather than land inside the old one.
        waitFor(() -> field(activity.findViewById(R.id.swipe), "mListener") != null && !Preferences.isNeedRequestEmrs(activity));
        // Calls onRefresh directly, as the swipe gesture would.
        reloaded(activity, () -> ((SwipeRefreshLayout.OnRefreshListener) field(activity.findViewById(R.id.swipe), "mListener")).onRefresh());
    }

    /** Takes the step, then waits until the list shows rows loaded after the server's list came in (the rows before may be stale). */
    private static void reloaded(Activity activity, Runnable step) {
        // An array, so the anonymous observer can set a flag the wait reads.
        boolean[] bound = {false};
        android.database.DataSetObserver observer = new android.database.DataSetObserver() {
            @Override public void onChanged() {
                // Records a change only while no request is pending, so rows bound before the
                // server's list arrived do not count; once set, |= keeps it.
                bound[0] |= !Preferences.isNeedRequestEmrs(activity);
            }
        };
        waitFor(() -> list(activity).getAdapter() != null);
        // Registered before the step runs, so a change caused by the step cannot be missed.
        list(activity).getAdapter().registerDataSetObserver(observer);
        step.run();
        waitFor(() -> bound[0] && !Preferences.isNeedRequestEmrs(activity));
        // Unregistered afterwards, so observers do not pile up on the adapter across calls.
        list(activity).getAdapter().unregisterDataSetObserver(observer);
    }

    private static Object field(Object owner, String name) {
        try {
            // Looks the field up on SwipeRefreshLayout itself, so it works for any instance of it
            // or a subclass.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The activity comes back to the front, as when the screen it started closes. */
    static void back(Activity activity) {
        android.app.Instrumentation instrumentation = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        // Pausing then resuming through Instrumentation runs the activity's onPause and onResume,
        // as when a screen it started closes.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.patient_list);
    }

    private static void clickItem(ListView list, int position) {
        // Passes the child at that index as the clicked view; the index matches the position only
        // while the list is not scrolled.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** Picks the first diagnosis of the first body part in the picker (resource.db), and completes. */
    private static void pickDiagnosis(Activity picker) {
        pickDiagnosis(picker, 0);
    }

    private static void pickDiagnosis(Activity picker, int part) {
        ListView diagnoses = (ListView) picker.findViewById(R.id.diagnosis_list);
        // The first click picks the body part; the wait gives queued UI work a turn before the
        // diagnosis at index 0 is clicked.
        clickItem(diagnoses, part);
        Launcher.waitFor(() -> true);
        clickItem(diagnoses, 0);
        // Completing through the menu item finishes the picker, which the next line waits for.
        shadowOf(picker).clickMenuItem(R.id.complete_menu);
        waitFor(picker::isFinishing);
    }

    /** Scan, pull the list, open the unfinished record, name it, pick a diagnosis, follow: the detail opens. */
    private ActivityController<? extends Activity> addPatient(String name) throws Exception {
        scan("weixin");
        pull(index);
        // The scanned record is the row opened next; being unfinished, it opens AddPatientActivity
        // rather than the detail.
        waitFor(() -> list(index).getAdapter() != null && list(index).getAdapter().getCount() > 0);
        clickItem(list(index), 0);
        ActivityController<? extends Activity> add = open(AddPatientActivity.class);
        type(add.get(), R.id.realname, name);
        click(add.get(), R.id.diagnosis);
        pickDiagnosis(open(DiagnosisActivity.class).get());
        // Pause and resume let the add screen take up the picked diagnosis, as on return from the
        // picker.
        add.pause().resume();
        // The attention button saves the patient and finishes the screen.
        click(add.get(), R.id.attention);
        waitFor(add.get()::isFinishing);
        // Brings the list back to the front and waits for a reload bound after the server's list
        // came in.
        reloaded(index, () -> back(index));
        // Row 0's diagnosis text is filled only once the reloaded rows reflect the save.
        waitFor(() -> ((TextView) list(index).getChildAt(0).findViewById(R.id.patient_diagnosis)).getText().length() > 0);
        return add;
    }

    @Test
    public void aScannedPatientIsNamedGivenADiagnosisFromResourceDbAndShowsInTheListAndDetail() throws Exception {
        addPatient("张三");
        View row = list(index).getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.patient_nickname)).getText().toString());
        // The first diagnosis of the first part in resource.db, as picked by pickDiagnosis.
        assertEquals("脊柱侧凸", ((TextView) row.findViewById(R.id.patient_diagnosis)).getText().toString());
        clickItem(list(index), 0);
        Activity detail = open(PatientDetailActivity.class).get();
        waitFor(() -> "脊柱侧凸".equals(((TextView) detail.findViewById(R.id.diagnosis)).getText().toString()));
        assertEquals("张三", ((TextView) detail.findViewById(R.id.patient_nickname)).getText().toString());
    }

    @Test
    public void searchFromTheListsMenuFindsThePatientByName() throws Exception {
        addPatient("李四");
        shadowOf(index).clickMenuItem(R.id.search_menu);
        Activity search = open(SearchActivity.class).get();
        type(search, R.id.search_key_et, "李");
        ListView results = (ListView) search.findViewById(R.id.search_result);
        // Typing one character already narrows the results to the one patient.
        assertEquals(1, results.getAdapter().getCount());
        clickItem(results, 0);
        assertEquals(PatientDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anArchivedPatientIsAddedFromTheArchivedListWithAFirstVisit() throws Exception {
        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);
        click(index, R.id.filing_patient);
        waitFor(() -> screen(index) instanceof PatientListView);
        shadowOf(index).clickMenuItem(R.id.add_menu);
        ActivityController<? extends Activity> add = open(AddFilingPatientActivity.class);
        type(add.get(), R.id.realname, "王五");
        type(add.get(), R.id.emr_number, "A-7");
        click(add.get(), R.id.diagnosis);
        pickDiagnosis(open(DiagnosisActivity.class).get());
        add.pause().resume();
        // Adding finishes this screen and starts EmrEditActivity for the first visit, whose title
        // is checked next.
        click(add.get(), R.id.btn_add);
        waitFor(add.get()::isFinishing);
        Activity visit = open(EmrEditActivity.class).get();
        assertEquals("添加归档患者", ((android.support.v7.widget.Toolbar) visit.findViewById(R.id.toolbar)).getTitle().toString());
        back(index);
        // Only the archived patient is in this list, since no one was scanned.
        waitFor(() -> list(index).getAdapter() != null && list(index).getAdapter().getCount() == 1);
        View row = list(index).getChildAt(0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.patient_nickname)).getText().toString());
        assertEquals("脊柱侧凸", ((TextView) row.findViewById(R.id.patient_diagnosis)).getText().toString());
    }

    /** The detail of the first patient in the list. */
    private ActivityController<? extends Activity> openDetail() {
        waitFor(() -> list(index).getAdapter() != null && list(index).getAdapter().getCount() > 0);
        clickItem(list(index), 0);
        ActivityController<? extends Activity> detail = open(PatientDetailActivity.class);
        // Non-empty diagnosis text is taken as the sign that the detail has loaded.
        waitFor(() -> ((TextView) detail.get().findViewById(R.id.diagnosis)).getText().length() > 0);
        return detail;
    }

    @Test
    public void aVisitWithTextAndAPickedImageIsSavedShownFullScreenAndSyncedToTheServer() throws Exception {
        addPatient("赵六");
        Activity detail = openDetail().get();
        click(detail, R.id.add_emrcourse);
        // Peeked so the same intent can match the result handed back at 880; open then consumes
        // it.
        Intent editIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity edit = open(EmrEditActivity.class).get();
        type(edit, R.id.descr, "右膝疼痛两周");
        click(edit, R.id.x_ray);
        // Consumes the picker request; the photo comes back as a "paths" list in the result.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImgSelectorActivity.class.getName(), picker.getComponent().getClassName());
        java.io.File photo = new java.io.File(edit.getCacheDir(), "knee.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("paths", new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
        android.widget.AdapterView<?> images = (android.widget.AdapterView<?>) edit.findViewById(R.id.images);
        waitFor(() -> images.getAdapter().getCount() == 1);
        click(edit, R.id.save);
        waitFor(edit::isFinishing);
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        ListView courses = (ListView) detail.findViewById(R.id.list);
        // Three rows; the new visit is expected at position 1.
        waitFor(() -> courses.getAdapter().getCount() == 3);
        View row = courses.getAdapter().getView(1, null, courses);
        assertEquals("右膝疼痛两周", ((TextView) row.findViewById(R.id.descr)).getText().toString());
        android.widget.AdapterView<?> rowImages = (android.widget.AdapterView<?>) row.findViewById(R.id.images);
        rowImages.performItemClick(null, 0, 0);
        Activity gallery = open(TouchGalleryActivity.class).get();
        // One image, so the gallery title counter reads 1/1.
        assertEquals("X光片 1/1", ((TextView) gallery.findViewById(R.id.action_bar_title)).getText().toString());

        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);
        click(index, R.id.sync);
        // Clicking sync only records a started service intent.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // As on a device, the service runs only when the manifest declares it.
        String declared = index.getPackageManager().resolveService(sync, 0).serviceInfo.name;
        // Builds the declared service class and runs one start command, which pushes the visit to
        // the server.
        Robolectric.buildService(Class.forName(declared).asSubclass(android.app.Service.class), sync).create().startCommand(0, 1);
        // (?s) lets the dot span newlines; the record must hold the description, then a /file/
        // path, then the image label, in that order.
        waitFor(() -> get("/emrCourse/courseList.do?emrId=" + detail.getIntent().getLongExtra("emrId", 0)).matches("(?s).*右膝疼痛两周.*/file/.*X光片.*"));
    }

    /** Taps a view in the dialog shown last, once it is drawn (a tap before that loses ButterKnife's debounce reset). */
    private static void tap(int id) {
        Launcher.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Launcher.waitFor(() -> true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailEditsNumberRemarkNameDiagnosisAndAttentionOnTheServer() throws Exception {
        addPatient("孙七");
        Activity detail = openDetail().get();
        long emrId = detail.getIntent().getLongExtra("emrId", 0);
        // The number is edited in a dialog; its text is set directly, and tap saves it once the
        // dialog is drawn.
        click(detail, R.id.emr_number_item);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.emr_number)).setText("N-42");
        tap(R.id.btn_save);
        waitFor(() -> "N-42".equals(text(detail, R.id.emr_number)));
        click(detail, R.id.emr_remark_item);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.emr_remark)).setText("术后复查");
        tap(R.id.btn_save);
        waitFor(() -> "术后复查".equals(text(detail, R.id.remark)));
        // Editing the name happens on the detail screen itself, saved with its own button.
        click(detail, R.id.emr_edit);
        type(detail, R.id.name, "孙小七");
        click(detail, R.id.btn_save);
        waitFor(() -> "孙小七".equals(text(detail, R.id.patient_nickname)));
        click(detail, R.id.diagnosis_item);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity picker = open(DiagnosisActivity.class).get();
        ListView diagnoses = (ListView) picker.findViewById(R.id.diagnosis_list);
        // Part 1 then its item 1, then back, then pickDiagnosis on part 1, which adds item 0 and
        // completes.
        clickItem(diagnoses, 1);
        Launcher.waitFor(() -> true);
        clickItem(diagnoses, 1);
        picker.onBackPressed();
        pickDiagnosis(picker, 1);
        // The result carries no data, so the detail has to reload the diagnosis itself. The
        // expected text has two comma-joined names, so the pick from before the back press is
        // kept.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, null);
        waitFor(() -> "股骨头坏死,发育性髋关节发育不良".equals(text(detail, R.id.diagnosis)));
        reloaded(index, () -> back(index));
        filter(R.id.filter_part, "脊柱"); // the part follows the new diagnosis
        // No row is left under that part filter, since the record's part moved with its diagnosis.
        assertEquals(0, shown());
        click(detail, R.id.star);
        // The star is only checked on the server, by polling the record until its attention field
        // reads 71.
        waitFor(() -> get("/patient/medicalRecord.do?emrId=" + emrId).contains("\"attention\":71"));
        String emr = get("/patient/medicalRecord.do?emrId=" + emrId);
        assertTrue(emr, emr.contains("\"emrNo\":\"N-42\"") && emr.contains("术后复查") && emr.contains("孙小七"));
    }

    @Test
    public void aLongPressDeletesThePatientHereAndOnTheServer() throws Exception {
        addPatient("周八");
        // Passes the row's view along with position 0, as a real long press would.
        list(index).getOnItemLongClickListener().onItemLongClick(list(index), list(index).getChildAt(0), 0, 0);
        tap(R.id.tv_remove);
        tap(R.id.btn_yes);
        waitFor(() -> list(index).getAdapter().getCount() == 0);
        // The server's patient list for this doctor must be empty afterwards, not just the local
        // list.
        assertTrue(get("/patient/list.do?doctorId=" + Preferences.getUserId(index)).contains("\"data\":[]"));
    }

    @Test
    public void thePatientsOwnInfoOpensFromTheDetail() throws Exception {
        addPatient("吴九");
        Activity detail = openDetail().get();
        click(detail, R.id.weixin_info);
        Activity info = open(WeixinInfoActivity.class).get();
        // Polls the whole view tree for the first scan's mobile, since the info loads
        // asynchronously.
        waitFor(() -> dump(info.getWindow().getDecorView()).contains("13700137000"));
        assertTrue(dump(info.getWindow().getDecorView()).contains("\"女\""));
    }

    @Test
    public void aRecordAColleagueSharedShowsUnderToolsAndOpensReadOnly() throws Exception {
        get("/verificationCode/getCode.do", "mobile", "13900139200");
        // The colleague is registered over HTTP with the SMS code the server recorded.
        String colleague = number(get("/user/register.do", "mobile", "13900139200", "username", "lihua", "password", "secret1",
                "code", server.smsCode("13900139200")), "uid");
        // The colleague archives a patient with one part and one diagnosis, then shares that
        // record with this doctor.
        String emrId = number(get("/patient/addfiling.do", "doctorId", colleague, "realname", "郑十",
                "advs", "[{\"id\":2,\"name\":\"髋部\",\"pos\":[{\"id\":201,\"name\":\"发育性髋关节发育不良\"}]}]"), "emrId");
        get("/share/add.do", "sendUid", colleague, "emrId", emrId, "receiveUids", Preferences.getUserId(index));
        click(index, R.id.tool);
        waitFor(() -> screen(index) instanceof ToolsView);
        click(index, R.id.shared_emr);
        // Waits both for the shared-records screen and for its one row.
        waitFor(() -> screen(index) instanceof PatientShareListView && list(index).getAdapter() != null && list(index).getAdapter().getCount() == 1);
        assertEquals("郑十", ((TextView) list(index).getChildAt(0).findViewById(R.id.patient_nickname)).getText().toString());
        clickItem(list(index), 0);
        Activity detail = open(PatientDetailActivity.class).get();
        waitFor(() -> "发育性髋关节发育不良".equals(text(detail, R.id.diagnosis)));
        // A shared record opens read-only: the add-visit button and the patient menu are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.add_emrcourse).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.patient_menu).getVisibility());
    }

    /** Taps a filter button of the list and, when given, an option in the grid it drops down. */
    private void filter(int button, String option) {
        click(index, button);
        // With no option the tap is a second tap on the button, which lets that filter go.
        if (option == null) return;
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.GridView grid = (android.widget.GridView) popup.getContentView();
        // Finds the option by comparing it with each grid item's string.
        int at = java.util.Collections.list(java.util.Collections.enumeration(java.util.stream.IntStream.range(0, grid.getAdapter().getCount())
                .mapToObj(i -> grid.getAdapter().getItem(i).toString()).toList())).indexOf(option);
        grid.performItemClick(null, at, at);
        Launcher.waitFor(() -> true);
    }

    private int shown() {
        // Counts the adapter's rows, that is, what the current filters leave.
        return list(index).getAdapter().getCount();
    }

    @Test
    public void theListFiltersByDiagnosisStatusAndAgeAndLetGoOnASecondTap() throws Exception {
        addPatient("钱一");
        scan("unnamed");
        pull(index);
        // Two rows: the named patient from addPatient and the new unnamed scan.
        waitFor(() -> shown() == 2);
        filter(R.id.filter_diag, "脊柱侧凸");
        assertEquals(1, shown());
        // An active filter shows its button text in red.
        assertEquals(android.graphics.Color.RED, ((TextView) index.findViewById(R.id.filter_diag)).getCurrentTextColor());
        filter(R.id.filter_diag, null);
        assertEquals(2, shown());
        filter(R.id.filter_status, "长期随诊");
        assertEquals(1, shown());
        // Age narrows the status result further, here to nothing.
        filter(R.id.filter_age, "0-6个月");
        assertEquals(0, shown());
        filter(R.id.filter_status, null);
        filter(R.id.filter_age, null);
        // Releasing both remaining filters brings back both patients.
        assertEquals(2, shown());
    }

    /**
     * Ages are months held as strings on a bare EMR that is never stored; the filter is given the
     * group's label.
     */
    private static boolean inAgeGroup(String group, String month) {
        com.daldanor.orthdoctor.bean.greendao.EMR emr = new com.daldanor.orthdoctor.bean.greendao.EMR();
        emr.setMonth(month);
        com.daldanor.orthdoctor.util.AgeGroupFilter filter = new com.daldanor.orthdoctor.util.AgeGroupFilter();
        filter.setValue(group);
        return filter.matches(emr);
    }

    /** The age groups' bounds: the upper one belongs to the group; an unknown age is in none. */
    @Test
    public void ageGroupsHoldTheirUpperBoundAndNoUnknownAge() {
        // 6 months is the upper bound of the first group, and 7 falls in the next group.
        assertTrue(inAgeGroup("0-6个月", "0") && inAgeGroup("0-6个月", "6") && inAgeGroup("6-12个月", "7"));
        // 168 months is 14 years, so it is in the 2-14 group. 169 falls in 14-50, and 601 is just
        // past 600, or 50 years.
        assertTrue(inAgeGroup("2-14岁", "168") && inAgeGroup("14-50岁", "169") && inAgeGroup("50岁以上", "601"));
        // A negative or missing age matches no group.
        assertTrue(!inAgeGroup("14-50岁", "168") && !inAgeGroup("0-6个月", "-1") && !inAgeGroup("0-6个月", null));
    }
}
