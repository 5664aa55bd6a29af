package com.daldanor.orthdoctor.bean.greendao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ShareEMR.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
 public class ShareEMRDao$Properties {
 
        /**
         * The first argument is the column's position, and it must equal the cursor offset and the
         * bind index minus 1 used in ShareEMRDao. The true flag marks LOCAL_ID as the only primary
         * key, and this is the key that getKey and readKey return.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        /**
         * Id is a plain nullable column with no key or unique constraint. Two rows may share the
         * same Id.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property DoctorId = new Property(2, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Realname = new Property(3, String.class, "realname", false, "REALNAME");
        public final static Property Realname_pinyin = new Property(4, String.class, "realname_pinyin", false, "REALNAME_PINYIN");
        public final static Property EmrNo = new Property(5, String.class, "emrNo", false, "EMR_NO");
        public final static Property ClinicId = new Property(6, String.class, "clinicId", false, "CLINIC_ID");
        public final static Property Clinic = new Property(7, String.class, "clinic", false, "CLINIC");
        public final static Property Complete = new Property(8, Integer.class, "complete", false, "COMPLETE");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property DeleteTime = new Property(11, Long.class, "deleteTime", false, "DELETE_TIME");
        public final static Property TreatDate = new Property(12, Long.class, "treatDate", false, "TREAT_DATE");
        public final static Property PatientId = new Property(13, Long.class, "patientId", false, "PATIENT_ID");
        public final static Property Age = new Property(14, Integer.class, "age", false, "AGE");
        public final static Property Sex = new Property(15, String.class, "sex", false, "SEX");
        public final static Property Attention = new Property(16, Integer.class, "attention", false, "ATTENTION");
        public final static Property Type = new Property(17, Integer.class, "type", false, "TYPE");
        public final static Property Diagnosis = new Property(18, String.class, "diagnosis", false, "DIAGNOSIS");
        public final static Property Diagnosis_pinyin = new Property(19, String.class, "diagnosis_pinyin", false, "DIAGNOSIS_PINYIN");
        public final static Property Position = new Property(20, String.class, "position", false, "POSITION");
        public final static Property Chance = new Property(21, Integer.class, "chance", false, "CHANCE");
        public final static Property PassStatus = new Property(22, String.class, "passStatus", false, "PASS_STATUS");
        public final static Property Readed = new Property(23, Integer.class, "readed", false, "READED");
        public final static Property NoRead = new Property(24, Integer.class, "noRead", false, "NO_READ");
        public final static Property Display = new Property(25, Integer.class, "display", false, "DISPLAY");
        public final static Property Username = new Property(26, String.class, "username", false, "USERNAME");
        public final static Property HeadImageBig = new Property(27, String.class, "headImageBig", false, "HEAD_IMAGE_BIG");
        public final static Property HeadImageSmall = new Property(28, String.class, "headImageSmall", false, "HEAD_IMAGE_SMALL");
        public final static Property Part = new Property(29, String.class, "part", false, "PART");
        public final static Property Part_pinyin = new Property(30, String.class, "part_pinyin", false, "PART_PINYIN");
        public final static Property CityCode = new Property(31, Integer.class, "cityCode", false, "CITY_CODE");
        public final static Property Remark = new Property(32, String.class, "remark", false, "REMARK");
        public final static Property Remark_py = new Property(33, String.class, "remark_py", false, "REMARK_PY");
        public final static Property Month = new Property(34, String.class, "month", false, "MONTH");
        public final static Property Share_id = new Property(35, String.class, "share_id", false, "SHARE_ID");
        public final static Property SendUid = new Property(36, String.class, "sendUid", false, "SEND_UID");
        /**
         * The type is String because RECEIVE_UID is TEXT. Conditions built from this property
         * compare against a text column, whatever Java type the value has.
         */
        public final static Property ReceiveUid = new Property(37, String.class, "receiveUid", false, "RECEIVE_UID");
        public final static Property EmrId = new Property(38, String.class, "emrId", false, "EMR_ID");
        public final static Property OldEmrId = new Property(39, String.class, "oldEmrId", false, "OLD_EMR_ID");
        public final static Property Share_updateTime = new Property(40, String.class, "share_updateTime", false, "SHARE_UPDATE_TIME");
        public final static Property Share_deleteTime = new Property(41, String.class, "share_deleteTime", false, "SHARE_DELETE_TIME");
        public final static Property Share_createTime = new Property(42, String.class, "share_createTime", false, "SHARE_CREATE_TIME");
        public final static Property ShareTime = new Property(43, String.class, "shareTime", false, "SHARE_TIME");
        /**
         * RECEIVE_UIDS is a separate TEXT column from RECEIVE_UID, and nothing here keeps the two
         * in step.
         */
        public final static Property ReceiveUids = new Property(44, String.class, "receiveUids", false, "RECEIVE_UIDS");
        /**
         * This is the last property, at index 45. There must be exactly one property for each of
         * the 46 columns, numbered without gaps, because code that builds SQL from the properties
         * relies on that order.
         */
        public final static Property DoctorCourseId = new Property(45, String.class, "doctorCourseId", false, "DOCTOR_COURSE_ID");
    }
