package app.background;

import app.numeric.RingBuffer;

/**
 * Keeps what earlier requests gave, for the owners that read it: the places looked up by name (in
 * {@code buffer}, whose cache maps a place name to its address), or the component a payment
 * request goes through ({@code target}).
 */
public final class RequestBuffer implements NearbyPlacesStore {
    public final RingBuffer buffer;
    public final Object target;

    public RequestBuffer(RingBuffer buffer) {
        this(buffer, null);
    }

    public RequestBuffer(RingBuffer buffer, Object target) {
        this.buffer = buffer;
        this.target = target;
    }
}
