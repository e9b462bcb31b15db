package com.google.android.gms.internal.places;

import java.net.URL;

/**
 * The answer of the event-log backend to one upload: the HTTP status code, where to send the next
 * upload when the server redirected it (else null), and how long to wait before the next one (ms).
 */
public final class e0_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public e0_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
