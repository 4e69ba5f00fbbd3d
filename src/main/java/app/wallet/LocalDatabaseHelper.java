/*
 * Stores payment cards in a local SQLite table and keeps their display order, or, depending on the
 * variant, only sets up a separate avatar cache table. The constructor's variant chooses the
 * database file, and onCreate and onUpgrade switch on the same value to pick the schema. Card
 * reads go through getAllCards, which returns rows sorted by orderIndex. removeCard and updateCard
 * write the table and then read it back through getAllCards or getCard. getCards adds the issuer
 * name, which is not a stored column.
 */
package app.wallet;

import app.issuer.IssuerInfo;
import app.util.CardIssuers;
import app.model.Card;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class LocalDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Variant 1 opens wallet.db and gets the cards table; variant 0 opens avatars.db and gets the
     * avatar_cache table.
     */
    public final int variant;

    public LocalDatabaseHelper(Context context, int variant) {
        // The schema version is fixed at 1, so onUpgrade runs only against a file that holds an
        // older version number.
        super(context, variant == 1 ? "wallet.db" : "avatars.db", null, 1);
        this.variant = variant;
    }

    private final void noOpUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * After the delete, the remaining cards are renumbered in their current order so that
     * orderIndex stays a gap-free run from 0. For example, cards at 0, 1 and 2 with the middle one
     * removed end up at 0 and 1.
     */
    public void removeCard(Card card) {
        getWritableDatabase().delete("cards", "id=?", new String[]{card.id});
        ArrayList allCards = getAllCards();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        for (int i = 0; i < allCards.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("orderIndex", Integer.valueOf(i));
            writableDatabase.update("cards", contentValues, "id=?", new String[]{((Card) allCards.get(i)).id});
        }
    }

    /**
     * The issuer is derived from the new number, so isNavigation and image follow the number and
     * are not taken from the caller. The id and orderIndex are left unchanged, and the returned
     * Card is re-read from the table.
     */
    public Card updateCard(Card card, String name, String number, String currency, boolean isFav, String phone, String expiration, String pin) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        IssuerInfo issuerInfo = CardIssuers.lookup(number);
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("number", number);
        contentValues.put("currency", currency);
        contentValues.put("isFav", Integer.valueOf(isFav ? 1 : 0));
        contentValues.put("isNavigation", Integer.valueOf(issuerInfo.navigation ? 1 : 0));
        contentValues.put("image", (String) issuerInfo.image);
        contentValues.put("phone", phone);
        contentValues.put("expiration", expiration);
        contentValues.put("pin", pin);
        writableDatabase.update("cards", contentValues, "id=?", new String[]{card.id});
        return getCard(card.id);
    }

    /**
     * Because id is the primary key, at most one row matches. If none does, the result is a fresh
     * Card with its default field values rather than null.
     */
    public Card getCard(String id) {
        Card card = new Card();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM cards WHERE id = ?", new String[]{id});
        // Integer flags are stored as 0 or 1, and only the value 1 reads back as true.
        if (cursor.moveToFirst()) {
            do {
                card.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                card.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                card.number = cursor.getString(cursor.getColumnIndexOrThrow("number"));
                card.phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
                card.expiration = cursor.getString(cursor.getColumnIndexOrThrow("expiration"));
                card.pin = cursor.getString(cursor.getColumnIndexOrThrow("pin"));
                card.currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"));
                card.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                card.isFav = cursor.getInt(cursor.getColumnIndexOrThrow("isFav")) == 1;
                card.isNavigation = cursor.getInt(cursor.getColumnIndexOrThrow("isNavigation")) == 1;
                card.orderIndex = cursor.getInt(cursor.getColumnIndexOrThrow("orderIndex"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return card;
    }

    /**
     * Returns Card objects ordered by orderIndex ascending, or an empty list when the table has no
     * rows.
     */
    public ArrayList getAllCards() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM cards ORDER BY orderIndex ASC", null);
        if (cursor.moveToFirst()) {
            do {
                Card card = new Card();
                card.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                card.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                card.number = cursor.getString(cursor.getColumnIndexOrThrow("number"));
                card.phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
                card.expiration = cursor.getString(cursor.getColumnIndexOrThrow("expiration"));
                card.pin = cursor.getString(cursor.getColumnIndexOrThrow("pin"));
                card.currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"));
                card.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                card.isFav = cursor.getInt(cursor.getColumnIndexOrThrow("isFav")) == 1;
                card.isNavigation = cursor.getInt(cursor.getColumnIndexOrThrow("isNavigation")) == 1;
                card.orderIndex = cursor.getInt(cursor.getColumnIndexOrThrow("orderIndex"));
                arrayList.add(card);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /** The stored cards with their issuer's name in {@link Card#bank}. */
    public ArrayList<Card> getCards() {
        ArrayList<Card> cards = getAllCards();
        for (Card card : cards) {
            // bank has no column in the table, so it is filled here on every call from the card's
            // number.
            card.bank = app.util.CardIssuers.issuerFor(card.number).name;
        }
        return cards;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // Only variant 0 gets the avatar cache; every other value creates the cards table.
        switch (this.variant) {
            case 0:
                db.execSQL("CREATE TABLE avatar_cache (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER UNIQUE, final_url TEXT, saved_at INTEGER)");
                break;
            default:
                db.execSQL("CREATE TABLE cards (id TEXT PRIMARY KEY,name TEXT,number TEXT,phone TEXT,expiration TEXT,pin TEXT,currency TEXT,image TEXT,isFav INTEGER,isNavigation INTEGER,orderIndex INTEGER);");
                break;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading the avatar cache drops it and recreates it, which discards all cached rows.
        // The cards table is left as it is.
        switch (this.variant) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS avatar_cache");
                db.execSQL("CREATE TABLE avatar_cache (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER UNIQUE, final_url TEXT, saved_at INTEGER)");
                break;
            default:
                break;
        }
    }
}
