package crashlogs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One saved instrumentation report (crash, ANR, shield, ...) and the JSON file it lives in. */
public final class Record {
    public String fileName;
    public LogType type = LogType.Unknown;
    /** Epoch seconds when the report was made; 0 when unknown. */
    public long timestamp;
    public String appVersion;
    public String reason;
    public String callstack;
    public JSONArray featureNames;

    /** The report as the JSON object the log reader parses back (same keys). */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            if (appVersion != null) json.put("app_version", appVersion);
            if (reason != null) json.put("reason", reason);
            if (callstack != null) json.put("callstack", callstack);
            if (featureNames != null) json.put("feature_names", featureNames);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Writes the report to its file; false when it has no file name or the write fails. */
    public boolean save() {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try {
            File file = new File(fileName);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), toJson().toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the report's file; true when it is gone. */
    public boolean delete() {
        return fileName == null || !new File(fileName).exists() || new File(fileName).delete();
    }

    @Override
    public String toString() {
        return "Record(" + type + ", " + fileName + ")";
    }
}
