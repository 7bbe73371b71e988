/*
 * Wraps an update-check response: a numeric code, a message and a DataBean that describes the
 * latest build. The outer getters return raw fields, so getData and getMsg can return null.
 * DataBean's String getters return "" in place of null. Both classes override toString to print
 * every field.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class UpdataEntity {

    private int code;

    /**
     * Null when no data was set, so callers must check it before reading its fields.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Prints data through DataBean.toString, or as "null" when data is null.
     */
    @Override
    public String toString() {
        return "UpdataEntity{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {
        private String typeDesc;
        private int sizeStatus;
        private String latestVersion;
        private String remark;
        /**
         * The field is named isForce, but it is read through isForce() and written through
         * setForce, so setForce(true) sets this field.
         */
        private boolean isForce;
        /**
         * Stored as an int as given; typeDesc is separate text and is not derived from type here.
         */
        private int type;
        private String productName;
        private String url;

        /**
         * Null becomes "", so an unset version reads as empty text.
         */
        public String getLatestVersion() {
            return latestVersion == null ? "" : latestVersion;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public int getSizeStatus() {
            return sizeStatus;
        }

        public int getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc == null ? "" : typeDesc;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public boolean isForce() {
            return isForce;
        }

        public void setForce(boolean force) {
            isForce = force;
        }

        public void setLatestVersion(String latestVersion) {
            this.latestVersion = latestVersion;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSizeStatus(int sizeStatus) {
            this.sizeStatus = sizeStatus;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Prints the raw fields, so a null String shows here as null even though its getter would
         * return "".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "typeDesc='" + typeDesc + '\'' +
                    ", sizeStatus=" + sizeStatus +
                    ", latestVersion='" + latestVersion + '\'' +
                    ", remark='" + remark + '\'' +
                    ", isForce=" + isForce +
                    ", type=" + type +
                    ", productName='" + productName + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
