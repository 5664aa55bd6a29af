/*
 * Carries a server reply whose data is a list of Tmp share records, each nesting an Info record
 * under emr; Pos and Dia form a two-level list, with a Pos holding Dia entries under pos.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class ShareEmrResult extends ServerResult<List<ShareEmrResult.Tmp>>{

    public static class Tmp {
        public long id;
        public long emrId;
        public long oldEmrId;
        public String sendUid;
        public String receiveUid;
        public String receiveUids;
        public String doctorCourseId;
        public String shareTime;
        public String updateTime;
        public String deleteTime;
        public String createTime;
        public Info emr;
    }

    public static class Info {
        public long id;
        public long doctorId;
        public long patientId;
        public String clinic;
        public String clinicId;
        public String month;
        public int chance;
        public String diagnosis;
        public String position;
        /**
         * treatDate and the other time fields of Info are longs, whereas Tmp keeps its times as
         * Strings, so callers must handle the two formats differently.
         */
        public long treatDate;
        public long createTime;
        public long updateTime;
        public long deleteTime;
        public String remark;
        public String realname;
        public String sex;
        public String username;
        public String headImageBig;
        public String headImageSmall;
        public int cityCode;
        public String emrNo;
        public int type;
        public String passStatus;
        public int noRead;
        public int readed;
        public int display;
        public int complete;
        public int attention;
    }

    public static class Dia {
        public int id;
        public String name;
        /**
         * Typed as Object, unlike the List of Dia in Pos.pos, so any nesting below a Dia is left
         * untyped.
         */
        public Object pos;
    }

    public static class Pos {
        public int id;
        public String name;
        public List<Dia> pos;
    }

}
