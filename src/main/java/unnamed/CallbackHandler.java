/*
 * Callback contract for an okhttp call: one method receives a failure exception, the other the
 * Response.
 */
package unnamed;

import okhttp3.Response;

public interface CallbackHandler {
    boolean handleException(Exception exc);

    boolean handleResult(Response response);
}
