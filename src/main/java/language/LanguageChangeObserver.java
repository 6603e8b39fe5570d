/*
 * Shared Observer whose onChanged casts each emitted value to String and reads
 * LanguageActivity.NO_SELECTION into a local.
 */
package language;

import androidx.lifecycle.Observer;

import com.game.mail.models.language.LanguageActivity;

public final class LanguageChangeObserver implements Observer {

    public static final LanguageChangeObserver INSTANCE = new LanguageChangeObserver();

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String language = (String) obj;
        int i = LanguageActivity.NO_SELECTION;
    }
}
