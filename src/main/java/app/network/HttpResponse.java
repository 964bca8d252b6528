package app.network;

/**
 * The result of an HttpRequest: the whole body as text and the status code.
 */
public final class HttpResponse {
    public final String body;
    public final int code;

    public HttpResponse(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
