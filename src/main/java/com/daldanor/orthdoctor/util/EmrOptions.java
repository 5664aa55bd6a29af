/*
 * Supplies option lists for record filtering: fixed clinic types and age-bracket labels, plus
 * diagnosis and part tag lists built from shared records. The tag lists are cached in public
 * static fields. getDiagnosisOptions and getPartOptions rebuild a list only when its cache is null
 * or empty, so later calls ignore the records passed in. Tags come from comma-separated record
 * fields and are returned without duplicates, in String natural order.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class EmrOptions {
    /**
     * 诊断列表（缓存）
     */
    public static List<String> diagnoses = new ArrayList<String>();

    /**
     * 部位列表（缓存）
     */
    public static List<String> parts = new ArrayList<String>();

    /**
     * 出诊类型列表
     */
    public static final List<Clinc> clinics = new ArrayList<Clinc>();

    static {
        // Ids do not follow list order: id 4 comes before id 3, so list position and id differ for
        // the last two entries.
        clinics.add(new Clinc(Integer.valueOf(1), "拟入院"));
        clinics.add(new Clinc(Integer.valueOf(2), "长期随诊"));
        clinics.add(new Clinc(Integer.valueOf(4), "术后随访"));
        clinics.add(new Clinc(Integer.valueOf(3), "目前住院"));
    }
    /**
     * 年龄类型列表
     */
    public static final List<String> ageRanges = Arrays.asList("0-6个月", "6-12个月", "12-18个月",
            "18-24个月", "2-14岁", "14-50岁", "50岁以上");

    // 解析标签
    private static List<String> getTagOptions(List<ShareEMR> sharedEMRs, TagType type){
        List<String> data = new ArrayList<String>();
        List<String> tags = new ArrayList<String>();

        for (ShareEMR sharedEMR : sharedEMRs) {
            if (sharedEMR != null) {
                String tag = "";
                // Only DIAGNOSIS and PART exist, so tag is always reassigned here; a null field is
                // then skipped by the check below.
                if (type.equals(TagType.DIAGNOSIS)) {
                    tag = sharedEMR.getDiagnosis();
                } else if (type.equals(TagType.PART)) {
                    tag = sharedEMR.getPart();
                }
                if (tag != null) {
                    if (!tag.contains(",")) {
                        data.add(tag);
                    } else {
                        // split keeps surrounding spaces, so "a, b" yields "a" and " b", and " b"
                        // is a different tag from "b". Empty pieces inside the value, as in
                        // "a,,b", become empty-string tags.
                        for (String s : tag.split(",")) {
                            data.add(s);
                        }
                    }
                }
            }
        }
        // 统计每个标签的数量，去重后按标签名排序
        Map<String, Integer> resultMap = new HashMap<String, Integer>();
        for (String value : data) {
            Integer count = resultMap.get(value);
            resultMap.put(value, count != null ? count + 1 : 1);
        }
        // Copying into a TreeMap orders the keys by String.compareTo, which gives the sorted,
        // duplicate-free tag list.
        resultMap = new TreeMap<String, Integer>(resultMap);
        for (String key : resultMap.keySet()) {
            tags.add(key);
        }
        return tags;
    }

    private enum TagType {
        DIAGNOSIS, PART
    }

    // 解析生成诊断标签值
    public static List<String> getDiagnosisOptions(List<ShareEMR> sharedEMRs) {
        // When no record yields a tag, the result stays empty and is not effectively cached. The
        // next call then rebuilds from whatever list it is given.
        return (diagnoses == null || diagnoses.isEmpty()) ? (diagnoses = getTagOptions(sharedEMRs, TagType.DIAGNOSIS)) : diagnoses;
    }

    // 解析生成部位标签值
    public static List<String> getPartOptions(List<ShareEMR> sharedEMRs) {
        return (parts == null || parts.isEmpty()) ? (parts = getTagOptions(sharedEMRs, TagType.PART)) : parts;
    }

}
