/*
 * Base for DAOs on the data database; the container injects the EntityManager qualified with
 * DataDb into em.
 */
package ixvolio.persistence.dao;

import javax.inject.Inject;
import javax.persistence.EntityManager;

import ixvolio.persistence.inject.DataDb;

public abstract class DataDbDAO<T> extends BaseDAO<T> {

  @Inject @DataDb
  protected EntityManager em;

  protected EntityManager getEntityManager() {
    return em;
  }
}
