package unnamed;

import java.util.List;

/** Builds the list of queued media periods. */
public interface PeriodListBuilder {
    /**
     * Returns the queued periods; element types are unchecked because the List is raw.
     */
    List build();
}
