/*
 * Local EJB view for running an action and listing ZzMO records.
 */
package ixvolio.bl;

import java.util.List;

import javax.ejb.Local;

import ixvolio.mapping.ZzMO;

@Local
public interface Zz {

    void doSomething();
    List<ZzMO> getAllZz();
}
