// Stand-in for Nimbus JOSE's EncryptionMethod under R8's short name kf.f_2: the JWE content encryption methods.
package kf;

/** An "enc" method; c is its content encryption key length in bits. */
public final class f_2 {

    public static final f_2 w = new f_2("A128CBC-HS256", 256);
    public static final f_2 A192CBC_HS384 = new f_2("A192CBC-HS384", 384);
    public static final f_2 A256CBC_HS512 = new f_2("A256CBC-HS512", 512);
    public static final f_2 A128GCM = new f_2("A128GCM", 128);
    public static final f_2 A192GCM = new f_2("A192GCM", 192);
    public static final f_2 A256GCM = new f_2("A256GCM", 256);

    public final String name;
    public final int c;

    private f_2(String name, int bitLength) {
        this.name = name;
        this.c = bitLength;
    }

    /** The known method of that name, else a new one with no known key length. */
    public static f_2 parse(String name) {
        for (f_2 method : new f_2[] {w, A192CBC_HS384, A256CBC_HS512, A128GCM, A192GCM, A256GCM}) {
            if (method.name.equals(name)) return method;
        }
        return new f_2(name, 0);
    }

    public boolean isGcm() {
        return name.endsWith("GCM");
    }

    @Override
    public String toString() {
        return name;
    }
}
