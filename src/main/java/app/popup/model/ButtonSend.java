/*
 * Pairs an int button text value with an optional Integer shape, compared and hashed field by
 * field.
 */
package app.popup.model;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonSend {
    public int btnTxt;
    public Integer shape;

    public ButtonSend(int btnTxt, Integer shape) {
        this.btnTxt = btnTxt;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "ButtonSend(btnTxt=" + this.btnTxt + ", shape=" + this.shape + ')';
    }

    /**
     * btnTxt times 31, plus the shape's hash or plus 0 when shape is null. btnTxt 2 with shape 5
     * gives 67, and with no shape it gives 62.
     */
    @Override
    public int hashCode() {
        int result;
        result = this.btnTxt * 31;
        Integer shape = this.shape;
        result += shape == null ? 0 : shape.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonSend)) {
            return false;
        }
        ButtonSend other = (ButtonSend) obj;
        if (this.btnTxt != other.btnTxt) {
            return false;
        }
        // A null shape matches only another null shape.
        if (!Intrinsics.areEqual(this.shape, other.shape)) {
            return false;
        }
        return true;
    }
}
