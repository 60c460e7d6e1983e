/*
 * Holds the version-check answer as a wrapper with one nested record, return_data. That record
 * says whether an update exists, whether it may be skipped or must be forced, and gives the new
 * version code and name, the release notes and the download URL. Every field has a getter and a
 * setter so a bean-style JSON parser can fill it.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * Answer of the version check, parsed with fastjson by CustomUpdateParser, so it keeps the default
 * constructor and has setters as well as getters. The flags are ints, 1 meaning true.
 */
public class XUpDateResponse1Bean {
    /**
     * Stays null until set, so callers read the nested flags only after checking it.
     */
    private ReturnDataBean return_data;

    public ReturnDataBean getReturn_data() {
        return return_data;
    }

    public void setReturn_data(ReturnDataBean return_data) {
        this.return_data = return_data;
    }

    /**
     * The latest version and how to offer it.
     */
    public static class ReturnDataBean {
        /**
         * An int field defaults to 0 when the answer does not set it, which under the 1-means-true
         * rule reads as false for hasUpdate, isIgnorable and isForce alike.
         */
        private int hasUpdate;
        private int isIgnorable;
        private int isForce;
        private int versionCode;
        private String versionName;
        private String updateContent;
        private String downloadUrl;

        public int getHasUpdate() {
            return hasUpdate;
        }

        public void setHasUpdate(int hasUpdate) {
            this.hasUpdate = hasUpdate;
        }

        public int getIsIgnorable() {
            return isIgnorable;
        }

        public void setIsIgnorable(int isIgnorable) {
            this.isIgnorable = isIgnorable;
        }

        public int getIsForce() {
            return isForce;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
