/*
 * Reacts to an incoming SMS text during the data update pop-up. It takes the first space-separated
 * word as the code and acts only if both that word and the view model's savedCode pass
 * isSixDigitCode and ll.i_2.a(savedCode, word) holds. On a match in update mode it posts the code
 * to textState and then either launches displaySmsPinUpdateData on the IO dispatcher or shows
 * which saved fields are missing. Every match ends with stopObservingSharedData.
 */
package dalnovex;

import al.m_2;

import app.dataupdate.DisplaySmsPinUpdateDataKt;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

public final class ReceivedMessageHandler extends Lambda implements Function1 {
    public ReceivedMessageHandler(PopUpDataUpdateActivity activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public Object invoke(Object o) {
        String sms_message = (String) o;
        // El código es la primera palabra del mensaje recibido
        String str = (String) CollectionsKt.first(StringsKt.split(sms_message, new String[]{" "}, false, 0));

        // Example: for "482913 es tu codigo" the split yields "482913" as str. A text without
        // spaces yields the whole text. When either check fails, nothing changes and observation
        // continues.
        if (PopUpDataUpdateActivity.isSixDigitCode(this.activity, str) && PopUpDataUpdateActivity.isSixDigitCode(this.activity, this.activity.getPopUpViewModel().savedCode) && ll.i_2.a(this.activity.getPopUpViewModel().savedCode, str)) {

            if (PopUpDataUpdateActivity.isUpdate) {
                PopUpDataUpdateViewModel popUpViewModel = this.activity.getPopUpViewModel();
                popUpViewModel.textState.postValue(popUpViewModel.savedCode);
                String savedCurp = popUpViewModel.savedCurp;
                String savedPhone = popUpViewModel.savedPhone;
                String savedEmail = popUpViewModel.savedEmail;

                //Se verifica que contemos con los valores de curp, telefono y email
                if (savedCurp != null && savedCurp.length() != 0 && savedPhone != null && savedPhone.length() != 0 && savedEmail != null && savedEmail.length() != 0) {
                    ag.d_2.y0(m_2.i0(popUpViewModel), Dispatchers.getIO(), 0, (scope, continuation) -> DisplaySmsPinUpdateDataKt.displaySmsPinUpdateData(popUpViewModel, continuation), 2);
                } else {
                    // A blank field yields its label and a filled one yields null. An empty phone
                    // alone gives "Datos faltantes: Teléfono", and a missing CURP and email give
                    // "Datos faltantes: Curp, Email".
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
                            .append(String.join(", ", nonNull)).toString());
                }
            }

            // Runs for every matching code, including when isUpdate is false.
            this.activity.stopObservingSharedData();
        }
        return Unit.INSTANCE;
    }

    public final PopUpDataUpdateActivity activity;
}
