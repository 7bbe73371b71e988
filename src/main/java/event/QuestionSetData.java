package event;

import android.util.SparseIntArray;

/**
 * Posted on "savePosition" when the teacher previews the picked questions: the count of each
 * question type, each question id's row in the question list, and the ids in order.
 */
public class QuestionSetData {
    private final int singleCount;
    private final int multiCount;
    private final int judgeCount;
    private final int shortAnswerCount;
    private final int fillCount;
    private final SparseIntArray questionIndex;
    private final int[] questionIds;

    public QuestionSetData(int singleCount, int multiCount, int judgeCount, int shortAnswerCount, int fillCount,
                           SparseIntArray questionIndex, int[] questionIds) {
        this.singleCount = singleCount;
        this.multiCount = multiCount;
        this.judgeCount = judgeCount;
        this.shortAnswerCount = shortAnswerCount;
        this.fillCount = fillCount;
        this.questionIndex = questionIndex;
        this.questionIds = questionIds;
    }

    public int getSingleCount() {
        return singleCount;
    }

    public int getMultiCount() {
        return multiCount;
    }

    public int getJudgeCount() {
        return judgeCount;
    }

    public int getShortAnswerCount() {
        return shortAnswerCount;
    }

    public int getFillCount() {
        return fillCount;
    }

    public SparseIntArray getQuestionIndex() {
        return questionIndex;
    }

    public int[] getQuestionIds() {
        return questionIds;
    }
}
