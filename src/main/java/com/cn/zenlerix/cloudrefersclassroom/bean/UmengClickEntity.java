/*
 * Models a click message payload made of a body, a display type, a message id and an extra
 * section. The outer getters and ExtraBean return raw fields that may be null, while BodyBean's
 * getters return "" in place of null. A reader must therefore check getBody() and getExtra() for
 * null before reading their fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class UmengClickEntity {

    private BodyBean body;
    private String display_type;
    private String msg_id;
    private ExtraBean extra;

    /**
     * Returns null when no body was set, so a chained call such as getBody().getTitle() needs a
     * null check first.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Each getter here maps null to "", so once a BodyBean exists its text fields can be read
     * directly.
     */
    public static class BodyBean {

        private String custom;
        private String title;
        private String after_open;
        private String text;
        private String ticker;

        public String getCustom() {
            return custom == null ? "" : custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAfter_open() {
            return after_open == null ? "" : after_open;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTicker() {
            return ticker == null ? "" : ticker;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }
    }

    public static class ExtraBean {

        private String badeg;

        /**
         * Returns the raw field, which can be null.
         */
        public String getBadeg() {
            return badeg;
        }

        public void setBadeg(String badeg) {
            this.badeg = badeg;
        }
    }
}
