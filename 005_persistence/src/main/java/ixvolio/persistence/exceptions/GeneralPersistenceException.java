/*
 * Unchecked exception for persistence failures, so callers need no throws clauses; its
 * constructors take the same message and cause forms as RuntimeException.
 */
package ixvolio.persistence.exceptions;

import java.io.Serializable;

public class GeneralPersistenceException extends RuntimeException implements Serializable {

  public GeneralPersistenceException() {
    super();
  }

  public GeneralPersistenceException(String message) {
    super(message);
  }

  public GeneralPersistenceException(Throwable cause) {
    super(cause);
  }

  public GeneralPersistenceException(String message, Throwable cause) {
    super(message, cause);
  }
}
