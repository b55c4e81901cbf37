/*
 * Drives the home screen. It inflates the carousel layout, wires the toolbar and direct-access
 * buttons on the host MainActivity, and starts data loads through HomeFragmentViewModel and
 * SollazaViewModel. onViewCreated assigns the activity, database and main-thread handler that
 * later methods read, so those methods must not run before it. Observers and tasks are each built
 * with a reference to this fragment and call back into it. onResume subscribes to the activity's
 * result channel only in single-company mode, and onPause disposes that subscription.
 */
package home;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.sollaza.SollazaViewModel;
import com.solvevex.macropay.database.AppDatabase;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;
import com.solvevex.macropay.viewmodels.MainViewModel;
import com.solvevex.macropay.viewmodels.SimViewModel;
import com.zhpan.indicator.IndicatorView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.subjects.Subject;

import binding.FragmentHomeBinding;
import app.ui.binding.ToolbarBinding;
import callbacks.LoadSettingsCoroutine;
import capture.ConfigTask;
import capture.DispatchConsumer;
import capture.StateObserver;
import capture.ViewFinishAction;
import dialogs.LoanDialog;
import executors.AppExecutors;
import app.loan.LoanOrder;
import app.loan.LoanItem;
import app.loan.PaymentImages;
import app.loan.PaymentMethod;
import app.loan.PaymentMethodClicks;
import app.payments.ActionClickListener;
import app.payments.ProductAdapter;
import tasks.PaymentLabelTask;
import ui.ClickListener;
import app.ui.ClickRouter;
import ui.PermissionObserver;
import app.ui.ResultCallback;
import app.util.AlertDialogs;
import util.CurrencyFormatter;
import utils.UiHelper;
import utils.PreferencesHelper;
import widgets.ButtonSlots;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends HomeFragmentBase {
   /**
    * Set to 0 in the static initializer. The helper tasks in this package read it.
    */
   public static final int ZERO;
   public MainActivity activity;
   public AppDatabase database;
   /**
    * Holds either the onResume subscription to the activity result channel or an empty
    * CompositeDisposable. onPause disposes it, and the next onResume replaces it while canRefresh
    * is true.
    */
   public Disposable disposable;
   /**
    * Main-looper handler created in onViewCreated. showPaymentOption posts all its image and label
    * tasks here, so it is null until the view exists.
    */
   public Handler handler;
   public HomeFragmentViewModel homeViewModel;
   public SollazaViewModel sollazaViewModel;
   public MainViewModel mainViewModel;
   public ImageButton smileButton;
   public String logTag = "HomeFragment";
   public ArrayList pendingItems;
   /**
    * Starts true in the constructor and is not changed in this class, so each resume resubscribes.
    */
   public boolean canRefresh;
   public FragmentHomeBinding binding;

   static {
      ZERO = 0;
   }

   public HomeFragment() {
      new ArrayList<>();
      new ArrayList<>();
      this.canRefresh = true;
      this.pendingItems = new ArrayList<>();
   }

   /**
    * Needs homeViewModel and activity from onViewCreated. If READ_PHONE_STATE is granted
    * (checkSelfPermission returns 0, PERMISSION_GRANTED), the SIM status result is observed for
    * the view lifecycle. Otherwise the home data is fetched straight away with the session id and
    * solicitud key.
    */
   public final void loadSimInfo() {
      // Both view models are scoped to the activity, so the same instances are shared with the
      // activity and any other fragment asking for them.
      SimViewModel simViewModel = new ViewModelProvider(this.getActivity()).get(SimViewModel.class);
      this.mainViewModel = new ViewModelProvider(this.getActivity()).get(MainViewModel.class);
      if (androidx.core.content.ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_PHONE_STATE") == 0) {
         this.mainViewModel.getSimStatusResult().observe(this.getViewLifecycleOwner(), new PermissionObserver(1, this));
      } else {
         HomeFragmentViewModel homeViewModel = this.homeViewModel;
         MainActivity activity = this.activity;
         String solicitudKey = activity.solicitudKey;
         homeViewModel.fetchData(activity.userSessionId, solicitudKey);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_home, container, false);
      // missingId is advanced before each lookup, so if a lookup returns null the exception names
      // exactly that view. For example, a null viewpager reports R.id.viewpager.
      int missingId = R.id.carousel_container;
      LinearLayout carouselContainer = (LinearLayout) ag.d_2.b0(view, R.id.carousel_container);
      if (carouselContainer != null) {
         missingId = R.id.carousel_menu;
         RecyclerView carouselMenu = (RecyclerView) ag.d_2.b0(view, R.id.carousel_menu);
         if (carouselMenu != null) {
            missingId = R.id.fabOnLock;
            FloatingActionButton fabOnLock = (FloatingActionButton) ag.d_2.b0(view, R.id.fabOnLock);
            if (fabOnLock != null) {
               missingId = R.id.indicatorView;
               IndicatorView indicatorView = (IndicatorView) ag.d_2.b0(view, R.id.indicatorView);
               if (indicatorView != null) {
                  missingId = R.id.viewpager;
                  ViewPager2 viewpager = (ViewPager2) ag.d_2.b0(view, R.id.viewpager);
                  if (viewpager != null) {
                     // The stored binding is what setupCarousel and setupIndicator later read for
                     // the pager and indicator.
                     this.binding = new FragmentHomeBinding((ScrollView) view, carouselContainer, carouselMenu, fabOnLock, indicatorView, viewpager);
                     Log.d(this.logTag, new StringBuilder("Pixels;").append(Resources.getSystem().getDisplayMetrics().heightPixels).toString());
                     return (ScrollView) this.binding.rootView;
                  }
               }
            }
         }
      }

      // Reached only when one of the five lookups returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onPause() {
      super.onPause();
      Disposable disposable = this.disposable;
      if (disposable != null) {
         disposable.dispose();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.canRefresh) {
         MainApplication application = MainApplication.instance;
         // showResults is 1 only when the application instance exists and is not multi-company. A
         // null instance counts as multi-company and skips the subscription.
         int showResults = application == null || application.isMultiCompany() ? 0 : 1;
         MainActivity activity = this.activity;
         Disposable disposable;
         if (activity != null && showResults != 0) {
            Subject<Boolean> resultChannel = activity.resultChannel;
            // ObservableHide and ObservableObserveOn are what RxJava's hide() and
            // observeOn(mainThread()) build. Together they deliver the activity's result values on
            // the main thread without exposing the Subject itself.
            Observable<Boolean> hidden = new ObservableHide<>(resultChannel);
            Scheduler scheduler = AndroidSchedulers.mainThread();
            if (scheduler == null) {
               throw new NullPointerException("scheduler == null");
            }

            // This is the library's default buffer size, the one observeOn uses when none is
            // given.
            int bufferSize = Flowable.bufferSize();
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable<Boolean> observable = new ObservableObserveOn<>(hidden, scheduler, false, bufferSize);
            DispatchConsumer consumer = new DispatchConsumer(9, this);
            // ON_ERROR_MISSING sends any stream error to RxJava's global error handler instead of
            // handling it here.
            LambdaObserver<Boolean> observer = new LambdaObserver<>(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            disposable = observer;
            observable.subscribe(observer);
         } else {
            // In both branches the field ends up holding a disposable, so onPause has an object to
            // dispose.
            disposable = new CompositeDisposable();
         }

         this.disposable = disposable;
      }
      // The most-clicked payment method (Room) comes back on transactionsLiveData as the shortcut.
      common.ViewBindings.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.homeViewModel), null, 0,
            new app.callbacks.UpdateDirectAccessButtonJob(this.homeViewModel, CurrencyFormatter.isOnline(this.getActivity()), null), 3);
   }

   /**
    * Passing null hides the direct-access container and disables its button.
    */
   @Override
   public final void onStop() {
      super.onStop();
      this.setupDirectAccess(null);
   }

   /**
    * Order matters: activity, database and handler are assigned first because loadSimInfo and
    * showPaymentOption read them.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.activity = (MainActivity) this.getActivity();
      this.database = AppDatabase.getInstance(this.activity);
      this.handler = new Handler(Looper.getMainLooper());
      ((FloatingActionButton) this.getActivity().findViewById(R.id.fabOnLock)).setOnClickListener(new ClickListener(this, 8));
      this.sollazaViewModel = new ViewModelProvider(this).get(SollazaViewModel.class);
      // The activity is the lifecycle owner here, so this observer stays registered as long as the
      // activity does, not just while this fragment's view exists.
      this.sollazaViewModel.campaigns.observe(this.requireActivity(), new ResultCallback(6, this));
      String solicitudKey = this.activity.solicitudKey;
      // The campaign preload is dispatched only when the activity already has a solicitud key.
      if (solicitudKey != null) {
         this.sollazaViewModel.dispatch(new SollazaViewModel.Event.PreloadCampaign(solicitudKey));
      }

      // applyCompanyConfig hides this loader whenever empresa is not 1.
      this.activity.loader.show();
      this.homeViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
      this.homeViewModel.accountLiveData.observe(this.requireActivity(), new HomeDataObserver(this, 0));
      // Transactions are bound to the view lifecycle, whereas account data above is bound to the
      // activity.
      this.homeViewModel.transactionsLiveData.observe(this.getViewLifecycleOwner(), new StateObserver(6, this));
      this.smileButton = (ImageButton) this.getActivity().findViewById(R.id.toolbar_smile);
      this.smileButton.setOnClickListener(new ClickRouter(9, this));
      this.smileButton = (ImageButton) this.getActivity().findViewById(R.id.toolbar_smile);
      // In debug mode with Constants.enabled false, the permission and SIM step is skipped and
      // data is fetched directly. Otherwise loadSimInfo decides.
      if (Constants.debugMode && !Constants.enabled) {
         HomeFragmentViewModel homeViewModel = this.homeViewModel;
         MainActivity activity = this.activity;
         String key = activity.solicitudKey;
         homeViewModel.fetchData(activity.userSessionId, key);
      } else {
         this.loadSimInfo();
      }
   }

   /**
    * There are three cases. If empresa is 1, the four saved branding preferences are cleared. If
    * empresa is anything else and no urlNavbar is saved, the method observes the balance, hides
    * the loader, launches a LoadSettingsCoroutine for that empresa, and posts a ConfigTask (kind
    * 12) to the main-thread executor. If a urlNavbar is saved, the stored logo and colours are
    * applied to the toolbar instead, and the smile button is hidden.
    */
   public final void applyCompanyConfig(LoanOrder appConfig) {
      if (appConfig.config.empresa != 1) {
         if (PreferencesHelper.getString(this.activity, "urlNavbar") == null) {
            int empresa = appConfig.config.empresa;
            this.homeViewModel.balanceLiveData.observe(this.getActivity(), new HomeDataObserver(this, 1));
            this.activity.loader.hide();
            HomeFragmentViewModel homeViewModel = this.homeViewModel;
            ag.d_2.y0(al.m_2.i0(homeViewModel), null, 0, new LoadSettingsCoroutine(homeViewModel, empresa, null), 3);
            AppExecutors.getInstance().mainThread().execute(new ConfigTask(this, 12, appConfig));
         } else {
            String navbarUrl = PreferencesHelper.getString(this.activity, "urlNavbar");
            String primary = PreferencesHelper.getString(this.activity, "colorPrimary");
            String secondary = PreferencesHelper.getString(this.activity, "colorSecondary");
            // Color.parseColor throws if a saved colour is missing or not in a form such as
            // "#RRGGBB". A saved urlNavbar therefore needs valid colorPrimary and colorSecondary
            // values alongside it.
            int primaryColor = Color.parseColor(primary);
            int secondaryColor = Color.parseColor(secondary);
            MainActivity activity = this.activity;
            ToolbarBinding toolbarLayout = activity.binding.toolbar;
            UiHelper.styleToolbar(primaryColor, secondaryColor, (Toolbar) toolbarLayout.toolbar, (ImageView) toolbarLayout.logoImage, navbarUrl, activity);
            ((ImageButton) this.activity.binding.toolbar.smileButton).setVisibility(8);
            UiHelper.tintNavigation(this.activity.binding.bottomNavigation);
            UiHelper.tint(this.activity.binding.root);
            this.activity.loader.hide();
         }
      } else {
         // With urlNavbar removed, a later call with another empresa takes the fetch path again
         // instead of the stored-branding path.
         PreferencesHelper.remove(this.activity, "urlNavbar");
         PreferencesHelper.remove(this.activity, "urlSplash");
         PreferencesHelper.remove(this.activity, "colorPrimary");
         PreferencesHelper.remove(this.activity, "colorSecondary");
      }
   }

   /**
    * Routes by the view's tag. "prestamo" opens LoanDialog. "prestamo_aceptar" starts the loan
    * request when online and under the attempt limit. Any other tag does nothing. A view with no
    * tag throws NullPointerException at toString.
    */
   public final void onLoanButtonClick(View view) {
      String tag = view.getTag().toString();
      if (!tag.equals("prestamo")) {
         if (tag.equals("prestamo_aceptar")) {
            if (CurrencyFormatter.isOnline(this.getActivity())) {
               // Three or more saved KEY_INTENTOS_MATI attempts block the request with a dialog.
               // For example, a stored 2 still opens RequestLoanActivity, while 3 shows the
               // refusal.
               if (PreferencesHelper.getInt(this.activity, "KEY_INTENTOS_MATI") >= 3) {
                  AlertDialogs.showDialog(this.activity, "VALIDACION DE DOCUMENTOS",
                        "Lo sentimos mucho! por inexactitud en los datos proprocionados, no ser\u00e1 posible otorgarle el prestamo Creditoya ",
                        Boolean.FALSE, R.drawable.llamada);
               } else {
                  this.startActivity(new Intent(this.getActivity(), RequestLoanActivity.class));
               }
            } else {
               // Duration 1 is Toast.LENGTH_LONG.
               Toast.makeText(this.getActivity(), "El proceso s\u00f3lo se puede realizar estando conectado a internet", 1).show();
            }
         }
      } else {
         // Showing the dialog can throw, for example once the fragment's state has been saved. The
         // error is only logged, and only when it carries a message.
         try {
            FragmentManager manager = this.getChildFragmentManager();
            new LoanDialog().show(manager, "prestamo");
         } catch (Exception e) {
            if (e.getMessage() != null) {
               Log.e("error_dialgo_prestamo", e.getMessage());
            }
         }
      }
   }

   /**
    * When disabled is false, a single ActionClickListener (kind 1) is shared by both views of the
    * activity's contactInfo binding. When it is true, nothing is attached and any earlier
    * listeners stay in place.
    */
   public final void setupToolbarButtons(boolean disabled) {
      ButtonSlots slots = new ButtonSlots(2);
      if (!disabled) {
         ActionClickListener listener = new ActionClickListener(this, 1, slots);
         ((ImageView) this.activity.binding.contactInfo.c).setOnClickListener(listener);
         ((ImageView) this.activity.binding.contactInfo.d).setOnClickListener(listener);
      }
   }

   public final void setupSupportPhone() {
      MainApplication.instance.isMultiCompany();
      MainActivity activity = this.activity;
      // The same fixed number is set whatever isMultiCompany returns: extra gets the tel: URI, and
      // clientName gets the bare digits.
      activity.extra = "tel:5550000000";
      activity.clientName = "5550000000";
   }

   /**
    * Requires the binding from onCreateView. An off-screen limit equal to the item count, with
    * clipping turned off, keeps every page laid out so neighbours can show at the edges.
    * ViewPager2 rejects a limit below 1 other than -1, so an empty list throws
    * IllegalArgumentException here.
    */
   public final void setupCarousel(List<LoanItem> items) {
      ProductAdapter adapter = new ProductAdapter(items);
      ((ViewPager2) this.binding.viewpager).setAdapter(adapter);
      ((ViewPager2) this.binding.viewpager).setClipToPadding(false);
      ((ViewPager2) this.binding.viewpager).setClipChildren(false);
      ((ViewPager2) this.binding.viewpager).setOffscreenPageLimit(items.size());
      ((ViewPager2) this.binding.viewpager).getChildAt(0).setOverScrollMode(2);
      CompositePageTransformer transformers = new CompositePageTransformer();
      // This sets a 40-pixel gap between pages. The CarouselPageTransformer runs after the margin
      // transformer inside the composite.
      MarginPageTransformer pageTransformer = new MarginPageTransformer(40);
      transformers.addTransformer(pageTransformer);
      CarouselPageTransformer carouselTransformer = new CarouselPageTransformer();
      transformers.addTransformer(carouselTransformer);
      ((ViewPager2) this.binding.viewpager).setPageTransformer(transformers);
      // The indicator is sized from the same list, so its page count matches the adapter.
      this.setupIndicator(items.size());
   }

   /**
    * Colours and sizes the indicator for pageSize pages, then registers a page callback that
    * mirrors ViewPager2 scrolling and selection onto it. Each call adds another callback to the
    * pager.
    */
   public final void setupIndicator(int pageSize) {
      IndicatorView indicator = (IndicatorView) this.binding.indicatorView;
      // The translucent dark blue is the normal (unselected) colour and the solid blue the
      // selected one, matching the argument order of setSliderColor.
      int normalColor = androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.colorBlueMacropayTranslucidDark);
      int selectedColor = androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.colorBlueMacropay);
      indicator.setSliderColor(normalColor, selectedColor);
      View indicatorView = this.binding.indicatorView;
      ((IndicatorView) indicatorView).setSliderWidth(100.0F, 100.0F);
      ((IndicatorView) indicatorView).setSliderHeight(18.0F);
      ((IndicatorView) indicatorView).setSlideMode(3);
      ((IndicatorView) indicatorView).setIndicatorStyle(4);
      ((IndicatorView) indicatorView).setPageSize(pageSize);
      ((IndicatorView) indicatorView).notifyDataChanged();
      ((ViewPager2) this.binding.viewpager).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ((IndicatorView) HomeFragment.this.binding.indicatorView).onPageScrolled(position, positionOffset, positionOffsetPixels);
         }

         @Override
         public final void onPageSelected(int position) {
            ((IndicatorView) HomeFragment.this.binding.indicatorView).onPageSelected(position);
            // The 0-based selected index is stored on the application singleton. This line throws
            // if MainApplication.instance is null.
            MainApplication.instance.counter = position;
         }

         @Override
         public final void onPageScrollStateChanged(int state) {}
      });
   }

   /**
    * Does nothing unless all three views exist in the activity layout. With a click record, it
    * sets the click handler and hides the text label. It then shows the method's drawable; if the
    * drawable is -1, it loads a label on the disk IO executor instead. An unknown method id falls
    * back to the text label. Passing null hides the container (8 is View.GONE) and disables the
    * button.
    */
   public final void setupDirectAccess(PaymentMethodClicks access) {
      View container = (ViewGroup) this.activity.findViewById(R.id.fab_payment_direct_access_container);
      FloatingActionButton button = (FloatingActionButton) this.activity.findViewById(R.id.fab_payment_direct_access);
      TextView label = (TextView) this.activity.findViewById(R.id.fab_payment_direct_access_name);
      if (button != null && container != null && label != null) {
         if (access != null) {
            button.setOnClickListener(new PaymentMethodClickListener(this, access));

            try {
               label.setVisibility(8);
               PaymentMethod method = PaymentMethod.getFromName(access.id);
               if (method == null) {
                  // Throwing here sends an unknown id into the same catch block, and so the same
                  // text-label fallback, as a missing resource.
                  throw new Resources.NotFoundException(access.id);
               }

               int drawableRes = method.drawableRes;
               if (drawableRes != -1) {
                  button.setImageResource(drawableRes);
               } else {
                  // PaymentLabelTask (kind 1) runs on the disk IO executor, off the main thread.
                  AppExecutors.getInstance().diskIO().execute(new PaymentLabelTask(this, button, label, access, 1));
               }
            } catch (Resources.NotFoundException e) {
               this.showDirectAccessLabel(label, access);
               e.printStackTrace();
            }

            // The end action is a ViewFinishAction (kind 10) holding the container and button. The
            // animation starts after a 100 ms delay.
            container.animate().setStartDelay(100L).withEndAction(new ViewFinishAction(container, 10, button)).start();
         } else {
            container.setVisibility(8);
            button.setEnabled(false);
         }
      }
   }

   /**
    * Touches views, so it must run on the main thread; DeferredTask reaches it through the
    * handler. The method id is the single format argument, so an id of "ABC" fills the prefix
    * string's placeholder with "ABC".
    */
   public final void showDirectAccessLabel(TextView label, PaymentMethodClicks access) {
      label.setVisibility(0);
      Object[] args = {access.id};
      label.setText(this.getResources().getString(R.string.home_payment_direct_access_default_prefix, args));
   }

   /**
    * GESTOPAGO and ANTAD get a task that loads their image into the button. Any other id posts a
    * DeferredTask of kind 0, which only shows the text label. Every branch posts to the
    * main-thread handler, so this method may be called off the main thread once onViewCreated has
    * set handler. The id match is case-sensitive, and a null id throws.
    */
   public final void showPaymentOption(TextView label, FloatingActionButton button, PaymentImages images, PaymentMethodClicks access) {
      String id = access.id;
      Handler handler;
      Runnable task;
      if (!id.equals("GESTOPAGO")) {
         if (!id.equals("ANTAD")) {
            this.handler.post(new DeferredTask(this, label, access, 0));
            return;
         }

         handler = this.handler;
         task = new AntadImageTask(this, images, button, label, access);
      } else {
         handler = this.handler;
         task = new GestopagoImageTask(this, images, button, label, access);
      }

      handler.post(task);
   }

   public final void updateMenuVisibility(int flag) {
      MainActivity activity = this.activity;
      Log.d(activity.logTag, new StringBuilder("Pixels;").append(Resources.getSystem().getDisplayMetrics().heightPixels).toString());
      Log.d(activity.logTag, "enabledJuegos: MOSTRAR param");
      int multiCompany;
      try {
         // multiCompany is 1 when the configured empresa is not 1. Any exception reading the
         // config, such as a null appConfig, counts as 0.
         if (MainApplication.instance.appConfig.config.empresa != 1) {
            multiCompany = 1;
         } else {
            multiCompany = 0;
         }
      } catch (Exception e) {
         multiCompany = 0;
      }

      if (multiCompany == 0) {
         // Only single-company mode with flag 1 shows the game button. Every other case hides fab
         // and btnJuegaAqui.
         if (flag == 1) {
            // On this path fabImage only gets its picture, and its visibility is left unchanged.
            activity.binding.fabImage.setImageResource(R.drawable.coco_300);
            activity.binding.fab.setVisibility(0);
            activity.binding.btnJuegaAqui.setVisibility(0);
            return;
         }

         activity.binding.fab.setVisibility(8);
         activity.binding.btnJuegaAqui.setVisibility(8);
      } else {
         activity.binding.btnJuegaAqui.setVisibility(8);
         activity.binding.fab.setVisibility(8);
      }

      // 8 is View.GONE. It is reached by every path except the single-company, flag-1 path.
      activity.binding.fabImage.setVisibility(8);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }
}
