/*
 * Starts an embedded EJB container with two H2 file data sources, named management and data, under
 * the path Environment.getDomainHomePath returns, then prints every row that the Aa, Bb and Zz
 * beans list. The tests reuse createContainer, so they get the same resources; main looks each
 * bean up by its java:global name and closes the container in a finally block, even when a lookup
 * or query throws.
 */
package ixvolio;

import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;

import ixvolio.bl.Aa;
import ixvolio.bl.Bb;
import ixvolio.bl.Zz;
import ixvolio.initialization.Environment;
import ixvolio.mapping.AaMO;
import ixvolio.mapping.BbMO;
import ixvolio.mapping.ZzMO;

/**
 * Starts the program in embedded OpenEJB, which stands in for GlassFish here, and prints the lists of Aa, Bb and Zz.
 */
public class Start {

    public static EJBContainer createContainer() {
        Properties p = new Properties();
        for (String db : new String[] {"management", "data"}) {
            p.put(db, "new://Resource?type=DataSource");
            p.put(db + ".JdbcDriver", "org.h2.Driver");
            // For example, data gets jdbc:h2:file:<home>/databases/data, so each name has its own
            // database file.
            p.put(db + ".JdbcUrl", "jdbc:h2:file:" + Environment.getDomainHomePath() + "/databases/" + db);
        }
        return EJBContainer.createEJBContainer(p);
    }

    public static void main(String[] args) throws Exception {
        EJBContainer container = createContainer();
        try {
            Context ctx = container.getContext();
            List<AaMO> aa = ((Aa) ctx.lookup("java:global/ixvolio/AaBean")).getAllAa();
            List<BbMO> bb = ((Bb) ctx.lookup("java:global/ixvolio/BbBean")).getAllBb();
            List<ZzMO> zz = ((Zz) ctx.lookup("java:global/ixvolio/ZzBean")).getAllZz();
            // Each row prints as its id and name, and rows are separated by commas.
            System.out.println("Aa: " + aa.stream().map(a -> a.getId() + " " + a.getName()).collect(Collectors.joining(", ")));
            System.out.println("Bb: " + bb.stream().map(b -> b.getId() + " " + b.getName()).collect(Collectors.joining(", ")));
            System.out.println("Zz: " + zz.stream().map(z -> z.getId() + " " + z.getName()).collect(Collectors.joining(", ")));
        } finally {
            container.close();
        }
    }
}
