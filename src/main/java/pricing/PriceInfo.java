package pricing;

/**
 * The price holder ProductDetailFragment.computePrices fills: basePrice (precio), price (discoin,
 * else precio), kycDiscount (kyc_discoint, a percentage) and kycPrice (price less that discount,
 * null when it does not apply). computePrices also sets the same prices under the PriceResult
 * names, which the variant list reads.
 */
public class PriceInfo extends PriceResult {
    public Double basePrice;
    public Double price;
    public Double kycDiscount;
    public Double kycPrice;

    /** computePrices passes (6, false); nothing reads these values. */
    public PriceInfo(int kind, boolean flag) {
    }
}
