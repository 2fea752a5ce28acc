package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Applies a camera's zoom to capture requests. */
public interface ZoomSupport {
    void onCaptureResult(TotalCaptureResult result);

    float getMaxZoomRatio();

    float getMinZoomRatio();

    void addRequestOption(RequestBuilder requestBuilder);

    /**
     * Takes no ratio, so the implementation decides where the zoom goes back to.
     */
    void resetZoom();
}
