/*
 * Hosts the main screen. On creation it lays the window out edge to edge, shows a
 * SplitDialogFragment sheet on first start only, and starts an icon pack load on a background
 * coroutine. Each resume starts an app sync coroutine and sets the status and navigation bar icon
 * contrast to match night mode.
 */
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class MainActivity extends ImmersiveActivity {


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Content draws behind the system bars, so the bar icon contrast set in onResume must stay
        // readable over the app's own background.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        SplitDialogFragment fragment = new SplitDialogFragment();
        // After a recreation the fragment manager brings the sheet back by itself.
        if (savedInstanceState == null) {
            fragment.show(getSupportFragmentManager(), "");
        }

        setSupportActionBar(findViewById(R.id.tool_bar));

        // The load is launched on GlobalScope, so it is not cancelled when this activity is
        // destroyed.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IconPackLoadCoroutine(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so returning to the screen starts another
        // sync.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppSyncCoroutine(null));

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            // A light bar appearance means dark icons, so it is enabled only outside night mode;
            // both calls run each resume so a theme change is picked up.
            controller.setAppearanceLightStatusBars(!CommonUtils.isNightMode(this));
            controller.setAppearanceLightNavigationBars(!CommonUtils.isNightMode(this));

        }
    }


}
