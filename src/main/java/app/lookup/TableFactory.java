package app.lookup;

import java.util.HashMap;
import java.util.function.Supplier;
import tls.CipherSuite;
import tls.algorithms.AlgorithmCode;
import tls.protocols.Protocol;

/** Builds the code-to-constant lookup tables of the TLS enums on first use (kind: which enum). */
public final class TableFactory implements Supplier<Object> {
    public final int kind;

    public TableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        HashMap<Integer, Object> table = new HashMap<>();
        switch (kind) {
            case 6:
                for (AlgorithmCode algorithm : AlgorithmCode.values()) {
                    table.put(((Number) (Object) algorithm.code).intValue(), algorithm);
                }
                return table;
            case 7:
                for (CipherSuite suite : CipherSuite.values()) {
                    table.put(suite.suiteId, suite);
                }
                return table;
            default:
                // kind 8: the TLS supported groups by code.
                for (Protocol protocol : Protocol.values()) {
                    table.put(((Number) (Object) protocol.code).intValue(), protocol);
                }
                return table;
        }
    }
}
