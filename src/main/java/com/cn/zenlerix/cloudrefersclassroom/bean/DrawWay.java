/*
 * Holds a named option with two int icon values, an int type id and a selected flag, each exposed
 * through a plain getter and setter.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class DrawWay {
    String name;
    int icon;
    int typeId;
    int iconS;
    boolean isSelected;

    /**
     * Parameters come in the order name, icon, iconS, isSelected, typeId, which differs from the
     * field order. typeId is last.
     */
    public DrawWay(String name, int icon,int iconS, boolean isSelected,int typeId) {
        this.name = name;
        this.icon = icon;
        this.iconS = iconS;
        this.isSelected = isSelected;
        this.typeId = typeId;
    }
    /**
     * Leaves iconS at 0 and isSelected false, so getIconS() returns 0 for options built this way.
     */
    public DrawWay(String name, int icon,int typeId) {
        this.name = name;
        this.icon = icon;
        this.typeId = typeId;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconS() {
        return iconS;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconS(int iconS) {
        this.iconS = iconS;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
