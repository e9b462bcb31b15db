/*
 * Single-value enum; its constant DEFAULT carries no data or behaviour.
 */
package app.messages;

public enum Sentinel {

    DEFAULT;

    private Sentinel() {
    }
}
