package loyalty;

import android.widget.TextView;

import app.loan.TicketSummary;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Shows the client's ticket counts: accumulated tickets and the active ones generated so far. */
public final class SummaryCountsHandler extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public SummaryCountsHandler(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        TicketSummary summary = (TicketSummary) value;
        if (summary != null) {
            ((TextView) fragment.binding.toolbarBinding.toolbar).setText(String.valueOf(summary.getNumAcumulados()));
            ((TextView) fragment.binding.toolbarBinding.smileButton).setText(String.valueOf(summary.getNumActivos()));
        }
        return Unit.INSTANCE;
    }
}
