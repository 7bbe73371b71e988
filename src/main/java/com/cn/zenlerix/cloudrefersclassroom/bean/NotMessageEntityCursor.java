/*
 * Writes NotMessageEntity objects into an ObjectBox store within a transaction. The static fields
 * look up each property id from NotMessageEntity_ once. put reads every field through the entity's
 * getters and hands them all to one native collect call. Factory lets the store create a cursor of
 * this type for each transaction.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

public final class NotMessageEntityCursor extends Cursor<NotMessageEntity> {
  private static final NotMessageEntity_.NotMessageEntityIdGetter ID_GETTER = NotMessageEntity_.__ID_GETTER;


  private final static int __ID_discuss = NotMessageEntity_.discuss.id;
  private final static int __ID_quiz = NotMessageEntity_.quiz.id;
  private final static int __ID_sys = NotMessageEntity_.sys.id;
  private final static int __ID_notify = NotMessageEntity_.notify.id;
  private final static int __ID_like = NotMessageEntity_.like.id;
  private final static int __ID_training = NotMessageEntity_.training.id;

  public NotMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, NotMessageEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(NotMessageEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(NotMessageEntity entity) {
    // A null id is passed as 0, which asks the store for a new id. A non-null id writes over the
    // object stored under that id.
    Long notMessageId = entity.getNotMessageId();
    int __id3 = __ID_discuss;
    int discuss =  entity.getDiscuss();
    int __id4 = __ID_quiz;
    int quiz =  entity.getQuiz();
    int __id5 = __ID_sys;
    int sys =  entity.getSys();
    int __id6 = __ID_notify;
    int notify =  entity.getNotify();
    int __id7 = __ID_like;
    int like =  entity.getLike();
    int __id8 = __ID_training;
    int training =  entity.getTraining();
    // flags 3: first and complete put; string and byte slots are unused
    long __assignedId = collect313311(cursor, notMessageId != null ? notMessageId : 0, 3,
    0, null, 0, null, 0, null, 0, null,
    __id3, discuss, __id4, quiz, __id5, sys, __id6, notify, __id7, like, __id8, training,
    0, 0.0F, 0, 0.0);
    // Because the assigned id is written back, a later put of the same object updates it instead
    // of inserting a copy.
    entity.setNotMessageId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements io.objectbox.internal.CursorFactory<NotMessageEntity> {
    @Override
    public Cursor<NotMessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new NotMessageEntityCursor(tx, cursor, boxStore);
    }
  }
}
