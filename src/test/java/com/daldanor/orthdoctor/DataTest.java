/*
 * Checks the local databases under Robolectric. One test covers the resource database, which a
 * start fills from the stub server and a second start leaves as it is. The other covers the join
 * and delete rules of the info database's Friend, Adv and EmrImage tables. Each check opens its
 * database directly through the generated DevOpenHelper and a greenDAO session.
 */
package com.daldanor.orthdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.daldanor.orthdoctor.bean.greendao.Adv;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.FriendDao;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.bean.resourcedao.District;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoSession;
import com.daldanor.orthdoctor.server.StubServer;
import com.daldanor.orthdoctor.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Opens a new session on each call, so a later read goes to the database and not to an object
     * an earlier session still holds.
     */
    private ResourceDaoSession resources() {
        return new ResourceDaoMaster(new ResourceDaoMaster.DevOpenHelper(app, "resource.db", null)
                .getWritableDatabase()).newSession();
    }

    /** The sync's last step stores the upgrade entry's version name. */
    private void startAndSync() {
        // Clearing the stored version first makes the wait end only on this start's sync, not on a
        // value left by an earlier one.
        Preferences.setLastApkVersionName(app, "");
        Launcher.start();
        Launcher.waitFor(() -> !Preferences.getLastApkVersionName(app).isEmpty());
    }

    @Test
    public void aFreshStartFillsResourceDbAndASecondStartKeepsIt() {
        StubServer server = Launcher.startServer();
        try {
            startAndSync();
            ResourceDaoSession db = resources();
            // Each resource table must hold more than one row after the first sync.
            assertTrue(db.getDistrictDao().count() > 1);
            assertTrue(db.getHospitalDao().count() > 1);
            assertTrue(db.getPositionDao().count() > 1);
            assertTrue(db.getSkillDao().count() > 1);
            assertTrue(db.getOccupationDao().count() > 1);
            assertTrue(db.getHealthTipDao().count() > 1);
            assertTrue(db.getVisitFormDao().count() > 1);

            // Nothing new on the server: the versions match, so a local row stays as it is.
            District district = db.getDistrictDao().loadAll().get(0);
            district.setName("本地");
            db.getDistrictDao().update(district);
            startAndSync();
            // A fresh session loads the row by its local id, so the edited name must have survived
            // the second sync.
            assertEquals("本地", resources().getDistrictDao().load(district.getLocalId()).getName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void friendRulesAndJoins() {
        DaoSession db = new DaoMaster(new DaoMaster.DevOpenHelper(app, "info.db", null).getWritableDatabase()).newSession();
        FriendDao friends = db.getFriendDao();
        User user = new User(100L);
        user.setUsername("zhangsan");
        db.getUserDao().insert(user);
        // Each pair is a doctor id and a uid: (1,100), (1,101) and (2,100); only uid 100 has a
        // User row.
        for (long[] row : new long[][]{{1, 100}, {1, 101}, {2, 100}}) {
            Friend friend = new Friend();
            friend.setDoctorId(row[0]);
            friend.setUid(row[1]);
            friends.insert(friend);
        }
        assertEquals("zhangsan", friends.getFriend(1, 100).getUser().getUsername());
        // No row pairs doctor 2 with uid 101, so the lookup gives null.
        assertNull(friends.getFriend(2, 101));
        friends.deleteFriend(1, 100);
        assertNull(friends.getFriend(1, 100));
        // Deleting (1,100) keeps doctor 2's row with the same uid.
        assertEquals(Long.valueOf(100), friends.getFriend(2, 100).getUid());
        friends.deleteAll(1);
        // deleteAll(1) takes doctor 1's last row, (1,101): three rows less two leaves one.
        assertEquals(1, friends.count());

        Doctor doctor = new Doctor();
        long doctorId = db.getDoctorDao().insert(doctor);
        db.getAdvDao().insert(new Adv(null, 41, "康复医学", doctorId));
        // This Adv points at doctor id 999, which no inserted doctor has, so the doctor's list
        // holds only the first Adv.
        db.getAdvDao().insert(new Adv(null, 42, "脊柱外科", 999L));
        assertEquals(1, db.getDoctorDao().load(doctorId).getAdvs().size());

        EmrCourse course = new EmrCourse();
        long courseId = db.getEmrCourseDao().insert(course);
        // Two images belong to the course and one to the next id, so the course's list has two.
        for (long owner : new long[]{courseId, courseId, courseId + 1}) {
            EmrImage image = new EmrImage();
            image.setEc_localId(owner);
            db.getEmrImageDao().insert(image);
        }
        assertEquals(2, db.getEmrCourseDao().load(courseId).getEmrImages().size());
    }
}
