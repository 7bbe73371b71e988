package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged answer, carried as the data of a BaseEntity: the items of the page, the
 * paging numbers the server sends with them, and for some lists a summary block (exData).
 */
public class BaseSecondEntity<T> implements Serializable {

    private List<T> list;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private ExDataEntity exData;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ExDataEntity getExData() {
        return exData;
    }

    public void setExData(ExDataEntity exData) {
        this.exData = exData;
    }
}
