/*
 * Holds one shared static array of four consecutive integer constants and nothing else.
 */
package app.transfer;

public abstract class AttributeIds {
    public static final int[] ids = {
            2130903268,
            2130903269,
            2130903270,
            2130903271
    };
}
