package androidx.activity;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvevex.macropay.R;

import app.loan.Notificacion;
import app.payments.NotificationAdapter;
import home.NotificationFragment;

import app.loan.LoanItem;
import app.loan.LoanOrder;
import home.HomeFragment;

/**
 * App runnable that R8 merged and placed in this package; kind selects the job.
 * 7: MainActivity, 20 s after it was created: the welcome banner (client name) folds away from the
 *    height that HeightMeasureListener recorded in counter.
 * 9: WebViewActivity's page did not finish loading within the client's timeout: it is handled
 *    like a load error (the loading dialog closes and the screen finishes).
 * 11: HomeFragment, the balance request failed: on the disk-IO thread, reads the last balance
 *     stored in Room (row id 1) and, when it has products, shows them in the carousel on the main
 *     thread.
 * 12: NotificationFragment: on the disk-IO thread, reads the notifications stored in Room and shows
 *     them, on the main thread, in the list (swipe a row to reveal its delete button).
 * Other kinds belong to other screens (6 LoginActivity, 8 RequestLoan) and are added with those
 * screens.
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
            case 7: {
                final MainActivity activity = (MainActivity) target;
                final View welcomeView = activity.binding.welcomeView;
                ValueAnimator animator = ValueAnimator.ofInt(activity.counter, 0);
                animator.setDuration(500L);
                animator.addUpdateListener(animation -> {
                    ViewGroup.LayoutParams params = welcomeView.getLayoutParams();
                    params.height = (Integer) animation.getAnimatedValue();
                    welcomeView.setLayoutParams(params);
                    if (params.height == 0) {
                        welcomeView.setVisibility(View.GONE);
                    }
                });
                animator.start();
                return;
            }
            case 9: {
                WebViewActivity.TimeoutWebViewClient client = (WebViewActivity.TimeoutWebViewClient) target;
                client.onReceivedError(null, WebViewClient.ERROR_TIMEOUT, "Tiempo de espera agotado", null);
                return;
            }
            case 11: {
                final HomeFragment fragment = (HomeFragment) target;
                LoanOrder cached = fragment.database.balanceDao().getById(1);
                final List<LoanItem> items = cached == null ? null : cached.multi_lineas;
                if (items != null && !items.isEmpty()) {
                    fragment.handler.post(() -> fragment.setupCarousel(items));
                }
                return;
            }
            case 12: {
                final NotificationFragment fragment = (NotificationFragment) target;
                final List<Notificacion> stored = fragment.database.notificacionDao().getNotificaciones();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!fragment.isAdded() || fragment.getView() == null) {
                        return;
                    }
                    fragment.notifications = new ArrayList<>(stored);
                    NotificationAdapter adapter = new NotificationAdapter(fragment.requireContext());
                    adapter.notifications = fragment.notifications;
                    fragment.recyclerView = fragment.getView().findViewById(R.id.rv_notificaciones);
                    fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    fragment.recyclerView.setAdapter(adapter);
                });
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
