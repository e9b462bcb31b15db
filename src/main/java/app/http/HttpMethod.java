/*
 * HTTP request methods, each keeping its method text in value.
 */
package app.http;

public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    HEAD("HEAD"),
    PUT("PUT"),
    UPDATE("UPDATE");

    public final String value;

    HttpMethod(String result) {
        this.value = result;
    }
}
