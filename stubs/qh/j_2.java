package qh;

/**
 * Stand-in for gRPC OkHttp's client stream (shortened qh.j_2): A is its method, H whether the
 * payload goes in the query string, E its transport state.
 */
public final class j_2 {
    /** Stand-in for the stream's MethodDescriptor: d is the full method name. */
    public static final class Method {
        public final Object d;

        public Method(String fullMethodName) {
            this.d = fullMethodName;
        }
    }

    public final Method A;
    public boolean H;
    public final i_2 E = new i_2();

    public j_2(Method method) {
        this.A = method;
    }
}
