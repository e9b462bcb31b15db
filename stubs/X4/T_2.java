// Stand-in for Firebase Crashlytics: a crash report's loaded binary image (CrashlyticsReport.Session.Event.Application.Execution.BinaryImage) under its short name.
package X4;

/** A binary image loaded in the crashed process: base address, size, name and optional uuid. */
public final class T_2 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;

    public T_2(long baseAddress, long size, String name, String uuid) {
        this.a = baseAddress;
        this.b = size;
        this.c = name;
        this.d = uuid;
    }

    public long getBaseAddress() {
        return a;
    }

    public long getSize() {
        return b;
    }

    public String getName() {
        return c;
    }

    public String getUuid() {
        return d;
    }
}
