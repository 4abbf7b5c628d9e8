package app.media;

/** How a chat list loads pictures. */
public enum ImageLoaders {
    DEFAULT
}
