package unnamed;

/** Emoji config whose metadata comes from a downloadable font. */
public final class FontEmojiConfig {
    public final FontMetadataLoader metadataLoader;

    /**
     * The loader is kept as given and is used for every metadata load.
     */
    public FontEmojiConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
