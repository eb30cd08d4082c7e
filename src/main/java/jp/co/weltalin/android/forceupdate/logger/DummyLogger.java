/*
 * A Logger whose four methods do nothing. It is what LoggerProvider returns until setLogger
 * replaces it.
 */
package jp.co.weltalin.android.forceupdate.logger;

public class DummyLogger implements Logger {
    @Override
    public void d(String message) {

    }

    @Override
    public void d(String message, Exception exception) {

    }

    @Override
    public void e(String message) {

    }

    @Override
    public void e(String message, Exception exception) {

    }
}
