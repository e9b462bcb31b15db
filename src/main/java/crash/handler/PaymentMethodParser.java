package crash.handler;

import android.util.Base64;

import app.pinning.CertificatePinningScheme;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;

/**
 * Text helpers of the record loaders; kind tells the instances apart. pad writes a number with
 * leading zeros to a fixed width.
 */
public final class PaymentMethodParser implements app.dns2.DnsSchemeFactory {
    public final int kind;

    public PaymentMethodParser(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 6 is the record handler of HTTPS answers (app.dns.RecordType.HTTPS): the record data is
     * the service binding form, a 16-bit priority, the target name in labels, then key, length and
     * value parameters.
     */
    @Override
    public app.dns2.DnsRecordKey create(int id, String name, byte[] data) {
        if (kind != 6) {
            throw new UnsupportedOperationException("PaymentMethodParser kind " + kind + " reads no DNS records");
        }
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(data);
        int priority = buffer.getShort() & 0xffff;
        StringBuilder target = new StringBuilder();
        int length;
        while ((length = buffer.get() & 0xff) != 0) {
            byte[] label = new byte[length];
            buffer.get(label);
            target.append(new String(label, java.nio.charset.StandardCharsets.US_ASCII)).append('.');
        }
        java.util.LinkedHashMap<Integer, byte[]> params = new java.util.LinkedHashMap<>();
        while (buffer.remaining() >= 4) {
            int key = buffer.getShort() & 0xffff;
            byte[] value = new byte[buffer.getShort() & 0xffff];
            buffer.get(value);
            params.put(key, value);
        }
        return new app.dns2.ServiceBindingRecord(name, id, priority, target.toString(), params);
    }

    /**
     * The number with leading zeros up to width digits, for example pad(p, 7, 2) is "07" and
     * pad(p, 2024, 4) is "2024". A longer number is kept whole; a negative one keeps its sign in
     * front of the zeros.
     */
    public static String pad(PaymentMethodParser parser, long value, int width) {
        boolean negative = value < 0;
        String digits = negative ? Long.toString(value).substring(1) : Long.toString(value);
        StringBuilder builder = new StringBuilder(Math.max(width, digits.length()) + 1);
        if (negative) {
            builder.append('-');
        }
        for (int i = digits.length(); i < width; i++) {
            builder.append('0');
        }
        builder.append(digits);
        return builder.toString();
    }

    /**
     * The payment method a payment server's JSON object describes: its "id" and "type" (null when
     * missing), with the object itself for the rest of its fields.
     */
    public static ParsedPaymentMethod parse(org.json.JSONObject json) {
        String id = json.isNull("id") ? null : json.optString("id", null);
        String type = json.isNull("type") ? null : json.optString("type", null);
        return new ParsedPaymentMethod(id, type, json);
    }

    /** A payment method as parse read it. */
    public static final class ParsedPaymentMethod {
        public final String id;
        public final String type;
        public final org.json.JSONObject json;

        public ParsedPaymentMethod(String id, String type, org.json.JSONObject json) {
            this.id = id;
            this.type = type;
            this.json = json;
        }

        @Override
        public String toString() {
            return "PaymentMethod(id=" + id + ", type=" + type + ")";
        }
    }

    /**
     * The certificate pinning a server entry's JSON gives (the keys the request JSON form writes):
     * hostname, and public_key_hashes as base64 (NO_WRAP) texts; a null object gives null.
     */
    public static CertificatePinningScheme parseCertificatePinning(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        String hostname = json.optString("hostname", null);
        JsonArray hashArray = json.optArray("public_key_hashes");
        byte[][] hashes = null;
        if (hashArray != null) {
            hashes = new byte[hashArray.length()][];
            for (int index = 0; index < hashes.length; index++) {
                hashes[index] = Base64.decode(hashArray.getString(index), Base64.NO_WRAP);
            }
        }
        return new CertificatePinningScheme(hostname, hashes);
    }
}
