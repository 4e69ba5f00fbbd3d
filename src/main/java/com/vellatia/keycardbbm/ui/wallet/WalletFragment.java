/*
 * Shows the wallet screen: a fixed KeyPay card followed by the cards stored in the local database,
 * stacked by StackCardsLayoutManager above a horizontal rates row. Rates come from a static
 * 20-minute cache shared by every instance, or else from a network request. Drag reordering goes
 * through onCardDragged, which auto-scrolls near the list edges, moves the dragged view, picks the
 * nearest adapter position, moves the card in the list and rewrites the stored orderIndex values;
 * resetDrag ends the drag. onResume refreshes the rates visibility and the KeyPay balance label.
 */
package com.vellatia.keycardbbm.ui.wallet;

import app.wallet.LocalDatabaseHelper;

import listeners.NavItemSelectedListener;

import app.network.AppNetwork;

import listeners.FragmentClickListener;

import scroll.AutoScrollRunnable;

import app.webview.ApiRequest;


import app.cards.WalletCallbacks;
import app.cards.WalletDataLoader;
import app.cards.WalletRefreshCallback;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Card;
import app.transfer.AppHelper;
import app.ui.actions.ActionClickListener;
import app.wallet.ChartAdapter;
import app.wallet.WalletAdapter;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.RatesResponseListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONObject;


public class WalletFragment extends Fragment {

    /**
     * Drag state: draggedView, draggedIndex and the drag offsets must be set before onCardDragged
     * can move anything, and draggedIndex -1 means no drag is in progress.
     */
    public View draggedView;
    public int draggedIndex = -1;
    public float dragOffsetY;
    public ArrayList cards = new ArrayList<>();
    public LocalDatabaseHelper cardDatabase;
    public WalletAdapter cardAdapter;
    /**
     * Static, so the rates cache outlives this fragment; fetchRates treats it as fresh for 20
     * minutes after cachedRatesTime.
     */
    public static long cachedRatesTime = 0;
    public static ArrayList cachedRates = null;
    public FrameLayout overlayContainer;
    public RecyclerView ratesRecycler;
    public RecyclerView cardsRecycler;
    /**
     * Set when an edge auto-scroll is posted and cleared once the touch leaves both edge zones, so
     * repeated drag events post only one runnable per entry into a zone.
     */
    public boolean autoScrolling = false;
    public float touchX = 0f, touchY = 0f;
    public float dragOffsetX;
    public TopSwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wallet2, container, false);
        v.setFitsSystemWindows(true);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        overlayContainer = view.findViewById(R.id.overlayContainer);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        cardsRecycler = view.findViewById(R.id.cardsRecycler);
        ratesRecycler = view.findViewById(R.id.ratesRecycler);
        ratesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cardDatabase = new LocalDatabaseHelper(requireContext(), 1);

        // A sentinel card with id "KeyPay", placed first. onCardDragged refuses to move it or to
        // drop anything at position 0, which keeps it on top; onResume may replace it with a
        // balance label.
        Card keypay  = new Card();
        keypay.id = "KeyPay";
        keypay.name = "";
        keypay.number = "KeyPay";
        keypay.phone = "KeyPay";
        keypay.expiration = "KeyPay";
        keypay.pin = "KeyPay";
        keypay.currency = "KeyPay";
        keypay.image = "KeyPay";
        keypay.isFav = true;
        keypay.isNavigation = true;
        keypay.orderIndex = 0;

        cards = new ArrayList<>();
        cards.add(keypay);

        // Stored cards follow the sentinel, so each card's adapter position is its index in
        // storedCards plus one.
        ArrayList<Card> storedCards = cardDatabase.getAllCards();
        if (!storedCards.isEmpty()) {
            cards.addAll(storedCards);
        }

        cardAdapter = new WalletAdapter(requireContext(), cards, new WalletDataLoader(this));
        // getClosestPosition reads stackOffset from this manager to align its drop targets.
        cardsRecycler.setLayoutManager(new StackCardsLayoutManager(requireContext()));
        cardsRecycler.setAdapter(cardAdapter);

        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new FragmentClickListener(this,7));

        ImageView add = view.findViewById(R.id.add);
        add.setOnClickListener(new ActionClickListener(6,this,add));

        HomeFragment.fetchFriends(requireContext(), Boolean.TRUE, new WalletCallbacks(this));

        fetchRates();

        swipeRefresh.setOnRefreshListener(new WalletRefreshCallback(this));

    }

    /**
     * Uses the static cache when it holds data younger than 20 minutes (1,200,000 ms) and binds it
     * straight to a new ChartAdapter. Otherwise it sends a request whose listeners get a
     * WalletDataLoader for this fragment. A null cache, or a cachedRatesTime of 0, forces the
     * request.
     */
    public final void fetchRates() {
        long CACHE_DURATION_MS = 20 * 60 * 1000;
        if (cachedRates != null && (System.currentTimeMillis() - cachedRatesTime) < CACHE_DURATION_MS) {

            ChartAdapter ratesAdapter = new ChartAdapter(cachedRates);
            ratesRecycler.setAdapter(ratesAdapter);
            return;
        }

        Context context = requireContext();

        WalletDataLoader owner = new WalletDataLoader(WalletFragment.this);

        try {
            JSONObject jsonBody = new JSONObject();

            String url = "https://rates.example/api/tasas";

            ApiRequest jsonRequest = new ApiRequest(
                    1,
                    url,
                    jsonBody,
                    new RatesResponseListener(owner, 1),
                    new NavItemSelectedListener(owner),
                    7
            );

            jsonRequest.setShouldCache(false);

            // Any exception while building or queueing the request is only logged, and the rates
            // row is left unchanged.
            AppNetwork.getInstance(context).requestQueue.add(jsonRequest);

        } catch (Exception e) {
            Log.e("sss","Error interno Tasas");
        }

    }

    /**
     * touchX and touchY are compared with getLocationOnScreen values, so they must be screen
     * coordinates. Each call handles edge auto-scroll first. Then, only while a drag is active, it
     * moves the view and performs at most one list move.
     */
    public final void onCardDragged(float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;

        // --- Auto scroll cuando se acerca a los bordes ---
        int scrollThreshold = 180;
        int scrollSpeed = 20;

        int[] loc = new int[2];
        cardsRecycler.getLocationOnScreen(loc);
        float recyclerTop = loc[1];
        float recyclerBottom = recyclerTop + cardsRecycler.getHeight();

        // Posts an AutoScrollRunnable with -20 within 180 px of the list's top edge and with 20
        // within 180 px of its bottom edge. For a 1000 px list at screen y 300, that means touchY
        // below 480 or above 1120.
        if (touchY < recyclerTop + scrollThreshold) {
            if (!autoScrolling) {
                autoScrolling = true;
                cardsRecycler.post(new AutoScrollRunnable(this, -scrollSpeed, 1));
            }
        } else if (touchY > recyclerBottom - scrollThreshold) {
            if (!autoScrolling) {
                autoScrolling = true;
                cardsRecycler.post(new AutoScrollRunnable(this, scrollSpeed, 1));
            }
        } else {
            autoScrolling = false;
        }

        // --- Mover la tarjeta visualmente ---
        if (draggedView == null) return;
        draggedView.setX(touchX - dragOffsetX);
        draggedView.setY(touchY - dragOffsetY);

        // --- Determinar posición más cercana ---
        int targetPosition = getClosestPosition(draggedView);


        // --- Validar posición ---
        Log.e("newii","es "+targetPosition + " de "+cards.size());
        // Position 0 is the KeyPay slot, so nothing can be dropped above it; -1 means no attached
        // child had an adapter position.
        if (targetPosition == 0) {
            Log.e("rettt","000 "+targetPosition);
            return;
        }
        if (targetPosition == -1) {
            Log.e("rettt","11111 "+targetPosition);
            return;
        }
        if(draggedIndex == -1){
            Log.e("rettt","22222 "+targetPosition);
            return;
        }

        if (targetPosition < 0 || targetPosition >= cards.size()) {
            Log.e("rettt","33333 "+targetPosition);
            return;
        }
        if (targetPosition == draggedIndex) {
            Log.e("rettt","4444 "+targetPosition);
            return;
        }

        // The KeyPay card itself never moves, even if a drag started on it.
        Card draggedCard = (Card) cards.get(draggedIndex);
        if(draggedCard.id.equals("KeyPay")){
            Log.e("rettt","eskeypay");
            return;
        }

        // --- Reordenar lista ---
        Card moved = (Card) cards.remove(draggedIndex);
        cards.add(targetPosition, moved);
        cardAdapter.notifyItemMoved(draggedIndex, targetPosition);

        // Actualizar en la base de datos
        LocalDatabaseHelper dbHelper = cardDatabase;

        // The stored order is reloaded on each step, so each call moves one card in it.
        ArrayList<Card> localCards = dbHelper.getAllCards();

        int fromPosition = draggedIndex;
        int toPosition = targetPosition;
        // KeyPay is adapter row 0 and has no row in the cards table: stored index = position - 1.
        fromPosition--;
        toPosition--;

        // Dragging from position 3 to 1 turns [KeyPay,A,B,C] into [KeyPay,C,A,B] and asks for
        // stored index 2 to move to 0.
        swapInDatabase(localCards, fromPosition, toPosition);

        // Later calls in the same drag start from the card's new slot, so one drag can shift it
        // several times.
        draggedIndex = targetPosition;
    }

    /**
     * Moves a stored card, then rewrites orderIndex 0..n-1 for every card. If either index is
     * out of range, nothing is written.
     */
    private void swapInDatabase(ArrayList<Card> localCards, int fromPosition, int toPosition) {

        // Validar posiciones antes de intercambiar
        if (fromPosition < 0 || toPosition < 0 ||
                fromPosition >= localCards.size() || toPosition >= localCards.size()) {
            return;
        }

        // Mover la tarjeta en localCards
        localCards.add(toPosition, localCards.remove(fromPosition));

        // Actualizar orderIndex según nueva posición
        for (int x = 0; x < localCards.size(); x++) {
            // After moving 1 to 3 in [A,B,C,D], the indexes are A=0, C=1, D=2, B=3.
            localCards.get(x).orderIndex = x;
        }

        // Guardar todos los cambios en la base de datos
        LocalDatabaseHelper dbHelper = cardDatabase;
        // Each card gets its own update matched on id, so a stored row whose id is absent from
        // localCards keeps its old orderIndex.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (Card card : localCards) {
            ContentValues values = new ContentValues();
            values.put("orderIndex", Integer.valueOf(card.orderIndex));
            db.update("cards", values,
                    "id=?",
                    new String[]{card.id});
        }
    }

    /**
     * Returns the adapter position of the attached child whose centre, raised by half of
     * stackOffset, is vertically nearest the moving tile's centre, or -1 when no child is
     * attached.
     */
    private int getClosestPosition(View movingTile) {
        int[] loc = new int[2];
        movingTile.getLocationOnScreen(loc);
        float movingCenterY = loc[1] + movingTile.getHeight() / 2f;

        int closestIndex = -1;

        // Obtener ubicación del RecyclerView
        int[] recyclerLoc = new int[2];
        cardsRecycler.getLocationOnScreen(recyclerLoc);

        // Convertir coordenadas de la tile a coordenadas del RecyclerView
        float relativeCenterY = movingCenterY - recyclerLoc[1];
        int childCount = cardsRecycler.getChildCount();
        float minDistance = Float.MAX_VALUE;

        float margin = 0;
        RecyclerView.LayoutManager lm = cardsRecycler.getLayoutManager();
        if (lm instanceof StackCardsLayoutManager) {
            StackCardsLayoutManager stackLm = (StackCardsLayoutManager) lm;
            margin = stackLm.stackOffset;
        }

        for (int i = 0; i < childCount; i++) {
            View child = cardsRecycler.getChildAt(i);
            if (child == null) continue;

            // A child spanning 110..510 with a stackOffset of 110 is matched at 310 - 55 = 255.
            float childY = (child.getTop()+child.getBottom())/2f-(margin/2);
            float dist = Math.abs(relativeCenterY - childY); // distancia vertical
            if (dist < minDistance) {
                minDistance = dist;

                // May be RecyclerView.NO_POSITION (-1) for a child without a bound position, which
                // onCardDragged rejects.
                closestIndex = cardsRecycler.getChildAdapterPosition(child);
            }
        }

        return closestIndex;
    }

    public final void resetDrag() {
        // The holder is looked up before draggedIndex is cleared, because the lookup uses it; the
        // dragged row gets full opacity back.
        RecyclerView.ViewHolder holder = cardsRecycler.findViewHolderForAdapterPosition(draggedIndex);
        if (holder != null) {
            holder.itemView.setAlpha(1f);
        }
        draggedIndex = -1;
        cardAdapter.selectedPosition = -1;
        // dragging is static on WalletAdapter, so clearing it affects every adapter instance.
        WalletAdapter.dragging = false;
        cardAdapter.clearSelection();
    }

    @Override
    public void onResume() {
        super.onResume();

        // ratesRecycler is null until onViewCreated has run; the showtasas preference decides
        // whether the row is shown.
        if (ratesRecycler != null) {
            boolean status = AppHelper.getBooleanPref(requireContext(), "showtasas");
            if (!status) {
                ratesRecycler.setVisibility(View.GONE);
            } else {
                ratesRecycler.setVisibility(View.VISIBLE);
            }
        }

        // Only when the user has no accounts is the KeyPay card rebuilt with the credit balance
        // and passed to addOrUpdateItem.
        if (AppHelper.user.accounts.isEmpty()) {
            try {
                Card keypay = new Card();
                keypay.id = "KeyPay";
                // parseDouble throws on a null or non-numeric credit, and the catch below then
                // skips the update. A credit of "12.5" shows "$ 12.50", or "$ 12,50" under a
                // default locale that uses a comma decimal separator; it shows "$ ***" when
                // showsaldo is off.
                Double balance = Double.parseDouble(AppHelper.user.credit);
                boolean status = AppHelper.getBooleanPref(requireContext(), "showsaldo");
                if (!status) {
                    keypay.name = "$ " + "***";
                } else {
                    keypay.name = "$ " + String.format("%.2f", balance);
                }
                keypay.number = "KeyPay";
                keypay.phone = "KeyPay";
                keypay.expiration = "KeyPay";
                keypay.pin = "KeyPay";
                keypay.currency = "KeyPay";
                keypay.image = "KeyPay";
                keypay.isFav = true;
                keypay.isNavigation = true;
                keypay.orderIndex = 0;

                cardAdapter.addOrUpdateItem(keypay);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

}
