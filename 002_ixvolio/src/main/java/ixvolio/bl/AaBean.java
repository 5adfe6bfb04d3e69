/*
 * Singleton created eagerly at deployment that, once injection finishes, caches the Aa rows read
 * through the DAO and the Bb list from the Bb layer, while doSomething hands work to Bb.
 */
package ixvolio.bl;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.inject.Inject;

import ixvolio.dal.AaDAO;
import ixvolio.mapping.AaMO;
import ixvolio.mapping.BbMO;

/**
 *
 * Bean containing "bl" layer methods for entity
 */
@Singleton
@Startup
public class AaBean
        implements
        Aa {

    @Inject
    private AaDAO dao;

    @Inject
    private Bb bb;

    private List<AaMO> allAa;
    private List<BbMO> allBb;

    /**
     * Runs only after dao and bb are injected; both caches are filled once and never refreshed.
     */
    @PostConstruct
    private void init() {
        allAa = getAllAa();
        allBb = bb.getAllBb();
    }

    @Override
    public void doSomething() {
     // Delegates to the Bb business layer
        bb.doSomething();
    }

    @Override
    public List<AaMO> getAllAa() {
        return dao.getAll();
    }

}
