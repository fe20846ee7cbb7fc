// Stand-in under the shrunk name j.d.a.b.g.m_2: the whenAll listener of play-services-tasks' Tasks.whenAll
// (package-private zzaf). It counts the completions of all tasks; when every task is done it fails the result if
// any task failed, else cancels it if any was canceled, else completes it.
package j.d.a.b.g;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class m_2 implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    private final Object lock = new Object();
    private final int numTasks;
    private final c0<Void> result;
    private int successCounter;
    private int failuresCounter;
    private int cancellationCounter;
    private Exception exception;

    public m_2(int numTasks, c0<Void> result) {
        this.numTasks = numTasks;
        this.result = result;
    }

    @Override
    public void onSuccess(Object ignored) {
        synchronized (lock) {
            successCounter++;
            checkForCompletion();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failuresCounter++;
            exception = e;
            checkForCompletion();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            cancellationCounter++;
            checkForCompletion();
        }
    }

    private void checkForCompletion() {
        if (successCounter + failuresCounter + cancellationCounter != numTasks) {
            return;
        }
        if (exception != null) {
            result.setException(new ExecutionException(
                    failuresCounter + " out of " + numTasks + " underlying tasks failed", exception));
        } else if (cancellationCounter > 0) {
            result.cancel();
        } else {
            result.a(null);
        }
    }
}
