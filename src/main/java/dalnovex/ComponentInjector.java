package dalnovex;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

// Inyecta las dependencias de PopUpDataUpdateActivity
public interface ComponentInjector {
    /**
     * The object returned by the activity's d() must implement this interface, or
     * ActivityInjector's cast fails.
     */
    void inject(PopUpDataUpdateActivity activity);
}
