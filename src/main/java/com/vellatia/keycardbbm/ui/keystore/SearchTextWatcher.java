/*
 * Filters the store's category groups as the user types. On each change it rebuilds
 * fragment.displayedGroups from the full fragment.groups, keeping in each group only offers whose
 * title contains the trimmed query, ignoring case. Groups left without a match are dropped, and
 * then the fragment's adapter is refreshed. The full list is never modified, so clearing the query
 * restores every group.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final KeyStoreFragment fragment;

    public SearchTextWatcher(final KeyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) { }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence changedText, int start, int before, int count) {
        String query = changedText.toString().trim();
        // The displayed list is rebuilt from scratch each time, so typing "ne" after "n" searches
        // all groups again rather than the earlier result.
        fragment.displayedGroups.clear();
        if (query.isEmpty()) {
            fragment.displayedGroups.addAll(fragment.groups);
        } else {
            ArrayList<CategoryGroup> filteredGroups = new ArrayList<>();
            for (CategoryGroup group : fragment.groups) {
                ArrayList<StoreCategory> offers = new ArrayList<>();
                for (StoreCategory offer : group.offers) {
                    if (offer.title.toLowerCase().contains(query.toLowerCase())) {
                        offers.add(offer);
                    }
                }

                if (!offers.isEmpty()) {
                    // Filtered groups are new objects holding only the matching offers, so the
                    // originals in fragment.groups keep all of theirs.
                    filteredGroups.add(new CategoryGroup(group.title, offers));
                }
            }
            fragment.displayedGroups.addAll(filteredGroups);
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
