/*
 * Loads every BbMO entity through the entity manager em inherited from MngDbDAO.
 */
package ixvolio.dal;

import java.util.List;

import javax.persistence.Query;

import ixvolio.mapping.BbMO;
import ixvolio.persistence.dao.MngDbDAO;

public class BbDAO extends MngDbDAO<BbMO>{
	public List<BbMO> getAll(){
		// Query names the mapped entity class, not a table; the untyped Query returns a raw List.
		String select = "FROM BbMO";
		Query q = em.createQuery(select);
		return q.getResultList();	
	}
}
