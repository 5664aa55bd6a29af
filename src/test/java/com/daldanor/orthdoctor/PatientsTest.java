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
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.ui.AddPatientActivity;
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
    private StubServer server;
    private Activity index;

    @Before
    public void start() {
        server = Launcher.startServer();
        index = TabsTest.registerAndOpenTabs(server, "13900139100");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The activity started last, built and kept under its controller (to pause and resume it). */
    static ActivityController<? extends Activity> open(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().visible();
    }

    /** A patient scans the doctor's QR code (the stand-in's page): the server makes a record without a diagnosis. */
    private void scan(String nickname) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/qr/" + Preferences.getUserId(index)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("nickname=" + nickname + "&sex=2").getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    /** Pulls the list down, as a finger does: the list's refresh listener runs. */
    private static void pull(Activity activity) throws Exception {
        waitFor(() -> field(activity.findViewById(R.id.swipe), "mListener") != null);
        ((SwipeRefreshLayout.OnRefreshListener) field(activity.findViewById(R.id.swipe), "mListener")).onRefresh();
    }

    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity comes back to the front, as when the screen it started closes. */
    static void back(Activity activity) {
        android.app.Instrumentation instrumentation = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.patient_list);
    }

    private static void clickItem(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** Picks the first diagnosis of the first body part in the picker (resource.db), and completes. */
    private static void pickDiagnosis(Activity picker) {
        ListView diagnoses = (ListView) picker.findViewById(R.id.diagnosis_list);
        clickItem(diagnoses, 0);
        Launcher.waitFor(() -> true);
        clickItem(diagnoses, 0);
        shadowOf(picker).clickMenuItem(R.id.complete_menu);
        assertTrue(picker.isFinishing());
    }

    /** Scan, pull the list, open the unfinished record, name it, pick a diagnosis, follow: the detail opens. */
    private ActivityController<? extends Activity> addPatient(String name) throws Exception {
        scan("weixin");
        pull(index);
        waitFor(() -> list(index).getAdapter() != null && list(index).getAdapter().getCount() > 0);
        clickItem(list(index), 0);
        ActivityController<? extends Activity> add = open(AddPatientActivity.class);
        type(add.get(), R.id.realname, name);
        click(add.get(), R.id.diagnosis);
        pickDiagnosis(open(DiagnosisActivity.class).get());
        add.pause().resume();
        click(add.get(), R.id.attention);
        waitFor(add.get()::isFinishing);
        back(index);
        return add;
    }

    @Test
    public void aScannedPatientIsNamedGivenADiagnosisFromResourceDbAndShowsInTheListAndDetail() throws Exception {
        addPatient("张三");
        waitFor(() -> ((TextView) list(index).getChildAt(0).findViewById(R.id.patient_diagnosis)).getText().length() > 0);
        View row = list(index).getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.patient_nickname)).getText().toString());
        assertEquals("脊柱侧凸", ((TextView) row.findViewById(R.id.patient_diagnosis)).getText().toString());
        clickItem(list(index), 0);
        Activity detail = open(PatientDetailActivity.class).get();
        waitFor(() -> "脊柱侧凸".equals(((TextView) detail.findViewById(R.id.diagnosis)).getText().toString()));
        assertEquals("张三", ((TextView) detail.findViewById(R.id.patient_nickname)).getText().toString());
    }
}
