/*
 * Screen that reports the result of validating a phone number. It reads Constants.successCode and
 * Constants.errorMessage once in onCreate, so both must hold their final values before the
 * activity is created. On success it shows a green check and starts a background save of the
 * device IMEI through SimViewModel. On failure it shows a red close icon. The view model is
 * created lazily from the activity's own store and default factory, so it is only built on the
 * success path, when getValue is first called.
 */
package com.solvevex.macropay.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.R;
import com.solvevex.macropay.viewmodels.SimViewModel;

import app.callbacks.SavedNewImeiCoroutine;
import kotlin.jvm.functions.Function0;
import app.loan.Imei;
import app.ui.ClickHandler2;
import app.ui.ConfirmacionActivityBase;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import device.DeviceUtils;

public final class ConfirmacionActivity extends ConfirmacionActivityBase {
    public ImageView checkImage;
    public TextView messageText;
    public LinearLayout returnButton;
    public final ViewModelLazy simViewModel;
    public static final int NO_RESULT = 0;

    public ConfirmacionActivity() {
        Function0 factoryProducer = new Function0() {
            public final Object invoke() {
                ViewModelProvider.Factory factory = ConfirmacionActivity.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        };
        // ViewModelLazy defers creation until getValue. The store producer ties the instance to
        // this activity's ViewModelStore, so it lasts across configuration changes.
        this.simViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SimViewModel.class), new Function0() {
            public final Object invoke() {
                ViewModelStore viewModelStore = ConfirmacionActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, factoryProducer, new OwnerGetter(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_confirmacion);
        // setShowWhenLocked exists only from API 27 on. On older versions this call is skipped, so
        // the screen is not set to show over the lock screen.
        if (Build.VERSION.SDK_INT >= 27) {
            this.setShowWhenLocked(true);
        }

        View viewById = this.findViewById(R.id.imgCheck);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.imgCheck)");
        this.checkImage = (ImageView)viewById;
        viewById = this.findViewById(R.id.msg_confirm);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.msg_confirm)");
        this.messageText = (TextView)viewById;
        String errorMessage = Constants.errorMessage;
        String message = errorMessage;
        // Only null brings in the default text. An empty string is shown as it is and leaves the
        // message blank.
        if (errorMessage == null) {
            message = "Tuvimos un problema al validar su numero telef\u00f3nico, vuelva a intentarlo";
        }

        ((TextView)this.messageText).setText(message);
        viewById = this.findViewById(R.id.btnRegresa);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.btnRegresa)");
        this.returnButton = (LinearLayout)viewById;
        Boolean success = Constants.successCode;
        // Throws if successCode is null, because the next line unboxes it to a boolean.
        Intrinsics.checkNotNullExpressionValue(success, "SUCCESS_CODE");
        if (success) {
            ImageView image = this.checkImage;
            if (image == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgC");
                image = null;
            }

            image.setImageResource(R.drawable.ic_check_done);
            TextView text = this.messageText;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("msgC");
                text = null;
            }

            text.setTextColor(Color.parseColor("#23ad5c"));
            // The IMEI is read on the main thread here. Only the save itself runs in the
            // background.
            String deviceImei = DeviceUtils.getImei(this);
            Intrinsics.checkNotNullExpressionValue(deviceImei, "imei");
            Imei imei = new Imei(deviceImei);
            SimViewModel viewModel = (SimViewModel)this.simViewModel.getValue();
            viewModel.getClass();
            // Running in viewModelScope on the IO dispatcher keeps the save off the main thread.
            // The job is cancelled when the view model is cleared, not when this activity is
            // merely recreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavedNewImeiCoroutine(viewModel, imei, null));
        } else {
            ImageView image = this.checkImage;
            if (image == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgC");
                image = null;
            }

            image.setImageResource(R.drawable.close_circle_outline);
            TextView text = this.messageText;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("msgC");
                text = null;
            }

            text.setTextColor(Color.parseColor("#FF4757"));
        }

        LinearLayout button = this.returnButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnIni");
            button = null;
        }

        // The listener is set after both branches, so the return button works whether validation
        // succeeded or failed.
        button.setOnClickListener(new ClickHandler2(1, this));
    }
}
