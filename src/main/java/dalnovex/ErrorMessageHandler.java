package dalnovex;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import app.functions.l_2;

/**
 * Clase lambda para atender el Callback cuando se produce un error durante el flujo principal
 * para la actualización de datos.
 */
public final class ErrorMessageHandler extends ll.j_2 implements l_2 {

    public ErrorMessageHandler(PopUpDataUpdateActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The value must be a String. It is passed to the popup's showError unchanged, and unit is
     * always returned.
     */
    @Override
    public Object L(Object o) {
        String error = (String) o;
        PopUpDataUpdateViewModel popUpViewModel = this.activity.getPopUpViewModel();
        popUpViewModel.showError(error);
        return al.o_2.a;
    }

    public final PopUpDataUpdateActivity activity;


}
