package app.mail.data

/** The app-language change event: LanguageReceiver posts it on "LocalLanguageEvent"; MainActivity only reacts to its arrival. */
class MainEvent
