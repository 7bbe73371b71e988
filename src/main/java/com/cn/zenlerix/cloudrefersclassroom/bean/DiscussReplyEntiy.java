/*
 * Holds one page of replies to a discussion topic. It carries the topic fields, paging counters,
 * the topic's images, record information with its classes, and a list of reply items, each with a
 * nested list of DiscussSonReplyEntity sub-replies. Most String getters turn null into an empty
 * string. List getters at this level and in ListBean create and store an empty ArrayList on first
 * read. The RecordInfoBean and ClassesBean getters return their fields as they are and may return
 * null. Each ListBean also carries an expand flag that only setExpand changes.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class DiscussReplyEntiy {

    /**
     * totalPage is not derived here. total 23 with pageSize 10 does not set totalPage to 3; it
     * keeps whatever setTotalPage or the data gave, or 0 if never set. None of these counters is
     * checked against list.size().
     */
    private int total;
    private RecordInfoBean recordInfo;
    private int topicId;
    private String topicContent;
    private int page;
    private int totalPage;
    private int pageSize;
    private List<ListBean> list;
    private List<String> imageList;

    /**
     * The first read of a null imageList stores a new empty list in the field, so later additions
     * through the returned list are kept by this object.
     */
    public List<String> getImageList() {
        if(imageList==null){
            imageList=new ArrayList<>();
        }
        return imageList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns null when no record information was set, and the nested getters do not guard against
     * null either.
     */
    public RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicContent() {
        return topicContent==null?"":topicContent;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ListBean> getList() {
        if(list==null){
            list=new ArrayList<>();
        }
        return list;
    }

    /**
     * Reads topicTitle, which is declared further down next to its setter. Field order has no
     * effect here because none of the fields has an initializer.
     */
    public String getTopicTitle() {
        return topicTitle==null?"":topicTitle;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    private String topicTitle;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecordInfo(RecordInfoBean recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds the record details for the page. The getters here return the raw fields, so
     * getClasses() gives null rather than an empty list when nothing was set, unlike the list
     * getters in the enclosing class.
     */
    public static class RecordInfoBean {

        private String status;
        private String startDate;
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStatus() {
           return status;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Refers to a class by numeric id and name. classId is 0 and className is null when not
         * set, and getClassName() passes that null through.
         */
        public static class ClassesBean {

            private int classId;
            private String className;

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }

    /**
     * One reply item on the page. replyItemCount is stored as given and is not derived from
     * replyItemBOList, so a count of 8 can sit beside a list holding only 2 sub-replies.
     */
    public static class ListBean {

        private String content;
        private EduClassBean eduClass;
        private String createDate;
        private String delFlag;
        private String fromClassId;
        private String fromClassName;
        private String fromName;
        private String fromType;
        private int fromUid;
        private String headImg;
        private int id;
        private int likeNum;
        private int recordId;
        private int replyItemCount;
        private int score;
        private String timeDesc;
        private int topicId;
        private List<String> imageList;
        private List<DiscussSonReplyEntity> replyItemBOList;
        private boolean expand;                      //默认折叠列表的状态  false  true展开

        public String getContent() {
            return content==null?"":content;
        }

        public EduClassBean getEduClass() {
            return eduClass;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getDelFlag() {
            return delFlag==null?"":delFlag;
        }

        public String getFromClassId() {
            return fromClassId==null?"":fromClassId;
        }

        public String getFromClassName() {
            return fromClassName==null?"":fromClassName;
        }

        public String getFromName() {
            return fromName==null?"":fromName;
        }

        public String getFromType() {
            return fromType==null?"":fromType;
        }

        public int getFromUid() {
            return fromUid;
        }

        public String getHeadImg() {
            return headImg==null?"":headImg;
        }

        public int getId() {
            return id;
        }

        public List<String> getImageList() {
            if(imageList==null){
                imageList=new ArrayList<>();
            }
            return imageList;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getRecordId() {
            return recordId;
        }

        /**
         * Sub-replies use the separate DiscussSonReplyEntity type, which holds no list of further
         * replies. This structure is therefore exactly two levels deep: items on the page, then
         * their sub-replies.
         */
        public List<DiscussSonReplyEntity> getReplyItemBOList() {
            if(replyItemBOList==null){
                replyItemBOList=new ArrayList<>();
            }
            return replyItemBOList;
        }

        public int getReplyItemCount() {
            return replyItemCount;
        }

        public int getScore() {
            return score;
        }

        public String getTimeDesc() {
            return timeDesc==null?"":timeDesc;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEduClass(EduClassBean eduClass) {
            this.eduClass = eduClass;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setFromClassId(String fromClassId) {
            this.fromClassId = fromClassId;
        }

        public void setFromClassName(String fromClassName) {
            this.fromClassName = fromClassName;
        }

        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public void setFromUid(int fromUid) {
            this.fromUid = fromUid;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setReplyItemBOList(List<DiscussSonReplyEntity> replyItemBOList) {
            this.replyItemBOList = replyItemBOList;
        }

        public void setReplyItemCount(int replyItemCount) {
            this.replyItemCount = replyItemCount;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        /**
         * Only setExpand changes this flag; no other method in this class reads or writes it.
         */
        public boolean getExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * Holds the class details attached to a reply. schoolId and studentNum are held as strings
         * and are not parsed, and every String getter here returns an empty string for null.
         * getEduClass() on the item still returns null when no class was set.
         */
        public static class EduClassBean {

            private String createDate;
            private int id;
            private String name;
            private String schoolId;
            private String studentNum;
            private String updateDate;

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getSchoolId() {
                return schoolId==null?"":schoolId;
            }

            public String getStudentNum() {
                return studentNum==null?"":studentNum;
            }

            public String getUpdateDate() {
                return updateDate==null?"":updateDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
