/*
 * Generic create, read, update and delete contract for an entity type T, with lookups by primary
 * key.
 */
package ixvolio.persistence.dao;

public interface DAO<T> {

  public void add(T entiy);

  public T update(T entiy);

  public void remove(T entiy);

  public void remove(Class<T> entityClass, Object primaryKey);

  public T get(Class<T> entityClass, Object primaryKey);
}
