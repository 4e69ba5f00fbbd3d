/*
 * Full-screen dialog for one store category and its purchasable offers. onCreate copies the
 * category, KYC flag and balance from the arguments into static fields. onCreateView binds the
 * views, lists the offers and renders the selected one through renderInputs, updatePriceViews and
 * renderDetails. Each of those reads the offer at selectedIndex through getSelectedProduct, so all
 * three must run again after a selection change to keep inputs, prices and details in step.
 * computePrices turns an offer's string prices into a PriceInfo, applying the KYC percentage only
 * when kycEnabled. updatePriceViews uses that PriceInfo to show struck prices and the amount due,
 * and it enables buying only when the balance covers that amount.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.vellatia.keycardbbm.R;

import app.keycard.listeners.ActionClickListener;
import pricing.PriceInfo;
import app.transfer.AppHelper;

import java.util.HashMap;
import java.util.List;

public class ProductDetailFragment extends DialogFragment
{

    public ImageView productImage, discountBadge, backButton;
    public TextView titleText, discountLabel;
    public TextView originalPriceText, discountedPriceText, finalPriceText, goldDiscountText;
    public TextView inputsTitle, balanceText, insufficientFundsText;
    /**
     * Index into selectedCategory.offers; getSelectedProduct returns null when it is out of range.
     */
    public int selectedIndex = 0; // selección actual
    public LinearLayout inputsContainer, detailsContainer;
    public Button buyButton;
    public ProgressBar progressBar;
    public RecyclerView variantsList;
    public TextView toolbarTitle;
    public FrameLayout originalPriceContainer, discountContainer;
    /**
     * Filled by renderInputs and holding only the current offer's fields.
     */
    public final HashMap<String, EditText> inputFields = new HashMap<>();
    public final HashMap<String, TextView> inputLabels = new HashMap<>();
    public EditText selectedInput = null;
    public final ActivityResultLauncher contactPickerLauncher;
    /**
     * Static, so the values from the most recent arguments are shared by every instance and
     * outlive this dialog; computePrices reads kycEnabled from here.
     */
    public static StoreCategory selectedCategory;
    public static boolean kycEnabled;
    public static double balance;

    public ProductDetailFragment()
    {
        // Registered in the constructor because an activity-result launcher must be registered
        // before the fragment is created; results go to ContactPickResultHandler.
        this.contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactPickResultHandler(this));
    }

    public static PriceInfo computePrices(Product product) {
        PriceInfo priceInfo = new PriceInfo(6, false);
        priceInfo.basePrice = AppHelper.parseAmount(product.price);
        // The discounted price wins. When parseAmount gives null for it, the base price stands in,
        // and when both are null the PriceInfo returns early without any KYC fields set.
        priceInfo.price = AppHelper.parseAmount(product.discoinPrice);

        if (priceInfo.price == null) {
            priceInfo.price = priceInfo.basePrice;
        }

        if (priceInfo.price == null) {
            return priceInfo;
        }

        priceInfo.kycDiscount = AppHelper.parseAmount(product.kycDiscoinPrice);
        // The KYC field is a percentage: price 200 with kycDiscount 15 gives 200 × (1 − 0.15) =
        // 170. KYC off, or a missing, zero or negative percentage, leaves kycPrice null, and
        // callers then fall back to price.
        if (kycEnabled && priceInfo.kycDiscount != null && (Double) priceInfo.kycDiscount > 0) {
            priceInfo.kycPrice = (Double) priceInfo.price * (1.0 - (Double) priceInfo.kycDiscount / 100.0);
        } else {
            priceInfo.kycPrice = null;
        }
        // The variant list reads the same prices under the PriceResult names.
        priceInfo.originalPrice = priceInfo.basePrice;
        priceInfo.beforeKycPrice = priceInfo.price;
        priceInfo.coinpayPrice = priceInfo.kycPrice;
        return priceInfo;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the title bar; the window feature has to be requested before the dialog's content
        // is set, which is why it happens here before the dialog is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built to take effect; theme 0 keeps the default theme for
        // the style.
        setStyle(STYLE_NORMAL, 0);

        // Without arguments the static fields keep whatever an earlier dialog left in them.
        if (getArguments() != null)
        {
            selectedCategory = (StoreCategory) getArguments().getSerializable("arg_category");
            kycEnabled = getArguments().getBoolean("arg_kyc", false);
            balance = getArguments().getDouble("arg_balance", 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_keystore_details_, container, false);
        view.setFitsSystemWindows(true);
        productImage = view.findViewById(R.id.productImage);
        ImageView backArrow = view.findViewById(R.id.backArrow);
        titleText = view.findViewById(R.id.titleText);
        discountLabel = view.findViewById(R.id.discountLabel);
        originalPriceText = view.findViewById(R.id.originalPriceText);
        discountedPriceText = view.findViewById(R.id.discountedPriceText);
        finalPriceText = view.findViewById(R.id.finalPriceText);
        goldDiscountText = view.findViewById(R.id.goldDiscountText);
        TextView priceCaption = view.findViewById(R.id.priceCaption);
        inputsTitle = view.findViewById(R.id.inputsTitle);
        balanceText = view.findViewById(R.id.balanceText);
        insufficientFundsText = view.findViewById(R.id.insufficientFundsText);
        inputsContainer = view.findViewById(R.id.inputsContainer);
        detailsContainer = view.findViewById(R.id.detailsContainer);
        buyButton = view.findViewById(R.id.buyButton);
        progressBar = view.findViewById(R.id.keystoreDetailProgressBar);
        variantsList = view.findViewById(R.id.productOffersList);
        toolbarTitle = view.findViewById(R.id.toolbarTitle);
        originalPriceContainer = view.findViewById(R.id.originalPriceContainer);
        discountContainer = view.findViewById(R.id.discountContainer);
        backButton = view.findViewById(R.id.backButton);
        discountBadge = view.findViewById(R.id.discountBadge);

        // With no category only the bare inflated view is returned, with no listeners, offers or
        // prices set.
        if (selectedCategory == null)
            return view;

        RequestManager requestManager = Glide.with(requireContext());
        String imageUrl = selectedCategory.image;
        requestManager.load(imageUrl).centerCrop().into(productImage);
        backButton.setOnClickListener(new PurchaseClickListener(this, 1));
        titleText.setText(selectedCategory.title);
        toolbarTitle.setText(selectedCategory.title);
        discountLabel.setVisibility(View.GONE);
        variantsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        List<Product> dataItems = selectedCategory.offers;
        VariantAdapter adapter = new VariantAdapter(dataItems);
        variantsList.setAdapter(adapter);
        // The adapter's listener is a second ContactPickResultHandler on this fragment, separate
        // from the one given to the contact launcher.
        adapter.listener = new ContactPickResultHandler(this);

        // The first render uses selectedIndex 0, the first offer. A null or empty offer list hides
        // the inputs title, leaves the price views as inflated and leaves the details empty.
        renderInputs();
        updatePriceViews();
        renderDetails();

        // Balance shown with two decimals, so 12.5 becomes 12.50; when the showsaldo preference is
        // false the amount is masked instead.
        balanceText.setText(String.format("Saldo disponible: %.2f KC", balance));
        if (!AppHelper.getBooleanPref(requireContext(), "showsaldo")) {
            balanceText.setText("Saldo disponible: *** KC");
        }
        buyButton.setOnClickListener(new PurchaseClickListener(this, 0));
        return view;
    }

    public final Product getSelectedProduct() {
        List<Product> products = selectedCategory.offers;
        // Returns null for a null or empty list or an index outside 0..size-1, so every caller
        // must handle null; selectedCategory itself must already be non-null.
        if (products == null || products.isEmpty() || selectedIndex < 0 || selectedIndex >= products.size()) {
            return null;
        }
        return products.get(this.selectedIndex);
    }

    public final void renderInputs() {
        // Views and both maps are cleared first, so switching offers leaves no fields or map
        // entries from the previous offer.
        inputsContainer.removeAllViews();
        inputFields.clear();
        inputLabels.clear();
        Product product = getSelectedProduct();
        if (product == null || product.inputs == null || product.inputs.isEmpty()) {
            inputsTitle.setVisibility(View.GONE);
            return;
        }

        inputsTitle.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(requireContext());

        for (ProductField field : product.inputs) {
            View fieldView = inflater.inflate(R.layout.item_keystore_input_, inputsContainer, false);
            TextView inputNameView = fieldView.findViewById(R.id.inputName);
            EditText editText = fieldView.findViewById(R.id.inputEditText);
            TextView inputErrorLabelView = fieldView.findViewById(R.id.inputErrorLabel);
            ImageView contactPickerButton = fieldView.findViewById(R.id.contactPickerButton);
            contactPickerButton.setVisibility(View.GONE);

            // Only fields whose kind is the string "contactos" get the contact picker button,
            // which is given this field's EditText.
            if (!field.getKind().isEmpty() && field.getKind().equals("contactos")) {
                contactPickerButton.setVisibility(View.VISIBLE);
                contactPickerButton.setOnClickListener(new ActionClickListener(2, this, editText));
            }

            inputNameView.setText(field.getLabel());
            editText.setHint(field.getLabel());

            // Type matching ignores case and a null type counts as empty; anything other than
            // number, decimal or phone, including empty, gets plain text input.
            String fieldType = "";
            if (field.getType() != null) {
                fieldType = field.getType().toLowerCase();
            }

            switch(fieldType) {
                case "number":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "decimal":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER |  InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case "phone":
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                default:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }

            // Both maps are keyed by the field key, so a repeated key keeps only the last field's
            // views, though every field is still added to the layout.
            inputFields.put(field.getKey(), editText);
            inputLabels.put(field.getKey(), inputErrorLabelView);
            inputsContainer.addView(fieldView);
        }
    }

    public final void updatePriceViews() {
        Product product = getSelectedProduct();
        if (product == null) return;

        PriceInfo prices = computePrices(product);
        Log.e("ppp", prices.toString());
        // The badge starts hidden and is turned on by either the original-price branch or the
        // KYC-discount branch.
        discountBadge.setVisibility(View.GONE);

        // The base price shows only when it exceeds the charged price: base 250 with price 200
        // shows 250 and the discount label, while equal prices hide both.
        boolean showOriginal = prices.basePrice != null && prices.price != null && (Double) prices.basePrice > (Double) prices.price;
        if (showOriginal) {
            originalPriceText.setVisibility(View.VISIBLE);
            originalPriceText.setText(AppHelper.formatAmount((Double) prices.basePrice));
            originalPriceContainer.setVisibility(View.VISIBLE);
            discountBadge.setVisibility(View.VISIBLE);
        } else {
            originalPriceText.setVisibility(View.GONE);
            originalPriceContainer.setVisibility(View.GONE);
        }

        discountLabel.setVisibility(showOriginal ? View.VISIBLE : View.GONE);

        // The pre-KYC price shows only when a lower KYC price exists: price 200 with kycPrice 170
        // shows 200 as a second struck amount.
        boolean showDiscount = prices.price != null && prices.kycPrice != null && (Double) prices.kycPrice < (Double) prices.price;
        if (showDiscount) {
            discountedPriceText.setVisibility(View.VISIBLE);
            discountedPriceText.setText(AppHelper.formatAmount((Double) prices.price));
            discountContainer.setVisibility(View.VISIBLE);
            discountBadge.setVisibility(View.VISIBLE);
        } else {
            discountedPriceText.setVisibility(View.GONE);
            discountContainer.setVisibility(View.GONE);
        }

        // Amount due is the KYC price when present, otherwise the price, and "--" only when
        // neither price could be parsed.
        Double toPay = (Double) prices.kycPrice;
        if (toPay == null) {
            toPay = (Double) prices.price;
        }
        if (toPay != null) {
            finalPriceText.setText(AppHelper.formatAmount(toPay));
        } else {
            finalPriceText.setText("--");
        }

        // Same test as showDiscount plus a non-null percentage, which computePrices guarantees
        // whenever kycPrice is set; intValue truncates, so 12.5 shows as 12.
        boolean showGold = prices.kycDiscount != null && prices.kycPrice != null && prices.price != null && (Double) prices.kycPrice < (Double) prices.price;
        if (showGold) {
            goldDiscountText.setVisibility(View.VISIBLE);
            goldDiscountText.setText(((Double) prices.kycDiscount).intValue() + "% aplicado por tener tarjeta Gold.");
        } else {
            goldDiscountText.setVisibility(View.GONE);
        }

        // The selected offer is priced again here, and the total follows the same KYC-then-price
        // rule as toPay.
        Product selectedProduct = getSelectedProduct();
        if (selectedProduct != null) {
            PriceInfo selectedPrices = computePrices(selectedProduct);
            Double total = (Double) selectedPrices.kycPrice;
            if (total == null) {
                total = (Double) selectedPrices.price;
            }

            // Without any parsable price, buying is disabled outright.
            if (total == null) {
                insufficientFundsText.setVisibility(View.GONE);
                buyButton.setEnabled(false);
            } else if (balance >= total) {
                insufficientFundsText.setVisibility(View.GONE);
                buyButton.setEnabled(true);
            } else {
                // Shortfall is total minus balance: total 170 with balance 120 reports 50.00
                // missing and keeps buying disabled, with the masked text used when showsaldo is
                // false.
                double missing = total - balance;
                if (missing > 0) {
                    insufficientFundsText.setVisibility(View.VISIBLE);
                    insufficientFundsText.setText(String.format("Te faltan %.2f KeyCoin para completar esta compra", missing));
                    if (!AppHelper.getBooleanPref(requireContext(), "showsaldo")) {
                        insufficientFundsText.setText("Te faltan *** KeyCoin para completar esta compra");
                    }
                    buyButton.setEnabled(false);
                } else {
                    insufficientFundsText.setVisibility(View.GONE);
                    buyButton.setEnabled(true);
                }
            }
        }
    }

    public final void renderDetails() {
        // Rebuilt from scratch on each call, so rendering another offer replaces the rows instead
        // of appending to them.
        detailsContainer.removeAllViews();
        Product selected = getSelectedProduct();
        if (selected == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(requireContext());

        TextView title = new TextView(requireContext());
        title.setText("Detalles del Producto");
        title.setTextSize(14);
        title.setTextColor(getResources().getColor(R.color.colorFontBlack));
        detailsContainer.addView(title);

        // Offer details give one row per line: each line is trimmed and blank ones skipped, so
        // "Fast\n\n Easy " yields the two rows Fast and Easy.
        String[] detailRows = (selected.details == null) ? new String[0] : selected.details.split("\n");

        for (int i = 0; i < detailRows.length; i++) { detailRows[i] = detailRows[i].trim(); }
        for (String row : detailRows) {
            if (row.isEmpty()) continue;

            LinearLayout rowView = new LinearLayout(requireContext());
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setGravity(Gravity.CENTER_VERTICAL);

            ImageView iconView = new ImageView(requireContext());
            iconView.setImageResource(R.drawable.ic_check_green);
            TextView rowText = new TextView(requireContext());

            rowText.setText(row);
            rowText.setTextSize(15f);
            rowText.setTextColor(getResources().getColor(R.color.colorFontBlack2));
            rowText.setPadding(12, 6, 0, 0);

            rowView.addView(iconView);
            rowView.addView(rowText);
            detailsContainer.addView(rowView);
        }

        // selectedCategory is non-null here, since getSelectedProduct has already dereferenced it.
        String[] categoryRows = (selectedCategory.details == null) ? new String[0] : selectedCategory.details.split("\n");
        for (int i = 0; i < categoryRows.length; i++) { categoryRows[i] = categoryRows[i].trim(); }

        // An empty details string still splits into one element, so the separator and heading can
        // appear with no rows under them.
        if (categoryRows.length > 0) {
            LinearLayout detailView = new LinearLayout(requireContext());
            detailView.setOrientation(LinearLayout.HORIZONTAL);

            // The height of 16 is overridden to 1 below, making this view a 1 px divider with 40
            // px above and 16 px below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    16
            );

            params.topMargin = 40;
            params.bottomMargin = 16;
            params.height = 1;
            detailView.setLayoutParams(params);
            detailView.setBackgroundColor(getResources().getColor(R.color.colorFontBlack2));
            detailView.setPadding(30, 20, 30, 0);
            detailsContainer.addView(detailView);

            TextView categoryTitle = new TextView(requireContext());
            TextView rowText;
            categoryTitle.setText("Acerca del producto");
            categoryTitle.setTextSize(14);
            categoryTitle.setTextColor(getResources().getColor(R.color.colorFontBlack));
            categoryTitle.setPadding(0, 16, 0, 0);
            detailsContainer.addView(categoryTitle);

            for (String row : categoryRows) {
                if (row.isEmpty()) continue;

                LinearLayout rowView = new LinearLayout(requireContext());
                rowView.setOrientation(LinearLayout.HORIZONTAL);
                rowView.setGravity(Gravity.CENTER_VERTICAL);

                ImageView iconView = new ImageView(requireContext());
                iconView.setImageResource(R.drawable.ic_diamond);
                rowText = new TextView(requireContext());

				// linkify logic
                SpannableString spannableString = new SpannableString(row);
                Linkify.addLinks(spannableString, Linkify.WEB_URLS);

				/* recolor and underline the links */
                URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                for (URLSpan span : spans) {
                    int start = spannableString.getSpanStart(span);
                    int end = spannableString.getSpanEnd(span);
                    // Start and end are read before removal because getSpanStart and getSpanEnd
                    // return -1 once a span is no longer attached.
                    spannableString.removeSpan(span);
                    spannableString.setSpan(new URLSpan(span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                rowText.setText(spannableString);
                // LinkMovementMethod makes the URLSpans respond to taps; without it the links are
                // only styled text.
                rowText.setMovementMethod(LinkMovementMethod.getInstance());
                rowText.setTextSize(15f);
                // This sets only the default text colour; the ForegroundColorSpan still overrides
                // it on link ranges.
                rowText.setTextColor(getResources().getColor(R.color.colorFontBlack2));
                rowText.setPadding(12, 6, 0, 0);

                rowView.addView(iconView);
                rowView.addView(rowText);
                detailsContainer.addView(rowView);
            }
        }
    }
}
