package unnamed;

import java.io.IOException;

/**
 * IOException whose cause is always null.
 */
public final class HttpException extends IOException {
	public HttpException(String msg) {
		super(msg, null);
	}

	public HttpException(String msg, int code) {
		// The code is accepted but not stored.
		super(msg, null);
	}

	public HttpException(int status, int contentType) {
		// With content type 2 the status goes into the message; any other type gives a null
		// message.
		super(contentType == 2 ? TextUtil.concat("Http request failed with status code: ", status) : null);
		// with a status message the cause is fixed to null, as in the (message, cause) constructor
		if (contentType == 2) {
			initCause(null);
		}
	}
}
