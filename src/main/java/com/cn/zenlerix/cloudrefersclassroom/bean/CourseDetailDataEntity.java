/*
 * Holds a course detail record made of scalar fields, a goods info object, and lists of intro
 * images, intro videos, catalogue entries, electronic books, authors and red points. The getters
 * for authors, catalog, elecBooks, introImgs and introVideos create and store an empty ArrayList
 * on first call when the field is null. Callers can therefore iterate or add without null checks,
 * and later calls return that same list. getRedPoints and getGoodsInfo return their fields as
 * stored and can be null. The nested AuthorsBean is Parcelable so it can be written into and
 * rebuilt from an Android Parcel.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情数据类
 */
public class CourseDetailDataEntity {


    private int id;
    private int majorId;
    private String majorName;
    private String name;
    private String detail;
    private String intro;
    private int classHour;
    private double price;
    private int enabled;
    /**
     * enabled and isPublic are ints, not booleans; this class passes them through without any
     * mapping.
     */
    private int isPublic;



    private int scan;
    private int stuNum;
    private int isUpChainStudyRecord;
    /**
     * progress is a float defaulting to 0f; no range is checked here or in setProgress.
     */
    private float progress;
    private List<IntroImgsBean> introImgs;
    private GoodsInfoEntity goodsInfo;
    private List<CatalogueEntiy> catalog;
    private List<ElecBooksBean> elecBooks;
    /**
     * authors uses the concrete ArrayList type in its field, getter and setter, unlike the other
     * lists, which are declared as List.
     */
    private ArrayList<AuthorsBean> authors;

    private List<RedPoints> redPoints;

    /**
     * When authors is null, a new empty list is created and kept in the field, so items added to
     * the returned list stay in this object. A later setAuthors(null) clears it, and the next call
     * creates a fresh list.
     */
    public ArrayList<AuthorsBean> getAuthors() {
        if (authors == null){
            authors = new ArrayList<>();
        }

        return authors;
    }

    /**
     * Same lazy default as getAuthors: catalog is never returned as null, and the created list is
     * stored for later calls.
     */
    public List<CatalogueEntiy> getCatalog() {
        if (catalog == null){
            catalog = new ArrayList<>();
        }

        return catalog;
    }

    public int getClassHour() {
        return classHour;
    }


    public String getDetail() {
        return detail ==null?"":detail;
    }

    /**
     * Same lazy default: a null elecBooks becomes a stored empty list before it is returned.
     */
    public List<ElecBooksBean> getElecBooks() {
        if (elecBooks == null){
            elecBooks = new ArrayList<>();
        }

        return elecBooks;
    }

    public int getEnabled() {
        return enabled;
    }

    /**
     * Returned as stored, with no default object; it is null until setGoodsInfo runs.
     */
    public GoodsInfoEntity getGoodsInfo() {
        return goodsInfo;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro ==null?"":intro;
    }

    /**
     * Same lazy default: a null introImgs becomes a stored empty list.
     */
    public List<IntroImgsBean> getIntroImgs() {
        if (introImgs == null){
            introImgs = new ArrayList<>();
        }

        return introImgs;
    }

    /**
     * introVideos reuses IntroImgsBean, so image and video entries share one item shape.
     */
    private List<IntroImgsBean> introVideos;

    /**
     * Same lazy default as the other lists: a null introVideos becomes a stored empty list.
     */
    public List<IntroImgsBean> getIntroVideos() {
        if (introVideos == null){
            introVideos = new ArrayList<>();
        }

        return introVideos;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName ==null?"":majorName;
    }

    public String getName() {
        return name ==null?"":name;
    }

    /**
     * Returns the raw double; no rounding or currency formatting is applied here.
     */
    public double getPrice() {
        return price;
    }

    public int getIsUpChainStudyRecord() {
        return isUpChainStudyRecord;
    }

    public int getStuNum() {
        return stuNum;
    }

    public float getProgress() {
        return progress;
    }

    public void setIsUpChainStudyRecord(int isUpChainStudyRecord) {
        this.isUpChainStudyRecord = isUpChainStudyRecord;
    }

    public int getScan() {
        return scan;
    }

    public void setAuthors(ArrayList<AuthorsBean> authors) {
        this.authors = authors;
    }

    public void setCatalog(List<CatalogueEntiy> catalog) {
        this.catalog = catalog;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setElecBooks(List<ElecBooksBean> elecBooks) {
        this.elecBooks = elecBooks;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setGoodsInfo(GoodsInfoEntity goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntroImgs(List<IntroImgsBean> introImgs) {
        this.introImgs = introImgs;
    }

    public void setIntroVideos(List<IntroImgsBean> introVideos) {
        this.introVideos = introVideos;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setScan(int scan) {
        this.scan = scan;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    /**
     * Unlike the other list getters, this one has no lazy default, so it returns null when
     * redPoints was never set, and callers must check before iterating.
     */
    public List<RedPoints> getRedPoints() {
        return redPoints;
    }

    public void setRedPoints(List<RedPoints> redPoints) {
        this.redPoints = redPoints;
    }

    /**
     * One media entry used by both introImgs and introVideos: id, title, url, type, quality, size,
     * two timestamps and the owning courseId. String getters return "" for null.
     */
    public static class IntroImgsBean {

        private int id;
        private String title;
        private String url;
        private String type;
        private String quality;
        /**
         * size is a double that reads as 0.0 until set; this class fixes no unit for it.
         */
        private double size;
        private String createAt;
        private String modifyAt;
        private int courseId;

        public int getCourseId() {
            return courseId;
        }

        public String getCreateAt() {
            return createAt ==null?"":createAt;
        }

        public int getId() {
            return id;
        }

        public String getModifyAt() {
            return modifyAt ==null?"":modifyAt;
        }

        public String getQuality() {
            return quality ==null?"":quality;
        }

        public double getSize() {
            return size;
        }

        public String getTitle() {
            return title ==null ?"":title;
        }

        public String getType() {
            return type ==null?"":type;
        }

        public String getUrl() {
            return url ==null?"":url;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyAt(String modifyAt) {
            this.modifyAt = modifyAt;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * One electronic book entry with a name, a version, view and download counters, and download
     * and preview URLs. String getters return "" for null, and the counters read as 0 until set.
     */
    public static class ElecBooksBean {

        private int id;
        private String name;
        private String version;
        private int downloadTimes;
        private int viewTimes;
        private String downloadUrl;
        private String previewUrl;

        public int getDownloadTimes() {
            return downloadTimes;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name ==null?"":name;
        }

        public String getPreviewUrl() {
            return previewUrl ==null?"":previewUrl;
        }

        public String getVersion() {
            return version ==null?"":version;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public String getDownloadUrl() {
            return downloadUrl ==null?"":downloadUrl;
        }

        public void setDownloadTimes(int downloadTimes) {
            this.downloadTimes = downloadTimes;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }
    }

    /**
     * An author record that can be written into and rebuilt from a Parcel. writeToParcel and the
     * Parcel constructor must handle the same fields in the same order. CREATOR is the static
     * factory that Parcel readers use to rebuild single instances and arrays.
     */
    public static class AuthorsBean implements Parcelable {
        @Override
        public int describeContents() {
            // Returning 0 declares that the flattened form holds no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, realName, intro, nickname, img, school, tag, type. A new
            // field must go in at the same position here and in AuthorsBean(Parcel), or every
            // later value is read into the wrong field. The raw fields are written, so a null
            // string travels as null rather than the "" the getters give.
            dest.writeInt(this.id);
            dest.writeString(this.realName);
            dest.writeString(this.intro);
            dest.writeString(this.nickname);
            dest.writeString(this.img);
            dest.writeString(this.school);
            dest.writeString(this.tag);
            dest.writeInt(this.type);
        }

        /**
         * Reads in exactly the order writeToParcel wrote. For example, the third value read is
         * intro because intro was the third value written, and a string written as null comes back
         * as null.
         */
        protected AuthorsBean(Parcel in) {
            this.id = in.readInt();
            this.realName = in.readString();
            this.intro = in.readString();
            this.nickname = in.readString();
            this.img = in.readString();
            this.school = in.readString();
            this.tag = in.readString();
            this.type = in.readInt();
        }

        /**
         * createFromParcel hands the parcel to the protected constructor. newArray only allocates
         * an array of the given size filled with nulls.
         */
        public static final Creator<AuthorsBean> CREATOR = new Creator<AuthorsBean>() {
            @Override
            public AuthorsBean createFromParcel(Parcel source) {
                return new AuthorsBean(source);
            }

            @Override
            public AuthorsBean[] newArray(int size) {
                return new AuthorsBean[size];
            }
        };

        /**
         * Leaves every field at its default (0 or null) so an instance can be filled through the
         * setters.
         */
        public AuthorsBean() {
        }

        private int id;
        private String realName;
        private String intro;
        private String nickname;
        private String img;
        private String school;
        private String tag;
        /**
         * type reads as 0 until set and is carried through the Parcel as the last int.
         */
        private int type;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img ==null?"":img;
        }

        public String getIntro() {
            return intro ==null?"":intro;
        }

        public String getNickname() {
            return nickname ==null?"":nickname;
        }

        public String getRealName() {
            return realName ==null?"":realName;
        }

        public String getSchool() {
            return school ==null?"":school;
        }

        public String getTag() {
            return tag ==null?"":tag;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
