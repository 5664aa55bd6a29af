/*
 * Typed response for getEmr: Tmp is one flat medical record with patient, doctor, clinic and
 * status fields. Pos holds a named position with its list of Dia diagnoses, and Dia keeps its own
 * pos untyped.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class EmrResult extends ServerResult<EmrResult.Tmp> {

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

    public static class Tmp {
        public int attention;
        public int chance;
        public int cityCode;
        public String clinic;
        /**
         * clinicId is a String here, while updateClinic sends the clinicId field as an int.
         */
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
        /**
         * month is a String here; updateEMRInfo writes this field from its int age argument.
         */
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
