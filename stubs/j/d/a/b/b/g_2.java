// Stand-in under the shrunk name j.d.a.b.b.g_2: play-services-basement's GoogleSignatureVerifier, as
// CommonUtils uses it: getInstance(context), the static signature check, and the verifier's context (field a),
// which the real class keeps private. The calls hand on to the real GoogleSignatureVerifier.
package j.d.a.b.b;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.GoogleSignatureVerifier;

public final class g_2 {
    /** The verifier's context: the application context, as the real verifier stores it. */
    public final Context a;

    private g_2(Context context) {
        a = context;
    }

    /** GoogleSignatureVerifier.getInstance(context). */
    public static g_2 a(Context context) {
        GoogleSignatureVerifier.getInstance(context);
        return new g_2(context.getApplicationContext());
    }

    /** GoogleSignatureVerifier.zzb(packageInfo, allowTestKeys): whether the package is signed by Google. */
    public static boolean a(PackageInfo packageInfo, boolean allowTestKeys) {
        return GoogleSignatureVerifier.zzb(packageInfo, allowTestKeys);
    }
}
