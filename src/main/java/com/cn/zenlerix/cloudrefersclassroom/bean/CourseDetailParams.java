/*
 * Holds the values a course detail screen is built from: course text and image, counts, price,
 * progress, optional goods info, red-point entries and a list of Android Fragments. Callers fill
 * it through one of the two constructors, then read it through getters that never return null for
 * strings or lists. Strings fall back to an empty string, and lists are created empty on first
 * read and kept.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailParams {

    private String author;
    private int classHour;
    private String courseName;
    /**
     * Stores the list the caller passes, not a copy, so changes made through getFragments and
     * changes made by the caller are seen by both.
     */
    private List<Fragment> fragments;
    private GoodsInfoEntity goodsInfo;
    private String img;
    private String intro;
    private double price;
    private float progress;
    private List<RedPoints> redPoints;
    private int scan;
    private int stuNum;

    public String getAuthor() {
        String author = this.author;
        return author == null ? "" : author;
    }

    public int getClassHour() {
        return this.classHour;
    }

    public String getCourseName() {
        String courseName = this.courseName;
        return courseName == null ? "" : courseName;
    }

    /**
     * A null list is replaced once by a new empty ArrayList that is stored, so later calls and any
     * items added to the returned list all use that same instance.
     */
    public List<Fragment> getFragments() {
        if (this.fragments == null) {
            this.fragments = new ArrayList();
        }
        return this.fragments;
    }

    public GoodsInfoEntity getGoodsInfo() {
        return this.goodsInfo;
    }

    public String getImg() {
        String img = this.img;
        return img == null ? "" : img;
    }

    public String getIntro() {
        String intro = this.intro;
        return intro == null ? "" : intro;
    }

    public double getPrice() {
        return this.price;
    }

    public float getProgress() {
        return this.progress;
    }

    /**
     * Follows the same lazy rule as getFragments: on null, an empty list is created, stored and
     * returned.
     */
    public List<RedPoints> getRedPoints() {
        if (this.redPoints == null) {
            this.redPoints = new ArrayList();
        }
        return this.redPoints;
    }

    public int getScan() {
        return this.scan;
    }

    public int getStuNum() {
        return this.stuNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setGoodsInfo(GoodsInfoEntity goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRedPoints(List<RedPoints> redPoints) {
        this.redPoints = redPoints;
    }

    public void setScan(int scan) {
        this.scan = scan;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    /**
     * Sets eight fields and leaves goodsInfo, author, intro and redPoints null. getGoodsInfo
     * therefore returns null, while author and intro read back as empty strings and redPoints as
     * an empty list.
     */
    public CourseDetailParams(List<Fragment> fragments, String courseName, String img, int classHour, int stuNum, double price, int scan, float progress) {
        this.progress = progress;
        this.scan = scan;
        this.price = price;
        this.fragments = fragments;
        this.courseName = courseName;
        this.img = img;
        this.classHour = classHour;
        this.stuNum = stuNum;
    }

    /**
     * Works like the eight-argument constructor but also sets goodsInfo; author, intro and
     * redPoints still stay unset.
     */
    public CourseDetailParams(List<Fragment> fragments, String courseName, String img, int classHour, int stuNum, double price, int scan, float progress, GoodsInfoEntity goodsInfo) {
        this.goodsInfo = goodsInfo;
        this.progress = progress;
        this.scan = scan;
        this.price = price;
        this.fragments = fragments;
        this.courseName = courseName;
        this.img = img;
        this.classHour = classHour;
        this.stuNum = stuNum;
    }
}
