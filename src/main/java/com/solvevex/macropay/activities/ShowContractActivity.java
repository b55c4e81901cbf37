/*
 * Shows the contract text from a string resource rendered as HTML, with accept and back buttons.
 * The system back key does not leave directly; it first asks for confirmation in a dialog.
 */
package com.solvevex.macropay.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.solvevex.macropay.R;

import app.ui.ClickRouter;
import app.ui.ActivityClickRouter;
import app.ui.ShowContractBaseActivity;

import utils.AlertDialogs;

public class ShowContractActivity extends ShowContractBaseActivity {
    //Views
    public Button acceptButton;
    public Button backButton;
    public TextView contractText;

    @Override
    public final void onBackPressed() {
        // Back is turned into a cancel-process confirmation; whatever happens on confirm is
        // decided by the listener passed in.
        AlertDialogs.showConfirmDialog(this, "Cancelar proceso",
                "¿Esta seguro que desea cancelar el proceso?", new androidx.activity.b_2(9, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_contract);

        acceptButton = (Button)this.findViewById(R.id.btn_accept);
        backButton = (Button)this.findViewById(R.id.btn_back);
        contractText = (TextView)this.findViewById(R.id.tv_contract);

        // setShowWhenLocked exists only from API 27, hence the version check.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
        }

        final String fullContract = this.getResources().getString(R.string.contrato);
        // Html.fromHtml parses the resource as markup, so tags in the contract string are rendered
        // rather than shown as text.
        contractText.setText(Html.fromHtml(fullContract));

        acceptButton.setOnClickListener(new ClickRouter(3, this));
        backButton.setOnClickListener(new ActivityClickRouter(this, 5));
    }
}
