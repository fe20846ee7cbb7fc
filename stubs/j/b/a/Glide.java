// Stand-in under the shrunk package j.b.a: com.bumptech.glide.Glide, called statically; hands on.
package j.b.a;

import android.view.View;

import com.bumptech.glide.RequestManager;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(View view) {
        return com.bumptech.glide.Glide.with(view);
    }
}
