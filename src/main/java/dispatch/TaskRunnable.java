/*
 * Runs one of several UI actions on a stored target object, chosen by an integer code fixed at
 * construction. Each case casts target to the type that code expects, so a target of the wrong
 * type makes run throw a ClassCastException. Codes 1 and 7 reset the navigation graph, 6 sends the
 * splash screen to the main activity, 8 and 9 call into their targets, 10 builds a card QR image,
 * and 20 opens the soft keyboard.
 */
package dispatch;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;




import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;


import app.webview.JsBridge;

import app.keycard.listeners.BackgroundTaskCallback;


import app.cards.CardPickerFragment;


import androidx.core.content.ContextCompat;








import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;
import com.vellatia.keycardbbm.ui.inicio.SplashActivity;
import com.vellatia.keycardbbm.ui.inicio.WelcomeFragment;
import com.vellatia.keycardbbm.ui.settings.SupportFragment;

import app.util.CardIssuers;




import com.google.zxing.common.BitMatrix;

import app.model.Card;





import com.google.zxing.qrcode.QRCodeWriter;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    /**
     * A taskId without a case does nothing.
     */
    @Override
    public final void run(){
        switch (taskId) {
            case 1:
                // setGraph replaces the host's current graph and shows that graph's start
                // destination, so the back stack from the old graph is dropped.
                NavController navController = Navigation.findNavController(((LoginFragment) target).requireActivity(), R.id.nav_host_fragment);
                navController.setGraph(R.navigation.mobile_navigation);
                break;
            case 6:
                SplashActivity splashActivity = (SplashActivity) target;
                SharedPreferences prefs = splashActivity.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE);
                // Missing keys fall back to false, false and an empty string, so a first launch
                // has acceptedTerms false and goes to "welcome".
                boolean logged = prefs.getBoolean("logged", false);
                boolean acceptedTerms = prefs.getBoolean("acceptedTerms", false);
                String userIdentifier = prefs.getString("userIdentifier", "");

                Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                // Both login checks must hold. For example, logged true with an empty identifier
                // and acceptedTerms true skips "home" and "welcome" and sends "login".
                if(logged && !userIdentifier.isEmpty())
                    mainIntent.putExtra("target", "home");
                else if(!acceptedTerms)
                    mainIntent.putExtra("target", "welcome");
                else mainIntent.putExtra("target", "login");
                splashActivity.startActivity(mainIntent);
                // Finishing the splash activity after starting the main one keeps Back from
                // returning to it.
                splashActivity.finish();
                break;
            case 7:
                navController = Navigation.findNavController(((WelcomeFragment) target).requireActivity(), R.id.nav_host_fragment);
                navController.setGraph(R.navigation.mobile_navigation);
                break;
            case 8:
                ((SupportFragment) target).updateSendButton();
                break;
            case 9:
                ((JsBridge) target).host.dismissAllowingStateLoss();
                break;
            case 10:
                CardPickerFragment fragment = (CardPickerFragment)target;
                // Each early exit below hands null to showQrBitmap, the same as an encoding
                // failure, so the callback is called exactly once per run.
                BackgroundTaskCallback callback = new BackgroundTaskCallback(fragment, 4);
                if (fragment.cards == null || fragment.cards.isEmpty()) {
                    callback.showQrBitmap(null);
                    break;
                }
                // A Spinner with nothing selected reports -1, which the range check rejects along
                // with any position past the list's end.
                int selectedPosition = fragment.cardSpinner.getSelectedItemPosition();
                if (selectedPosition < 0 || selectedPosition >= fragment.cards.size()) {
                    callback.showQrBitmap(null);
                    break;
                }
                Card card = fragment.cards.get(selectedPosition);
                if (card == null || card.number == null) {
                    callback.showQrBitmap(null);
                    break;
                }
                // Spaces are stripped so that "1234 5678" becomes "12345678", and this one value
                // feeds both issuer lookup and the payload.
                String sanitizedCardNumber = card.number.replace(" ", "");
                final String cardIssuer = CardIssuers.identify(sanitizedCardNumber).second;
                String qrData = null;
                // These four issuer names share a fixed prefix; any other issuer gets "KEYCARD,"
                // plus its name in upper case.
                if (cardIssuer.equals("bpa") || cardIssuer.equals("metropolitano") || cardIssuer.equals("bandec") || cardIssuer.equals("clasica"))
                    qrData = "TRANSFERMOVIL_ETECSA,TRANSFERENCIA,";
                else qrData = "KEYCARD," + cardIssuer.toUpperCase() + ",";
                // The phone is appended after a comma only when the switch is on and the phone is
                // non-empty, giving "prefix,number,phone".
                if (fragment.cardSwitch.isChecked() && card.phone != null && !card.phone.isEmpty())
                    qrData += sanitizedCardNumber + "," + card.phone;
                else qrData += sanitizedCardNumber;
                Bitmap bitmap;
                try {
                    // A null hints map leaves error correction and margin at the encoder's
                    // defaults.
                    final BitMatrix bitMatrix = new QRCodeWriter().encode(qrData, BarcodeFormat.QR_CODE, 1024, 1024, null);
                    bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
                    int backgroundColor = ContextCompat.getColor(fragment.requireContext(), android.R.color.white);
                    int qrColor = ContextCompat.getColor(fragment.requireContext(), android.R.color.black);
                    // The matrix is copied one pixel at a time, which makes 1024 × 1024 =
                    // 1,048,576 setPixel calls.
                    for (int x = 0; x < 1024; x++)
                        for (int y = 0; y < 1024; y++)
                            bitmap.setPixel(x, y, bitMatrix.get(x, y) ? qrColor : backgroundColor);
                } catch (WriterException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                callback.showQrBitmap(bitmap);
                break;
            case 20:
                // The target must be a View; SHOW_IMPLICIT asks for the keyboard without forcing
                // it.
                ContextCompat.getSystemService(((View)target).getContext(), InputMethodManager.class).showSoftInput((View)target, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
    /**
     * The target is held for the lifetime of the runnable and read by run.
     */
    public final Object target;
    /**
     * kind becomes taskId and selects the case in run.
     */
    public TaskRunnable(Object target, int kind) {
        taskId = kind;
        this.target = target;
    }
}
