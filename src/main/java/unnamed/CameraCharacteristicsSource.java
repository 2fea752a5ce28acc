package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Gives a camera's characteristics. */
public interface CameraCharacteristicsSource {
    /** The value of the characteristic, or null when the camera does not report it. */
    Object get(CameraCharacteristics.Key key);
}
