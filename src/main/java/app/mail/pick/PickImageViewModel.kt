package app.mail.pick

import androidx.lifecycle.ViewModel

/** The picker screen's own view model; the query result is delivered through a liveData block instead. */
class PickImageViewModel : ViewModel()
