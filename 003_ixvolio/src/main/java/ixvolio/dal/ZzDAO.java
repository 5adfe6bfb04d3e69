/*
 * Reads every ZzMO row through the inherited entity manager.
 */
package ixvolio.dal;

import java.util.List;

import javax.persistence.Query;

import ixvolio.mapping.ZzMO;
import ixvolio.persistence.dao.MngDbDAO;

public class ZzDAO extends MngDbDAO<ZzMO> {

    @SuppressWarnings("unchecked")
    public List<ZzMO> getAll() {
        String select = "FROM ZzMO";

        Query q = em.createQuery(select);
        // The untyped Query returns a raw List, hence the unchecked warning.
        return q.getResultList();
    }

}
