/*
 * Checked exception whose int code tells which ETA failure etaStep met.
 */
package dispatch;

public final class EtaException extends Exception {

    public final int code;

    public EtaException(int code) {
        this.code = code;
    }

}
