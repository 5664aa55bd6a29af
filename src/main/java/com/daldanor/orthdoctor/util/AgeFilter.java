/*
 * Decides whether a record's age, stored as a month-count string, falls in the bracket named by
 * the filterValue inherited from BaseFilter. setValue must run before matches is called. A record
 * matches nothing if it is null, has no age, has an age that does not parse, or if the bracket
 * label is not one of the seven handled here.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

public final class AgeFilter extends BaseFilter {

    @Override
    public final boolean matches(ShareEMR emr) {
        if (emr != null) {
            String months = emr.getMonth();
            // A missing or empty month value is turned into -1, the same sentinel a parse failure
            // produces. Both cases then hit the false return below.
            if (TextUtils.isEmpty(months)) {
                months = "-1";
            }

            int age;
            try {
                age = Integer.parseInt(months);
            } catch (Exception e) {
                e.printStackTrace();
                age = -1;
            }

            if (age == -1) {
                return false;
            }

            // Each bracket excludes its lower edge and includes its upper edge, except 0-6个月,
            // which includes 0. So age 6 matches only 0-6个月, and age 7 matches 6-12个月.
            if (filterValue.equals("0-6个月")) {
                return age >= 0 && age <= 6;
            } else if (filterValue.equals("6-12个月")) {
                return age > 6 && age <= 12;
            } else if (filterValue.equals("12-18个月")) {
                return age > 12 && age <= 18;
            } else if (filterValue.equals("18-24个月")) {
                return age > 18 && age <= 24;
            } else if (filterValue.equals("2-14岁")) {
                // Ages are in months: 12*14 = 168 months is 14 years.
                // 12*50 = 600 months is 50 years.
                return age > 24 && age <= 12 * 14;
            } else if (filterValue.equals("14-50岁")) {
                return age > 12 * 14 && age <= 12 * 50;
            } else if (filterValue.equals("50岁以上")) {
                return age > 12 * 50;
            }
        }
        return false;
    }
}
