/*
 * Wraps a list of PracticeEntity items; getList returns null until setList is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.List;

public class Practice {

    private List<PracticeEntity> list;

    public List<PracticeEntity> getList() {
        return list;
    }

    public void setList(List<PracticeEntity> list) {
        this.list = list;
    }
}
