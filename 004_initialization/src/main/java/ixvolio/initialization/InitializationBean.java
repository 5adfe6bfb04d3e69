package ixvolio.initialization;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * This singleton class is responsible for initializing BTOA at startup.
 * <p>
 * Initialization involves the following:
 * <p>
 * <b>btoa.log.path</b> : Sets the system property, if not already set, to the domain logs directory.
 * <p>
 * <b>Logging</b> : Configures logging from the domain log config directory.
 */
@Startup
@Singleton
public class InitializationBean {
    private static final String BTOA_LOG_PATH_PROPERTY = "btoa.log.path";

    @PostConstruct
    public void init() {
        // A value that is already set, for example on the command line, is kept.
        if (System.getProperty(BTOA_LOG_PATH_PROPERTY) == null) {
            // Needs com.sun.aas.instanceRoot to be set, because System.setProperty throws on a
            // null value.
            System.setProperty(BTOA_LOG_PATH_PROPERTY, Environment.getDomainLogPath());
        }

        String logConfigDir = Environment.getDomainLogConfigPath();
        new LogConfiguration(logConfigDir).configure();
    }

}
