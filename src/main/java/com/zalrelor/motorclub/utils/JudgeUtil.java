/*
 * Form input checks: one tests for a blank field, the other for phone-number format.
 */
package com.zalrelor.motorclub.utils;

import android.widget.EditText;

public class JudgeUtil {
    /**
     * True when the field is empty.
     */
    public static boolean judgeInput(EditText editText) {
        // The text is trimmed first, so a field holding only spaces counts as empty.
        return editText.getText().toString().trim().isEmpty();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean judgeIsTelNumber(String tel) {
        // matches must fit the whole string. "13800000000" passes, while 12 digits or a "+86"
        // prefix fail.
        return tel != null && tel.matches("1\\d{10}");
    }
}
