/*
 * Backs a RecyclerView with one of four row kinds, chosen once by the constructor's viewType
 * rather than per position: friends, balance entries, balance-entry detail cards with parsed extra
 * rows, and support tickets. onCreateViewHolder inflates the matching layout and stores its views
 * in a holder. onBindViewHolder fills those views from items and wires click listeners that
 * receive this adapter, so they can read its context field. The caller must set items, as an
 * ArrayList for every kind except friends, and must set context before detail cards bind or friend
 * rows are clicked. replaceItems swaps the content in place and redraws.
 */
package app.keycard.listeners;

import com.vellatia.keycardbbm.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.BalanceEntry;
import app.model.DetailItem;
import app.model.FriendItem;
import app.model.SupportTicket;
import app.model.Transaction;
import app.transfer.AppHelper;
import app.wallet.DetailRowsViewHolder;
import app.wallet.RowViewHolder;
import app.wallet.ValueClickListener;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MultiTypeAdapter extends Adapter {
    /**
     * Fixed for the adapter's lifetime, and every switch below uses it instead of RecyclerView's
     * per-position view type.
     */
    public final int viewType;
    /**
     * A raw list whose element type follows viewType: FriendItem for 0, BalanceEntry for 1 and 2,
     * and SupportTicket for any other value.
     */
    public List items;
    /**
     * ActionClickListener casts context to FragmentActivity for view type 0, and binding view type 2 casts it to
     * Context. It must satisfy whichever cast is used.
     */
    public Object context;

    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Only friend lists treat null items as empty. The other kinds cast to ArrayList and need
        // a non-null list.
        switch (viewType) {
            case 0:
                return items != null ? items.size() : 0;
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
                FriendItem item = (FriendItem) items.get(position);
                // Both visibility branches are set, so a recycled holder never keeps the previous
                // friend's badge.
                boolean isVerified = item.amigoCheck == 1;
                if (isVerified) {
                    viewHolder.verifiedIcon.setVisibility(ImageView.VISIBLE);
                } else {
                    viewHolder.verifiedIcon.setVisibility(ImageView.GONE);
                }

                boolean isAffiliate = item.amigoAffiliate == 1;

                // Listeners are attached even when a badge is hidden, so they are always replaced
                // with ones bound to the current item.
                viewHolder.verifiedIcon.setOnClickListener(new StatusClickListener(item, 0));
                viewHolder.affiliateIcon.setOnClickListener(new StatusClickListener(item, 1));
                viewHolder.affiliateIcon.setVisibility(isAffiliate ? ImageView.VISIBLE : ImageView.GONE);

                ImageView icon = viewHolder.icon;
                AppHelper.loadAvatar(icon.getContext(), icon, item.amigoId);
                viewHolder.titleText.setText(item.amigoName);
                // A tap on the row passes this adapter and the friend to kind 0 of
                // ActionClickListener, which opens the profile dialog.
                viewHolder.container.setOnClickListener(new ActionClickListener(0, this, item));
                break;
            }
            case 1:
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                BalanceEntry entry = (BalanceEntry) ((ArrayList) items).get(position);

                int entryType = entry.type; // Types 1, 2 and other
                // A type 1 entry with null content falls through to the last branch and gets the
                // store icon.
                if (entryType == 1 && entry.content != null) {
                    Transaction transaction = entry.content;
                    // With userId 7, a transaction from 7 to 12 gives 12, and one from 12 to 7
                    // also gives 12.
                    int receiverId = transaction.senderId == entry.userId ? transaction.recipientId : transaction.senderId;

                    int checkFlag = transaction.senderId == entry.userId ? transaction.recipientCheck : transaction.senderCheck;
                    if (checkFlag == 1) {
                        detailViewHolder.verifiedIcon.setVisibility(ImageView.VISIBLE);
                    } else {
                        detailViewHolder.verifiedIcon.setVisibility(ImageView.GONE);
                    }

                    boolean isAffiliate = transaction.senderId == entry.userId ? transaction.recipientAffiliate == 1 : transaction.senderAffiliate == 1;

                    // The listener receives the raw int check flag but a boolean affiliate flag.
                    // The last argument, 0 or 1, differs between the two badges.
                    detailViewHolder.verifiedIcon.setOnClickListener(new BoolActionClickListener(checkFlag, isAffiliate, 0));
                    detailViewHolder.affiliateIcon.setOnClickListener(new BoolActionClickListener(checkFlag, isAffiliate, 1));
                    detailViewHolder.affiliateIcon.setVisibility(isAffiliate ? ImageView.VISIBLE : ImageView.GONE);

                    ImageView avatarIcon = detailViewHolder.icon;
                    AppHelper.loadAvatar(avatarIcon.getContext(), avatarIcon, receiverId);

                } else if (entryType == 2) {
                    // Every branch sets the icon and both badges; otherwise a recycled holder
                    // would carry them over from its previous entry.
                    detailViewHolder.icon.setImageResource(R.drawable.ic_keycoin);
                    detailViewHolder.icon.setClipToOutline(true);
                    detailViewHolder.verifiedIcon.setVisibility(ImageView.GONE);
                    detailViewHolder.affiliateIcon.setVisibility(ImageView.GONE);
                } else {
                    detailViewHolder.icon.setImageResource(R.drawable.ic_keystore);
                    detailViewHolder.icon.setClipToOutline(true);
                    detailViewHolder.verifiedIcon.setVisibility(ImageView.GONE);
                    detailViewHolder.affiliateIcon.setVisibility(ImageView.GONE);
                }

                // The entry's type name is the fallback title whenever neither override below
                // applies.
                String displayText = entry.typeName;

                // Any exception while reading the content is swallowed, so the row still binds
                // with whatever title was set before it.
                try {
                    if (entry.type == 3 && entry.content != null && entry.content.title != null) {
                        displayText = entry.content.title;
                    } else if (entry.type == 1 && entry.content != null) {
                        // The title shows the other party: if the user sent it, the recipient's
                        // username, otherwise the sender's.
                        boolean isSender = entry.content.senderId == entry.userId;
                        displayText = isSender ? entry.content.recipientUsername : entry.content.senderUsername;
                    }
                } catch (Exception exception) {
                }

                detailViewHolder.titleText.setText(displayText);
                String formattedDate = AppHelper.formatDateTime(entry.date);
                detailViewHolder.subtitleText.setText(formattedDate);

                // Same rule as the detail dialog: only an increment that is non-null and not
                // literally "0" counts as a credit, so increment "0" with debited "5" shows "-$5".
                String displayAmount = (entry.increment != null && !entry.increment.equals("0")) ? "+$" + entry.increment : "-$" + entry.debited;
                detailViewHolder.amountText.setText(displayAmount);
                // The tap is handled by ActionClickListener kind 1, which opens the dialog
                // matching the entry's type.
                detailViewHolder.container.setOnClickListener(new ActionClickListener(1, this, entry));
                break;
            case 2:
                DetailRowsViewHolder detailRowsHolder = (DetailRowsViewHolder) holder;
                BalanceEntry balanceEntry = (BalanceEntry) ((ArrayList) items).get(position);

                // This kind reads content without a null check, so every entry in a detail-card
                // list needs a transaction.
                detailRowsHolder.titleView.setText(balanceEntry.content.title);
                detailRowsHolder.summaryView.setText(balanceEntry.content.summary);

                String formattedDate2 = AppHelper.formatDateTime(balanceEntry.content.date);

                detailRowsHolder.dateView.setText(formattedDate2);
                ViewGroup detailContainer = detailRowsHolder.detailRows;
                // The container is cleared first because holders are recycled. Without this, rows
                // from earlier bindings would pile up.
                detailContainer.removeAllViews();

                if (!Objects.equals(balanceEntry.content.details, "")) {
                    for (DetailItem detailItem : (ArrayList<DetailItem>) DetailItem.parseList(balanceEntry.content.details)) {
                        // The adapter's context field is cast here, so it must already be set to a
                        // Context when detail cards bind.
                        final View rowView = LayoutInflater.from((Context) context).inflate(R.layout.item_detalle_extra, detailContainer, false);

                        TextView titleText = rowView.findViewById(R.id.tvTitulo);
                        TextView valueText = rowView.findViewById(R.id.tvValor);
                        ImageView firstButton = rowView.findViewById(R.id.btnCopy);
                        ImageView secondButton = rowView.findViewById(R.id.btnUrl);
                        ImageView thirdButton = rowView.findViewById(R.id.btnQR);

                        titleText.setText(detailItem.title);
                        valueText.setText(detailItem.value);

                        // Rows are freshly inflated on each bind, so buttons not hidden here keep
                        // the layout's default visibility.
                        if (!detailItem.copyable) {
                            firstButton.setVisibility(ImageView.GONE);
                        } else {
                            // One ValueClickListener class serves all three buttons: 0 is used for
                            // copy, 1 for the link and 2 for the QR button.
                            firstButton.setOnClickListener(new ValueClickListener(this, detailItem, 0));
                        }
                        // The link button needs both the url flag and a value starting with
                        // "http".
                        if (detailItem.url && detailItem.value.startsWith("http")) {
                            secondButton.setVisibility(ImageView.VISIBLE);
                            secondButton.setOnClickListener(new ValueClickListener(this, detailItem, 1));
                        } else {
                            secondButton.setVisibility(ImageView.GONE);
                        }
                        if (detailItem.qrCode) {
                            thirdButton.setVisibility(ImageView.VISIBLE);
                            thirdButton.setOnClickListener(new ValueClickListener(this, detailItem, 2));
                        } else {
                            thirdButton.setVisibility(ImageView.GONE);
                        }
                        detailContainer.addView(rowView);
                    }

                }
                break;
            default:
                RowViewHolder ticketHolder = (RowViewHolder) holder;
                SupportTicket ticket = (SupportTicket) ((ArrayList) items).get(position);
                // A null subject shows a fixed placeholder title instead.
                ticketHolder.firstView.setText(ticket.subject != null ? ticket.subject : "Sin título");

                String formattedDate3 = AppHelper.formatDateTime(ticket.createdAt);

                ticketHolder.secondView.setText(formattedDate3);

                String status;
                // Status codes 1, 2 and 3 each get an emoji prefix and a label. Any other code,
                // such as 0 or 4, falls to the default label.
                switch (ticket.status) {
                    case 1:
                        status = "Abierto";
                        status = "⏳ " + status;
                        break;

                    case 2:
                        status = "En proceso";
                        status = "🕓 " + status;
                        break;

                    case 3:
                        status = "Cerrado";
                        status = "✅ " + status;
                        break;

                    default:
                        status = "Desconocido";
                        status = "❓ " + status;
                }
                int backgroundColor;
                // This second switch picks a colour for the same codes: yellow, orange (255, 165,
                // 0), green, and gray for anything else.
                switch (ticket.status) {
                    case 1:
                        backgroundColor = Color.YELLOW; // Abierto
                        break;
                    case 2:
                        backgroundColor = Color.rgb(255, 165, 0); // En proceso
                        break;
                    case 3:
                        backgroundColor = Color.GREEN; // Cerrado
                        break;
                    default:
                        backgroundColor = Color.GRAY;
                }

                ticketHolder.thirdView.setText(status);
                // Despite the variable's name, the colour is applied as the status text colour,
                // not as a background.
                ticketHolder.thirdView.setTextColor(backgroundColor);
                // The ticket id is shown with a trailing colon, so id 42 reads "42:".
                ticketHolder.fourthView.setText(String.valueOf(ticket.id) + ":");
                // A tap passes this adapter and the ticket to the app.ui.actions listener with
                // kind 12.
                ticketHolder.itemView.setOnClickListener(new app.ui.actions.ActionClickListener(12, this, ticket));
                break;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored, and the layout comes from the adapter's own fixed
        // kind.
        switch (this.viewType) {
            case 0: // Friend item
                View friendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_amigos, parent, false);
                ListItemViewHolder viewHolder = new ListItemViewHolder(friendView);
                viewHolder.icon = friendView.findViewById(R.id.txAvatar);
                viewHolder.titleText = friendView.findViewById(R.id.txtnombre);
                viewHolder.verifiedIcon = friendView.findViewById(R.id.checkimagenview);
                viewHolder.affiliateIcon = friendView.findViewById(R.id.afiliado);
                viewHolder.container = friendView.findViewById(R.id.contenedor);
                return viewHolder;
            case 1: // Balance entry item
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaccion, parent, false);
                DetailViewHolder detailViewHolder = new DetailViewHolder(rowView);
                detailViewHolder.icon = rowView.findViewById(R.id.txAvatar);
                detailViewHolder.titleText = rowView.findViewById(R.id.txTitle);
                detailViewHolder.subtitleText = rowView.findViewById(R.id.txDate);
                detailViewHolder.amountText = rowView.findViewById(R.id.txAmount);
                detailViewHolder.container = rowView.findViewById(R.id.contenedor);
                detailViewHolder.verifiedIcon = rowView.findViewById(R.id.checkimagenview);
                detailViewHolder.affiliateIcon = rowView.findViewById(R.id.afiliado);
                return detailViewHolder;
            case 2: // Balance entry detail item
                View detailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_productosactivos, parent, false);
                DetailRowsViewHolder detailRowsHolder = new DetailRowsViewHolder(detailView);
                detailRowsHolder.titleView = detailView.findViewById(R.id.titulo);
                detailRowsHolder.dateView = detailView.findViewById(R.id.tvShopDate);
                detailRowsHolder.summaryView = detailView.findViewById(R.id.tvShopAmount);
                detailRowsHolder.detailRows = detailView.findViewById(R.id.layoutExtras);
                return detailRowsHolder;
            default: // Support ticket item
                View ticketView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
                RowViewHolder ticketViewHolder = new RowViewHolder(ticketView);
                ticketViewHolder.firstView = ticketView.findViewById(R.id.txtTicketTitulo);
                ticketViewHolder.secondView = ticketView.findViewById(R.id.txtTicketFecha);
                ticketViewHolder.thirdView = ticketView.findViewById(R.id.txtTicketStatus);
                ticketViewHolder.fourthView = ticketView.findViewById(R.id.txtTicketid);
                return ticketViewHolder;
        }
    }

    /**
     * Items are replaced in place, so items must already be a non-null ArrayList. Passing the
     * adapter's own list empties it before addAll runs.
     */
    public void replaceItems(List newItems) {
        ArrayList itemsList = (ArrayList) items;
        itemsList.clear();
        itemsList.addAll(newItems);
        // A full data-set change rebinds every visible row, with no item-level animations.
        notifyDataSetChanged();
    }
}
