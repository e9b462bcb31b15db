// Stand-in for Firebase Crashlytics: a crash report's file payload entry (CrashlyticsReport.FilesPayload.File) under its short name.
package X4;

/** One file attached to a crash report: its name and contents. */
public final class H_2 {
    public final String a;
    public final byte[] b;

    public H_2(String filename, byte[] contents) {
        this.a = filename;
        this.b = contents;
    }

    public String getFilename() {
        return a;
    }

    public byte[] getContents() {
        return b;
    }
}
