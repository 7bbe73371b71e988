/*
 * Extends BaseQuestionBean with two flags, showTitle and isAddZuJuan; the latter is read and
 * written through getAddZuJuan and setAddZuJuan.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ShiTiListEntity extends BaseQuestionBean{
    private boolean showTitle;
    private boolean isAddZuJuan;

    public boolean getAddZuJuan() {
        return isAddZuJuan;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public void setAddZuJuan(boolean addZuJuan) {
        isAddZuJuan = addZuJuan;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
