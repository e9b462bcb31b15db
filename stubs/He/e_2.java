package He;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the kotlinx-serialization lambdas (shortened He.e_2) that make the descriptors of the
 * JSON element kinds, chosen by kind: 11 JsonPrimitive, 12 JsonNull, 13 JsonLiteral, 14 JsonObject,
 * 15 JsonArray. Without the library's descriptors, each gives its kind's serial name.
 */
public final class e_2 implements Function0<Object> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11: return "kotlinx.serialization.json.JsonPrimitive";
            case 12: return "kotlinx.serialization.json.JsonNull";
            case 13: return "kotlinx.serialization.json.JsonLiteral";
            case 14: return "kotlinx.serialization.json.JsonObject";
            case 15: return "kotlinx.serialization.json.JsonArray";
            default: throw new IllegalArgumentException("Unknown descriptor kind " + kind);
        }
    }
}
