/*
 * Carries a server reply whose data is a single Tmp record, matching FriendListResult.Tmp field
 * for field except for the absent friendDetail block.
 */
package com.daldanor.orthdoctor.api;

public class FriendResult extends ServerResult<FriendResult.Tmp> {

    public static class Tmp {
        public long id;
        public long from;
        public long to;
        public String updateTime;
        public String reason;
        public String realname;
        public String headImage;
        public String status;
        public String remark;
        public String deleteId;
        public String deleteTime;
        public String createTime;
    }

}
