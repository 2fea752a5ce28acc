package unnamed;

/** Told when a config parameter is read, so its personalization can be logged. */
public final class PersonalizationListener {
    public final Personalization personalization;

    /**
     * Shares the given Personalization, so its logged choices are shared too.
     */
    public PersonalizationListener(Personalization personalization) {
        this.personalization = personalization;
    }
}
