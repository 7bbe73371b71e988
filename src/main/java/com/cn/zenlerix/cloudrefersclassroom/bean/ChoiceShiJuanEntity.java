/*
 * Holds one paper row for a selectable list: the data fields plus two flags, showSelect and
 * select, that the accessors store and read unchanged. String getters return an empty string in
 * place of null, so callers can show them without null checks. Int and boolean getters return Java
 * defaults (0, false) until their setters run. getStatusDesc is the only getter that rewrites its
 * value rather than returning it as stored.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ChoiceShiJuanEntity {

    private String createAt;
    private int isPractice;
    private int isPublic;
    private String modifyAt;
    private int myCount;
    private String name;
    private int paperId;
    private String publicDesc;
    private String remark;
    private String statusDesc;
    private int useCount;
    /**
     * showSelect and select are only set through their setters; nothing in this class derives them
     * from the other fields.
     */
    private boolean showSelect;
    private boolean select;

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public int getIsPractice() {
        return isPractice;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getModifyAt() {
        return modifyAt == null ? "" : modifyAt;
    }

    public int getMyCount() {
        return myCount;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getPublicDesc() {
        return publicDesc == null ? "" : publicDesc;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public boolean getSelect() {
        return select;
    }

    public boolean getShowSelect() {
        return showSelect;
    }

    /**
     * Builds display text from statusDesc. A null value gives "". A value equal to the literal 未使用
     * is returned unchanged. Any other value keeps only its last character, wrapped between 使用 and
     * 次.
     */
    public String getStatusDesc() {
        if (statusDesc == null){
            return "";
        }

        if ("未使用".equals(statusDesc)) {
            return statusDesc;
        }
        // subSequence(length - 1, length) takes the final character, so a stored value ending in
        // "4" becomes 使用4次. This branch needs a non-empty value, because on "" the call becomes
        // subSequence(-1, 0) and throws StringIndexOutOfBoundsException.
        return "使用" + statusDesc.subSequence(statusDesc.length() - 1, statusDesc.length()) + "次";
    }

    public int getUseCount() {
        return useCount;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setIsPractice(int isPractice) {
        this.isPractice = isPractice;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }

    public void setMyCount(int myCount) {
        this.myCount = myCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPublicDesc(String publicDesc) {
        this.publicDesc = publicDesc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
