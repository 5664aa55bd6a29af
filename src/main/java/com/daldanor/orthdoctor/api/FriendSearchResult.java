/*
 * Carries a server reply whose data is a list of Tmp records; each Tmp nests Attrs flags, an Inner
 * user holding a District, and a list of Skill entries, all as public fields.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class FriendSearchResult extends ServerResult<List<FriendSearchResult.Tmp>> {

    public static class Attrs {
        /**
         * Boolean field, so it reads false whenever the reply never sets it.
         */
        public boolean supportFriendAdd;
    }

    public static class District {
        public String city;
        public String cityId;
        public String province;
        public String provinceId;
    }

    public static class Inner {
        public String age;
        public String birthday;
        public String certStatus;
        public String cityCode;
        public District district;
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

    public static class Skill {
        public int advId;
        public String advName;
        public long id;
        public long uid;
    }

    public static class Tmp {
        public Attrs attrs;
        public String bio;
        public String hospital;
        public int hospitalId;
        public String hospt;
        public String interest;
        public int occupId;
        public String occupation;
        public String offlineUrl;
        public String qrUrl;
        /**
         * Each Skill carries ids plus advId and advName, unlike the plain skills string in
         * FriendListResult.Info.
         */
        public List<Skill> skills;
        public long uid;
        public Inner user;
        public String version;
    }

}
