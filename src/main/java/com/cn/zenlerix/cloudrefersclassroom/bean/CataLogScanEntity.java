/*
 * Plain holder pairing a page number with an EvalEntity, set and read through accessors, with no
 * persistence code.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CataLogScanEntity {

    /**
     * Boxed Integer, so it stays null until a value is set.
     */
    private Integer docPageNum;
    private EvalEntity eval;

    public Integer getDocPageNum() {
        return docPageNum;
    }

    public EvalEntity getEval() {
        return eval;
    }

    public void setDocPageNum(Integer docPageNum) {
        this.docPageNum = docPageNum;
    }

    public void setEval(EvalEntity eval) {
        this.eval = eval;
    }

}
