/*
 * Handles a successful login result. It stores the user's keys and contact data in preferences,
 * then clears and saves the activity's session repository and marks the user logged in. Finally it
 * launches, through ag.d_2.y0, a coroutine that runs WatchedCheckCoroutine.check with a
 * SessionResultConsumer, which routes the user on the Boolean result. The repository field is read
 * from the activity before each call.
 */
package dalnovex;

import al.m_2;
import kotlin.Unit;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import login.LoginUser;

import utils.PreferencesHelper;

import session.AppSessionRepository;

import app.ui.WatchedCheckCoroutine;

/**
 * Callback para la respuesta al Login: guarda los datos del usuario y la sesión y después
 * comprueba el estado de la sesión.
 */
public final class LoginResponseHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public LoginResponseHandler(PopUpDataUpdateActivity activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public Object invoke(Object o) {
        LoginUser response = (LoginUser) o;
        // Se guardan en preferencias los datos de la respuesta al Login.
        PopUpDataUpdateActivity preferencesContext = this.activity;
        // All seven strings and both values are written before any repository work, so they are
        // stored even when a repository read below turns out null.
        PreferencesHelper.putString(preferencesContext, "cve_cliente", response.clientKey);
        PreferencesHelper.putString(preferencesContext, "cve_solicitud", response.requestId);
        PreferencesHelper.putString(preferencesContext, "cve_contrato", response.contractKey);
        PreferencesHelper.putString(preferencesContext, "nombre", response.name);
        PreferencesHelper.putString(preferencesContext, "user_login_email", response.email);
        PreferencesHelper.putString(preferencesContext, "user_curp", response.curp);
        PreferencesHelper.putString(preferencesContext, "user_phone", response.cellPhone);
        PreferencesHelper.putValue(preferencesContext, "user_id", response.userId);
        PreferencesHelper.putValue(preferencesContext, "user_session_id", response.sessionId);

        // Limpiamos el estado anterior
        AppSessionRepository appSessionRepository = this.activity.appSessionRepository;
        // Clear, save and setLoggedIn(true) run in that order, and each call is preceded by its
        // own null check on a fresh read of the field.
        if (appSessionRepository != null) {
            appSessionRepository.clearSession();

            // Guardamos la sesión del nuevo usuario
            AppSessionRepository appSessionRepository2 = this.activity.appSessionRepository;
            if (appSessionRepository2 != null) {
                appSessionRepository2.saveSession();

                AppSessionRepository appSessionRepository3 = this.activity.appSessionRepository;
                if (appSessionRepository3 != null) {
                    appSessionRepository3.setLoggedIn(true);

                    // Ahora se comprueba la sesión para continuar a la pantalla que corresponda
                    PopUpDataUpdateActivity currentActivity = this.activity;
                    // The consumer keeps the activity so the Boolean result can open MainActivity
                    // or the welcome flow from it.
                    SessionResultConsumer sessionResultConsumer = new SessionResultConsumer(currentActivity);
                    // The lambda passes the activity, the consumer and the coroutine's
                    // continuation to WatchedCheckCoroutine.check.
                    ag.d_2.y0(m_2.Z(currentActivity), null, 0,
                            (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> WatchedCheckCoroutine.INSTANCE.check(currentActivity, sessionResultConsumer, continuation), 3);
                    return Unit.INSTANCE;
                } else {
                    ll.i_2.m("appSessionRepository");
                }
            } else {
                ll.i_2.m("appSessionRepository");
            }
        } else {
            ll.i_2.m("appSessionRepository");
        }
        // Reached only when a repository read was null and ll.i_2.m returned. throw null then
        // raises a NullPointerException, so in that case the function does not complete normally.
        throw null;
    }

    public final PopUpDataUpdateActivity activity;

}
