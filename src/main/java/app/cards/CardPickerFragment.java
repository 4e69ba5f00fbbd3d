/*
 * Shows a bottom sheet that lists cards in a spinner and starts building a QR image for the chosen
 * one. onCreateView loads the cards, either just the preset selectedCard or every card from the
 * local database. It turns each card into a masked label, wires the buttons, switch and spinner to
 * listener objects that receive this fragment, and calls generateQr when at least one card exists.
 * Those listeners and the background task read and write the public view and data fields, so
 * selectedCard must be set before the view is created to restrict the sheet to one card.
 */
package app.cards;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import app.model.Card;
import app.settings.NotificationSwitchListener;
import app.wallet.LocalDatabaseHelper;
import com.vellatia.keycardbbm.R;
import dispatch.TaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CardPickerFragment extends BottomSheetDialogFragment {
    public ImageView qrImage;
    public Spinner cardSpinner;
    public Switch cardSwitch;
    public Button generateButton, saveButton;
    public Bitmap qrBitmap;
    public ArrayList<Card> cards;
    public ProgressBar progressBar;
    public Card selectedCard;

    public CardPickerFragment() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_picker, container, false);
        qrImage = view.findViewById(R.id.qrImage);
        cardSpinner = view.findViewById(R.id.cardSpinner);
        cardSwitch = view.findViewById(R.id.cardSwitch);
        generateButton = view.findViewById(R.id.addQrButton);
        saveButton = view.findViewById(R.id.cancelButton);
        progressBar = view.findViewById(R.id.progressBar);
        // The list is replaced in both branches below, so this first empty list is never used for
        // display.
        cards = new ArrayList<>();
        if (selectedCard != null) {
            // solo usar ESTA tarjeta
            cards = new ArrayList<>();
            cards.add(selectedCard);
        } else {
            // Without a preset card, every stored card is offered.
            LocalDatabaseHelper dbHelper = new LocalDatabaseHelper(requireContext(), 1);
            cards = dbHelper.getAllCards();
        }
        // A null list returns before any listener is attached or QR generation starts.
        if (cards == null) {
            Toast.makeText(requireContext(), "No tienes tarjetas agregadas", Toast.LENGTH_SHORT).show();
            dismiss();
            return view;
        }
        if (cards.isEmpty()) {
            Toast.makeText(requireContext(), "No tienes tarjetas agregadas", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        // With no cards, the spinner shows a single placeholder entry and both buttons are
        // disabled, so no QR action can be started from it.
        if (cards.isEmpty()) {
            List<String> empty = new ArrayList<>();
            empty.add("No hay tarjetas. Añade una primero.");

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    empty
            );
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            cardSpinner.setAdapter(spinnerAdapter);
            generateButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else {
            List<String> cardNames = new ArrayList<>();
            for (Card c : cards) {
                // Spaces are removed before taking the last four digits. For example, "4111 1111
                // 1111 1234" named "Visa" becomes "Visa •••• 1234", while a number shorter than
                // four characters shows "----".
                String number = c.number.replace(" ", "");
                String last4 = number.length() >= 4
                        ? number.substring(number.length() - 4)
                        : "----";

                cardNames.add(c.name + " •••• " + last4);
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    cardNames
            );
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            cardSpinner.setAdapter(spinnerAdapter);
        }
        // Both buttons share one listener class and are told apart by the integer passed with the
        // fragment.
        generateButton.setOnClickListener(new QrClickListener(this, 0));
        saveButton.setOnClickListener(new QrClickListener(this, 1));
        // The generate button is hidden whether or not cards exist.
        generateButton.setVisibility(View.GONE);
        cardSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this, 1));

        // spinner
        cardSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));

        // Generation only starts when the spinner holds real cards rather than the placeholder.
        if (!cards.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            generateQr();
        }        return view;
    }

    /**
     * Shows the spinner and hides the image with INVISIBLE, which keeps its layout space. It then
     * runs TaskRunnable type 10 on a new single-thread executor. shutdown lets that queued task
     * finish but accepts no more, so each call creates and discards its own thread.
     */
    public final void generateQr() {
        progressBar.setVisibility(View.VISIBLE);
        qrImage.setVisibility(View.INVISIBLE);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TaskRunnable(this, 10));
        executor.shutdown();
    }

    /**
     * The integer argument is ignored; this builds the same empty fragment as the no-argument
     * constructor.
     */
    public CardPickerFragment(int i) {}
}
