/*
 * Static helpers that turn EMR and Patient records into display values: diagnosis lists, sex and
 * age text, names, drawable resource ids, a Bundle of label/value rows, a chat Intent and a few
 * visibility checks. Age text prefers the EMR's stored age, then a birthday year, then a local
 * age. When it derives an age, it writes that age back into the EMR. The helpers keep no state
 * beyond the log tag.
 */
package com.daldanor.orthdoctor.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;

import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.ImageType;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.LocalImage;
import com.daldanor.orthdoctor.bean.greendao.Patient;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class PatientUtils {
    private static String TAG = PatientUtils.class.getSimpleName();

    /**
     * Pairs the comma-separated diagnosis names with the comma-separated ids at the same
     * positions, e.g. names A,B and ids 3,7 give (A,3) and (B,7); an empty diagnosis gives an
     * empty list.
     */
    public static ArrayList<DBHelper.Diag> getDiags(EMR emr) {
        if (emr == null) {
            throw new NullPointerException(TAG + "\t getDiags emr is NULL!");
        }
        String diagnosis = emr.getDiagnosis();
        String diagnosisId = emr.getDiagnosisId();
        if (TextUtils.isEmpty(diagnosis)) {
            return new ArrayList<>(0);
        }
        String[] split = diagnosis.split(",");
        String[] ss = diagnosisId.split(",");
        // The loop count comes from the names, so the id string must have at least as many entries
        // and each must parse as an int; otherwise an index or NumberFormatException is thrown.
        int length = split.length;

        ArrayList<DBHelper.Diag> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            DBHelper.Diag diag = new DBHelper.Diag();
            diag.name = split[i];
            diag.diagid = Integer.parseInt(ss[i]);
            list.add(diag);
        }
        return list;
    }

    /**
     * 通过诊断标签获取诊断标签的id
     *
     * @param clinic 诊断标签
     * @return 诊断id
     */
    public static int getClinicId(String clinic) {
        if (TextUtils.isEmpty(clinic)) {
            throw new NullPointerException("getClinicId clinic is NULL!");
        }
        // Labels are numbered from 28 in FilterData.status order, so the first status returns 28
        // and the third returns 30; an unmatched label returns -1.
        int i = 28;
        for (String status : FilterData.status) {
            if (clinic.equals(status)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * 获取性别的文字， 0-未知，1-男，2-女
     */
    @NonNull
    public static String getSexText(Integer mPatient) {
        String text;
        // Any value other than null, 0 or 1, e.g. 2 or 5, is shown as female.
        if (mPatient == null || mPatient == 0) {
            text = "未知";
        } else if (mPatient == 1) {
            text = "男";
        } else {
            text = "女";
        }
        return text;
    }

    /**
     * 获取患者年龄
     */
    @NonNull
    public static String getAgeText(EMR mEmr, Patient mPatient) {
        String age;
        Short emr_age = mEmr.getAge();
        String date = null;
        if (mPatient != null) {
            date = mPatient.getBirthday();
        }
        Integer local_age = mEmr.getLocal_age();
        // A stored EMR age wins even when the patient has a birthday.
        if (emr_age != null) {
            age = emr_age + "";
        } else if (date != null && !date.equals("")) {
            int cur_year = Calendar.getInstance().get(Calendar.YEAR);
            int birth_year = 0;
            int age_num = 0;
            // Only the text before the first dash is read as the year, so month and day are
            // ignored; a birthday with no dash leaves the age at 0, which shows as a dash.
            if (date.contains("-")) {
                birth_year = Integer.parseInt(date.substring(0, date.indexOf("-")));
                age_num = cur_year - birth_year;
            }
            // Ages outside 1 to 150 are treated as unknown.
            if (age_num <= 0 || age_num > 150) {
                age_num = 0;
            }
            if (age_num != 0) {
                // The derived age is cached in the EMR, so later calls on the same EMR take the
                // first branch.
                mEmr.setAge(Short.parseShort(age_num + ""));
                age = age_num + "";
            } else {
                age = "-";
            }
        } else if (local_age != null) {
            int mAge = local_age;
            if (mAge != 0) {
                mEmr.setAge(Short.parseShort(mAge + ""));
                age = mAge + "";
            } else {
                age = "-";
            }
        } else {
            age = "-";
        }
        // Every branch ends here, so the result always carries the 岁 suffix, giving -岁 when no age
        // is known.
        return age + "岁";
    }

    /**
     * 根据出生年份判断年龄,返回几岁
     *
     * @param birthday yyyy-MM-dd
     */
    @NonNull
    public static int getAgeByBirthday(String birthday) {
        // Uses the same year-only rule as getAgeText, but returns 0 for a missing or out-of-range
        // age and never touches an EMR.
        int age;
        if (birthday != null && !birthday.equals("")) {
            int cur_year = Calendar.getInstance().get(Calendar.YEAR);
            int birth_year = 0;
            age = 0;
            if (birthday.contains("-")) {
                birth_year = Integer.parseInt(birthday.substring(0, birthday.indexOf("-")));
                age = cur_year - birth_year;
            }
            if (age <= 0 || age > 150) {
                age = 0;
            }
        } else {
            age = 0;
        }
        return age;
    }

    /**
     * 获取关注图片
     */
    @NonNull
    public static int getAttentionResource(int mEmr) {
        int id;
        // Only the value 1 selects star_s; every other value gives star.
        if (mEmr == 1) {
            id = R.drawable.star_s;
        } else {
            id = R.drawable.star;
        }
        return id;
    }

    /**
     * 获取患者的真实姓名
     */
    @NonNull
    public static String getRealName(EMR mEmr) {
        String emr_realName = mEmr.getRealname();
        String realName;
        // Lookup order is the EMR real name, then the patient real name, then the patient's
        // getWx_nickname value.
        if (!TextUtils.isEmpty(emr_realName)) {
            realName = emr_realName;
        } else {
            Patient patient = mEmr.getPatient();
            if (patient != null) {
                String patient_realName = patient.getRealname();
                if (!TextUtils.isEmpty(patient_realName)) {
                    return patient_realName;
                }
            }
            // This is reached only when both real names are empty; it needs a non-null patient,
            // and concatenation turns a null nickname into the text null.
            realName = patient.getWx_nickname() + "";
        }
        return realName;
    }

    /**
     * 获取患者个人信息
     */
    @NonNull
    public static Bundle getWeiXinInfo(EMR mEmr) {
        // Builds an ordered list of maps, each holding a key label and a value text, and stores it
        // as a Serializable under data. The treatment and onset rows are added only when their
        // dates are non-empty, so the list holds five to seven rows.
        Patient mPatient = mEmr.getPatient();
        Bundle bundle = new Bundle();

        Integer mSex = mPatient.getSex();
        ArrayList<HashMap<String, String>> data = new ArrayList<>();

        //性别
        HashMap<String, String> sexItem = new HashMap<>();
        sexItem.put("key", "性别");
        String wx_sex;
        // Uses the same mapping as getSexText.
        if (mSex == null || mSex == 0) {
            wx_sex = "未知";
        } else if (mSex == 1) {
            wx_sex = "男";
        } else {
            wx_sex = "女";
        }
        sexItem.put("value", wx_sex);
        data.add(sexItem);
        //年龄
        HashMap<String, String> ageItem = new HashMap<>();
        ageItem.put("key", "年龄");
        int age = PatientUtils.getAgeByBirthday(mPatient.getBirthday());
        // An age of 0 from getAgeByBirthday is shown as -岁.
        ageItem.put("value", (age == 0 ? "-" : age) + "岁");
        data.add(ageItem);
        //所在城市
        HashMap<String, String> cityItem = new HashMap<>();
        cityItem.put("key", "所在城市");
        cityItem.put("value", Utils.getString(mPatient.getProvince()) + " " + Utils.getString(mPatient.getCity()));
        data.add(cityItem);
        //就诊时间
        HashMap<String, String> treatItem = new HashMap<>();
        treatItem.put("key", "就诊时间");
        treatItem.put("value", mPatient.getTreatDate());
        if (!TextUtils.isEmpty(mPatient.getTreatDate())) {
            data.add(treatItem);
        }
        //发病时间
        HashMap<String, String> attackItem = new HashMap<>();
        attackItem.put("key", "发病时间");
        attackItem.put("value", mPatient.getAttackDate());
        if (!TextUtils.isEmpty(mPatient.getAttackDate())) {
            data.add(attackItem);
        }
        //就诊卡号
        HashMap<String, String> cardItem = new HashMap<>();
        cardItem.put("key", "就诊卡号");
        cardItem.put("value", mEmr.getEmrNo());
        data.add(cardItem);
        //联系电话
        HashMap<String, String> phoneItem = new HashMap<>();
        phoneItem.put("key", "联系电话");
        phoneItem.put("value", mPatient.getMobile());
        data.add(phoneItem);
        bundle.putSerializable("data", data);
        return bundle;
    }

    /**
     * Passes the patient's uid, head image URL and display name as extras, and uses request code
     * 13 so the calling activity can recognise this result; the EMR must have a patient.
     */
    public static void toChat(final Activity activity, EMR mEmr) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", mEmr.getPatient().getUid() + "");
        intent.putExtra("buddyPhotoUrl", mEmr.getPatient().getWx_headimgurl());
        intent.putExtra("buddyNickname", PatientUtils.getRealName(mEmr) + "");
        activity.startActivityForResult(intent, 13);

    }

    public static String getyyyyMMdd() {
        // Formats the current time in the default time zone as a four-digit year, month and day
        // joined by dashes.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间，也可使用当前时间戳
    }

    /**
     * emr显示未读的红点图片
     */
    public static int getIsReadResourceId(String mEmr) {
        int id;
        // An empty or null flag counts the same as yes and gives emr_point; any other text gives
        // unread_mr_point.
        if (TextUtils.isEmpty(mEmr) || "yes".equals(mEmr)) {
            id = R.drawable.emr_point;
        } else {
            id = R.drawable.unread_mr_point;
        }
        return id;
    }

    /**
     * 根据排序状态获取对应的ID
     *
     * @param up true-降序箭头   false-升序箭头
     * @return 对应的资源ID
     */
    public static int getSortResourceId(boolean up) {
        return up ? R.drawable.jiangxu : R.drawable.shengxu;
    }

    /**
     * 判断文字是否需要显示更多
     */
    public static boolean needShowMore(String text, TextPaint paint) {
        if (!TextUtils.isEmpty(text)) {
            float d = paint.measureText(text);
            MLog.d(TAG, "needShowMore " + d);
            // Divides the text's pixel width by the screen width less 50 and truncates the result;
            // it returns true only at 3 or more. E.g. with a 1080 screen the span is 1030: a width
            // of 3090 gives 3 and returns true, while 3000 gives 2 and returns false.
            if ((int) (d / (AppConfig.ScreenWidth - 50.0F)) > 2) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDirectAddFail(String mPath, String mDiagnosis) {
        // Returns true when either value is null; empty strings count as present.
        return mPath == null || mDiagnosis == null;
    }

    public static boolean needShowNoComplete(Integer mIsComplete) {
        // A null flag counts as complete; only an explicit 0 shows the not-complete marker.
        return mIsComplete != null && mIsComplete == 0;
    }

    public static boolean showImages(List<ImageType> images) {
        if (images == null || images.size() == 0) {
            return false;
        } else {
            // Returns true at the first LocalImage, or at the first EmrImage whose isDel is set
            // and not yes. An EmrImage with a null isDel counts as deleted, and other ImageType
            // kinds are skipped.
            for (ImageType imageType : images) {
                if (imageType instanceof LocalImage) {
                    return true;
                } else if (imageType instanceof EmrImage) {
                    String idDel = ((EmrImage) imageType).getIsDel();
                    if (idDel != null && !idDel.equals("yes")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
