package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solvevex.macropay.activities.MainActivity;

/**
 * Click listeners of MainActivity's contact popup. Kind 0 (the WhatsApp icon) opens a WhatsApp
 * chat with customer service, or says that WhatsApp is not installed.
 */
public final class MainActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // The customer-service line the phone icon dials, with Mexico's country code.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.whatsapp");
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=525550100100"));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "WhatsApp no instalado", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
