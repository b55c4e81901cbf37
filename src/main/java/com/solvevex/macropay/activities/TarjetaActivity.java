/*
 * Shows a customer's digital card: client name, a grouped client number, a Code 128 barcode of the
 * full client id, a formatted balance and an expiry date, all read from the launching Intent's
 * extras. onCreate first checks that every required child view exists, then wraps them in a
 * TarjetaContentBinding inside binding, and only after that fills the views. Tapping the close
 * image finishes the screen.
 */
package com.solvevex.macropay.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ag.d_2;

import binding.TarjetaContentBinding;

import com.solvevex.macropay.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.common.BitMatrix;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import com.google.zxing.oned.Code128Writer;

import com.google.zxing.BarcodeFormat;

@Deprecated
public class TarjetaActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Its w field is cast to ConstraintLayout for setContentView, and its x field to
     * TarjetaContentBinding for every view access below.
     */
    public k_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_tarjeta, null, false);
        // If d_2.b0 yields null for the card container, the activity fails here with a
        // NullPointerException naming the resource, instead of failing later on a cast.
        View tarjetaDigital = d_2.b0(root, R.id.tarjeta_digital);
        if (tarjetaDigital == null) {
            String resourceName = root.getResources().getResourceName(R.id.tarjeta_digital);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout tarjetaLayout = (LinearLayout) tarjetaDigital;

        // Enlaza las vistas de la tarjeta; si falta alguna se reporta su id
        TarjetaContentBinding content = null;
        int missingId;
        // missingId is set before each lookup, so a break leaves content null with missingId
        // naming the view that failed. R.id.imageView must also exist, although it is not passed
        // to the binding.
        bind:
        {
            missingId = R.id.cardTask;
            CardView cardTask = (CardView) d_2.b0(tarjetaDigital, R.id.cardTask);
            if (cardTask == null) break bind;
            missingId = R.id.imageView;
            if ((ImageView) d_2.b0(tarjetaDigital, R.id.imageView) == null) break bind;
            missingId = R.id.imgCerrar;
            ImageView imgCerrar = (ImageView) d_2.b0(tarjetaDigital, R.id.imgCerrar);
            if (imgCerrar == null) break bind;
            missingId = R.id.imgCodeBar;
            ImageView imgCodeBar = (ImageView) d_2.b0(tarjetaDigital, R.id.imgCodeBar);
            if (imgCodeBar == null) break bind;
            missingId = R.id.porcAvance;
            LinearLayout porcAvance = (LinearLayout) d_2.b0(tarjetaDigital, R.id.porcAvance);
            if (porcAvance == null) break bind;
            missingId = R.id.txtCliente;
            TextView txtCliente = (TextView) d_2.b0(tarjetaDigital, R.id.txtCliente);
            if (txtCliente == null) break bind;
            missingId = R.id.txtNumCliente;
            TextView txtNumCliente = (TextView) d_2.b0(tarjetaDigital, R.id.txtNumCliente);
            if (txtNumCliente == null) break bind;
            missingId = R.id.txtSaldo;
            TextView txtSaldo = (TextView) d_2.b0(tarjetaDigital, R.id.txtSaldo);
            if (txtSaldo == null) break bind;
            missingId = R.id.txtVigencia;
            TextView txtVigencia = (TextView) d_2.b0(tarjetaDigital, R.id.txtVigencia);
            if (txtVigencia == null) break bind;
            content = new TarjetaContentBinding(tarjetaLayout, cardTask, imgCerrar, imgCodeBar, porcAvance,
                    txtCliente, txtNumCliente, txtSaldo, txtVigencia);
        }
        if (content == null) {
            String resourceName = tarjetaDigital.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = new k_2((ConstraintLayout) root, 9, content);
        setContentView((ConstraintLayout) binding.w);
        ((TarjetaContentBinding) binding.x).imgCerrar.setOnClickListener(this);


        // getExtras is dereferenced directly, so the Intent must carry extras. saldo falls back to
        // 0 and vigencia to an empty string when absent.
        Bundle data = getIntent().getExtras();
        String idCliente = data.getString("idCliente");
        String nombreCliente = data.getString("NombreCliente");
        int saldo = data.getInt("saldo", 0);
        String vigencia = data.getString("vigencia", "");


        Bitmap bitmap = null;

        // The device's default locale decides the grouping, so 1500 becomes "1,500" under a US
        // locale. No currency symbol is added.
        NumberFormat formatter = NumberFormat.getInstance();
        String currency = formatter.format(saldo);

        // Html.fromHtml turns the <b> tags into bold spans when the text is set below.
        String saldoSpanned = "Saldo: <b>" + currency + "</b>";

        String vigenciaSpanned = "Vence: <b>" + vigencia + "</b>";


        Log.d("TarjetaActivity", "idCliente: " + idCliente);
        Log.d("TarjetaActivity", "nombreCliente: " + nombreCliente);
        ((TarjetaContentBinding) binding.x).txtCliente.setText(nombreCliente);
        // These fallbacks are shown when the id cannot be split and parsed.
        String cliente = "SL";
        String clienteCuatro = "0000 0000 0000 0000";

        try {
            // The pattern groups digits in fours. For example, idCliente "AB1234567890123456"
            // gives "1234,5678,9012,3456", shown as "AB 1234 5678 9012 3456". Leading zeros are
            // lost through the long. A non-numeric or overlong rest throws before cliente is
            // reassigned, so both fallbacks stay together.
            NumberFormat nf = new DecimalFormat("####,####,####,####");
            final String NumCliente = idCliente.substring(2);
            final long numLong = Long.parseLong(NumCliente);
            cliente = idCliente.substring(0, 2);

            clienteCuatro = nf.format(numLong).replace(",", " ");
        } catch (Exception e) {

            Log.d("TarjetaActivity", "ERROR " + e.getMessage());
        }

        ((TarjetaContentBinding) binding.x).txtNumCliente.setText(cliente + " " + clienteCuatro);

        try {
            Code128Writer code128Writer = new Code128Writer();

            // The whole idCliente, prefix included, is encoded at 600×150 and copied pixel by
            // pixel: black for set bits, white otherwise. If encoding throws, bitmap stays null
            // and the image view receives null.
            BitMatrix result = code128Writer.encode(idCliente, BarcodeFormat.CODE_128, 600, 150);
            bitmap = Bitmap.createBitmap(600, 150, Bitmap.Config.RGB_565);
            for (int x = 0; x < 600; x++) {
                for (int y = 0; y < 150; y++) {
                    bitmap.setPixel(x, y, result.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            Log.d("ImageMgmt", "crearCodeBar " + e.getMessage());
        }
        Log.d("ImageMgmt", "genero imagen");
        ((ImageView) ((TarjetaContentBinding) binding.x).imgCodeBar).setImageBitmap(bitmap);
        ((TarjetaContentBinding) binding.x).txtSaldo.setText(Html.fromHtml(saldoSpanned));
        ((TextView) ((TarjetaContentBinding) binding.x).txtVigencia).setText(Html.fromHtml(vigenciaSpanned));


    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only imgCerrar is registered with this listener.
        if (id == R.id.imgCerrar) {
            TarjetaActivity.super.finish();

        }

    }

}
