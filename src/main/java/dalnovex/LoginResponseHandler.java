package dalnovex;

import al.m_2;
import al.o_2;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import app.functions.l_2;

import login.LoginUser;

import preferences.PreferencesHelper;

import session.AppSessionRepository;

import sessioncheck.SessionCheckCoroutine;

/**
 * Callback para la respuesta al Login: guarda los datos del usuario y la sesión y después
 * comprueba el estado de la sesión.
 */
public final class LoginResponseHandler extends ll.j_2 implements l_2 {

    public LoginResponseHandler(PopUpDataUpdateActivity activity) {
        super(1);
        this.activity = activity;
    }


    /**
     * The value must be a LoginUser. It returns unit only after the whole chain runs; otherwise it
     * never returns normally.
     */
    @Override
    public Object L(Object o) {
        LoginUser response = (LoginUser) o;
        // Se guardan en preferencias los datos de la respuesta al Login.
        PopUpDataUpdateActivity preferencesContext = this.activity;
        // Every field is written to preferences before the session is touched. This runs even if
        // the repository check below fails.
        PreferencesHelper.putString(preferencesContext, "cve_cliente", response.cveCliente);
        PreferencesHelper.putString(preferencesContext, "cve_solicitud", response.cveSolicitud);
        PreferencesHelper.putString(preferencesContext, "cve_contrato", response.cveContrato);
        PreferencesHelper.putString(preferencesContext, "nombre", response.nombre);
        PreferencesHelper.putString(preferencesContext, "user_login_email", response.email);
        PreferencesHelper.putString(preferencesContext, "user_curp", response.curp);
        PreferencesHelper.putString(preferencesContext, "user_phone", response.phone);
        PreferencesHelper.putInt(preferencesContext, "user_id", response.userId);
        PreferencesHelper.putInt(preferencesContext, "user_session_id", response.sessionId);

        // Limpiamos el estado anterior
        AppSessionRepository appSessionRepository = this.activity.appSessionRepository;
        // Order matters: the old session is cleared, then the new one is saved, then marked logged
        // in, and only then checked.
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
                    // The session check runs in the activity's lifecycle scope, and its Boolean
                    // result picks the next screen.
                    SessionResultConsumer sessionResultConsumer = new SessionResultConsumer(currentActivity);
                    ag.d_2.y0(m_2.Z(currentActivity), null, 0,
                            new SessionCheckCoroutine(currentActivity, sessionResultConsumer, null), 3);
                    return o_2.a;
                } else {
                    ll.i_2.m("appSessionRepository");
                }
            } else {
                ll.i_2.m("appSessionRepository");
            }
        } else {
            ll.i_2.m("appSessionRepository");
        }
        // Reached only when appSessionRepository is null at some step; throw null raises
        // NullPointerException if m has not already thrown.
        throw null;
    }

    public final PopUpDataUpdateActivity activity;

}
