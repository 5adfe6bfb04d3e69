/*
 * Minimal concrete DAO, injected so the tests can check its persistence unit.
 */
package ixvolio.persistence.dao;

public class DataTestDAO extends DataDbDAO<Object> {
}
