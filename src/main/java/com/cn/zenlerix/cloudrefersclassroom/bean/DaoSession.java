package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;

/**
 * Holds one DAO and one identity scope per entity type, all built from the same BoxStore. Adding
 * an entity type takes several steps: a field pair, its construction, a registerDao call, a getter
 * and a line in clear(). Leaving out any one of them drops that type from that step.
 */
public class DaoSession extends org.greenrobot.daocompat.b_2 {

    private final BehaviourEntityDao behaviourEntityDao;
    private final f4.a_2<BehaviourEntity> behaviourEntityDaoIdentityScope;

    private final BodyBeanDao bodyBeanDao;
    private final f4.a_2<BodyBean> bodyBeanDaoIdentityScope;

    private final CacheEntityDao cacheEntityDao;
    private final f4.a_2<CacheEntity> cacheEntityDaoIdentityScope;

    private final ChatEntiyDao chatEntiyDao;
    private final f4.a_2<ChatEntiy> chatEntiyDaoIdentityScope;

    private final EvalEntityDao evalEntityDao;
    private final f4.a_2<EvalEntity> evalEntityDaoIdentityScope;

    private final GuideEntityDao guideEntityDao;
    private final f4.a_2<GuideEntity> guideEntityDaoIdentityScope;

    private final InnerNoticeEntityDao innerNoticeEntityDao;
    private final f4.a_2<InnerNoticeEntity> innerNoticeEntityDaoIdentityScope;

    private final NotMessageEntityDao notMessageEntityDao;
    private final f4.a_2<NotMessageEntity> notMessageEntityDaoIdentityScope;

    private final RedPointsDao redPointsDao;
    private final f4.a_2<RedPoints> redPointsDaoIdentityScope;

    private final UserEntityDao userEntityDao;
    private final f4.a_2<UserEntity> userEntityDaoIdentityScope;

    /**
     * Each DAO is handed this session while the constructor is still running. At that point the
     * fields for DAOs built later are still null.
     */
    public DaoSession(BoxStore boxStore) {
        super(boxStore);

        // The scope is created before its DAO because the DAO constructor takes it. Each DAO gets
        // its own scope; none is shared.
        behaviourEntityDaoIdentityScope = new f4.a_2<>();
        behaviourEntityDao = new BehaviourEntityDao(this, boxStore.h(BehaviourEntity.class), behaviourEntityDaoIdentityScope);

        bodyBeanDaoIdentityScope = new f4.a_2<>();
        bodyBeanDao = new BodyBeanDao(this, boxStore.h(BodyBean.class), bodyBeanDaoIdentityScope);

        cacheEntityDaoIdentityScope = new f4.a_2<>();
        cacheEntityDao = new CacheEntityDao(this, boxStore.h(CacheEntity.class), cacheEntityDaoIdentityScope);

        chatEntiyDaoIdentityScope = new f4.a_2<>();
        chatEntiyDao = new ChatEntiyDao(this, boxStore.h(ChatEntiy.class), chatEntiyDaoIdentityScope);

        evalEntityDaoIdentityScope = new f4.a_2<>();
        evalEntityDao = new EvalEntityDao(this, boxStore.h(EvalEntity.class), evalEntityDaoIdentityScope);

        guideEntityDaoIdentityScope = new f4.a_2<>();
        guideEntityDao = new GuideEntityDao(this, boxStore.h(GuideEntity.class), guideEntityDaoIdentityScope);

        innerNoticeEntityDaoIdentityScope = new f4.a_2<>();
        innerNoticeEntityDao = new InnerNoticeEntityDao(this, boxStore.h(InnerNoticeEntity.class), innerNoticeEntityDaoIdentityScope);

        notMessageEntityDaoIdentityScope = new f4.a_2<>();
        notMessageEntityDao = new NotMessageEntityDao(this, boxStore.h(NotMessageEntity.class), notMessageEntityDaoIdentityScope);

        redPointsDaoIdentityScope = new f4.a_2<>();
        redPointsDao = new RedPointsDao(this, boxStore.h(RedPoints.class), redPointsDaoIdentityScope);

        userEntityDaoIdentityScope = new f4.a_2<>();
        userEntityDao = new UserEntityDao(this, boxStore.h(UserEntity.class), userEntityDaoIdentityScope);

        // Registration runs only after every DAO exists, so no registerDao call sees a half-built
        // set.
        registerDao(BehaviourEntity.class, behaviourEntityDao);
        registerDao(BodyBean.class, bodyBeanDao);
        registerDao(CacheEntity.class, cacheEntityDao);
        registerDao(ChatEntiy.class, chatEntiyDao);
        registerDao(EvalEntity.class, evalEntityDao);
        registerDao(GuideEntity.class, guideEntityDao);
        registerDao(InnerNoticeEntity.class, innerNoticeEntityDao);
        registerDao(NotMessageEntity.class, notMessageEntityDao);
        registerDao(RedPoints.class, redPointsDao);
        registerDao(UserEntity.class, userEntityDao);
    }
    
    /**
     * Calls a() on each of the ten identity scopes and on nothing else. The DAOs and the BoxStore
     * are left as they are. A new entity type needs its scope added here or clear() skips it.
     */
    public void clear() {
        behaviourEntityDaoIdentityScope.a();
        bodyBeanDaoIdentityScope.a();
        cacheEntityDaoIdentityScope.a();
        chatEntiyDaoIdentityScope.a();
        evalEntityDaoIdentityScope.a();
        guideEntityDaoIdentityScope.a();
        innerNoticeEntityDaoIdentityScope.a();
        notMessageEntityDaoIdentityScope.a();
        redPointsDaoIdentityScope.a();
        userEntityDaoIdentityScope.a();
    }

    public BehaviourEntityDao getBehaviourEntityDao() {
        return behaviourEntityDao;
    }

    public BodyBeanDao getBodyBeanDao() {
        return bodyBeanDao;
    }

    public CacheEntityDao getCacheEntityDao() {
        return cacheEntityDao;
    }

    public ChatEntiyDao getChatEntiyDao() {
        return chatEntiyDao;
    }

    public EvalEntityDao getEvalEntityDao() {
        return evalEntityDao;
    }

    public GuideEntityDao getGuideEntityDao() {
        return guideEntityDao;
    }

    public InnerNoticeEntityDao getInnerNoticeEntityDao() {
        return innerNoticeEntityDao;
    }

    public NotMessageEntityDao getNotMessageEntityDao() {
        return notMessageEntityDao;
    }

    public RedPointsDao getRedPointsDao() {
        return redPointsDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
