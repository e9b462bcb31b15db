// Stand-in for Firebase Crashlytics: the report JSON transform's object parser (CrashlyticsReportJsonTransform.ObjectParser) under its short name.
package Y4;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one object of a crash report from the reader. */
public interface a_2 {
    Object a(JsonReader reader) throws IOException;
}
