/*
 * Stand-in for the app's native library "macropay", which is not in the tree and can't be had.
 * The original hands the app its base URLs and credentials. This one hides and decodes nothing:
 * each native method answers the setting named like the method (R_UB, UC, LCBU, ...), read from
 * the environment variable MACROPAY_<NAME>, else from the properties file that MACROPAY_SETTINGS
 * names (default stubs/native/macropay.properties, lines NAME=value), else "". "${SERVER_PORT}" in a
 * value stands for the setting SERVER_PORT, so that one setting moves every URL to another port.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring setting(JNIEnv *env, const char *name) {
    char key[128];
    snprintf(key, sizeof key, "MACROPAY_%s", name);
    const char *value = getenv(key);
    if (value != NULL) {
        return (*env)->NewStringUTF(env, value);
    }
    const char *path = getenv("MACROPAY_SETTINGS");
    FILE *file = fopen(path != NULL ? path : "stubs/native/macropay.properties", "r");
    char line[1024];
    char found[1024] = "";
    size_t length = strlen(name);
    while (file != NULL && fgets(line, sizeof line, file) != NULL) {
        if (strncmp(line, name, length) == 0 && line[length] == '=') {
            strncpy(found, line + length + 1, sizeof found - 1);
            found[strcspn(found, "\r\n")] = '\0';
            break;
        }
    }
    if (file != NULL) {
        fclose(file);
    }
    /* "${SERVER_PORT}" in a value stands for the setting SERVER_PORT (env or file). */
    char *mark = strstr(found, "${SERVER_PORT}");
    if (mark != NULL) {
        const char *port = getenv("MACROPAY_SERVER_PORT");
        char rest[1024];
        strncpy(rest, mark + strlen("${SERVER_PORT}"), sizeof rest - 1);
        rest[sizeof rest - 1] = '\0';
        *mark = '\0';
        jstring portSetting = port != NULL ? NULL : setting(env, "SERVER_PORT");
        const char *portText = port != NULL ? port : (*env)->GetStringUTFChars(env, portSetting, NULL);
        char expanded[2048];
        snprintf(expanded, sizeof expanded, "%s%s%s", found, portText, rest);
        if (portSetting != NULL) {
            (*env)->ReleaseStringUTFChars(env, portSetting, portText);
        }
        return (*env)->NewStringUTF(env, expanded);
    }
    return (*env)->NewStringUTF(env, found);
}

#define SETTING(symbol, name) \
    JNIEXPORT jstring JNICALL symbol(JNIEnv *env, jobject self) { return setting(env, name); }

/* com.solvevex.macropay.Constants */
SETTING(Java_com_solvevex_macropay_Constants_R_1UG, "R_UG")
SETTING(Java_com_solvevex_macropay_Constants_R_1UB, "R_UB")
SETTING(Java_com_solvevex_macropay_Constants_R_1UBS, "R_UBS")
SETTING(Java_com_solvevex_macropay_Constants_R_1UT, "R_UT")
SETTING(Java_com_solvevex_macropay_Constants_R_1UBL, "R_UBL")
SETTING(Java_com_solvevex_macropay_Constants_R_1UADDV2, "R_UADDV2")
SETTING(Java_com_solvevex_macropay_Constants_R_1P_1UTG, "R_P_UTG")
SETTING(Java_com_solvevex_macropay_Constants_R_1M_1UTG, "R_M_UTG")
/* com.solvevex.macropay.network.MelratoRepository */
SETTING(Java_com_solvevex_macropay_network_MelratoRepository_UDCS, "UDCS")
SETTING(Java_com_solvevex_macropay_network_MelratoRepository_UDD, "UDD")
SETTING(Java_com_solvevex_macropay_network_MelratoRepository_UDS, "UDS")
SETTING(Java_com_solvevex_macropay_network_MelratoRepository_UBa, "UBa")
/* com.solvevex.macropay.network.ApiSollaza.Companion */
SETTING(Java_com_solvevex_macropay_network_ApiSollaza_00024Companion_AL_1AP, "AL_AP")
SETTING(Java_com_solvevex_macropay_network_ApiSollaza_00024Companion_AL_1AU, "AL_AU")
/* com.solvevex.macropay.network.PrestamoRepository */
SETTING(Java_com_solvevex_macropay_network_PrestamoRepository_UM, "UM")
/* com.solvevex.macropay.network.ApiServiceFacade */
SETTING(Java_com_solvevex_macropay_network_ApiServiceFacade_ASF_1ASCCBP, "ASF_ASCCBP")
SETTING(Java_com_solvevex_macropay_network_ApiServiceFacade_ASF_1ASCCBU, "ASF_ASCCBU")
SETTING(Java_com_solvevex_macropay_network_ApiServiceFacade_ASF_1LACCBP, "ASF_LACCBP")
SETTING(Java_com_solvevex_macropay_network_ApiServiceFacade_ASF_1LACCBU, "ASF_LACCBU")
/* com.solvevex.macropay.features.login.network.facade.ApiLoginRegistroFacade */
SETTING(Java_com_solvevex_macropay_features_login_network_facade_ApiLoginRegistroFacade_LCBU, "LCBU")
SETTING(Java_com_solvevex_macropay_features_login_network_facade_ApiLoginRegistroFacade_LCBP, "LCBP")
/* com.solvevex.macropay.features.dataupdatev2.network.facade.ApiActualizarClienteFacade */
SETTING(Java_com_solvevex_macropay_features_dataupdatev2_network_facade_ApiActualizarClienteFacade_UMA, "UMA")
SETTING(Java_com_solvevex_macropay_features_dataupdatev2_network_facade_ApiActualizarClienteFacade_PUMA, "PUMA")
/* com.solvevex.macropay.retrofit.repositorio.CambioSimRepositorio.ServiciosCambioSimFacade */
SETTING(Java_com_solvevex_macropay_retrofit_repositorio_CambioSimRepositorio_00024ServiciosCambioSimFacade_CSR_1CBU, "CSR_CBU")
SETTING(Java_com_solvevex_macropay_retrofit_repositorio_CambioSimRepositorio_00024ServiciosCambioSimFacade_CSR_1CBP, "CSR_CBP")
/* com.solvevex.macropay.activities.payment_methods.CodiActivity */
SETTING(Java_com_solvevex_macropay_activities_payment_1methods_CodiActivity_ET, "ET")
SETTING(Java_com_solvevex_macropay_activities_payment_1methods_CodiActivity_PT, "PT")
/* com.solvevex.macropay.fragments.home.PaymentMethodsFragment */
SETTING(Java_com_solvevex_macropay_fragments_home_PaymentMethodsFragment_US, "US")
SETTING(Java_com_solvevex_macropay_fragments_home_PaymentMethodsFragment_UT, "UT")
/* com.solvevex.macropay.utils.InstanceRetrofit */
SETTING(Java_com_solvevex_macropay_utils_InstanceRetrofit_UC, "UC")
SETTING(Java_com_solvevex_macropay_utils_InstanceRetrofit_UCA, "UCA")
/* com.solvevex.macropay.utils.NetworkUtils */
SETTING(Java_com_solvevex_macropay_utils_NetworkUtils_BAC, "BAC")
SETTING(Java_com_solvevex_macropay_utils_NetworkUtils_BACD, "BACD")

/* The identity-verification service's hosts (app.network.ServiceHosts) */
SETTING(Java_app_network_ServiceHosts_MATI_1API, "MATI_API")
SETTING(Java_app_network_ServiceHosts_MATI_1MEDIA, "MATI_MEDIA")
SETTING(Java_app_network_ServiceHosts_MATI_1SOCKET, "MATI_SOCKET")
