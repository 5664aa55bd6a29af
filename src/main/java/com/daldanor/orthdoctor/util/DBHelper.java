/*
 * Copies a bundled resource database and a shared-preferences XML from assets into the app's
 * private data directories, and answers lookups on the district, hospital and position tables
 * through their greenDAO DAOs. Query results are sorted in memory, mostly by the first letter of a
 * pinyin or first-char field. Pos and Diag model the body-part and diagnosis JSON held on an EMR:
 * getPosList parses it, getPosListDiags joins its diagnoses, and dealPosJsonStr flattens it into
 * the EMR's part and diagnosis text fields with pinyin copies. Calling deleteResourceDb and then
 * copyDb replaces the database with the asset copy.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.resourcedao.District;
import com.daldanor.orthdoctor.bean.resourcedao.DistrictDao;
import com.daldanor.orthdoctor.bean.resourcedao.Hospital;
import com.daldanor.orthdoctor.bean.resourcedao.HospitalDao;
import com.daldanor.orthdoctor.bean.resourcedao.Position;
import com.daldanor.orthdoctor.bean.resourcedao.PositionDao;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBHelper {
    /**
     * Names both the asset and the file written under DB_PATH.
     */
    public static final String DB_NAME = "resource.db";
    private static final String DB_PATH = "/data/data/com.daldanor.orthdoctor/databases/";


    public static final String DATA_BAK_NAME = "data_bak";
    private static final String DATA_BAK = "data_bak.xml";
    private static final String DATA_BAK_PATH = "/data/data/com.daldanor.orthdoctor/shared_prefs/";


    private DBHelper() {
    }


    /**
     * copy local resource db file to /data/data/packagename/databases/
     * @param context
     */
    public static void copyDb(Context context) {
        // Copies only when the target is absent, so an existing database is never overwritten; on
        // an IOException the partly written file is deleted so that the next call tries again.
        File f = new File(DB_PATH + DB_NAME);
        File dirs = new File(DB_PATH);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        if (!f.exists()) {
            try {
                InputStream is = context.getAssets().open(DB_NAME);
                OutputStream os = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                os.close();
                is.close();
                // Mode 770 gives owner and group read, write and execute, and others nothing.
                Runtime.getRuntime().exec("chmod 770 " + DB_PATH + DB_NAME);
            } catch (IOException e) {
                e.printStackTrace();
                f.delete();
            }
        }
    }

    /**
     * Copies the preferences file the same way, only when it is absent; on an IOException nothing
     * is deleted, so a later call finds the file present and skips the copy.
     */
    public static void copyDataBak(Context context) {
        File f = new File(DATA_BAK_PATH + DATA_BAK);
        File dirs = new File(DATA_BAK_PATH);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        if (!f.exists()) {
            try {
                InputStream is = context.getAssets().open(DATA_BAK);
                OutputStream os = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                os.close();
                is.close();
                // Mode 660 gives owner and group read and write, and others nothing.
                Runtime.getRuntime().exec("chmod 660 " + DATA_BAK_PATH + DATA_BAK);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * delete resource.db from /data/data/com.daldanor.orthdoctor/databases/
     */
    public static void deleteResourceDb(Context context) {
        // Removes only the database file; the directory is created if missing and left in place.
        File f = new File(DB_PATH + DB_NAME);
        File dirs = new File(DB_PATH);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * get province and hot cities
     */
    public static List<District> getProvince(DistrictDao dao) {
        // Selects rows with Level 1 or IsHot 1, then sorts hot entries first (higher IsHot first)
        // and, within equal IsHot, by the first character of FirstChar. Example: a hot city
        // starting with "B" sorts before a province starting with "A".
        QueryBuilder<District> qb = dao.queryBuilder();
        qb.where(qb.or(DistrictDao.Properties.Level.eq(1), DistrictDao.Properties.IsHot.eq(1)));
        List<District> list = qb.list();
        Collections.sort(list, new Comparator<District>() {
            @Override
            public int compare(District lhs, District rhs) {
                if (lhs.getIsHot() > rhs.getIsHot()) {
                    return -1;
                } else if (lhs.getIsHot() == rhs.getIsHot()) {
                    // Only the first character counts, and Collections.sort is stable, so entries
                    // sharing it keep their query order.
                    return lhs.getFirstChar().substring(0, 1).compareTo(rhs.getFirstChar().substring(0, 1));
                } else {
                    return 1;
                }
            }
        });
        return list;
    }

    /**
     * get city by province upid
     */
    public static List<District> getCity(DistrictDao dao, int upid) {
        // Selects level-2 districts under province upid, sorted by the first character of
        // FirstChar alone.
        QueryBuilder<District> qb = dao.queryBuilder();
        qb.where(qb.and(DistrictDao.Properties.Level.eq(2), DistrictDao.Properties.Upid.eq(upid)));
        List<District> list = qb.list();
        Collections.sort(list, new Comparator<District>() {
            @Override
            public int compare(District lhs, District rhs) {
                return lhs.getFirstChar().substring(0,1).compareTo(rhs.getFirstChar().substring(0,1));
            }
        });
        return list;
    }

    /**
     * get hospital list by province id and city id
     */
    public static List<Hospital> getHospital(HospitalDao dao, int upid, int cityId) {
        // Selects hospitals matching both province and city; the sort looks only at the first
        // pinyin character.
        QueryBuilder<Hospital> qb = dao.queryBuilder();
        qb.where(qb.and(HospitalDao.Properties.ProvinceId.eq(upid), HospitalDao.Properties.CityId
                .eq(cityId)));
        List<Hospital> list = qb.list();
        Collections.sort(list, new Comparator<Hospital>() {
            @Override
            public int compare(Hospital lhs, Hospital rhs) {
                return lhs.getName_pinyin().substring(0, 1).compareTo(rhs.getName_pinyin().substring(0, 1));
            }
        });
        return list;
    }

    /**
     * search hospital by hospital name ,key should be hanzi or pinyin.
     *
     * @param key   hanzi or pinyin for hospital name
     * @param upid  province id
     */
    public static List<Hospital> searchHospitalByProvinceId(HospitalDao dao, String key, int upid) {
        // Wraps key in % so LIKE matches it anywhere in the name or its pinyin, and rows must also
        // belong to province upid. The key is concatenated as is, so any % or _ inside it acts as
        // a wildcard.
        QueryBuilder<Hospital> qb = dao.queryBuilder();
        WhereCondition or = qb.or(HospitalDao.Properties.Name.like("%" + key + "%"), HospitalDao
                .Properties.Name_pinyin.like("%" + key + "%"));
        // The conditions passed to where are combined with AND.
        qb.where(HospitalDao.Properties.ProvinceId.eq(upid), or);
        List<Hospital> list = qb.list();
        Collections.sort(list, new Comparator<Hospital>() {
            @Override
            public int compare(Hospital lhs, Hospital rhs) {
                return lhs.getName_pinyin().substring(0, 1).compareTo(rhs.getName_pinyin()
                                                                                 .substring
                                                                                         (0, 1));
            }
        });
        return list;
    }

    /**
     * search hospital by hospital name ,key should be hanzi or pinyin.
     *
     * @param key    hanzi or pinyin for hospital name
     * @param cityId CityId
     */
    public static List<Hospital> searchHospitalByCityId(HospitalDao dao, String key, int cityId) {
        // Runs the same name-or-pinyin search, limited to one city instead of one province.
        QueryBuilder<Hospital> qb = dao.queryBuilder();
        WhereCondition or = qb.or(HospitalDao.Properties.Name.like("%" + key + "%"),
                HospitalDao.Properties.Name_pinyin.like("%" + key + "%"));
        qb.where(HospitalDao.Properties.CityId.eq(cityId), or);
        List<Hospital> list = qb.list();
        Collections.sort(list, new Comparator<Hospital>() {
            @Override
            public int compare(Hospital lhs, Hospital rhs) {
                return lhs.getName_pinyin().substring(0, 1).compareTo(rhs.getName_pinyin()
                                                                                 .substring(0, 1));

            }
        });
        return list;
    }

    /**
     * get position list.
     *
     * @param dao positionDao
     */
    public static List<Pos> getPositions(PositionDao dao) {
        // Turns top-level positions (Super_id 0) into Pos entries carrying id, name and subId,
        // with pos left null.
        List<Pos> list = new ArrayList<>();
        QueryBuilder<Position> qb = dao.queryBuilder();
        qb.where(PositionDao.Properties.Super_id.eq(0));
        // orderAsc stays set on the builder, so the list() call on the next line also returns rows
        // in ascending Id order.
        qb.orderAsc(PositionDao.Properties.Id).list();
        List<Position> results = qb.list();
        for (Position p : results) {
            Pos pos = new Pos();
            // Unboxes the LocalId and narrows it to int; values beyond int range wrap.
            pos.subId = (int) (long) p.getLocalId();
            pos.id = p.getId();
            pos.name = p.getName();
            list.add(pos);
        }

        return list;
    }

    /**
     * Parses a JSON array shaped as documented on Pos into a list; null or empty input makes Gson
     * return null.
     */
    public static List<Pos> getPosList(String str) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pos>>() {
        }.getType();
        return gson.fromJson(str, type);
    }

    /**
     * Joins the diagnoses of every Pos with commas, and a Pos without diagnoses adds an empty
     * entry. Example: parts [A: d1, d2] and [B: none] build "d1,d2," then "d1,d2,,", and trimming
     * the last comma leaves "d1,d2,".
     */
    public static String getPosListDiags(List<Pos> posList) {
        if (posList == null || posList.isEmpty()) {
            return "";
        }

        StringBuilder diagSb = new StringBuilder();
        for (Pos p : posList) {
            diagSb.append(p.getDiags()).append(",");
        }
        if (diagSb.length() > 0) {
            return diagSb.substring(0, diagSb.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * A null or empty JSON string leaves the EMR untouched. Otherwise the raw JSON is stored as
     * position, part names and diagnosis names are each joined with commas, and each list gets a
     * pinyin twin from PinyinConverter. Example:
     * [{"name":"knee","pos":[{"name":"d1"}]},{"name":"hip"}] sets part "knee,hip" and diagnosis
     * "d1".
     */
    public static void dealPosJsonStr(EMR emr, String posListJsonStr) {
        if (!TextUtils.isEmpty(posListJsonStr)) {
            emr.setPosition(posListJsonStr);
            PinyinConverter pinyinConverter = new PinyinConverter();
            Gson gson = new Gson();
            Type type = new TypeToken<List<Pos>>() {
            }.getType();
            List<Pos> list = gson.fromJson(posListJsonStr, type);
            StringBuilder partSb = new StringBuilder();
            StringBuilder partPinyinSb = new StringBuilder();
            StringBuilder diagSb = new StringBuilder();
            StringBuilder diagPinyinSb = new StringBuilder();
            for (Pos p : list) {
                // A part whose pos array is missing in the JSON has pos null and adds no diagnosis.
                if (p.pos != null) {
                    for (Diag d : p.pos) {
                        diagSb.append(d.name).append(",");
                        diagPinyinSb.append(pinyinConverter.convertToPinyin(d.name)).append(",");
                    }
                }
                partSb.append(p.name).append(",");
                partPinyinSb.append(pinyinConverter.convertToPinyin(p.name)).append(",");
            }
            // The diagnosis fields are written only when at least one diagnosis exists, so with
            // none the EMR keeps its earlier values.
            if (diagSb.length() > 0) {
                String sb = diagSb.substring(0, diagSb.length() - 1);
                String dp = diagPinyinSb.substring(0, diagPinyinSb.length() - 1);
                emr.setDiagnosis(sb);
                emr.setDiagnosis_pinyin(dp);
            }
            if (partSb.length() > 0) {
                String sb = partSb.substring(0, partSb.length() - 1);
                String pp = partPinyinSb.substring(0, partPinyinSb.length() - 1);
                emr.setPart(sb);
                emr.setPart_pinyin(pp);
            }
        }
    }

    /**
     * get diagnoses under the given position id
     */
    public static List<Diag> getDiags(PositionDao dao, int upid) {
        // Returns the children of the given position id in ascending Id order, as Diag entries
        // carrying id and name.
        List<Diag> list = new ArrayList<>();
        QueryBuilder<Position> qb = dao.queryBuilder();
        qb.where(PositionDao.Properties.Super_id.eq(upid));
        qb.orderAsc(PositionDao.Properties.Id).list();
        List<Position> results = qb.list();
        for (Position p : results) {
            Diag d = new Diag();
            d.id = p.getId();
            d.name = p.getName();
            list.add(d);
        }
        return list;
    }


    /**
     * 病历部位——诊断资源数据结构。<br/>
     * json数据结构：<br/>
     * [<br/>
     * &nbsp;&nbsp;{"name":部位1,"id":id,"pos":[<br/>
     * &nbsp;&nbsp;&nbsp{"name":诊断1,"id":id}]<br/>
     * &nbsp;&nbsp;{"name":部位2,"id":id,"pos":[<br/>
     * &nbsp;&nbsp;&nbsp{"name":诊断1,"id":id}]<br/>
     * ]<br/>
     */
    public static class Pos {
        @Expose
        public String name;  //部位
        @Expose
        public List<Diag> pos; //诊断
        /**
         * Holds the row's LocalId, filled by getPositions.
         */
        public int subId;
        @Expose
        public int id;

        /**
         * Equality uses name and id only; pos and subId are ignored, so the same part with
         * different diagnoses compares equal.
         */
        @Override
        public boolean equals(Object o) {
            Pos another = (Pos) o;
            return this.name.equals(another.name) && this.id == another.id;
        }

        /**
         * Returns the diagnosis names joined with commas, or "" when pos is null or empty.
         */
        public String getDiags() {
            if (pos == null || pos.isEmpty()) {
                return "";
            }
            StringBuilder diagSb = new StringBuilder();
            for (Diag d : pos) {
                diagSb.append(d.name).append(",");
            }
            if (diagSb.length() > 0) {
                return diagSb.substring(0, diagSb.length() - 1);
            } else {
                return "";
            }
        }
    }

    /**
     * A single diagnosis, with its position-table id and its name.
     */
    public static class Diag {
        @Expose
        public String name;
        @Expose
        public int id;

        /**
         * Returns the name, so default string conversion of a Diag shows the diagnosis name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

}
