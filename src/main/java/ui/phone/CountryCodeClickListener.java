/*
 * On a tap, builds a user-action event for the dialing code selector carrying the country's code
 * and passes it to ag.d_2.d1. It then hands the same country to the selection callback supplied by
 * the adapter, so the event is sent before the selection is recorded.
 */
package ui.phone;

import android.view.View;
import app.verification.Country;
import app.events.ItemSelectedAction;
import app.events.UserActionEvent;
import kotlin.jvm.functions.Function1;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final Country country;
    public final Function1 onCountrySelected;

    @Override
    public final void onClick(View view) {
        Country country = this.country;
        String countryCode = country.code;
        ItemSelectedAction eventData = new ItemSelectedAction(countryCode);
        UserActionEvent action = new UserActionEvent("phoneCodeSelector", eventData, "selectDialingCode");

        ag.d_2.d1(action);

        this.onCountrySelected.invoke(this.country);
    }

    public CountryCodeClickListener(Country country, CountrySelectedLambda onCountrySelected) {
        this.country = country;
        this.onCountrySelected = onCountrySelected;
    }
}
