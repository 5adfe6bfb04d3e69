package ixvolio.initialization;

import java.io.File;

import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.util.StatusPrinter;

/**
 * Configures logback from the <b>logback.xml</b> file of a log config directory.
 * <p>
 * When that file does not exist, logging is left as it is.
 */
public class LogConfiguration {
    private static final String LOGBACK_FILE_NAME = "logback.xml";

    private final String logConfigDir;

    public LogConfiguration(String logConfigDir) {
        this.logConfigDir = logConfigDir;
    }

    public void configure() {
        File logbackFile = new File(logConfigDir, LOGBACK_FILE_NAME);
        // This also returns when the path names a directory, leaving logging unchanged.
        if (!logbackFile.isFile()) {
            return;
        }

        // This cast holds only when logback is the SLF4J binding.
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Reset drops the loggers and appenders set up so far, so the file replaces the current
        // setup rather than adding to it.
        context.reset();
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);
        try {
            configurator.doConfigure(logbackFile);
        } catch (JoranException e) {
            // reported below, with the context's other errors
        }
        StatusPrinter.printInCaseOfErrorsOrWarnings(context);
    }
}
