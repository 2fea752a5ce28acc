package unnamed;

/** The default converter: turns a value into its string form. */
public final class fv implements pi0 {
    public static final fv a = new fv();

    @Override
    public Object j(Object value) {
        return value.toString();
    }
}
