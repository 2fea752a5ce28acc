package unnamed;

import java.util.Objects;

public final class HeaderParameter extends n50 {
    public final String name;
    public final pi0 converter;

    public HeaderParameter(String name) {
        super();
        fv defaults = fv.a;
        // Fails at construction rather than when the first request is built.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = defaults;
    }

    @Override
    public final void a(hq3 builder, Object value) {
        // Null values and values the converter maps to null add no header at all.
        if (value == null) {
            return;
        }
        String str = (String) converter.j(value);
        if (str == null) {
            return;
        }
        builder.b(this.name, str);
    }
}
