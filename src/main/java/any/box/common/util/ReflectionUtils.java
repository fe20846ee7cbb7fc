package any.box.common.util;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * The instance of a class: a Kotlin object's INSTANCE, else a new one from the no-argument
     * constructor.
     */
    public static Object getInstanceOf(Class<?> cls) throws ReflectiveOperationException {
        try {
            return cls.getField("INSTANCE").get(null);
        } catch (NoSuchFieldException e) {
            // Only a missing public INSTANCE field falls through to here; any other reflective
            // failure propagates to the caller.
            return cls.getDeclaredConstructor().newInstance();
        }
    }
}
