/*
 * Holds one practice record for the teacher's monitoring list: its classes, how many students
 * submitted, its status, and its questions with their answer statistics. The record implements
 * Android's Parcelable, so it can be flattened into a Parcel and rebuilt, for example when passed
 * between components. Each of the three levels has its own writeToParcel and Parcel constructor:
 * PracticeEntity, each QuestionsBean in questions, and each AnswerCountBean in answerCounts.
 * Within each level, fields must be read back in exactly the order they were written. Getters
 * replace null strings with "" or a placeholder, and replace null lists with an empty list.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师端-老师监控列表数据类型
 */
public class PracticeEntity  implements Parcelable {

    /**
     * classesName : ["1班","2班"]
     * totalStudent : 100
     * submittedStudents : 39
     * questions : []
     * status : 0
     * courseRole : student
     * nodeName : 默认节点
     * classNameText: "1班、2班、3班、4班"
     */

    private List<String> classesName;                           //班级列表
    /**
     * Both counts are stored as the server sends them, for example 39 of 100. Nothing here derives
     * one from the other or checks that submittedStudents stays at or below totalStudent.
     */
    private int totalStudent;                                   //班级总人数
    private int submittedStudents;                              //完成人数
    private List<QuestionsBean> questions;                      //题目列表
    private String createAt;                                    //创建时间
    /**
     * Kept as a raw int with no range check; any value the caller sets is stored and parcelled
     * unchanged.
     */
    private int status;                                         //状态 0：创建成功，1：开启发送，2：暂停推送，3：结束推送，4:删除
    private String courseRole;                                  //用户角色
    private String nodeName;                                    //课程节点名称
    private String classNameText;                               //下拉列表显示的班级信息

    /**
     * Null becomes "" so callers never receive null. An empty string set on purpose also comes
     * back as "".
     */
    public String getClassNameText() {
        return classNameText == null ? "" : classNameText;
    }

    public void setClassNameText(String classNameText) {
        this.classNameText = classNameText;
    }

    /**
     * Creates the list on first access and stores it in the field. Later calls return that same
     * list, so items a caller adds stay in the entity and are parcelled. A list passed to
     * setClassesName replaces it.
     */
    public List<String> getClassesName() {
        if (classesName == null){
            classesName = new ArrayList<>();
        }
        return classesName;
    }

    /**
     * The given list is kept as the field's value, not copied, and it may be null. If it is null,
     * the next getClassesName call replaces it with a new empty list.
     */
    public void setClassesName(List<String> classesName) {
        this.classesName = classesName;
    }

    public String getCourseRole() {
        return courseRole == null ? "" : courseRole;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Only null falls back to the fixed placeholder node label; an empty string is returned as is.
     */
    public String getNodeName() {
        return nodeName == null ? "无节点" : nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Same lazy creation as getClassesName: a null questions list, including one restored from a
     * Parcel, becomes a stored empty list.
     */
    public List<QuestionsBean> getQuestions() {
        if (questions == null){
            questions = new ArrayList<>();
        }
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubmittedStudents() {
        return submittedStudents;
    }

    public void setSubmittedStudents(int submittedStudents) {
        this.submittedStudents = submittedStudents;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    /**
     * Fields start as null or 0 here. The getters cover the null strings and lists, but the int
     * counts and status read 0 until set.
     */
    public PracticeEntity() {
    }


    /**
     * One question inside a practice, carrying both server statistics (accuracy, wrongRatio,
     * option and fill-in answer counts) and local answer-display state. It is parcelled as part of
     * the outer questions list.
     */
    public static class QuestionsBean implements Parcelable {


        /**
         * questionOptions : []
         * showTeaching : false
         * studentAnswer : ""
         * id : 469
         * type : 0
         * level : 1
         * title : physics
         * teaching : description des mesure 24
         * answer : A
         * isRight : 1
         * localAnswer : ""
         * localStudentAnswer : ""
         * localMyAnswer : ""
         * answerSuccess : false
         * questionId : 41033
         * publicStatus : 0
         * wrongRatio : 80
         * accuracy : 20
         */

        private boolean showTeaching;                           //显示还是隐藏解释
        private String studentAnswer;                           //学生答案（竖屏）
        private int id;
        private int type;
        private int level;
        private String title;
        private String teaching;
        private String answer;
        private int isRight;                                    //是否正确  1:正确，0：错误，2：半对
        private String localAnswer;                             //标准答案
        private String localStudentAnswer;                      //根据标准答案筛选结果（正确显示正确，半对显示半对，错误显示错误）
        private String localMyAnswer;                           //用户答案
        private boolean answerSuccess;                          //根据判对规则返回（提交--有无执行-- isRight错误，半对为假，正确为真）
        private int questionId;
        private int publicStatus;                               //公示状态
        /**
         * wrongRatio is a double but accuracy is a float. writeToParcel and the Parcel constructor
         * use writeDouble/readDouble and writeFloat/readFloat to match, and changing either type
         * means changing both calls.
         */
        private double wrongRatio;                              //错误占比
        private float accuracy;                                 //准确率
        private List<OptionsBean> questionOptions;              //统计-选择题选项
        private List<AnswerCountBean> answerCounts;             //填空题答案统计

        public float getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(float accuracy) {
            this.accuracy = accuracy;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * Lazily creates and stores an empty list, so a question with no fill-in statistics yields
         * an empty list rather than null.
         */
        public List<AnswerCountBean> getAnswerCounts() {
            if (answerCounts == null){
                answerCounts = new ArrayList<>();
            }
            return answerCounts;
        }

        public void setAnswerCounts(List<AnswerCountBean> answerCounts) {
            this.answerCounts = answerCounts;
        }

        public boolean getAnswerSuccess() {
            return answerSuccess;
        }

        public void setAnswerSuccess(boolean answerSuccess) {
            this.answerSuccess = answerSuccess;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLocalAnswer() {
            return localAnswer == null ? "" : localAnswer;
        }

        public void setLocalAnswer(String localAnswer) {
            this.localAnswer = localAnswer;
        }

        public String getLocalMyAnswer() {
            return localMyAnswer == null ? "" : localMyAnswer;
        }

        public void setLocalMyAnswer(String localMyAnswer) {
            this.localMyAnswer = localMyAnswer;
        }

        public String getLocalStudentAnswer() {
            return localStudentAnswer == null ? "" : localStudentAnswer;
        }

        public void setLocalStudentAnswer(String localStudentAnswer) {
            this.localStudentAnswer = localStudentAnswer;
        }

        public int getPublicStatus() {
            return publicStatus;
        }

        public void setPublicStatus(int publicStatus) {
            this.publicStatus = publicStatus;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        /**
         * Lazily creates and stores an empty list. After unparcelling, a null list, written as
         * null by writeTypedList, reaches callers as an empty list through this getter.
         */
        public List<OptionsBean> getQuestionOptions() {
            if (questionOptions == null){
                questionOptions = new ArrayList<>();
            }
            return questionOptions;
        }

        public void setQuestionOptions(List<OptionsBean> questionOptions) {
            this.questionOptions = questionOptions;
        }

        public boolean getShowTeaching() {
            return showTeaching;
        }

        public void setShowTeaching(boolean showTeaching) {
            this.showTeaching = showTeaching;
        }

        public String getStudentAnswer() {
            return studentAnswer == null ? "" : studentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        /**
         * Null returns a fixed placeholder text instead of "", so an explanation view always has
         * something to show; an empty string passes through.
         */
        public String getTeaching() {
            return teaching == null ? "暂无解析" : teaching;
        }

        public void setTeaching(String teaching) {
            this.teaching = teaching;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getWrongRatio() {
            return wrongRatio;
        }

        public void setWrongRatio(double wrongRatio) {
            this.wrongRatio = wrongRatio;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.type);
            dest.writeInt(this.level);
            dest.writeString(this.title);
            dest.writeString(this.teaching);
            dest.writeString(this.answer);
            // writeTypedList writes a null list as a marker, which createTypedArrayList reads back
            // as null. Otherwise it writes each OptionsBean through its own writeToParcel.
            dest.writeTypedList(this.questionOptions);
            dest.writeInt(this.isRight);
            dest.writeString(this.localAnswer);
            dest.writeString(this.localStudentAnswer);
            dest.writeString(this.localMyAnswer);
            // Booleans are written as a byte, 1 for true and 0 for false. The reader turns any
            // non-zero byte back into true.
            dest.writeByte(this.answerSuccess ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showTeaching ? (byte) 1 : (byte) 0);
            dest.writeInt(this.questionId);
            dest.writeInt(this.publicStatus);
            dest.writeDouble(this.wrongRatio);
            dest.writeString(this.studentAnswer);
            dest.writeFloat(this.accuracy);
            dest.writeTypedList(this.answerCounts);
        }

        public QuestionsBean() {
        }

        /**
         * Rebuilds a question in exactly the order writeToParcel wrote it, using the nested
         * creators for the two lists.
         */
        protected QuestionsBean(Parcel in) {
            this.id = in.readInt();
            this.type = in.readInt();
            this.level = in.readInt();
            this.title = in.readString();
            this.teaching = in.readString();
            this.answer = in.readString();
            this.questionOptions = in.createTypedArrayList(OptionsBean.CREATOR);
            this.isRight = in.readInt();
            this.localAnswer = in.readString();
            this.localStudentAnswer = in.readString();
            this.localMyAnswer = in.readString();
            this.answerSuccess = in.readByte() != 0;
            this.showTeaching = in.readByte() != 0;
            this.questionId = in.readInt();
            this.publicStatus = in.readInt();
            this.wrongRatio = in.readDouble();
            this.studentAnswer = in.readString();
            this.accuracy = in.readFloat();
            this.answerCounts = in.createTypedArrayList(AnswerCountBean.CREATOR);
        }

        /**
         * Android finds this field by the name CREATOR when rebuilding a QuestionsBean, including
         * when the outer entity calls createTypedArrayList.
         */
        public static final Creator<QuestionsBean> CREATOR = new Creator<QuestionsBean>() {
            @Override
            public QuestionsBean createFromParcel(Parcel source) {
                return new QuestionsBean(source);
            }

            @Override
            public QuestionsBean[] newArray(int size) {
                return new QuestionsBean[size];
            }
        };

        /**
         * One distinct fill-in answer for a question: its text, how many students gave it (num),
         * and its share as a float percentage (progress). Instances are parcelled inside
         * QuestionsBean.answerCounts.
         */
        public static class AnswerCountBean implements Parcelable {

            /**
             * answer : 分享
             * num : 1
             * progress : 3.448276
             */
            private String answer;                                  //答案
            private int num;                                        //人数
            private float progress;                                 //百分比

            public String getAnswer() {
                return answer == null ? "" : answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public float getProgress() {
                return progress;
            }

            public void setProgress(float progress) {
                this.progress = progress;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.answer);
                dest.writeInt(this.num);
                dest.writeFloat(this.progress);
            }

            public AnswerCountBean() {
            }

            protected AnswerCountBean(Parcel in) {
                this.answer = in.readString();
                this.num = in.readInt();
                this.progress = in.readFloat();
            }

            /**
             * Used by QuestionsBean's Parcel constructor through createTypedArrayList to rebuild
             * answerCounts.
             */
            public static final Creator<AnswerCountBean> CREATOR = new Creator<AnswerCountBean>() {
                @Override
                public AnswerCountBean createFromParcel(Parcel source) {
                    return new AnswerCountBean(source);
                }

                @Override
                public AnswerCountBean[] newArray(int size) {
                    return new AnswerCountBean[size];
                }
            };
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList pairs with createStringArrayList in the constructor; a null list
        // round-trips as null, and getClassesName then replaces it.
        dest.writeStringList(this.classesName);
        dest.writeInt(this.totalStudent);
        dest.writeInt(this.submittedStudents);
        dest.writeTypedList(this.questions);
        dest.writeString(this.createAt);
        dest.writeInt(this.status);
        dest.writeString(this.courseRole);
        dest.writeString(this.nodeName);
        dest.writeString(this.classNameText);
    }

    /**
     * Reads back in the order writeToParcel wrote. questions are rebuilt through
     * QuestionsBean.CREATOR, which in turn rebuilds their options and answer counts.
     */
    protected PracticeEntity(Parcel in) {
        this.classesName = in.createStringArrayList();
        this.totalStudent = in.readInt();
        this.submittedStudents = in.readInt();
        this.questions = in.createTypedArrayList(QuestionsBean.CREATOR);
        this.createAt = in.readString();
        this.status = in.readInt();
        this.courseRole = in.readString();
        this.nodeName = in.readString();
        this.classNameText = in.readString();
    }

    /**
     * Required Parcelable entry point, looked up by this exact name; newArray only allocates an
     * array of the given size.
     */
    public static final Parcelable.Creator<PracticeEntity> CREATOR = new Parcelable.Creator<PracticeEntity>() {
        @Override
        public PracticeEntity createFromParcel(Parcel source) {
            return new PracticeEntity(source);
        }

        @Override
        public PracticeEntity[] newArray(int size) {
            return new PracticeEntity[size];
        }
    };
}
