package app.ui.click;

/** A player screen whose speed or chat spinner a CallbackDispatcher serves, given the screen first. */
public interface CallbackOwner {
}
