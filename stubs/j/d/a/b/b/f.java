// Stand-in under the shrunk name j.d.a.b.b.f: com.google.android.gms.common.GooglePlayServicesUtilLight, called
// statically by CommonUtils.
package j.d.a.b.b;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class f {
    private f() {
    }

    /** GooglePlayServicesUtilLight.honorsDebugCertificates(context). */
    public static boolean c(Context context) {
        return GooglePlayServicesUtilLight.honorsDebugCertificates(context);
    }
}
