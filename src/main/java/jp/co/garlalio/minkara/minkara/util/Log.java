/*
 * Forwards log calls to android.util.Log only while SystemState.isLive is false, so every public
 * method does nothing in live state. Messages use "{}" placeholders, a trailing Throwable among
 * the arguments becomes an appended stack trace, and text of 4000 characters or more is printed as
 * several entries.
 */
package jp.co.garlalio.minkara.minkara.util;

import java.util.Arrays;

import jp.co.garlalio.minkara.minkara.state.SystemState;

/**
 * ログユーティリティ
 */
public class Log {

    public static String TAG_MINKARA = "Minkara";

    public static void d(String tag, String msg, Object... args) {
        if (!SystemState.isLive) {
            log(android.util.Log.DEBUG, tag, msg, args);
        }
    }

    public static void d(String tag, String msg) {
        if (!SystemState.isLive) {
            log(android.util.Log.DEBUG, tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (!SystemState.isLive) {
            log(android.util.Log.INFO, tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (!SystemState.isLive) {
            log(android.util.Log.ERROR, tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (!SystemState.isLive) {
            log(android.util.Log.VERBOSE, tag, msg);
        }
    }

    public static void v(String msg) {
        v(TAG_MINKARA, msg);
    }

    public static void w(String tag, String msg) {
        if (!SystemState.isLive) {
            log(android.util.Log.WARN, tag, msg);
        }
    }

    public static void w(String msg) {
        w(TAG_MINKARA, msg);
    }

    public static void w(String tag, String msg, Throwable e) {
        if (!SystemState.isLive) {
            log(android.util.Log.WARN, tag, msg, e);
        }
    }

    /**
     * A trailing Throwable is removed from the format arguments and its stack trace is appended
     * after a newline; w(tag, msg, e) reaches this path by passing e as the only vararg.
     */
    private static void log(int level, String tag, String message, Object... args) {
        // Handle logging the "{}" format with 2 parameters in the order:
        // ([STRING_MESSAGE], [EXCEPTION])
        String msg;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            // Trim the exception off the format args
            Object[] argsMinusException = Arrays.copyOf(args, args.length - 1);
            Throwable e = (Throwable) args[args.length - 1];
            msg = formatMessage(message, argsMinusException) + '\n' + android.util.Log.getStackTraceString(e);
        } else {
            msg = formatMessage(message, args);
        }
        // Long text is split at the last newline at or before index 4000, and that newline is
        // dropped; with no newline, a 9000-character message prints as 4000, 4000 and 1000
        // characters. The loop keeps breaking the remaining text at its last newline even after it
        // has become short.
        if (msg.length() >= ENTRY_MAX_LEN) {
            String subMsg;
            while (!msg.isEmpty()) {
                int newOffset = msg.lastIndexOf('\n', ENTRY_MAX_LEN);
                if (newOffset != -1) {
                    subMsg = msg.substring(0, newOffset);
                } else {
                    subMsg = msg.substring(0, Math.min(ENTRY_MAX_LEN, msg.length()));
                }
                android.util.Log.println(level, tag, subMsg);
                if (newOffset != -1) {
                    newOffset++;
                    msg = msg.substring(newOffset);
                } else {
                    msg = msg.substring(subMsg.length());
                }
            }
        } else {
            android.util.Log.println(level, tag, msg);
        }
    }

    private static String formatMessage(String message, Object... args) {
        String msg;
        try {
            // Each "{}" becomes "%s"; a literal "%" or any other bad pattern makes String.format
            // throw, and the fallback prints the raw message followed by the argument array.
            msg = String.format(message.replaceAll("\\{\\}", "%s"), args);
        } catch (Exception e) {
            msg = message + java.util.Arrays.toString(args);
        }
        return msg;
    }

    private static final int ENTRY_MAX_LEN = 4000;
}
