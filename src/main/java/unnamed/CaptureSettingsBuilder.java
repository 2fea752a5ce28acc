/*
 * Collects a capture's template, surfaces and options in mutable fields, then build snapshots them
 * into a CaptureSettings with its own copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Builds CaptureSettings; options added later replace earlier values of the same key. */
public final class CaptureSettingsBuilder {
    public int templateType;
    /**
     * A linked set drops duplicate surfaces but keeps insertion order, which build passes on.
     */
    public final Set surfaces = new LinkedHashSet();
    public final Map options = new LinkedHashMap();

    public void addOptions(Map options) {
        this.options.putAll(options);
    }

    public CaptureSettings build() {
        return new CaptureSettings(this.templateType, new ArrayList(this.surfaces), new LinkedHashMap(this.options));
    }
}
