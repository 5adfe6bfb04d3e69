/*
 * Base for DAOs on the management database; the container injects the EntityManager qualified with
 * MngDb into em.
 */
package ixvolio.persistence.dao;

import javax.inject.Inject;
import javax.persistence.EntityManager;

import ixvolio.persistence.inject.MngDb;

public abstract class MngDbDAO<T> extends BaseDAO<T> {

  @Inject @MngDb
  protected EntityManager em;

  protected EntityManager getEntityManager() {
    return em;
  }
}
