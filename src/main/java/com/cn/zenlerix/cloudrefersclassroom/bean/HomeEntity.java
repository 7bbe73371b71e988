/*
 * Models nested course-listing data with no persistence annotations. It holds one paged block of
 * major entries, each listing its courses, plus flat lists of hot courses and hot majors. Each
 * level is a plain bean filled through setters and read through getters. Every string getter turns
 * null into "". The nested list getters create and keep an empty list when none was set, so
 * readers can iterate without null checks. The top-level list getters and getMajorCourses do not,
 * and may return null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeEntity {
    /**
     * May be null. getMajorCourses returns it as is.
     */
    private MajorCoursesBean majorCourses;

    /**
     * Returned as is by getHotCourses, so it is null until set.
     */
    private List<HotCoursesBean> hotCourses;

    private List<HotMajorsBean> hotMajors;

    /**
     * Keeps the caller's list instances rather than copies, so later changes to those lists show
     * up here.
     */
    public HomeEntity(Long l, MajorCoursesBean majorCourses, List<HotCoursesBean> hotCourses,
            List<HotMajorsBean> hotMajors) {
        this.majorCourses = majorCourses;
        this.hotCourses = hotCourses;
        this.hotMajors = hotMajors;
    }

    /**
     * Leaves every field null; fill it through the setters.
     */
    public HomeEntity() {
    }

    /**
     * Can return null, so check before iterating.
     */
    public List<HotCoursesBean> getHotCourses() {
        return hotCourses;
    }

    public List<HotMajorsBean> getHotMajors() {
        return hotMajors;
    }

    /**
     * Returns null when never set, so callers reaching getList through it need a null check first.
     */
    public MajorCoursesBean getMajorCourses() {
        return majorCourses;
    }

    /**
     * Replaces the reference. null is kept, and getHotCourses then returns null.
     */
    public void setHotCourses(List<HotCoursesBean> hotCourses) {
        this.hotCourses = hotCourses;
    }

    public void setHotMajors(List<HotMajorsBean> hotMajors) {
        this.hotMajors = hotMajors;
    }

    public void setMajorCourses(MajorCoursesBean majorCourses) {
        this.majorCourses = majorCourses;
    }

    /**
     * One page of major entries plus its paging counters.
     */
    public static class MajorCoursesBean {
        private List<ListBean> list;

        /**
         * The counters are held as given. Nothing here checks that pageNum lies within pages, or
         * that list holds at most pageSize entries.
         */
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;

        /**
         * On the first call with no list set, creates an empty list and keeps it. Repeated calls
         * then return the same list, and items added to it stay in this bean.
         */
        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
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

        public int getTotal() {
            return total;
        }

        /**
         * Passing null is allowed; the next getList call replaces it with a fresh empty list.
         */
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

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One major with its id, name, intro, a course count and its course list. courseNum is
         * stored separately and is not derived from courses.size().
         */
        public static class ListBean {
            private int courseNum;

            /**
             * Null until set, or until getCourses first runs.
             */
            private List<CoursesBean> courses;

            private int majorId;

            private String majorIntro;

            private String majorName;

            public int getCourseNum() {
                return courseNum;
            }

            /**
             * Follows the same lazy rule as getList: null becomes a kept empty list, so
             * getCourses().add(...) stores into this bean.
             */
            public List<CoursesBean> getCourses() {
                if (courses == null) {
                    courses = new ArrayList<>();
                }
                return courses;
            }

            public int getMajorId() {
                return majorId;
            }

            /**
             * Returns "" for null without writing it back, so the field stays null.
             */
            public String getMajorIntro() {
                return majorIntro == null ? "" : majorIntro;
            }

            public String getMajorName() {
                return majorName == null ? "" : majorName;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }

            public void setMajorId(int majorId) {
                this.majorId = majorId;
            }

            public void setMajorIntro(String majorIntro) {
                this.majorIntro = majorIntro;
            }

            public void setMajorName(String majorName) {
                this.majorName = majorName;
            }

            /**
             * One course inside a major entry. Its fields match HotCoursesBean minus intro and
             * majorName. The two classes share no type, so code handling both must treat them
             * separately.
             */
            public static class CoursesBean {
                private String author;

                private int classId;

                private String courseRole;

                /**
                 * existsMission, existsSelect and isPublic are ints held as given. No range is
                 * enforced, so any int may appear.
                 */
                private int existsMission;

                private int existsSelect;

                private int id;

                private int isPublic;

                private String name;


                /**
                 * Stored as a float, so decimal amounts such as 0.1 are held only approximately.
                 */
                private float price;
                private String sourceFlag;
                private int studentNum;
                private String thumb;

                /**
                 * Every string getter in this bean returns "" for null. Callers can therefore call
                 * String methods on the result without a null check.
                 */
                public String getAuthor() {
                    return author == null ? "" : author;
                }

                public int getClassId() {
                    return classId;
                }

                public String getCourseRole() {
                    return courseRole == null ? "" : courseRole;
                }

                public int getExistsMission() {
                    return existsMission;
                }

                public int getExistsSelect() {
                    return existsSelect;
                }

                public int getId() {
                    return id;
                }

                public int getIsPublic() {
                    return isPublic;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public float getPrice() {
                    return price;
                }

                public String getSourceFlag() {
                    return sourceFlag == null ? "" : sourceFlag;
                }

                public int getStudentNum() {
                    return studentNum;
                }

                public String getThumb() {
                    return thumb == null ? "" : thumb;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public void setClassId(int classId) {
                    this.classId = classId;
                }

                public void setCourseRole(String courseRole) {
                    this.courseRole = courseRole;
                }

                public void setExistsMission(int existsMission) {
                    this.existsMission = existsMission;
                }

                public void setExistsSelect(int existsSelect) {
                    this.existsSelect = existsSelect;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsPublic(int isPublic) {
                    this.isPublic = isPublic;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(float price) {
                    this.price = price;
                }

                public void setSourceFlag(String sourceFlag) {
                    this.sourceFlag = sourceFlag;
                }

                public void setStudentNum(int studentNum) {
                    this.studentNum = studentNum;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }

    /**
     * A course in the hot list. Unlike CoursesBean, it also carries intro and majorName, both read
     * back as "" when null.
     */
    public static class HotCoursesBean {
        private String author;

        private int classId;

        private String courseRole;

        private int existsMission;

        private int existsSelect;

        /**
         * A plain int held apart from classId; no link between the two is checked here.
         */
        private int id;

        private String intro;

        private int isPublic;


        private String majorName;


        private String name;


        /**
         * Same float storage as CoursesBean.price.
         */
        private float price;

        private String sourceFlag;
        private int studentNum;


        private String thumb;

        public String getAuthor() {
            return author == null ? "" : author;
        }

        public int getClassId() {
            return classId;
        }

        public String getCourseRole() {
            return courseRole == null ? "" : courseRole;
        }

        public int getExistsMission() {
            return existsMission;
        }

        public int getExistsSelect() {
            return existsSelect;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public String getMajorName() {
            return majorName == null ? "" : majorName;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public float getPrice() {
            return price;
        }

        public String getSourceFlag() {
            return sourceFlag == null ? "" : sourceFlag;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public String getThumb() {
            return thumb == null ? "" : thumb;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setCourseRole(String courseRole) {
            this.courseRole = courseRole;
        }

        public void setExistsMission(int existsMission) {
            this.existsMission = existsMission;
        }

        public void setExistsSelect(int existsSelect) {
            this.existsSelect = existsSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSourceFlag(String sourceFlag) {
            this.sourceFlag = sourceFlag;
        }

        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * A major in the hot list. Its getters apply the null-to-"" rule to code, intro and name.
     */
    public static class HotMajorsBean {
        private String code;
        /**
         * courseNum and studentNum are stored counts, not computed from any list here.
         */
        private int courseNum;
        private int id;


        private String intro;
        private String name;


        private int studentNum;

        /**
         * Returns "" for a null code without writing it back.
         */
        public String getCode() {
            return code == null ? "" : code;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Plain assignment with no check, so a negative count is kept as given.
         */
        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }
    }
}
