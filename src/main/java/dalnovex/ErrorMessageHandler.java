package dalnovex;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Clase lambda para atender el Callback cuando se produce un error durante el flujo principal
 * para la actualización de datos.
 */
public final class ErrorMessageHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public ErrorMessageHandler(PopUpDataUpdateActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The value must be a String. It is passed to the popup's showError unchanged, and unit is
     * always returned.
     */
    @Override
    public Object invoke(Object o) {
        String error = (String) o;
        PopUpDataUpdateViewModel popUpViewModel = this.activity.getPopUpViewModel();
        popUpViewModel.showError(error);
        return kotlin.Unit.INSTANCE;
    }

    public final PopUpDataUpdateActivity activity;


}
