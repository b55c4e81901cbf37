/*
 * Sends clicks from several screens, a fragment and a list item to one handler per action code.
 * onClick switches on action and casts target to the type that code expects. Codes 0 to 8 have
 * their own branches. Every other value, negatives included, goes to the default branch, which
 * expects a HomeFragment. If a target does not match its code, the cast throws ClassCastException
 * when clicked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.RecuperarPassActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.activities.ShowContractActivity;
import com.solvevex.macropay.activities.TransferActivity;
import com.solvevex.macropay.activities.melrato.SmsActivity;
import com.solvevex.macropay.activities.sollaza.SollazaActivity;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.activities.payment_methods.OpenpayActivity;

import analytics.events.EventLogger;
import app.payment.ui.OpenpayPdfHandler;
import app.payments.NotificationAdapter;
import app.ui.binding.CodiOptionsBinding;
import app.ui.binding.PaymentMethodsFragmentBinding;
import executors.AppExecutors;
import app.util.BitmapPdfGenerator;
import home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Click listener shared by several screens; {@code action} selects the handler
 * and {@code target} is the screen or view holder it acts on.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object because the targets include activities, a fragment and a RecyclerView view
     * holder.
     */
    public final Object target;

    public ClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (action) {
            case 0: // RecuperarPassActivity: Llamar
            {
                RecuperarPassActivity self = (RecuperarPassActivity) target;
                String phone_no = "5550000000";
                // ACTION_DIAL only opens the dialer with the number filled in. No call is placed,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone_no));
                self.startActivity(intent);
                break;
            }
            case 1: // RequestLoanActivity
            {
                RequestLoanActivity self = (RequestLoanActivity) target;
                // Hides the progress layout and shows both the content and the error layouts.
                self.progressLayout.setVisibility(View.GONE);
                self.contentLayout.setVisibility(View.VISIBLE);
                self.errorLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 2: // SendSmsActivity: change SIM
            {
                SendSmsActivity self = (SendSmsActivity) target;
                self.startActivity(new Intent(self, CambioSimActivity.class));
                self.finish();
                // Cancelling stops further onTick and onFinish calls. Without it, the timer would
                // keep updating the views of the finished activity.
                CountDownTimer timer = self.countDownTimer;
                timer.cancel();
                break;
            }
            case 3: // ShowContractActivity
            {
                ShowContractActivity self = (ShowContractActivity) target;
                Intent intent = new Intent(self, TransferActivity.class);
                // The transfer screen replaces this one, and finish() takes the contract screen
                // off the back stack.
                self.startActivity(intent);
                self.finish();
                break;
            }
            case 4: // SmsActivity: retry
            {
                SmsActivity self = (SmsActivity) target;
                EventLogger.putParam(18, "reintentar");
                EventLogger.logEvent(7);
                // The code is sent again, then the countdown view is shown in place of the title.
                self.sendSmsCode();
                self.binding.countdownView.setVisibility(View.VISIBLE);
                self.binding.titleText.setVisibility(View.GONE);
                break;
            }
            case 5: // SollazaActivity: close
            {
                SollazaActivity self = (SollazaActivity) target;
                self.finish();
                break;
            }
            case 6: // CodiActivity: select the middle option
            {
                // Selects option two by unchecking options one and three and giving only card two
                // a stroke of width 10. rbOptionTwo itself is not changed here.
                CodiActivity self = (CodiActivity) target;
                ((CodiOptionsBinding) self.binding.optionsBinding).rbOptionOne.setChecked(false);
                ((CodiOptionsBinding) self.binding.optionsBinding).rbOptionThree.setChecked(false);
                ((CodiOptionsBinding) self.binding.optionsBinding).cvOptionOne.setStrokeWidth(0);
                ((CodiOptionsBinding) self.binding.optionsBinding).cvOptionThree.setStrokeWidth(0);
                ((CodiOptionsBinding) self.binding.optionsBinding).cvOptionTwo.setStrokeWidth(10);
                break;
            }
            case 7: // OpenpayActivity: save the reference as PDF
            {
                OpenpayActivity self = (OpenpayActivity) target;
                EventLogger.putParam(8, "other_stores");
                EventLogger.logEvent(2);
                // Uses the same timestamped name scheme as the other PDF handlers, so two saves in
                // the same second share a name.
                String s = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                BitmapPdfGenerator.Builder builder = new BitmapPdfGenerator.Builder();
                builder.setContext(self);
                builder.setInflatedView(((PaymentMethodsFragmentBinding) self.binding.layoutContent).layoutInfo);
                builder.setFileName("Referencia " + s);
                builder.setShowPopUp(true);
                builder.setChildDirectoryName("Pagos/Referencias");
                builder.createBitmap(new OpenpayPdfHandler(self));
                break;
            }
            case 8: // NotificationAdapter$NotificationViewHolder.saveData
            {
                NotificationAdapter.NotificationViewHolder h = (NotificationAdapter.NotificationViewHolder) target;
                // NO_POSITION means the holder no longer maps to an adapter item, for example
                // after removal. In that case nothing is saved.
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    try {
                        // The work runs on the disk IO executor. The catch only covers failure to
                        // submit it, not errors inside the task, which runs on another thread.
                        AppExecutors.getInstance().diskIO().execute(new androidx.appcompat.widget.n1_2(18, h));
                    } catch (Exception e) {
                        Log.e("TAG", "saveData: " + e.getMessage());
                    }
                }
                break;
            }
            default: // HomeFragment
            {
                HomeFragment self = (HomeFragment) target;
                // Any exception from onLoanButtonClick is swallowed, so a failing click shows
                // nothing to the user.
                try {
                    self.onLoanButtonClick(view);
                } catch (Exception e) {
                    // errors are ignored
                }
                break;
            }
        }
    }
}
