/*
 * Spinner listener whose mode picks the reaction: in mode 0 the target is a CardPickerFragment,
 * and every new selection regenerates its QR. Other modes and an empty selection do nothing.
 */
package app.cards;

import android.view.View;
import android.widget.AdapterView;


public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int mode;
    /**
     * Cast by mode in onItemSelected, so it must be of the type that mode expects.
     */
    public final Object target;

    public SpinnerSelectionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void clearSelection(AdapterView parent) {

    }

    private void ignoreSelection(AdapterView parent) {

    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                CardPickerFragment fragment = (CardPickerFragment) target;
                fragment.generateQr();
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (mode) {

        }
    }
}
