/*
 * Holds a summary with got, un-got and total counts plus a list of WeakLedgeListBean entries. Each
 * entry has an id, a name, a wrong count and a position. The outer getter creates and keeps an
 * empty list when none was set, so callers can iterate without a null check.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class CuoTiBenEntity {

    private int gotCount;
    /**
     * The three counts are stored independently; nothing checks that gotCount plus unGotCount
     * equals total.
     */
    private int total;
    private int unGotCount;
    private List<WeakLedgeListBean> weakLedgeList;

    public static class WeakLedgeListBean {
        private int ledgeId;
        private String name;
        /**
         * Starts at 0 explicitly and changes only through setPosition.
         */
        private int position = 0;
        private int wrongCount;

        public int getLedgeId() {
            return this.ledgeId;
        }

        public String getName() {
            String name = this.name;
            return name == null ? "" : name;
        }

        public int getPosition() {
            return this.position;
        }

        public int getWrongCount() {
            return this.wrongCount;
        }

        public void setLedgeId(int ledgeId) {
            this.ledgeId = ledgeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setWrongCount(int wrongCount) {
            this.wrongCount = wrongCount;
        }
    }

    public int getGotCount() {
        return this.gotCount;
    }

    public int getTotal() {
        return this.total;
    }

    public int getUnGotCount() {
        return this.unGotCount;
    }

    /**
     * The created list is stored, so entries added to it remain on this object.
     */
    public List<WeakLedgeListBean> getWeakLedgeList() {
        if (this.weakLedgeList == null) {
            this.weakLedgeList = new ArrayList();
        }
        return this.weakLedgeList;
    }

    public void setGotCount(int gotCount) {
        this.gotCount = gotCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnGotCount(int unGotCount) {
        this.unGotCount = unGotCount;
    }

    public void setWeakLedgeList(List<WeakLedgeListBean> weakLedgeList) {
        this.weakLedgeList = weakLedgeList;
    }
}
