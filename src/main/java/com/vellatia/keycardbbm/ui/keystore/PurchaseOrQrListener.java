/*
 * Sends a purchase for the selected product, or shows a detail item's value as a QR code in a
 * bottom sheet. For a purchase, the fields hold the fragment, the clicked Button, the confirmation
 * AlertDialog and kind 0. For a QR code, they hold the fragment, a Context, the DetailItem and
 * kind 1. The purchase body combines the user identifier, category title, product id and any
 * non-empty inputs into one flat JSON object. Both the response and the error go to a kind-0
 * ProductDetailCallback.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.PurchaseResponseListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import app.model.DetailItem;
import app.webview.ApiRequest;
import app.network.AppNetwork;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class PurchaseOrQrListener implements View.OnClickListener {
    public final int kind;

    public final ProductDetailFragment fragment;

    public final Object context;

    public final Object data;

    public PurchaseOrQrListener(ProductDetailFragment fragment, Object context, Object data, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Button) this.context).setEnabled(false);
                Log.e("TIME", new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(new Date()));
                Product selectedProduct = fragment.getSelectedProduct();
                // Without a selected product no request is sent, but the confirmation dialog is
                // still dismissed below.
                if (selectedProduct != null) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    fragment.buyButton.setEnabled(false);

                    JSONObject inputJson = new JSONObject();
                    boolean hasInput = false;

                    try {
                        for (Map.Entry<String, EditText> entry : fragment.inputFields.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue().getText().toString().trim();

                            // Only non-empty trimmed values are added, so the input object is left
                            // out of the body when every field is blank.
                            if (!value.isEmpty()) {
                                hasInput = true;
                                inputJson.put(key, value);
                            }
                        }
                    } catch (Exception e) {
                    }

                    JSONObject body = new JSONObject();
                    try {
                        // The category title is read from static fragment state and sent under the
                        // key titulo.
                        body.put("titulo", ProductDetailFragment.selectedCategory.title);
                        body.put("id", selectedProduct.productId);

                        if (hasInput) {
                            body.put("input", inputJson);
                        }
                    } catch (Exception e) {
                    }

                    Context context = fragment.requireContext();
                    String userId = HomeFragment.userIdentifier;
                    ProductDetailCallback callback = new ProductDetailCallback(fragment, 0);

                    try {
                        // Copying into a new object places userIdentifier alongside titulo, id and
                        // input at the top level of the request.
                        JSONObject requestBody = new JSONObject();
                        requestBody.put("userIdentifier", userId);
                        Iterator<String> keys = body.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            requestBody.put(key, body.get(key));
                        }
                        Log.d("UserService", "POST Body → " + requestBody.toString());
                        // Method 1 is Volley's POST. The same callback is wrapped once for each of
                        // the request's two listener slots.
                        Request request = new ApiRequest(1, "https://shop.example/api/keystore/buy", requestBody,
                                new PurchaseResponseListener(callback), new PurchaseResponseListener(callback), 3);
                        // Disabling the cache makes every purchase go to the server and keeps its
                        // response out of Volley's cache.
                        request.setShouldCache(false);
                        AppNetwork.getInstance(context).requestQueue.add(request);
                    } catch (Exception e) {
                        // Routing a build failure through onError hides the progress bar and shows
                        // a toast, just like a network error.
                        callback.onError("Error interno");
                    }
                }
                ((AlertDialog) this.data).dismiss();
                return;
            default:
                DetailItem item = (DetailItem) this.data;
                Context dialogContext = (Context) this.context;
                BottomSheetDialog dialog = new BottomSheetDialog(dialogContext);
                View dialogView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_qr, null);
                dialog.setContentView(dialogView);
                ((ImageView) dialogView.findViewById(R.id.btnClose)).setOnClickListener(new KeyStoreMenuListener(dialog, 0));
                ImageView imageViewQR = dialogView.findViewById(R.id.imgQR);

                try {
                    int colorOnBackground = dialogContext.getColor(R.color.primary);
                    int whiteBackground = dialogContext.getColor(R.color.white);

                    String content = item.value;

                    // The value is encoded with no hints into a 512 by 512 matrix that matches the
                    // bitmap size below, so every pixel maps to one matrix cell.
                    BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, null);

                    int width = 512;
                    int height = 512;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    // Set modules are drawn in R.color.primary and clear ones in R.color.white,
                    // one setPixel call per pixel (262,144 calls in total).
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            bitmap.setPixel(x, y, bitMatrix.get(x, y) ? colorOnBackground : whiteBackground);
                        }
                    }

                    imageViewQR.setImageBitmap(bitmap);

                } catch (Exception e) {
                    // The dialog is still shown without a QR image
                }
                // The sheet is shown after the try block, so it opens even when encoding fails.
                dialog.show();
        }
    }
}
