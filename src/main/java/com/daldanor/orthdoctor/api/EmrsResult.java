/*
 * Typed response for getEmrList: the payload is a list of Tmp records, one per medical record.
 * Tmp, Pos and Dia match EmrResult's nested classes field for field but are separate types, so a
 * change to one copy does not reach the other.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class EmrsResult extends ServerResult<List<EmrsResult.Tmp>> {

    public static class Dia {
        public int id;
        public String name;
        public Object pos;
    }

    public static class Pos {
        public int id;
        public String name;
        public List<Dia> pos;
    }

    /**
     * Times are long values here, while addEmrCourse sends treatDate as a String.
     */
    public static class Tmp {
        public int attention;
        public int chance;
        public int cityCode;
        public String clinic;
        public String clinicId;
        public int complete;
        public long createTime;
        public long deleteTime;
        public String diagnosis;
        public int display;
        public long doctorId;
        public String emrNo;
        public String headImageBig;
        public String headImageSmall;
        public long id;
        public String month;
        public int noRead;
        public String passStatus;
        public long patientId;
        public String position;
        public int readed;
        public String realname;
        public String remark;
        public String sex;
        public long treatDate;
        public int type;
        public long updateTime;
        public String username;
    }
}
