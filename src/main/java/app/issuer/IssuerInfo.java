package app.issuer;

/**
 * One card issuer: its name (as the QR payload and AppHelper.hasSupportedBank compare it), the
 * number prefixes that identify it, the drawable shown as its logo and the navigation flag stored
 * with each card in cards.isNavigation.
 */
public final class IssuerInfo {
    public final String name;
    public final String[] prefixes;
    public final String image;
    public final boolean navigation;

    public IssuerInfo(String name, String[] prefixes, String image, boolean navigation) {
        this.name = name;
        this.prefixes = prefixes;
        this.image = image;
        this.navigation = navigation;
    }
}
