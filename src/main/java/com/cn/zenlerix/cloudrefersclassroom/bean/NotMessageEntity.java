/*
 * ObjectBox entity holding one count per message category, with a Long key. The key is null until
 * the object is first put. NotMessageEntityCursor then writes the assigned id back onto the
 * object.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class NotMessageEntity {
    @Id
    private Long notMessageId;  //消息id
    private int discuss; //讨论
    private int quiz; //小测
    private int sys; //公告
    private int notify; //通知
    private int like; //点赞
    private int training; //考核

    /**
     * The parameters follow the same order as the properties registered for this entity in
     * MyObjectBox.
     */
    public NotMessageEntity(Long notMessageId, int discuss, int quiz, int sys, int notify, int like, int training) {
        this.notMessageId = notMessageId;
        this.discuss = discuss;
        this.quiz = quiz;
        this.sys = sys;
        this.notify = notify;
        this.like = like;
        this.training = training;
    }

    public int getDiscuss() {
        return discuss;
    }

    public int getLike() {
        return like;
    }

    public Long getNotMessageId() {
        return notMessageId;
    }

    public int getNotify() {
        return notify;
    }

    public int getQuiz() {
        return quiz;
    }

    public int getSys() {
        return sys;
    }

    public int getTraining() {
        return training;
    }

    public void setDiscuss(int discuss) {
        this.discuss = discuss;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setNotMessageId(Long notMessageId) {
        this.notMessageId = notMessageId;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public void setQuiz(int quiz) {
        this.quiz = quiz;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public void setTraining(int training) {
        this.training = training;
    }

    /**
     * Leaves notMessageId null and every counter at 0, which is the state of an object not yet
     * stored.
     */
    public NotMessageEntity() {
    }
}
