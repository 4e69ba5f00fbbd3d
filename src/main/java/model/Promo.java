package model;

/**
 * One banner of the KeyStore carousel (keystore/banners), with the JSON fields of
 * app.model.Product: the carousel (ThumbnailAdapter) and the banner tap read it as that Product.
 */
public class Promo extends app.model.Product {
}
