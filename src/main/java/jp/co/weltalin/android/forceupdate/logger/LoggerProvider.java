/*
 * Holds one static Logger, a DummyLogger until setLogger swaps it. provide returns whatever was
 * set last, including null.
 */
package jp.co.weltalin.android.forceupdate.logger;

public class LoggerProvider {
    private static Logger logger = new DummyLogger();

    private LoggerProvider() {}

    public static void setLogger(final Logger newLogger) {
        logger = newLogger;
    }

    public static Logger provide() {
        return logger;
    }
}
