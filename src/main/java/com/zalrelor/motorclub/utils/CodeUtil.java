/*
 * Small helpers: a random int in a range, joining strings with spaces, and pairing arguments into
 * one-entry maps for HTTP parameters.
 */
package com.zalrelor.motorclub.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeUtil {
    public static int getRandomNumber(int start, int end) {
        int number = 0;
        // Result lies in [start, end) when start < end; e.g. (3, 7) gives 3 to 6, since the cast
        // truncates.
        number =  (int) (Math.random() * (end - start) + start);
        return number;
    }

    public static String list2String(List<String> videoList) {
        StringBuffer ffmpegCommands = new StringBuffer();
        for (String str : videoList) {
            // Every item is followed by one space, so ["a","b"] gives "a b " with a trailing
            // space.
            ffmpegCommands.append(str + " ");
        }
        return ffmpegCommands.toString();
    }

    public static List<Map<String, String>> genHttpParams(String... aParams) {
        List<Map<String, String>> aListParams = new ArrayList<Map<String, String>>();
        // With an odd argument count the list comes back empty; ("a","1","b","2") gives
        // [{a=1},{b=2}].
        if (aParams.length % 2 == 0) {
            for (int i = 0; i < aParams.length - 1; i = i + 2) {
                String key = aParams[i];
                String value = aParams[i + 1];
                Map<String, String> aMap = new HashMap<String, String>();
                aMap.put(key, value);
                aListParams.add(aMap);
            }
        }
        return aListParams;
    }
}
