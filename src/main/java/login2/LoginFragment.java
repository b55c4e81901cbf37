/*
 * Runs the login screen. Once its view is created, it binds the required child views, observes the
 * result and error LiveData of LoginMainViewModel, and wires the login and secondary buttons. The
 * ViewModel is resolved lazily from this fragment's own ViewModelStore through
 * LoginFragmentProvider and ViewModelStoreProvider. Click and observer handlers call back into
 * getBinding and setLoadingState, which toggles the loading overlay owned by the host
 * LoginActivity. The binding exists only after onViewCreated succeeds, and reading it earlier
 * throws.
 */
package login2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;
import com.solvevex.macropay.features.login.controller.LoginMainViewModel;
import com.solvevex.macropay.views.InputSavingEditText;

import app.ui.ClickHandler2;
import app.ui.ResultCallback;
import app.ui.binding.InputFormBinding;
import databinding.ActivityLoginBinding;
import clicks.ConditionalClickListener;
import common.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import session.AppSessionRepository;
import ticketlist.ObserverCallback;

public final class LoginFragment
  extends BaseHiltFragment
{
  /**
   * Lazy holder: the ViewModel is created on the first getValue call and reused afterwards, so the
   * click handler and both observers work with one instance.
   */
  public final ViewModelLazy viewModel$delegate;
  /**
   * Registered in the constructor because activity-result launchers must be registered before the
   * fragment reaches the started state; results go to ActivityResultHandler.
   */
  public final ActivityResultLauncher<Intent> videoLauncher;
  public static final int REQUEST_CODE = 0;
  /**
   * Set in onViewCreated and read through getBinding, which throws while it is still null.
   */
  public InputFormBinding binding;
  /**
   * Read by LoginResponseHandler after a successful login, and that handler throws if it is still
   * null.
   */
  public AppSessionRepository appSessionRepository;

  public LoginFragment()
  {
    // The owner producer returns this fragment, so the ViewModel store used is the fragment's own
    // and not the activity's.
    Function0 ownerProducer = new LoginFragmentProvider(this);
    Function0 viewModelProvider = new ViewModelStoreProvider((LoginFragmentProvider) ownerProducer);
    // A null factory producer makes the lazy use the fragment's default factory, which
    // BaseHiltFragment overrides with the Hilt-aware one; creation extras come from
    // getDefaultViewModelCreationExtras.
    viewModel$delegate =
      (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginMainViewModel.class), viewModelProvider, this::getDefaultViewModelCreationExtras, null);
    int requestCode = WelcomeVideoActivity.REQUEST_CODE;
    ActivityResultContracts.StartActivityForResult launchActivity = new ActivityResultContracts.StartActivityForResult();
    ActivityResultHandler passButton = new ActivityResultHandler();
    videoLauncher = registerForActivityResult(launchActivity, result -> passButton.accept(Unit.INSTANCE));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    // Id de la vista que se busca, para el mensaje de error
    int missingId = R.id.btnLogin;
    AppCompatButton initAsync = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnLogin);
    if (initAsync != null)
    {
      missingId = R.id.etUsuario;
      InputSavingEditText refreshFromDatabase =
        (InputSavingEditText) ViewBindings.findChildViewById(view, R.id.etUsuario);
      if (refreshFromDatabase != null)
      {
        missingId = R.id.tvOlvidar;
        TextView attemptToUploadLogs = (TextView) ViewBindings.findChildViewById(view, R.id.tvOlvidar);
        if (attemptToUploadLogs != null)
        {
          missingId = R.id.tvRecuperar;
          Button retrieveContractInformation = (Button) ViewBindings.findChildViewById(view, R.id.tvRecuperar);
          if (retrieveContractInformation != null)
          {
            missingId = R.id.tvUsuario;
            TextView getLoanDocument = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsuario);
            if (getLoanDocument != null)
            {
              missingId = R.id.tvUsuarioError;
              TextView detailStore = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsuarioError);
              if (detailStore != null)
              {
                missingId = R.id.tvUsuarioHint;
                TextView listItem = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsuarioHint);
                if (listItem != null)
                {
                  missingId = R.id.tvw_login_indicaciones;
                  TextView saveClientInformation = (TextView) ViewBindings.findChildViewById(view, R.id.tvw_login_indicaciones);
                  if (saveClientInformation != null)
                  {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // before anything is wired.
                    ConstraintLayout getAuthenticationToken = (ConstraintLayout) view;
                    // Only four of the looked-up views go into the binding; the others are checked
                    // for presence only.
                    binding =
                      new InputFormBinding((AppCompatButton) initAsync,
                        (InputSavingEditText) refreshFromDatabase, (Button) retrieveContractInformation,
                                           detailStore);
                    // Both observers use the view lifecycle owner, so they stop receiving updates
                    // when the fragment's view is destroyed.
                    LiveData $this$observeSafe$iv = ((LoginMainViewModel) viewModel$delegate.getValue()).loginResult;
                    LifecycleOwner owner$iv = (LifecycleOwner) getViewLifecycleOwner();
                    Function1 observer$iv = new LoginResponseHandler(this);
                    $this$observeSafe$iv.observe(owner$iv, (Observer) new ObserverCallback(3, (Function1) observer$iv));
                    $this$observeSafe$iv = ((LoginMainViewModel) viewModel$delegate.getValue()).errorMessage;
                    owner$iv = (LifecycleOwner) getViewLifecycleOwner();
                    observer$iv = new LoginErrorHandler(this);
                    $this$observeSafe$iv.observe(owner$iv, (Observer) new ObserverCallback(2, (Function1) observer$iv));
                    View $this$setSafeOnClickListener$iv = (View) getBinding().primaryButton;
                    Intrinsics.checkNotNullExpressionValue($this$setSafeOnClickListener$iv, "binding.btnLogin");
                    LoginClickHandler it = new LoginClickHandler(this);
                    // El listener recibe la lambda que ejecuta el click
                    $this$setSafeOnClickListener$iv.setOnClickListener((View.OnClickListener) new ConditionalClickListener((Function1) it, true));
                    getBinding().secondaryButton.setOnClickListener((View.OnClickListener) new ClickHandler2(11, this));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when one of the lookups above returned null; the message carries the full
    // resource name of that view.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Static so the handler classes can call it with the fragment. It does nothing when the host is
   * not a LoginActivity or its binding is null, and requireActivity throws IllegalStateException
   * if the fragment is not attached.
   */
  public static final void setLoadingState(LoginFragment this$0, boolean isLoading)
  {
    FragmentActivity activity = this$0.requireActivity();
    LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
    if (loginActivity != null)
    {
      ActivityLoginBinding activityBinding = loginActivity.binding;
      if (activityBinding != null)
      {
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding removes both the overlay and the
        // animation from the layout.
        int visibility = isLoading ? 0 : 8;
        activityBinding.loadingOverlay.setVisibility(visibility);
        ((LottieAnimationView) loginActivity.binding.loadingAnimation).setVisibility(visibility);
      }
    }
  }

  /**
   * Before onViewCreated has set the binding, this throws UninitializedPropertyAccessException
   * naming "binding", so the return null is never reached.
   */
  public final InputFormBinding getBinding()
  {
    InputFormBinding currentBinding = binding;
    if (currentBinding != null)
    {
      return currentBinding;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      return null;
    }
  }
}
