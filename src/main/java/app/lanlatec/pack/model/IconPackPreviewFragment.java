/*
 * Fills a preview view for one icon pack from the "data" string array in the fragment arguments.
 * It sets the label text and loads the icon with Glide from the third entry. The install row and
 * the install button share one click handler. That handler logs an analytics event named after the
 * package, then opens a market link for the package through MarketLauncher. With no arguments or
 * no data array, nothing is filled and no listener is set.
 */
package app.lanlatec.pack.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import any.box.c.R;

import app.market.MarketLauncher;
import app.sheet.BaseFragment;
import app.support.CommonUtils;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.bumptech.glide.Glide;

public final class IconPackPreviewFragment extends BaseFragment {

    /**
     * Click adapter for the install row; it forwards the clicked view to the shared handler.
     */
    public static final void onInstallClick(final kotlin.jvm.functions.Function1 onClick, final View view) {
        n.s.c.j_2.c(onClick, "$tmp0");
        onClick.invoke(view);
    }

    /**
     * Click adapter for the install button; it forwards the clicked view to the same shared
     * handler.
     */
    public static final void onInstallButtonClick(final kotlin.jvm.functions.Function1 listener, final View view) {
        n.s.c.j_2.c(listener, "$tmp0");
        listener.invoke(view);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        n.s.c.j_2.c(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_icon_pack_preview, container);
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        n.s.c.j_2.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read in onViewCreated because the code fills the view that getView() returns at this
        // point.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // data: [0] label, [1] package name, [2] icon
            final String[] data = arguments.getStringArray("data");
            // Indexes 0, 1 and 2 are all read, so an array shorter than three entries throws
            // ArrayIndexOutOfBoundsException.
            if (data != null) {
                final View v = getView();
                // Glide.with(View) ties the load to the lifecycle of the fragment or activity that
                // hosts the view.
                final com.bumptech.glide.RequestBuilder<Drawable> request = Glide
                        .with(
                                (View) (v == null ? null : v.findViewById(R.id.icon))
                        )
                        .load(data[2]);
                final View icon = getView();
                request.into(
                        (ImageView) (icon == null ? null : icon.findViewById(R.id.icon))
                );
                final View label = getView();
                ((TextView) (label == null ? null : label.findViewById(R.id.label))).setText(data[0]);
                final kotlin.jvm.functions.Function1 listener = new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(final Object arg) {
                        final View it = (View) arg;
                        n.s.c.j_2.c(it, "it");
                        final String pkg = data[1];
                        // Example: package "com.example.icons" logs an event named
                        // "icon_pack_download_com.example.icons".
                        final String eventName = "icon_pack_download_" + pkg;

                        n.s.c.j_2.c(eventName, "name");
                        // Any analytics failure is swallowed, so the click always goes on to the
                        // market launch.
                        try {
                            final Bundle params = new Bundle();
                            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent(eventName, params);
                        }
                        catch (Throwable ignore) {
                        }
                        final Context context = it.getContext();
                        n.s.c.j_2.b(context, "it.context");
                        n.s.c.j_2.b(pkg, "pkg");

                        // Uses the clicked view's context to open the link MarketLauncher builds
                        // for this package.
                        MarketLauncher.install(context, MarketLauncher.link(pkg));
                        return n.n_2.a;
                    }
                };
                // The row and the button get separate listeners that run the same handler, so
                // either one starts the same install flow.
                final View install = getView();
                ((LinearLayoutCompat) (install == null ? null : install.findViewById(R.id.install)))
                        .setOnClickListener(clicked -> onInstallClick(listener, clicked));
                final View installButton = getView();
                ((MaterialButton) (installButton != null ? installButton.findViewById(R.id.install_button) : null))
                        .setOnClickListener(clicked -> onInstallButtonClick(listener, clicked));
            }
        }
    }
}
