package app.actions;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.OutputStream;

import app.loan.PaymentReceipt;
import home.ReceiptsFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result of the storage-permission request of the receipt modal's download button. When granted, the
 * receipt's body view is drawn into a PNG and saved to the device's pictures; otherwise the user is
 * told that the permission is needed.
 */
public final class ReceiptPermissionConsumer implements Consumer<Boolean> {
    public final ReceiptsFragment fragment;
    public final View view;
    public final PaymentReceipt receipt;

    public ReceiptPermissionConsumer(ReceiptsFragment fragment, View view, PaymentReceipt receipt) {
        this.fragment = fragment;
        this.view = view;
        this.receipt = receipt;
    }

    @Override
    public void accept(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(fragment.requireContext(), "Se necesita el permiso de almacenamiento para descargar el comprobante", Toast.LENGTH_LONG).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String name = "comprobante_" + receipt.recibo_pago.trim() + "_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = uri == null ? null : resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("No se pudo crear el archivo " + name);
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(fragment.requireContext(), "Comprobante guardado en Im\u00e1genes", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("ReceiptPermission", "saving receipt: " + e.getMessage());
            Toast.makeText(fragment.requireContext(), "No se pudo guardar el comprobante", Toast.LENGTH_LONG).show();
        }
    }
}
