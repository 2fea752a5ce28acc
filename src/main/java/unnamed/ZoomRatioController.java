/*
 * Zoom support built on the camera2 zoom-ratio control. Its bounds come from the camera's
 * CONTROL_ZOOM_RATIO_RANGE, the current ratio starts at 1.0 and resetZoom returns it there, and
 * addRequestOption writes that ratio into each capture request built through it. Capture results
 * are not inspected.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

public final class ZoomRatioController implements ZoomSupport {
    public float zoomRatio = 1.0f;
    public final Range zoomRange;

    public ZoomRatioController(CameraCharacteristicsSource cameraCharacteristicsSource) {
        // Read once at construction; the range holds Float bounds, which the min and max getters
        // unbox.
        this.zoomRange = (Range) cameraCharacteristicsSource.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult result) {
    }

    @Override
    public final float getMaxZoomRatio() {
        return ((Float) this.zoomRange.getUpper()).floatValue();
    }

    @Override
    public final float getMinZoomRatio() {
        return ((Float) this.zoomRange.getLower()).floatValue();
    }

    @Override
    public final void addRequestOption(RequestBuilder requestBuilder) {
        // The ratio is written as it stands; nothing here clamps it to zoomRange.
        requestBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, this.zoomRatio);
    }

    @Override
    public final void resetZoom() {
        this.zoomRatio = 1.0f;
    }
}
