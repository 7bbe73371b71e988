/*
 * Describes the stored schema of ten entity types for ObjectBox and returns a store builder that
 * knows them. builder() calls getModel(), which runs one private build method per entity in a
 * fixed sequence and serializes the model to bytes. It then registers each entity's generated info
 * object. Every entity and property has a numeric id paired with a long uid, and the lastEntityId
 * and lastPropertyId calls must repeat the highest pair in use. The entities listed in builder()
 * and those built into the model must be the same set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  /**
   * Returns the builder without building the store, so the caller can still add settings. Each
   * entity() call here pairs with one buildEntity method below, and adding a type means changing
   * both places.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(BehaviourEntity_.__INSTANCE);
    builder.entity(BodyBean_.__INSTANCE);
    builder.entity(CacheEntity_.__INSTANCE);
    builder.entity(ChatEntiy_.__INSTANCE);
    builder.entity(EvalEntity_.__INSTANCE);
    builder.entity(GuideEntity_.__INSTANCE);
    builder.entity(InnerNoticeEntity_.__INSTANCE);
    builder.entity(NotMessageEntity_.__INSTANCE);
    builder.entity(RedPoints_.__INSTANCE);
    builder.entity(UserEntity_.__INSTANCE);
    return builder;
  }

  /**
   * lastEntityId repeats the id and uid of RedPoints, whose id 10 is the highest. Entity ids 1
   * through 10 are each used exactly once in the methods below. The zero index and relation ids
   * match the fact that no index or relation is declared anywhere below. A new entity would take
   * id 11 and a fresh uid, and this call would change to match.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    modelBuilder.lastEntityId(10, 3802180732336296200L);
    modelBuilder.lastIndexId(0, 0);
    modelBuilder.lastRelationId(0, 0);
    buildEntityBehaviourEntity(modelBuilder);
    buildEntityBodyBean(modelBuilder);
    buildEntityCacheEntity(modelBuilder);
    buildEntityChatEntiy(modelBuilder);
    buildEntityEvalEntity(modelBuilder);
    buildEntityGuideEntity(modelBuilder);
    buildEntityInnerNoticeEntity(modelBuilder);
    buildEntityNotMessageEntity(modelBuilder);
    buildEntityRedPoints(modelBuilder);
    buildEntityUserEntity(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityBehaviourEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BehaviourEntity");
    // Each property line gives a name, a type code and an id/uid pair. lastPropertyId repeats the
    // pair of the highest property, here ip with id 10. collectDataId is the only property here
    // with flags. The first property of eight of the ten entities carries the same flags(3).
    entityBuilder.id(2, 4299087514593555576L).lastPropertyId(10, 2131664376277419965L);
    entityBuilder.property("collectDataId", 6).id(1, 4889951348493918143L).flags(3);
    entityBuilder.property("actObj", 9).id(2, 4725753313704385651L);
    entityBuilder.property("bhvAmt", 7).id(3, 5785391189376072271L);
    entityBuilder.property("bhvCnt", 7).id(4, 64287440870947013L);
    entityBuilder.property("bhvDatetime", 9).id(5, 795054377847387695L);
    entityBuilder.property("content", 9).id(6, 6807046275705834568L);
    entityBuilder.property("device", 9).id(7, 1284453387288412746L);
    entityBuilder.property("eventId", 9).id(8, 1811264113159535132L);
    entityBuilder.property("uid", 5).id(9, 5259929810145911484L);
    entityBuilder.property("ip", 9).id(10, 2131664376277419965L);
    entityBuilder.entityDone();
  }

  private static void buildEntityBodyBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BodyBean");
    // lastPropertyId(4, ...) repeats the pair given to topicId. A new property would take id 5,
    // and this call would be updated to match.
    entityBuilder.id(3, 4994781009560908188L).lastPropertyId(4, 237173809676707603L);
    entityBuilder.property("id", 6).id(1, 171400113228706662L).flags(3);
    entityBuilder.property("status", 9).id(2, 1236773234474161942L);
    entityBuilder.property("recordId", 5).id(3, 684102980247548698L);
    entityBuilder.property("topicId", 5).id(4, 237173809676707603L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCacheEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CacheEntity");
    entityBuilder.id(4, 2558538972982722335L).lastPropertyId(5, 7213593694972604429L);
    // Only CacheEntity makes this call. Its id uses flags(1) instead of flags(3), and timestamp and
    // expireTime also carry flags(2); keep these as they are when editing the entity.
    entityBuilder.flags( 1);
    entityBuilder.property("id", 6).id(1, 6308650091623601729L).flags(1);
    entityBuilder.property("key", 9).id(2, 1108076426004300021L);
    entityBuilder.property("data", 9).id(3, 6871153154953336354L);
    entityBuilder.property("timestamp", 6).id(4, 6350062516440576265L).flags(2);
    entityBuilder.property("expireTime", 6).id(5, 7213593694972604429L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntityChatEntiy(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatEntiy");
    // ChatEntiy has 14 properties, the most after UserEntity's 17. lastPropertyId matches
    // receiverRole, the fourteenth.
    entityBuilder.id(5, 650119172512712170L).lastPropertyId(14, 4457130579523512169L);
    entityBuilder.property("cId", 6).id(1, 7688095986938436018L).flags(3);
    entityBuilder.property("content", 9).id(2, 599810986827546456L);
    entityBuilder.property("headImg", 9).id(3, 299915303679497642L);
    entityBuilder.property("type", 5).id(4, 2845814060659785503L);
    entityBuilder.property("name", 9).id(5, 8858413491074533356L);
    entityBuilder.property("className", 9).id(6, 4034767191438807693L);
    entityBuilder.property("role", 9).id(7, 8718429216328956353L);
    entityBuilder.property("rating", 7).id(8, 9183937488782152639L);
    entityBuilder.property("like", 1).id(9, 7014844330391794595L);
    entityBuilder.property("recordId", 5).id(10, 1067798736533061443L);
    entityBuilder.property("replyId", 5).id(11, 8062942565699677093L);
    entityBuilder.property("topicId", 5).id(12, 6122790954366561276L);
    entityBuilder.property("courseId", 5).id(13, 1744151366220538561L);
    entityBuilder.property("receiverRole", 9).id(14, 4457130579523512169L);
    entityBuilder.entityDone();
  }

  private static void buildEntityEvalEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EvalEntity");
    entityBuilder.id(6, 4478988192595997881L).lastPropertyId(8, 8794705330965663032L);
    entityBuilder.property("id", 6).id(1, 4705606737432810772L).flags(3);
    entityBuilder.property("courseId", 5).id(2, 1875437995294838430L);
    entityBuilder.property("isNeedEvalCourse", 5).id(3, 8719478382573717380L);
    entityBuilder.property("isNeedEvalTeach", 5).id(4, 4449417162514538386L);
    entityBuilder.property("unNeedEvalCourse", 5).id(5, 1002557674317929848L);
    entityBuilder.property("unNeedEvalTeach", 5).id(6, 2204709650598490671L);
    entityBuilder.property("enterCourseNumber", 5).id(7, 8875250991462964740L);
    entityBuilder.property("clickNextEvaluation", 1).id(8, 8794705330965663032L);
    entityBuilder.entityDone();
  }

  private static void buildEntityGuideEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GuideEntity");
    entityBuilder.id(7, 215228215420261721L).lastPropertyId(5, 4559788619228374646L);
    // Here gID, not id, takes the flags(3) that the first property of the other entities carries.
    // The property named id has no flags and is an ordinary property of the same type code as
    // isForce.
    entityBuilder.property("gID", 6).id(1, 7008455222828635039L).flags(3);
    entityBuilder.property("id", 5).id(2, 2430267279907094445L);
    entityBuilder.property("name", 9).id(3, 4393441048456682448L);
    entityBuilder.property("code", 9).id(4, 1015942841485172132L);
    entityBuilder.property("isForce", 5).id(5, 4559788619228374646L);
    entityBuilder.entityDone();
  }

  private static void buildEntityInnerNoticeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InnerNoticeEntity");
    entityBuilder.id(8, 2319880584591789080L).lastPropertyId(11, 399162983233848149L);
    entityBuilder.property("noticeId", 6).id(1, 6605546562140781334L).flags(3);
    entityBuilder.property("courseName", 9).id(2, 7542541323391421518L);
    entityBuilder.property("courseRole", 9).id(3, 796932686774289941L);
    entityBuilder.property("link", 9).id(4, 2225941224124308668L);
    entityBuilder.property("msgTime", 9).id(5, 49007068998080219L);
    entityBuilder.property("msgType", 9).id(6, 5146327381795766999L);
    entityBuilder.property("summary", 9).id(7, 5487827131740349122L);
    entityBuilder.property("title", 9).id(8, 886403863158057281L);
    entityBuilder.property("msgId", 5).id(9, 1658775357838570387L);
    entityBuilder.property("fold", 1).id(10, 1145011762865442247L);
    entityBuilder.property("foreground", 1).id(11, 399162983233848149L);
    entityBuilder.entityDone();
  }

  private static void buildEntityNotMessageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NotMessageEntity");
    entityBuilder.id(9, 8639760310514124898L).lastPropertyId(7, 4346356501803424157L);
    // The NotMessageEntity fields are shown in this document. Its Long id is registered with type
    // code 6 and its six int counters with type code 5, in the order the fields are declared.
    entityBuilder.property("notMessageId", 6).id(1, 4265087616984309285L).flags(3);
    entityBuilder.property("discuss", 5).id(2, 6799489382209011721L);
    entityBuilder.property("quiz", 5).id(3, 4262801450122330858L);
    entityBuilder.property("sys", 5).id(4, 4698462411820395543L);
    entityBuilder.property("notify", 5).id(5, 974140958024911867L);
    entityBuilder.property("like", 5).id(6, 3763833497809537366L);
    entityBuilder.property("training", 5).id(7, 4346356501803424157L);
    entityBuilder.entityDone();
  }

  private static void buildEntityRedPoints(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RedPoints");
    // RedPoints has the highest entity id. Its id and uid are the pair that getModel() passes to
    // lastEntityId, so any new entity would take id 11.
    entityBuilder.id(10, 3802180732336296200L).lastPropertyId(4, 5388183902779521442L);
    entityBuilder.property("id", 6).id(1, 2019370127148459085L).flags(3);
    entityBuilder.property("num", 5).id(2, 755179932037544790L);
    entityBuilder.property("pos", 9).id(3, 5575922211678370280L);
    entityBuilder.property("courseId", 5).id(4, 5388183902779521442L);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserEntity");
    // UserEntity has entity id 1 though it is built last, so the build order follows the names,
    // not the ids. Its id property is ID | ID_SELF_ASSIGNABLE (129): RegisterTwoFragment stores the user under defaultId.
    entityBuilder.id(1, 6379119822958617355L).lastPropertyId(17, 2175253967188435619L);
    entityBuilder.property("id", 6).id(1, 1163992202798492331L).flags(129);
    entityBuilder.property("uid", 5).id(2, 1354439693595935575L);
    entityBuilder.property("access_token", 9).id(3, 5993014180136276434L);
    entityBuilder.property("token_type", 9).id(4, 4541514587463606904L);
    entityBuilder.property("refresh_token", 9).id(5, 7347452633976213717L);
    entityBuilder.property("expires_in", 5).id(6, 1319974017642384924L);
    entityBuilder.property("scope", 9).id(7, 1595607406891653468L);
    entityBuilder.property("classId", 5).id(8, 1794943624142888443L);
    entityBuilder.property("role", 9).id(9, 8725467116474005045L);
    entityBuilder.property("user_name", 9).id(10, 513778709746750241L);
    entityBuilder.property("expire", 9).id(11, 2784977411098311211L);
    entityBuilder.property("schoolId", 5).id(12, 1810795536327210825L);
    entityBuilder.property("headerImg", 9).id(13, 1313686015638213132L);
    // user_name and username are separate properties, each with its own id and uid. Values written
    // to one are not seen through the other.
    entityBuilder.property("username", 9).id(14, 1681783318333295802L);
    entityBuilder.property("jti", 9).id(15, 5999627331458673524L);
    entityBuilder.property("mail", 9).id(16, 4808978993256414641L);
    entityBuilder.property("mobile", 9).id(17, 2175253967188435619L);
    entityBuilder.entityDone();
  }
}
