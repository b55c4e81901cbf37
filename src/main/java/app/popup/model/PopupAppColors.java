/*
 * Collects a Material Colors set and twenty colours stored as packed longs into one immutable
 * value; every field is final and set once by the constructor. hashCode, equals and toString each
 * visit the fields in constructor-parameter order, which differs from declaration order for
 * blue47. Each of them treats the longs differently: hashCode goes through Long.hashCode, equals
 * uses ==, and toString uses ComposeBridge.colorToString. Equality also depends on the Colors
 * object's own equals.
 */
package app.popup.model;

import androidx.compose.material.Colors;

import app.ui.theme.ComposeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class PopupAppColors {
    /**
     * Each colour below is a packed colour long, fixed once constructed.
     */
    public final long appBgColor;
    public final long secondaryColor;
    public final long onSecondaryColor;
    public final long noteTitleColor;
    public final long noteContentColor;
    public final long red001;
    public final long pink002;
    public final long orange003;
    public final long orange004;
    public final long yellow005;
    public final long green006;
    public final long green007;
    public final long green008;
    /**
     * Declared before blue009, but the constructor, hashCode, equals and toString all take it
     * after purple011.
     */
    public final long blue47;
    public final long blue009;
    public final long blue010;
    public final long purple011;
    public final long titleCierre;
    public final long titleTexfiel;
    public final long redError;

    /**
     * Not null-checked. hashCode calls hashCode on it directly, so it must be non-null for
     * hashing, while equals tolerates null through areEqual.
     */
    public final Colors material;

    /**
     * The parameters are positional longs of one type, so the compiler cannot catch two swapped
     * colours. Callers must follow this exact order, in which blue47 sits between purple011 and
     * titleCierre.
     */
    public PopupAppColors(Colors material, long appBgColor, long secondaryColor, long onSecondaryColor, long noteTitleColor, long noteContentColor, long red001, long pink002, long orange003, long orange004, long yellow005, long green006, long green007, long green008, long blue009, long blue010, long purple011, long blue47, long titleCierre, long titleTexfiel, long redError) {
        this.material = material;
        this.appBgColor = appBgColor;
        this.secondaryColor = secondaryColor;
        this.onSecondaryColor = onSecondaryColor;
        this.noteTitleColor = noteTitleColor;
        this.noteContentColor = noteContentColor;
        this.red001 = red001;
        this.pink002 = pink002;
        this.orange003 = orange003;
        this.orange004 = orange004;
        this.yellow005 = yellow005;
        this.green006 = green006;
        this.green007 = green007;
        this.green008 = green008;
        // Assignment order here has no effect; only the parameter order decides which value lands
        // in blue47.
        this.blue47 = blue47;
        this.blue009 = blue009;
        this.blue010 = blue010;
        this.purple011 = purple011;
        this.titleCierre = titleCierre;
        this.titleTexfiel = titleTexfiel;
        this.redError = redError;
    }

    @Override
    public int hashCode() {
        // Starts from the Colors hash, then folds in one colour per line with a factor of 31. The
        // int arithmetic overflows and wraps, which hashing allows.
        int result;
        result = this.material.hashCode() * 31;
        // Colours fold through Long.hashCode in constructor-parameter order, the same order that equals
        // and toString use. When adding a colour, add it to all three in the same position.
        result = (result + Long.hashCode(this.appBgColor)) * 31;
        // Long.hashCode(v) is the high 32 bits XOR the low 32 bits. A colour whose two halves are
        // equal therefore adds 0 at its position, and the value 1L << 32 adds 1.
        result = (result + Long.hashCode(this.secondaryColor)) * 31;
        result = (result + Long.hashCode(this.onSecondaryColor)) * 31;
        result = (result + Long.hashCode(this.noteTitleColor)) * 31;
        result = (result + Long.hashCode(this.noteContentColor)) * 31;
        result = (result + Long.hashCode(this.red001)) * 31;
        result = (result + Long.hashCode(this.pink002)) * 31;
        result = (result + Long.hashCode(this.orange003)) * 31;
        result = (result + Long.hashCode(this.orange004)) * 31;
        result = (result + Long.hashCode(this.yellow005)) * 31;
        result = (result + Long.hashCode(this.green006)) * 31;
        result = (result + Long.hashCode(this.green007)) * 31;
        result = (result + Long.hashCode(this.green008)) * 31;
        // blue009 and blue010 come here, before purple011 and blue47, matching the constructor.
        result = (result + Long.hashCode(this.blue009)) * 31;
        result = (result + Long.hashCode(this.blue010)) * 31;
        result = (result + Long.hashCode(this.purple011)) * 31;
        result = (result + Long.hashCode(this.blue47)) * 31;
        result = (result + Long.hashCode(this.titleCierre)) * 31;
        result = (result + Long.hashCode(this.titleTexfiel)) * 31;
        // The last colour is added through Long.hashCode with no further factor of 31, which closes the
        // chain.
        result = (result + Long.hashCode(this.redError));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, returns false, because instanceof is false for null.
        if (!(obj instanceof PopupAppColors)) {
            return false;
        }

        // After the instanceof test, the checks run in the same order as hashCode and return false
        // at the first differing field.
        PopupAppColors other = (PopupAppColors) obj;

        // areEqual counts two null material sets as equal and otherwise defers to Colors.equals.
        if (!Intrinsics.areEqual(this.material, other.material)) {
            return false;
        }

        // Every colour is compared as its packed long with ==, and hashCode must stay consistent
        // with that.
        if (this.appBgColor != other.appBgColor) {
            return false;
        }

        if (this.secondaryColor != other.secondaryColor) {
            return false;
        }

        if (this.onSecondaryColor != other.onSecondaryColor) {
            return false;
        }

        if (this.noteTitleColor != other.noteTitleColor) {
            return false;
        }

        if (this.noteContentColor != other.noteContentColor) {
            return false;
        }

        if (this.red001 != other.red001) {
            return false;
        }

        if (this.pink002 != other.pink002) {
            return false;
        }
        if (this.orange003 != other.orange003) {
            return false;
        }
        if (this.orange004 != other.orange004) {
            return false;
        }
        if (this.yellow005 != other.yellow005) {
            return false;
        }
        if (this.green006 != other.green006) {
            return false;
        }
        if (this.green007 != other.green007) {
            return false;
        }
        if (this.green008 != other.green008) {
            return false;
        }
        if (this.blue009 != other.blue009) {
            return false;
        }
        if (this.blue010 != other.blue010) {
            return false;
        }
        if (this.purple011 != other.purple011) {
            return false;
        }
        if (this.blue47 != other.blue47) {
            return false;
        }
        if (this.titleCierre != other.titleCierre) {
            return false;
        }
        if (this.titleTexfiel != other.titleTexfiel) {
            return false;
        }
        // redError is the last check; reaching the end means material and all twenty colours
        // matched.
        if (this.redError != other.redError) {
            return false;
        }

        return true;
    }

    /**
     * Labels each value with its field name in constructor order, starting with material, which
     * prints through its own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PopupAppColors(material=");
        builder.append(this.material);
        builder.append(", appBgColor=");
        // Each colour is printed as Color's toString rather than as a raw long.
        builder.append(( Object ) ComposeBridge.colorToString(this.appBgColor));

        builder.append(", secondaryColor=");
        builder.append(( Object ) ComposeBridge.colorToString(this.secondaryColor));
        builder.append(", onSecondaryColor=");
        builder.append(( Object ) ComposeBridge.colorToString(this.onSecondaryColor));
        builder.append(", noteTitleColor=");
        builder.append(( Object ) ComposeBridge.colorToString(this.noteTitleColor));
        builder.append(", noteContentColor=");

        builder.append(( Object ) ComposeBridge.colorToString(this.noteContentColor));
        // The ( Object ) casts route each colorToString result through append(Object), which
        // appends String.valueOf of it.
        builder.append(", red001=");
        builder.append(( Object ) ComposeBridge.colorToString(this.red001));
        builder.append(", pink002=");
        builder.append(( Object ) ComposeBridge.colorToString(this.pink002));
        builder.append(", orange003=");
        builder.append(( Object ) ComposeBridge.colorToString(this.orange003));
        builder.append(", orange004=");
        builder.append(( Object ) ComposeBridge.colorToString(this.orange004));
        builder.append(", yellow005=");
        builder.append(( Object ) ComposeBridge.colorToString(this.yellow005));
        builder.append(", green006=");

        builder.append(( Object ) ComposeBridge.colorToString(this.green006));
        builder.append(", green007=");
        builder.append(( Object ) ComposeBridge.colorToString(this.green007));
        builder.append(", green008=");
        builder.append(( Object ) ComposeBridge.colorToString(this.green008));
        builder.append(", blue009=");
        builder.append(( Object ) ComposeBridge.colorToString(this.blue009));
        builder.append(", blue010=");
        builder.append(( Object ) ComposeBridge.colorToString(this.blue010));
        builder.append(", purple011=");
        builder.append(( Object ) ComposeBridge.colorToString(this.purple011));
        // blue47 is printed after purple011 here too.
        builder.append(", blue47=");
        builder.append(( Object ) ComposeBridge.colorToString(this.blue47));

        builder.append(", titleCierre=");
        builder.append(( Object ) ComposeBridge.colorToString(this.titleCierre));
        builder.append(", titleTexfiel=");
        builder.append(( Object ) ComposeBridge.colorToString(this.titleTexfiel));
        builder.append(", redError=");
        builder.append(( Object ) ComposeBridge.colorToString(this.redError));
        // The closing parenthesis completes the same Name(field=value, ...) shape that the other
        // model classes print.
        builder.append(')');

        return builder.toString();
    }
}
