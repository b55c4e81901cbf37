package com.obtafen.mati_sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvevex.macropay.R;

import app.mati.prefetch2.PrefetchData;
import app.mati.prefetch2.StartPrefetchClickListener;

/**
 * The verification SDK's launch button: a coloured box with a label. The host fills C (activity
 * that receives the result), D (client id), E (flow id) and F (metadata), which the SDK's
 * StartPrefetchClickListener reads to start the prefetch screen. G and H are the button and label
 * colours. A tap starts the verification (StartPrefetchClickListener) with what the host filled.
 */
public class MatiButton extends FrameLayout {
    public Activity C;
    public String D;
    public String E;
    public PrefetchData F;
    public int G;
    public int H;

    public MatiButton(Context context) {
        this(context, null);
    }

    public MatiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        G = ContextCompat.getColor(context, R.color.colorPrimary);
        H = ContextCompat.getColor(context, R.color.main_white);
        setBackgroundColor(G);
        TextView label = new TextView(context);
        label.setId(R.id.label_text);
        label.setText(R.string.mati_button_label);
        label.setTextColor(H);
        label.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new StartPrefetchClickListener(this));
    }
}
