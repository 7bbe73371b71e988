/*
 * Models a notice with its content, course name, notice class text, publish date, publisher and
 * the classes that still have unread members, each class holding its users. The data nests three
 * levels: NotifyDetailEntity holds UnreadClsBean entries, and each of those holds UsersBean
 * entries. At every level the list getters create and keep an empty list when the field is null,
 * and most String getters turn null into an empty string, so callers can walk the tree without
 * null checks.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class NotifyDetailEntity {

    private String content;
    private String courseName;
    private String noticeCls;
    private String publishDate;
    private String publisher;
    private List<UnreadClsBean> unreadCls;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public String getNoticeCls() {
        return noticeCls == null ? "" : noticeCls;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public String getPublisher() {
        return publisher == null ? "" : publisher;
    }

    /**
     * The new list is stored back into the field, so a caller that adds classes to the returned
     * list changes this object.
     */
    public List<UnreadClsBean> getUnreadCls() {
        if (unreadCls == null) {
            unreadCls = new ArrayList<>();
        }
        return unreadCls;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setNoticeCls(String noticeCls) {
        this.noticeCls = noticeCls;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setUnreadCls(List<UnreadClsBean> unreadCls) {
        this.unreadCls = unreadCls;
    }

    /**
     * One class entry: its name, id, a select flag that setSelect toggles, and the users listed
     * under it.
     */
    public static class UnreadClsBean {

        private String className;
        private int id;
        private boolean select;
        private List<UsersBean> users;

        public String getClassName() {
            return className == null ? "" : className;
        }

        public int getId() {
            return id;
        }

        /**
         * Reads false unless set, since select is a primitive boolean.
         */
        public boolean getSelect() {
            return select;
        }

        /**
         * Same lazy pattern as getUnreadCls: on null the field receives a new empty list, which
         * later calls return.
         */
        public List<UsersBean> getUsers() {
            if (users == null) {
                users = new ArrayList<>();
            }
            return users;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        /**
         * One user within a class: class id and name, header image, nickname, real name and stNo.
         */
        public static class UsersBean {

            private int classId;
            private String className;
            private String headerImg;
            private int id;
            private String nickname;
            private String realName;
            private String stNo;

            public int getClassId() {
                return classId;
            }

            /**
             * Returns the field as is, so it can be null, unlike the other String getters of this
             * type, which map null to an empty string.
             */
            public String getClassName() {
                return className;
            }

            public String getHeaderImg() {
                return headerImg == null ? "" : headerImg;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public String getRealName() {
                return realName == null ? "" : realName;
            }

            public String getStNo() {
                return stNo == null ? "" : stNo;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setStNo(String stNo) {
                this.stNo = stNo;
            }
        }
    }
}
