/*
 * Local EJB contract that Bb clients call to list every BbMO.
 */
package ixvolio.bl;

import java.util.List;

import javax.ejb.Local;

import ixvolio.mapping.BbMO;

@Local
public interface Bb {
	void doSomething();
	List<BbMO> getAllBb();
}
