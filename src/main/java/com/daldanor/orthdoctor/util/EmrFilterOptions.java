/*
 * Supplies the choices offered by the record filters: fixed age brackets, a fixed clinic list, and
 * part and diagnosis names gathered from records. Both name lists are cached in static fields. The
 * first call that yields a non-empty list fixes it, and later calls return that list whatever
 * records they pass. Parts and diagnoses go through the same steps: split on commas, collect
 * distinct names, sort.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 电子病历筛选选项
 */
public class EmrFilterOptions {
  /**
   * These labels must equal the strings AgeGroupFilter compares against, or choosing a bracket
   * matches nothing.
   */
  public static final List<String>  ageGroups = Arrays.asList(
      new String[] {"0-6个月",   "6-12个月",  "12-18个月", "18-24个月",
                    "2-14岁",    "14-50岁",   "50岁以上"});
  public static List<String>        partNames = new ArrayList<String>();
  public static List<String>        diagnosisNames = new ArrayList<String>();
  public static final List<Clinc>   clinics = new ArrayList<Clinc>();

  static {
    // The list keeps insertion order, so id 4 comes before id 3.
    clinics.add(new Clinc(1, "拟入院"));
    clinics.add(new Clinc(2, "长期随诊"));
    clinics.add(new Clinc(4, "术后随访"));
    clinics.add(new Clinc(3, "目前住院"));
  }

  /**
   * 获取病历中的部位分类列表.
   */
  public static List<String> getParts(List<EMR> emrList) {
    // When the cache is empty a null emrList throws here.
    if (partNames == null || partNames.isEmpty()) {
      List<String> tmpStr = new ArrayList<String>();
      for (EMR item : emrList) {
        if (item != null) {
          String part = item.getPart();
          if (part != null) {
            if (part.contains(",")) {
              // split drops trailing empty tokens but keeps inner ones, so "a,,b" adds an empty
              // name.
              String[] ss = part.split(",");
              for (String s : ss) {
                tmpStr.add(s);
              }
            } else {
              tmpStr.add(part);
            }
          }
        }
      }
      // 统计每个部位分类下的病例数目
      // values是一堆不同的key(不同的部位分类)
      Map<String,Integer> values = new HashMap<String,Integer>();
      for (String key : tmpStr) {
        Integer count = values.get(key);
        // The map keys are what dedupe the names; for example, three records with "a" leave one
        // key with count 3.
        values.put(key, count == null ? 1 : count + 1);
      }

      // 按部位分类名称升序排列
      Map<String,Integer> sortedMap = new TreeMap<String,Integer>(values);
      Set<String> set = sortedMap.keySet();
      partNames = new ArrayList<String>(set);
    }
    return partNames;
  }

  /**
   * 获取病历诊断分类列表.
   */
  public static List<String> getDiagnoses(List<EMR> emrList) {
    // An empty result leaves the cache empty, so the next call scans the records again.
    if (diagnosisNames == null || diagnosisNames.isEmpty()) {
      // 统计
      List<String> diags = new ArrayList<String>();
      for (EMR item : emrList) {
        if (item != null) {
          String diag = item.getDiagnosis();
          if (diag != null) {
            if (diag.contains(",")) {
              String[] ss = diag.split(",");
              for (String s : ss) {
                diags.add(s);
              }
            } else {
              diags.add(diag);
            }
          }
        }
      }

      // 统计每个诊断的数目
      Map<String, Integer> values = new HashMap<String, Integer>();

      for (String key : diags) {
        Integer count = values.get(key);
        values.put(key, count == null ? 1 : count + 1);
      }
      // sort
      Map<String, Integer> sortedMap = new TreeMap<String, Integer>(values);
      Set<String> set = sortedMap.keySet();
      diagnosisNames = new ArrayList<String>(set);
    }
    return diagnosisNames;
  }
}
