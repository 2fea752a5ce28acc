package unnamed;

/** The text of a response body. */
public final class ApiResponse {
    public final String text;

    public ApiResponse(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns the body itself, so concatenation yields the body text.
        return text;
    }
}
