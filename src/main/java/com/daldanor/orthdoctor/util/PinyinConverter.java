/*
 * Turns Chinese text into toneless pinyin with pinyin4j, one character at a time, and leaves
 * characters without a reading unchanged. The output format is built once per instance and reused.
 * Each lookup stores its result in the pinyins field, which charToPinyin then reads.
 */
package com.daldanor.orthdoctor.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinConverter {
  private  HanyuPinyinOutputFormat format = null;
  private  String[] pinyins;

  public  PinyinConverter() {
    format = new HanyuPinyinOutputFormat();
    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    pinyins = null;
  }

  private  String charToPinyin(char source) {
    try {
      pinyins = PinyinHelper.toHanyuPinyinStringArray(source, format);
    } catch (BadHanyuPinyinOutputFormatCombination e) {
      e.printStackTrace();
    }
    // For a character with several readings only the first is used.
    return (pinyins == null || pinyins.length == 0) ? null : pinyins[0];
  }

  /**
   * 把字符串中的汉字转换成拼音,其它字符不变.
   * @return 转换后的字符串
   */
  public String convertToPinyin(String source) {
    if (source != null) { // first convert to Pinyin
      StringBuilder toPinyin = new StringBuilder();
      for (int i = 0; i < source.length(); i++) { // convert Hanzi to Pinyin  char by char
        String pinyin = charToPinyin(source.charAt(i));
        if (pinyin == null) {
          toPinyin.append(source.charAt(i));
        } else {
          // Syllables are appended back to back with no separator between them.
          toPinyin.append(pinyin);
        }
      }
      return toPinyin.toString();
    } else {
      // A null source returns an empty string rather than null.
      return "";
    }
  }
}
