package ixvolio.initialization;

import java.io.File;

/**
 * Access point for the application server and domain file system locations.
 * <p>
 * The locations are read from the application server system properties:
 * <pre>
 *   com.sun.aas.installRoot  : application server home
 *   com.sun.aas.configRoot   : application server config
 *   com.sun.aas.instanceRoot : domain home
 * </pre>
 * Derived domain paths:
 * <pre>
 *   ${com.sun.aas.instanceRoot}/config     : domain config
 *   ${com.sun.aas.instanceRoot}/config/log : domain log config
 *   ${com.sun.aas.instanceRoot}/logs       : domain logs
 * </pre>
 * Each getter returns null when the underlying system property is not set.
 */
public class Environment {
    public static final String BTOA_DOMAIN_NAME = "BTOA";

    public static String getAppServerHomePath() {
        return System.getProperty("com.sun.aas.installRoot");
    }

    public static String getAppServerConfigPath() {
        return System.getProperty("com.sun.aas.configRoot");
    }

    public static String getDomainHomePath() {
        return System.getProperty("com.sun.aas.instanceRoot");
    }

    public static String getDomainConfigPath() {
        String domainHome = getDomainHomePath();

        // Uses the platform separator, so Windows paths get backslashes; a trailing separator on
        // the domain home is not stripped.
        return (domainHome == null) ? null : domainHome + File.separator + "config";
    }

    public static String getDomainLogConfigPath() {
        String domainConfig = getDomainConfigPath();
        // Example: with instanceRoot /srv/domain1 on Unix this yields /srv/domain1/config/log. A
        // null from getDomainConfigPath passes through as null.
        return domainConfig == null ? null : domainConfig + File.separator + "log";
    }

    public static String getDomainLogPath() {
        String domainHome = getDomainHomePath();
        // Built on the domain home rather than the config path, so /srv/domain1 gives
        // /srv/domain1/logs.
        return (domainHome == null) ? null : domainHome + File.separator + "logs";
    }
}
