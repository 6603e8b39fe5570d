package app.mail.data;

/**
 * Posted on the "SwitchLanguageEvent" channel when the language screen closes after the saved
 * language changed; it carries nothing, the new language is read from the stores.
 */
public final class LanguageSwitchEvent {
}
