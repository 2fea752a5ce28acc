/*
 * Lets callers set one camera2 capture-request option by key and value.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Builds capture requests. */
public interface RequestBuilder {
    void setCaptureRequestOption(CaptureRequest.Key key, Object value);
}
