/*
 * Carries a server reply whose data is one Tmp record that nests an Inner user, which in turn
 * nests a District; all members are public fields without logic.
 */
package com.daldanor.orthdoctor.api;

public class PatientResult extends ServerResult<PatientResult.Tmp> {

    public static class Tmp {
        public long id;
        public String openid;
        public int subscribe;
        public String nickname;
        public long uid;
        /**
         * Typed as Object, so callers must cast or inspect it before use.
         */
        public Object emrnos;
        public Inner user;
    }

    public static class Inner {
        public long id;
        public String username;
        public String mobile;
        public String age;
        public String birthday;
        public String type;
        public String headImageBig;
        public String headImageSmall;
        public String realname;
        public int sex;
        public String password;
        public String certStatus;
        public String provinceCode;
        public String cityCode;
        public District district;
        public String origPwd;
    }

    public static class District {
        /**
         * provinceId and cityId are ints here but Strings in FriendSearchResult.District.
         */
        public int provinceId;
        public String province;
        public int cityId;
        public String city;
    }

}
