/*
 * Carries a sign-in id, a course role and an optional list of StudentsBean entries, each pairing a
 * uid with a current and an origin sign status.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.List;

public class SignStatusEntity {
    private int signId;
    private String courseRole;
    private List<StudentsBean> students;

    public SignStatusEntity(int signId, String courseRole, List<StudentsBean> students) {
        this.signId = signId;
        this.courseRole = courseRole;
        this.students = students;
    }

    /**
     * Leaves students null, unlike the three-argument form.
     */
    public SignStatusEntity(int signId, String courseRole) {
        this.signId = signId;
        this.courseRole = courseRole;
    }

    public static class StudentsBean {
        private int uid;
        private String signStatus;
        private String originSignStatus;

        /**
         * Takes the current status before the origin status; both are Strings, so swapping them
         * still compiles.
         */
        public StudentsBean(int uid, String signStatus, String originSignStatus) {
            this.uid = uid;
            this.signStatus = signStatus;
            this.originSignStatus = originSignStatus;
        }
    }
}
