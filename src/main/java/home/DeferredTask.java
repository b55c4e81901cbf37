/*
 * Packs several deferred jobs into one Runnable, picked by an integer kind; the target and two
 * untyped payload slots are cast to suit that kind. Kinds 0 and 1 both treat the target as a
 * HomeFragment and show its text label for a payment click record. Any other kind treats the
 * target as a NotificationService and stores a Notificacion with the given body, title and today's
 * day and month through the app database. Callers must pass payloads whose types match the kind,
 * or run throws ClassCastException.
 */
package home;

import android.content.ComponentCallbacks;
import android.text.format.DateFormat;
import android.widget.TextView;

import app.loan.Notificacion;
import app.loan.PaymentMethodClicks;

import com.solvevex.macropay.database.AppDatabase;
import com.solvevex.macropay.service.NotificationService;

import java.util.Calendar;
import java.util.Date;

public final class DeferredTask implements Runnable {
   /**
    * 0 and 1 lead to the same fragment call. Every other value, including negatives, falls into
    * the notification branch.
    */
   public final int kind;
   public final ComponentCallbacks target;
   public final Object first;
   public final Object second;

   /**
    * The kind comes last. In the notification branch the payloads are read as first = body and
    * second = title, so swapping them swaps the stored texts.
    */
   public DeferredTask(ComponentCallbacks target, Object first, Object second, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            HomeFragment fragment = (HomeFragment) this.target;
            TextView label = (TextView) this.first;
            PaymentMethodClicks access = (PaymentMethodClicks) this.second;
            int zero = HomeFragment.ZERO;
            fragment.showDirectAccessLabel(label, access);
            return;
         }
         case 1: {
            HomeFragment fragment = (HomeFragment) this.target;
            TextView label = (TextView) this.first;
            PaymentMethodClicks access = (PaymentMethodClicks) this.second;
            int zero = HomeFragment.ZERO;
            fragment.showDirectAccessLabel(label, access);
            return;
         }
         default: {
            NotificationService service = (NotificationService) this.target;
            String body = (String) this.first;
            String title = (String) this.second;
            int defaultId = NotificationService.DEFAULT_ID;
            // The service itself is passed as the context for the database instance.
            AppDatabase database = AppDatabase.getInstance(service);
            Date time = Calendar.getInstance().getTime();
            String dayName = (String) DateFormat.format("EEEE", time);
            String day = (String) DateFormat.format("dd", time);
            String monthName = (String) DateFormat.format("MMM", time);
            String month = (String) DateFormat.format("MM", time);
            String year = (String) DateFormat.format("yyyy", time);
            Notificacion notificacion = new Notificacion();
            notificacion.setBody(body);
            notificacion.setTitle(title);
            // Only day and month are stored, zero-padded: for example, 7 March gives "07/03". No
            // year goes into the record.
            notificacion.setFecha(day + "/" + month);
            database.notificacionDao().registar(notificacion);
            return;
         }
      }
   }
}
