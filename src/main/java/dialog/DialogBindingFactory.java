package dialog;

/** A layout part that some bindings include. */
public final class DialogBindingFactory {
}
