/*
 * Builds filter options and matching rules for EMR records, plus sort orders for EMR and EmrCourse
 * lists. initDiags and initParts split comma-joined fields into distinct, sorted values and cache
 * them in static lists, so once a list is filled, later calls return it whatever data is passed.
 * Each Filter takes a key through setKey, then tests one EMR at a time through apply. EMRSorter
 * ranks records by type, attention, unread count and update time. EmrCourseSorter orders courses
 * by a numeric create time.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FilterData {

    /**
     * AgeFilter matches keys against these exact labels: the first covers ages 0–13, the second
     * 14–49, and any other key falls through to the 50-and-over branch.
     */
    public static final List<String> age = Arrays.asList("0-14岁", "14-50岁", "50岁以上");
    /**
     * Filled lazily by initParts and public and non-final, so assigning an empty list or null
     * forces the next init call to rebuild it.
     */
    public static List<String> part = new ArrayList<>();
    public static List<String> diags = new ArrayList<>();

    /**
     * Each option pairs a numeric code with a label; the list is in insertion order, so code 4
     * comes before code 3.
     */
    public static final List<Clinc> status = new ArrayList<>();

    static{
        Clinc clinc = new Clinc(1,"拟入院");
        status.add(clinc);
        clinc = new Clinc(2,"长期随诊");
        status.add(clinc);
        clinc = new Clinc(0x04,"术后随访");
        status.add(clinc);
        clinc = new Clinc(0x03,"目前住院");
        status.add(clinc);
    }

    public static List<String> initDiags(List<EMR> localDatas) {
        // The cache is used only when it is non-empty, so if the input yields no diagnoses the
        // list stays empty and the next call scans again. When a rebuild is needed, a null
        // localDatas throws NullPointerException.
        if(diags==null || diags.isEmpty()) {
            List<String> allTempDatas = new ArrayList<>();
            for (EMR emr : localDatas) {
                if(emr==null) continue;
                String data = emr.getDiagnosis();
                if(data==null) continue;

                if(!data.contains(",")){
                    allTempDatas.add(data);
                }else{
                    // Java's split drops trailing empty strings but keeps inner ones: "a,b," gives
                    // [a, b], while "a,,b" gives [a, "", b].
                    String[] split = data.split(",");
                    for (String item : split) {
                        allTempDatas.add(item);
                    }
                }
            }

            Map<String, Integer> tempMap = new HashMap<>();
            for (String str : allTempDatas) {
                Integer num = tempMap.get(str);
                num = (num == null) ? 1 : (++num);
                tempMap.put(str, num);
            }

            // Copying into a TreeMap sorts the keys by String natural order, so the result holds
            // each distinct value once, in sorted order.
            tempMap = new TreeMap<>(tempMap);

            // A new list replaces the static field, so a list returned by an earlier call is not
            // updated by this rebuild.
            diags = new ArrayList<>(tempMap.keySet());
            return diags;
        }else
            return diags;
    }

    /**
     * Works exactly like initDiags, but over getPart values, and caches the result in part.
     */
    public static List<String> initParts(List<EMR> localDatas) {
        if(part==null || part.isEmpty()) {
            List<String> allTempDatas = new ArrayList<>();
            for (EMR emr : localDatas) {
                if(emr==null) continue;
                String data = emr.getPart();
                if(data==null) continue;

                if(!data.contains(",")){
                    allTempDatas.add(data);
                }else{
                    String[] split = data.split(",");
                    for (String item : split) {
                        allTempDatas.add(item);
                    }
                }
            }

            Map<String, Integer> tempMap = new HashMap<>();
            for (String str : allTempDatas) {
                Integer num = tempMap.get(str);
                num = (num == null) ? 1 : (++num);
                tempMap.put(str, num);
            }

            tempMap = new TreeMap<>(tempMap);

            part = new ArrayList<>(tempMap.keySet());
            return part;
        }else
            return part;
    }

    /**
     * setKey must be called before apply; every implementation reads the key during apply.
     */
    public interface Filter {
        void setKey(String key);
        boolean apply(EMR storage);
    }

    /** 年龄过滤器 */
    public static class AgeFilter extends BaseFilter {

        @Override
        public boolean apply(EMR storage) {
            // A null record, or a null age, never matches. A null key throws NullPointerException
            // at the first equals call.
            if(!checkPatient(storage)) return false;
            Integer age = storage.getAge();
            if(age!=null){
                // Boundaries are half-open: age 14 with key "0-14岁" fails here, but it matches
                // "14-50岁"; age 50 matches only the last branch.
                if(key.equals(FilterData.age.get(0))){
                    if(age>=0 && age<14 ) return true;
                }
                else if(key.equals(FilterData.age.get(1))){
                    if(age>=14 && age<50 ) return true;
                }
                else{
                    MLog.d("AgeFilter","is 50岁以上 ?"+key);
                    if(age>=50) return true;
                }
            }
            return false;
        }
    }

    /** 诊断过滤器 */
    public static class DiagsFilter extends BaseFilter {

        @Override
        public boolean apply(EMR storage) {
            if(!checkPatient(storage)) return false;
            String diagStr = storage.getDiagnosis();
            if(diagStr!=null){
                // Matching is by whole comma-separated token: "骨折,扭伤" matches key "扭伤" but not
                // "扭", and a space after a comma stops the match.
                String[] split = diagStr.split(",");
                List<String> diagnostics = Arrays.asList(split);
                if(diagnostics.contains(key)) return true;
            }
            return false;
        }
    }

    public static class PartFilter extends BaseFilter {

        @Override
        public boolean apply(EMR storage) {
            if(!checkPatient(storage)) return false;
            String diagStr = storage.getPart();
            if(diagStr!=null){
                String[] split = diagStr.split(",");
                List<String> positions = Arrays.asList(split);
                if(positions.contains(key)) return true;
            }
            return false;
        }
    }

    public static class ClinicFilter extends BaseFilter{

        @Override
        public boolean apply(EMR storage) {
            if(!checkPatient(storage)) return false;
            String real_clinic = storage.getClinic();
            // Matches only when the clinic string equals the key exactly.
            return real_clinic.equals(key);
        }

    }

    /**
     * Earlier rules take precedence. A lower type sorts first, with null treated as 0. When types
     * tie, higher attention comes first. When attention also ties, records with unread entries
     * come first. Otherwise the newer updateTime comes first. For example, type 0 against type 1
     * returns -1 whatever the attention.
     */
    public static class EMRSorter implements Comparator<EMR> {
        //按照排序规则,越上面越优先,所以排第一的就需要返回 -1

        @Override
        public int compare(EMR lhs, EMR rhs) {
            //1.先按照 会诊模式排列, 排在前面 -1
            Integer type_l = lhs.getType();
            Integer type_r = rhs.getType();
            type_l = (type_l==null || type_l == 0) ? new Integer(0) : type_l;
            type_r = (type_r==null || type_r == 0) ? new Integer(0) : type_r;
            int type_consultation_result = 0;
            if(type_l.intValue()==type_r.intValue())     type_consultation_result =  0;
            else if(type_l>type_r) type_consultation_result =  1;
            else                   type_consultation_result = -1;

            //2.直接添加的
            EmrUtils.eitherNull(lhs.getRealname(), lhs.getDiagnosis());
            EmrUtils.eitherNull(rhs.getRealname(), rhs.getDiagnosis());

            //3.重点关注
            int attention_result = 0;
            Integer l_attention = lhs.getAttention();
            Integer r_attention = rhs.getAttention();
            int l_att = l_attention==null?0 : l_attention;
            int r_att = r_attention==null?0 : r_attention;
            if(l_att==r_att) attention_result=0;
            else attention_result = l_att>r_att ? -1 : 1;

            //4.新病历数量, 不为null但值为0的,置为null
            Integer ec_l0 = lhs.getNoRead();
            Integer ec_r0 = rhs.getNoRead();
            // Zero is treated the same as null, and any two non-zero counts tie, so unread 5
            // against unread 1 gives 0 and falls through to time.
            if(ec_l0!=null&&ec_l0==0)ec_l0=null;
            if(ec_r0!=null&&ec_r0==0)ec_r0=null;
            int ec_result = 0;
            if((ec_l0==null&&ec_r0==null)
                    ||(ec_l0!=null&&ec_r0!=null)) ec_result = 0;
            else if(ec_l0!=null) ec_result = -1;
            else if(ec_r0!=null) ec_result = 1;

            //5.时间排序
            int result_oder = 0;
            Long lhs_orderMS = lhs.getUpdateTime();
            Long rhs_orderMS = rhs.getUpdateTime();
            try {
                // The sign is inverted so newer times lead: 200 against 100 gives -1. A null time
                // on either side throws NullPointerException, which the catch turns into a tie of
                // 0.
                result_oder = lhs_orderMS.compareTo(rhs_orderMS);
                if (result_oder > 0) result_oder = -1;
                else if (result_oder < 0) result_oder = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type decides first; attention is used only when types tie, and unread count only
            // when attention also ties.
            if(type_consultation_result==0){//会诊模式 --> 普通模式
                if(attention_result==0) result_oder = ec_result==0?result_oder:ec_result;
                else result_oder = attention_result;//排序方式 --> 重点关注
            }
            else result_oder = type_consultation_result;

            return result_oder;
        }
    }

    /**
     * Parses createTime as a long, with null or empty read as 0. A non-numeric value throws
     * NumberFormatException from compare.
     */
    public static class EmrCourseSorter implements Comparator<EmrCourse>{

        private boolean asc;

        /**
         * 病历进度排序
         *
         * @param asc true 升序 ; false 降序
         */
        public EmrCourseSorter(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(EmrCourse lhs, EmrCourse rhs) {
            String lcreateTime = lhs.getCreateTime();
            String rcreateTime = rhs.getCreateTime();
            Long lhs_orderMS =  Long.valueOf(0);
            Long rhs_orderMS =  Long.valueOf(0);
            if (!TextUtils.isEmpty(lcreateTime)) {
                lhs_orderMS = Long.parseLong(lcreateTime);
            }

            if (!TextUtils.isEmpty(rcreateTime)) {
                rhs_orderMS = Long.parseLong(rcreateTime);
            }

            lhs_orderMS = lhs_orderMS ==null?Long.valueOf(0):lhs_orderMS;
            rhs_orderMS = rhs_orderMS ==null?Long.valueOf(0):rhs_orderMS;

            if (lhs_orderMS.longValue() == rhs_orderMS.longValue())return 0;
            // For example, "100" against "" with asc true returns 1, so the empty time sorts first
            // in ascending order.
            return lhs_orderMS > rhs_orderMS ? (asc?1:-1) : (asc?-1:1);
        }
    }
    /**
     * Holds the key shared by the concrete filters; checkPatient makes any filter reject a null
     * record.
     */
    private abstract static class BaseFilter implements Filter {

        protected String key;

        /**
         * 设置过滤条件
         *
         * @param key
         */
        @Override
        public void setKey(String key) {
            this.key = key;
        }

        protected boolean checkPatient(EMR storage) {
            return !(storage == null);
        }

    }

}
