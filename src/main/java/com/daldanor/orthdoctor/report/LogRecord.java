/*
 * Holds the eleven text fields of one log line and renders them in fixed order, joined by
 * SEGMENT_SEPARATOR and ending in a newline. Each setter stores an empty string for null or empty
 * input, so only segments that were never set come out as the text null.
 */
package com.daldanor.orthdoctor.report;

import android.text.TextUtils;

/**
 * @类名 LogRecord
 * @描述 每条日志信息的记录单元，段之间以SEGMENT_SEPARATOR分隔，以换行结尾
 */
public final class LogRecord {
    private String LINE_SEPARATOR = "\n";

    /**
     * This field is public and not final, so changing it changes the output of every record,
     * including records already filled.
     */
    public static String SEGMENT_SEPARATOR = "|$";

    private String segment1;
    private String segment2;
    private String segment3;
    private String segment4;
    private String segment5;
    private String segment6;
    private String segment7;
    private String segment8;
    private String segment9;
    private String segment10;
    private String segment11;

    public void setSegment1(String segment1) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so this setter and
        // the ten below never store null.
        this.segment1 = TextUtils.isEmpty(segment1)?"":segment1;
    }

    public void setSegment2(String segment2) {
        this.segment2 = TextUtils.isEmpty(segment2)?"":segment2;
    }

    public void setSegment3(String segment3) {
        this.segment3 = TextUtils.isEmpty(segment3)?"":segment3;
    }

    public void setSegment4(String segment4) {
        this.segment4 = TextUtils.isEmpty(segment4)?"":segment4;
    }

    public void setSegment5(String segment5) {
        this.segment5 = TextUtils.isEmpty(segment5)?"":segment5;
    }

    public void setSegment6(String segment6) {
        this.segment6 = TextUtils.isEmpty(segment6)?"":segment6;
    }

    public void setSegment7(String segment7) {
        this.segment7 = TextUtils.isEmpty(segment7)?"":segment7;
    }

    public void setSegment8(String segment8) {
        this.segment8 = TextUtils.isEmpty(segment8)?"":segment8;
    }

    public void setSegment9(String segment9) {
        this.segment9 = TextUtils.isEmpty(segment9)?"":segment9;
    }

    public void setSegment10(String segment10) {
        this.segment10 = TextUtils.isEmpty(segment10)?"":segment10;
    }

    public void setSegment11(String segment11) {
        this.segment11 = TextUtils.isEmpty(segment11)?"":segment11;
    }

    @Override
    public String toString() {
        // Eleven segments give ten separators. With segment1 set to "a" and the others set to
        // empty strings, the result is "a" followed by ten "|$" pairs and a newline.
        return segment1+SEGMENT_SEPARATOR+segment2+SEGMENT_SEPARATOR+segment3+SEGMENT_SEPARATOR+segment4+SEGMENT_SEPARATOR
                +segment5+SEGMENT_SEPARATOR+segment6+SEGMENT_SEPARATOR+segment7+SEGMENT_SEPARATOR+segment8+SEGMENT_SEPARATOR+segment9
                +SEGMENT_SEPARATOR+segment10+SEGMENT_SEPARATOR+segment11
                +LINE_SEPARATOR;
    }
}
