/*
 * Keeps patient records, their visits with images, and shares in memory, and registers its
 * endpoints on StubServer in the constructor. It copies srv.accounts when it is built, so that
 * field must already be set by then. Records are never taken out of the map: remove.do only marks
 * them deleted, emr() then treats them as missing, and the patient and share lists filter them
 * out. Access goes through mine (the owning doctor only) or readable (the owner, or a doctor a
 * share was sent to), and both check only when the request names a caller.
 */
package com.daldanor.orthdoctor.server;

import com.daldanor.orthdoctor.server.Accounts.Account;
import com.daldanor.orthdoctor.server.StubServer.Fail;
import com.daldanor.orthdoctor.server.StubServer.Raw;
import com.daldanor.orthdoctor.server.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.daldanor.orthdoctor.server.StubServer.esc;

/**
 * The stand-in's patient records (EMR), their visits (emrCourse) with images, and shared records,
 * with the endpoints under /patient, /emrCourse and /share, /user/getSick.do, and the page behind a
 * doctor's QR code (/qr/UID), where a patient "scans" the code: that makes the patient and an empty
 * record for the doctor, which the app then fetches, or gets as a chat command ({@link ChatPush}).
 * Field names are the JSON keys of api/EmrsResult, EmrCourseResult, EmrImgResult, ShareEmrResult and PatientResult.
 */
final class Records {
    /** EmrsResult.Tmp / EmrResult.Tmp / ShareEmrResult.Info. */
    static final class Emr {
        long id, doctorId, patientId, createTime, updateTime, treatDate, deleteTime;
        String realname, emrNo, clinicId, clinic, sex, month, position, diagnosis, remark, passStatus, username, headImageBig, headImageSmall;
        int attention = 70, type = 62, complete = 72, display = 76, chance, readed, noRead, cityCode;
        transient boolean deleted;
    }

    /** EmrCourseResult.Inner. */
    static final class Course {
        long id, courseId;
        transient long emrId;
        String desc, clinic, time, createTime, score, url;
        int clinicId, complete, isRead = 11, source = 5, type = 8;
        List<Img> emrCourseImageList = new ArrayList<>();
    }

    /** EmrCourseResult.Img. */
    static final class Img {
        long id;
        String imgUrl, thumbUrl, typeDesc;
    }

    /** ShareEmrResult.Tmp. */
    static final class Share {
        long id, emrId, oldEmrId;
        String sendUid, receiveUid, receiveUids, doctorCourseId, shareTime, createTime, updateTime, deleteTime;
        Emr emr;
    }

    private static final String[] CLINICS = {null, "拟入院", "长期随诊", "目前住院", "术后随访"};
    private static final int PAGE = 10;
    private final StubServer srv;
    private final Accounts accounts;
    private final Map<Long, Emr> emrs = new LinkedHashMap<>();
    private final Map<Long, Course> courses = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();

    Records(StubServer srv) {
        this.srv = srv;
        this.accounts = srv.accounts;
        srv.on("/patient/list.do", r -> {
            long doctor = accounts.self(r, "doctorId").uid;
            int display = r.num("display", 0);
            return emrs.values().stream().filter(e -> !e.deleted && e.doctorId == doctor && (display == 0 || e.display == display))
                .sorted(Comparator.comparingLong((Emr e) -> e.updateTime).reversed()).map(this::counted).toList();
        });
        srv.on("/patient/medicalRecord.do", r -> counted(readable(r, r.id("emrId"))));
        srv.on("/patient/update.do", r -> { // adds a record, or fills the one named by "id"
            long doctor = accounts.self(r, "doctorId").uid;
            String id = r.s("id", "");
            Emr e = id.matches("\\d+") && emrs.containsKey(Long.valueOf(id)) ? mine(r, Long.parseLong(id)) : newEmr(doctor);
            fill(e, r);
            return saved(e);
        });
        srv.on("/patient/addfiling.do", r -> {
            Emr e = newEmr(accounts.self(r, "doctorId").uid);
            e.type = 63;
            fill(e, r);
            return saved(e);
        });
        srv.on("/patient/edit.do", r -> {
            fill(mine(r, r.id("emrId")), r);
            return null;
        });
        srv.on("/patient/editDiag.do", r -> {
            Emr e = mine(r, r.id("emrId"));
            if (e.doctorId != r.id("doctorId")) {
                throw new Fail("无权操作此病历");
            }
            position(e, r.need("advs"));
            e.updateTime = System.currentTimeMillis();
            return null;
        });
        srv.on("/patient/remove.do", r -> {
            Emr e = mine(r, r.id("id"));
            if (e.doctorId != r.id("doctorId")) {
                throw new Fail("无权操作此病历");
            }
            e.deleted = true;
            e.deleteTime = System.currentTimeMillis();
            r.msg = "已删除";
            return null;
        });
        courseRoutes();
        shareRoutes();
        srv.on("/user/getSick.do", this::patient);
        srv.on("/qr/", this::scan);
    }

    private Emr newEmr(long doctor) {
        Emr e = new Emr();
        e.id = srv.nextId();
        e.doctorId = doctor;
        e.createTime = e.updateTime = e.treatDate = System.currentTimeMillis();
        emrs.put(e.id, e);
        return e;
    }

    Emr emr(long id) {
        Emr e = emrs.get(id);
        if (e == null || e.deleted) {
            throw new Fail("病历不存在");
        }
        return e;
    }

    /** A record of the calling doctor. */
    private Emr mine(Req r, long id) {
        Emr e = emr(id);
        if (r.caller() != null && r.caller() != e.doctorId) {
            throw new Fail("无权操作此病历");
        }
        return e;
    }

    /** A record of the calling doctor, or one shared with them. */
    private Emr readable(Req r, long id) {
        Emr e = emr(id);
        Long me = r.caller();
        if (me != null && me != e.doctorId && shares.stream().noneMatch(s -> s.emrId == id && s.receiveUid.equals(me.toString()))) {
            throw new Fail("无权查看此病历");
        }
        return e;
    }

    /** Sets what the form sends: the add/filing fields, or the one field an edit sends. */
    private void fill(Emr e, Req r) {
        e.realname = r.s("realname", r.s("realName", e.realname));
        e.emrNo = r.s("emrNo", e.emrNo);
        e.clinicId = r.s("clinicId", e.clinicId);
        e.clinic = r.s("clinic", e.clinic);
        e.remark = r.s("remark", e.remark);
        e.sex = r.s("sex", e.sex);
        e.month = months(r.s("ageTime"), r.s("month", e.month));
        e.attention = r.num("attention", e.attention);
        e.type = r.num("type", e.type);
        e.complete = r.num("complete", e.complete);
        if (!r.s("advs", "").isBlank()) {
            position(e, r.s("advs"));
        }
        e.updateTime = System.currentTimeMillis();
    }

    /** The age in months from a birth date such as 2015-06-13 or 2015年6月, or a number of months. */
    private static String months(String birth, String old) {
        if (birth == null || birth.isBlank()) {
            return old;
        }
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(birth);
        if (m.find()) {
            LocalDate now = LocalDate.now();
            int months = (now.getYear() - Integer.parseInt(m.group(1))) * 12 + now.getMonthValue() - Integer.parseInt(m.group(2));
            return String.valueOf(Math.max(0, months));
        }
        return birth.trim().matches("-?\\d+") ? birth.trim() : old;
    }

    /** position = the app's JSON [{id, name, pos: [{id, name}]}]; diagnosis = the diagnoses' names. */
    private static void position(Emr e, String json) {
        List<String> names = new ArrayList<>();
        try {
            for (JsonElement part : JsonParser.parseString(json).getAsJsonArray()) {
                JsonElement pos = part.getAsJsonObject().get("pos");
                for (JsonElement d : pos == null || !pos.isJsonArray() ? List.<JsonElement>of() : pos.getAsJsonArray()) {
                    names.add(d.getAsJsonObject().get("name").getAsString());
                }
            }
        } catch (RuntimeException ex) {
            throw new Fail("诊断格式不正确");
        }
        e.position = json;
        e.diagnosis = names.isEmpty() ? null : String.join(",", names);
    }

    /** The TreeMap<String, String> the app reads after a save. */
    private static TreeMap<String, String> saved(Emr e) {
        TreeMap<String, String> m = new TreeMap<>();
        m.put("id", String.valueOf(e.id));
        m.put("emrId", String.valueOf(e.id));
        m.put("attention", String.valueOf(e.attention));
        m.put("createTime", String.valueOf(e.createTime));
        m.put("updateTime", String.valueOf(e.updateTime));
        m.put("treatDate", String.valueOf(e.treatDate));
        if (e.month != null) {
            m.put("month", e.month);
        }
        return m;
    }

    /** The record with noRead = its visits not read yet. */
    private Emr counted(Emr e) {
        e.noRead = (int) courses.values().stream().filter(c -> c.emrId == e.id && c.isRead == 12).count();
        return e;
    }

    private Course course(Req r, long id) {
        Course c = courses.get(id);
        if (c == null) {
            throw new Fail("病程记录不存在");
        }
        mine(r, c.emrId);
        return c;
    }

    private void courseRoutes() {
        srv.on("/emrCourse/courseList.do", r -> {
            Emr e = readable(r, r.id("emrId"));
            Comparator<Course> byTime = Comparator.comparingLong(c -> Long.parseLong(c.createTime));
            List<Course> all = courses.values().stream().filter(c -> c.emrId == e.id)
                .sorted("ASC".equalsIgnoreCase(r.s("sort")) ? byTime : byTime.reversed()).toList();
            int page = Math.max(1, r.num("page", 1));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", (all.size() + PAGE - 1) / PAGE); // the number of pages
            m.put("courseList", all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE)));
            return m;
        });
        srv.on("/emrCourse/create.do", r -> {
            Emr e = mine(r, r.id("emrId"));
            Course c = new Course();
            c.id = c.courseId = srv.nextId();
            c.emrId = e.id;
            long when = r.s("treatDate", "").matches("\\d+") ? Long.parseLong(r.s("treatDate")) : System.currentTimeMillis();
            c.createTime = String.valueOf(when);
            c.time = Instant.ofEpochMilli(when).atZone(ZoneId.systemDefault()).toLocalDate().toString();
            edit(c, r);
            courses.put(c.id, c);
            e.treatDate = when;
            return new TreeMap<>(Map.of("id", String.valueOf(c.id), "courseId", String.valueOf(c.courseId)));
        });
        srv.on("/emrCourse/update.do", r -> {
            edit(course(r, r.id("id")), r);
            return null;
        });
        srv.on("/emrCourse/isRead.do", r -> {
            course(r, r.id("id")).isRead = r.num("status", 11);
            return null;
        });
        srv.on("/emrCourse/delete.do", r -> {
            courses.remove(course(r, r.id("id")).id);
            return null;
        });
        srv.on("/emrCourse/image.do", r -> {
            Course c = course(r, r.id("id"));
            byte[] file = r.files.get("fileupload");
            if (file == null || file.length == 0) {
                throw new Fail("没有收到图片");
            }
            Img img = new Img();
            img.id = srv.nextId();
            // A single stored file serves as both the image and its thumbnail; no smaller copy is
            // made.
            img.imgUrl = img.thumbUrl = srv.keep(r, file);
            img.typeDesc = switch (r.num("type", 53)) {
                case 50 -> "X光片";
                case 51 -> "CT";
                case 52 -> "MRI";
                default -> "体征及其他";
            };
            c.emrCourseImageList.add(img);
            emr(c.emrId).updateTime = System.currentTimeMillis();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ImageId", img.id);
            m.put("imageUrl", Map.of("bigImagePath", img.imgUrl, "smallImagePath", img.thumbUrl));
            return m;
        });
        srv.on("/emrCourse/deleteImage.do", r -> {
            long imageId = r.id("imageId");
            if (!course(r, r.id("id")).emrCourseImageList.removeIf(i -> i.id == imageId)) {
                throw new Fail("图片不存在");
            }
            return null;
        });
    }

    private void edit(Course c, Req r) {
        c.desc = r.s("desc", c.desc);
        c.clinicId = r.num("clinicId", c.clinicId);
        c.clinic = c.clinicId > 0 && c.clinicId < CLINICS.length ? CLINICS[c.clinicId] : c.clinic;
        c.complete = r.num("completeStatus", c.complete);
        c.source = r.num("source", c.source);
        emr(c.emrId).updateTime = System.currentTimeMillis();
    }

    private void shareRoutes() {
        srv.on("/share/add.do", r -> {
            Account sender = accounts.self(r, "sendUid");
            Emr e = emr(r.id("emrId"));
            if (e.doctorId != sender.uid) {
                throw new Fail("无权分享此病历");
            }
            String now = String.valueOf(System.currentTimeMillis());
            for (long to : StubServer.ids(r.need("receiveUids"))) {
                accounts.doctor(to);
                Share s = new Share();
                s.id = srv.nextId();
                s.emrId = s.oldEmrId = e.id;
                s.sendUid = String.valueOf(sender.uid);
                s.receiveUid = String.valueOf(to);
                s.receiveUids = r.s("receiveUids");
                s.doctorCourseId = r.s("doctorCourseId");
                s.shareTime = s.createTime = s.updateTime = now;
                s.emr = e;
                shares.add(s);
            }
            r.msg = "分享成功";
            return new TreeMap<>(Map.of("emrId", String.valueOf(e.id)));
        });
        srv.on("/share/list.do", r -> {
            String me = String.valueOf(accounts.self(r, "receiveUid").uid);
            return shares.stream().filter(s -> s.receiveUid.equals(me) && !s.emr.deleted)
                .sorted(Comparator.comparing((Share s) -> Long.valueOf(s.shareTime)).reversed()).peek(s -> counted(s.emr)).toList();
        });
        srv.on("/share/remove.do", r -> {
            Long me = r.caller();
            for (long id : StubServer.ids(r.need("id"))) {
                if (!shares.removeIf(s -> s.id == id && (me == null || s.receiveUid.equals(me.toString()) || s.sendUid.equals(me.toString())))) {
                    throw new Fail("分享记录不存在");
                }
            }
            return null;
        });
    }

    /** PatientResult.Tmp: the patient who scanned the code, and the numbers of their records with this doctor. */
    private Object patient(Req r) {
        Account p = accounts.user(r.id("uid"));
        if (!p.type.equals("patient")) {
            throw new Fail("患者不存在");
        }
        long doctor = accounts.self(r, "doctorId").uid;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.uid);
        m.put("uid", p.uid);
        m.put("openid", p.openid);
        m.put("nickname", p.nickname);
        // Always 1, whatever the patient did; nothing here tracks a subscription.
        m.put("subscribe", 1);
        m.put("emrnos", emrs.values().stream().filter(e -> e.patientId == p.uid && e.doctorId == doctor && e.emrNo != null).map(e -> e.emrNo).toList());
        m.put("user", accounts.user(p, false));
        return m;
    }

    /** Whether the app's chat stand-in shares this JVM (the tests, the README's start); by hand it doesn't. */
    private static boolean inAppJvm() {
        try {
            Class.forName("com.easemob.chat.EMChatManager");
            return true;
        } catch (ClassNotFoundException runByHand) {
            return false;
        }
    }

    /** GET: the page a patient's phone opens from the doctor's QR code; POST: follow the doctor. */
    private Object scan(Req r) {
        Account doctor = accounts.doctor(r.tail().matches("\\d{1,18}") ? Long.parseLong(r.tail()) : -1);
        String name = doctor.realname != null ? doctor.realname : doctor.username;
        if (!r.isPost()) {
            return Raw.html("关注 " + name + " 医生", "<p>" + esc(name) + (doctor.hospital == null ? "" : "，" + esc(doctor.hospital))
                + "</p><form method=\"post\"><p>昵称 <input name=\"nickname\" required></p><p>手机号 <input name=\"mobile\"></p>"
                + "<p>性别 <select name=\"sex\"><option value=\"1\">男</option><option value=\"2\">女</option></select></p>"
                + "<p><button type=\"submit\">关注并建立病历</button></p></form>");
        }
        String nickname = r.need("nickname"), mobile = r.s("mobile", "").trim();
        Account p = accounts.users.values().stream()
            .filter(a -> a.type.equals("patient") && !mobile.isEmpty() && mobile.equals(a.mobile)).findFirst().orElse(null);
        if (p == null) {
            p = new Account();
            p.uid = srv.nextUid();
            p.type = "patient";
            p.certStatus = null;
            p.mobile = mobile.isEmpty() ? null : mobile;
            // This openid is made up from the uid and is not obtained from any outside service.
            p.openid = "stub-openid-" + p.uid;
            accounts.users.put(p.uid, p);
        }
        p.nickname = p.username = nickname;
        p.sex = "2".equals(r.s("sex")) ? "2" : "1";
        long uid = p.uid;
        Emr e = emrs.values().stream().filter(x -> !x.deleted && x.patientId == uid && x.doctorId == doctor.uid).findFirst().orElse(null);
        boolean isNew = e == null;
        if (isNew) {
            e = newEmr(doctor.uid);
            e.patientId = uid;
            e.username = e.realname = nickname; // the app shows and edits the name the patient gave
            e.sex = p.sex;
            e.headImageBig = e.headImageSmall = p.headImageSmall;
        }
        if (inAppJvm()) {
            ChatPush.scan(doctor.uid, isNew, StubServer.GSON.toJson(counted(e)));
        }
        return Raw.html("已关注 " + name + " 医生", "<p>" + esc(nickname) + "，您的病历已建立，请告诉医生您已扫码。</p>");
    }
}
