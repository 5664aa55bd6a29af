/*
 * Typed response for register, login, updatePwdWithPhone, update and getDoctorInfo in API. Tmp is
 * the doctor profile: hospital and occupation arrive as both id and text, skills as a list, and
 * account details nest in user.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class DoctorResult extends ServerResult<DoctorResult.Tmp> {

    public static class Tmp {

        public String bio;
        public String hospital;
        public int hospitalId;
        public String hospt;
        public String interest;
        public int occupId;
        public String occupation;
        public String offlineUrl;
        public String qrUrl;
        public List<Skill> skills;
        public long uid;
        public Inner user;
    }

    /**
     * One skill entry with its own id, the owner uid, and the skill's advId and advName.
     */
    public static class Skill {
        public int advId;
        public String advName;
        public long id;
        public long uid;
    }

    /**
     * Account fields under Tmp.user; district stays untyped, and age and sex arrive as strings.
     */
    public static class Inner {
        public String age;
        public String birthday;
        public String certStatus;
        public String cityCode;
        public Object district;
        public String headImageBig;
        public String headImageSmall;
        public long id;
        public String mobile;
        public String password;
        public String provinceCode;
        public String realname;
        public String sex;
        public String type;
        public String username;
    }
}
