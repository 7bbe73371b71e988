package event;

/**
 * Posted on "refresh" when a question is added to or removed from the paper being built: the row
 * in the question list, whether it is now added, and the question's id and type.
 */
public class RefreshEvent2 {
    private final int position;
    private boolean add;
    private int questionId;
    private int type;

    public RefreshEvent2(int position, boolean add) {
        this.position = position;
        this.add = add;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
