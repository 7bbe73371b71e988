/*
 * Presents NotMessageEntity through a greenDAO-style DAO backed by an ObjectBox box and an
 * identity scope keyed by Long. Properties exposes the same Property objects as NotMessageEntity_
 * under capitalized names. getKey reads the id, and readEntity copies one object's state onto
 * another.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public class NotMessageEntityDao extends org.greenrobot.daocompat.AbstractDao<NotMessageEntity, Long> {

  public static final String TABLENAME = "NotMessageEntity";
  private static EntityInfo BOX_PROPERTIES = new NotMessageEntity_();
  public NotMessageEntityDao(io.objectbox.Box<NotMessageEntity> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<NotMessageEntity> identityScope) {
    super(box, BOX_PROPERTIES, identityScope);
  }

  public NotMessageEntityDao(DaoSession daoSession, io.objectbox.Box<NotMessageEntity> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<NotMessageEntity> identityScope) {
    super(daoSession, box, BOX_PROPERTIES, identityScope);
  }

  public static class Properties {
    public final static Property NotMessageId = NotMessageEntity_.notMessageId;
    public final static Property Discuss = NotMessageEntity_.discuss;
    public final static Property Quiz = NotMessageEntity_.quiz;
    public final static Property Sys = NotMessageEntity_.sys;
    public final static Property Notify = NotMessageEntity_.notify;
    public final static Property Like = NotMessageEntity_.like;
    public final static Property Training = NotMessageEntity_.training;
  }


  @Override
  public Long getKey(NotMessageEntity entity) {
    if (entity != null) {
      return entity.getNotMessageId();
    } else {
      return null;
    }
  }

  @Override
  public void readEntity(NotMessageEntity source, NotMessageEntity target) {
    target.setNotMessageId(source.getNotMessageId());
    target.setDiscuss(source.getDiscuss());
    target.setQuiz(source.getQuiz());
    target.setSys(source.getSys());
    target.setNotify(source.getNotify());
    target.setLike(source.getLike());
    target.setTraining(source.getTraining());
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

    }
