/*
 * Declares operations on click-count records keyed by string id: insert, increment, lookup by id
 * or offline flag, and finding the highest counts.
 */
package app.dao;

import java.util.List;

import app.loan.PaymentMethodClicks;

public interface PaymentMethodClickCounterDao {

    long insert(PaymentMethodClicks paymentMethodClicks);

    int  incrementCounter(String id);

    PaymentMethodClicks get(String id);

    List<PaymentMethodClicks> getAll();

    List<PaymentMethodClicks> getAllAvailableOffline(boolean isAvailableOffline);

    PaymentMethodClicks getMaxCounter();

    PaymentMethodClicks getMaxCounterAvailableOffline();

    int getMaxCounting();

}
