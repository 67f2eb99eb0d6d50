// Stand-in for com.nanchen.wavesidebar.Trans2PinYinUtil (WaveSideBar, not served by the registry): Chinese characters become
// lower-case toneless pinyin through pinyin4j; every other character is kept.
package com.nanchen.wavesidebar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Trans2PinYinUtil {
    private Trans2PinYinUtil() {
    }

    public static String trans2PinYin(String text) {
        if (text == null) {
            return null;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            if (c >= 128) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination ignored) {
                    // the format above is a valid combination
                }
            }
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
