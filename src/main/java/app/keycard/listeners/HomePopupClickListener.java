/*
 * Click handler for the home screen with two modes chosen by type. Type 0 builds and shows a card
 * info dialog. The dialog holds a QR code made from AppHelper.user.image, the user's avatar, the
 * currency and lock badges, and share, save, copy and navigation handlers that receive this
 * listener. Any other type opens a popup anchored on the fragment's infoButton. That popup has one
 * item whose label and eye icon reflect the "showamigos" preference, and its click is handled by
 * MenuItemClickListener type 0.
 */
package app.keycard.listeners;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.transfer.AppHelper;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

public final class HomePopupClickListener implements  View.OnClickListener{
    public final int type;
    public final HomeFragment fragment;

    public HomePopupClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p) {
        switch(type) {
            case 0:
                HomeFragment f = this.fragment;

                // requireContext throws IllegalStateException if the fragment is detached, so this
                // path assumes an attached fragment.
                AlertDialog.Builder builder = new AlertDialog.Builder(f.requireContext(), R.style.RoundedAlertDialog);
                LayoutInflater inflater = LayoutInflater.from(f.requireContext());
                View dialogLayout = inflater.inflate(R.layout.dialog_card_info, null);

                dialogLayout.setFitsSystemWindows(true);
                builder.setView(dialogLayout);

                AlertDialog alertDialog = builder.create();
                Window window = alertDialog.getWindow();
                // getColor yields a resolved color int, which ColorDrawable takes directly as its
                // fill.
                int colorResId = f.requireContext().getResources().getColor(R.color.card_detail_bg);
                window.setBackgroundDrawable(new ColorDrawable(colorResId));
                // The dialog is shown before its views are filled. The views looked up afterward
                // in dialogLayout are the displayed instances, so later setText and listener calls
                // still update what is on screen.
                alertDialog.show();


                ImageView qrImageView = dialogLayout.findViewById(R.id.qrIV);

                TextView currencyNameTV = dialogLayout.findViewById(R.id.currencyNameTV);
                TextView currencyNumTV = dialogLayout.findViewById(R.id.currencyNumTV);
                ImageView currencyIconIV = dialogLayout.findViewById(R.id.currencyIconIV);
                ImageView lockedCA = dialogLayout.findViewById(R.id.imageView5);
                ImageView lockedRC = dialogLayout.findViewById(R.id.imageView4);

                LinearLayout copyCurrencyNum = dialogLayout.findViewById(R.id.copyCurrencyNum);

                CardView shareQrBtn = dialogLayout.findViewById(R.id.shareQrBtn);
                CardView saveQrBtn = dialogLayout.findViewById(R.id.saveQrBtn);
                CardView copyCurrencyNum2 = dialogLayout.findViewById(R.id.copyCurrencyNum2);


                ImageView goBackDepositBtn = dialogLayout.findViewById(R.id.goBackDepositBtn);
                goBackDepositBtn.setOnClickListener(new DialogDismissListener(alertDialog, 0));

                // Everything from QR generation onward sits in one try. If any step throws, the
                // steps after it are skipped, but the dialog is already visible.
                try {
                    Bitmap qrLogo = BitmapFactory.decodeResource(f.getResources(), R.drawable.qr_logo);
                    // The QR encodes AppHelper.user.image, the same string placed in currencyNumTV
                    // below, and the qr_logo bitmap is passed along with it.
                    Bitmap qrCode = AppHelper.generateQrCode(f.requireContext(), AppHelper.user.image, qrLogo);
                    qrImageView.setImageBitmap(qrCode);


                    // Both buttons get the same generated bitmap and are told apart only by the
                    // trailing code, 0 or 1.
                    shareQrBtn.setOnClickListener(new QrShareClickListener(this, qrCode, 0));
                    saveQrBtn.setOnClickListener(new QrShareClickListener(this, qrCode, 1));
                    f.requireActivity();
                    // Integer.parseInt throws NumberFormatException for a non-numeric user id.
                    // That lands in the catch below and leaves the remaining fields unset.
                    AppHelper.loadAvatar(f.requireContext(), currencyIconIV, Integer.parseInt(AppHelper.user.id));
                    currencyNameTV.setText(AppHelper.user.currency);
                    currencyNumTV.setText(AppHelper.user.image);
                    // The copy row and the copy card both read from currencyNumTV and differ only
                    // by the code 0 or 1.
                    copyCurrencyNum.setOnClickListener(new CopyTextClickListener(this, currencyNumTV, 0));
                    copyCurrencyNum2.setOnClickListener(new CopyTextClickListener(this, currencyNumTV, 1));
                    // A lock badge is visible only when its flag equals 1; 0 or any other value
                    // hides it. For example, lockedCa 1 and lockedRc 0 shows imageView5 and hides
                    // imageView4.
                    lockedCA.setVisibility(AppHelper.user.lockedCa == 1 ? View.VISIBLE : View.GONE);
                    lockedRC.setVisibility(AppHelper.user.lockedRc == 1 ? View.VISIBLE : View.GONE);
                    // Each badge gets its own NavigationClickListener code: 1 for the CA badge and
                    // 2 for the RC badge.
                    lockedCA.setOnClickListener(new NavigationClickListener(1));
                    lockedRC.setOnClickListener(new NavigationClickListener(2));

                }catch (Exception e) {
                    // Failures are printed to the log only; the user sees a partly filled dialog
                    // and no message.
                    e.printStackTrace();
                }
                break;

            default:
                f = this.fragment;

                // The popup is anchored on the fragment's infoButton, so that field must be set
                // when this branch runs.
                PopupMenu popup = new PopupMenu(f.requireContext(), f.infoButton);

                MenuItem menuItem;
                Drawable icon;
                // The label names the action the tap will take. With showamigos true, the list is
                // visible, so the item reads "Ocultar Amigos" with the open eye. With false, it
                // reads "Mostrar Amigos" with the closed eye.
                if (AppHelper.getBooleanPref(f.requireContext(), "showamigos")) {
                    icon = ContextCompat.getDrawable(f.requireContext(), R.drawable.open_eye_24);
                    menuItem = popup.getMenu().add("Ocultar Amigos");
                }
                else {
                    menuItem = popup.getMenu().add("Mostrar Amigos");
                    icon = ContextCompat.getDrawable(f.requireContext(), R.drawable.close_eye_24);
                }
                int tint = ContextCompat.getColor(f.requireContext(), R.color.accent_color);
                // getDrawable can return null. requireNonNull turns that into an immediate
                // NullPointerException before setTint is reached.
                Objects.requireNonNull(icon);
                icon.setTint(tint);
                menuItem.setIcon(icon);

                // PopupMenu does not show item icons by default. This reflective block reads the
                // private mPopup helper and calls setForceShowIcon(true) on it. Any failure is
                // printed, and the menu still opens without the icon.
                try {
                    Field mPopup = popup.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    // forName on the helper's own class name resolves the same runtime class, so
                    // getMethod finds the public setForceShowIcon(boolean) on the actual helper
                    // type.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean.TYPE);
                    setForceIcons.invoke(menuPopupHelper, true);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // MenuItemClickListener type 0 casts its listener back to HomePopupClickListener, so
                // this pairing must stay.
                menuItem.setOnMenuItemClickListener(new MenuItemClickListener(this, 0));
                popup.show();
                break;
        }
    }
}
