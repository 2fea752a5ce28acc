package unnamed;

/** An enum whose constants carry a stable integer code. */
public interface CodedEnum {
    /**
     * Unlike ordinal(), the code does not depend on the order of declaration.
     */
    int getCode();
}
