package androidx.fragment.app;

/** A string-concatenation helper that the minified build put under this name. */
public final class a1_2 {
    private a1_2() {
    }

    /** first, second and third joined. */
    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    // Navigates navigator along the action destId with bundle (the SDK's NavAction outline)
    public static void q(int destId, android.os.Bundle bundle, app.kyc.nav.KycNavigator navigator) {
        navigator.navigate(new app.kyc.nav.NavAction(destId, bundle));
    }
}
