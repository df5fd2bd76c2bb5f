/*
 * Builds chat text pieces that draw private-use Unicode characters in the mod's "icons" font, so
 * each constant renders as a custom glyph.
 */
package ua.dalraren.svcshare;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

public final class Icons {
    private static final class_2960 FONT = class_2960.method_60655(SVCShare.MOD_ID, "icons");

    public static final String GROUP   = "\ue000";
    public static final String CROSS   = "\ue001";
    public static final String WARNING = "\ue002";
    public static final String CLOCK   = "\ue003";

    private Icons() {
    }

    public static class_5250 glyph(String ch) {
        return class_2561.method_43470(ch).method_27694(s -> s.method_27704(FONT));
    }

    /**
     * Returns a fresh mutable component holding the glyph and a space, so callers can append their
     * message after it.
     */
    public static class_5250 prefix(String ch) {
        return class_2561.method_43473().method_10852(glyph(ch)).method_10852(class_2561.method_43470(" "));
    }
}
