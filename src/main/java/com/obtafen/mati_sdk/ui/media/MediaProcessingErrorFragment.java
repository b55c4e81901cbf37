package com.obtafen.mati_sdk.ui.media;

import al.i_2;
import al.m_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import base.BaseFragment;


import app.kyc.nav.NavAction;

import app.verification.ErrorCode;

/**
 * MediaProcessingErrorFragment shows the error matching the error code passed in its arguments,
 * or a generic one if the code is unknown.
 */
public final class MediaProcessingErrorFragment extends BaseFragment {

  /**
   * Same screen name as the other error fragments.
   */
  public final String eventName;
  /**
   * Wraps ProcessingErrorCodeProvider. The code is read in onViewCreated, when the arguments are
   * attached.
   */
  public final i_2 errorCode;

  /** Handle the layout view after be created
   *  @param view Handle the view
   *  @param savedInstanceState Save Instance
   *  Set the retry listener and the error matching the error code*/
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    ll.i_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    //handle layout
    TextView actionTV = (TextView) view.findViewById(R.id.action_primary);
    actionTV.setText(requireContext().getString(R.string.label_try_again));
    actionTV.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(final View view) {
        // Retry tracks "retryButton", then returns to the previous screen.
        ag.d_2.d1(new UserActionEvent("retryButton",
          new ClickedUserActionEvent(), eventName
        ));
        getNavigator().goBack();
      }
    });
    ErrorCode errorCodeValue = null;
    // Same lookup as BiometryErrorFragment: the first constant in declaration order whose key
    // equals the code wins.
    String errorCodeString = (String) this.errorCode.getValue();
    if (errorCodeString != null) {
      ErrorCode[] values = ErrorCode.values();
      for (ErrorCode erroCodeTemp : values) {
        if (ll.i_2.a(erroCodeTemp.key, errorCodeString)) {
          errorCodeValue = erroCodeTemp;
          break;
        }
      }
    }
    if (errorCodeValue == null) {
      // Null or unmatched codes show ErrorCode.OTHER's icon, title and description.
      errorCodeValue = ErrorCode.OTHER;
    }
    ((ImageView) m_2.S(R.id.icon_error, this))
      .setImageResource(errorCodeValue.iconRes);
    ((TextView) m_2.S(R.id.label_title_error, this))
      .setText(errorCodeValue.titleRes);
    ((TextView) m_2.S(R.id.label_subtitle_error, this))
      .setText(errorCodeValue.descriptionRes);
  }

  /**
   * Getter to return the event name present on the view
   * @return Event name to be tracked
   */
  @Override public String getEventName() {
    return eventName;
  }

  public MediaProcessingErrorFragment() {
    super(R.layout.fragment_base_error);
    this.eventName = "uploadError";
    i_2 lazy = new i_2<>(new ProcessingErrorCodeProvider());
    errorCode = lazy;
  }

  /**
   * Lambda returning the error code argument
   */
  final class ProcessingErrorCodeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * ProcessingErrorCodeProvider constructor
     */
    public ProcessingErrorCodeProvider() {
      super(0);
    }

    /**
     * Return the error code argument
     * @return Errorcode String
     */
    // Function0.invoke, which the minified build named z()
    @Override public final Object invoke() {
      return z();
    }

    public final Object z() {
      // requireArguments throws if no arguments were set. A missing or null code gives "".
      return requireArguments().getString("EXTRA_ERROR_CODE", "");
    }
  }

  public static final int DEFAULT_CODE = 0;

  /**
  * Builds the navigation to this fragment for an error code
  */
  public static final class ProcessingErrorNavigationFactory {

    /**
       Creates the navigation action carrying the error code
       @param errorCode receive a String
       @return Navigation action to this fragment
     */
    public static NavAction create(String errorCode) {
      // Builds the NavAction to to_mediaProcessingError. A null errorCode is stored as null and
      // read back as "", which shows OTHER unless some key equals it.
      Bundle bundle = new Bundle();
      bundle.putString("EXTRA_ERROR_CODE", errorCode);

      return new NavAction(R.id.to_mediaProcessingError, bundle);
    }
  }
}
