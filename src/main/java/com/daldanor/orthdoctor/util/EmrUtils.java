/*
 * Collects helpers used by record screens. They pick drawable ids from flags, format dates and
 * ages, build the rows of a patient's basic-information list, open the chat screen, set text on
 * views and run small null-tolerant checks. Every method is static and independent, and none
 * changes state kept between calls.
 */
package com.daldanor.orthdoctor.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.api.PatientResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EmrUtils {
  private static String TAG = "EmrUtils";
  /**
   * 获取小星标或大星标(fuuid为71时返回star_s,否则返回star)
   * @param fuuid 添加时对应的fuuid
   * @return 星标icon对应drawable
   */
  public static int getStarIcon(int fuuid) {
    int src = R.drawable.star_s;
    if (fuuid != 71) {
      src = R.drawable.star;
    }
    return src;
  }

  /**
   * 获取未读点图标 type为null或11时为emr_point, 其它为unread_mr_point
   * @return 未读icon对应drawable
   */
  public static int getPointIcon(Integer type) {
    int src = R.drawable.emr_point;
    if (type != null && !type.equals(11)) {
      src = R.drawable.unread_mr_point;
    }
    return src;
  }

  /**
   * 获取排序icon
   * @return 图标
   */
  public static int getSortIcon(boolean isDes) {
    // isDes true keeps the first drawable; false switches to the other.
    int src = R.drawable.jiangxu;
    if (!isDes) {
      src = R.drawable.shengxu;
    }
    return src;
  }

  /**
   * 获取当前日期
   * @return 格式yyyy-MM-dd
   */
  public static String currentDate() {
    final String PATTERN_DATE = "yyyy-MM-dd";
    // Uses the default time zone, so the result is the device's local calendar day.
    SimpleDateFormat targetSdf = new SimpleDateFormat(PATTERN_DATE);
    return targetSdf.format(new Date());
  }

  /**
   * 将输入月格式化为月或年
   * @return 3岁/3个月/>100岁(=0则返回<1个月,=-1返回-岁)
   */
  public static String formatAge(String month) {
    if (TextUtils.isEmpty(month)) {
      month = "-1";
    }
    int months = -1;
    String final_age = "-岁";
    try {
      // Example: 30 months gives 30/12 = 2, so "2岁"; 24 stays "24个月"; 1201 gives ">100岁".
      months = Integer.parseInt(month);
      if (months == -1) {
        final_age = "-岁";
      } else if (months == 0) {
        final_age = "<1个月";
      } else if (months > 0 && months <= 24) {
        final_age = months + "个月";
      } else if (months > 1200) {
        final_age = ">100岁";
      } else {
        // Integer division truncates, and a negative value other than -1, such as -5, also lands
        // here as "0岁".
        final_age = (months / 12) + "岁";
      }
      return final_age;
    } catch (Exception e) {
      e.printStackTrace();
      // A non-numeric string keeps the initial "-岁".
      return final_age;
    }
  }

  /**
   * s1不为空时返回s1, 否则返回s2.
   */
  public static String firstNonEmpty(String s1, String s2) {
    return !TextUtils.isEmpty(s1) ? s1 : s2;
  }

  /**
   *  基本信息
   */
  public static List<HashMap<String,String>> buildInfoRows(EMR emr, PatientResult.Tmp patient) {
    // Each row is a map with a "key" label and a "value", appended in fixed order; patient and
    // patient.user must be non-null.
    List<HashMap<String,String>> infoRows = new ArrayList<HashMap<String,String>>();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    HashMap<String,String> item = null;
    // 性别
    item = new HashMap<String,String>();
    item.put("key", "性别");
    int sex = patient.user.sex;
    // Codes 1 and 2 map to male and female; 0 and any other code show unknown.
    switch (sex) {
      case 0:
        item.put("value", "未知");
        break;
      case 1:
        item.put("value", "男");
        break;
      case 2:
        item.put("value", "女");
        break;
      default:
        item.put("value", "未知");
        break;
    }
    infoRows.add(item);
    // 年龄
    item = new HashMap<String,String>();
    item.put("key", "年龄");
    Integer age = emr.getAge();
    // A null or zero age is shown as "-岁".
    item.put("value", (age == null || age.intValue() == 0 ? "-" : age) + "岁");
    infoRows.add(item);
    // 所在城市
    if (patient.user.district != null) {
      item = new HashMap<String,String>();
      item.put("key", "所在城市");
      item.put("value", ""+patient.user.district.province+" "+patient.user.district.city);
      infoRows.add(item);
    }
    // 就诊时间
    Long treatDate = emr.getTreatDate();
    if (treatDate != null && treatDate.longValue() != 0) {
      item = new HashMap<String,String>();
      item.put("key", "就诊时间");
      // SimpleDateFormat.format accepts the Long as epoch milliseconds.
      item.put("value", sdf.format(treatDate));
      infoRows.add(item);
    }
    // 就诊卡号
    if (!TextUtils.isEmpty(emr.getEmrNo())) {
      item = new HashMap<String,String>();
      item.put("key", "就诊卡号");
      item.put("value", emr.getEmrNo());
      infoRows.add(item);
    }
    // 联系电话
    item = new HashMap<String,String>();
    item.put("key", "联系电话");
    item.put("value", patient.user.mobile);
    infoRows.add(item);
    return infoRows;
  }

  /**
   * 打开与病人的聊天界面
   */
  public static void openChat(Activity act, EMR emr) {
    Intent chat = new Intent(act, ChatActivity.class);
    // The id is turned into a string, so a null id becomes "null"; request code 13 returns the
    // result to the caller's onActivityResult.
    chat.putExtra("userId", "" + emr.getPatientId());
    chat.putExtra("buddyPhotoUrl", emr.getHeadImageSmall());
    chat.putExtra("buddyNickname", emr.getRealname());
    act.startActivityForResult(chat, 13);
  }


  /**
   * 设置今天日期到tv控件  yyyy-MM-dd格式
   */
  public static void setToday(TextView tv) {
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
    String today = sdf.format(new Date());
    tv.setText(today);
  }

  /**
   * 设病人性别,空或其它值为未知
   */
  public static void setSexText(TextView tv, String sex) {
    if (!TextUtils.isEmpty(sex)) {
      if (sex.equals("1")) {
        tv.setText(R.string.male);
        return;
      } else if (sex.equals("2")) {
        tv.setText(R.string.female);
        return;
      }
    }
    tv.setText(R.string.unknown);
  }

  /**
   * 是否需要展示更多
   */
  public static boolean needShowMore(String text, TextPaint paint) {
    if (!TextUtils.isEmpty(text)) {
      // Example: with ScreenWidth 1080 the usable width is 1030, so text measuring 3090 or more
      // gives (int)3 and returns true.
      float textlen = paint.measureText(text);
      // 减去左右边距共50
      if (((int)(textlen/(AppConfig.ScreenWidth-50))) >= 3) return true;
    }
    return false;
  }

  /**
   * 列表中是否有未删除的图片
   */
  public static boolean hasUndeletedImage(List<EmrImage> list) {
    if (list == null || list.size() == 0) return false;
    for (EmrImage image : list) {
      // A null flag counts as not deleted; any value other than "no" counts as deleted.
      String isDel = image.getIsDel();
      if (isDel == null || isDel.equals("no"))
        return true;
    }
    return false;
  }

  /**
   * type是否为73
   */
  public static boolean isType73(Integer type) {
    // The null test runs first, so the != comparison never unboxes null.
    if (type == null || type != 73) return false;
    return true;
  }

  /**
   * type是否为10
   */
  public static boolean isType10(Integer type) {
    // The same null-first order as isType73 keeps unboxing from throwing.
    if (type == null || type != 10) return false;
    return true;
  }

  /**
   * 二者至少有一个为null
   */
  public static boolean eitherNull(String obj1, String obj2) {
      // EmrComparator calls this with a record's realname and diagnosis.
      return obj1 == null || obj2 == null;
  }

}
