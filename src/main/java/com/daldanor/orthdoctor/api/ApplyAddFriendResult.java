/*
 * Typed response for the applyAdd and notifyUpgrade calls in API; its payload Tmp is one flat
 * friend-request record holding both user ids.
 */
package com.daldanor.orthdoctor.api;

public class ApplyAddFriendResult extends ServerResult<ApplyAddFriendResult.Tmp> {
    public static class Tmp {

        public long from;
        public long headImage;
        public long id;
        public String realname;
        public long reason;
        public String remark;
        public String status;
        public long to;
        public long updateTime;
    }
}
