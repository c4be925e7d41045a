/*
 * Holds the version-check answer that Gson fills from JSON through RetrofitHelper's converter.
 * Gson matches the field names to the JSON keys, which is why they keep underscores. Every value
 * in DataBean, even ver_code, is read as a String.
 */
package com.evtevel.mall.module.main.model;

/**
 * The version answer: code 1 is a valid answer, data describes the newest release.
 */
public class UpdadeEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson writes this private field directly, so renaming it would break the mapping unless a
         * serialized name is added.
         */
        private String ver_code;
        private String download_url;
        private String force;
        private String desc;

        public String getVer_code() {
            return ver_code;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getForce() {
            return force;
        }

        public String getDesc() {
            return desc;
        }
    }
}
