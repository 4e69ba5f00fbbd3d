package app.util;

import android.util.Pair;

import app.issuer.IssuerInfo;

/**
 * Card number → issuer. The card form (issuerFor), LocalDatabaseHelper.updateCard (lookup) and the
 * card QR in TaskRunnable case 10 (identify) all ask this one table.
 */
public final class CardIssuers {

    /**
     * The issuers the code names: bpa, metropolitano, bandec and clasica (the banks whose cards get
     * the Transfermóvil QR), each with its logo in res/drawable. Only bandec's prefix is named by
     * the code ("9200 1234" in TaskRunnable case 10); no prefix is named for the other three.
     */
    public static final IssuerInfo[] ISSUERS = {
            new IssuerInfo("bpa", new String[]{}, "bank_bpa", true),
            new IssuerInfo("metropolitano", new String[]{}, "bank_metropolitano", true),
            new IssuerInfo("bandec", new String[]{"9200"}, "bank_bandec", true),
            new IssuerInfo("clasica", new String[]{}, "bank_clasica", true),
    };

    /** Any other number: the plain card art, no navigation. */
    public static final IssuerInfo DEFAULT = new IssuerInfo("default", new String[]{}, "default_card", false);

    private CardIssuers() {
    }

    /** Spaces are ignored, so "9200 1234" and "92001234" give the same issuer. */
    public static IssuerInfo issuerFor(String number) {
        String digits = number == null ? "" : number.replace(" ", "");
        for (IssuerInfo info : ISSUERS) {
            for (String prefix : info.prefixes) {
                if (digits.startsWith(prefix)) {
                    return info;
                }
            }
        }
        return DEFAULT;
    }

    public static IssuerInfo lookup(String number) {
        return issuerFor(number);
    }

    /** first: the issuer; second: its name. */
    public static Pair<IssuerInfo, String> identify(String number) {
        IssuerInfo info = issuerFor(number);
        return new Pair<>(info, info.name);
    }
}
