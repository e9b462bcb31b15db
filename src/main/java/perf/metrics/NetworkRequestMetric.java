package perf.metrics;

// One network request as a metric: address, method, response code, sizes and timing.
public final class NetworkRequestMetric {
    public String url;
    public String httpMethod;
    public int httpResponseCode;
    public long requestPayloadBytes;
    public long responsePayloadBytes;
    public long clientStartTimeUs;
    public long timeToResponseCompletedUs;
}
