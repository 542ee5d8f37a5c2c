/*
 * Builds a DAO per table for one session, from the configs that DaoMaster registered, each DAO
 * with its own identity scope of the chosen type. Entity classes are registered against their DAOs
 * so the base session's generic calls reach the right table. The getters hand out DAOs for direct
 * use, as MomentDataHelper and ProductCartHelper do through Atlas.getDaoSession().
 */
package com.qualevel.crmapp.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.qualevel.crmapp.db.model.MomentData;
import com.qualevel.crmapp.db.model.ProductCart;
import com.qualevel.crmapp.db.model.QuestionnaireData;
import com.qualevel.crmapp.step.step.bean.StepData;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig stepDataDaoConfig;
    private final DaoConfig questionnaireDataDaoConfig;
    private final DaoConfig productCartDaoConfig;
    private final DaoConfig momentDataDaoConfig;

    private final StepDataDao stepDataDao;
    private final QuestionnaireDataDao questionnaireDataDao;
    private final ProductCartDao productCartDao;
    private final MomentDataDao momentDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so that this session's identity scope, set on the next line,
        // is not shared with other sessions; if the DAO class was never registered with DaoMaster,
        // get() returns null and clone() throws NullPointerException.
        stepDataDaoConfig = daoConfigMap.get(StepDataDao.class).clone();
        stepDataDaoConfig.initIdentityScope(type);

        questionnaireDataDaoConfig = daoConfigMap.get(QuestionnaireDataDao.class).clone();
        questionnaireDataDaoConfig.initIdentityScope(type);

        productCartDaoConfig = daoConfigMap.get(ProductCartDao.class).clone();
        productCartDaoConfig.initIdentityScope(type);

        momentDataDaoConfig = daoConfigMap.get(MomentDataDao.class).clone();
        momentDataDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO
        // reads its config when it is constructed.
        stepDataDao = new StepDataDao(stepDataDaoConfig, this);
        questionnaireDataDao = new QuestionnaireDataDao(questionnaireDataDaoConfig, this);
        productCartDao = new ProductCartDao(productCartDaoConfig, this);
        momentDataDao = new MomentDataDao(momentDataDaoConfig, this);

        // Maps each entity class to its DAO, so session-wide calls that take an entity pick the
        // table by the object's class.
        registerDao(StepData.class, stepDataDao);
        registerDao(QuestionnaireData.class, questionnaireDataDao);
        registerDao(ProductCart.class, productCartDao);
        registerDao(MomentData.class, momentDataDao);
    }

    public StepDataDao getStepDataDao() {
        return stepDataDao;
    }

    public ProductCartDao getProductCartDao() {
        return productCartDao;
    }

    public MomentDataDao getMomentDataDao() {
        return momentDataDao;
    }

}
