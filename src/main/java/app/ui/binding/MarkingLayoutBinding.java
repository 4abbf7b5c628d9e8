package app.ui.binding;

/** A layout part that some bindings include. */
public final class MarkingLayoutBinding {
}
