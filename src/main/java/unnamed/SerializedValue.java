package unnamed;

/** A value in its serialized form. */
public interface SerializedValue {
}
