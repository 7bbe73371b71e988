/*
 * Models one question as an item for the BaseRecyclerViewAdapter library's multi-type lists, with
 * getItemType turning the question type into a view type. It carries the stem; the correct,
 * student, code and short answers; options; knowledge point and node; per-class mapping; use and
 * wrong counts; collection state; score; and flags for hiding parts of the answer view. Most
 * getters substitute a default for null: "" for plain text, "0" for the score, and placeholder
 * text for knowledge point, node and analysis. List getters create and keep an empty ArrayList
 * when the field is null. questionDto can nest a second question of the same class, and two static
 * nested classes hold class mappings and per-answer counts.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BaseQuestionBean implements MultiItemEntity {

    private int questionId;
    private int useCount;
    private String title;
    private int ledgeId;
    private boolean closeFilling;//填空题答案
    private boolean closeRightAnswer;//选项答案
    private boolean closeShiTiFenXi;//试题分析
    private boolean closeZhiShiDian;//知识点
    private String ledgeName;
    private String nodeName;
    private String answer;
    private String stuAnswer;
    private int level;
    private int isPublic;
    private String className;
    private String teaching;
    private String answerContent;
    private String typeDesc;
    private String levelDesc;
    private String publicDesc;
    private String statusDesc;
    private List<OptionsBean> options;
    /**
     * Drives getItemType; typeDesc is set separately and is never derived from this value.
     */
    private int type;
    private int wrongCount;
    private int questionWrongId;
    private int collectStatus;
    private int collectItemId;
    /**
     * Held as text; getScore reports a null score as "0" and returns any other string, empty
     * included, unchanged.
     */
    private String score;
    private int answerState;
    private String studentShortAnswerQuesion;//学生简答题答案
    private String codeAnswer;

    public String getCodeAnswer() {
        return codeAnswer == null ? "" : codeAnswer;
    }

    public void setCodeAnswer(String codeAnswer) {
        this.codeAnswer = codeAnswer;
    }

    public String getStudentShortAnswerQuesion() {
        return studentShortAnswerQuesion == null ? "" : studentShortAnswerQuesion;
    }

    public void setStudentShortAnswerQuesion(String studentShortAnswerQuesion) {
        this.studentShortAnswerQuesion = studentShortAnswerQuesion;
    }

    public int getAnswerState() {
        return answerState;
    }

    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public String getScore() {
        return score == null ? "0" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getCollectItemId() {
        return collectItemId;
    }

    public void setCollectItemId(int collectItemId) {
        this.collectItemId = collectItemId;
    }

    public int getQuestionWrongId() {
        return questionWrongId;
    }

    public void setQuestionWrongId(int questionWrongId) {
        this.questionWrongId = questionWrongId;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    private List<ClassMapListBean> classMapList;

    public List<ClassMapListBean> getClassMapList() {
        // The new list is stored in the field, so items added through the returned list persist
        // and later calls see the same instance. Setting null only restarts this on the next read.
        if (classMapList == null) {
            classMapList = new ArrayList<>();
        }
        return classMapList;
    }

    public void setClassMapList(List<ClassMapListBean> classMapList) {
        this.classMapList = classMapList;
    }

    private String createAt;
    private String modifyAt;
    private int courseId;
    /**
     * Starts false and changes only through setShow; no other logic in this class reads it.
     */
    private boolean show = false;

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public int getItemType() {
        // Maps question type to adapter view type: 4 gives 2, 5 gives 3, and every other value,
        // including the unset 0, gives 1.
        switch (type) {
            case 4:
                return 2;
            case 5:
                return 3;
        }
        return 1;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getModifyAt() {
        return modifyAt == null ? "" : modifyAt;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getLedgeId() {
        return ledgeId;
    }

    /**
     * Null becomes placeholder text instead of "", but an empty string passes through unchanged,
     * unlike in getTeaching.
     */
    public String getLedgeName() {
        return ledgeName == null ? "暂无知识点" : ledgeName;
    }

    public String getNodeName() {
        return nodeName == null ? "暂无节点" : nodeName;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public int getLevel() {
        return level;
    }

    public String getAnswerContent() {
        return answerContent == null ? "" : answerContent;
    }

    public String getTypeDesc() {
        return typeDesc == null ? "" : typeDesc;
    }

    public String getLevelDesc() {
        return levelDesc == null ? "" : levelDesc;
    }

    public String getPublicDesc() {
        // Null gives ""; the exact value "完全公开" is shortened to "公开"; anything else is returned as
        // stored.
        return publicDesc == null ? "" : (publicDesc.equals("完全公开") ? "公开" : publicDesc);
    }

    public String getStatusDesc() {
        if (statusDesc == null)
            return "";
        else {
            // Any other value keeps its trailing digits (or else its last character) between "使用"
            // and "次", so "已使用3" becomes "使用3次". A non-null empty string makes subSequence throw
            // StringIndexOutOfBoundsException.
            if ("未使用".equals(statusDesc))
                return statusDesc;
            else {
                // Walks back from the last index while this character and the one before it are
                // both digits, stopping at the first digit of a trailing run. For "已使用12", start
                // goes from 4 to 3 and the result is "使用12次". The start > 0 guard lets an
                // all-digit "25" keep both digits, giving "使用25次".
                int start = statusDesc.length() - 1;
                while (start > 0 && Character.isDigit(statusDesc.charAt(start))
                        && Character.isDigit(statusDesc.charAt(start - 1)))
                    start--;
                // subSequence gives a CharSequence, which string concatenation turns into text
                // through toString.
                return "使用" + statusDesc.subSequence(start, statusDesc.length()) + "次";
            }
        }
    }

    /**
     * Same lazy creation as classMapList: a null field is replaced by a stored empty list.
     */
    public List<OptionsBean> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public String getTeaching() {
        // Both null and empty text fall back to the placeholder, so an empty analysis never shows
        // as blank.
        return teaching == null|| teaching.isEmpty() ? "暂无解析" : teaching;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLedgeId(int ledgeId) {
        this.ledgeId = ledgeId;
    }

    public void setLedgeName(String ledgeName) {
        this.ledgeName = ledgeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setTeaching(String teaching) {
        this.teaching = teaching;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setPublicDesc(String publicDesc) {
        this.publicDesc = publicDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public boolean getCloseFilling() {
        return closeFilling;
    }

    public void setCloseFilling(boolean closeFilling) {
        this.closeFilling = closeFilling;
    }

    public boolean getCloseRightAnswer() {
        return closeRightAnswer;
    }

    public void setCloseRightAnswer(boolean closeRightAnswer) {
        this.closeRightAnswer = closeRightAnswer;
    }

    public boolean getCloseShiTiFenXi() {
        return closeShiTiFenXi;
    }

    public void setCloseShiTiFenXi(boolean closeShiTiFenXi) {
        this.closeShiTiFenXi = closeShiTiFenXi;
    }

    public boolean getCloseZhiShiDian() {
        return closeZhiShiDian;
    }

    public void setCloseZhiShiDian(boolean closeZhiShiDian) {
        this.closeZhiShiDian = closeZhiShiDian;
    }

    public String getStuAnswer() {
        return stuAnswer == null ? "" : stuAnswer;
    }

    public void setStuAnswer(String stuAnswer) {
        this.stuAnswer = stuAnswer;
    }

    /**
     * Nested question of the same class; its getter returns null when unset, with no lazy
     * creation, so callers must check it before use.
     */
    private BaseQuestionBean questionDto;
    private List<AnswerUserCountMapListBean> answerUserCountMapList;

    public BaseQuestionBean getQuestionDto() {
        return questionDto;
    }

    public void setQuestionDto(BaseQuestionBean questionDto) {
        this.questionDto = questionDto;
    }

    /**
     * Same lazy creation as the other list getters; each entry pairs an answer string with a
     * count.
     */
    public List<AnswerUserCountMapListBean> getAnswerUserCountMapList() {
        if (answerUserCountMapList == null) {
            answerUserCountMapList = new ArrayList<>();
        }
        return answerUserCountMapList;
    }

    public void setAnswerUserCountMapList(List<AnswerUserCountMapListBean> answerUserCountMapList) {
        this.answerUserCountMapList = answerUserCountMapList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Pairs a class id with a class name; the name getter maps null to "".
     */
    public static class ClassMapListBean {

        private int classId;
        private String className;

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className == null ? "" : className;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }

    /**
     * Pairs an answer with a count; unlike the outer class, getAnswer returns null when unset.
     */
    public static class AnswerUserCountMapListBean {

        private String answer;
        private int num;

        public String getAnswer() {
            return answer;
        }

        public int getNum() {
            return num;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
