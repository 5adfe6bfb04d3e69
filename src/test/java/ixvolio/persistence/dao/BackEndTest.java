/*
 * Integration tests that start one embedded container for the whole class on a temporary domain
 * and put one row in each entity table. They then check the logging setup, the three list beans, a
 * DAO's add, get, update and remove cycle, the persistence unit behind each DAO, and the error for
 * an unbound entity manager name. DAO and entity manager work goes through DaoTestBean.call, so it
 * runs inside a bean of the module. The container and bean are static, set once in start and
 * shared by every test, so a test that changes shared state puts it back.
 */
package ixvolio.persistence.dao;

import static java.util.concurrent.Executors.callable;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;
import javax.persistence.EntityManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.LoggerFactory;

import ixvolio.Start;
import ixvolio.bl.Aa;
import ixvolio.bl.Bb;
import ixvolio.bl.Zz;
import ixvolio.dal.BbDAO;
import ixvolio.initialization.InitializationBean;
import ixvolio.mapping.BbMO;
import ixvolio.persistence.exceptions.GeneralPersistenceException;
import ixvolio.persistence.inject.EntityManagerProvider;

/**
 * The program's jobs, in one embedded container started on a domain of its own.
 */
public class BackEndTest {

    /**
     * Created for the test class run and deleted afterwards; its root serves as the domain root.
     */
    @ClassRule
    public static TemporaryFolder domain = new TemporaryFolder();

    private static EJBContainer container;
    private static DaoTestBean bean;

    @BeforeClass
    public static void start() throws Exception {
        File logConfig = domain.newFolder("config", "log");
        // The source path is relative to the working directory, so the tests must run from the
        // project root.
        Files.copy(Paths.get("domains/BTOA/config/log/logback.xml"), logConfig.toPath().resolve("logback.xml"));
        // This must come before createContainer, because the log test expects this root's logs
        // folder to be the log path.
        System.setProperty("com.sun.aas.instanceRoot", domain.getRoot().getPath());
        // Cleared so that initialization works out the path from the domain instead of keeping an
        // earlier value.
        System.clearProperty("btoa.log.path");
        container = Start.createContainer();
        bean = lookup("ixvolio-test/DaoTestBean");

        EntityManager em = bean.getBbDao().getEntityManager();
        for (String entity : List.of("AaMO", "BbMO", "ZzMO")) {
            // Run through the bean so the native insert has a transaction; each table gets id 1
            // named after its entity, e.g. AaMO gets (1, 'AaMO').
            bean.call(() -> em.createNativeQuery("INSERT INTO " + entity + "(id, name) VALUES (1, '" + entity + "')").executeUpdate());
        }
    }

    @AfterClass
    public static void stop() {
        container.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T lookup(String name) throws Exception {
        return (T) container.getContext().lookup("java:global/" + name);
    }

    @Test
    public void initializationSetsTheLogPathAndConfiguresLogging() throws Exception {
        File logs = new File(domain.getRoot(), "logs");
        assertEquals(logs.getPath(), System.getProperty("btoa.log.path"));

        LoggerFactory.getLogger(BackEndTest.class).info("a line for the domain log");
        assertTrue(Files.readString(new File(logs, "btoa.log").toPath()).contains("a line for the domain log"));
    }

    @Test
    public void initializationKeepsALogPathAlreadySet() throws Exception {
        String domainLogs = System.getProperty("btoa.log.path");
        String logPath = domain.newFolder().getPath();
        System.setProperty("btoa.log.path", logPath);
        try {
            new InitializationBean().init();
            assertEquals(logPath, System.getProperty("btoa.log.path"));
        } finally {
            // Restores the domain log path and initializes again, because JUnit 4 does not fix the
            // test order and later tests may log.
            System.setProperty("btoa.log.path", domainLogs);
            new InitializationBean().init();
        }
    }

    @Test
    public void bbListsTheBbRows() throws Exception {
        var all = this.<Bb>lookup("ixvolio/BbBean").getAllBb();
        assertEquals(List.of("1 BbMO"), all.stream().map(mo -> mo.getId() + " " + mo.getName()).collect(toList()));
    }

    @Test
    public void aaListsTheAaRows() throws Exception {
        var all = this.<Aa>lookup("ixvolio/AaBean").getAllAa();
        assertEquals(List.of("1 AaMO"), all.stream().map(mo -> mo.getId() + " " + mo.getName()).collect(toList()));
    }

    @Test
    public void zzListsTheZzRows() throws Exception {
        var all = this.<Zz>lookup("ixvolio/ZzBean").getAllZz();
        assertEquals(List.of("1 ZzMO"), all.stream().map(mo -> mo.getId() + " " + mo.getName()).collect(toList()));
    }

    @Test
    public void daoAddsGetsUpdatesAndRemoves() throws Exception {
        BbDAO dao = bean.getBbDao();
        BbMO mo = new BbMO();
        mo.setId(2L);
        mo.setName("added");
        // callable wraps the void add as a Callable that returns null, so it fits call's
        // signature.
        bean.call(callable(() -> dao.add(mo)));
        assertEquals("added", bean.call(() -> dao.get(BbMO.class, 2L)).getName());

        mo.setName("updated");
        bean.call(() -> dao.update(mo));
        assertEquals("updated", bean.call(() -> dao.get(BbMO.class, 2L)).getName());

        bean.call(callable(() -> dao.remove(dao.get(BbMO.class, 2L))));
        assertNull(bean.call(() -> dao.get(BbMO.class, 2L)));

        // Updates the already removed row and then removes by class and id; either way, the row
        // must be gone afterwards.
        bean.call(() -> dao.update(mo));
        bean.call(callable(() -> dao.remove(BbMO.class, 2L)));
        assertNull(bean.call(() -> dao.get(BbMO.class, 2L)));
    }

    @Test
    public void dataDaoGetsTheDataUnit() {
        assertEquals("data", unitName(bean.getDataDao()));
        assertEquals("management", unitName(bean.getBbDao()));
    }

    private static Object unitName(BaseDAO<?> dao) {
        // The unit name is read from the Hibernate properties of the DAO's entity manager factory.
        return dao.getEntityManager().getEntityManagerFactory().getProperties().get("hibernate.ejb.persistenceUnitName");
    }

    @Test
    public void providerNamesTheUnboundName() {
        // The container wraps the bean's failure in an EJBException, and the cause must name the
        // full java:comp lookup name.
        EJBException e = assertThrows(EJBException.class, () -> bean.call(() -> EntityManagerProvider.getEntityManager("nowhere")));
        assertTrue(e.getCause() instanceof GeneralPersistenceException);
        assertTrue(e.getCause().getMessage().contains("java:comp/env/persistence/nowhere"));
    }
}
