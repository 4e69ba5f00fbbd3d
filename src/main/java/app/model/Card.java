/*
 * Plain holder for one payment card's display and account fields, with a toString that renders
 * them for logging.
 */
package app.model;

public final class Card {
    public String id;
    public String name;
    public String number;
    public String image;
    public String currency;
    public boolean isFav;
    public boolean isNavigation;
    public int orderIndex;
    public String phone;
    public String expiration;
    public String pin;
    /** Issuer name (bpa, metropolitano, bandec, clasica, ...); filled by LocalDatabaseHelper.getCards. */
    public String bank;

    /**
     * Lists every field except bank, in declaration order; the position entry is the literal 0
     * because the class has no such field.
     */
    @Override
    public final String toString() {
        return "Card{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", image='" + image + '\'' +
                ", currency='" + currency + '\'' +
                ", isFav=" + isFav +
                ", isNavigation=" + isNavigation +
                ", orderIndex=" + orderIndex +
                ", phone='" + phone + '\'' +
                ", expiration='" + expiration + '\'' +
                ", pin='" + pin + '\'' +
                ", position=" + 0 +
                '}';
    }
}
