/*
 * Holds one BroadcastReceiver in a process-wide static field, null until assigned.
 */
package any.box.dialog;

import android.content.BroadcastReceiver;

public abstract class ReceiverHolder {
    public static BroadcastReceiver receiver;
}
