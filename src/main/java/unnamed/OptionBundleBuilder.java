/*
 * Keeps options in insertion order. Setting a key again replaces its value but keeps its first
 * position. build copies the map, so later setOption calls leave maps that were already built
 * unchanged.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects capture request options by key. */
public final class OptionBundleBuilder {
    public final int kind;
    public final Map options = new LinkedHashMap();

    public OptionBundleBuilder(int kind) {
        this.kind = kind;
    }

    public void setOption(CaptureRequest.Key key, Object value) {
        this.options.put(key, value);
    }

    public Map build() {
        return new LinkedHashMap(this.options);
    }
}
