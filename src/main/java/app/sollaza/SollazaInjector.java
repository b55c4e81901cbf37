/*
 * Contract the activity's generated component is cast to for injecting a SollazaActivity.
 */
package app.sollaza;

import com.solvevex.macropay.activities.sollaza.SollazaActivity;

public interface SollazaInjector {
    public void injectSollaza(SollazaActivity sollazaActivity);
}
