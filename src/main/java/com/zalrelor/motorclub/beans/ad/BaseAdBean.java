/*
 * Groups the ad reply types; the nested AdsBean exposes each ad's fields through getters only,
 * with no setters or constructors, so its values come only from reflection-based parsing.
 */
package com.zalrelor.motorclub.beans.ad;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the ad server: {"ads":[AdsBean...]}.
 */
public class BaseAdBean {

    /**
     * One ad: its image (adm), what a tap does (adct: 1 web page, 2 download, 3 fetch the download
     * address first, 4 deeplink) and the tracking addresses to call.
     */
    public static class AdsBean implements Serializable {
        /**
         * When Gson parses an ad, it fills each private field from the JSON key of exactly the
         * same name, so renaming a field silently drops its value.
         */
        private String adm;
        /**
         * adct is a primitive int, so a missing key leaves 0, which is none of the tap actions
         * listed above.
         */
        private int adct;
        private String url;
        private String displaytitle;
        private String deeplink;
        private String pack;
        /**
         * The tracking lists stay null when their key is absent, so callers must check for null
         * before iterating; the getters return the parsed lists themselves.
         */
        private List<String> imgtracking;
        private List<String> thclkurl;
        private List<String> dsurl;
        private List<String> dfurl;
        private List<String> isurl;

        public String getAdm() {
            return adm;
        }

        public int getAdct() {
            return adct;
        }

        public String getUrl() {
            return url;
        }

        public String getDisplaytitle() {
            return displaytitle;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getPack() {
            return pack;
        }

        public List<String> getImgtracking() {
            return imgtracking;
        }

        public List<String> getThclkurl() {
            return thclkurl;
        }

        public List<String> getDsurl() {
            return dsurl;
        }

        public List<String> getDfurl() {
            return dfurl;
        }

        public List<String> getIsurl() {
            return isurl;
        }
    }
}
