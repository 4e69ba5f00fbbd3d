/*
 * Receives the card the form saved: onCardAdded after an insert, onCardUpdated after an edit.
 */
package app.cards;

import app.model.Card;

public interface CardEditCallback {

    void onCardAdded(Card card);

    void onCardUpdated(Card card);
}
