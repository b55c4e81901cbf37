/*
 * Contract the activity's generated component is cast to for injecting a CampanaActivity.
 */
package app.sollaza;

import com.solvevex.macropay.activities.sollaza.CampanaActivity;

public interface CampanaInjector {
    // dependency injection
    public void injectCampana(CampanaActivity campanaActivity);
}
