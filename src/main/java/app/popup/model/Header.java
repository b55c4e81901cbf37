/*
 * Holds optional title and icon Integer values and an optional icon colour, each of which may be
 * null. hashCode and equals both go field by field in the order tittle, icon, iconColor.
 */
package app.popup.model;

import kotlin.jvm.internal.Intrinsics;

public final class Header {
    public Integer tittle;

    public Integer icon;


    /**
     * Packed Compose colour (ColorKt.Color), or null for none.
     */
    public Long iconColor;

    public Header(Integer tittle,
                  Integer icon,
                  Long iconColor) {
        this.tittle = tittle;
        this.icon = icon;
        this.iconColor = iconColor;
    }

    /**
     * Uses the same 31-multiplier chain as the other model classes.
     */
    public int hashCode() {
        int result;

        Integer value = this.tittle;
        // A null title or icon adds 0. Title 1 with the other two null hashes to (1*31+0)*31 =
        // 961.
        result = (value == null ? 0 : value.hashCode()) * 31;

        value = this.icon;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;

        Long iconColor = this.iconColor;

        // iconColor is hashed as Color's hashCode, Long.hashCode of the packed value, while
        // equals compares it with areEqual. A null color adds 0.
        return result + (iconColor != null ? Long.hashCode(iconColor) : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header other = (Header) obj;
        if (!Intrinsics.areEqual(this.tittle, other.tittle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        // areEqual compares the boxed Longs by value, so two separately boxed but equal colours
        // match.
        if (!Intrinsics.areEqual(this.iconColor, other.iconColor)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "Header(tittle=" + this.tittle + ", Icon=" + this.icon + ", iconColor=" + this.iconColor + ')';
    }
}
