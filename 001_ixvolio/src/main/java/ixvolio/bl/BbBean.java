/*
 * Singleton EJB created at deployment that reads BbMO rows through the injected DAO and keeps one
 * full list, loaded at startup, in all.
 */
package ixvolio.bl;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.inject.Inject;

import ixvolio.dal.BbDAO;
import ixvolio.mapping.BbMO;

@Startup
@Singleton
public class BbBean implements Bb{

	@Inject
	private BbDAO dao;
	
	private List<BbMO> all;
	@PostConstruct
	private void init() {
		// Runs after injection, so dao is set; later getAllBb calls query again and leave all
		// unchanged.
		all = getAllBb();
	}
	
	@Override
	public void doSomething() {
		
	}

	@Override
	public List<BbMO> getAllBb() {
		return dao.getAll();
	}

}
