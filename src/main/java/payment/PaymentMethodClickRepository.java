/*
 * Keeps click counts for payment methods through PaymentMethodClickCounterDao, running each DAO
 * call on the shared disk IO executor. The most clicked method is delivered through a
 * MutableLiveData supplied by the caller. Registering a click updates the counter row, or creates
 * it first if it does not exist yet.
 */
package payment;

import app.dao.PaymentMethodClickCounterDao;

import executors.AppExecutors;

import app.loan.PaymentMethodClicks;
import app.loan.PaymentMethodItem;

public final class PaymentMethodClickRepository {
    private PaymentMethodClickCounterDao paymentMethodClickCounterDao;

    public PaymentMethodClickRepository(PaymentMethodClickCounterDao paymentMethodClickCounterDao) {
        this.paymentMethodClickCounterDao = paymentMethodClickCounterDao;
    }

    private PaymentMethodClicks _getMaxCounterPaymentMethod(boolean isConnected) {
        // When offline, only methods marked as available offline are considered.
        return isConnected ? this.paymentMethodClickCounterDao.getMaxCounter() : this.paymentMethodClickCounterDao.getMaxCounterAvailableOffline();
    }

    private void _registerClickEvent(PaymentMethodItem paymentMethod) {
        int updatedRows = this.paymentMethodClickCounterDao.incrementCounter(paymentMethod.identifier);
        // Zero updated rows means no row exists for this identifier yet, so one is inserted and
        // the increment is repeated to count this click.
        if (updatedRows == 0) {
            PaymentMethodClicks paymentMethodClicks = new PaymentMethodClicks(paymentMethod.identifier, paymentMethod.isAvailableOffline);
            this.paymentMethodClickCounterDao.insert(paymentMethodClicks);
            this.paymentMethodClickCounterDao.incrementCounter(paymentMethodClicks.id);
        }
    }

    public void getMaxCounterPaymentMethod(final boolean isConnected, final androidx.lifecycle.MutableLiveData<PaymentMethodClicks> maxCounterPaymentMethod) {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // postValue is used because this runs on an executor thread, where LiveData
                // setValue is not allowed.
                maxCounterPaymentMethod.postValue(_getMaxCounterPaymentMethod(isConnected));
            }
        });
    }

    public void registerClickEvent(final PaymentMethodItem paymentMethod) {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                _registerClickEvent(paymentMethod);
            }
        });
    }
}
