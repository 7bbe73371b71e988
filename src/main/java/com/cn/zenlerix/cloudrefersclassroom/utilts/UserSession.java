package com.cn.zenlerix.cloudrefersclassroom.utilts;

import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity;
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity;

/**
 * The signed-in user and the course being studied or taught. The course context is the
 * ParamsEntity saved when a course is opened (in memory, so it starts empty on each run); the
 * user's ids are the MMKV values "USER_ID" and "SCHOOL_ID" that login stores.
 */
public class UserSession {

    public static final UserSession instance = new UserSession();

    /** Rows asked for per page by the paged lists. */
    private static final int PAGE_SIZE = 10;

    private ParamsEntity params = new ParamsEntity();

    public static UserSession getInstance() {
        return instance;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void saveParams(ParamsEntity params) {
        this.params = params;
    }

    public void saveUser(UserEntity user) {
        MmkvStore.INSTANCE.put("USER_ID", user.getUid());
        MmkvStore.INSTANCE.put("SCHOOL_ID", user.getSchoolId());
    }

    public int getCourseId() {
        return params.getCourseId();
    }

    public int getTaskId() {
        return params.getTaskId();
    }

    public int getClassId() {
        return params.getClassId();
    }

    /** "STUDENT" or "TEACHER" in the open course; login sets the user's own role. */
    public String getCourseRole() {
        return params.getCourseRole();
    }

    public int isMissionCourse() {
        return params.getIsMissionCourse();
    }

    public int getStudyType() {
        return params.getIsStudy();
    }

    public int getUserId() {
        return MmkvStore.INSTANCE.getInt("USER_ID", 0);
    }

    public int getSchoolId() {
        return MmkvStore.INSTANCE.getInt("SCHOOL_ID", 0);
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }
}
