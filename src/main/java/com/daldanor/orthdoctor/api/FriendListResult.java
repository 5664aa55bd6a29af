/*
 * Carries a server reply whose data is a list of Tmp records; the classes hold public fields only
 * and contain no logic.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class FriendListResult extends ServerResult<List<FriendListResult.Tmp>> {

    public static class Info {
        public String prov;
        public String city;
        public String hospital;
        public String occupation;
        public String skills;
        public String version;
    }

    public static class Tmp {
        public long id;
        public long from;
        public long to;
        public String updateTime;
        public String reason;
        public String realname;
        public String headImage;
        /**
         * Nested profile block; apart from this field, FriendResult.Tmp declares the same fields,
         * so only this record carries profile text.
         */
        public Info friendDetail;
        public String status;
        public String remark;
        public String deleteId;
        public String deleteTime;
        public String createTime;
    }

}
