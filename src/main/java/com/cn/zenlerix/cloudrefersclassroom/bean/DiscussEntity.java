/*
 * Holds one discussion topic as a plain data object, with a nested page of comments whose entries
 * can each hold a list of replies of the same type. Every String getter turns a null field into an
 * empty string. Every List getter replaces a null list with a new empty ArrayList and stores it
 * back in the field, so those getters never hand out null. int and boolean fields keep Java
 * defaults of 0 and false. getDetail() is the exception and returns null when no DetailBean was
 * set. Setters store what they are given, including null, which the next getter call then masks.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class DiscussEntity {

    private String courseRole;
    private DetailBean detail;
    private String resourceName;
    private String status;
    private String endTime;
    /**
     * replyCount and publishNum are only stored, not computed. A topic with replyCount 12 whose
     * detail holds a page of 5 comments keeps both values as they are.
     */
    private int replyCount;
    private String className;
    private int publishNum;
    private List<String> imgs;           //话题讨论 局部图片类型
    private String content;
    private String icon;
    private String startTime;
    private String title;

    public String getCourseRole() {
        return courseRole==null?"":courseRole;
    }

    /**
     * Unlike the other getters, this one returns null when no detail was set, so callers check for
     * null before calling getList() on the result.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public String getResourceName() {
        return resourceName==null?"":resourceName;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getClassName() {
        return className==null?"":className;
    }

    public int getPublishNum() {
        return publishNum;
    }

    /**
     * The first call on a null field stores a new empty list, so items added to the returned list
     * stay in this object. A later setImg(null) resets the field, and the next call creates
     * another empty list.
     */
    public List<String> getImg() {
        if(imgs==null){
            imgs=new ArrayList<>();
        }
        return imgs;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public String getIcon() {
        return icon==null?"":icon;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setPublishNum(int publishNum) {
        this.publishNum = publishNum;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getImg().
     */
    public void setImg(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Represents one page of comments. total, pageNum, pageSize and pages are stored as received
     * and are not checked against each other or against list.size().
     */
    public static class DetailBean {

        private int total;
        private List<ListBean> list;
        private int pageNum;
        private int pageSize;
        private int pages;

        /**
         * Creates and keeps an empty list when none was set, so an empty page reads as size 0
         * rather than null.
         */
        public List<ListBean> getList() {
            if(list==null){
                list=new ArrayList<>();
            }
            return list;
        }

        public int getTotal() {
            return total;
        }


        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * replys holds further ListBean objects of this same type, so the tree nests as deep as
         * the data goes. getReplys() on a leaf returns an empty list.
         */
        public static class ListBean {

            private int topicId;                           //话题id
            private int score;                             //成绩
            private String role;                           //角色
            private boolean clickLike;                     //是否被点过赞
            private int likeNum;                           //点赞总数量
            private int id;                                //评论id
            private int recordId;                          //课堂id
            private int uid;                               //用户id
            private String username;                       //人的名字
            private String timeDesc;                       //时间描述
            private String content;                        //评论内容
            private int replyNum;                          //回复评论总数量
            private String className;                       //班级名字
            private String headerUrl;                      //头像
            private String createAt;                        // 创建时间
            private List<String> imgs;
            private List<ListBean> replys;

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public int getTopicId() {
                return topicId;
            }

            public List<String> getImgs() {
                if(imgs==null){
                    imgs=new ArrayList<>();
                }
                return imgs;
            }

            public List<ListBean> getReplys() {
                if(replys==null){
                    replys=new ArrayList<>();
                }
                return replys;
            }

            public int getScore() {
                return score;
            }

            public String getRole() {
                return role==null?"":role;
            }

            public boolean getClickLike() {
                return clickLike;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getId() {
                return id;
            }

            public int getRecordId() {
                return recordId;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
               return username==null?"":username;
            }

            public String getTimeDesc() {
                return timeDesc==null?"":timeDesc;
            }

            public String getContent() {
                return content==null?"":content;
            }

            public int getReplyNum() {
                return replyNum;
            }

            public String getClassname() {
                return className==null?"":className;
            }

            public String getHeaderUrl() {
                return headerUrl==null?"":headerUrl;
            }

            /**
             * createAt and timeDesc are independent strings; neither is parsed or derived from the
             * other here.
             */
            public String getCreateAt() {
                return createAt==null?"":createAt;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public void setReplys(List<ListBean> replys) {
                this.replys = replys;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setRole(String role) {
                this.role = role;
            }

            /**
             * Only the flag changes here. likeNum stays the same until setLikeNum is called, so
             * setting clickLike to true on an item with likeNum 4 still reads 4.
             */
            public void setClickLike(boolean clickLike) {
                this.clickLike = clickLike;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setTimeDesc(String timeDesc) {
                this.timeDesc = timeDesc;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public void setClassname(String className) {
                this.className = className;
            }

            public void setHeaderUrl(String headerUrl) {
                this.headerUrl = headerUrl;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }
        }
    }
}
