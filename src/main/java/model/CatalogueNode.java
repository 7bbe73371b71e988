package model;

import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a course catalogue: a chapter (type 1), a section (type 2) or a resource (type 0
 * document, 3 link, 4 training, 6 quote, 7 passage; icon names the media kind: "picture", "music",
 * "video", ...). CatalogueTreeBuilder makes the tree of them from the server's catalogue; a node is
 * also built from a catalogue row when it is tapped, and handed to the study screens on
 * "course_data" (alone, or in a CourseDataTask with the catalogue's rows and resources).
 */
public class CatalogueNode {
    private int id;
    private int parentId;
    private String name;
    private String icon;
    private List<CatalogueEntiy.FilesBean> files;
    private int type;
    private int courseId;
    private int imageRes;
    private int isLock;
    private int recordId;

    private float progress;
    private int resourceId;
    private int isPublic;
    /**
     * The row's place in the catalogue list when it was opened.
     */
    private int position;
    /**
     * The id of the top-level chapter the node belongs to.
     */
    private int oneParentId;
    private int sort;
    private int isLastOpen;
    private int isUpChainRes;
    private int isUpChainStudyRecord;
    /**
     * A time-locked node (isLock 1) opens for students between these dates ("yyyy-MM-dd").
     */
    private String lockType;
    private String lockStartTime;
    private String lockEndTime;
    private final List<CatalogueNode> children = new ArrayList<>();

    /**
     * Filled when a document is opened: the first file's body and preview address, and the
     * address the viewer loads.
     */
    private String body;
    private String previewUrl;
    private String fullUrl;

    public CatalogueNode() {
        this(0, 0, "", "", new ArrayList<>(), 0, 0, 0, 0, 0);
    }

    public CatalogueNode(int id, int parentId, String name, String icon, List<CatalogueEntiy.FilesBean> files,
                         int type, int courseId, int imageRes, int isLock, int recordId) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.icon = icon;
        this.files = files;
        this.type = type;
        this.courseId = courseId;
        this.imageRes = imageRes;
        this.isLock = isLock;
        this.recordId = recordId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CatalogueEntiy.FilesBean> getFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        return files;
    }

    public void setFiles(List<CatalogueEntiy.FilesBean> files) {
        this.files = files;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOneParentId() {
        return oneParentId;
    }

    public void setOneParentId(int oneParentId) {
        this.oneParentId = oneParentId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsLastOpen() {
        return isLastOpen;
    }

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public int getIsUpChainRes() {
        return isUpChainRes;
    }

    public void setIsUpChainRes(int isUpChainRes) {
        this.isUpChainRes = isUpChainRes;
    }

    public int getIsUpChainStudyRecord() {
        return isUpChainStudyRecord;
    }

    public void setIsUpChainStudyRecord(int isUpChainStudyRecord) {
        this.isUpChainStudyRecord = isUpChainStudyRecord;
    }

    public String getLockType() {
        return lockType == null ? "" : lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getLockStartTime() {
        return lockStartTime == null ? "" : lockStartTime;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime == null ? "" : lockEndTime;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    /**
     * The nodes one level below, in catalogue order; filled by CatalogueTreeBuilder.
     */
    public List<CatalogueNode> getChildren() {
        return children;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    /**
     * The first file's format ("pdf", "ppt", "word", "excel", "txt", ...), or "" without files.
     */
    public String getFileType() {
        List<CatalogueEntiy.FilesBean> list = getFiles();
        if (list.isEmpty() || list.get(0).getType() == null) {
            return "";
        }
        return list.get(0).getType();
    }
}
