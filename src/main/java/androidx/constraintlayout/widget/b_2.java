package androidx.constraintlayout.widget;

/**
 * ConstraintSet under the name minification gave it, with the members the document preview calls:
 * c = clone(layout), a = applyTo(layout), d(viewId, px) = the view's margins on every side.
 */
public final class b_2 extends ConstraintSet {
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    public void d(int viewId, int px) {
        setMargin(viewId, ConstraintSet.START, px);
        setMargin(viewId, ConstraintSet.END, px);
        setMargin(viewId, ConstraintSet.TOP, px);
        setMargin(viewId, ConstraintSet.BOTTOM, px);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
