package com.obtafen.mati_sdk.ui.media;

import al.i_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import base.BaseFragment;

import kotlin.jvm.internal.Lambda;

import app.verification.ErrorCode;

/**
 * BiometryErrorFragment shows the error matching the error code passed in its arguments.
*/
public final class BiometryErrorFragment extends BaseFragment {

  /**
   * "uploadError" is shared by all three error fragments, so tracked events do not tell them apart
   * by screen name.
   */
  public final String eventName;
  /**
   * Wraps ErrorCodeProvider. Its value is read in onViewCreated, when the arguments are attached.
   */
  public final i_2 errorCode;

  /**
   * Function to create the view.
   * @param inflater LayoutInflater
   * @param container ViewGroup
   * @param savedInstanceState SaveInstance
   * @return View
   */
  @Override public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ll.i_2.f(inflater, "inflater");
    // Inflates the same layout the constructor names.
    return inflater.inflate(R.layout.fragment_base_error, container, false);
  }

  /**
   * Callback to configure the view once it is created.
   * @param view View
   * @param savedInstanceState Save Instance
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    ll.i_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    //bind the views
    ImageView iconErrorIV = (ImageView) view.findViewById(R.id.icon_error);
    TextView errorTitle = (TextView) view.findViewById(R.id.label_title_error);
    TextView errorSubtitle = (TextView) view.findViewById(R.id.label_subtitle_error);
    TextView actionTV = (TextView) view.findViewById(R.id.action_primary);

    ll.i_2.e(actionTV, "actionTV");
    actionTV.setText(requireContext().getString(R.string.label_try_again));
    actionTV.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        // Tracked as "primaryButton", unlike "retryButton" in the other two error fragments.
        // goBack follows.
        ag.d_2.d1(new UserActionEvent("primaryButton",
          new ClickedUserActionEvent(), eventName
        ));
        getNavigator().goBack();
      }
    });

    ErrorCode errorCodeValue = null;
    // A missing EXTRA_ERROR_CODE yields "" from the provider, so the lookup still runs.
    final String errorCodeString = (String) this.errorCode.getValue();
    if (errorCodeString != null) {
      final ErrorCode[] values = ErrorCode.values();
      ErrorCode errorCode = null;
      // The first constant in declaration order whose key equals the string wins.
      for (final ErrorCode erroCodeTemp : values) {
        if (ll.i_2.a(erroCodeTemp.key, errorCodeString)) {
          errorCode = erroCodeTemp;
          break;
        }
      }
      errorCodeValue = errorCode;
    }
    /* Set ErrorCode if any or a generic code */
    if (errorCodeValue == null) {
      // Unknown or null codes fall back to OTHER, so icon, title and subtitle are always set.
      errorCodeValue = ErrorCode.OTHER;
    }
    iconErrorIV.setImageResource(errorCodeValue.iconRes);
    errorTitle.setText(errorCodeValue.titleRes);
    errorSubtitle.setText(errorCodeValue.descriptionRes);
  }

  public BiometryErrorFragment() {
    super(R.layout.fragment_base_error);
    this.eventName = "uploadError";
    i_2 lazy = new i_2<>(new ErrorCodeProvider());
    errorCode = lazy;
  }

  /** Getter for name of the event.
  * @return eventName
  */
  @Override public String getEventName() {
    return eventName;
  }

  /**
  * Lambda returning the error code argument.
  */
  final class ErrorCodeProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public ErrorCodeProvider() {
      super(0);
    }

    @Override public final Object invoke() {
      // requireArguments throws if the fragment was created without arguments. A missing key gives
      // "".
      return requireArguments().getString("EXTRA_ERROR_CODE", "");
    }
  }
}
