// Stand-in under the shrunk name j.d.a.b.f.b.j3: the logger container of play-services-measurement (obfuscated,
// not reachable by name), with the two level loggers CommonUtils writes to: i (warnings) and f (errors).
// Messages go to logcat under the measurement tag "FA", arguments appended as "message: arg1, arg2".
package j.d.a.b.f.b;

import android.util.Log;

public class j3 {
    /** Warning-level logger. */
    public final Logger i = new Logger(Log.WARN);
    /** Error-level logger. */
    public final Logger f = new Logger(Log.ERROR);

    /** One log level of the container. */
    public static final class Logger {
        private final int priority;

        Logger(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void a(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void a(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }
    }
}
