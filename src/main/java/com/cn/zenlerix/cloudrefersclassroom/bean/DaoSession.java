/*
 * Builds and holds one DAO per entity type over a single ObjectBox BoxStore, and gives each DAO
 * its own long-keyed identity scope. The constructor creates a scope and passes it, with the
 * entity's Box, to a new DAO. It then registers every DAO with the base session by entity class.
 * The getters return those same DAO instances for the life of the session. The session keeps its
 * own reference to each scope, so clear() can reset the exact objects the DAOs were given without
 * rebuilding the DAOs or touching the store.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;

public class DaoSession extends org.greenrobot.daocompat.AbstractDaoSession {

    /**
     * Each DAO field is final and paired with the scope field on the next line. Both are set once
     * in the constructor and never replaced, so a DAO obtained from a getter stays the one this
     * session uses.
     */
    private final BehaviourEntityDao behaviourEntityDao;
    /**
     * This is the same scope instance that the constructor passes to the DAO. The field keeps it
     * so clear() can reach it.
     */
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<BehaviourEntity> behaviourEntityDaoIdentityScope;

    private final BodyBeanDao bodyBeanDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<BodyBean> bodyBeanDaoIdentityScope;

    private final CacheEntityDao cacheEntityDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<CacheEntity> cacheEntityDaoIdentityScope;

    private final ChatEntiyDao chatEntiyDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<ChatEntiy> chatEntiyDaoIdentityScope;

    private final EvalEntityDao evalEntityDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<EvalEntity> evalEntityDaoIdentityScope;

    private final GuideEntityDao guideEntityDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<GuideEntity> guideEntityDaoIdentityScope;

    private final InnerNoticeEntityDao innerNoticeEntityDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<InnerNoticeEntity> innerNoticeEntityDaoIdentityScope;

    private final NotMessageEntityDao notMessageEntityDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<NotMessageEntity> notMessageEntityDaoIdentityScope;

    private final RedPointsDao redPointsDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<RedPoints> redPointsDaoIdentityScope;

    private final UserEntityDao userEntityDao;
    private final org.greenrobot.daocompat.identityscope.IdentityScopeLong<UserEntity> userEntityDaoIdentityScope;

    /**
     * Every DAO is fully built before any registerDao call, and each scope is created before the
     * DAO that receives it. Adding an entity type takes six additions: a scope field, a DAO field,
     * a construction pair, a registerDao line, a clear() line and a getter. Leaving out the
     * registerDao line keeps the DAO reachable through its getter but unregistered with the base
     * session.
     */
    public DaoSession(BoxStore boxStore) {
        // The base session receives the store first. boxFor is then called once per entity class
        // to get the Box each DAO works on.
        super(boxStore);

        behaviourEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        behaviourEntityDao = new BehaviourEntityDao(this, boxStore.boxFor(BehaviourEntity.class), behaviourEntityDaoIdentityScope);

        bodyBeanDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        bodyBeanDao = new BodyBeanDao(this, boxStore.boxFor(BodyBean.class), bodyBeanDaoIdentityScope);

        cacheEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        cacheEntityDao = new CacheEntityDao(this, boxStore.boxFor(CacheEntity.class), cacheEntityDaoIdentityScope);

        chatEntiyDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        chatEntiyDao = new ChatEntiyDao(this, boxStore.boxFor(ChatEntiy.class), chatEntiyDaoIdentityScope);

        evalEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        evalEntityDao = new EvalEntityDao(this, boxStore.boxFor(EvalEntity.class), evalEntityDaoIdentityScope);

        guideEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        guideEntityDao = new GuideEntityDao(this, boxStore.boxFor(GuideEntity.class), guideEntityDaoIdentityScope);

        innerNoticeEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        innerNoticeEntityDao = new InnerNoticeEntityDao(this, boxStore.boxFor(InnerNoticeEntity.class), innerNoticeEntityDaoIdentityScope);

        notMessageEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        notMessageEntityDao = new NotMessageEntityDao(this, boxStore.boxFor(NotMessageEntity.class), notMessageEntityDaoIdentityScope);

        redPointsDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        redPointsDao = new RedPointsDao(this, boxStore.boxFor(RedPoints.class), redPointsDaoIdentityScope);

        userEntityDaoIdentityScope = new org.greenrobot.daocompat.identityscope.IdentityScopeLong<>();
        userEntityDao = new UserEntityDao(this, boxStore.boxFor(UserEntity.class), userEntityDaoIdentityScope);

        // Registration maps each entity class to its DAO in the base session, so a lookup by
        // entity class reaches the same instances the getters return.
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
     * Calls clear() on each of the ten identity scopes and on nothing else. The DAOs and the BoxStore
     * are left as they are. A new entity type needs its scope added here or clear() skips it.
     */
    public void clear() {
        behaviourEntityDaoIdentityScope.clear();
        bodyBeanDaoIdentityScope.clear();
        cacheEntityDaoIdentityScope.clear();
        chatEntiyDaoIdentityScope.clear();
        evalEntityDaoIdentityScope.clear();
        guideEntityDaoIdentityScope.clear();
        innerNoticeEntityDaoIdentityScope.clear();
        notMessageEntityDaoIdentityScope.clear();
        redPointsDaoIdentityScope.clear();
        userEntityDaoIdentityScope.clear();
    }

    /**
     * Each getter returns a final field set in the constructor. No DAO is created lazily, so
     * repeated calls return the same instance for this session.
     */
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
