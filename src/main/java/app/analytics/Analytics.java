package app.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;

import app.holder.UrlParts;
import app.logging.Logger2;

import events.FormParams;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Analytics facade: every product event goes out by name with its parameters to the analytics
 * service and the event log; also the small file and URL helpers the reporting code uses.
 */
public class Analytics {

    /** Receives the events, when the analytics service takes them. */
    public interface Sink {
        void logEvent(String name, FormParams params);
    }

    public static final Logger2 logger = Logger2.forClass(Analytics.class);

    /** Version of the event schema sent with the events. */
    public static final int version = 1;

    /** Gives the analytics service; set by the processor at start. */
    public static volatile Supplier supplier;

    /** The tracker that takes user properties (Firebase); null until one is installed. */
    public static volatile Object tracker;

    /** Every event sent, oldest first (name and its parameters), for the developer screens. */
    private static final List<String> sentEvents = Collections.synchronizedList(new ArrayList<>());

    protected Analytics() {
    }

    /** The analytics service, or null before the processor installed its supplier. */
    public static Object service() {
        Supplier s = supplier;
        return s == null ? null : s.get();
    }

    public static Object getTracker() {
        return tracker;
    }

    public static List<String> sentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }

    /** Sends an event whose parameters the setter fills in; a null setter sends none. */
    public static void logEvent(String name, Consumer params) {
        FormParams form = new FormParams();
        if (params != null) {
            params.accept(form);
        }
        sentEvents.add(name + " " + form);
        logger.debug("event {} {}", name, form);
        Object service = service();
        if (service instanceof Sink) {
            ((Sink) service).logEvent(name, form);
        }
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    // The code sends events under several names; they all go through logEvent.
    public static void logEventWithParams(String name, Consumer params) { logEvent(name, params); }
    public static void logWithParams(String name, Consumer params) { logEvent(name, params); }
    public static void trackWithParams(String name, Consumer params) { logEvent(name, params); }
    public static void logEventWith(String name, Consumer params) { logEvent(name, params); }
    public static void track(String name, Consumer params) { logEvent(name, params); }
    public static void trackEvent(String name, Consumer params) { logEvent(name, params); }
    public static void track(String name) { logEvent(name, null); }
    public static void trackEvent(String name) { logEvent(name, null); }
    public static void log(String name) { logEvent(name, null); }
    public static void report(String name) { logEvent(name, null); }

    /** The event name for a screen that a user still registering sees under its own name. */
    public static String event(String name, boolean registering) {
        return registering ? name + "_Registration" : name;
    }

    /** Records a non-fatal report under its tag. */
    public static void record(String tag, String message) {
        sentEvents.add(tag + " " + message);
        logger.warn("report {}: {}", tag, message);
    }

    /** Reports a broken expectation without stopping the caller. */
    public static void check(String message, boolean ok) {
        if (!ok) {
            record("check", message);
        }
    }

    /** Whether a crash frame is in the app's own code rather than in the platform or a library. */
    public static boolean isReportable(StackTraceElement element) {
        String cls = element.getClassName();
        if (cls == null) {
            return false;
        }
        String[] platform = {"java.", "javax.", "kotlin.", "kotlinx.", "android.", "androidx.", "dalvik.",
                "com.android.", "sun.", "libcore.", "org.robolectric.", "okhttp3.", "io.reactivex."};
        for (String prefix : platform) {
            if (cls.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** Splits a URL into scheme, host, port (null when not given), path and query. */
    public static UrlParts parseUrl(String url) {
        UrlParts parts = new UrlParts();
        try {
            URI uri = new URI(url);
            parts.scheme = uri.getScheme();
            parts.host = uri.getHost();
            parts.port = uri.getPort() < 0 ? null : uri.getPort();
            String path = uri.getRawPath();
            parts.path = path == null || path.isEmpty() ? null : path;
            parts.query = uri.getRawQuery();
        } catch (Exception e) {
            // An unparsable URL has no host; the caller refuses it.
            parts.host = null;
        }
        return parts;
    }

    /** A fresh empty file in the cache folder, or null when none could be made. */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Try the next name.
            }
        }
        return null;
    }

    /** Copies a raw resource into the file; false when it can't be read or written. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id);
             FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            logger.error("Error copying resource contents to temp file: {}", e.getMessage());
            return false;
        }
    }

    /** Maps the content behind the URI read-only, or null when it can't be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The JSON object stored in the file, or null when it is missing or not JSON. */
    public static JSONObject readJson(String fileName) {
        try {
            File file = new File(fileName);
            if (!file.isFile()) {
                return null;
            }
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
