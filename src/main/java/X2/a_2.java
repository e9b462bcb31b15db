package X2;

/** Checks on what the dependency components provide: c fails at once when a provided object is null. */
public final class a_2 {
    private a_2() {
    }

    /** Returns value, or throws when a component provided null where an object is required. */
    public static <T> T c(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The same check for what a component's getter gives (a provider of the component's parts). */
    public static <T> T e(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /** The arrays one after another, null ones left out (none at all gives an empty array). */
    public static byte[] h(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                length += array.length;
            }
        }
        byte[] joined = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, joined, offset, array.length);
                offset += array.length;
            }
        }
        return joined;
    }

    /** The length bytes of bytes from offset on. */
    public static byte[] P(int offset, int length, byte[] bytes) {
        byte[] part = new byte[length];
        System.arraycopy(bytes, offset, part, 0, length);
        return part;
    }

    /**
     * The Facebook SDK's instrument report stored in file (its InstrumentData loader, shortened
     * X2.a_2.J): the file's JSON object; a report that can't be read or parsed is invalid.
     */
    public static InstrumentReport J(java.io.File file) {
        org.json.JSONObject json = null;
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            json = new org.json.JSONObject(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException | org.json.JSONException e) {
            json = null;
        }
        return new InstrumentReport(json);
    }

    /** One stored instrument report: a() tells whether it was read; toString gives its JSON text. */
    public static final class InstrumentReport {
        public final org.json.JSONObject json;

        InstrumentReport(org.json.JSONObject json) {
            this.json = json;
        }

        public boolean a() {
            return json != null && json.length() > 0;
        }

        @Override
        public String toString() {
            return json == null ? "" : json.toString();
        }
    }

    /**
     * Whether the service area rules apply the exclude zones for the order being created (written
     * from its callers, CheckoutOptions.isAddressAllowed and WaypointPresenter2): no setting turns
     * them off, so they apply whenever there is an order.
     */
    public static boolean D(Object orderStream) {
        return orderStream != null;
    }
}
