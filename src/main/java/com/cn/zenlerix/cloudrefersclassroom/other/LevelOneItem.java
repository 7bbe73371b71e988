package com.cn.zenlerix.cloudrefersclassroom.other;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity;

/**
 * A row of the course catalogue tree at any level (LevelOneEntity .. LevelFiveEntity): its data
 * as a LevelOneEntity and the two marks the study screens update in place.
 */
public interface LevelOneItem extends MultiItemEntity {

    LevelOneEntity getEntity();

    void uploadIsLastOpen(int isLastOpen);

    void uploadProgress(float progress);
}
