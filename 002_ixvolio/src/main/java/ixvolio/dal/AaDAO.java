/*
 * Loads every AaMO row with an untyped JPQL query through the entity manager inherited from
 * MngDbDAO.
 */
package ixvolio.dal;

import java.util.List;

import javax.persistence.Query;

import ixvolio.mapping.AaMO;
import ixvolio.persistence.dao.MngDbDAO;

public class AaDAO extends MngDbDAO<AaMO> {

    public List<AaMO> getAll() {
        String select = "FROM AaMO";
        Query q = em.createQuery(select);
        return q.getResultList();
    }

}
