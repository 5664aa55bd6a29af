/*
 * Maps Doctor to the DOCTOR table for greenDAO. Properties names the 26 columns, createTable and
 * dropTable manage the schema, bindValues writes a Doctor into a statement, the two readEntity
 * forms read one from a cursor, and localId is the key. Unlike ClincDao it keeps the DaoSession
 * and hands it to each entity it attaches, which lets a Doctor load its Adv list and call update
 * or refresh. Column positions 0 to 25 must line up in Properties, createTable, bindValues and
 * both readers, so adding a column means changing all four.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table DOCTOR.
*/
public class DoctorDao extends AbstractDao<Doctor, Long> {

    /**
     * Table name as used in SQL; createTable and dropTable also spell it out in their strings, so
     * a rename must change both.
     */
    public static final String TABLENAME = "DOCTOR";

    /**
     * Properties of entity Doctor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and SQL column
         * name; only LocalId has the key flag set.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        /**
         * id and uid are plain Long columns; neither is the key, so finding a row by them needs a
         * query on these properties.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Uid = new Property(2, Long.class, "uid", false, "UID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property HeadImgBig = new Property(6, String.class, "headImgBig", false, "HEAD_IMG_BIG");
        public final static Property HeadImgSmall = new Property(7, String.class, "headImgSmall", false, "HEAD_IMG_SMALL");
        public final static Property Realname = new Property(8, String.class, "realname", false, "REALNAME");
        public final static Property Birthday = new Property(9, String.class, "birthday", false, "BIRTHDAY");
        public final static Property CityCode = new Property(10, String.class, "cityCode", false, "CITY_CODE");
        public final static Property ProvinceCode = new Property(11, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property Sex = new Property(13, String.class, "sex", false, "SEX");
        public final static Property Age = new Property(14, String.class, "age", false, "AGE");
        public final static Property CertStatus = new Property(15, String.class, "certStatus", false, "CERT_STATUS");
        public final static Property District = new Property(16, String.class, "district", false, "DISTRICT");
        public final static Property Hospital = new Property(17, String.class, "hospital", false, "HOSPITAL");
        /**
         * HospitalId and OccupId are the only Integer-typed properties; the readers use getInt for
         * them and getLong for the Long ones.
         */
        public final static Property HospitalId = new Property(18, Integer.class, "hospitalId", false, "HOSPITAL_ID");
        public final static Property Hospt = new Property(19, String.class, "hospt", false, "HOSPT");
        public final static Property Bio = new Property(20, String.class, "bio", false, "BIO");
        public final static Property Occupation = new Property(21, String.class, "occupation", false, "OCCUPATION");
        public final static Property OccupId = new Property(22, Integer.class, "occupId", false, "OCCUP_ID");
        public final static Property QrUrl = new Property(23, String.class, "qrUrl", false, "QR_URL");
        public final static Property OfflineUrl = new Property(24, String.class, "offlineUrl", false, "OFFLINE_URL");
        /**
         * Last column, ordinal 25; a new column would take ordinal 26 and binding slot 27.
         */
        public final static Property Interest = new Property(25, String.class, "interest", false, "INTEREST");
    };

    /**
     * Kept so attachEntity can give each attached Doctor its session; the same session is also
     * passed to super.
     */
    private DaoSession daoSession;

    public DoctorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS 'DOCTOR' (...), which
        // does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert binds
        // NULL there. Every other column is nullable, and no column stores advs.
        db.execSQL("CREATE TABLE " + constraint + "'DOCTOR' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER," + // 1: id
                "'UID' INTEGER," + // 2: uid
                "'USERNAME' TEXT," + // 3: username
                "'PASSWORD' TEXT," + // 4: password
                "'MOBILE' TEXT," + // 5: mobile
                "'HEAD_IMG_BIG' TEXT," + // 6: headImgBig
                "'HEAD_IMG_SMALL' TEXT," + // 7: headImgSmall
                "'REALNAME' TEXT," + // 8: realname
                "'BIRTHDAY' TEXT," + // 9: birthday
                "'CITY_CODE' TEXT," + // 10: cityCode
                "'PROVINCE_CODE' TEXT," + // 11: provinceCode
                "'TYPE' TEXT," + // 12: type
                "'SEX' TEXT," + // 13: sex
                "'AGE' TEXT," + // 14: age
                "'CERT_STATUS' TEXT," + // 15: certStatus
                "'DISTRICT' TEXT," + // 16: district
                "'HOSPITAL' TEXT," + // 17: hospital
                "'HOSPITAL_ID' INTEGER," + // 18: hospitalId
                "'HOSPT' TEXT," + // 19: hospt
                "'BIO' TEXT," + // 20: bio
                "'OCCUPATION' TEXT," + // 21: occupation
                "'OCCUP_ID' INTEGER," + // 22: occupId
                "'QR_URL' TEXT," + // 23: qrUrl
                "'OFFLINE_URL' TEXT," + // 24: offlineUrl
                "'INTEREST' TEXT);"); // 25: interest
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DOCTOR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Doctor entity) {
        // The statement is reused across entities, so it is cleared first; a null field then
        // leaves NULL in its slot instead of the previous Doctor's value.
        stmt.clearBindings();
 
        // SQL binding slots are one-based, so the field at column index n binds to slot n + 1:
        // localId to 1 and interest to 26.
        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId is left unbound, which inserts NULL and lets SQLite pick the next
            // key.
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // id and uid bind with bindLong to slots 2 and 3, matching Properties ordinals 1 and
            // 2.
            stmt.bindLong(2, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(3, uid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            // String fields bind with bindString; from username at slot 4 onward, each slot is its
            // Properties ordinal plus one.
            stmt.bindString(4, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String headImgBig = entity.getHeadImgBig();
        if (headImgBig != null) {
            stmt.bindString(7, headImgBig);
        }
 
        String headImgSmall = entity.getHeadImgSmall();
        if (headImgSmall != null) {
            stmt.bindString(8, headImgSmall);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(9, realname);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(11, cityCode);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(12, provinceCode);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(15, age);
        }
 
        String certStatus = entity.getCertStatus();
        if (certStatus != null) {
            // Worked case of the slot rule: certStatus has ordinal 15 and binds to slot 16,
            // matching its place in the CREATE TABLE list.
            stmt.bindString(16, certStatus);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(17, district);
        }
 
        String hospital = entity.getHospital();
        if (hospital != null) {
            stmt.bindString(18, hospital);
        }
 
        Integer hospitalId = entity.getHospitalId();
        if (hospitalId != null) {
            // The Integer widens to long for bindLong; the column stays INTEGER, and readEntity
            // reads it back with getInt.
            stmt.bindLong(19, hospitalId);
        }
 
        String hospt = entity.getHospt();
        if (hospt != null) {
            stmt.bindString(20, hospt);
        }
 
        String bio = entity.getBio();
        if (bio != null) {
            stmt.bindString(21, bio);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(22, occupation);
        }
 
        Integer occupId = entity.getOccupId();
        if (occupId != null) {
            // Same widening as hospitalId; occupId is column 22 and binds to slot 23.
            stmt.bindLong(23, occupId);
        }
 
        String qrUrl = entity.getQrUrl();
        if (qrUrl != null) {
            stmt.bindString(24, qrUrl);
        }
 
        String offlineUrl = entity.getOfflineUrl();
        if (offlineUrl != null) {
            stmt.bindString(25, offlineUrl);
        }
 
        String interest = entity.getInterest();
        if (interest != null) {
            // interest is column 25 and the last slot, 26; advs is never bound because it has no
            // column.
            stmt.bindString(26, interest);
        }
    }

    @Override
    protected void attachEntity(Doctor entity) {
        // The base attach runs first, and then the entity gets this DAO's session, which also sets
        // its myDao through getDoctorDao.
        super.attachEntity(entity);
        // Without this the Doctor would be attached yet have no session, and getAdvs, update and
        // refresh would throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the table's columns, read at offset; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Doctor readEntity(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so with offset 0
        // LOCAL_ID is read at 0 and INTEREST at 25, and a higher offset shifts all 26 reads. Every
        // column is checked with isNull first, because getLong and getInt cannot return null for a
        // NULL column.
        Doctor entity = new Doctor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // headImgBig
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headImgSmall
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // realname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // birthday
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cityCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // provinceCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sex
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // age
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // certStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // district
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // hospital
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // hospitalId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // hospt
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // bio
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // occupation
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // occupId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // qrUrl
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // offlineUrl
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // interest
        );
        // advs is not read here; it stays null until getAdvs queries it.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Doctor entity, int offset) {
        // Fills an existing Doctor in place, using the same column order and offsets as the
        // constructing form; the Doctor's session and cached advs are left as they were.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // uid is read at offset + 2, after id; both go through getLong because they are Long
        // columns.
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadImgBig(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeadImgSmall(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRealname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBirthday(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCityCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProvinceCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAge(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCertStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDistrict(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHospital(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // getInt is used for the two Integer columns, hospitalId here and occupId below.
        entity.setHospitalId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setHospt(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBio(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOccupation(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOccupId(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setQrUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOfflineUrl(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setInterest(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Doctor entity, long rowId) {
        // Copies the row id SQLite assigned into localId, so after an insert the Doctor's key and
        // its getAdvs lookup use that id.
        entity.setLocalId(rowId);
        // Returns that id as the new key, the same value now held in localId.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Doctor entity) {
        // A null entity and a Doctor whose localId was never set both give a null key.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
}
