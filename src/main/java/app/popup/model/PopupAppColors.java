package app.popup.model;

import al.l_2;

import e2.q_2;

import q1.s_2;

import app.games.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable colour set. Every field is final and is set once in the constructor.
 */
public final class PopupAppColors {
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
    public final long blue47;
    public final long blue009;
    public final long blue010;
    public final long purple011;
    public final long titleCierre;
    public final long titleTexfiel;
    public final long redError;

    public final g_2 material;

    /**
     * Arguments are positional longs, so their order matters. Here blue47 comes after purple011,
     * not in the place where it is declared among the fields. Swapping two arguments still
     * compiles and gives a different palette.
     */
    public PopupAppColors(g_2 material, long appBgColor, long secondaryColor, long onSecondaryColor, long noteTitleColor, long noteContentColor, long red001, long pink002, long orange003, long orange004, long yellow005, long green006, long green007, long green008, long blue009, long blue010, long purple011, long blue47, long titleCierre, long titleTexfiel, long redError) {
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
        this.blue47 = blue47;
        this.blue009 = blue009;
        this.blue010 = blue010;
        this.purple011 = purple011;
        this.titleCierre = titleCierre;
        this.titleTexfiel = titleTexfiel;
        this.redError = redError;
    }

    /**
     * material is dereferenced directly, so it must be non-null for hashing. equals compares it
     * with areEqual and tolerates null.
     */
    @Override
    public int hashCode() {
        int result;
        result = this.material.hashCode() * 31;
        // Colours fold through q_2.h in constructor-parameter order, the same order that equals
        // and toString use. When adding a colour, add it to all three in the same position.
        result = q_2.h(this.appBgColor, result, 31);
        result = q_2.h(this.secondaryColor, result, 31);
        result = q_2.h(this.onSecondaryColor, result, 31);
        result = q_2.h(this.noteTitleColor, result, 31);
        result = q_2.h(this.noteContentColor, result, 31);
        result = q_2.h(this.red001, result, 31);
        result = q_2.h(this.pink002, result, 31);
        result = q_2.h(this.orange003, result, 31);
        result = q_2.h(this.orange004, result, 31);
        result = q_2.h(this.yellow005, result, 31);
        result = q_2.h(this.green006, result, 31);
        result = q_2.h(this.green007, result, 31);
        result = q_2.h(this.green008, result, 31);
        result = q_2.h(this.blue009, result, 31);
        result = q_2.h(this.blue010, result, 31);
        result = q_2.h(this.purple011, result, 31);
        result = q_2.h(this.blue47, result, 31);
        result = q_2.h(this.titleCierre, result, 31);
        result = q_2.h(this.titleTexfiel, result, 31);
        // The last colour is added through l_2.d with no further factor of 31, which closes the
        // chain.
        result = (result + l_2.d(this.redError));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupAppColors)) {
            return false;
        }

        PopupAppColors other = (PopupAppColors) obj;

        if (!Intrinsics.areEqual(this.material, other.material)) {
            return false;
        }

        // Every colour is compared through s_2.c rather than ==, and hashCode must stay consistent
        // with that.
        if (!s_2.c(this.appBgColor, other.appBgColor)) {
            return false;
        }

        if (!s_2.c(this.secondaryColor, other.secondaryColor)) {
            return false;
        }

        if (!s_2.c(this.onSecondaryColor, other.onSecondaryColor)) {
            return false;
        }

        if (!s_2.c(this.noteTitleColor, other.noteTitleColor)) {
            return false;
        }

        if (!s_2.c(this.noteContentColor, other.noteContentColor)) {
            return false;
        }

        if (!s_2.c(this.red001, other.red001)) {
            return false;
        }

        if (!s_2.c(this.pink002, other.pink002)) {
            return false;
        }
        if (!s_2.c(this.orange003, other.orange003)) {
            return false;
        }
        if (!s_2.c(this.orange004, other.orange004)) {
            return false;
        }
        if (!s_2.c(this.yellow005, other.yellow005)) {
            return false;
        }
        if (!s_2.c(this.green006, other.green006)) {
            return false;
        }
        if (!s_2.c(this.green007, other.green007)) {
            return false;
        }
        if (!s_2.c(this.green008, other.green008)) {
            return false;
        }
        if (!s_2.c(this.blue009, other.blue009)) {
            return false;
        }
        if (!s_2.c(this.blue010, other.blue010)) {
            return false;
        }
        if (!s_2.c(this.purple011, other.purple011)) {
            return false;
        }
        if (!s_2.c(this.blue47, other.blue47)) {
            return false;
        }
        if (!s_2.c(this.titleCierre, other.titleCierre)) {
            return false;
        }
        if (!s_2.c(this.titleTexfiel, other.titleTexfiel)) {
            return false;
        }
        if (!s_2.c(this.redError, other.redError)) {
            return false;
        }

        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PopupAppColors(material=");
        builder.append(this.material);
        builder.append(", appBgColor=");
        // Each colour is printed through s_2.i rather than as a raw long.
        builder.append(( Object ) s_2.i(this.appBgColor));

        builder.append(", secondaryColor=");
        builder.append(( Object ) s_2.i(this.secondaryColor));
        builder.append(", onSecondaryColor=");
        builder.append(( Object ) s_2.i(this.onSecondaryColor));
        builder.append(", noteTitleColor=");
        builder.append(( Object ) s_2.i(this.noteTitleColor));
        builder.append(", noteContentColor=");

        builder.append(( Object ) s_2.i(this.noteContentColor));
        builder.append(", red001=");
        builder.append(( Object ) s_2.i(this.red001));
        builder.append(", pink002=");
        builder.append(( Object ) s_2.i(this.pink002));
        builder.append(", orange003=");
        builder.append(( Object ) s_2.i(this.orange003));
        builder.append(", orange004=");
        builder.append(( Object ) s_2.i(this.orange004));
        builder.append(", yellow005=");
        builder.append(( Object ) s_2.i(this.yellow005));
        builder.append(", green006=");

        builder.append(( Object ) s_2.i(this.green006));
        builder.append(", green007=");
        builder.append(( Object ) s_2.i(this.green007));
        builder.append(", green008=");
        builder.append(( Object ) s_2.i(this.green008));
        builder.append(", blue009=");
        builder.append(( Object ) s_2.i(this.blue009));
        builder.append(", blue010=");
        builder.append(( Object ) s_2.i(this.blue010));
        builder.append(", purple011=");
        builder.append(( Object ) s_2.i(this.purple011));
        builder.append(", blue47=");
        builder.append(( Object ) s_2.i(this.blue47));

        builder.append(", titleCierre=");
        builder.append(( Object ) s_2.i(this.titleCierre));
        builder.append(", titleTexfiel=");
        builder.append(( Object ) s_2.i(this.titleTexfiel));
        builder.append(", redError=");
        builder.append(( Object ) s_2.i(this.redError));
        builder.append(')');

        return builder.toString();
    }
}
