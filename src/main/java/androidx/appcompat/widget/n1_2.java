package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.SignActivity;
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import com.solvevex.macropay.database.AppDatabase;

import app.payments.ItemRemover;
import app.payments.NotificationAdapter;
import paymentmethods.ui.DelayedUiThread;

/**
 * App runnable that R8 merged and placed in this package; kind selects the job.
 * 13: CambioSim lost the network, so its send button is disabled and dimmed until
 *     SimStatePendingRunnable 7 enables it again.
 * 14: opens this app's system settings page (so the user can grant the denied permissions).
 * 15: MainActivity's contact menu opens: it slides back in from the right edge.
 * 17: SignActivity error dialog accepted: the screen closes without a result.
 * 18: on the disk-IO thread, the notification of the tapped row is deleted from the database;
 *     then, on the main thread, ItemRemover takes the row out of the list.
 * 19: on the main thread, after DelayedUiThread's pause, shows the payment methods that were
 *     added on the disk-IO thread by attaching the adapter to the fragment's list.
 * Other kinds belong to other screens and are added with those screens.
 */
public final class n1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                final CambioSimActivity activity = (CambioSimActivity) target;
                activity.getBinding().x.setEnabled(false);
                activity.getBinding().x.setAlpha(0.5f);
                return;
            }
            case 15:
                ((MainActivity) target).binding.contactInfo.b.animate().translationX(0f);
                return;
            case 17:
                ((SignActivity) target).finish();
                return;
            case 18: {
                final NotificationAdapter.NotificationViewHolder holder = (NotificationAdapter.NotificationViewHolder) target;
                final int position = holder.getAdapterPosition();
                final NotificationAdapter adapter = holder.getAdapter();
                AppDatabase.getInstance(adapter.context).notificacionDao().eliminar(adapter.notifications.get(position));
                new Handler(Looper.getMainLooper()).post(new ItemRemover(holder, position));
                return;
            }
            case 14: {
                final Activity activity = (Activity) target;
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            }
            case 19: {
                final PaymentMethodsFragment fragment = ((DelayedUiThread) target).fragment;
                if (fragment.binding.rvPaymentMethods.getAdapter() != fragment.adapter) {
                    fragment.binding.rvPaymentMethods.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
