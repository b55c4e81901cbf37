package com.solvevex.macropay.libs.sms;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for an SMS confirmation code (the sms-confirmation-view widget that the app carries
 * in its own package): digits only, up to codeLength of them, and after every change the listener
 * gets the code typed so far and whether it is complete.
 */
public class SmsConfirmationView extends AppCompatEditText {

    /**
     * Told of every change of the entered code.
     */
    public interface OnChangeListener {
        void onChange(String code, boolean isComplete);
    }

    /**
     * Told when the field has been shown on screen (attached to its window), e.g. to bring up the
     * keyboard for it.
     */
    public interface OnShowListener {
        void onShow(SmsConfirmationView view);
    }

    public int codeLength = 4;
    public OnChangeListener onChangeListener;
    public OnShowListener onShowListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setGravity(Gravity.CENTER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    String code = s.toString();
                    onChangeListener.onChange(code, code.length() == codeLength);
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public void setOnShowListener(OnShowListener listener) {
        this.onShowListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onShowListener != null) {
            // Posted so that the listener runs once the field is laid out and can take focus.
            post(() -> onShowListener.onShow(this));
        }
    }

    public String getEnteredCode() {
        return String.valueOf(getText());
    }
}
