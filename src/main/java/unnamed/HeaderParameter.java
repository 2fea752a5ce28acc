/*
 * Adds one request header from a parameter value: apply converts the value to a String with
 * ToStringConverter and adds it under the fixed name.
 */
package unnamed;

import java.util.Objects;

public final class HeaderParameter extends ParameterHandler {
    public final String name;
    public final ParameterConverter converter;

    public HeaderParameter(String name) {
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = ToStringConverter.INSTANCE;
    }

    @Override
    public final void apply(HttpRequestBuilder builder, Object value) {
        // A null value, or one that converts to null, adds no header and raises nothing.
        if (value == null) {
            return;
        }
        String headerValue = (String) converter.convert(value);
        if (headerValue == null) {
            return;
        }
        builder.addHeader(this.name, headerValue);
    }
}
