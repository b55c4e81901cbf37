/*
 * Holds a ticket progress layout in either of two shapes through View-typed fields. One
 * constructor takes a FrameLayout root with a LinearLayout, an ImageView and two plain views. The
 * other takes a ConstraintLayout root with a TicketProgressBarView, an ImageView and three
 * TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevex.macropay.activities.sollaza.tickets.TicketProgressBarView;

public final class TicketProgressBinding {
    /**
     * Widened types let both shapes share these fields; callers cast back to the concrete type of
     * the constructor that was used.
     */
    public final ViewGroup rootView;

    public final View cloudView;

    public final View boatView;

    public final View portView;

    public final View progressView;

    public final View ngXView;

    public TicketProgressBinding(FrameLayout rootView, LinearLayout cloudView,
            View boatView, ImageView portView, View progressView,
            View ngXView) {
        this.rootView = rootView;
        this.cloudView = cloudView;
        this.boatView = boatView;
        this.portView = portView;
        this.progressView = progressView;
        this.ngXView = ngXView;
    }

    /**
     * Here the fourth argument fills progressView and the fifth portView, the reverse of their
     * parameter order.
     */
    public TicketProgressBinding(ConstraintLayout rootView,
            TicketProgressBarView cloudView, ImageView boatView,
            TextView progressView, TextView portView, TextView ngXView) {
        this.rootView = rootView;
        this.cloudView = cloudView;
        this.boatView = boatView;
        this.portView = portView;
        this.progressView = progressView;
        this.ngXView = ngXView;
    }
}
