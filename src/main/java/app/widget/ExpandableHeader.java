package app.widget;

/** A row header that some bindings include. */
public final class ExpandableHeader {
}
