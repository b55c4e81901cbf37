/*
 * Shows the payment options for the loan line picked by MainApplication's counter and sends a
 * chosen option to the matching payment screen or web page. onViewCreated fills the header and
 * queues background work on the diskIO executor. onResume waits on that work, then does one of two
 * things: it opens a method named in the fragment arguments while the list stays hidden, or it
 * subscribes to the host activity's result channel so the adapter refreshes. The adapter calls
 * select with a position, and select passes on to openPaymentMethod. openPaymentMethod first
 * checks the pending weeks, then looks up a reference in orders and starts an activity with the
 * amount extras or a web view. paymentMethods, orders, paymentSettings and the amount fields are
 * shared state that the loading code fills before the user picks.
 */
package com.solvevex.macropay.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WebViewActivity;
import com.solvevex.macropay.activities.payment_methods.AntadActivity;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.activities.payment_methods.GestopagoActivity;
import com.solvevex.macropay.activities.payment_methods.OpenpayActivity;
import com.solvevex.macropay.activities.payment_methods.OxxoActivity;
import com.solvevex.macropay.activities.payment_methods.TelecommActivity;
import com.solvevex.macropay.activities.payment_methods.WillysActivity;
import com.solvevex.macropay.database.AppDatabase;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;

import analytics.events.EventLogger;

import app.loan.LoanItem;
import app.loan.PaymentImages;
import app.loan.PaymentMethod;
import app.loan.PaymentMethodItem;
import app.loan.PaymentOptionCounts;
import app.loan.PaymentReference;
import app.camera.capture.TaskDispatcher;
import app.payments.PaymentMethodAdapter;
import app.ui.binding.FragmentPaymentMethodsBinding;

import dialogs.LoadingDialog;

import executors.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBindings;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import selection.SelectionChecker;
import selection.SelectionHandler;

import paymentmethods.ui.InjectableFragment;

import utils.AlertDialogs;
import util.CurrencyFormatter;
import utils.PreferencesHelper;

/**
 * Serves as both SelectionChecker and SelectionHandler for the adapter built below: isEnabled
 * answers with connectivity and select receives the tapped position.
 */
public class PaymentMethodsFragment extends InjectableFragment implements SelectionChecker, SelectionHandler {
    static {
        // Load the native library
        System.loadLibrary("macropay");
    }

    /**
     * Starting value for every amount field, so the extras carry 0 until loading sets real
     * amounts.
     */
    public static final int DEFAULT_VALUE = 0;
    public String TAG = "PaymentMethodsFragment";
    /**
     * Set in onViewCreated only when the host is a MainActivity. When it stays null, onResume
     * subscribes to nothing.
     */
    public MainActivity activity;
    /**
     * Fixed at construction from multi_lineas at the index counter then holds. Later changes to
     * counter do not update it, but openPaymentMethod reads the list again at the current counter.
     */
    public final LoanItem selectedProduct;
    /**
     * Rows for the adapter, appended by addAvailableMethods and addExtraMethods and never cleared
     * here. select indexes it by adapter position, so its order is the order on screen.
     */
    public final ArrayList<PaymentMethodItem> paymentMethods = new ArrayList<>();
    public FragmentPaymentMethodsBinding binding;

    /**
     * Flags where only the exact value 1 enables a method. It stays null until other code sets it,
     * and the first preload task skips it while null.
     */
    public PaymentOptionCounts paymentSettings;
    /**
     * Each entry's plataforma is mapped through PaymentMethod.getFromName, and only the first
     * entry per method is used.
     */
    public List<PaymentReference> orders = new ArrayList<>();
    /**
     * weeklyPayment through payStartDay are copied into the launch intent by putPaymentExtras at
     * the moment of launch.
     */
    public int weeklyPayment = DEFAULT_VALUE;
    public int monthlyPayment = DEFAULT_VALUE;
    public int remainingPayment = DEFAULT_VALUE;
    public int totalPayment = DEFAULT_VALUE;
    public int payStartDay = DEFAULT_VALUE;

    public AppDatabase database;
    /**
     * A connectivity snapshot taken once in onViewCreated and never refreshed afterwards.
     */
    public boolean isOnline = false;
    /**
     * Built at field initialisation from the application instance, so it exists before any view
     * does.
     */
    public PaymentMethodAdapter adapter = new PaymentMethodAdapter(MainApplication.instance, paymentMethods, this, this);
    public HomeFragmentViewModel homeViewModel;
    /**
     * Holds only the last task submitted in onViewCreated, and onResume waits on that one. It
     * stays null if onViewCreated returns early.
     */
    public Future<?> preloadTask = null;
    public LoadingDialog pendingBinding;
    /**
     * The current result-channel subscription. onResume replaces it and onDestroyView disposes it.
     */
    public Disposable disposable;

    public RecyclerView recyclerView;

    /**
     * Needs appConfig and multi_lineas to be set, with counter in range, at the time the fragment
     * is constructed. Otherwise the lookup throws here.
     */
    public PaymentMethodsFragment() {
        super();
        //Get the user Acces multilines.
        selectedProduct = MainApplication.instance.appConfig.multi_lineas.get(MainApplication.instance.counter);
    }


    /**
     * Open a selected payment method
     *
     * @param identifier The payment method identifier
     * @param fromPush   Whether the method was requested through the fragment arguments
     */
    public final void openPaymentMethod(String identifier, boolean fromPush) {
        // If res == true is because the line has no pending pay weeks and should show the success payment dialog
        boolean res = false;

        // The fully-paid test reads the line at the current counter, not selectedProduct. If that
        // entry is null, res stays false and the normal routing runs; with semanas_pendientes
        // equal to 0, only the congratulation dialog appears.
        if (MainApplication.instance.appConfig.multi_lineas.get(MainApplication.instance.counter) != null)
            res = MainApplication.instance.appConfig.multi_lineas.get(MainApplication.instance.counter).semanas_pendientes == 0;

        if (!res) {
            // An unknown identifier gives null. When the call came from arguments, the view that
            // onViewCreated hid is shown again so the list becomes usable.
            final PaymentMethod paymentMethod = PaymentMethod.getFromName(identifier);

            if (paymentMethod == null) {
                if (fromPush)
                    binding.getRoot().setVisibility(View.VISIBLE);
                return;
            }

            // OXXO, TELECOMM, OPENPAY, WILLYS, GESTOPAGO and ANTAD launch their activity only when
            // a matching order has a non-empty referencia; otherwise they break to the unavailable
            // dialog. CARD, SPEI, STORES and CODI always return after opening something, and
            // default returns without any dialog.
            switch (paymentMethod) {
                case OXXO:
                    // The first clause makes sure a matching order exists, which makes the later
                    // get() calls on the same filter safe. Only the first match's referencia
                    // decides the outcome.
                    if (/** Check if the OXXO payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the OXXO payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        // OXXO logs its event only on the launch path. When no reference exists,
                        // nothing is logged.
                        EventLogger.putParam(7, "oxxo");
                        EventLogger.logEvent(1);

                        final Intent intent = new Intent(getContext(), OxxoActivity.class);
                        putPaymentExtras(intent);
                        // The reference extra is read again from the same first matching order
                        // that passed the check above.
                        intent.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intent);
                        return;
                    }
                    break;
                // TELECOMM follows the same reference check as OXXO but logs no event.
                case TELECOMM:
                    if (/** Check if the TELECOMM payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the TELECOMM payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        final Intent intent = new Intent(getContext(), TelecommActivity.class);
                        putPaymentExtras(intent);
                        intent.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intent);
                        return;
                    }
                    break;
                case OPENPAY:
                    if (/** Check if the OPENPAY payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the OPENPAY payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        // OPENPAY logs the same "other_stores" tag that STORES uses.
                        EventLogger.putParam(7, "other_stores");
                        EventLogger.logEvent(1);

                        final Intent intent = new Intent(getContext(), OpenpayActivity.class);
                        putPaymentExtras(intent);
                        intent.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intent);
                        return;
                    }
                    break;
                // STORES logs before the check and never reaches the unavailable dialog. It
                // matches orders whose plataforma maps to STORES and opens OpenpayActivity with
                // that reference, or otherwise opens a web page.
                case STORES:
                    EventLogger.putParam(7, "other_stores");
                    EventLogger.logEvent(1);

                    if (/** Check if the OPENPAY payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the OPENPAY payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        final Intent intent = new Intent(getContext(), OpenpayActivity.class);
                        putPaymentExtras(intent);
                        intent.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intent);
                    } else {
                        // The URL is the string returned by UT() followed by the line's
                        // cve_solicitud.
                        final String SPEI_URL = UT() + selectedProduct.cve_solicitud;
                        openWebView(SPEI_URL, "REFERENCIA OPENPAY");
                    }
                    return;
                case CARD:
                    EventLogger.putParam(7, "credit_card");
                    EventLogger.logEvent(1);
                    // CARD needs no order; the URL is Constants.getCardUrl() followed by
                    // cve_solicitud.
                    final String CARD_URL = Constants.getCardUrl() + selectedProduct.cve_solicitud;
                    openWebView(CARD_URL, "Pago con tarjeta");
                    return;
                case SPEI:
                    EventLogger.putParam(7, "spei");
                    EventLogger.logEvent(1);
                    // SPEI also skips orders and builds its URL from US() plus cve_solicitud.
                    final String SPEI_URL = US() + selectedProduct.cve_solicitud;
                    openWebView(SPEI_URL, "SPEI");
                    return;
                // MELRATO breaks straight to the unavailable dialog.
                case MELRATO:
                    break;
                case WILLYS:
                    // WILLYS logs before the reference check, so the event is recorded even when
                    // the unavailable dialog follows.
                    EventLogger.putParam(7, "willys");
                    EventLogger.logEvent(1);

                    if (/** Check if the WILLYS payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the WILLYS payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        final Intent intent = new Intent(getContext(), WillysActivity.class);
                        putPaymentExtras(intent);
                        intent.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intent);
                        return;
                    }
                    break;

                // CODI never consults orders and always launches with an empty KeyReferencia.
                case CODI:
                    EventLogger.putParam(7, "codi");
                    EventLogger.logEvent(1);
                    Intent intent = new Intent(getContext(), CodiActivity.class);
                    putPaymentExtras(intent);
                    intent.putExtra("KeyReferencia", "");
                    startActivity(intent);

                    return;
                case GESTOPAGO:

                    if (/** Check if the GESTOPAGO payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the GESTOPAGO payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        // GESTOPAGO logs with the tag "garys", and only when a reference is
                        // present.
                        EventLogger.putParam(7, "garys");
                        EventLogger.logEvent(1);

                        final Intent intentGestopago = new Intent(getContext(), GestopagoActivity.class);
                        putPaymentExtras(intentGestopago);
                        intentGestopago.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intentGestopago);
                        return;
                    }
                    break;

                case ANTAD:

                    if (/** Check if the ANTAD payment method should be displayed */
                            orders.stream().filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod).findFirst().orElse(null) != null

                                    /** Check if the ANTAD payment method has a reference */
                                    && !orders.stream()
                                    .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                    .findFirst().get().referencia.equals("")) {

                        // ANTAD uses the same reference check and intent extras but logs no event.
                        final Intent intentGestopago = new Intent(getContext(), AntadActivity.class);
                        putPaymentExtras(intentGestopago);
                        intentGestopago.putExtra("KeyReferencia", orders.stream()
                                .filter(p -> PaymentMethod.getFromName(p.plataforma) == paymentMethod)
                                .findFirst().get().referencia);
                        startActivity(intentGestopago);
                        return;
                    }
                    break;

                // Methods without a case return silently, showing neither a dialog nor the list.
                default:
                    return;
            }

            // The selected method has no usable reference
            showUnavailableDialog(fromPush);

        } else
            AlertDialogs.show(getContext(), "Bien!!!",
                    "¡Felicidades has pagado tu financiamiento!",
                    false, R.drawable.caritas_3_1,
                    () -> {
                        // When the request came from arguments, the list view was never shown, so
                        // accepting the dialog backs out of the screen.
                        if (fromPush)
                            requireActivity().onBackPressed();
                    }, "Aceptar");
    }

    /**
     * Add content for the payment methods available
     *
     * @param counts the payment methods available for the user
     */
    public final void addAvailableMethods(PaymentOptionCounts counts) {
        // The order of these checks sets the list order: OXXO, TELECOMM, WILLYS, STORES, CARD,
        // CODI, SPEI. A count of 2 enables nothing, the same as 0.
        if (counts.oxxo == 1)
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.OXXO));
        if (counts.telecomm == 1)
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.TELECOMM));
        // WILLYS is left out whenever the application reports multi-company mode, even when its
        // flag is 1.
        if (counts.willys == 1 && !MainApplication.instance.isMultiCompany())
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.WILLYS));
        if (counts.otras_tiendas == 1)
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.STORES));
        if (counts.tarjeta == 1)
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.CARD));

        if (counts.codi == 1) {
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.CODI));
        }
        // The webviews flag controls the SPEI entry. OPENPAY, MELRATO, ANTAD and GESTOPAGO are
        // never added here.
        if (counts.webviews == 1)
            paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.SPEI));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, and the container is ignored. The layout root must be a
        // LinearLayout for the binding cast below.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_payment_methods, null, false);

        // Bind the required child views, reporting the first one that is missing
        int id;
        // Each break leaves the block with id holding the first missing view. For example, if
        // txtSL is absent, id is R.id.txtSL and the exception names that resource.
        missingId:
        {
            id = R.id.head;
            // head and txt_elige_metodo_pago are only checked for presence. They are not passed to
            // the binding.
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;

            id = R.id.lytPaymentMethod;
            LinearLayout lytPaymentMethod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytPaymentMethod == null) break missingId;

            id = R.id.rv_payment_methods;
            RecyclerView rvPaymentMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentMethods == null) break missingId;

            id = R.id.txt_elige_metodo_pago;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;

            id = R.id.txtLabelProduct;
            TextView txtLabelProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabelProduct == null) break missingId;

            id = R.id.txtNameProduct;
            TextView txtNameProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNameProduct == null) break missingId;

            id = R.id.txtSL;
            TextView txtSL = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSL == null) break missingId;

            // The binding is assigned before the margin code, so it stays set even if that code
            // throws.
            binding = new FragmentPaymentMethodsBinding((LinearLayout) rootView, lytPaymentMethod, rvPaymentMethods,
                    txtLabelProduct, txtNameProduct, txtSL);

            try {
                PreferencesHelper.getInt(getContext(), "enabledJuegos");

                // On displays shorter than 1500 physical pixels, the list container gets a 50 px
                // bottom margin. This measures the whole device display, not the window.
                if (Resources.getSystem().getDisplayMetrics().heightPixels < 1500) {
                    // The cast requires the container's parent to be a RelativeLayout. A mismatch,
                    // like any exception in this block, is logged, and the view is still returned.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.lytPaymentMethod.getLayoutParams();
                    params.setMargins(0, 0, 0, 50);
                    binding.lytPaymentMethod.setLayoutParams(params);
                }
            } catch (Exception e) {
                Log.d(TAG, "ERROR: " + e.getMessage());

            }


            return binding.getRoot();
        }

        String missingId = rootView.getResources().getResourceName(id);
        // Reaching here means a required child was missing. The fragment cannot continue, so
        // creation fails with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void onDestroyView() {
        // Disposing stops adapter refreshes once the view is gone. The field keeps the disposed
        // object, and disposing it again in onResume does nothing, per RxJava.
        super.onDestroyView();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Any failure in this block is printed and skips the rest, leaving visibility unchanged. That
     * covers a null preloadTask, a wait over two seconds, or a task that threw.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Wait for the preload task before using the view
            preloadTask.get(2L, TimeUnit.SECONDS);

            // True only when the key is present with a non-empty value. An empty string falls
            // through to the normal list path.
            final boolean paymentMethodPending = getArguments() != null && getArguments().containsKey("PAYMENT_METHOD_IDENTIFIER") && !TextUtils.isEmpty(getArguments().getString("PAYMENT_METHOD_IDENTIFIER"));
            if (paymentMethodPending) {
                String identifier = getArguments().getString("PAYMENT_METHOD_IDENTIFIER");
                Bundle arguments = getArguments();
                // Remove to prevent repeated processes
                arguments.remove("PAYMENT_METHOD_IDENTIFIER");
                // The bundle without the key is stored again, so later resumes take the list path.
                setArguments(arguments);
                // fromPush is true so the failure paths either reveal the list or go back.
                openPaymentMethod(identifier, true);

            } else {
                binding.getRoot().setVisibility(View.VISIBLE);// Recover the view visibility
                Disposable subscription;
                // Builds by hand what
                // resultChannel.hide().observeOn(AndroidSchedulers.mainThread()).subscribe(...)
                // would. A BehaviorSubject replays its latest value to a new subscriber, so
                // subscribing can trigger an immediate refresh.
                if (activity != null) {
                    // Observe the activity's result channel on the main thread
                    BehaviorSubject<Boolean> resultChannel = activity.resultChannel;
                    ObservableHide<Boolean> hiddenChannel = new ObservableHide<>(resultChannel);
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    if (scheduler == null) {
                        // observeOn needs a non-null scheduler, so subscribing stops here instead
                        // of failing later.
                        throw new NullPointerException("scheduler == null");
                    }
                    // Uses RxJava's default buffer size, which must be positive, for the queue
                    // between threads.
                    int bufferSize = Flowable.bufferSize();
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    Observable<Boolean> observable = new ObservableObserveOn<>(hiddenChannel, scheduler, false, bufferSize);
                    // Each value, true or false, redraws the adapter. Errors go to RxJava's
                    // missing-error handler rather than being handled here.
                    LambdaObserver<Boolean> observer = new LambdaObserver<>(result -> adapter.notifyDataSetChanged(),
                            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    subscription = observer;
                    observable.subscribe(observer);
                } else {
                    // An empty CompositeDisposable keeps the field non-null when there is no
                    // MainActivity to observe.
                    subscription = new CompositeDisposable();
                }
                // Disposing the previous subscription first means each resume leaves exactly one
                // active subscription.
                if (disposable != null)
                    disposable.dispose();
                disposable = subscription;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Hides the view while a non-empty method identifier is waiting in the arguments, so the
        // list does not flash before onResume opens that method.
        int dato = (getArguments() != null && getArguments().containsKey("PAYMENT_METHOD_IDENTIFIER")) && !TextUtils.isEmpty(getArguments().getString("PAYMENT_METHOD_IDENTIFIER")) ? View.INVISIBLE : View.VISIBLE;
        binding.getRoot().setVisibility(dato);// Recover the view visibility

        PreferencesHelper.getString(MainApplication.instance, "nombre");

        // Any other host activity leaves this null.
        activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;

        //If the appconfig variable is null don't load the view
        if (MainApplication.instance.appConfig == null || MainApplication.instance.appConfig.multi_lineas == null) {
            // Without line data the screen cannot work, so accepting the dialog finishes the
            // activity.
            AlertDialogs.show(getContext(), "Advertencia",
                    getString(R.string.msg_data_error), false, R.drawable.decepcionado_50,
                    () -> requireActivity().finish(), "Aceptar");
            return;
        }

        database = AppDatabase.getInstance(MainApplication.instance);
        // The only connectivity check for this view. select and isEnabled rely on it.
        isOnline = CurrencyFormatter.isOnline(requireContext());
        // Adds the flagged methods only if paymentSettings is already set when this runs. The
        // reference to this task is overwritten just below.
        preloadTask = AppExecutors.getInstance().diskIO().submit(() -> {
            if (paymentSettings != null) {
                addAvailableMethods(paymentSettings);
            }
        });
        // Loads the line's orders, payment settings and amounts from Room, then the method images;
        // onResume waits for it (after the task above, on the same single thread).
        preloadTask = AppExecutors.getInstance().diskIO().submit(new TaskDispatcher(15, this));

        // Scoped to this fragment. select falls back to an activity-scoped instance if this has
        // not run yet.
        homeViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);

        // The header shows the product model in the label, the brand in the name and the request
        // key in txtSL.
        binding.txtLabelProduct.setText(selectedProduct.modelo_producto);
        binding.txtSL.setText(selectedProduct.cve_solicitud);
        binding.txtNameProduct.setText(selectedProduct.marca_producto);
    }

    @Override
    public final void select(int pos) {
        // Throws if pos is outside the list. A null row is ignored.
        final PaymentMethodItem item = paymentMethods.get(pos);

        if (item == null) return;

        if (homeViewModel == null)
            homeViewModel = new ViewModelProvider(requireActivity()).get(HomeFragmentViewModel.class);

        // The click is recorded before the connectivity check, so clicks turned away while offline
        // are counted too.
        homeViewModel.sessionManager.registerClickEvent(item);

        // openPaymentMethod uses java.util.stream, which Android offers from API 24 (N). Below
        // that, taps do nothing beyond the record above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Only rows flagged isAvailableOffline can open while offline. For example, CARD with
            // isOnline false gets the "must be connected" dialog, unless its row is flagged that
            // way.
            if (!item.isAvailableOffline && !isOnline)
                AlertDialogs.show(requireContext(), "Lo sentimos",
                        "Lo sentimos, debes estar conectado a una red de internet para poder realizar tu pago.",
                        false, R.drawable.caritas_3_04,
                        () -> {
                        }, "Aceptar");
            else openPaymentMethod(item.identifier, false);
        }
    }


    /**
     * Provides the SPEI web ID to be queried in the payments web page
     */
    private static native String US();

    /**
     * Provides the Openpay web ID to be queried in the payments web page
     */
    private static native String UT();


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
    }

    /**
     * Returns the connectivity snapshot, which is false until onViewCreated sets it.
     */
    @Override
    public final boolean isEnabled() {
        return isOnline;
    }

    /**
     * Copies the current amounts, which are zero if loading has not finished, along with the
     * line's request key, under the keys the payment activities read.
     */
    public final void putPaymentExtras(Intent intent) {
        intent.putExtra("KeyPagoSemenal", weeklyPayment);
        intent.putExtra("KeyPagoMensual", monthlyPayment);
        intent.putExtra("KeyPagoRestante", remainingPayment);
        intent.putExtra("KeyPagoTotal", totalPayment);
        intent.putExtra("KeyPagoPonerseDia", payStartDay);
        intent.putExtra("KeySolicitud", this.selectedProduct.cve_solicitud);
    }

    /**
     * WebViewActivity receives the URL as "enlace" and the screen title as "titulo".
     */
    public final void openWebView(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("enlace", url);
        intent.putExtra("titulo", title);
        startActivity(intent);
    }

    /**
     * retry carries openPaymentMethod's fromPush. When true, closing the dialog backs out because
     * the list was never shown.
     */
    public final void showUnavailableDialog(boolean retry) {
        AlertDialogs.show(getContext(), "Lo sentimos",
                "No disponible de momento",
                false,
                R.drawable.decepcionado_50,
                () -> {

                    if (retry)
                        requireActivity().onBackPressed();
                }, "Aceptar");
    }

    /**
     * Appends ANTAD, then GESTOPAGO, after the existing rows. The image URL is stored on the
     * shared enum constant, so every later use of that constant sees it.
     */
    public final void addExtraMethods(PaymentImages images) {

        // A null paymentSettings or images is caught and printed. If the error comes after ANTAD
        // has been added, GESTOPAGO is skipped.
        try {
            if (paymentSettings.antad == 1) {
                PaymentMethod.ANTAD.setUrl(images.antad_image_button);
                paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.ANTAD));
            }

            if (paymentSettings.gestopago == 1) {
                PaymentMethod.GESTOPAGO.setUrl(images.gestopago_image);

                paymentMethods.add(PaymentMethodItem.newInstance(PaymentMethod.GESTOPAGO));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
