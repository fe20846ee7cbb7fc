package any.splitscreeo.ui;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import any.box.c.R;

import app.lanlatec.pack.model.IconPackLoadCoroutine;
import app.init.AppSyncCoroutine;
import app.search2.ImmersiveActivity;
import app.search2.SplitDialogFragment;

import app.support.CommonUtils;

import n.p.n.d;

import o.a.e1;
import o.a.r0;

public class MainActivity extends ImmersiveActivity {


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492892);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        SplitDialogFragment fragment = new SplitDialogFragment();
        // After a recreation the fragment manager brings the sheet back by itself.
        if (savedInstanceState == null) {
            fragment.show(getSupportFragmentManager(), "");
        }

        setSupportActionBar(findViewById(R.id.tool_bar));

        d.b(e1.e, r0.b, null, new IconPackLoadCoroutine(null), 2, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        d.b(e1.e, r0.b, null, new AppSyncCoroutine(null), 2, null);

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(!CommonUtils.isNightMode(this));
            controller.setAppearanceLightNavigationBars(!CommonUtils.isNightMode(this));

        }
    }


}
