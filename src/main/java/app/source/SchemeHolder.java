package app.source;

import walletdata.WalletSource;

/**
 * Holds the scheme one ClientHello step applies (a TlsClientHelloScheme or an extension Selector);
 * null when the step has nothing to apply.
 */
public final class SchemeHolder implements WalletSource {
    public volatile Object scheme;

    public SchemeHolder(Object scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return "SchemeHolder(" + scheme + ")";
    }
}
