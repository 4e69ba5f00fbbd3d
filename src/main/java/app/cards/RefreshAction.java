package app.cards;

/**
 * What a card sheet runs when it closes (CardDetailFragment.onDismissed): WalletTask for a stored
 * card's action sheet, WalletRefreshCallback for the scanned-card sheet.
 */
public interface RefreshAction {
    void run();
}
