/*
 * Stores and syncs medical records (EMR), their course entries, the entries' images and records
 * shared with the doctor. It reads and writes greenDAO tables filtered by the signed-in doctor's
 * id from Preferences, and sends changes to the server through API.EMRApiHub. Asynchronous calls
 * wrap the caller's listener in small callback objects that receive this instance, and those
 * callbacks reach back through package-level helpers such as convertEmr, callInEmrTx and
 * decrementNoReadFor. hasEmr, isEmrSaved, hasCourses and isEmrShared make one blocking server call
 * per row and stop when SyncTask reports the sync as cancelled.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.api.EmrCourseResult;
import com.daldanor.orthdoctor.api.EmrImgResult;
import com.daldanor.orthdoctor.api.EmrResult;
import com.daldanor.orthdoctor.api.EmrsResult;
import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.DomainModule;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrCourseDao;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.bean.greendao.ShareEMRDao;
import com.daldanor.orthdoctor.bean.resourcedao.District;
import com.daldanor.orthdoctor.bean.resourcedao.DistrictDao;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.EmptyResultListener;
import com.daldanor.orthdoctor.interactors.callback.EmrActionListener;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListLoadListener;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListener;
import com.daldanor.orthdoctor.interactors.callback.EmrListListener;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadListener;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadedListener;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveCallback;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveListener;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;
import com.daldanor.orthdoctor.interactors.callback.ResultListener;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrActionListener;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrListListener;
import com.daldanor.orthdoctor.interactors.callback.SyncListener;
import com.daldanor.orthdoctor.sync.SyncTask;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.EmrComparator;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.PinyinConverter;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.util.ShareEmrTimeComparator;
import com.daldanor.orthdoctor.TaskExecutor;
import com.nostra13.universalimageloader.utils.StorageUtils;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

/**
 * Most queries add a doctor id condition, so rows written for other accounts in the same database
 * are not returned.
 */
public class PatientInteractorImpl implements EmrRepository {

    /**
     * These DAO fields are filled by the generated adapter during the constructor's injectObject
     * call, which is why they are package-visible and not private.
     */
    @Inject
    EmrCourseDao emrCourseDao;
    @Inject
    EmrImageDao emrImageDao;
    @Inject
    EMRDao emrDao;
    @Inject
    DoctorDao doctorDao;
    @Inject
    ShareEMRDao shareEmrDao;
    @Inject
    DaoMaster daoMaster;
    @Inject
    DaoSession daoSession;

    /**
     * Used as the prefix of the message thrown by requireListener.
     */
    String tag = PatientInteractorImpl.class.getSimpleName();

    App app;
    /**
     * Methods on apiHub that take a callback return at once; addEmrCourse, updateEmrCourse,
     * uploadImage and deleteEmrImg return their result directly and block.
     */
    API.EMRApiHub apiHub;

    public PatientInteractorImpl(App app, API.EMRApiHub apiHub) {
        // Injection runs before app and apiHub are assigned, so the injected DAOs must not depend
        // on those two fields.
        AppUtils.injectObject(app, this, new DomainModule());
        this.app = app;
        this.apiHub = apiHub;
    }

    // 将服务器返回的病历数据转换为本地EMR，并生成部位、诊断的拼音
    static EMR convertEmr(PatientInteractorImpl impl, EmrResult.Tmp tmp) {
        // Copies the server record field by field and builds pinyin versions of realname, remark,
        // every diagnosis and every position name, so the search methods can match either the
        // original text or its pinyin.
        PinyinConverter converter = new PinyinConverter();
        EMR emr = new EMR();
        emr.setId(tmp.id);
        emr.setDoctorId(tmp.doctorId);
        emr.setPatientId(tmp.patientId);
        emr.setRealname(tmp.realname);
        emr.setRealname_pinyin(converter.convertToPinyin(tmp.realname));
        emr.setEmrNo(tmp.emrNo);
        emr.setClinicId(tmp.clinicId);
        emr.setClinic(tmp.clinic);
        emr.setComplete(tmp.complete);
        emr.setSex(tmp.sex);
        emr.setCreateTime(tmp.createTime);
        emr.setUpdateTime(tmp.updateTime);
        emr.setTreatDate(tmp.treatDate);
        emr.setDeleteTime(tmp.deleteTime);
        emr.setAttention(tmp.attention);
        emr.setType(tmp.type);
        emr.setPosition(tmp.position);
        // position is a JSON list of positions, each holding a list of diagnoses. Example:
        // [{name:"A",pos:[{name:"x"},{name:"y"}]},{name:"B",pos:[]}] yields part "A,B" and
        // diagnosis "x,y".
        if (tmp.position != null) {
            Type type = new PositionListToken(impl).getType();
            List<EmrsResult.Pos> posList = new Gson().fromJson(tmp.position, type);
            StringBuilder parts = new StringBuilder();
            StringBuilder partsPinyin = new StringBuilder();
            StringBuilder diagnoses = new StringBuilder();
            StringBuilder diagnosesPinyin = new StringBuilder();
            // The diagnosis and pinyin builders are filled in the same order, so the i-th pinyin
            // item always belongs to the i-th name.
            for (EmrsResult.Pos pos : posList) {
                for (EmrsResult.Dia dia : pos.pos) {
                    diagnoses.append(dia.name).append(",");
                    diagnosesPinyin.append(converter.convertToPinyin(dia.name)).append(",");
                }
                parts.append(pos.name).append(",");
                partsPinyin.append(converter.convertToPinyin(pos.name)).append(",");
            }
            // The trailing comma is cut only when something was appended; when there are no
            // diagnoses, the diagnosis fields keep the value a new EMR has rather than becoming an
            // empty string.
            if (diagnoses.length() > 0) {
                String diagnosis = diagnoses.substring(0, diagnoses.length() - 1);
                String diagnosisPinyin = diagnosesPinyin.substring(0, diagnosesPinyin.length() - 1);
                emr.setDiagnosis(diagnosis);
                emr.setDiagnosis_pinyin(diagnosisPinyin);
            }
            if (parts.length() > 0) {
                String part = parts.substring(0, parts.length() - 1);
                String partPinyin = partsPinyin.substring(0, partsPinyin.length() - 1);
                emr.setPart(part);
                emr.setPart_pinyin(partPinyin);
            }
        }
        emr.setChance(tmp.chance);
        emr.setPassStatus(tmp.passStatus);
        emr.setDisplay(tmp.display);
        emr.setReaded(tmp.readed);
        emr.setNoRead(tmp.noRead);
        emr.setUsername(tmp.username);
        emr.setHeadImageBig(tmp.headImageBig);
        emr.setHeadImageSmall(tmp.headImageSmall);
        emr.setCityCode(tmp.cityCode);
        emr.setRemark(tmp.remark);
        // Remark pinyin is computed only for a non-empty remark; otherwise Remark_py stays unset.
        if (!TextUtils.isEmpty(tmp.remark)) {
            emr.setRemark_py(converter.convertToPinyin(tmp.remark));
        }
        emr.setMonth(tmp.month);
        return emr;
    }

    /**
     * Returns null, not an empty list, when the reply or its course list is missing; callInEmrTx
     * skips a null list, so that case leaves the stored courses untouched.
     */
    static List<EmrCourse> convertEmrCourses(PatientInteractorImpl impl, long emrId, EmrCourseResult.Tmp tmp) {
        if (tmp == null || tmp.courseList == null) {
            return null;
        }
        // Read once outside the loop; it limits the merged local images to the current doctor.
        long doctorId = impl.getDoctorId();
        List<EmrCourse> courses = new ArrayList<>();
        for (EmrCourseResult.Inner inner : tmp.courseList) {
            EmrCourse course = new EmrCourse();
            course.setEmrId(emrId);
            course.setId(inner.id);
            course.setCourseId(inner.courseId);
            course.setType(inner.type);
            course.setClinicId(inner.clinicId);
            course.setClinic(inner.clinic);
            course.setComplete(inner.complete);
            course.setIsRead(inner.isRead);
            course.setScore(inner.score);
            course.setUrl(inner.url);
            course.setSource(inner.source);
            course.setTime(inner.time);
            course.setDescr(inner.desc);
            course.setCreateTime(inner.createTime);
            List<EmrImage> images = new ArrayList<>();
            // Images from the server come first in each course's list, carrying their server id;
            // local images are added after them.
            for (EmrCourseResult.Img img : inner.emrCourseImageList) {
                EmrImage image = new EmrImage();
                image.setId(img.id);
                image.setImgUrl(img.imgUrl);
                image.setThumbUrl(img.thumbUrl);
                image.setType(img.typeDesc);
                images.add(image);
            }
            // 加入尚未上传的本地图片
            QueryBuilder<EmrImage> builder = impl.emrImageDao.queryBuilder();
            // Local images not yet uploaded have a null id but already carry this course's server
            // id (CId) and courseId, plus a local path. An IsDel of null or "no" means the image
            // is not marked for deletion. Merging them keeps photos that are waiting for upload
            // visible after the course is reloaded from the server.
            WhereCondition isDel = builder.or(EmrImageDao.Properties.IsDel.isNull(),
                    EmrImageDao.Properties.IsDel.eq("no"));
            builder.where(EmrImageDao.Properties.Id.isNull(), EmrImageDao.Properties.CId.eq(course.getId()),
                    EmrImageDao.Properties.CourseId.eq(course.getCourseId()),
                    EmrImageDao.Properties.LocalPath.isNotNull(), EmrImageDao.Properties.DoctorId.eq(doctorId), isDel);
            images.addAll(builder.list());
            course.setEmrImages(images);
            courses.add(course);
        }
        return courses;
    }

    /**
     * The server reply is passed to a no-op callback, so the local value is not rolled back if
     * this update fails.
     */
    private void syncComplete(long emrId, int complete) {
        apiHub.updateComplete(emrId, complete, new ServerResultNoOpCallback(this));
    }

    /**
     * Sends the new clinic and ignores the reply; callers have already written the clinic locally.
     */
    private void syncClinic(long emrId, int clinicId, String clinic) {
        apiHub.updateClinic(emrId, clinicId, clinic, new ServerResultIgnoreCallback(this));
    }

    /**
     * Runs EmrReplaceTask in one transaction on the EMR session. An exception thrown inside is
     * printed and swallowed, so the transaction is not committed but the caller is not told.
     */
    static void callInEmrTx(PatientInteractorImpl impl, long emrId, List list) {
        if (list != null) {
            DaoSession session = (DaoSession) impl.emrDao.getSession();
            try {
                session.callInTx(new EmrReplaceTask(impl, emrId, list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-level bridge so callback classes can reach the private decrementNoRead.
     */
    static void decrementNoReadFor(PatientInteractorImpl impl, EmrCourse course) {
        impl.decrementNoRead(course);
    }

    /**
     * Fails fast with a NullPointerException before any query or request is started.
     */
    private void requireListener(Object listener) {
        if (listener == null)
            throw new NullPointerException(tag + "\t listener is NULL!");
    }

    /**
     * Parses the stored user id; Long.valueOf throws NumberFormatException when the stored value
     * is not a number.
     */
    final long getDoctorId() {
        return Long.valueOf(Preferences.getUserId(app));
    }

    /**
     * 更新病历完成状态和来源信息
     * <h>若存在完成状态为10的病程记录，病历的完成状态更新为73，否则更新为72</h>
     * <h>若病历来源信息改变，则需要同步至服务器</h>
     */
    private void updateEmrFromCourse(EmrCourse course) {
        // Looks the record up by the course's own doctorId, so that field must be set first;
        // addEmrCourse sets it before calling.
        EMR emr = emrDao.queryBuilder()
                .where(EMRDao.Properties.DoctorId.eq(course.getDoctorId()), EMRDao.Properties.Id.eq(course.getEmrId()))
                .unique();
        if (emr == null)
            return;
        boolean finished = false;
        Integer complete = emr.getComplete();
        // Every stored course of the record is checked, including rows whose IsDel is set, unlike
        // the page-1 query in loadEmrCourses.
        List<EmrCourse> courseList = emrCourseDao.queryBuilder()
                .where(EmrCourseDao.Properties.DoctorId.eq(emr.getDoctorId()), EmrCourseDao.Properties.EmrId.eq(emr.getId()))
                .list();
        if (courseList != null && !courseList.isEmpty()) {
            for (EmrCourse ec : courseList) {
                if (ec.getComplete() != null && ec.getComplete() == 10) {
                    finished = true;
                    break;
                }
            }
        }
        // The server is updated only when the value actually changes, and a null complete stays
        // null and is not synced. Example: a record at 72 with one course at 10 becomes 73 and
        // sends 73; if it is already 73, nothing is sent.
        if (finished) {
            if (complete != null && complete != 73) {
                emr.setComplete(73);
                syncComplete(emr.getId(), 73);
            }
        } else {
            if (complete != null && complete != 72) {
                emr.setComplete(72);
                syncComplete(emr.getId(), 72);
            }
        }

        // The clinic change is synced only when an old name exists and differs ignoring case, but
        // the local clinic fields and updateTime are always overwritten.
        String oldName = emr.getClinic();
        if (oldName != null && !oldName.equalsIgnoreCase(course.getClinic())) {
            syncClinic(emr.getId(), course.getClinicId(), course.getClinic());
        }
        emr.setClinic(course.getClinic());
        // clinicId is stored on the record as a string, built from the course's numeric value.
        emr.setClinicId(course.getClinicId() + "");
        emr.setUpdateTime(System.currentTimeMillis());
        emrDao.update(emr);
    }

    /**
     * Same pattern as callInEmrTx, run on the shared-record session with ShareEmrReplaceTask;
     * failures are printed and not reported.
     */
    static void callInShareEmrTx(PatientInteractorImpl impl, long emrId, List list) {
        if (list != null) {
            DaoSession session = (DaoSession) impl.shareEmrDao.getSession();
            try {
                session.callInTx(new ShareEmrReplaceTask(impl, emrId, list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-level bridge so callback classes can reach the private revertEmrComplete.
     */
    static void revertEmrCompleteFor(PatientInteractorImpl impl, EmrCourse course) {
        impl.revertEmrComplete(course);
    }

    /**
     * 病程记录未读时，将其病历的noRead值减一
     */
    private void decrementNoRead(EmrCourse ec) {
        // A course whose isRead is null or 11 leaves the count alone; saveEmrCourse stores 11 on
        // new local courses, and deleteCourseRecord sets it after decrementing.
        Integer isRead = ec.getIsRead();
        if (isRead == null || isRead == 11) {
            return;
        }
        String doctorId = Preferences.getUserId(app);
        Long emrId = ec.getEmrId();
        EMR emr = emrDao.queryBuilder()
                .where(EMRDao.Properties.DoctorId.eq(doctorId), EMRDao.Properties.Id.eq(emrId))
                .unique();
        if (emr != null) {
            Integer noRead = emr.getNoRead();
            // The count is lowered by one and floored at zero. Example: 3 becomes 2, and 0 stays
            // 0. update() runs even when nothing changed and needs the entity to be attached to a
            // session, which the query result is.
            if (noRead != null && noRead != 0) {
                noRead = noRead - 1;
                emr.setNoRead(noRead >= 0 ? noRead : 0);
            }
            emr.update();
        }
    }

    /**
     * 删除病程记录后，若已无完成状态为10的病程记录，则将病历的完成状态设为72
     */
    private void revertEmrComplete(EmrCourse ec) {
        // Only a course with a non-null complete other than 9 can change the record. The remaining
        // courses are read again, so the course must already be deleted from the table, as
        // deleteEmrCourse's local branch does before calling this.
        Integer complete = ec.getComplete();
        if (complete == null || complete == 9) {
            return;
        }
        String doctorId = Preferences.getUserId(app);
        Long emrId = ec.getEmrId();
        List<EmrCourse> ecList = emrCourseDao.queryBuilder()
                .where(EmrCourseDao.Properties.DoctorId.eq(doctorId), EmrCourseDao.Properties.EmrId.eq(emrId))
                .list();
        // Here finished means no remaining course has complete 10. The record is then set to 72
        // and synced even if it already was 72, unlike updateEmrFromCourse, which syncs only on a
        // change.
        boolean finished = true;
        if (ecList != null && !ecList.isEmpty()) {
            for (EmrCourse e : ecList) {
                Integer cp = e.getComplete();
                if (cp != null && cp == 10) {
                    finished = false;
                    break;
                }
            }
        }
        if (finished) {
            EMR emr = emrDao.queryBuilder()
                    .where(EMRDao.Properties.DoctorId.eq(doctorId), EMRDao.Properties.Id.eq(emrId))
                    .unique();
            if (emr != null) {
                emr.setComplete(72);
                emrDao.update(emr);
                syncComplete(emr.getId(), 72);
            }
        }
    }

    /**
     * Removes any row with this doctor and id, then insertOrReplace, and returns the new row id.
     * The emr must carry an id, because getId is unboxed to long. An exception from the delete is
     * printed and the insert still runs.
     */
    @Override
    public final long insertEmr(EMR emr) {
        long doctorId = getDoctorId();
        long id = emr.getId();
        try {
            emrDao.delete(doctorId, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emrDao.insertOrReplace(emr);
    }

    /**
     * session.clear empties the identity cache, so the query builds fresh instances read from the
     * database instead of returning cached objects that may have been edited elsewhere. Returns
     * the first match, or null when there is none.
     */
    @Override
    public final EMR getEmr(long emrId) {
        long doctorId = getDoctorId();
        // 清除所有实体，防止查询的结果列表中的实例出现的引用
        DaoSession session = (DaoSession) emrDao.getSession();
        session.clear();
        List<EMR> result =
                emrDao.queryBuilder()
                        .where(EMRDao.Properties.Id.eq(emrId), EMRDao.Properties.DoctorId.eq(doctorId))
                        .list();
        if (result == null || result.isEmpty())
            return null;
        return result.get(0);
    }

    /**
     * Resolves a code against the District table of the separate resource.db, then its parent by
     * upid, and joins the names as "parent child". Example: parent "A" and child "B" give "A B";
     * no parent gives "B"; an empty child name gives "A " with a trailing space. A missing row or
     * any exception yields an empty string.
     */
    @Override
    public final String getEmrTypeName(int emrType) {
        String emrTypeName = "";
        try {
            ResourceDaoMaster.DevOpenHelper devHelper =
                    new ResourceDaoMaster.DevOpenHelper(app, "resource.db", null);
            ResourceDaoMaster master = new ResourceDaoMaster(devHelper.getReadableDatabase());
            DistrictDao districtDao = master.newSession().getDistrictDao();
            District district = districtDao.queryBuilder()
                    .where(DistrictDao.Properties.Id.eq(emrType))
                    .unique();
            if (district == null) {
                return emrTypeName;
            }
            String name = district.getName();
            District parent = districtDao.queryBuilder()
                    .where(DistrictDao.Properties.Id.eq(district.getUpid()))
                    .unique();
            String parentName = "";
            if (parent != null) {
                parentName = parent.getName();
            }
            parentName = TextUtils.isEmpty(parentName) ? "" : parentName + " ";
            emrTypeName = TextUtils.isEmpty(name) ? parentName : parentName + name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emrTypeName;
    }

    /**
     * SHARE_SCAN searches shared records received by this doctor and returns them in the EMR list
     * type. Other actions search the doctor's own records with a type filter: FILING allows 63
     * only, SHARE_PREVIEW allows 62 with realname and diagnosis present, and anything else allows
     * 62 or 63. The key is placed inside a LIKE pattern, so % and _ in it act as wildcards.
     */
    @Override
    public final List<EMR> searchByName(String key, EMRAction action) {
        List<EMR> emrs;
        if (action == EMRAction.SHARE_SCAN) {
            String doctorId = Preferences.getUserId(app);
            QueryBuilder<ShareEMR> shareer = shareEmrDao.queryBuilder();
            WhereCondition like1 = shareer.or(ShareEMRDao.Properties.Realname.like("%" + key + "%"),
                    ShareEMRDao.Properties.Realname_pinyin.like("%" + key + "%"));
            shareer.where(ShareEMRDao.Properties.ReceiveUid.eq(doctorId), like1);
            List<ShareEMR> list = shareer.list();
            // Sorting happens in memory after the query, using the comparator for the row kind.
            Collections.sort(list, new ShareEmrTimeComparator());
            emrs = new ArrayList<>(list);
        } else {
            String doctorId = Preferences.getUserId(app);
            QueryBuilder<EMR> builder = emrDao.queryBuilder();
            WhereCondition condition = null;
            if (action == EMRAction.FILING) {
                condition = EMRDao.Properties.Type.eq(63);
            } else if (action == EMRAction.SHARE_PREVIEW) {
                WhereCondition realnameCon = EMRDao.Properties.Realname.isNotNull();
                WhereCondition diagnosisCon = EMRDao.Properties.Diagnosis.isNotNull();
                WhereCondition typeCon = EMRDao.Properties.Type.eq(62);
                condition = builder.and(typeCon, builder.and(realnameCon, diagnosisCon));
            } else {
                WhereCondition typeCon = EMRDao.Properties.Type.eq(62);
                WhereCondition typeConFlag = EMRDao.Properties.Type.eq(63);
                condition = builder.or(typeCon, typeConFlag);
            }
            WhereCondition like1 = EMRDao.Properties.Realname.like("%" + key + "%");
            WhereCondition like4 = EMRDao.Properties.Realname_pinyin.like("%" + key + "%");
            WhereCondition orCondition = builder.or(like1, like4);
            builder.where(EMRDao.Properties.DoctorId.eq(doctorId), orCondition, condition);
            emrs = builder.list();
            Collections.sort(emrs, new EmrComparator());
        }
        return emrs;
    }

    /**
     * Deletes each file in the EMR image cache directory whose name is not the ending of some
     * EmrImage localPath, so files still referenced by the database survive. The lookup has no
     * doctor filter, so files referenced by any account are kept. unique() throws if several rows
     * end with the same name.
     */
    @Override
    public final void clearEmrs() {
        File emrCacheDir = StorageUtils.getOwnCacheDirectory(app, "orthdoctor/EMR");
        if (emrCacheDir == null || !emrCacheDir.exists()) {
            return;
        }
        // File.list returns null on an I/O error, which is treated like an empty directory.
        String[] picNames = emrCacheDir.list();
        if (picNames == null) {
            return;
        }
        for (String fName : picNames) {
            QueryBuilder<EmrImage> builder = emrImageDao.queryBuilder();
            EmrImage image = builder.where(EmrImageDao.Properties.LocalPath.like("%" + fName)).unique();
            // 放过本地EMR数据库中包含的图片文件
            if (image != null) {
                continue;
            }
            new File(emrCacheDir, fName).delete();
        }
    }

    /**
     * The attention value is applied locally only by the callback, after the server replies.
     */
    @Override
    public final void updateAttention(long emrId, int attention, ProgressListener listener) {
        requireListener(listener);
        apiHub.updateAttention(emrId, attention,
                new AttentionUpdateCallback(this, emrId, attention, listener));
    }

    /**
     * On page 1, locally stored courses that are not marked deleted are reported at once. Every
     * page then also asks the server, and the callback may report again. Courses are requested in
     * ascending order when opened from the record list and in descending order otherwise.
     */
    @Override
    public final void loadEmrCourses(long emrId, int page, boolean fromEmrList, EmrCourseListLoadListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();

        if (page == 1) {
            QueryBuilder<EmrCourse> builder = emrCourseDao.queryBuilder();
            WhereCondition isDelNull = EmrCourseDao.Properties.IsDel.isNull();
            WhereCondition isDelNo = EmrCourseDao.Properties.IsDel.eq("no");
            WhereCondition isDel = builder.or(isDelNull, isDelNo);

            WhereCondition doctorCon = EmrCourseDao.Properties.DoctorId.eq(doctorId);
            WhereCondition emrIdCon = EmrCourseDao.Properties.EmrId.eq(emrId);
            builder.where(doctorCon, emrIdCon, isDel);
            List<EmrCourse> ecList = builder.list();
            for (EmrCourse ec : ecList) {
                // 预先加载病程记录的图片
                ec.getEmrImages();
            }
            // This synchronous report happens before the server request is made, so the listener
            // may be called twice for page 1.
            listener.onEmrCoursesLoaded(ecList, fromEmrList);
        }
        // The page number, record id and fromEmrList flag are handed to the callback so it can
        // tell which request the reply belongs to.
        LoadEmrCoursesCallback callback = new LoadEmrCoursesCallback(this, page, listener, emrId, fromEmrList);
        if (fromEmrList) {
            apiHub.getEmrCourses(emrId, page, "ASC", callback);
        } else {
            apiHub.getEmrCourses(emrId, page, "DESC", callback);
        }
    }

    /**
     * A shared record already stored for this receiver is delivered synchronously and no request
     * is sent; otherwise EmrFetchCallback receives the server reply. session.clear forces the
     * local lookup to read fresh instances.
     */
    @Override
    public final void loadEmr(long emrId, EmrLoadedListener listener) {
        long doctorId = getDoctorId();
        // 清除所有实体，防止查询的结果列表中的实例出现的引用
        DaoSession session = (DaoSession) shareEmrDao.getSession();
        session.clear();
        List<ShareEMR> result =
                shareEmrDao.queryBuilder()
                        .where(ShareEMRDao.Properties.Id.eq(emrId), ShareEMRDao.Properties.ReceiveUid.eq(doctorId))
                        .list();
        if (result != null && !result.isEmpty()) {
            listener.onEmrLoaded(result.get(0));
            return;
        }
        apiHub.getEmr(emrId, new EmrFetchCallback(this, listener));
    }

    /**
     * Both the remark (advs) and the attention value travel in one request; the callback receives
     * both for the local update.
     */
    @Override
    public final void updateEmrInfo(long emrId, String advs, int attention, ProgressListener listener) {
        requireListener(listener);
        apiHub.updateEMRInfo(emrId, advs, attention,
                new UpdateEmrInfoCallback(this, emrId, advs, attention, listener));
    }

    /**
     * Creates a local course with no server id, using source 5, type 8 and isRead 11. time comes
     * from EmrUtils.currentDate and createTime is the current time in milliseconds, both stored as
     * strings. Any exception, including a bad stored user id, is reported through onError.
     */
    @Override
    public final void saveEmrCourse(long emrId, String descr, int clinicId, String clinic, int complete,
                                    List<EmrImage> eiList, ActionCallback callback) {
        requireListener(callback);
        try {
            long doctorId = getDoctorId();
            EmrCourse emrCourse = new EmrCourse();
            emrCourse.setDoctorId(doctorId);
            emrCourse.setEmrId(emrId);
            emrCourse.setDescr(descr);
            emrCourse.setClinicId(clinicId);
            emrCourse.setClinic(clinic);
            emrCourse.setComplete(complete);
            emrCourse.setTime("" + EmrUtils.currentDate());
            emrCourse.setCreateTime("" + System.currentTimeMillis());
            emrCourse.setSource(5);
            emrCourse.setType(8);
            emrCourse.setIsRead(11);
            // The generated local id is what links the images to this course until the sync later
            // gives it a server id.
            long ec_localId = emrCourseDao.insert(emrCourse);
            emrCourse.setLocalId(ec_localId);

            // eiList must not be null. Images whose file is missing or empty are skipped without
            // notice and are not linked to the course.
            for (EmrImage ei : eiList) {
                File photo = new File(ei.getLocalPath());
                if (photo.exists() && photo.length() > 0) {
                    ei.setEc_localId(ec_localId);
                    ei.setDoctorId(doctorId);
                    ei.setEmrId(emrId);
                    ei.setSource(5);

                    ei.setCreateTime(System.currentTimeMillis());
                    emrImageDao.insert(ei);
                }
            }
            EMR emr = emrDao.queryBuilder()
                    .where(EMRDao.Properties.DoctorId.eq(emrCourse.getDoctorId()),
                            EMRDao.Properties.Id.eq(emrCourse.getEmrId()))
                    .unique();
            // Only the move from 72 to 73, triggered by a course complete of 10, is applied here;
            // unlike updateEmrFromCourse, this path never moves a record back to 72.
            if (emr != null) {
                Integer ecomplete = emr.getComplete();
                Integer ccomplete = emrCourse.getComplete();
                if (ecomplete != null && ccomplete != null
                        && ecomplete == 72 && ccomplete == 10) {
                    emr.setComplete(73);
                    syncComplete(emr.getId(), 73);
                }
                // Same clinic rule as updateEmrFromCourse: sync only if an old name exists and
                // differs, but always overwrite locally.
                String oldName = emr.getClinic();
                if (oldName != null && !oldName.equalsIgnoreCase(emrCourse.getClinic())) {
                    syncClinic(emr.getId(), emrCourse.getClinicId(), emrCourse.getClinic());
                }
                emr.setClinic(emrCourse.getClinic());
                emr.setClinicId(emrCourse.getClinicId() + "");
                emr.setUpdateTime(System.currentTimeMillis());
                emrDao.update(emr);
            }
            // Success is reported after the local writes; the complete and clinic syncs above do
            // not wait for the server.
            callback.onSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("保存失败");
        }
    }

    @Override
    public final void shareEmr(long emrId, String receiveUids, ResultListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        apiHub.shareEMR(emrId, doctorId, receiveUids, "", new EmrIdRequestCallback(this, listener));
    }

    @Override
    public final void updateRemark(long emrId, String remark, ProgressListener listener) {
        requireListener(listener);
        apiHub.updateEMRRemark(emrId, remark, new UpdateRemarkCallback(this, emrId, remark, listener));
    }

    /**
     * The doctor id is taken from the Doctor row matching the stored user id, after refresh
     * reloads that row from the database, instead of being parsed from the preference. No
     * requireListener check is done here.
     */
    @Override
    public final void loadShareInfo(long emrId, String postion, SyncListener listener) {
        String docId = Preferences.getUserId(app);
        Doctor doctor = doctorDao.queryBuilder()
                .where(DoctorDao.Properties.Uid.eq(docId))
                .unique();
        doctorDao.refresh(doctor);
        long doctorId = doctor.getUid();
        apiHub.updatePosition(doctorId, emrId, postion, new EmrPositionCallback(this, emrId, postion, listener));
    }

    /**
     * Nothing is removed locally before the server replies; DeleteEmrCallback receives the record
     * and doctor id to finish the deletion.
     */
    @Override
    public final void deleteEmr(EMR emr, EmrActionListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        apiHub.removeEmr(doctorId, emr.getId(), new DeleteEmrCallback(this, listener, emr, doctorId));
    }

    /**
     * Builds the request map and the entity from the same values, then sends the request. Nothing
     * is written locally here, and the entity goes to EmrInsertCallback. An empty realname or
     * emrNo is left out of the request and does not overwrite the entity. type is forced to 62 and
     * complete to 72.
     */
    @Override
    public final void saveEmr(EMR emr, String realname, String emrNo, int clinicId, String clinic,
                              String remark, int attention, String month, EmrSaveListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();

        // A LinkedHashMap keeps the keys in insertion order when the request is built.
        Map<String, String> options = new LinkedHashMap<>();
        PinyinConverter converter = new PinyinConverter();
        if (!TextUtils.isEmpty(realname)) {
            String r_py = converter.convertToPinyin(realname);
            options.put("realname", realname);
            options.put("realname_pinyin", r_py);

            emr.setRealname(realname);
            emr.setRealname_pinyin(r_py);
        }
        if (!TextUtils.isEmpty(emrNo)) {
            options.put("emrNo", emrNo);

            emr.setEmrNo(emrNo);
        }
        options.put("id", emr.getId() + "");
        options.put("clinicId", clinicId + "");
        options.put("clinic", clinic);
        options.put("advs", remark);
        options.put("attention", attention + "");
        options.put("ageTime", month);

        emr.setClinicId(clinicId + "");
        emr.setClinic(clinic);
        // The remark is sent as advs, while for the entity it goes through
        // DBHelper.dealPosJsonStr.
        DBHelper.dealPosJsonStr(emr, remark);
        emr.setAttention(attention);
        options.put("type", "62");
        emr.setType(62);
        options.put("complete", "72");
        emr.setComplete(72);
        emr.setDoctorId(doctorId);

        apiHub.add(doctorId, options, new EmrInsertCallback(this, emr, listener));
    }

    /**
     * Marks a course as read. It lowers the record's unread count (floored at zero), stores isRead
     * 11 when the course has a local row, and notifies the server when the course has a server id.
     * The count is lowered whatever the course's current isRead, so calling this twice on one
     * course lowers it twice. A null course does nothing.
     */
    @Override
    public final void deleteCourseRecord(EmrCourse emrCourse) {
        if (emrCourse != null) {
            String doctorId = Preferences.getUserId(app);
            Long id = emrCourse.getId();
            Long emrId = emrCourse.getEmrId();
            EMR emr = emrDao.queryBuilder()
                    .where(EMRDao.Properties.DoctorId.eq(doctorId), EMRDao.Properties.Id.eq(emrId))
                    .unique();
            if (emr != null) {
                Integer noRead = emr.getNoRead();
                if (noRead != null && noRead != 0) {
                    noRead = noRead - 1;
                    emr.setNoRead(noRead >= 0 ? noRead : 0);
                }
                emr.update();
            }
            // Only courses with a local row can be updated in the course table; courses that exist
            // only on the server skip this step.
            if (emrCourse.getLocalId() != null) {
                emrCourse.setIsRead(11);
                emrCourseDao.update(emrCourse);
            }
            if (id != null) {
                apiHub.updateEmrCourseReaded(id, 11, new LogOnlyCallback(this));
            }
        }
    }

    /**
     * insertOrReplace overwrites any stored row with the same key. The course's server id,
     * courseId and source are copied to each image so hasCourses can later upload them. An image
     * with a local path is stored only if its file exists and is non-empty; an image without a
     * path is always stored. The record is then updated through updateEmrFromCourse. Errors go to
     * onError.
     */
    @Override
    public final void addEmrCourse(EmrCourse emrCourse, long emrId, String descr, int clinicId,
                                   String clinic, int complete, List<EmrImage> imList, EmrCourseListener listener) {
        try {
            long doctorId = getDoctorId();
            emrCourse.setDoctorId(doctorId);
            emrCourse.setClinicId(clinicId);
            emrCourse.setClinic(clinic);
            emrCourse.setDescr(descr);
            emrCourse.setComplete(complete);
            // source is read from the course as passed in and copied to every image.
            Integer source = emrCourse.getSource();
            long ec_localId = emrCourseDao.insertOrReplace(emrCourse);
            emrCourse.setLocalId(ec_localId);
            for (EmrImage ei : imList) {
                ei.setEc_localId(ec_localId);
                ei.setDoctorId(doctorId);
                ei.setEmrId(emrId);

                ei.setCId(emrCourse.getId());
                ei.setCourseId(emrCourse.getCourseId());

                ei.setSource(source);
                if (ei.getLocalPath() != null) {
                    ei.setCreateTime(System.currentTimeMillis());
                    File photo = new File(ei.getLocalPath());
                    if (photo.exists() && photo.length() > 0) {
                        emrImageDao.insertOrReplace(ei);
                    }
                } else {
                    emrImageDao.insertOrReplace(ei);
                }
            }
            // The whole imList is attached, including images whose file was missing and which were
            // not stored.
            emrCourse.setEmrImages(imList);
            updateEmrFromCourse(emrCourse);
            listener.onEmrCourseLoaded(emrCourse);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError("保存失败");
        }
    }

    /**
     * There are three cases. With no local row, only the server is asked. With a local row but a
     * null or zero server id, the deletion is purely local: the course row, the image rows and the
     * image files are removed, then the unread count and complete state are adjusted, and the
     * listener is not called. With both, the server is asked and the callback receives the local
     * id.
     */
    @Override
    public final void deleteEmrCourse(EmrCourse emrCourse, EmptyResultListener listener) {
        requireListener(listener);
        Long localId = emrCourse.getLocalId();
        Long id = emrCourse.getId();
        if (localId == null) {
            //远程请求，不关联本地数据库
            apiHub.deleteEmrCourse(id, new DeleteEmrCourseCallback(this, id, emrCourse, listener));
        } else {
            if (id == null || id == 0) {
                //本地数据库操作，不开启线程，阻塞删除可以
                emrCourseDao.deleteByKey(localId);
                // The image query runs after the course row is removed; the images are found by
                // the course's local id, which the deletion does not change.
                List<EmrImage> eiList = emrImageDao.queryBuilder()
                        .where(EmrImageDao.Properties.Ec_localId.eq(localId))
                        .list();
                if (eiList != null) {
                    for (EmrImage emrImage : eiList) {
                        File photo = new File(emrImage.getLocalPath());
                        if (photo.exists()) {
                            photo.delete();
                        }
                    }
                    emrImageDao.deleteInTx(eiList);
                }
                // These two run last so that revertEmrComplete reads the remaining courses without
                // the deleted one.
                decrementNoRead(emrCourse);
                revertEmrComplete(emrCourse);
            } else {
                apiHub.deleteEmrCourse(id, new DeleteEmrCourseWithImagesCallback(this, id, localId, emrCourse, listener));
            }
        }
    }

    /**
     * Only the share id is sent; the local share row is left to ShareEmrDeleteCallback.
     */
    @Override
    public final void deleteShare(ShareEMR shareEMR, ShareEmrActionListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();

        apiHub.removeShareEMR(shareEMR.getShare_id(), new ShareEmrDeleteCallback(this, shareEMR, listener));
    }

    /**
     * The local query runs on TaskExecutor and the listener receives the result from that task. No
     * requireListener check is done here.
     */
    @Override
    public final void loadEmrs(EmrListListener listener) {
        long doctorId = getDoctorId();
        EmrQueryTask task = new EmrQueryTask(this, doctorId, listener);
        TaskExecutor.getInstance().execute(task);
    }

    /**
     * Always asks the server; loadLocalShares is the local-only counterpart.
     */
    @Override
    public final void queryEmrs(ShareEmrListListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        apiHub.getShareList(doctorId, new ShareEmrListRequestCallback(this, doctorId, listener));
    }

    /**
     * Requests the doctor's record list with the fixed argument 76, the same one refreshEmrs uses.
     */
    @Override
    public final void loadEmrDetail(EmrSaveCallback listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        apiHub.getEmrList(doctorId, 76, new LatestEmrRequestCallback(this, doctorId, listener));
    }

    /**
     * Builds a new record of type 63 with clinic fixed to "长期随诊" and clinicId 2, complete 72, and
     * sex taken from gender as a string. It sends the record through addFiling. The unsaved entity
     * goes to EmrUpdateRequestCallback. Unlike saveEmr, the age value is sent under the key
     * "month" instead of "ageTime".
     */
    @Override
    public final void loadEmrPage(String patientName, int month, int gender, String emrNo,
                                  String remark, EmrLoadListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        EMR emr = new EMR();
        emr.setDoctorId(doctorId);
        Map<String, String> options = new LinkedHashMap<>();
        PinyinConverter converter = new PinyinConverter();
        options.put("clinic", "长期随诊");
        options.put("clinicId", "2");

        emr.setClinic("长期随诊");
        emr.setClinicId("2");

        if (!TextUtils.isEmpty(emrNo)) {
            options.put("emrNo", emrNo);
            emr.setEmrNo(emrNo);
        }
        if (!TextUtils.isEmpty(patientName)) {
            String r_py = converter.convertToPinyin(patientName);
            options.put("realname", patientName);
            options.put("realname_pinyin", r_py);

            emr.setRealname(patientName);
            emr.setRealname_pinyin(r_py);
        }
        options.put("complete", "72");
        options.put("type", "63");
        options.put("sex", gender + "");
        options.put("month", month + "");

        options.put("advs", remark);
        emr.setComplete(72);
        emr.setType(63);
        emr.setSex(String.valueOf(gender));

        DBHelper.dealPosJsonStr(emr, remark);

        apiHub.addFiling(doctorId, options, new EmrUpdateRequestCallback(this, doctorId, emr, listener));
    }

    /**
     * The server is asked only when Preferences says a request is due and forceRefresh is false.
     * Example: due and not forced goes to the server; due and forced, or not due, reads the local
     * database. The local path runs on a new Thread rather than on TaskExecutor.
     */
    @Override
    public final void refreshEmrs(boolean forceRefresh, EMRAction action, EmrListListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        if (Preferences.isNeedRequestEmrs(app) && !forceRefresh) {
            apiHub.getEmrList(doctorId, 76,
                    new LoadEmrsCallback(this, doctorId, action, listener));
        } else {
            QueryEmrsTask task = new QueryEmrsTask(this, action, doctorId, listener);
            new Thread(task).start();
        }
    }

    /**
     * unique() returns null when nothing matches and throws if the doctor has several records for
     * the same patient.
     */
    @Override
    public final EMR findEmr(long patientId) {
        long doctorId = getDoctorId();
        return emrDao.queryBuilder()
                .where(EMRDao.Properties.DoctorId.eq(doctorId), EMRDao.Properties.PatientId.eq(patientId))
                .unique();
    }

    /**
     * Same branches, type filters and sorting as searchByName, but matches the key against the
     * diagnosis text and its pinyin.
     */
    @Override
    public final List<EMR> searchByDiagnosis(String key, EMRAction action) {
        List<EMR> emrs;
        if (action == EMRAction.SHARE_SCAN) {
            String doctorId = Preferences.getUserId(app);
            QueryBuilder<ShareEMR> shareer = shareEmrDao.queryBuilder();
            WhereCondition like1 = shareer.or(ShareEMRDao.Properties.Diagnosis.like("%" + key + "%"),
                    ShareEMRDao.Properties.Diagnosis_pinyin.like("%" + key + "%"));
            shareer.where(ShareEMRDao.Properties.ReceiveUid.eq(doctorId), like1);
            List<ShareEMR> list = shareer.list();
            Collections.sort(list, new ShareEmrTimeComparator());
            emrs = new ArrayList<>(list);
        } else {
            String doctorId = Preferences.getUserId(app);
            QueryBuilder<EMR> builder = emrDao.queryBuilder();
            WhereCondition condition = null;
            if (action == EMRAction.FILING) {
                condition = EMRDao.Properties.Type.eq(63);
            } else if (action == EMRAction.SHARE_PREVIEW) {
                WhereCondition realnameCon = EMRDao.Properties.Realname.isNotNull();
                WhereCondition diagnosisCon = EMRDao.Properties.Diagnosis.isNotNull();
                WhereCondition typeCon = EMRDao.Properties.Type.eq(62);
                condition = builder.and(typeCon, builder.and(realnameCon, diagnosisCon));
            } else {
                WhereCondition typeCon = EMRDao.Properties.Type.eq(62);
                WhereCondition typeConFlag = EMRDao.Properties.Type.eq(63);
                condition = builder.or(typeCon, typeConFlag);
            }
            WhereCondition like2 = EMRDao.Properties.Diagnosis.like("%" + key + "%");
            WhereCondition like3 = EMRDao.Properties.Diagnosis_pinyin.like("%" + key + "%");
            WhereCondition orCondition = builder.or(like2, like3);
            builder.where(EMRDao.Properties.DoctorId.eq(doctorId), orCondition, condition);
            emrs = builder.list();
            Collections.sort(emrs, new EmrComparator());
        }
        return emrs;
    }

    /**
     * The new number is applied locally only by the callback, after the server replies.
     */
    @Override
    public final void updateEmrNo(long emrId, String emrNo, ProgressListener listener) {
        requireListener(listener);
        apiHub.updateEMRNumber(emrId, emrNo,
                new UpdateEmrNoCallback(this, emrId, emrNo, listener));
    }

    /**
     * Same field mapping as saveEmr, but here the entity is written locally with insertOrReplace
     * and the listener is told about success before the request is sent. The listener is not
     * passed to EmrMonthCallback, so a failure on the server never reaches it.
     */
    @Override
    public final void updateEmr(EMR emr, String realname, String emrNo, int clinicId, String clinic,
                                String remark, int attention, String month, EmrSaveListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();

        Map<String, String> options = new LinkedHashMap<>();
        PinyinConverter converter = new PinyinConverter();
        if (!TextUtils.isEmpty(realname)) {
            String r_py = converter.convertToPinyin(realname);
            options.put("realname", realname);
            options.put("realname_pinyin", r_py);

            emr.setRealname(realname);
            emr.setRealname_pinyin(r_py);
        }
        if (!TextUtils.isEmpty(emrNo)) {
            options.put("emrNo", emrNo);

            emr.setEmrNo(emrNo);
        }
        options.put("id", emr.getId() + "");
        options.put("clinicId", clinicId + "");
        options.put("clinic", clinic);
        options.put("advs", remark);
        options.put("attention", attention + "");
        options.put("ageTime", month);
        emr.setClinicId(clinicId + "");
        emr.setClinic(clinic);
        DBHelper.dealPosJsonStr(emr, remark);
        emr.setAttention(attention);
        options.put("type", "62");
        emr.setType(62);
        options.put("complete", "72");
        emr.setComplete(72);
        emr.setDoctorId(doctorId);

        long emrId = emrDao.insertOrReplace(emr);
        // Keeps the returned row id on the entity, so later updates hit the same row.
        emr.setLocalId(emrId);
        listener.onEmrSaved("", emr);
        apiHub.add(doctorId, options, new EmrMonthCallback(this, emr));
    }

    /**
     * Reads stored shared records on TaskExecutor without contacting the server.
     */
    @Override
    public final void loadLocalShares(ShareEmrListListener listener) {
        requireListener(listener);
        long doctorId = getDoctorId();
        ShareEmrQueryTask task = new ShareEmrQueryTask(this, doctorId, listener);
        TaskExecutor.getInstance().execute(task);
    }

    /**
     * Same branches, type filters and sorting as searchByName, but matches the key against the
     * remark and its pinyin.
     */
    @Override
    public final List<EMR> searchByRemark(String key, EMRAction action) {
        List<EMR> emrs;
        if (action == EMRAction.SHARE_SCAN) {
            String doctorId = Preferences.getUserId(app);
            QueryBuilder<ShareEMR> shareer = shareEmrDao.queryBuilder();
            WhereCondition like1 = shareer.or(ShareEMRDao.Properties.Remark.like("%" + key + "%"),
                    ShareEMRDao.Properties.Remark_py.like("%" + key + "%"));
            shareer.where(ShareEMRDao.Properties.ReceiveUid.eq(doctorId), like1);
            List<ShareEMR> list = shareer.list();
            Collections.sort(list, new ShareEmrTimeComparator());
            emrs = new ArrayList<>(list);
        } else {
            String doctorId = Preferences.getUserId(app);
            QueryBuilder<EMR> builder = emrDao.queryBuilder();
            WhereCondition condition = null;
            if (action == EMRAction.FILING) {
                condition = EMRDao.Properties.Type.eq(63);
            } else if (action == EMRAction.SHARE_PREVIEW) {
                WhereCondition realnameCon = EMRDao.Properties.Realname.isNotNull();
                WhereCondition diagnosisCon = EMRDao.Properties.Diagnosis.isNotNull();
                WhereCondition typeCon = EMRDao.Properties.Type.eq(62);
                condition = builder.and(typeCon, builder.and(realnameCon, diagnosisCon));
            } else {
                WhereCondition typeCon = EMRDao.Properties.Type.eq(62);
                WhereCondition typeConFlag = EMRDao.Properties.Type.eq(63);
                condition = builder.or(typeCon, typeConFlag);
            }
            WhereCondition like2 = EMRDao.Properties.Remark.like("%" + key + "%");
            WhereCondition like3 = EMRDao.Properties.Remark_py.like("%" + key + "%");
            builder.where(EMRDao.Properties.DoctorId.eq(doctorId), builder.or(like2, like3), condition);
            emrs = builder.list();
            Collections.sort(emrs, new EmrComparator());
        }
        return emrs;
    }

    /**
     * Uploads each local-only course of the doctor (null server id, not marked deleted) with one
     * blocking addEmrCourse call. Returns false if the sync is cancelled or any upload throws. A
     * non-zero result leaves the course in place for the next run.
     */
    @Override
    public final boolean hasEmr(long doctorId) {

        QueryBuilder<EmrCourse> builder = emrCourseDao.queryBuilder();
        WhereCondition isDelNull = EmrCourseDao.Properties.IsDel.isNull();
        WhereCondition isDelNo = EmrCourseDao.Properties.IsDel.eq("no");
        WhereCondition isDel = builder.or(isDelNull, isDelNo);

        WhereCondition idNull = EmrCourseDao.Properties.Id.isNull();
        WhereCondition doctorIdCon = EmrCourseDao.Properties.DoctorId.eq(doctorId);

        builder.where(idNull, doctorIdCon, isDel);
        List<EmrCourse> localEcList = builder.list();

        boolean result = true;
        for (EmrCourse ec : localEcList) {
            if (SyncTask.isSyncCancelled()) {
                return false;
            }

            // These values are unboxed outside the try, so a course with a null clinicId or
            // complete throws out of the whole method instead of being counted as a failure.
            long emrId = ec.getEmrId();
            String descr = ec.getDescr();
            int clinicId = ec.getClinicId();
            int complete = ec.getComplete();
            String createTime = ec.getCreateTime();
            try {
                ServerResult serverResult = apiHub.addEmrCourse(emrId, descr, clinicId, complete, createTime);
                if (serverResult.result == 0 && serverResult.data != null) {
                    // The reply data is a TreeMap whose id and courseId are strings, parsed with
                    // Long.parseLong below; a missing key makes the parse throw, which is caught
                    // as a failure.
                    String remoteId = (String) ((TreeMap) serverResult.data).get("id");//远程记录ID
                    String courseId = (String) ((TreeMap) serverResult.data).get("courseId");

                    // Giving the course's images the new server ids makes them match the
                    // hasCourses query, which uploads the files later.
                    List<EmrImage> eis = ec.getEmrImages();
                    for (EmrImage ei : eis) {
                        ei.setCId(Long.parseLong(remoteId));
                        ei.setCourseId(Long.parseLong(courseId));
                    }
                    emrImageDao.updateInTx(eis);
                    // The local course row is deleted once the server has it; its images stay,
                    // linked by CId and CourseId.
                    ec.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    /**
     * Pushes each course that has both a server id and a courseId with a blocking updateEmrCourse
     * call. On result 0, it deletes the course's local image rows that have a server id and are
     * not marked deleted, then the course row. Rows marked deleted are left for isEmrShared.
     * Returns false only when cancelled; there is no try, so an exception ends the pass.
     */
    @Override
    public final boolean isEmrSaved(long doctorId) {
        QueryBuilder<EmrCourse> localBuilder = emrCourseDao.queryBuilder();
        localBuilder.where(EmrCourseDao.Properties.Id.isNotNull()
                        , EmrCourseDao.Properties.CourseId.isNotNull()
                        , EmrCourseDao.Properties.DoctorId.eq(doctorId)
        );
        List<EmrCourse> emrCourses = localBuilder.list();
        for (EmrCourse item : emrCourses) {
            if (SyncTask.isSyncCancelled()) {
                return false;
            }

            // The id and number fields are unboxed here, so null values throw; the query only
            // guarantees id and courseId are present.
            long cId = item.getId();
            long courseId = item.getCourseId();
            String descr = item.getDescr();
            int clinicId = item.getClinicId();
            int complete = item.getComplete();
            int source = item.getSource();

            ServerResult result = apiHub.updateEmrCourse(cId, courseId, descr, clinicId, complete, source);
            if (result.result == 0) {
                List<EmrImage> deletedImgs = item.getEmrImages();
                for (EmrImage img : deletedImgs) {
                    Long imageId = img.getId();
                    String isDel = img.getIsDel();

                    if (imageId != null && (isDel == null || isDel.equalsIgnoreCase("no"))) {
                        emrImageDao.delete(img);
                    }
                }
                item.delete();
            }
        }
        return true;
    }

    @Override
    public final boolean hasCourses(long doctorId) {
        QueryBuilder<EmrImage> builder = emrImageDao.queryBuilder();
        WhereCondition isDelNull = EmrImageDao.Properties.IsDel.isNull();
        WhereCondition isDelNo = EmrImageDao.Properties.IsDel.eq("no");
        WhereCondition isDel = builder.or(isDelNull, isDelNo);

        WhereCondition idNull = EmrImageDao.Properties.Id.isNull();
        WhereCondition cIdCon = EmrImageDao.Properties.CId.isNotNull();
        WhereCondition courseIdCon = EmrImageDao.Properties.CourseId.isNotNull();
        WhereCondition path = EmrImageDao.Properties.LocalPath.isNotNull();
        WhereCondition doctorIdCon = EmrImageDao.Properties.DoctorId.eq(doctorId);

        builder.where(idNull, cIdCon, courseIdCon, path, doctorIdCon, isDel);
        List<EmrImage> eis = builder.list();
        for (EmrImage ei : eis) {
            if (SyncTask.isSyncCancelled()) {
                return false;
            }

            try {
                long cId = ei.getCId();
                long courseId = ei.getCourseId();
                int typeId = ei.getTypeId();
                int source = ei.getSource();

                File file = new File(ei.getLocalPath());
                if (file.exists() && file.length() > 0) {
                    // Every file is sent as image/jpg whatever its actual format.
                    TypedFile imgFile = new TypedFile("image/jpg", file);
                    EmrImgResult imgResult = apiHub.uploadImage(cId, courseId, typeId, source, imgFile);

                    if (imgResult.result == 0 && imgResult.data != null) {
                        long imgId = ((EmrImgResult.Tmp) imgResult.data).ImageId;
                        String imagePath = ((EmrImgResult.Tmp) imgResult.data).imageUrl.bigImagePath;
                        String thumbPath = ((EmrImgResult.Tmp) imgResult.data).imageUrl.smallImagePath;
                        ei.setId(imgId);
                        ei.setImgUrl(imagePath);
                        ei.setThumbUrl(thumbPath);
                        emrImageDao.update(ei);
                    }
                }
            } catch (Exception e) {
                // A failure on one image is printed and the loop moves on to the next one.
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                // 内存不足时停止上传剩余图片
                e.printStackTrace();
                // Unlike other errors, running out of memory stops the upload of the remaining
                // images, and the method still returns true.
                break;
            }
        }
        return true;
    }

    /**
     * Cleans up images in three passes. The first removes the local files and rows of uploaded
     * images that are not marked deleted, and of never-uploaded images marked "yes", with no
     * server call. The second asks the server to delete uploaded images that have a local path and
     * are marked "yes", removing the file and row on result 0. The third does the same for
     * uploaded images without a local path. Only the second and third passes check for
     * cancellation.
     */
    @Override
    public final boolean isEmrShared(long doctorId) {
        QueryBuilder<EmrImage> builder = emrImageDao.queryBuilder();
        WhereCondition isDelNull = EmrImageDao.Properties.IsDel.isNull();
        WhereCondition isDelNo = EmrImageDao.Properties.IsDel.eq("no");
        WhereCondition isDel = builder.or(isDelNull, isDelNo);

        WhereCondition doctorIdCon = EmrImageDao.Properties.DoctorId.eq(doctorId);
        WhereCondition idNotNull = EmrImageDao.Properties.Id.isNotNull();
        WhereCondition pathNotNull = EmrImageDao.Properties.LocalPath.isNotNull();

        builder.where(doctorIdCon, idNotNull, pathNotNull, isDel);
        List<EmrImage> eis = builder.list();

        QueryBuilder<EmrImage> builder2 = emrImageDao.queryBuilder();
        WhereCondition doctorIdCon2 = EmrImageDao.Properties.DoctorId.eq(doctorId);
        WhereCondition idNull = EmrImageDao.Properties.Id.isNull();
        WhereCondition pathNotNull2 = EmrImageDao.Properties.LocalPath.isNotNull();
        WhereCondition isDelYes = EmrImageDao.Properties.IsDel.eq("yes");
        builder2.where(doctorIdCon2, idNull
                , pathNotNull2, isDelYes
        );
        List<EmrImage> localEis = builder2.list();

        List<EmrImage> combine = new ArrayList<>();
        combine.addAll(eis);
        combine.addAll(localEis);
        for (EmrImage ei : combine) {
            File photo = new File(ei.getLocalPath());
            if (photo.exists()) {
                photo.delete();
            }
        }
        // The rows are removed in one transaction after all their files have been deleted.
        emrImageDao.deleteInTx(combine);

        QueryBuilder<EmrImage> builder3 = emrImageDao.queryBuilder();
        WhereCondition doctorIdCon3 = EmrImageDao.Properties.DoctorId.eq(doctorId);
        WhereCondition idNotNull3 = EmrImageDao.Properties.Id.isNotNull();
        WhereCondition pathNotNull3 = EmrImageDao.Properties.LocalPath.isNotNull();
        WhereCondition isDelYes3 = EmrImageDao.Properties.IsDel.eq("yes");
        builder3.where(doctorIdCon3, idNotNull3, pathNotNull3, isDelYes3);
        eis = builder3.list();
        for (EmrImage ei : eis) {
            if (SyncTask.isSyncCancelled()) {
                return false;
            }

            long cId = ei.getCId();
            long imageId = ei.getId();
            // A non-zero result leaves the row and file in place, so the next run tries again.
            ServerResult result = apiHub.deleteEmrImg(cId, imageId, 5);
            if (result.result == 0) {
                File photo = new File(ei.getLocalPath());
                if (photo.exists()) {
                    photo.delete();
                }
                emrImageDao.delete(ei);
            }
        }
        QueryBuilder<EmrImage> builder4 = emrImageDao.queryBuilder();
        WhereCondition doctorIdCon4 = EmrImageDao.Properties.DoctorId.eq(doctorId);
        WhereCondition idNotNull4 = EmrImageDao.Properties.Id.isNotNull();
        WhereCondition pathNull4 = EmrImageDao.Properties.LocalPath.isNull();
        WhereCondition isDelYes4 = EmrImageDao.Properties.IsDel.eq("yes");
        // These images have no local file, so only the row is removed after the server confirms.
        builder4.where(doctorIdCon4, idNotNull4, pathNull4, isDelYes4);
        eis = builder4.list();
        for (EmrImage ei : eis) {
            if (SyncTask.isSyncCancelled()) {
                return false;
            }

            long cId = ei.getCId();
            long imageId = ei.getId();
            ServerResult result = apiHub.deleteEmrImg(cId, imageId, 5);
            if (result.result == 0) {
                emrImageDao.delete(ei);
            }
        }
        // Reached only when no cancellation was seen during the second or third pass.
        return true;
    }
}
