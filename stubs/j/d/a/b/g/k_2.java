// Stand-in under the shrunk name j.d.a.b.g.k_2: the await listener of play-services-tasks' Tasks.await
// (package-private zzad): success, failure and cancellation all release the latch a.
package j.d.a.b.g;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class k_2 implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    /** Released once the task completes. */
    public final CountDownLatch a = new CountDownLatch(1);

    /** The argument is the unused marker of the original's synthetic constructor. */
    public k_2(Object unused) {
    }

    @Override
    public void onSuccess(Object result) {
        a.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        a.countDown();
    }

    @Override
    public void onCanceled() {
        a.countDown();
    }
}
