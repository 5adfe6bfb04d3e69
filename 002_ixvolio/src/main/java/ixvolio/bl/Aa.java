package ixvolio.bl;

import java.util.List;

import javax.ejb.Local;

import ixvolio.mapping.AaMO;

/**
 *
 * Local interface of the 'bl' layer for the Aa entity.
 *
 */
@Local
public interface Aa {

    void doSomething();

    /**
     * Returns every AaMO row; AaBean also calls this at startup.
     */
    List<AaMO> getAllAa();
    
}
