/*
 * Fixed int identifiers for attributes, one constant per name. The values rise in the same order
 * as the names sort alphabetically. Code refers to them only by name, so changing a value silently
 * sends every lookup to a different entry.
 */
package app.resources;

public final class AttrIds {
    public static final int alpha = 2130903091;
    public static final int drawerLayoutStyle = 2130903396;
    public static final int elevation = 2130903403;
    public static final int font = 2130903474;
    /**
     * fontProviderAuthority through fontProviderQuery are consecutive, 2130903476 to 2130903481.
     */
    public static final int fontProviderAuthority = 2130903476;
    public static final int fontProviderCerts = 2130903477;
    public static final int fontProviderFetchStrategy = 2130903478;
    public static final int fontProviderFetchTimeout = 2130903479;
    public static final int fontProviderPackage = 2130903480;
    public static final int fontProviderQuery = 2130903481;
    public static final int fontStyle = 2130903483;
    public static final int fontVariationSettings = 2130903484;
    public static final int fontWeight = 2130903485;
    public static final int ttcIndex = 2130904181;
}
