package androidx.activity;

import java.util.List;

import app.loan.LoanItem;
import app.loan.LoanOrder;
import home.HomeFragment;

/**
 * App runnable that R8 merged and placed in this package; kind selects the job.
 * 11: HomeFragment, the balance request failed: on the disk-IO thread, reads the last balance stored
 * in Room (row id 1) and, when it has products, shows them in the carousel on the main thread.
 * Other kinds (6 registration, 7 MainActivity delayed task, 8 RequestLoan, 9 WebView timeout,
 * 12 notifications) belong to other screens and are added with those screens.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                final HomeFragment fragment = (HomeFragment) target;
                LoanOrder cached = fragment.database.balanceDao().getById(1);
                final List<LoanItem> items = cached == null ? null : cached.multi_lineas;
                if (items != null && !items.isEmpty()) {
                    fragment.handler.post(() -> fragment.setupCarousel(items));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
