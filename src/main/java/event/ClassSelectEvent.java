package event;

import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes picked in ChoiceClassDialog or ChoiceClassActivity: their ids, their names joined for
 * display, and the picked entities themselves.
 */
public class ClassSelectEvent {
    private final int[] classIds;
    private final String className;
    private List<ChoiceClassEntity> entities = new ArrayList<>();

    public ClassSelectEvent(int[] classIds, String className) {
        this.classIds = classIds;
        this.className = className;
    }

    public int[] getClassIds() {
        return classIds;
    }

    public String getClassName() {
        return className;
    }

    public List<ChoiceClassEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<ChoiceClassEntity> entities) {
        this.entities = entities;
    }
}
