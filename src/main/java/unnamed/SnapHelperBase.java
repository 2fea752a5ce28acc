package unnamed;

/** Base of the helpers that snap a RecyclerView's children into place. */
public abstract class SnapHelperBase {
}
