package httpresult;

/**
 * A successful HTTP response as read from the connection: its status code and its body decoded as
 * UTF-8 text, or null when the server sent none.
 */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "HttpResponse(code=" + code + ", body=" + body + ")";
    }
}
