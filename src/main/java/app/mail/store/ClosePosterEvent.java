package app.mail.store;

/** Posted on "ClosePosterEvent" when the compose screen closes; it carries nothing. */
public final class ClosePosterEvent {
}
