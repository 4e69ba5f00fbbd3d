/*
 * Copies each edit of the form's name field into the preview and shows "TU NOMBRE" while the field
 * is empty.
 */
package app.cards;

public final class CardNameWatcher extends CardTextWatcherBase {

    public final CardFormFragment form;

    public CardNameWatcher(CardFormFragment form) {
        this.form = form;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        form.previewName.setText(charSequence.toString().isEmpty() ? "TU NOMBRE" : charSequence);
    }
}
