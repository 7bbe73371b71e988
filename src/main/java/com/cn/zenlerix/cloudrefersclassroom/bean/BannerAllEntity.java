/*
 * Bundles two lists of BannerEntity, school and banner, under one bannerId. Unlike the other
 * beans, its getters return fields as stored, so either list or the id may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.List;

public class BannerAllEntity {

    private Long bannerId;
    private List<BannerEntity> school;
    private List<BannerEntity> banner;

    /**
     * Stores the given list references, so later changes to those lists show through this object.
     */
    public BannerAllEntity(Long bannerId, List<BannerEntity> school, List<BannerEntity> banner) {
        this.bannerId = bannerId;
        this.school = school;
        this.banner = banner;
    }

    public BannerAllEntity() {
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public Long getBannerId() {
        return bannerId;
    }

    public List<BannerEntity> getSchool() {
        return school;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public void setBannerId(Long bannerId) {
        this.bannerId = bannerId;
    }

    public void setSchool(List<BannerEntity> school) {
        this.school = school;
    }

    /**
     * BannerEntity does not override toString, so the list elements print in Object's default
     * form.
     */
    @Override
    public String toString() {
        return "BannerAllEntity{" +
                "bannerId=" + bannerId +
                ", school=" + school +
                ", banner=" + banner +
                '}';
    }
}
