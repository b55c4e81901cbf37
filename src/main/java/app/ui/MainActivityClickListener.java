package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevex.macropay.activities.MainActivity;

import analytics.events.EventLogger;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Kind 0 only dismisses the logout dialog. Any other kind toggles the contact
                // menu.
                EventLogger.putParam(19, "cancel");
                EventLogger.logEvent(13);
                activity.logoutDialog.dismiss();
                break;
            default:
                EventLogger.putParam(9, "btn_contactanos");
                int hidden = 4;
                EventLogger.logEvent(4);
                // Toggles the contact menu: slides it out when closing, shows it when opening.
                if (!(activity.flag ^= true)) {
                    // After the slide, the end action gets 0 (visible) when the action button is
                    // enabled, otherwise 4 (invisible).
                    int visibility = activity.binding.fabPaymentDirectAccess.isEnabled() ? 0 : hidden;
                    ((ConstraintLayout) activity.binding.contactInfo.b).animate()
                            .translationX(((ConstraintLayout) activity.binding.contactInfo.b).getWidth())
                            .withEndAction(new ContactMenuEndAction(activity, visibility));
                } else {
                    activity.handler.post(new androidx.appcompat.widget.n1_2(15, activity));
                    activity.binding.fabPaymentDirectAccessContainer.setVisibility(4);
                }
                break;
        }
    }
}
