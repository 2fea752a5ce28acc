package unnamed;

import android.view.SurfaceView;

/** Camera preview shown in a SurfaceView. */
public final class SurfaceViewPreview {
    public SurfaceView surfaceView;
    public SurfaceRequestHandler requestHandler;
}
