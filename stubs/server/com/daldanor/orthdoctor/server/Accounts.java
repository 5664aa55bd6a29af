/*
 * Keeps accounts, one-time SMS codes, doctors' phrases and friend requests in memory, for as long
 * as this object lives, and registers a handler for each endpoint with StubServer.on in the
 * constructor. Handlers read form fields through Req, reject bad input by throwing Fail with a
 * message, and return maps or lists as the answer. Doctors are the accounts with a password hash.
 * Patients, which Records makes from a QR scan, have none, so find, doctor and the contact search
 * all pass them over. self ties each write to the calling doctor, but only when the request names
 * a caller. Records reads users, user, doctor and self from here.
 */
package com.daldanor.orthdoctor.server;

import com.daldanor.orthdoctor.server.StubServer.Fail;
import com.daldanor.orthdoctor.server.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in's users (doctors, and the patients who scanned a doctor's code), verification codes,
 * a doctor's phrases (docExpr) and friends, with the endpoints under /verificationCode, /user,
 * /docExpr, /friend and /contacts. The JSON shapes are those of api/DoctorResult, FriendListResult,
 * FriendResult, ApplyAddFriendResult, FriendSearchResult and ExprWordsResult.
 */
final class Accounts {
    static final class Account {
        long uid;
        String type = "doctor", username, mobile, passwordHash, realname, sex, birthday, age, certStatus = "unauth";
        String provinceCode, cityCode, headImageBig, headImageSmall, bio, hospital, hospt, occupation, interest;
        int hospitalId, occupId;
        List<Map<String, Object>> skills = new ArrayList<>();
        String nickname, openid; // patients only
    }

    /** A friend request between two doctors, seen from either side. */
    static final class Friendship {
        long id, from, to, createTime, updateTime;
        String state = "pending"; // pending, accepted, rejected
        final Map<Long, String> remarks = new HashMap<>();
    }

    private static final class Code {
        final String code;
        final long expires = System.currentTimeMillis() + 10 * 60_000;
        int tries;

        Code(String code) {
            this.code = code;
        }
    }

    private final StubServer srv;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, Account> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Map<String, Object>> words = new ArrayList<>();
    private final List<Friendship> friendships = new ArrayList<>();

    Accounts(StubServer srv) {
        this.srv = srv;
        srv.on("/verificationCode/getCode.do", this::sendCode);
        srv.on("/user/register.do", this::register);
        srv.on("/user/login.do", r -> {
            Account a = find(r.need("username"));
            if (a == null || !a.passwordHash.equals(hash(a, r.need("password")))) {
                throw new Fail("用户名或密码错误");
            }
            r.msg = "登录成功";
            return doctor(r, a, true);
        });
        srv.on("/user/forgetPwd.do", r -> {
            String mobile = mobile(r);
            Account a = find(mobile);
            if (a == null || !mobile.equals(a.mobile)) {
                throw new Fail("该手机号未注册");
            }
            checkCode(mobile, r.need("code"));
            a.passwordHash = hash(a, r.need("password"));
            r.msg = "密码已重置";
            return doctor(r, a, true);
        });
        srv.on("/user/updatePwd.do", r -> {
            Account a = self(r, "uid");
            if (!a.passwordHash.equals(hash(a, r.need("origPassword")))) {
                throw new Fail("原密码错误");
            }
            a.passwordHash = hash(a, r.need("password"));
            return new TreeMap<>(Map.of("password", a.passwordHash));
        });
        srv.on("/user/update.do", this::updateProfile);
        srv.on("/user/get.do", r -> doctor(r, doctor(r.id("uid")), r.caller() == null || r.caller() == r.id("uid")));
        srv.on("/docExpr/list.do", r -> {
            long uid = self(r, "doctorid").uid;
            return words.stream().filter(w -> w.get("doctorid").equals(uid) && !w.get("type").equals(93)).toList();
        });
        srv.on("/docExpr/create.do", r -> {
            Account a = self(r, "doctorid");
            Map<String, Object> w = new LinkedHashMap<>(Map.of("id", srv.nextId(), "doctorid", a.uid, "expr", r.need("expr")));
            w.put("type", r.num("type", 92));
            words.add(w);
            if (w.get("type").equals(93)) { // the file assistant's feedback, not a phrase
                // Feedback is stored among the words, where list.do hides it, and is otherwise
                // only printed here; it reaches no one.
                System.out.println("Feedback from " + a.uid + ": " + w.get("expr"));
            }
            TreeMap<String, String> out = new TreeMap<>();
            w.forEach((k, v) -> out.put(k, String.valueOf(v)));
            return out;
        });
        srv.on("/docExpr/update.do", r -> {
            word(r).put("expr", r.need("expr"));
            return null;
        });
        srv.on("/docExpr/delete.do", r -> {
            words.remove(word(r));
            return null;
        });
        friendRoutes();
    }

    String pendingCode(String mobile) {
        Code c = codes.get(mobile);
        return c == null ? null : c.code;
    }

    private Object sendCode(Req r) {
        String mobile = mobile(r), code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code));
        // Nothing is sent to the phone: the code only goes to standard output, and pendingCode
        // returns it to callers in the same process.
        System.out.println("SMS code for " + mobile + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    /** A code is good for 10 minutes, once, and for 5 wrong tries. */
    private void checkCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || c.expires < System.currentTimeMillis()) {
            codes.remove(mobile);
            throw new Fail("验证码已失效，请重新获取");
        }
        if (!c.code.equals(code)) {
            if (++c.tries >= 5) {
                codes.remove(mobile);
            }
            throw new Fail("验证码错误");
        }
        codes.remove(mobile);
    }

    private Object register(Req r) {
        String mobile = mobile(r), username = r.s("username", "").trim(), password = r.need("password");
        if (username.isEmpty()) {
            username = mobile;
        }
        if (find(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        if (find(username) != null) {
            throw new Fail("该用户名已被使用");
        }
        checkCode(mobile, r.need("code"));
        Account a = new Account();
        a.uid = srv.nextUid();
        a.username = username;
        a.mobile = mobile;
        a.passwordHash = hash(a, password);
        users.put(a.uid, a);
        r.msg = "注册成功";
        return doctor(r, a, true);
    }

    /** The profile form: the fields it sends, skills[i].advId/advName, and the head image part. */
    private Object updateProfile(Req r) {
        Account a = self(r, "uid");
        a.hospital = r.s("hospital", a.hospital);
        a.hospitalId = r.num("hospitalId", a.hospitalId);
        a.realname = r.s("user.realname", a.realname);
        a.sex = r.s("user.sex", a.sex);
        a.cityCode = r.s("user.cityCode", a.cityCode);
        a.provinceCode = r.s("user.provinceCode", a.provinceCode);
        a.bio = r.s("bio", a.bio);
        a.occupation = r.s("occupation", a.occupation);
        a.occupId = r.num("occupId", a.occupId);
        a.interest = r.s("interest", a.interest);
        if (r.p.keySet().stream().anyMatch(k -> k.startsWith("skills["))) {
            a.skills = new ArrayList<>();
            for (int i = 0; r.s("skills[" + i + "].advId") != null; i++) {
                a.skills.add(new LinkedHashMap<>(Map.of("advId", r.num("skills[" + i + "].advId", 0),
                    "advName", r.s("skills[" + i + "].advName", ""), "id", srv.nextId(), "uid", a.uid)));
            }
        }
        String head = r.files.containsKey("user.headImgUrlFile") ? srv.keep(r, r.files.get("user.headImgUrlFile")) : r.s("headImgSmall");
        if (head != null) {
            a.headImageBig = a.headImageSmall = head;
        }
        r.msg = "资料已更新";
        return doctor(r, a, true);
    }

    private static String mobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return mobile;
    }

    /** A doctor with this username or mobile. */
    private Account find(String name) {
        return users.values().stream().filter(a -> a.passwordHash != null && (name.equals(a.username) || name.equals(a.mobile)))
            .findFirst().orElse(null);
    }

    Account user(long uid) {
        Account a = users.get(uid);
        if (a == null) {
            throw new Fail("用户不存在");
        }
        return a;
    }

    Account doctor(long uid) {
        Account a = user(uid);
        if (a.passwordHash == null) {
            throw new Fail("医生不存在");
        }
        return a;
    }

    /** The doctor named by this field, who must be the caller when the app says who it is. */
    Account self(Req r, String field) {
        Account a = doctor(r.id(field));
        if (r.caller() != null && r.caller() != a.uid) {
            throw new Fail("无权操作");
        }
        return a;
    }

    private static String hash(Account a, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((a.uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> word(Req r) {
        long id = r.id("id");
        Map<String, Object> w = words.stream().filter(x -> x.get("id").equals(id)).findFirst().orElseThrow(() -> new Fail("常用语不存在"));
        if (r.caller() != null && !r.caller().equals(w.get("doctorid"))) {
            throw new Fail("无权操作");
        }
        return w;
    }

    /** DoctorResult.Tmp; user.password is the stored hash, which the app hands to the chat login. */
    Map<String, Object> doctor(Req r, Account a, boolean own) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", a.uid);
        m.put("bio", a.bio);
        m.put("hospital", a.hospital);
        m.put("hospitalId", a.hospitalId);
        m.put("hospt", a.hospt);
        m.put("interest", a.interest);
        m.put("occupId", a.occupId);
        m.put("occupation", a.occupation);
        m.put("offlineUrl", null);
        m.put("qrUrl", r.base() + "/qr/" + a.uid);
        m.put("skills", a.skills);
        m.put("user", user(a, own));
        return m;
    }

    /** The "user" object of DoctorResult, FriendSearchResult and PatientResult (whose sex is a number). */
    Map<String, Object> user(Account a, boolean own) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", a.uid);
        u.put("username", a.username);
        u.put("mobile", a.mobile);
        if (own) {
            u.put("password", a.passwordHash);
        }
        u.put("realname", a.realname);
        u.put("sex", a.type.equals("patient") ? (Object) ("2".equals(a.sex) ? 2 : 1) : a.sex);
        u.put("age", a.age);
        u.put("birthday", a.birthday);
        u.put("type", a.type);
        u.put("certStatus", a.certStatus);
        u.put("provinceCode", a.provinceCode);
        u.put("cityCode", a.cityCode);
        u.put("headImageBig", a.headImageBig);
        u.put("headImageSmall", a.headImageSmall);
        u.put("district", district(a));
        return u;
    }

    /** {provinceId, province, cityId, city} from the account's codes and data.json's districts; null without either. */
    private Map<String, Object> district(Account a) {
        return districtName(a.provinceCode) == null && districtName(a.cityCode) == null ? null : place(a);
    }

    /** The district as the search answers it for every doctor: an id 0 and no name where the profile has none. */
    private Map<String, Object> place(Account a) {
        String province = districtName(a.provinceCode), city = districtName(a.cityCode);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("provinceId", province == null ? 0 : Integer.parseInt(a.provinceCode.trim()));
        d.put("province", province);
        d.put("cityId", city == null ? 0 : Integer.parseInt(a.cityCode.trim()));
        d.put("city", city);
        return d;
    }

    String districtName(String code) {
        for (JsonElement e : srv.data.getAsJsonArray("districts")) {
            JsonObject d = e.getAsJsonObject();
            if (code != null && d.get("id").getAsString().equals(code.trim())) {
                return d.get("name").getAsString();
            }
        }
        return null;
    }

    /**
     * Friends. The app reads each entry from the asking doctor's side: from = that doctor, to = the
     * other one, status 111 friends, 112 a request to answer, 113 waiting for the other, 114 refused
     * by me, 115 refused by the other.
     */
    private void friendRoutes() {
        srv.on("/friend/list.do", r -> {
            Account me = self(r, "from");
            List<Object> out = new ArrayList<>();
            for (Friendship f : friendships) {
                if (f.from == me.uid || f.to == me.uid) {
                    Map<String, Object> m = view(f, me.uid, true);
                    Account other = user(f.from == me.uid ? f.to : f.from);
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("prov", districtName(other.provinceCode));
                    detail.put("city", districtName(other.cityCode));
                    detail.put("hospital", other.hospital);
                    detail.put("occupation", other.occupation);
                    detail.put("skills", String.join(",", other.skills.stream().map(s -> String.valueOf(s.get("advName"))).toList()));
                    detail.put("version", null);
                    m.put("friendDetail", detail);
                    out.add(m);
                }
            }
            return out;
        });
        srv.on("/friend/add.do", r -> {
            Account me = self(r, "from"), other = doctor(r.id("to"));
            if (me == other) {
                throw new Fail("不能添加自己为好友");
            }
            if ("0".equals(r.s("supportFriendAdd"))) {
                // The other doctor gets no notice: the request is only printed, and no friendship
                // is stored.
                System.out.println("Upgrade notice from " + me.uid + " to " + other.uid);
                r.msg = "已提醒对方";
                return null;
            }
            Friendship f = between(me.uid, other.uid);
            if (f == null || f.state.equals("rejected")) {
                friendships.remove(f);
                f = new Friendship();
                f.id = srv.nextId();
                f.from = me.uid;
                f.to = other.uid;
                f.createTime = System.currentTimeMillis();
                friendships.add(f);
            } else if (f.state.equals("pending") && f.to == me.uid) {
                f.state = "accepted"; // both asked: they are friends
            }
            f.updateTime = System.currentTimeMillis();
            r.msg = f.state.equals("accepted") ? "已是好友" : "好友申请已发送";
            Map<String, Object> m = view(f, me.uid, false);
            m.put("updateTime", f.updateTime); // a number in ApplyAddFriendResult
            return m;
        });
        srv.on("/friend/checkStatus.do", r -> {
            Account me = self(r, "from"), other = doctor(r.id("to"));
            Friendship f = between(me.uid, other.uid);
            if (f == null || !f.state.equals("pending") || f.to != me.uid) {
                throw new Fail("没有待处理的好友申请");
            }
            f.state = switch (r.need("status")) {
                case "111" -> "accepted";
                case "114" -> "rejected";
                default -> throw new Fail("未知的状态: " + r.s("status"));
            };
            f.updateTime = System.currentTimeMillis();
            return view(f, me.uid, true);
        });
        srv.on("/friend/update.do", r -> {
            Friendship f = friendships.stream().filter(x -> x.id == r.id("id")).findFirst().orElseThrow(() -> new Fail("好友不存在"));
            Long me = r.caller();
            if (me != null && me != f.from && me != f.to) {
                throw new Fail("无权操作");
            }
            for (long side : me == null ? new long[] {f.from, f.to} : new long[] {me}) {
                f.remarks.put(side, r.s("remark", ""));
            }
            return null;
        });
        srv.on("/friend/delete.do", r -> {
            Account me = self(r, "from");
            Friendship f = between(me.uid, r.id("to"));
            if (f == null) {
                throw new Fail("好友不存在");
            }
            friendships.remove(f);
            return null;
        });
        srv.on("/contacts/search.do", r -> {
            long me = self(r, "uid").uid;
            String q = r.need("query").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (Account a : users.values()) {
                if (a.passwordHash != null && a.uid != me && (String.valueOf(a.uid).equals(q) || contains(a.realname, q) || contains(a.username, q)
                    || contains(a.mobile, q) || contains(a.hospital, q))) {
                    Map<String, Object> m = doctor(r, a, false);
                    ((Map<String, Object>) m.get("user")).put("district", place(a));
                    m.put("attrs", Map.of("supportFriendAdd", true));
                    m.put("version", null);
                    out.add(m);
                }
            }
            return out;
        });
        srv.on("/reception/imLog/receive.do", r -> {
            // The uploaded logs are not kept; only their total size is printed, and the answer
            // carries no data.
            System.out.println("Chat log received: " + r.files.values().stream().mapToInt(b -> b.length).sum() + " bytes");
            return null;
        });
    }

    private static boolean contains(String s, String q) {
        return s != null && s.toLowerCase().contains(q);
    }

    private Friendship between(long a, long b) {
        return friendships.stream().filter(f -> f.from == a && f.to == b || f.from == b && f.to == a).findFirst().orElse(null);
    }

    /** FriendResult.Tmp from one side; headImage, reason and the times as strings (full = FriendResult). */
    private Map<String, Object> view(Friendship f, long me, boolean full) {
        long other = f.from == me ? f.to : f.from;
        boolean applied = f.from == me;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("from", me);
        m.put("to", other);
        m.put("status", switch (f.state) {
            case "accepted" -> "111";
            case "pending" -> applied ? "113" : "112";
            default -> applied ? "115" : "114";
        });
        m.put("realname", user(other).realname);
        m.put("remark", f.remarks.get(me));
        if (full) {
            m.put("headImage", user(other).headImageSmall);
            m.put("reason", null);
            m.put("createTime", String.valueOf(f.createTime));
            m.put("updateTime", String.valueOf(f.updateTime));
        }
        return m;
    }
}
