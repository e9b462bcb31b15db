package app.logging;

import android.util.Log;

import app.format.TextBuilder;
import app.log.LogSupplier;
import app.logger.FormattedMessage;
import app.logger.LogMessage;
import app.text.SignaturePart;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's logger: one per class, writing to android.util.Log under the class's simple name. Messages
 * are patterns whose "{}" (or "{*}") placeholders take the arguments in order; a Throwable left over
 * after the placeholders is the entry's cause. The static format/render/dump/toText build a text.
 */
public final class Logger2 implements LogSink {
    private static final ConcurrentHashMap<String, Logger2> LOGGERS = new ConcurrentHashMap<>();

    /** The app-wide logger, for code that has no class of its own to log under. */
    public static final Logger2 instance = getLogger("App");

    /** Entries below this level are dropped. */
    public static volatile LogLevel threshold = LogLevel.DEBUG;

    public final String name;
    public final String tag;

    private Logger2(String name) {
        this.name = name;
        int dot = name.lastIndexOf('.');
        this.tag = dot >= 0 ? name.substring(dot + 1) : name;
    }

    // ---- factories: one logger per class name ----

    public static Logger2 getLogger(String name) {
        String key = name == null ? "App" : name;
        Logger2 logger = LOGGERS.get(key);
        if (logger == null) {
            Logger2 created = new Logger2(key);
            logger = LOGGERS.putIfAbsent(key, created);
            if (logger == null) logger = created;
        }
        return logger;
    }

    public static Logger2 getLogger(Class<?> type) {
        return getLogger(type == null ? null : type.getName());
    }

    public static Logger2 forClass(Class<?> type) {
        return getLogger(type);
    }

    public static Logger2 get(Class<?> type) {
        return getLogger(type);
    }

    public static Logger2 create(Class<?> type) {
        return getLogger(type);
    }

    public static Logger2 create(kotlin.reflect.KClass<?> type) {
        return getLogger(type == null ? null : kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    public static Logger2 classLogger(Class<?> type) {
        return getLogger(type);
    }

    // ---- text building ----

    /** The text a part writes into a fresh TextBuilder. */
    public static String format(SignaturePart part) {
        if (part == null) return "null";
        TextBuilder out = new TextBuilder();
        part.appendTo(out);
        return out.toString();
    }

    public static String render(SignaturePart part) {
        return format(part);
    }

    public static String dump(SignaturePart part) {
        return format(part);
    }

    public static String toText(SignaturePart part) {
        return format(part);
    }

    /**
     * Fills a pattern: "{}" and "{*}" placeholders take the arguments in order; a pattern with none
     * of them but with '%' is a java.util.Formatter pattern ("%s(%d,%f,%f)").
     */
    public static String format(String pattern, Object... args) {
        if (pattern == null) return "null";
        if (args == null || args.length == 0) return pattern;
        if (pattern.indexOf('{') < 0 && pattern.indexOf('%') >= 0) {
            try {
                return String.format(Locale.US, pattern, args);
            } catch (IllegalFormatException e) {
                return pattern + " " + Arrays.deepToString(args);
            }
        }
        return fill(pattern, args, args.length);
    }

    private static String fill(String pattern, Object[] args, int count) {
        StringBuilder out = new StringBuilder(pattern.length() + 16 * count);
        int next = 0;
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            if (c == '{' && next < count) {
                if (pattern.startsWith("{}", i)) {
                    out.append(text(args[next++]));
                    i += 2;
                    continue;
                }
                if (pattern.startsWith("{*}", i)) {
                    out.append(text(args[next++]));
                    i += 3;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static String text(Object value) {
        if (value instanceof SignaturePart) return format((SignaturePart) value);
        if (value != null && value.getClass().isArray()) {
            if (value instanceof Object[]) return Arrays.deepToString((Object[]) value);
            int n = Array.getLength(value);
            StringBuilder b = new StringBuilder("[");
            for (int i = 0; i < n; i++) {
                if (i > 0) b.append(", ");
                b.append(Array.get(value, i));
            }
            return b.append(']').toString();
        }
        return String.valueOf(value);
    }

    // ---- levels ----

    public boolean isEnabled(LogLevel level) {
        return level != null && level.compareTo(threshold) >= 0;
    }

    public boolean isLoggable(LogLevel level) {
        return isEnabled(level);
    }

    // ---- writing ----

    /** log under the name the trade session's trace lines use (pattern with {} placeholders). */
    public void logf(LogLevel level, Throwable error, String pattern, Object... args) {
        log(level, error, pattern, args);
    }

    /** Writes one entry: the filled pattern, then the cause's stack trace. */
    public void log(LogLevel level, Throwable error, String pattern, Object... args) {
        if (!isEnabled(level)) return;
        Object[] values = args == null ? new Object[0] : args;
        int placeholders = countPlaceholders(pattern);
        Throwable cause = error;
        if (cause == null && values.length > placeholders && values[values.length - 1] instanceof Throwable) {
            cause = (Throwable) values[values.length - 1];
        }
        String message = pattern == null ? "" : fill(pattern, values, Math.min(placeholders, values.length));
        if (cause != null) {
            message = message.isEmpty() ? Log.getStackTraceString(cause) : message + '\n' + Log.getStackTraceString(cause);
        }
        Log.println(level.priority, tag, message.isEmpty() ? String.valueOf(cause) : message);
    }

    private static int countPlaceholders(String pattern) {
        if (pattern == null) return 0;
        int count = 0;
        for (int i = pattern.indexOf('{'); i >= 0; i = pattern.indexOf('{', i + 1)) {
            if (pattern.startsWith("{}", i) || pattern.startsWith("{*}", i)) count++;
        }
        return count;
    }

    public void logFormat(LogLevel level, Throwable error, String pattern, Object[] args) {
        log(level, error, pattern, args);
    }

    public void write(LogLevel level, Throwable error, String pattern, Object[] args) {
        log(level, error, pattern, args);
    }

    /** A message object is formatted only when its level is written. */
    public void logAt(LogLevel level, Throwable error, LogMessage message) {
        if (!isEnabled(level) || message == null) return;
        FormattedMessage formatted = message.format();
        log(level, error, formatted.pattern, formatted.arguments);
    }

    public void log(LogMessage message) {
        logAt(LogLevel.DEBUG, null, message);
    }

    /** A TRACE entry whose message is built only when TRACE is written. */
    public void logLazy(LogSupplier supplier) {
        if (!isEnabled(LogLevel.TRACE) || supplier == null) return;
        logAt(LogLevel.TRACE, null, supplier.get());
    }

    public void log(String pattern, Object... args) {
        log(LogLevel.DEBUG, null, pattern, args);
    }

    public void log(Throwable error) {
        log(LogLevel.ERROR, error, (String) null);
    }

    public void log(Throwable error, String pattern, Object... args) {
        log(LogLevel.WARNING, error, pattern, args);
    }

    public void trace(String pattern, Object... args) {
        log(LogLevel.TRACE, null, pattern, args);
    }

    public void debug(String pattern, Object... args) {
        log(LogLevel.DEBUG, null, pattern, args);
    }

    public void info(String pattern, Object... args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void warn(String pattern, Object... args) {
        log(LogLevel.WARNING, null, pattern, args);
    }

    public void warn(Throwable error) {
        log(LogLevel.WARNING, error, (String) null);
    }

    public void error(String pattern, Object... args) {
        log(LogLevel.ERROR, null, pattern, args);
    }

    public void error(Throwable error) {
        log(LogLevel.ERROR, error, (String) null);
    }

    /** Logs a throwable on its own, as an error. */
    public void logThrowable(Throwable error) {
        log(LogLevel.ERROR, error, (String) null);
    }

    /** An error with its cause and a message whose {} are filled with args. */
    public void error(Throwable error, String pattern, Object... args) {
        log(LogLevel.ERROR, error, pattern, args);
    }

    public void logError(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }

    public void logError(String message) {
        log(LogLevel.ERROR, null, message);
    }

    public void logWarning(String message, Throwable error) {
        log(LogLevel.WARNING, error, message);
    }

    public void logException(Throwable error) {
        log(LogLevel.WARNING, error, (String) null);
    }

    public void logException(String message, Throwable error) {
        log(LogLevel.WARNING, error, message);
    }

    /** The same as report(Throwable), under the name some callers use. */
    public void reportException(Throwable error) {
        report(error);
    }

    /** A noteworthy event that is no problem: written at INFO. */
    public void notice(String message) {
        log(LogLevel.INFO, null, message);
    }

    /** A problem worth reporting: written at ERROR with its stack trace. */
    public void report(Throwable error) {
        log(LogLevel.ERROR, error, (String) null);
    }

    public void report(String message) {
        log(LogLevel.ERROR, null, message);
    }

    public void reportError(Throwable error) {
        report(error);
    }

    public void reportError(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }

    /** Logs an error message with its cause (logError under the name the view binders use). */
    public void errorWithCause(String message, Throwable error) {
        logError(message, error);
    }

    public void logWarning(String message) {
        log(LogLevel.WARNING, null, message);
    }

    /** An error with its message, as logError writes it. */
    public void logFailure(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }
}
