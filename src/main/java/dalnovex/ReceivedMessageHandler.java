package dalnovex;

import al.m_2;
import al.o_2;

import bl.n_2;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import dataupdate.SendDataUpdateCoroutine;

import java.util.ArrayList;

import app.functions.l_2;

import ul.k_2;

import wl.k0_2;

public final class ReceivedMessageHandler extends ll.j_2 implements l_2 {
    public ReceivedMessageHandler(PopUpDataUpdateActivity activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public Object L(Object o) {
        String sms_message = (String) o;
        // El código es la primera palabra del mensaje recibido
        String str = (String) n_2.q1(k_2.H0(sms_message, new String[]{" "}));

        // Continues only when both the received code and the saved code pass isSixDigitCode and
        // are equal. Otherwise the message is ignored.
        if (PopUpDataUpdateActivity.isSixDigitCode(this.activity, str) && PopUpDataUpdateActivity.isSixDigitCode(this.activity, this.activity.getPopUpViewModel().savedCode) && ll.i_2.a(this.activity.getPopUpViewModel().savedCode, str)) {

            if (PopUpDataUpdateActivity.isUpdate) {
                PopUpDataUpdateViewModel popUpViewModel = this.activity.getPopUpViewModel();
                // The matched code is written to the text state before checking the saved fields.
                popUpViewModel.textState.l(popUpViewModel.savedCode);
                String savedCurp = popUpViewModel.savedCurp;
                String savedPhone = popUpViewModel.savedPhone;
                String savedEmail = popUpViewModel.savedEmail;

                //Se verifica que contemos con los valores de curp, telefono y email
                if (savedCurp != null && savedCurp.length() != 0 && savedPhone != null && savedPhone.length() != 0 && savedEmail != null && savedEmail.length() != 0) {
                    // Sends the update in the view model's scope on the k0_2.c dispatcher, and
                    // only when CURP, phone and email are all non-empty.
                    ag.d_2.y0(m_2.i0(popUpViewModel), k0_2.c, 0, new SendDataUpdateCoroutine(popUpViewModel, null), 2);
                } else {
                    // Lists only the empty fields, in fixed order. For example, CURP and email
                    // empty gives "Datos faltantes: Curp, Email".
                    String[] missingFields = {
                            (savedCurp == null || savedCurp.length() == 0) ? "Curp" : null,
                            (savedPhone == null || savedPhone.length() == 0) ? "Tel\u00e9fono" : null,
                            (savedEmail == null || savedEmail.length() == 0) ? "Email" : null};
                    ArrayList<String> nonNull = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        String elem = missingFields[i];
                        if (elem != null) {
                            nonNull.add(elem);
                        }
                    }
                    popUpViewModel.showError(new StringBuilder("Datos faltantes: ")
                            .append(n_2.u1(nonNull, ", ", null, null, null, 62)).toString());
                }
            }

            // Runs for every matching code, whether or not isUpdate is set or fields are missing.
            this.activity.observeSharedData();
        }
        return o_2.a;
    }

    public final PopUpDataUpdateActivity activity;
}
