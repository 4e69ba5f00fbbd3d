/*
 * One currency tile: a label, preformatted value and change texts, an up flag and a series of
 * float points.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyCard {
    @SerializedName("label")
    public String label;
    @SerializedName("valueText")
    public String valueText;
    @SerializedName("deltaText")
    public String deltaText;
    @SerializedName("isUp")
    public boolean isUp;
    @SerializedName("series")
    public List<Float> series;

    /**
     * Declaring the int constructor removes the implicit no-argument one, so this one keeps new
     * CurrencyCard() available.
     */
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
     * Ignores its argument, so every field keeps its default: series is null and isUp is false.
     */
    public CurrencyCard(int i) {}
}
