package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Settings of one capture: its template, target surfaces and request options. */
public final class CaptureSettings {
    public final int templateType;
    public final List surfaces;
    /** Request options by CaptureRequest key. */
    public final Map options;

    /**
     * Keeps the given list and map as they are; CaptureSettingsBuilder.build passes fresh copies.
     */
    public CaptureSettings(int templateType, List surfaces, Map options) {
        this.templateType = templateType;
        this.surfaces = surfaces;
        this.options = options;
    }

    /**
     * A read-only view and not a copy, so changes made through the surfaces field still show in
     * it.
     */
    public List getSurfaces() {
        return Collections.unmodifiableList(this.surfaces);
    }
}
