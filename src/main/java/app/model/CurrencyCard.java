package app.model;

import java.util.List;

public class CurrencyCard {
    @N2.b_2("label")
    public String label;
    @N2.b_2("valueText")
    public String valueText;
    @N2.b_2("deltaText")
    public String deltaText;
    @N2.b_2("isUp")
    public boolean isUp;
    /**
     * series stays null unless set, and toString then prints null.
     */
    @N2.b_2("series")
    public List<Float> series;

    public CurrencyCard() {}

    @Override
    public final String toString() {
        return "CurrencyCard{" +
                "label='" + label + '\'' +
                ", valueText='" + valueText + '\'' +
                ", deltaText='" + deltaText + '\'' +
                ", isUp=" + isUp +
                ", series=" + series +
                '}';
    }

    /**
     * The int argument is ignored; this builds the same empty card as the no-argument constructor.
     */
    public CurrencyCard(int i) {}
}
