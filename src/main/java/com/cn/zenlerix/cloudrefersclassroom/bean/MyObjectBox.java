package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.c;
import io.objectbox.f_2;

public class MyObjectBox {

  /**
   * Each entity's __INSTANCE is registered here in the same order getModel builds it. A new entity
   * needs both a line here and its own build method.
   */
  public static c builder() {
    c builder = new c(getModel());
    builder.f(BehaviourEntity_.__INSTANCE);
    builder.f(BodyBean_.__INSTANCE);
    builder.f(CacheEntity_.__INSTANCE);
    builder.f(ChatEntiy_.__INSTANCE);
    builder.f(EvalEntity_.__INSTANCE);
    builder.f(GuideEntity_.__INSTANCE);
    builder.f(InnerNoticeEntity_.__INSTANCE);
    builder.f(NotMessageEntity_.__INSTANCE);
    builder.f(RedPoints_.__INSTANCE);
    builder.f(UserEntity_.__INSTANCE);
    return builder;
  }

  /**
   * Keep every id and long pair below unchanged. The store matches existing data to entities and
   * properties by them, so renumbering would detach stored rows.
   */
  private static byte[] getModel() {
    f_2 modelBuilder = new f_2();
    // This pair equals RedPoints' entity id and long (10, 3802180732336296200L), the highest
    // entity id in the model. An entity added with id 11 means updating this pair too.
    modelBuilder.d(10, 3802180732336296200L);
    modelBuilder.e(0, 0);
    modelBuilder.f(0, 0);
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
    return modelBuilder.a();
  }

  private static void buildEntityBehaviourEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("BehaviourEntity");
    // The second pair repeats the last property's id and long (ip, 10, 2131664376277419965L).
    // Appending a property means moving it to the new last one.
    entityBuilder.e(2, 4299087514593555576L).f(10, 2131664376277419965L);
    // Property ids run 1..10 in declaration order, with the id field first. New properties take
    // the next free id and never reuse an old one.
    entityBuilder.g("collectDataId", 6).d(1, 4889951348493918143L).c(3);
    entityBuilder.g("actObj", 9).d(2, 4725753313704385651L);
    entityBuilder.g("bhvAmt", 7).d(3, 5785391189376072271L);
    entityBuilder.g("bhvCnt", 7).d(4, 64287440870947013L);
    entityBuilder.g("bhvDatetime", 9).d(5, 795054377847387695L);
    entityBuilder.g("content", 9).d(6, 6807046275705834568L);
    entityBuilder.g("device", 9).d(7, 1284453387288412746L);
    entityBuilder.g("eventId", 9).d(8, 1811264113159535132L);
    entityBuilder.g("uid", 5).d(9, 5259929810145911484L);
    entityBuilder.g("ip", 9).d(10, 2131664376277419965L);
    entityBuilder.c();
  }

  private static void buildEntityBodyBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("BodyBean");
    entityBuilder.e(3, 4994781009560908188L).f(4, 237173809676707603L);
    entityBuilder.g("id", 6).d(1, 171400113228706662L).c(3);
    entityBuilder.g("status", 9).d(2, 1236773234474161942L);
    entityBuilder.g("recordId", 5).d(3, 684102980247548698L);
    // topicId is the last property, so its pair (4, 237173809676707603L) is the one repeated in
    // the header line above.
    entityBuilder.g("topicId", 5).d(4, 237173809676707603L);
    entityBuilder.c();
  }

  private static void buildEntityCacheEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("CacheEntity");
    entityBuilder.e(4, 2558538972982722335L).f(5, 7213593694972604429L);
    // Only CacheEntity makes this call. Its id uses c(1) instead of c(3), and timestamp and
    // expireTime also carry c(2); keep these as they are when editing the entity.
    entityBuilder.d( 1);
    entityBuilder.g("id", 6).d(1, 6308650091623601729L).c(1);
    entityBuilder.g("key", 9).d(2, 1108076426004300021L);
    entityBuilder.g("data", 9).d(3, 6871153154953336354L);
    entityBuilder.g("timestamp", 6).d(4, 6350062516440576265L).c(2);
    entityBuilder.g("expireTime", 6).d(5, 7213593694972604429L).c(2);
    entityBuilder.c();
  }

  private static void buildEntityChatEntiy(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("ChatEntiy");
    entityBuilder.e(5, 650119172512712170L).f(14, 4457130579523512169L);
    entityBuilder.g("cId", 6).d(1, 7688095986938436018L).c(3);
    entityBuilder.g("content", 9).d(2, 599810986827546456L);
    entityBuilder.g("headImg", 9).d(3, 299915303679497642L);
    entityBuilder.g("type", 5).d(4, 2845814060659785503L);
    entityBuilder.g("name", 9).d(5, 8858413491074533356L);
    entityBuilder.g("className", 9).d(6, 4034767191438807693L);
    entityBuilder.g("role", 9).d(7, 8718429216328956353L);
    entityBuilder.g("rating", 7).d(8, 9183937488782152639L);
    entityBuilder.g("like", 1).d(9, 7014844330391794595L);
    entityBuilder.g("recordId", 5).d(10, 1067798736533061443L);
    entityBuilder.g("replyId", 5).d(11, 8062942565699677093L);
    entityBuilder.g("topicId", 5).d(12, 6122790954366561276L);
    entityBuilder.g("courseId", 5).d(13, 1744151366220538561L);
    entityBuilder.g("receiverRole", 9).d(14, 4457130579523512169L);
    entityBuilder.c();
  }

  private static void buildEntityEvalEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("EvalEntity");
    entityBuilder.e(6, 4478988192595997881L).f(8, 8794705330965663032L);
    entityBuilder.g("id", 6).d(1, 4705606737432810772L).c(3);
    entityBuilder.g("courseId", 5).d(2, 1875437995294838430L);
    entityBuilder.g("isNeedEvalCourse", 5).d(3, 8719478382573717380L);
    entityBuilder.g("isNeedEvalTeach", 5).d(4, 4449417162514538386L);
    entityBuilder.g("unNeedEvalCourse", 5).d(5, 1002557674317929848L);
    entityBuilder.g("unNeedEvalTeach", 5).d(6, 2204709650598490671L);
    entityBuilder.g("enterCourseNumber", 5).d(7, 8875250991462964740L);
    entityBuilder.g("clickNextEvaluation", 1).d(8, 8794705330965663032L);
    entityBuilder.c();
  }

  private static void buildEntityGuideEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("GuideEntity");
    entityBuilder.e(7, 215228215420261721L).f(5, 4559788619228374646L);
    entityBuilder.g("gID", 6).d(1, 7008455222828635039L).c(3);
    entityBuilder.g("id", 5).d(2, 2430267279907094445L);
    entityBuilder.g("name", 9).d(3, 4393441048456682448L);
    entityBuilder.g("code", 9).d(4, 1015942841485172132L);
    entityBuilder.g("isForce", 5).d(5, 4559788619228374646L);
    entityBuilder.c();
  }

  private static void buildEntityInnerNoticeEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("InnerNoticeEntity");
    entityBuilder.e(8, 2319880584591789080L).f(11, 399162983233848149L);
    entityBuilder.g("noticeId", 6).d(1, 6605546562140781334L).c(3);
    entityBuilder.g("courseName", 9).d(2, 7542541323391421518L);
    entityBuilder.g("courseRole", 9).d(3, 796932686774289941L);
    entityBuilder.g("link", 9).d(4, 2225941224124308668L);
    entityBuilder.g("msgTime", 9).d(5, 49007068998080219L);
    entityBuilder.g("msgType", 9).d(6, 5146327381795766999L);
    entityBuilder.g("summary", 9).d(7, 5487827131740349122L);
    entityBuilder.g("title", 9).d(8, 886403863158057281L);
    entityBuilder.g("msgId", 5).d(9, 1658775357838570387L);
    entityBuilder.g("fold", 1).d(10, 1145011762865442247L);
    entityBuilder.g("foreground", 1).d(11, 399162983233848149L);
    entityBuilder.c();
  }

  private static void buildEntityNotMessageEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("NotMessageEntity");
    entityBuilder.e(9, 8639760310514124898L).f(7, 4346356501803424157L);
    entityBuilder.g("notMessageId", 6).d(1, 4265087616984309285L).c(3);
    entityBuilder.g("discuss", 5).d(2, 6799489382209011721L);
    entityBuilder.g("quiz", 5).d(3, 4262801450122330858L);
    entityBuilder.g("sys", 5).d(4, 4698462411820395543L);
    entityBuilder.g("notify", 5).d(5, 974140958024911867L);
    entityBuilder.g("like", 5).d(6, 3763833497809537366L);
    entityBuilder.g("training", 5).d(7, 4346356501803424157L);
    entityBuilder.c();
  }

  private static void buildEntityRedPoints(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("RedPoints");
    // This is the same pair the model header uses, so changing RedPoints' id or long means
    // changing both places.
    entityBuilder.e(10, 3802180732336296200L).f(4, 5388183902779521442L);
    entityBuilder.g("id", 6).d(1, 2019370127148459085L).c(3);
    entityBuilder.g("num", 5).d(2, 755179932037544790L);
    entityBuilder.g("pos", 9).d(3, 5575922211678370280L);
    entityBuilder.g("courseId", 5).d(4, 5388183902779521442L);
    entityBuilder.c();
  }

  private static void buildEntityUserEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("UserEntity");
    // UserEntity has entity id 1 though it is built last, so the build order follows the names,
    // not the ids. Its id property uses c(1) like CacheEntity.
    entityBuilder.e(1, 6379119822958617355L).f(17, 2175253967188435619L);
    entityBuilder.g("id", 6).d(1, 1163992202798492331L).c(1);
    entityBuilder.g("uid", 5).d(2, 1354439693595935575L);
    entityBuilder.g("access_token", 9).d(3, 5993014180136276434L);
    entityBuilder.g("token_type", 9).d(4, 4541514587463606904L);
    entityBuilder.g("refresh_token", 9).d(5, 7347452633976213717L);
    entityBuilder.g("expires_in", 5).d(6, 1319974017642384924L);
    entityBuilder.g("scope", 9).d(7, 1595607406891653468L);
    entityBuilder.g("classId", 5).d(8, 1794943624142888443L);
    entityBuilder.g("role", 9).d(9, 8725467116474005045L);
    entityBuilder.g("user_name", 9).d(10, 513778709746750241L);
    entityBuilder.g("expire", 9).d(11, 2784977411098311211L);
    entityBuilder.g("schoolId", 5).d(12, 1810795536327210825L);
    entityBuilder.g("headerImg", 9).d(13, 1313686015638213132L);
    entityBuilder.g("username", 9).d(14, 1681783318333295802L);
    entityBuilder.g("jti", 9).d(15, 5999627331458673524L);
    entityBuilder.g("mail", 9).d(16, 4808978993256414641L);
    entityBuilder.g("mobile", 9).d(17, 2175253967188435619L);
    entityBuilder.c();
  }
}
