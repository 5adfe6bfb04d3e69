/*
 * Fetches container-managed EntityManagers from JNDI under java:comp/env/ by joining a reference
 * prefix with the persistence unit name. When no prefix is given, it is first read from the
 * environment entry persistenceContextRefPrefix.
 */
package ixvolio.persistence.inject;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ixvolio.persistence.exceptions.GeneralPersistenceException;

public class EntityManagerProvider {

  private static final Logger LOG = LoggerFactory.getLogger(EntityManagerProducer.class);

  private static final String JNDI_ENV_PREFIX = "java:comp/env/";

  public static EntityManager getEntityManager(String persistUnitName) {

    return getEntityManager(persistUnitName, null);
  }

  public static EntityManager getEntityManager(String persistUnitName, String persistContextRefPrefix) {

    try {
      final Context ic = new InitialContext();
      // no prefix given: read it from the JNDI environment
      if(persistContextRefPrefix == null) {
        persistContextRefPrefix = (String) ic.lookup(JNDI_ENV_PREFIX + "persistenceContextRefPrefix");
      }
      // For example, prefix persistence/ and unit data give java:comp/env/persistence/data.
      return (EntityManager) ic.lookup(JNDI_ENV_PREFIX + persistContextRefPrefix + persistUnitName);
    } catch (Exception e) {
      // Any failure here, such as a missing entry or a failed cast, is logged and rethrown
      // unchecked; if the prefix lookup itself failed, the message shows the prefix as null.
      String error = "Failed to create entity manager for persistence unit " + JNDI_ENV_PREFIX + persistContextRefPrefix + persistUnitName;
      LOG.error(error, e);
      throw new GeneralPersistenceException(error, e);
    }
  }
}
