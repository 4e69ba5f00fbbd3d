/*
 * Holds app-wide mutable state in public static fields and offers static helpers. The helpers
 * format amounts and dates, draw a styled QR code, load friend avatars, hash files, read and write
 * boolean preferences, and build the account status, friend profile and transfer dialogs. Every
 * caller shares the same fields: showTransferDialog reads user and the two fee rates and writes
 * balance. The dialogs reuse formatDateTime and loadAvatar. generateQrCode draws the data modules
 * first, then calls drawFinderPattern for the three corner squares. Boolean preferences live in
 * the "app" SharedPreferences file, where a missing key reads as true.
 */
package app.transfer;

import app.model.FriendItem;
import app.model.Card;
import app.model.Product;
import app.model.UserProfile;

import app.keycard.listeners.DismissClickListener;
import app.keycard.listeners.AccountStatusClickListener;
import app.keycard.listeners.DialogDismissClickListener;
import app.keycard.listeners.ActionClickListener;
import app.keycard.listeners.DialogDismissListener;

import app.network.AppNetwork;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.wallet.LocalDatabaseHelper;
import app.webview.ApiRequest;
import dispatch.AvatarUrlListener;
import handlers.AvatarErrorListener;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.android.volley.RequestQueue;
import com.vellatia.keycardbbm.R;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Declared abstract and made only of static members, so it is never instantiated and every field
 * is a single process-wide value.
 */
public abstract class AppHelper {
    /**
     * Starts as an empty array rather than null, so code that loops over it before friends are
     * loaded simply sees no entries.
     */
    public static FriendItem[] friends = {};
    /** With a supported bank card (hasSupportedBank), home shows the P2P card. */
    public static boolean primaryCardEnabled = true;
    /**
     * Written by showTransferDialog with the available credit after rounding to two decimals.
     */
    public static double balance;
    public static Product selectedProduct = null;
    /** KeyStore banner cache (the carousel's Promo list); selectedProduct holds a tapped banner. */
    public static java.util.List bannerList = null;
    public static UserProfile user = new UserProfile();
    public static String pushToken = "";
    /**
     * Kept as strings and passed as-is to the transfer listeners; showTransferDialog picks
     * verifiedFeeRate only when user.check is 1, otherwise this one.
     */
    public static String defaultFeeRate = "1";
    public static String verifiedFeeRate = "0";
    public static ArrayList storeCategories = null;
    public static boolean isLoading = false;
    public static String sessionToken = "";
    public static String userPhone ="";
    public static String userEmail ="";
    public static String androidVersionName ="";
    /**
     * Starts at 0, the epoch, so any comparison against the current time treats it as long past.
     */
    public static long lastUpdateTime = 0;
    public static boolean isRefreshing = false;
    /**
     * 1000 * 60 * 5 = 300000 milliseconds, that is five minutes.
     */
    public static final long cacheTimeout = 1000 * 60 * 5;
    /**
     * The same text serves as both the clip label and its content, and a short "Copiado" toast
     * confirms the copy.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copiado", Toast.LENGTH_SHORT).show();
    }

    /**
     * Null becomes "--" for display. Otherwise String.format uses the default locale, so 1234.5
     * gives "1234.50", or "1234,50" where the locale uses a decimal comma.
     */
    public static String formatAmount(Double importe) {
        if (importe == null) {
            return "--";
        } else {
            // Formato simple sin espacios ni separadores de miles
            return String.format("%.2f", importe);
        }
    }

    /**
     * Returns null for null or unparsable input instead of throwing. A comma is turned into a dot,
     * so "12,5" gives 12.5, which lets it read back what formatAmount writes under a comma locale.
     * "1.234,5" becomes "1.234.5", fails to parse and yields null.
     */
    public static Double parseAmount(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Reemplazar coma por punto si es necesario para parseo correcto
            String clean = value.replace(",", ".");
            return Double.parseDouble(clean);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Draws one finder square at (left, top), measured in cells of the given size, and leaves the
     * paint in FILL style. The outer ring's path is 6 cells wide with a stroke of 1.1 cells
     * centred on it. With the caller's half-cell offset, the ring therefore spans about -0.05 to
     * 7.05 cells, covering the 7-module finder area. The inner square is 3 cells, inset (6 - 3) /
     * 2 = 1.5 cells from the ring's path on each side.
     */
    public static void drawFinderPattern(Canvas canvas, float left, float top, float cell, Paint paint) {
        int size = 6; // Tamaño del recuadro exterior en módulos
        int innerSize = 3; // Tamaño del cuadrado interior en módulos

        // Configurar el radio para esquinas redondeadas (puedes ajustar este valor)
        float cornerRadius = cell * 2f;

        // Dibujar el recuadro exterior con esquinas redondeadas
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(cell * 1.1f);
        canvas.drawRoundRect(new RectF(left, top, left + cell * size, top + cell * size), cornerRadius, cornerRadius, paint);

        // Dibujar el cuadrado interior con esquinas redondeadas
        paint.setStyle(Paint.Style.FILL);
        float innerLeft = left + (cell * (size - innerSize)) / 2;
        float innerTop = top + (cell * (size - innerSize)) / 2;
        canvas.drawRoundRect(new RectF(innerLeft, innerTop, innerLeft + cell * innerSize, innerTop + cell * innerSize), cornerRadius * 0.1f, cornerRadius * 0.1f, paint);
    }

    /**
     * Produces a 600x600 bitmap, or null if encoding or drawing throws. Passing 0 for width and
     * height with MARGIN 0 makes ZXing return one matrix cell per module, so matrixWidth is the
     * module count. For example, 25 modules give cellSize 600 / 25 = 24 px.
     */
    public static Bitmap generateQrCode(Context context, String text, Bitmap logo) {
        try {
            Hashtable<EncodeHintType, Object> hintMap = new Hashtable<>();
            hintMap.put(EncodeHintType.MARGIN, 0);

            QRCodeWriter codeWriter = new QRCodeWriter();
            BitMatrix bitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, 0, 0, hintMap);

            int matrixWidth = bitMatrix.getWidth();
            int imageWidth = 600;
            float cellSize = (float) imageWidth / matrixWidth;

            // Crear el bitmap donde se dibujará el código QR
            Bitmap image = Bitmap.createBitmap(imageWidth, imageWidth, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // Fondo blanco
            canvas.drawColor(context.getColor(R.color.white));

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(context.getColor(R.color.colorTextDark)); // Color oscuro para módulos

            // Dibujar cuerpo del QR con forma circular
            for (int y = 0; y < matrixWidth; y++) {
                for (int x = 0; x < matrixWidth; x++) {

                    boolean inTL = (x < 7 && y < 7);
                    boolean inTR = (x >= matrixWidth - 7 && y < 7);
                    boolean inBL = (x < 7 && y >= matrixWidth - 7);

                    // The three 7x7 corner regions are skipped here because drawFinderPattern
                    // paints them afterwards in its own rounded style.
                    if (inTL || inTR || inBL) continue;

                    if (bitMatrix.get(x, y)) {
                        float cx = x * cellSize + (cellSize / 2f);
                        float cy = y * cellSize + (cellSize / 2f);
                        float radius = cellSize * 0.5f;
                        canvas.drawCircle(cx, cy, radius, paint);
                    }
                }
            }

            // Dibujar los finder patterns
            float offset = cellSize / 2f;
            // Esquina superior izquierda
            drawFinderPattern(canvas, offset, offset, cellSize, paint);
            // Esquina superior derecha
            drawFinderPattern(canvas, offset + (matrixWidth - 7) * cellSize, offset, cellSize, paint);
            // Esquina inferior izquierda
            drawFinderPattern(canvas, offset, offset + (matrixWidth - 7) * cellSize, cellSize, paint);

            // The logo is forced to 100x100 regardless of aspect ratio and centred at (250, 250),
            // drawn over whatever modules lie underneath.
            if (logo != null) {
                // Escala logo y dibuja centrado (ajusta según tamaño imagen)
                Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, 100, 100, true);
                int logoX = (imageWidth - scaledLogo.getWidth()) / 2;
                int logoY = (imageWidth - scaledLogo.getHeight()) / 2;
                canvas.drawBitmap(scaledLogo, logoX, logoY, null);
            }

            return image;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the current instant as Havana wall-clock time in the same "yyyy-MM-dd HH:mm:ss"
     * pattern that formatDateTime parses. The zone takes effect through the formatter; the
     * calendar only supplies the instant.
     */
    public static String getHavanaTimestamp() {
        TimeZone tzHabana = TimeZone.getTimeZone("America/Havana");

        // Locale.US para asegurar salida en inglés, independiente del idioma del teléfono
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(tzHabana);

        Calendar cal = Calendar.getInstance(tzHabana);
        return sdf.format(cal.getTime());
    }

    /**
     * Parses and formats in the device's default time zone, so the clock time is not converted,
     * only restyled for the current locale. Any parse failure returns the input unchanged.
     */
    public static String formatDateTime(String original) {
        try {
            // Parse el String original con fecha en ese formato
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = inputFormat.parse(original);

            // Formatea a fecha y hora con estilo medio (ej: 5 abr 2025 14:05)
            DateFormat formatter = DateFormat.getDateTimeInstance(
                    DateFormat.MEDIUM,  // Fecha en formato medio: "5 abr 2025"
                    DateFormat.SHORT,   // Hora en formato corto: "14:05"
                    Locale.getDefault() // Usa el locale actual del sistema
            );
            return formatter.format(date);
        } catch (Exception e) {
            return original; // Si falla, devuelve el string original
        }
    }

    /**
     * Reads from the same "app" file that saveBooleanPref writes; a key never saved counts as
     * true.
     */
    public static boolean getBooleanPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, true);
    }

    /**
     * Shows something at once, either the cached file or the placeholder drawable, and then always
     * requests the image from the server, even when a local file exists. A null view returns
     * before any disk or network work. The result is handled by AvatarLoader through the two
     * listeners, which also receive the id.
     */
    public static void loadAvatar(Context context, ImageView avatarView, int amigoId) {
        if (avatarView == null) return;

        LocalDatabaseHelper db = new LocalDatabaseHelper(context, 0);

        // Buscar si ya tenemos un avatar local para este usuario
        File localAvatar = new File(context.getFilesDir(), "avatar_" + amigoId + ".jpg");
        if (localAvatar.exists()) {
            // Mostrar imagen local
            Bitmap bitmap = BitmapFactory.decodeFile(localAvatar.getAbsolutePath());
            avatarView.setImageBitmap(bitmap);
        } else {
            // Mostrar imagen por defecto mientras se descarga
            avatarView.setImageResource(R.drawable.avatar);
        }

        // Descargar la imagen desde el servidor
        String url = "https://api.example/api/users/getprofileimagen?id=" + amigoId + "&render=true";

        AvatarLoader listener = new AvatarLoader(avatarView, db, amigoId, context);
        ApiRequest request = new ApiRequest(
                0,
                url,
                null,
                new AvatarUrlListener(listener, amigoId),
                new AvatarErrorListener(listener, amigoId)
        );

        // Volley's own response cache is turned off for this request, so each call goes to the
        // network.
        request.setShouldCache(false);
        RequestQueue queue = AppNetwork.getInstance(context).requestQueue;
        queue.add(request);
    }

    /**
     * Reads the file in 1024-byte chunks, stopping when read returns -1 at end of stream. Each of
     * the 16 digest bytes becomes two lowercase hex digits, giving a 32-character string. Any
     * exception, such as a missing file, returns null.
     */
    public static String md5Checksum(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            byte[] byteArray = new byte[1024];
            int bytesCount;

            while ((bytesCount = fis.read(byteArray)) > 0) {
                digest.update(byteArray, 0, bytesCount);
            }

            fis.close();

            byte[] md5Bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : md5Bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when at least one stored card's bank string matches one of the four names exactly,
     * which is case-sensitive. An empty card list returns false. The loop keeps scanning after a
     * match, but found never goes back to false.
     */
    public static boolean hasSupportedBank(Context context) {
        LocalDatabaseHelper db = new LocalDatabaseHelper(context, 1);
        ArrayList<Card> cards = db.getCards();

        if (cards.isEmpty()) {
            return false;
        }

        boolean found = false;
        for (int i = 0; i < cards.size(); i++) {
            Card creditCard = cards.get(i);
            String s = creditCard.bank;
            boolean bpa = s.equals("bpa");
            boolean banmet = s.equals("metropolitano");
            boolean bandec = s.equals("bandec");
            boolean clasica = s.equals("clasica");

            if (bpa || banmet || bandec || clasica) {
                found = true;
            }
        }


        return found;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * later getBooleanPref in the same process sees the new value.
     */
    public static void saveBooleanPref(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).apply();
    }

    // Hoja con el estado de la cuenta: verificada, afiliada y fecha
    public static void showAccountStatusDialog(Context context, boolean isVerified, boolean isAffiliate, String date) {
        // date must not be null because isEmpty is called on it; an empty string hides the date
        // row instead.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.dialog_account_status, null);
        dialog.setContentView(sheetView);
        ((ImageView) sheetView.findViewById(R.id.closeStatus)).setOnClickListener(new DialogDismissClickListener(dialog, 3));
        LinearLayout verifiedLayout = sheetView.findViewById(R.id.verifiedLayout);
        LinearLayout affiliateLayout = sheetView.findViewById(R.id.affiliateLayout);
        LinearLayout dateLayout = sheetView.findViewById(R.id.dateLayout);
        TextView dateText = sheetView.findViewById(R.id.dateText);
        TextView title = sheetView.findViewById(R.id.statusTitle);
        // If neither flag is set, the title keeps whatever text the layout defines.
        if (isVerified) {
            title.setText("Cuenta Verificada");
        } else if (isAffiliate) {
            title.setText("Cuenta afiliada");
        }
        if (!isVerified) {
            verifiedLayout.setVisibility(View.GONE);
        }
        if (!isAffiliate) {
            affiliateLayout.setVisibility(View.GONE);
        }
        if (date.isEmpty()) {
            dateLayout.setVisibility(View.GONE);
        } else {
            dateText.setText(formatDateTime(date));
        }
        dialog.show();
    }

    /**
     * The dialog is shown before its views are filled, so they update while visible. friend must
     * not be null. The delete listener receives the alert, progress bar and callback so it can act
     * on the open dialog.
     */
    public static void showUserProfileDialog(FragmentActivity activity, Context context, FriendItem friend, DoneCallback callback) {
        ColorDrawable background = new ColorDrawable(context.getResources().getColor(R.color.transparentColor));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.FullScreenDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_user_profile, null);
        dialogView.setFitsSystemWindows(true);
        builder.setView(dialogView);

        AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawable(background);
        alert.show();

        ImageView avatar = dialogView.findViewById(R.id.clientAvatarCircle);
        ImageView check = dialogView.findViewById(R.id.clientCheck);
        ImageView affiliate = dialogView.findViewById(R.id.clientAffiliate);
        TextView name = dialogView.findViewById(R.id.clientName);
        TextView clientUserName = dialogView.findViewById(R.id.clientUserName);
        ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        ImageView close = dialogView.findViewById(R.id.close);
        Button delete = dialogView.findViewById(R.id.deleteAccount);

        Button followBtn = dialogView.findViewById(R.id.follow_btn);
        followBtn.setOnClickListener(new ActionClickListener(3, activity,friend));
        close.setOnClickListener(new DialogDismissListener(alert, 5));

        delete.setOnClickListener(new DeleteFriendClickListener(progressBar, friend, context, callback, alert));

        AppHelper.loadAvatar(context, avatar, friend.amigoId);
        name.setText(friend.amigoName);
        clientUserName.setText("@" + friend.amigoUserName);
        // Only a value of exactly 1 shows each badge; any other value hides it. Both icons pass
        // both flags to their status listener.
        boolean isCheck = (friend.amigoCheck == 1);
        check.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        boolean isAffiliate = (friend.amigoAffiliate == 1);
        affiliate.setVisibility(isAffiliate ? View.VISIBLE : View.GONE);

        check.setOnClickListener(new AccountStatusClickListener(2, isCheck, isAffiliate));
        affiliate.setOnClickListener(new AccountStatusClickListener(3, isCheck, isAffiliate));
    }

   /**
    * Opens a full-screen transfer form with the number pre-filled and the available credit taken
    * from AppHelper.user. The chosen fee rate goes both to the max button and to the amount
    * watcher, so both work from the same rate.
    */
   public static void showTransferDialog(FragmentActivity activity, Context context, String transferNumber) {
       ColorDrawable background = new ColorDrawable(context.getResources().getColor(R.color.transparentColor));
       AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.FullScreenDialog);
       View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_transfer, null);
       builder.setView(dialogView);
       dialogView.setFitsSystemWindows(true);
       AlertDialog alert = builder.create();
       alert.getWindow().setBackgroundDrawable(background);
       alert.show();
       ImageView close = dialogView.findViewById(R.id.closeTransfer);
       TextView transfer = dialogView.findViewById(R.id.transfer);
       EditText clientNumber = dialogView.findViewById(R.id.clientNumber);
       EditText description = dialogView.findViewById(R.id.description);
       EditText amount = dialogView.findViewById(R.id.amount);
       TextView max = dialogView.findViewById(R.id.max);
       ProgressBar progressBar = dialogView.findViewById(R.id.progressBarTransfer);
       // Setting the text before the watchers below are attached means no listener reacts to the
       // pre-filled number.
       clientNumber.setText(transferNumber);
       TextView resultText = dialogView.findViewById(R.id.total);
       TextView saldoText = dialogView.findViewById(R.id.saldoText);
       TextView feeText = dialogView.findViewById(R.id.fee);
       TextView errorText = dialogView.findViewById(R.id.error);
       ImageView btnOpenMenu = dialogView.findViewById(R.id.btnOpenMenu);
       UserProfile user=AppHelper.user;
       double available = 0.0;

       if (user!=null){
           try {
               // The credit string is rounded to two decimals by formatting and parsing again, so
               // "7.129" becomes 7.13. If parsing fails, available stays 0.0 and the dialog shows 0.00.
               available = Double.parseDouble(String.format(Locale.US, "%.2f", Double.parseDouble( user.credit) ));
           } catch (Exception e) {
               e.printStackTrace();
           }
       }

       // A check value of 1 selects the verified rate "0"; any other value selects the default
       // "1".
       String feeRate = (user.check == 1) ? AppHelper.verifiedFeeRate : AppHelper.defaultFeeRate;

       // Locale.US always gives a dot decimal here, unlike formatAmount, which follows the device
       // locale.
       String formatted = String.format(Locale.US, "%.2f", available);
       saldoText.setText("Disponible: "+formatted+" KC");



       // Reads the same "app" key and default true as getBooleanPref. It runs after the balance
       // text is set so that, when hidden, the masked text replaces it.
       boolean showsaldo = context.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("showsaldo", true);
       if (!showsaldo) {
           saldoText.setText("Disponible a Enviar\n***" );
       }


            close.setOnClickListener(new DismissClickListener(alert, 3));
            // Stored even when the balance display is masked, so the max button and other readers
            // still get the real value.
            AppHelper.balance = available;
            max.setOnClickListener(new app.ui.actions.ActionClickListener(9, feeRate,amount));

       // Recomputes the total, fee and error texts from the amount field on every edit, using the
       // same fee rate.
       TextWatcher textWatcher = new AmountTextWatcher(amount, resultText, saldoText, feeText, errorText,context,feeRate);
        amount.addTextChangedListener(textWatcher);
        btnOpenMenu.setOnClickListener(new ContactOptionsClickListener(context, btnOpenMenu, activity, clientNumber));

        // The progress bar and the transfer view itself are handed over so the listener can show
        // progress while the send runs.
        transfer.setOnClickListener(new SendTransferClickListener(transfer,progressBar,clientNumber, amount, description, context, activity));
    }
}
