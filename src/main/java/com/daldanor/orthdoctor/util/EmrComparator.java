/*
 * Sorts records by type ascending, then attention descending, then unread before read, then update
 * time newest first. Each later key is consulted only when all earlier keys tie. As a raw
 * Comparator it casts both arguments, so every element must be an EMR.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.Comparator;

public class EmrComparator implements Comparator {
  // 依次按类型(升序)、关注(降序)、未读(优先)、更新时间(降序)排序
  private static int compareEmr(EMR o1, EMR o2) {
    // 类型(升序)
    int rst = 0;
    Integer type1 = o1.getType();
    Integer type2 = o2.getType();
    // Null and 0 types are treated alike, as 0, so they sort before larger types.
    if (type1 == null || type1 == 0) {
      type1 = new Integer(0);
    }
    if (type2 == null || type2 == 0) {
      type2 = new Integer(0);
    }
    int sort = type1.intValue() == type2.intValue() ? 0 : type1 > type2 ? 1 : -1;

    boolean idt1 = EmrUtils.eitherNull(o1.getRealname(), o1.getDiagnosis());
    boolean idt2 = EmrUtils.eitherNull(o2.getRealname(), o2.getDiagnosis());
    // 关注(降序)
    Integer a1 = o1.getAttention();
    Integer a2 = o2.getAttention();
    int att1 = a1 != null ? a1 : 0;
    int att2 = a2 != null ? a2 : 0;
    // Example: attention 2 against 0 gives -1, so o1 comes first whatever its unread state or
    // time.
    int id = att1 == att2 ? 0 : att1 > att2 ? -1 : 1;

    // 未读(noRead为0视同没有)
    Integer star1 = o1.getNoRead();
    Integer star2 = o2.getNoRead();
    // A zero count is turned into null, so only a non-zero count marks a record as unread.
    if (star1 != null && star1 == 0) {
      star1 = null;
    }
    if (star2 != null && star2 == 0) {
      star2 = null;
    }
    // both unread or both read are the same rank
    int star;
    if ((star1 == null && star2 == null) || (star1 != null && star2 != null)) {
      star = 0;
    } else if (star1 != null) {
      // o1 排在前
      star = -1;
    } else if (star2 != null){
      // o2 排在前
      star = 1;
    } else {
      star = 0;
    }

    // 更新时间(降序)
    Long time1 = o1.getUpdateTime();
    Long time2 = o2.getUpdateTime();
    int timm = 0;
    // If either time is null the call throws, the exception is caught, and the pair ties on time.
    try {
      // 时间降序
      timm = time1.compareTo(time2);
      if (timm > 0) {
        timm = -1;
      } else if (timm < 0){
        timm = 1;
      } else {
        timm = 0;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // 最后排序
    if (sort == 0) {
      if (id == 0) {
        if (star == 0) {
          rst = timm;
        } else {
          rst = star;
        }
      } else {
        rst = id ;
      }
    } else {
      rst = sort;
    }
    return rst;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    EMR o1 = (EMR) lhs;
    EMR o2 = (EMR) rhs;
    return compareEmr(o1, o2);
  }
}
