/*
 * Singleton EJB built eagerly at application startup; it hands ZzMO listing to an injected ZzDAO.
 */
package ixvolio.bl;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.inject.Inject;

import ixvolio.dal.ZzDAO;
import ixvolio.mapping.ZzMO;

@Singleton
@Startup
public class ZzBean implements Zz {

    @Inject
    private ZzDAO dao;

    private List<ZzMO> all;

    @PostConstruct
    private void init() {
        // Runs after injection, so dao is set; the list is loaded once.
        all = getAllZz();
    }

    @Override
    public void doSomething() {
    }

    @Override
    public List<ZzMO> getAllZz() {
        return this.dao.getAll();
    }
}
