/*
 * Base for the card form watchers: the before and after callbacks are final and empty, so
 * subclasses supply only onTextChanged.
 */
package app.cards;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class CardTextWatcherBase implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
