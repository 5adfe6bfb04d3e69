/*
 * CDI producer methods that supply one EntityManager per qualifier by passing the matching
 * persistence unit name to EntityManagerProvider, so DAOs receive the database their qualifier
 * names.
 */
package ixvolio.persistence.inject;

import javax.enterprise.inject.Produces;
import javax.persistence.EntityManager;

public class EntityManagerProducer {

  //persistence unit names
  public static final String MNG_DB_PERSISTENCE_UNIT_NAME =  "management";
  public static final String DATA_DB_PERSISTENCE_UNIT_NAME =  "data";

  @Produces
  @MngDb
  private EntityManager getMngDbEntityManager() {

    // With no scope declared, this runs for each injection point.
    return EntityManagerProvider.getEntityManager(MNG_DB_PERSISTENCE_UNIT_NAME);
  }

  @Produces
  @DataDb
  private EntityManager getDataDbEntityManager() {

    return EntityManagerProvider.getEntityManager(DATA_DB_PERSISTENCE_UNIT_NAME);
  }
}
