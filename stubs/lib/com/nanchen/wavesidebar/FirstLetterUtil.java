// Stand-in for com.nanchen.wavesidebar.FirstLetterUtil (WaveSideBar, not served by the registry): the index letter of a name,
// taken from the pinyin (pinyin4j) of a leading Chinese character; "#" when the name starts with no letter.
package com.nanchen.wavesidebar;

import net.sourceforge.pinyin4j.PinyinHelper;

public final class FirstLetterUtil {
    private FirstLetterUtil() {
    }

    public static String getFirstLetter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        char c = text.trim().charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin == null || pinyin.length == 0 || pinyin[0].isEmpty()) {
            return "#";
        }
        return String.valueOf(Character.toUpperCase(pinyin[0].charAt(0)));
    }
}
