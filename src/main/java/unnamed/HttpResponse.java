package unnamed;

/** An HTTP answer: its status code and its body. */
public final class HttpResponse<T> {
    public final int code;
    public final T body;

    public HttpResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    /**
     * Any 2xx code counts as a success: 200 and 204 pass, but 304 and 404 do not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
