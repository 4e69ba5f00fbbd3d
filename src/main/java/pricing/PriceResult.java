package pricing;

/**
 * Prices of one store variant under the names the variant list reads: originalPrice (precio),
 * beforeKycPrice (the price to pay before the KYC discount) and coinpayPrice (after it). A null
 * price is one that is missing or does not apply.
 */
public class PriceResult {
    public Double originalPrice;
    public Double beforeKycPrice;
    public Double coinpayPrice;
}
