/*
 * Implements every DAO operation by handing it to the EntityManager that a subclass supplies
 * through getEntityManager.
 */
package ixvolio.persistence.dao;

import javax.persistence.EntityManager;

public abstract class BaseDAO<T> implements DAO<T> {

  protected abstract EntityManager getEntityManager();

  @Override
  public void add(T entiy) {
    getEntityManager().persist(entiy);
  }

  @Override
  public T update(T entiy) {
    // merge returns the managed copy, so callers should keep working with the returned object and
    // not the argument.
    return getEntityManager().merge(entiy);
  }

  @Override
  public void remove(T entiy) {
    getEntityManager().remove(entiy);
  }

  @Override
  public void remove(Class<T> entityClass, Object primaryKey) {
    // This makes two EntityManager calls: it finds the entity by key, then removes that instance.
    remove(get(entityClass, primaryKey));
  }

  @Override
  public T get(Class<T> entityClass, Object primaryKey) {
    return getEntityManager().find(entityClass, primaryKey);
  }
}
