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

/**
 * MediaErrorFragment shows the error title and description passed in its arguments.
 */
public final class MediaErrorFragment extends BaseFragment {

  public final String eventName;
  /**
   * Read from the arguments under ARG_ERROR and ARG_ERROR_DESCRIPTION. ErrorNavigationFactory and
   * VoiceLivenessFragment.onCameraError write those keys.
   */
  public final i_2 errorTitle;
  public final i_2 errorDescription;

  /**
   * Callback to handle the view
   * @param view View Object
   * @param savedInstanceState Save Instance
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The icon is fixed to ic_error_other. Only the title and description vary with the arguments.
    ll.i_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    //Bind buttons to TextViews and set actions
    TextView actionTV = (TextView) view.findViewById(R.id.action_primary);
    // Retry returns to the previous screen after tracking "retryButton" under "uploadError".
    actionTV.setText(requireContext().getString(R.string.label_try_again));
    actionTV.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        ag.d_2.d1(new UserActionEvent("retryButton",
          new ClickedUserActionEvent(), eventName
        ));
        getNavigator().goBack();
      }
    });
    ((ImageView) m_2.S(R.id.icon_error, this))
      .setImageResource(R.drawable.ic_error_other);
    ((TextView) m_2.S(R.id.label_title_error, this))
      .setText((CharSequence) errorTitle.getValue());
    ((TextView) m_2.S(R.id.label_subtitle_error, this))
      .setText((CharSequence) errorDescription.getValue());
  }

  /**
   * Getter to return the event name present on the view
   * @return Event name to be tracked
   */
  @Override public String getEventName() {
    return eventName;
  }

  public MediaErrorFragment() {
    super(R.layout.fragment_base_error);
    this.eventName = "uploadError";
    i_2 lazy = new i_2<>(new ErrorTitleProvider());
    errorTitle = lazy;
    i_2 lazy2 = new i_2<>(new ErrorDescriptionProvider());
    errorDescription = lazy2;
  }

  /**
   * Lambda returning the error title argument
   */
  public final class ErrorTitleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ErrorTitleProvider() {
      super(0);
    }

    // Function0.invoke, which the minified build named z()
    @Override public final Object invoke() {
      return z();
    }

    public final Object z() {
      // The default "" gives an empty title when ARG_ERROR is missing or null.
      return requireArguments().getString("ARG_ERROR", "");
    }
  }

  /**
   * Lambda returning the error description argument
   */
  public final class ErrorDescriptionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ErrorDescriptionProvider() {
      super(0);
    }

    // Function0.invoke, which the minified build named z()
    @Override public final Object invoke() {
      return z();
    }

    public final Object z() {
      // Same for the description under ARG_ERROR_DESCRIPTION.
      return requireArguments().getString("ARG_ERROR_DESCRIPTION", "");
    }
  }

  public static final int DEFAULT_CODE = 0;

  public static final class ErrorNavigationFactory {

    /**
     * Builds the NavAction to to_mediaError. Its keys must stay in step with the two providers
     * above. A null title reaches the screen as "", since getString falls back to the default for
     * null values.
     */
    public static NavAction create(String errorTittle, String errorDescription) {
      ll.i_2.f(errorDescription, "errorDescription");
      Bundle bundle = new Bundle();
      bundle.putString("ARG_ERROR", errorTittle);
      bundle.putString("ARG_ERROR_DESCRIPTION", errorDescription);

      return new NavAction(R.id.to_mediaError, bundle);
    }
  }
}
