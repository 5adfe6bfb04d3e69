package ixvolio.persistence.dao;

import java.util.concurrent.Callable;

import javax.ejb.Singleton;
import javax.inject.Inject;

import ixvolio.dal.BbDAO;

/**
 * Runs the tests' jobs in a bean of the module, with its DAOs and its java:comp environment.
 */
@Singleton
public class DaoTestBean {

    @Inject
    private BbDAO bbDao;

    @Inject
    private DataTestDAO dataDao;

    public BbDAO getBbDao() {
        return bbDao;
    }

    public DataTestDAO getDataDao() {
        return dataDao;
    }

    /**
     * Jobs run inside the singleton, so they get its transaction and java:comp environment, and
     * any exception passes to the caller.
     */
    public <T> T call(Callable<T> job) throws Exception {
        return job.call();
    }
}
