/*
 * JPA entity with a Long id that must be set before persisting, since no generation strategy is
 * declared, and a name that the Zz listing returns.
 */
package ixvolio.mapping;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class ZzMO {

    @Id
    private Long id;

    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
