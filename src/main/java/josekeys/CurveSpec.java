package josekeys;

/** A named elliptic curve of JOSE keys ("crv"); DEFAULT is P-256 (secp256r1), the 3-D Secure curve. */
public final class CurveSpec {
    public static final CurveSpec DEFAULT = new CurveSpec("P-256", "secp256r1");

    /** The JOSE name, as written in "crv". */
    public final String name;
    /** The standard name Java's EC parameters use. */
    public final String stdName;

    public CurveSpec(String name, String stdName) {
        this.name = name;
        this.stdName = stdName;
    }

    /** The curve named crv, or a new one under that name when it is not P-256. */
    public static CurveSpec forName(String crv) {
        if (crv == null) {
            throw new IllegalArgumentException("The curve name must not be null");
        }
        return DEFAULT.name.equals(crv) ? DEFAULT : new CurveSpec(crv, null);
    }

    @Override
    public String toString() {
        return name;
    }
}
