/*
 * Supplies static helpers for views, themes and insets, RecyclerView layout and wrapped-adapter
 * lookups, Parcel field writers and readers, protocol-buffer wire-format decoding and text
 * dumping, Play services task waiting, and small Kotlin runtime and collection shims. The only
 * shared mutable state is the application Context and main-thread Handler, which their getters
 * need to have been set first, and the instant-app answer cached per application context. Parcel
 * writers put one header int before each field, with the field id in the low 16 bits and the size
 * either in the high 16 bits or in a following int. Readers decode that header and then jump to
 * the payload end. The byte-array decoders take a position and return the next one, handing
 * decoded values back through fields of a shared h4 argument, so calls chain from position to
 * position.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.material.tabs.TabLayout;

import dev.chrisbanes.insetter.R$id;

import j.d.a.b.e.c.e4;
import j.d.a.b.e.c.h4;
import j.d.a.b.e.c.i5;
import j.d.a.b.e.c.j5;
import j.d.a.b.e.c.j6;
import j.d.a.b.e.c.m7;
import j.d.a.b.e.c.o5;
import j.d.a.b.e.c.p4;
import j.d.a.b.e.c.p5;
import j.d.a.b.e.c.r3;
import j.d.a.b.e.c.r5;
import j.d.a.b.e.c.r6;
import j.d.a.b.e.c.s3;
import j.d.a.b.e.c.t3;
import j.d.a.b.e.c.v2;
import j.d.a.b.e.c.w6;
import j.d.a.b.f.b.j3;
import j.d.a.b.f.b.x9;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class CommonUtils
{
    /**
     * Application-wide Context; getAppContext fails until setAppContext has stored a value, and
     * nothing synchronizes the write.
     */
    public static Context appContext;
    /**
     * Main-thread Handler with the same rule: getUiHandler fails until setUiHandler has stored a
     * value.
     */
    public static Handler uiHandler;

    public static Boolean isAutomotive;
    public static Boolean isTabletDevice;
    public static Boolean isLowRamDevice;

    /**
     * Application context whose instant-app answer sits in cachedIsInstantApp; both fields are
     * read and written only inside the synchronized isInstantApp.
     */
    public static Context cachedAppContext;
    public static Boolean cachedIsInstantApp;

    public static x9 analyticsLogger;

    /**
     * Replaces every hyphen with an underscore through a compiled regex, so "abc-def-ghi" becomes
     * "abc_def_ghi"; applyIconByName passes names through this before asking a font for the icon.
     */
    public static final String sanitizeIconName(final String $this$clearedIconName)
    {
        n.s.c.j_2.d($this$clearedIconName, "$this$clearedIconName");
        return new kotlin.text.Regex("-").toPattern().matcher($this$clearedIconName).replaceAll("_");
    }

    public static final Handler getUiHandler()
    {
        // The field is read once into a local, so the null check and the return see the same
        // value. When it is unset, j_2.b is called with the field name, and the trailing throw
        // null raises a NullPointerException if that call ever returns.
        final Handler uiHandler = CommonUtils.uiHandler;
        if(uiHandler != null) return uiHandler;
        n.s.c.j_2.b("uiHandler");
        throw null;
    }

    public static void setUiHandler(Handler handler)
    {
        CommonUtils.uiHandler = handler;
    }

    public static final Context getAppContext()
    {
        // Same unset-field handling as getUiHandler.
        final Context appContext = CommonUtils.appContext;
        if(appContext != null) return appContext;
        n.s.c.j_2.b("appContext");
        throw null;
    }

    public static void setAppContext(Context context)
    {
        CommonUtils.appContext = context;
    }

    public static final void forEachDescendant(
            final ViewGroup $this$forEachDescendant,
            final kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action)
    {
        n.s.c.j_2.c($this$forEachDescendant, "<this>");
        n.s.c.j_2.c(action, "action");
        // Breadth-first traversal: the root is only queued and never passed to action. Every
        // descendant is passed once, one level before the next, and only ViewGroup children are
        // queued so their own children get visited.
        LinkedList<ViewGroup> queue = new LinkedList<>();
        queue.add($this$forEachDescendant);
        while(!queue.isEmpty())
        {
            ViewGroup v = queue.poll();
            if(v == null) continue;

            final int childCount = v.getChildCount();
            for(int i = 0; i < childCount; i++)
            {
                View current = v.getChildAt(i);
                n.s.c.j_2.b(current, "getChildAt(index)");
                action.invoke(current);
                if(current instanceof ViewGroup) queue.add((ViewGroup) current);
            }
        }
    }

    public static final <T> kotlin.Lazy<T> createLazyValue(final kotlin.jvm.functions.Function0<? extends T> initializer)
    {
        n.s.c.j_2.c(initializer, "initializer");
        // kotlin.LazyKt.lazy with only an initializer uses the synchronized mode, so the
        // initializer runs at most once even when several threads read the value first at the same
        // time.
        return kotlin.LazyKt.lazy(initializer);
    }

    public static final <R, T> kotlin.coroutines.Continuation<kotlin.Unit> createCoroutineUnintercepted(
            final kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> $this$createCoroutineUnintercepted,
            final R receiver, final kotlin.coroutines.Continuation<? super T> completion)
    {
        n.s.c.j_2.c($this$createCoroutineUnintercepted, "$this$createCoroutineUnintercepted");
        n.s.c.j_2.c(completion, "completion");
        kotlin.coroutines.Continuation coroutine;
        // A suspend lambda compiled as a BaseContinuationImpl builds its coroutine through create.
        // Any other function is wrapped in n.p.n.b when the completion's context equals n.p.m_2.e,
        // and in n.p.n.c otherwise; both wrappers receive the receiver and the completion.
        if($this$createCoroutineUnintercepted instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)
        {
            coroutine = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) $this$createCoroutineUnintercepted).create(receiver, completion);
        }
        else
        {
            kotlin.coroutines.CoroutineContext context = completion.getContext();
            coroutine = context == n.p.m_2.e
                    ? new n.p.n.b(completion, completion, $this$createCoroutineUnintercepted, receiver)
                    : new n.p.n.c(completion, context, completion, context, $this$createCoroutineUnintercepted, receiver);
        }
        return coroutine;
    }

    public static final <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<? super T> $this$intercepted)
    {
        n.s.c.j_2.c($this$intercepted, "$this$intercepted");
        // Only a ContinuationImpl can be intercepted here. Any other continuation, or a null
        // result from intercepted(), leaves the argument itself as the return value.
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation = $this$intercepted instanceof kotlin.coroutines.jvm.internal.ContinuationImpl ? (kotlin.coroutines.jvm.internal.ContinuationImpl) $this$intercepted : null;
        if(continuation != null)
        {
            kotlin.coroutines.Continuation<Object> interceptedContinuation = continuation.intercepted();
            if(interceptedContinuation != null) $this$intercepted = interceptedContinuation;
        }
        return (kotlin.coroutines.Continuation<T>) $this$intercepted;
    }

    public static final void throwOnFailure(final Object result)
    {
        // rethrowUnchecked throws the stored exception itself, checked or not; the throw in front
        // of the call only satisfies the compiler and is never reached.
        if(result instanceof kotlin.Result.Failure) throw rethrowUnchecked(((kotlin.Result.Failure) result).exception);
    }

    public static final Object wrapFailure(final Throwable exception)
    {
        n.s.c.j_2.c(exception, "exception");
        // Wraps the throwable as a kotlin.Result.Failure value, the shape that throwOnFailure
        // tests for.
        return new kotlin.Result.Failure(exception);
    }

    public static final void addSuppressed(final Throwable $this$addSuppressed, final Throwable exception)
    {
        n.s.c.j_2.c($this$addSuppressed, "$this$addSuppressed");
        n.s.c.j_2.c(exception, "exception");
        // A throwable is never added as suppressed to itself; when both arguments are the same
        // object the call does nothing.
        if($this$addSuppressed != exception) n.q.c.a.a($this$addSuppressed, exception);
    }

    public static void checkMainThread(final String message) {
        // A thread without a Looper has a null myLooper, so it counts as not main and this check
        // throws.
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }

    public static void checkNotMainThread(final String message) {
        // Throws only on the main thread; threads without a Looper pass.
        if (Looper.getMainLooper() == Looper.myLooper()) throw new IllegalStateException(message);
    }

    public static void logDebugFormatted(final String tag, final String format, final Object... args) {
        // Every logging helper runs the tag through prefixTransportTag, so the tag "Foo" is logged
        // as "TransportRuntime.Foo".
        Log.d(prefixTransportTag(tag), String.format(format, args));
    }

    public static void logDebug(final String tag, final String format, final Object arg) {
        Log.d(prefixTransportTag(tag), String.format(format, arg));
    }

    public static void logError(final String tag, final String text, final Throwable e) { Log.e(prefixTransportTag(tag), text, e); }

    public static String interleaveStrings(final String string1, final String string2) {
        // string1 must be as long as string2 or exactly one character longer. For "ace" and "bd"
        // the loop yields "abcde", and the last character of the longer string is appended on its
        // own.
        if (string1.length() - string2.length() < 0 || string1.length() - string2.length() > 1) throw new IllegalArgumentException("Invalid input received");

        final StringBuilder builder = new StringBuilder(string1.length() + string2.length());
        for (int counter = 0; counter < string1.length(); counter++) {
            builder.append(string1.charAt(counter));
            if (string2.length() > counter) builder.append(string2.charAt(counter));
        }
        return builder.toString();
    }

    public static String prefixTransportTag(final String tag) { return "TransportRuntime." + tag; }

    /**
     * Null and empty both fail through TextUtils.isEmpty. The error object becomes the message
     * through String.valueOf, so a null error gives the message "null".
     */
    public static String requireNonEmpty(final String string, final Object error) {
        if (!TextUtils.isEmpty(string)) return string;
        throw new IllegalArgumentException(String.valueOf(error));
    }

    public static String requireNonEmptyString(final String string) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    /**
     * The null-check helpers that follow differ only in their message: a String used as is, the
     * fixed text "null reference", no message, or any object turned into text with String.valueOf.
     */
    public static <T> T requireNonNullString(final T nullableRef, final String exceptionMessage) {
        if (nullableRef != null) return nullableRef;
        throw new NullPointerException(exceptionMessage);
    }

    public static <T> T requireNonNullMsg(final T nullableRef, final String errorMessage) {
        if (nullableRef != null) return nullableRef;
        else throw new NullPointerException(errorMessage);
    }

    public static <T> T checkNotNull(final T nullableRef, final String errorMessage) {
        if (nullableRef != null) return nullableRef;
        throw new NullPointerException(errorMessage);
    }

    public static <T> T requireNonNull(T nullableRef) {
        if (nullableRef != null) return nullableRef;
        else throw new NullPointerException("null reference");
    }

    public static <T> T checkNotNull(final T nullableRef) {
        if (nullableRef != null) return nullableRef;
        throw new NullPointerException();
    }

    public static <T> T requireNonNullMessage(final T nullableRef, final Object nullableMessage) {
        if (nullableRef != null) return nullableRef;
        throw new NullPointerException(String.valueOf(nullableMessage));
    }

    /**
     * The parameter named error is the condition that has to hold; false throws an
     * IllegalStateException.
     */
    public static void checkState(final boolean error) { if (!error) throw new IllegalStateException(); }

    public static void checkStateMessage(final boolean error, final Object nullableMessage) {
        if (!error) throw new IllegalStateException(String.valueOf(nullableMessage));
    }

    /**
     * checkArgument and checkArgumentOrThrow behave the same: false throws an
     * IllegalArgumentException with no message.
     */
    public static void checkArgument(final boolean error) {
        if (!error) throw new IllegalArgumentException();
    }

    public static void checkArgumentOrThrow(final boolean error) {
        if (!error) throw new IllegalArgumentException();
    }

    public static void checkArgumentMessage(final boolean error, final Object message) {
        if (!error) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkArgumentText(final boolean error, final String message) {
        if (!error) throw new IllegalArgumentException(message);
    }

    public static boolean equalsNullable(final Object o1, final Object o2) {
        // Identity is checked first, so two nulls are equal; a null o1 with a non-null o2 is
        // unequal without calling equals.
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    public static boolean isMediaStoreUri(final Uri uri) {
        // Matches only content URIs whose authority is exactly "media"; both comparisons are
        // case-sensitive, and a null uri gives false.
        return uri != null && "content".equals(uri.getScheme()) &&
                "media".equals(uri.getAuthority());
    }

    public static com.google.android.material.internal.ViewOverlayImpl createRootHelper(final View contentRootView) {
        // Returns null when the view is null or no content root is found; otherwise it wraps the
        // content root in j.d.a.c.o.q_2.
        ViewGroup contentRoot = findContentRoot(contentRootView);
        return contentRoot == null ? null : new j.d.a.c.o.q_2(contentRoot);
    }

    public static ViewGroup findContentRoot(final View view) {
        if (view == null) return null;
        // getRootView climbs to the top of the hierarchy, so the android.R.id.content lookup
        // covers the whole window and not just this view's subtree.
        View rootView = view.getRootView();
        ViewGroup contentRoot = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (contentRoot != null) return contentRoot;

        // Without an android.R.id.content child, the root view itself serves as the content root.
        if (rootView != view && rootView instanceof ViewGroup) return (ViewGroup) rootView;

        // Reached when the view is its own root, or when the root is not a ViewGroup.
        return null;
    }

    public static TypedValue getTypedValueForAttr(final Context context, final int attributeResId)
    {
        final TypedValue tv = new TypedValue();
        // resolveRefs is true, so an attribute that points at another resource or attribute is
        // followed to its final value. Null means the theme holds no value for attributeResId.
        return context.getTheme().resolveAttribute(attributeResId, tv, true) ? tv : null;
    }

    public static int getThemeDataOr(final Context context, final int attributeResId, final int defaultValue)
    {
        TypedValue tv = getTypedValueForAttr(context, attributeResId);
        return tv == null ? defaultValue : tv.data;
    }

    public static boolean getThemeBoolean(final Context context, final int attributeResId, final boolean defaultValue) {
        final TypedValue tv = getTypedValueForAttr(context, attributeResId);
        // && binds tighter than the ternary, so the default is returned both when the attribute is
        // missing and when it resolved to a non-boolean type. A boolean value gives true for any
        // non-zero data.
        return tv != null && (tv.type == TypedValue.TYPE_INT_BOOLEAN) ? (tv.data != 0) : defaultValue;
    }

    public static final boolean isDarkModeActive(final Context context) {
        n.s.c.j_2.c(context, "context");
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so the result is
        // true only when the configuration says night; an undefined night mode counts as false.
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    public static int getThemeDataOrThrow(final Context context, final int attributeResId, final String componentName) {
        TypedValue tv = getTypedValueForAttr(context, attributeResId);
        if (tv != null) return tv.data;
        // The message names the component and the attribute's full resource name; getResourceName
        // itself throws NotFoundException when the id is unknown.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName, context.getResources().getResourceName(attributeResId)));
    }

    /**
     * Returns the styleable theme attribute stored in the given view's context.
     *
     * @throws IllegalArgumentException if no value was found for the provided theme attribute
     */
    public static int resolveThemeAttrForView(final View view, final int themeAttr) {
        // The view's canonical class name is used as the component name in the error message.
        return CommonUtils.getThemeDataOrThrow(
                view.getContext(),
                themeAttr,
                view.getClass().getCanonicalName());
    }

    @TargetApi(19)
    public static boolean isPackageOpAllowed(final Context context, final int packageUid, final String packageName) {
        // Any SecurityException, including the one checkPackage throws when the uid does not own
        // packageName, becomes false; other exceptions propagate.
        try {
            AppOpsManager appOpsManager =
                    (AppOpsManager) j.d.a.b.b.l.b.b(context)
                            .a.getSystemService(Context.APP_OPS_SERVICE);
            // This throws a SecurityException if the package name doesn't match the uid.
            appOpsManager.checkPackage(packageUid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isGooglePlayServicesUid(final Context context, final int packageUid) {
        // The uid has to own the package before any signature check runs.
        if(!isPackageOpAllowed(context, packageUid, "com.google.android.gms")) return false;
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try
        {
            packageInfo = pm.getPackageInfo("com.google.android.gms",
                    PackageManager.GET_SIGNATURES);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            if(Log.isLoggable("UidVerifier", Log.DEBUG))
            {
                Log.d("UidVerifier",
                        "Package manager can't find google play services package, " + "defaulting to false");
            }
            return false;
        }
        // The verifier is obtained before the null check, so j.d.a.b.b.g_2.a(context) runs even
        // when the package info is null.
        j.d.a.b.b.g_2 verifier = j.d.a.b.b.g_2.a(context);
        if(packageInfo == null) return false;
        // Order of checks: if g_2.a(packageInfo, false) holds, the answer is true at once.
        // Otherwise g_2.a(packageInfo, true) must hold and f.c on the verifier's a field must also
        // hold; if that last test fails the warning is logged and false is returned.
        if(j.d.a.b.b.g_2.a(packageInfo, false)) return true;
        if(!j.d.a.b.b.g_2.a(packageInfo, true)) return false;
        if(!j.d.a.b.b.f.c(verifier.a))
        {
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
            return false;
        }
        return true;
    }

    public static void appendMessageFields(final e4 message, final StringBuilder builder, final int indent) {
        // Renders a message as indented text by reflection. Every declared method goes into
        // generatedSetters keyed by name, methods without parameters also go into
        // generatedGetters, and names starting with "get" go into a TreeSet, so fields are visited
        // in alphabetical getter order.
        final HashMap<String, Method> generatedGetters = new HashMap<>();
        final HashMap<String, Method> generatedSetters = new HashMap<>();
        final TreeSet<String> suffixes = new TreeSet<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            generatedSetters.put(method.getName(), method);
            if(method.getParameterTypes().length == 0)
            {
                generatedGetters.put(method.getName(), method);
                if(method.getName().startsWith("get")) suffixes.add(method.getName());
            }
        }

        for(final String getterName: suffixes)
        {
            // suffix is the getter name without "get"; for example, "getTagsList" gives
            // "TagsList".
            final String suffix = getterName.startsWith("get") ? getterName.substring(3) : getterName;
            // A getter ending in List (but not OrBuilderList, and not just List) that returns
            // java.util.List is a repeated field. "TagsList" becomes the field "tags", and
            // appendField prints one "tags" line per element.
            if(suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")){
                final String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 4);
                Method listGetter = generatedGetters.get(getterName);
                if(listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(builder, indent, toSnakeCase(name), i5.a(listGetter, message));
                    continue;
                }
            }
            // Map fields need a public, non-deprecated getter that returns java.util.Map.
            // "LabelsMap" becomes "labels", and each entry prints as a key and value block.
            if(suffix.endsWith("Map") && !suffix.equals("Map")) {
                final String mapName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 3);
                Method mapGetter = generatedGetters.get(getterName);
                if(mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(builder, indent, toSnakeCase(mapName), i5.a(mapGetter, message));
                    continue;
                }
            }
            // Any other getter counts as a single field only when a method named "set" plus the
            // suffix exists.
            if(generatedSetters.get("set" + suffix) != null) {
                // Skips the Bytes companion of a field that also has a plain getter, such as
                // getNameBytes beside getName, so the value is not printed twice.
                if(suffix.endsWith("Bytes") && generatedGetters.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
                    continue;
                }
                final String fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);
                final Method getter = generatedGetters.get("get" + suffix);
                // When a has-method exists, the field prints only if it returns true, whatever the
                // value; without one, default values are skipped by type as below.
                final Method hasMethod = generatedGetters.get("has" + suffix);
                if(getter != null) {
                    final Object value = i5.a(getter, message);
                    if(hasMethod == null)
                    {
                        // Without a has-method, fields holding their default value are skipped.
                        if(value instanceof Boolean) {
                            if(!(Boolean) value) continue;
                        } else if(value instanceof Integer) {
                            if(((Integer) value).intValue() == 0) continue;
                        } else if(value instanceof Float) {
                            if(((Float) value).floatValue() == 0.0F) continue;
                        } else if(value instanceof Double) {
                            if(((Double) value).doubleValue() == 0.0) continue;
                        } else if(value instanceof String) {
                            if(value.equals("")) continue;
                        } else if(value instanceof p4) {
                            if(value.equals(p4.f)) continue;
                        } else if(value instanceof e4) {
                            // A nested message is skipped when it is the very instance that
                            // i5.a(6, null, null) returns on that value.
                            if(value == ((i5) value).a(6, null, null)) continue;
                        } else if(value instanceof Enum && ((Enum) value).ordinal() == 0) {
                            continue;
                        }
                    }
                    else if(!(Boolean) i5.a(hasMethod, message)) continue;
                    appendField(builder, indent, toSnakeCase(fieldName), value);
                }
            }
        }
        // Unknown fields from message.zzc print last. Each of the first a entries is named by b[i]
        // >>> 3 and valued c[i], so a stored 42 prints under the name 5.
        w6 unknownFields = ((i5) message).zzc;
        if (unknownFields != null)
        {
            for (int i = 0; i < unknownFields.a; i++)
            {
                appendField(builder, indent, String.valueOf(unknownFields.b[i] >>> 3), unknownFields.c[i]);
            }
        }
    }

    public static final String getStringResourceByName(final String $this$getStringResourceByName, final Resources resources, final String providerPackageName) {
        // getIdentifier returns 0 when providerPackageName has no string of that name; that case
        // and a NotFoundException both yield null.
        final int identResources = resources.getIdentifier($this$getStringResourceByName, "string", providerPackageName);
        String resource = null;
        if(identResources != 0) {
            try {
                resource = resources.getString(identResources);
            }
            catch(final Resources.NotFoundException ignored) {}
        }
        return resource;
    }

    public static final String toSnakeCase(final String $this$toSnakeCase) {
        StringBuilder builder = new StringBuilder();
        // Each uppercase character becomes an underscore followed by its lowercase form.
        // "fooBarId" gives "foo_bar_id", and a leading capital gives a leading underscore, so
        // "Foo" gives "_foo".
        for(int i = 0; i < $this$toSnakeCase.length(); ++i) {
            final char c = $this$toSnakeCase.charAt(i);
            if(Character.isUpperCase(c)) builder.append("_");
            builder.append(Character.toLowerCase(c));
        }
        return builder.toString();
    }

    public static final void appendField(final StringBuilder builder, final int indent, final String name, final Object rawFieldValue) {
        // Lists and maps print no header of their own; each element or entry is printed under the
        // same name, so a three-element list yields three lines.
        if(rawFieldValue instanceof List)
        {
            for(Object listItem : (List<?>) rawFieldValue) {
                appendField(builder, indent, name, listItem);
            }
            return;
        }
        if(rawFieldValue instanceof Map)
        {
            for(Map.Entry<?, ?> entry : ((Map<?, ?>) rawFieldValue).entrySet()) {
                appendField(builder, indent, name, entry);
            }
            return;
        }
        // Every printed field starts on a new line indented by indent spaces; nested messages and
        // map entries add two spaces per level.
        builder.append('\n');
        for (int i = 0; i < indent; ++i) builder.append(' ');
        builder.append(name);
        // Strings are turned into bytes with p4.a and escaped like byte strings, so quotes,
        // backslashes and control characters appear as escapes inside the double quotes.
        if(rawFieldValue instanceof String) {
            builder.append(": \"");
            builder.append(escapeBytes(p4.a((String) rawFieldValue)));
            builder.append('\"');
            return;
        }
        if(rawFieldValue instanceof p4) {
            builder.append(": \"");
            builder.append(escapeBytes((p4) rawFieldValue));
            builder.append('\"');
            return;
        }
        // Nested i5 messages recurse into appendMessageFields with indent + 2 and close with a
        // brace at the parent's indent. The output is "inner {", then the inner fields two spaces
        // deeper, then "}".
        if(rawFieldValue instanceof i5) {
            builder.append(" {");
            appendMessageFields((i5) rawFieldValue, builder, indent + 2);
            builder.append("\n");
            for (int i = 0; i < indent; ++i) builder.append(' ');
            builder.append("}");
            return;
        }
        if(rawFieldValue instanceof Map.Entry)
        {
            builder.append(" {");
            Map.Entry<?, ?> nameValueEntry = (Map.Entry<?, ?>) rawFieldValue;
            final int entryIndent = indent + 2;
            appendField(builder, entryIndent, "key", nameValueEntry.getKey());
            appendField(builder, entryIndent, "value", nameValueEntry.getValue());
            builder.append("\n");
            for(int i = 0; i < indent; ++i) builder.append(' ');
            builder.append("}");
            return;
        }
        // Everything else, such as numbers, booleans and enums, prints through toString; a null
        // value reaching this point throws NullPointerException.
        builder.append(": ");
        builder.append(rawFieldValue.toString());
    }

    public static String escapeBytes(p4 byteString) {
        // The input length is the starting capacity and a lower bound; escapes only make the
        // output longer.
        StringBuilder builder = new StringBuilder(byteString.b());
        for (int i = 0; i < byteString.b(); ++i) {
            int commonEscapedByte = byteString.e(i);
            // Double quote, single quote and backslash each get a preceding backslash, and bytes 7
            // to 13 use their C-style letter escapes.
            if (commonEscapedByte != 34) {
                if (commonEscapedByte != 39) {
                    if (commonEscapedByte != 92) {
                        switch (commonEscapedByte) {
                            case 7:
                                builder.append("\\a");
                                continue;
                            case 8:
                                builder.append("\\b");
                                continue;
                            case 9:
                                builder.append("\\t");
                                continue;
                            case 10:
                                builder.append("\\n");
                                continue;
                            case 11:
                                builder.append("\\v");
                                continue;
                            case 12:
                                builder.append("\\f");
                                continue;
                            case 13:
                                builder.append("\\r");
                                continue;
                            default:
                                // Non-printable bytes are written as three octal digits.
                                if (commonEscapedByte < 32 || commonEscapedByte > 126) {
                                    builder.append('\\');
                                    // Worked example: the value 200 gives 200 >>> 6 & 3 = 3, 200
                                    // >>> 3 & 7 = 1 and 200 & 7 = 0, written as a backslash then
                                    // 3, 1, 0. Adding 48 turns each digit into its ASCII
                                    // character.
                                    builder.append((char) ((commonEscapedByte >>> 6 & 3) + 48));
                                    builder.append((char) ((commonEscapedByte >>> 3 & 7) + 48));
                                    commonEscapedByte = (commonEscapedByte & 7) + 48;
                                }
                                builder.append((char) commonEscapedByte);
                                continue;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static void checkObjectEnd(final Parcel parcel, final int expectedEnd) {
        // Called after an object's fields have been read, with the end returned by readObjectSize;
        // any mismatch, short or long, throws ParseException.
        int currentPosition = parcel.dataPosition();
        if (currentPosition != expectedEnd)
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(expectedEnd).toString(), parcel);
    }

    public static void logInfo(String tag, String message) {
        Log.i(prefixTransportTag(tag), message);
    }

    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int attribute)
    {
        // The resource id is tried first through h.b.b.a.a.a. When the attribute holds no
        // reference, getResourceId gives 0; in that case, or when that call returns null, the
        // TypedArray's own getColorStateList is used.
        if (typedArray.hasValue(attribute))
        {
            int resourceId = typedArray.getResourceId(attribute, 0);
            if (resourceId != 0)
            {
                ColorStateList sColorStateList = h.b.b.a.a.a(context, resourceId);
                if (sColorStateList != null)
                {
                    return sColorStateList;
                }
            }
        }
        return typedArray.getColorStateList(attribute);
    }

    public static void applyPaddingInsets(final View view, com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener listener) {
        // The view's padding is captured once at call time and handed, together with the listener,
        // to the j.d.a.c.o.t callback that gets installed.
        com.google.android.material.internal.ViewUtils.RelativePadding initialPadding = new com.google.android.material.internal.ViewUtils.RelativePadding(h.g.i.w.r(view), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        h.g.i.w.a(view, new j.d.a.c.o.t(listener, initialPadding));
        // If h.g.i.w.B(view) holds, insets are requested at once; otherwise only an attach-state
        // listener j.d.a.c.o.u is added.
        if(h.g.i.w.B(view)) view.requestApplyInsets();
        else view.addOnAttachStateChangeListener(new j.d.a.c.o.u());
    }

    public static void validateDependencyGraph(final List<com.google.firebase.components.Component<?>> registryComponentList) {
        // Checks the component graph for cycles. Nodes are keyed by provided interface, links come
        // from direct-injection dependencies, and nodes are then taken out repeatedly. If fewer
        // nodes are taken than there are components, a DependencyCycleException lists the rest.
        final Map<j.d.b.o.t, Set<j.d.b.o.s>> initializationMap = new HashMap<>(registryComponentList.size());
        for(com.google.firebase.components.Component<?> registryComponent : registryComponentList)
        {
            // One node is made per component and shared by every interface it provides, so the
            // node set built later holds each such component once.
            j.d.b.o.s nonMissingRegistryComponent = new j.d.b.o.s(registryComponent);
            for(Object provided : registryComponent.getProvidedInterfaces())
            {
                Class<?> aClass = (Class<?>) provided;
                j.d.b.o.t classKey = new j.d.b.o.t(
                        aClass, !registryComponent.isValue(), null);
                if(!initializationMap.containsKey(classKey)) initializationMap.put(classKey, new HashSet<>());
                Set<j.d.b.o.s> classes = initializationMap.get(classKey);
                // A key that already has a provider throws, unless classKey.b is set.
                if(!classes.isEmpty() && !classKey.b) throw new IllegalArgumentException(String.format("Multiple components provide %s.", aClass));
                classes.add(nonMissingRegistryComponent);
            }
        }
        for(Set<j.d.b.o.s> components : initializationMap.values())
            for(j.d.b.o.s component : components)
                for(com.google.firebase.components.Dependency dependency : component.a.getDependencies())
                    if(dependency.isDirectInjection())
                    {
                        // A dependency whose key has no provider is skipped here and not reported.
                        Set<j.d.b.o.s> nonMissingRegistryDependencies = initializationMap.get(
                                new j.d.b.o.t(dependency.getInterface(), dependency.isSet(), null));
                        if(nonMissingRegistryDependencies == null) continue;
                        for(j.d.b.o.s nonMissingRegistryDependency : nonMissingRegistryDependencies)
                        {
                            // Links both ways: the dependency joins component.b, and the component
                            // joins the dependency's c set.
                            component.b.add(nonMissingRegistryDependency);
                            nonMissingRegistryDependency.c.add(component);
                        }
                    }
        int verifiedRegistryComponents = 0;
        final Set<j.d.b.o.s> unorderedRegistryComponents = new HashSet<>();
        for(final Set<j.d.b.o.s> components : initializationMap.values()) unorderedRegistryComponents.addAll(components);
        final Set<j.d.b.o.s> nonDependentComponents = new HashSet<>();
        // The work set starts with every node for which a() holds.
        for(final j.d.b.o.s component : unorderedRegistryComponents)
            if(component.a()) nonDependentComponents.add(component);
        while(!nonDependentComponents.isEmpty())
        {
            j.d.b.o.s toBeVerifiedComponent = nonDependentComponents.iterator().next();
            nonDependentComponents.remove(toBeVerifiedComponent);
            verifiedRegistryComponents++;
            for(final j.d.b.o.s verifiedTransitiveDependency : toBeVerifiedComponent.b)
            {
                // Removing the processed node from the c set of each node it links to can make
                // that node's a() true, which adds it to the work set.
                verifiedTransitiveDependency.c.remove(toBeVerifiedComponent);
                if(verifiedTransitiveDependency.a()) nonDependentComponents.add(verifiedTransitiveDependency);
            }
        }
        // If every component was processed there is no cycle. Otherwise the exception lists only
        // the nodes where a() is false and b is not empty.
        if(verifiedRegistryComponents == registryComponentList.size()) return;
        List<com.google.firebase.components.Component<?>> cycleComponents = new ArrayList<>();
        for(final j.d.b.o.s component : unorderedRegistryComponents) if(!component.a() && !component.b.isEmpty()) cycleComponents.add(component.a);
        throw new com.google.firebase.components.DependencyCycleException(cycleComponents);
    }

    public static Drawable getDrawableFromArray(final Context context, final TypedArray typedArray, final int attribute)
    {
        if(typedArray.hasValue(attribute))
        {
            int resourceId = typedArray.getResourceId(attribute, 0);
            if(resourceId != 0)
            {
                // Same resource-first lookup as getColorStateListFromArray, using h.b.b.a.a.b and
                // falling back to getDrawable.
                final Drawable drawable = h.b.b.a.a.b(context, resourceId);
                if(drawable != null) return drawable;
            }
        }
        return typedArray.getDrawable(attribute);
    }

    public static final dev.chrisbanes.insetter.Insetter applyInsetterDsl(View view, kotlin.jvm.functions.Function1<? super dev.chrisbanes.insetter.InsetterDsl, kotlin.Unit> builder)
    {
        n.s.c.j_2.c(view, "<this>");
        n.s.c.j_2.c(builder, "build");
        // Runs the DSL block on a fresh InsetterDsl; a null builder afterwards throws
        // NullPointerException through throw null.
        final dev.chrisbanes.insetter.InsetterDsl builderInsetter = new dev.chrisbanes.insetter.InsetterDsl();
        builder.invoke(builderInsetter);
        dev.chrisbanes.insetter.Insetter.Builder insetConfig = builderInsetter.getBuilder$insetter();
        if(insetConfig == null) throw null;
        n.s.c.j_2.c(view, "view");
        final dev.chrisbanes.insetter.Insetter insetter = insetConfig.build();
        dev.chrisbanes.insetter.ViewState initialState = null;
        n.s.c.j_2.c(view, "view");
        // The first-seen state is stored under the insetter_initial_state tag and reused later, so
        // repeated calls keep the state recorded on the first one.
        Object tag = view.getTag(R$id.insetter_initial_state);
        if(tag instanceof dev.chrisbanes.insetter.ViewState) initialState = (dev.chrisbanes.insetter.ViewState) tag;
        if(initialState == null) {
            initialState = new dev.chrisbanes.insetter.ViewState(view);
            view.setTag(R$id.insetter_initial_state, initialState);
        }
        insetter.applyToView(view);
        return insetter;
    }

    public static ColorStateList getColorStateListFromStyle(final Context context, final androidx.appcompat.widget.TintTypedArray wrappedStyle, final int attribute)
    {
        // Same lookup as getColorStateListFromArray; the checks read the TintTypedArray's wrapped
        // TypedArray, and the fallback is the wrapper's getColorStateList.
        if(wrappedStyle.getWrappedTypeArray().hasValue(attribute))
        {
            final int resourceId = wrappedStyle.getWrappedTypeArray().getResourceId(attribute, 0);
            if(resourceId != 0)
            {
                final ColorStateList sColorStateList = h.b.b.a.a.a(context, resourceId);
                if (sColorStateList != null)
                {
                    return sColorStateList;
                }
            }
        }
        return wrappedStyle.getColorStateList(attribute);
    }

    public static PorterDuffColorFilter createTintFilter(final Drawable drawableToTint, final ColorStateList colorStateList, final PorterDuff.Mode colorFilterMode) {
        // There is no filter unless both a tint list and a mode are given. The color comes from
        // the drawable's current state, and is 0 when no state matches.
        if (colorStateList == null || colorFilterMode == null) return null;
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawableToTint.getState(), 0), colorFilterMode);
    }

    public static PorterDuff.Mode toPorterDuffMode(final int compatTintMode, final PorterDuff.Mode mode) {
        // Maps integer tint-mode values to PorterDuff modes, for example 5 to SRC_IN and 14 to
        // MULTIPLY; any other value returns the supplied fallback mode.
        switch (compatTintMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }

    /**
     * Writes the header for an object within a Parcelable. Ends with {@link #endHeader}.
     * @param parcel The parcel to write the header to.
     * @return A token that should be passed to {@link #endHeader}.
     */
    public static int beginObjectHeader(Parcel parcel) {
        // 20293 is the same marker that readObjectSize requires in the low 16 bits of an object
        // header.
        return beginHeader(parcel, 20293);
    }

    public static void validateFixedSize(Parcel p0, int p1, int p2) {
        // Used by readIntField. The message shows the actual size in decimal and in hex, for
        // example "Expected size 4 got 8 (0x8)".
        if(p1 != p2) {
            String v0 = Integer.toHexString(p1);
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Expected size " + p2 + " got " + p1 + " (0x" + v0 + ")", p0);
        }
    }

    public static <T> T[] readTypedArray(Parcel parcel, int position, Parcelable.Creator<T> creator) {
        // Size 0 is what the writers emit for a forced null field, and it reads back as null here.
        int size = readObjectHeaderSize(parcel, position);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        // Seeks to start + size from the header, so the position after this call depends only on
        // the header and not on how many bytes createTypedArray consumed.
        parcel.setDataPosition(dataPosition + size);
        return (T[]) createTypedArray;
    }

    public static String queryDataColumn(final Context context, final Uri contentUri, final String selection, final String[] selectionArgs) {
        // Returns the _data column of the first row only. The result is null when the query gives
        // no cursor or no rows, and the cursor is closed in every case.
        Cursor cursor = null;
        final String columnData = "_data";
        final String[] projection = {columnData};
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(columnData));
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Resolves a Uri to a filesystem path. Document URIs are handled per provider authority, other
     * content URIs go through the _data column, file URIs return their path, and anything else
     * gives null.
     */
    public static String getFilePathFromUri(final Context context, Uri uri) {
        String storageDefinition = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split at the colon; for an id of "primary:DCIM/a.jpg" the
                // result is the external storage directory plus "/DCIM/a.jpg". Any volume other
                // than primary gives null.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) return Environment.getExternalStorageDirectory() + "/" + split[1];
                return null;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Download documents are rewritten to the public downloads content URI with the id
                // appended, then queried by the shared code at the end. The id must parse as a
                // long, or Long.valueOf throws NumberFormatException.
                storageDefinition = "content://downloads/public_downloads";
                uri = ContentUris.withAppendedId(Uri.parse(storageDefinition), Long.valueOf(id));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                Uri contentUri = null;
                final String type = split[0];

                // The part before the colon picks the images, video or audio collection, and the
                // part after it is the row id bound to "_id=?"; any other type leaves contentUri
                // null.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = "_id=?";
                final String[] selectionArgs = { split[1] };

                return queryDataColumn(context, contentUri, selection, selectionArgs);
            } else return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this one authority the last path segment is returned instead of running a query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) return uri.getLastPathSegment();
        } else if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        else return null;

        // Reached by download documents and by content URIs of any other authority.
        return queryDataColumn(context, uri, null, null);
    }

    public static final Bitmap drawableToBitmap(Drawable $this$toBitmap, int width, int height) {
        n.s.c.j_2.c($this$toBitmap, "<this>");
        // Draws into a new ARGB_8888 bitmap of the requested size; afterwards the drawable keeps
        // the bounds 0, 0, width, height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        $this$toBitmap.setBounds(0, 0, width, height);
        $this$toBitmap.draw(canvas);
        n.s.c.j_2.b(bitmap, "bitmap");
        return bitmap;
    }

    public static final boolean isNightMode(Context $this$isNightMode) {
        n.s.c.j_2.c($this$isNightMode, "<this>");
        // Same test as isDarkModeActive; 48 is 0x30.
        return ($this$isNightMode.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Scales the background's alpha by the ratio and composites the result over the foreground. An
     * opaque black background with ratio 0.5 gets alpha round(255 * 0.5) = 128 before compositing.
     */
    public static int blendColorWithAlpha(final int foregroundColor, final int backgroundColor, final float ratioBackgroundToForeground) { return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(backgroundColor, Math.round(Color.alpha(backgroundColor) * ratioBackgroundToForeground)), foregroundColor); }

    public static Rect getMarginsRect(final View view, final Rect rectDest) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Writes into rectDest and returns it; a view without margin layout params gets all zeros.
        if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            rectDest.top = marginLayoutParams.topMargin;
            rectDest.right = marginLayoutParams.rightMargin;
            rectDest.bottom = marginLayoutParams.bottomMargin;
            rectDest.left = marginLayoutParams.leftMargin;
        }
        else
        {
            rectDest.bottom = 0;
            rectDest.top = 0;
            rectDest.right = 0;
            rectDest.left = 0;
        }
        return rectDest;
    }

    public static Rect getDecoratedMargins(final RecyclerView.LayoutManager layoutManager, final View view, final Rect rectDest) {
        // Fills rectDest with the four decoration sizes the layout manager reports for the view
        // and returns it.
        rectDest.left = layoutManager.getLeftDecorationWidth(view);
        rectDest.right = layoutManager.getRightDecorationWidth(view);
        rectDest.top = layoutManager.getTopDecorationHeight(view);
        rectDest.bottom = layoutManager.getBottomDecorationHeight(view);
        return rectDest;
    }

    public static void updateElevationOverlay(final View view, final com.google.android.material.shape.MaterialShapeDrawable backgroundMaterialShapeDrawable) {
        if (backgroundMaterialShapeDrawable.isElevationOverlayEnabled()) {
            float elevationSum = 0.0f;
            // Sums h.g.i.w.i over every ancestor that is a View, stopping at the first parent that
            // is not a View, such as the view root.
            for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) elevationSum += h.g.i.w.i((View) viewParent);
            // Only writes when the sum has changed.
            if (backgroundMaterialShapeDrawable.getParentAbsoluteElevation() != elevationSum) {
                backgroundMaterialShapeDrawable.setParentAbsoluteElevation(elevationSum);
            }
        }
    }

    public static void setShapeInterpolation(final View view, final float shapeInterpolation) {
        final Drawable drawable = view.getBackground();
        // Only a MaterialShapeDrawable background is touched, and its elevation is set to the
        // given value only when it differs; any other background is left alone.
        if (drawable instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            final com.google.android.material.shape.MaterialShapeDrawable drawableAsMaterialShape = (com.google.android.material.shape.MaterialShapeDrawable) drawable;
            if (drawableAsMaterialShape.getElevation() != shapeInterpolation) {
                drawableAsMaterialShape.setElevation(shapeInterpolation);
            }
        }
    }

    public static final void setTabIcon(TabLayout.Tab tab, Drawable icon_) {
        n.s.c.j_2.c(tab, "<this>");
        n.s.c.j_2.c(icon_, "icon_");
        tab.setIcon(icon_);
        // The filter goes on whatever getIcon returns after setIcon; a null icon is skipped.
        Drawable icon = tab.getIcon();
        if (icon != null) {
            icon.setColorFilter(0, PorterDuff.Mode.SCREEN);
        }
    }

    public static Bundle readBundleField(Parcel parcel, int position) {
        // Same pattern for every object reader here: a size of 0 gives null; otherwise the value
        // is read and the position moved to start + size.
        int size = readObjectHeaderSize(parcel, position);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return readBundle;
    }

    public static <T extends Parcelable> T readParcelableField(Parcel dest, int position, Parcelable.Creator<T> creator) {
        int headerSize = readObjectHeaderSize(dest, position);
        int dataPosition = dest.dataPosition();
        if (headerSize == 0) return null;
        T fieldResultCreatable = creator.createFromParcel(dest);
        dest.setDataPosition(dataPosition + headerSize);
        return fieldResultCreatable;
    }

    public static IBinder readBinderField(Parcel dest, int position) {
        int headerSize = readObjectHeaderSize(dest, position);
        int dataPosition = dest.dataPosition();
        if (headerSize == 0) return null;
        IBinder strongBinder = dest.readStrongBinder();
        dest.setDataPosition(dataPosition + headerSize);
        return strongBinder;
    }

    /**
     * A field header's high 16 bits hold the size; all ones (0xFFFF) means the size follows as the
     * next int. Header 0x00040003 gives size 4 with no extra read, while 0xFFFF0003 reads the size
     * from the parcel.
     */
    public static int readObjectHeaderSize(Parcel dest, int position) { return (position & -65536) != -65536 ? position >> 16 & 65535 : dest.readInt(); }

    public static void skipField(Parcel dest, int position) {
        int headerSize = readObjectHeaderSize(dest, position);
        // Moves past the field's payload without reading it; the header int passed in must already
        // have been read, so the position sits at the size or payload.
        dest.setDataPosition(dest.dataPosition() + headerSize);
    }

    public static int readIntField(Parcel dest, int position) {
        int headerSize = readObjectHeaderSize(dest, position);
        // Int fields must declare exactly 4 bytes; any other size throws ParseException before
        // anything is read.
        validateFixedSize(dest, headerSize, 4);
        return dest.readInt();
    }

    public static long readLongField(Parcel parcel, int position) {
        // Long fields must declare exactly 8 bytes.
        validateObjectSize(parcel, position, 8);
        return parcel.readLong();
    }

    public static boolean readBooleanField(Parcel parcel, int position) {
        // Booleans are stored as a 4-byte int, and any non-zero value reads back as true.
        validateObjectSize(parcel, position, 4);
        return parcel.readInt() != 0;
    }

    public static String readStringField(Parcel parcel, int position) {
        // writeStringField writes null only as a forced header of size 0, which reads back as null
        // here.
        int headerSize = readObjectHeaderSize(parcel, position);
        int dataPosition = parcel.dataPosition();
        if (headerSize == 0) return null;
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + headerSize);
        return string;
    }

    public static int beginHeader(Parcel dest, int position) {
        // Writes the id with the high 16 bits all set, meaning the size follows in the next int,
        // then a 0 placeholder for that size. The returned position is where the payload begins.
        dest.writeInt(position | -65536);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void endHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        // Seeks back to the placeholder just before start, stores the payload length, then returns
        // to the end. With start 108 and end 140, the value 32 is written at position 104.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void validateObjectSize(Parcel dest, int position, int expectedSize) {
        int actualSize = readObjectHeaderSize(dest, position);
        if (actualSize != expectedSize) {
            String valueOf = String.valueOf(Integer.toHexString(actualSize));
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Expected size " + expectedSize + " got " + actualSize + " (0x" + valueOf + ")", dest);
        }
    }

    public static int readObjectSize(Parcel dest) {
        // Reads the object header int, then its size, then checks the low 16 bits against the
        // 20293 marker from beginObjectHeader.
        int size = dest.readInt();
        int headerSize = readObjectHeaderSize(dest, size);
        int start = dest.dataPosition();
        if ((65535 & size) != 20293) {
            String valueOf = String.valueOf(Integer.toHexString(size));
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), dest);
        } else {
            int end = headerSize + start;
            // end < start catches int overflow from a huge size, and end past dataSize means the
            // size claims more bytes than the parcel holds. The returned end is what
            // checkObjectEnd expects afterwards.
            if (end < start || end > dest.dataSize()) {
                throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(54).append("Size read is invalid start=").append(start).append(" end=").append(end).toString(), dest);
            }
            return end;
        }
    }

    public static void writeHeader(Parcel parcel, int id, int value) {
        // Sizes up to 65534 fit in the header's high 16 bits: id 2 with size 4 writes the single
        // int 0x00040002. 65535 and above write 0xFFFF0000 | id and then the size, because 0xFFFF
        // in the high bits marks an extended size.
        if (value >= 65535) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(value);
        } else parcel.writeInt(id | (value << 16));
    }

    /**
     * Writes an int field, preceded by its header, into the parcel.
     * @param parcel The parcel to write to.
     * @param offset The id of the field to write.
     * @param value The value to write into the parcel.
     */
    public static void writeIntField(Parcel parcel, int offset, int value) {
        writeHeader(parcel, offset, 4);
        parcel.writeInt(value);
    }

    public static void writeLongField(Parcel parcel, int offset, long value) {
        writeHeader(parcel, offset, 8);
        parcel.writeLong(value);
    }

    public static void writeBooleanField(Parcel parcel, int offset, boolean value) {
        writeHeader(parcel, offset, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundleField(Parcel parcel, int offset, Bundle value, boolean forceWriting) {
        if(value == null) {
            // A null bundle writes nothing, or with forceWriting a header of size 0, which
            // readBundleField turns back into null.
            if(forceWriting) writeHeader(parcel, offset, 0);
            return;
        }
        int startPos = beginHeader(parcel, offset);
        parcel.writeBundle(value);
        endHeader(parcel, startPos);
    }

    /**
     * Writes a Parcelable field, preceded by its header, into the parcel.
     * @param parcel The parcel to write to.
     * @param offset The id of the field to write.
     * @param value The value to write into the parcel.
     */
    public static void writeParcelableField(Parcel parcel, int offset, Parcelable value, int flags, boolean forceWriting) {
        if(value == null) {
            // Only write a header if it's forced writing
            if(forceWriting) writeHeader(parcel, offset, 0);
            return;
        }
        // Write the parcelable value.
        int startPos = beginHeader(parcel, offset);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, startPos);
    }

    /**
     * Writes a String field, preceded by its header, into the parcel.
     * @param parcel The parcel to write to.
     * @param offset The id of the field to write.
     * @param value The value to write into the parcel.
     */
    public static void writeStringField(Parcel parcel, int offset, String value, boolean forceWriting) {
        if(value == null) {
            // Only write a header if it's forced writing
            if(forceWriting) writeHeader(parcel, offset, 0);
            return;
        }
        // Write the string value.
        int startPos = beginHeader(parcel, offset);
        parcel.writeString(value);
        endHeader(parcel, startPos);
    }

    public static <T extends Parcelable> void writeTypedArrayField(Parcel parcel, int offset, T[] values, int flags, boolean forceWriting) {
        if(values == null) {
            if(forceWriting) writeHeader(parcel, offset, 0);
            return;
        }
        int startPos = beginHeader(parcel, offset);
        int length = values.length;
        // Layout after the header: the element count, then for each element either 0 for null or
        // the element's byte size followed by its bytes.
        parcel.writeInt(length);
        for(int i = 0; i < length; i++) {
            Parcelable value = values[i];
            if(value == null) {
                parcel.writeInt(0);
            } else {
                // Reserve the size slot, write the value, then fill in its size.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int valueStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int valueEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                // The size covers only the bytes written by writeToParcel, not the size slot
                // itself.
                parcel.writeInt(valueEnd - valueStart);
                parcel.setDataPosition(valueEnd);
            }
        }
        endHeader(parcel, startPos);
    }

    public static String getResourcePackageNameOrDefault(Context context) {
        try {
            // Returns the package that owns this resource; a NotFoundException falls back to the
            // context's own package name.
            return context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A cache hit needs a stored answer and the same application context object, compared by
        // identity; any other context recomputes and replaces both cached fields.
        if (cachedAppContext != null && cachedIsInstantApp != null && cachedAppContext == applicationContext) {
            return cachedIsInstantApp;
        }
        cachedIsInstantApp = null;
        // PackageManager.isInstantApp() with no arguments exists only from API 26.
        Boolean isInstantApp = cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
        cachedAppContext = applicationContext;
        return isInstantApp;
    }

    public static void putValueInBundle(final Bundle bundle, final Object value) {
        // Everything goes under the fixed key "value". Double and Long keep their types; anything
        // else, Integer included, is stored as its toString, and a null value throws
        // NullPointerException.
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static <T> T getBundleValue(final Bundle bundle, final String key, final Class<T> type, final T defaultValue) {
        // A missing key and a stored null both return defaultValue. type is compared against the
        // stored object's class, so boxed classes such as Long.class must be passed; a mismatch
        // throws IllegalStateException.
        Object value = bundle.get(key);
        if (value == null) return defaultValue;
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return (T) value;
    }

    public static com.google.android.material.resources.TextAppearance createThemeOverlayContext(final Context context, final TypedArray attrs, final int themeOverrideResourceAttribute) {
        // Returns a TextAppearance for the resource the attribute points at, or null when the
        // attribute is absent or resolves to resource id 0.
        if (attrs.hasValue(themeOverrideResourceAttribute)) {
            int resourceId = attrs.getResourceId(themeOverrideResourceAttribute, 0);
            if (resourceId != 0) return new com.google.android.material.resources.TextAppearance(context, resourceId);
        }
        return null;
    }

    public static final int computeColumnCount(Context context, float cardWidthDp) {
        n.s.c.j_2.c(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        n.s.c.j_2.b(displayMetrics, "context.resources.displayMetrics");
        // Screen width in dp, minus 20, divided by the card width, rounded half up: 1080 px at
        // density 2.625 is about 411.4 dp, (411.4 - 20) / 180 is about 2.17, and adding 0.5 then
        // truncating gives 2.
        return (int) (((displayMetrics.widthPixels / displayMetrics.density) - 20.0f) / cardWidthDp + 0.5d);
    }

    public static final void setImageColorWithAlpha(ImageView $this$setImageColorWithAlpha, int color) {
        n.s.c.j_2.c($this$setImageColorWithAlpha, "<this>");
        // Splits the color: the filter gets the same color fully opaque and the view gets the
        // original alpha, so 0x80FF0000 gives filter 0xFFFF0000 and alpha 128.
        int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        int alpha = Color.alpha(color);
        $this$setImageColorWithAlpha.setColorFilter(opaqueColor);
        $this$setImageColorWithAlpha.setAlpha(alpha);
    }

    public static float dpToPx(Context paramContext, int paramInt) {
        // Returns the unrounded pixel value for the display's density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paramInt, paramContext.getResources().getDisplayMetrics());
    }

    public static int dpToPxRounded(Context context, float dp) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        int rounded = (int) (pixels + 0.5);
        // Keeps tiny positive sizes visible: 0.2 dp at density 1 is 0.2 px, which rounds to 0 and
        // is raised to 1. Zero and negative values are not raised.
        if (rounded == 0 && pixels > 0.0f) {
            return 1;
        }
        return rounded;
    }

    public static final int expandCapacity(int expectedSize) {
        // Capacity for a hash map with load factor 0.75 that must hold expectedSize entries
        // without resizing. 12 gives (int)(12 / 0.75 + 1) = 17; values below 3 just add 1; from
        // 2^30 up the result is Integer.MAX_VALUE; negative input comes back unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    public static final <T extends Comparable<?>> int compareNullable(T t, T t2) {
        // null sorts before any non-null value; identical references, two nulls included, compare
        // equal without calling compareTo.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return ((Comparable) t).compareTo(t2);
    }

    public static final <T> int indexOfElement(T[] $this$indexOf, T element) {
        n.s.c.j_2.c($this$indexOf, "$this$indexOf");
        // A null element is matched by == and anything else by j_2.a against each slot; the first
        // match wins, and -1 means absent.
        if (element == null) {
            int index = 0;
            int length = $this$indexOf.length;
            while (index < length) {
                if ($this$indexOf[index] == null) {
                    return index;
                }
                index++;
            }
        }
        else {
            int index = 0;
            int length = $this$indexOf.length;
            while (index < length) {
                if (n.s.c.j_2.a((Object) element, (Object) $this$indexOf[index])) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    public static final <T> List<T> asList(T[] $this$asList) {
        n.s.c.j_2.c($this$asList, "$this$asList");
        // Arrays.asList is a fixed-size view backed by the array: writes go through to the array,
        // and add or remove throw.
        List<T> list = Arrays.asList($this$asList);
        n.s.c.j_2.b(list, "ArraysUtilJVM.asList(this)");
        return list;
    }

    public static final char single(char[] $this$single) {
        n.s.c.j_2.c($this$single, "$this$single");
        int length = $this$single.length;
        // An empty array throws NoSuchElementException; more than one element throws
        // IllegalArgumentException.
        if (length == 0) throw new NoSuchElementException("Array is empty.");
        if (length != 1) throw new IllegalArgumentException("Array has more than one element.");
        return $this$single[0];
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> $this$collectionSizeOrDefault, int defaultSize) {
        n.s.c.j_2.c($this$collectionSizeOrDefault, "$this$collectionSizeOrDefault");
        // Only a Collection can report its size without iterating; any other iterable gets
        // defaultSize.
        return $this$collectionSizeOrDefault instanceof Collection ? ((Collection<?>) $this$collectionSizeOrDefault).size() : defaultSize;
    }

    public static final <T> int sizeOrZero(List<? extends T> list) {
        return list == null ? 0 : list.size();
    }

    public static final <T> int lastIndex(T[] $this$lastIndex) {
        n.s.c.j_2.c($this$lastIndex, "$this$lastIndex");
        // An empty array gives -1.
        return $this$lastIndex.length - 1;
    }

    public static <T> r3<T> wrapAsSerializable(r3<T> supplier) {
        // Suppliers that are already s3 or t3 are returned as is, so wrapping twice does not nest.
        // Serializable suppliers go into s3 and all others into t3.
        if (supplier instanceof t3 || supplier instanceof s3) return supplier;
        if (supplier instanceof Serializable) return new s3<>(supplier);
        return new t3<>(supplier);
    }

    public static <V> V callWithClearedIdentity(v2<V> callable) {
        Object result;
        try {
            // The first call runs with the current Binder identity. Only a SecurityException
            // triggers a second call with the calling identity cleared, and the identity is
            // restored in finally even when that call throws.
            result = callable.a();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                result = callable.a();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return (V) result;
    }

    public static boolean isOneByte(byte b) {
        // Byte values 0 to 127 are single-byte UTF-8 characters; as signed bytes, every other byte
        // is negative.
        return b >= 0;
    }

    public static boolean isNonContinuationByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65
        // is not a continuation byte.
        return b > -65;
    }

    public static void handleTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos) throws r5 {
        // -62 is 0xC2 as a signed byte. Lower lead values include continuation bytes and 0xC0 or
        // 0xC1, which could only encode overlong forms. Example: 0xC3 0xA9 gives (0x03 << 6) |
        // 0x29 = 0xE9.
        if (byte1 < -62 || isNonContinuationByte(byte2)) throw r5.e();
        resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    public static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws r5 {
        // A 0xE0 (-32) lead needs a second byte of at least 0xA0 (-96) to rule out overlong forms,
        // and a 0xED (-19) lead needs a second byte below 0xA0 so no surrogate code point is
        // produced. Example: 0xE2 0x82 0xAC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
        if (isNonContinuationByte(byte2)
                || (byte1 == -32 && byte2 < -96)
                || (byte1 == -19 && byte2 >= -96)
                || isNonContinuationByte(byte3)) {
            throw r5.e();
        }
        resultArr[resultPos] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
    }

    public static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws r5 {
        if (isNonContinuationByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNonContinuationByte(byte3) || isNonContinuationByte(byte4)) {
            throw r5.e();
        }
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // Split into a high and a low surrogate.
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
        // Worked example: code point 0x1F600 gives (0x1F600 >>> 10) + 0xD7C0 = 0xD83D and (0x1F600
        // & 0x3FF) + 0xDC00 = 0xDE00; resultArr needs room at resultPos + 1.
        resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    public static int readFixed32(byte[] buffer, int position) {
        // Little-endian: the bytes 01 02 03 04 at position give 0x04030201, and the caller must
        // make sure four bytes are available.
        int low = buffer[position] & 0xff | (buffer[position + 1] & 0xff) << 8 | (buffer[position + 2] & 0xff) << 16;
        return (buffer[position + 3] & 0xff) << 24 | low;
    }

    public static long readFixed64(byte[] buffer, int position) {
        // Same little-endian order over eight bytes; & 0xffL keeps each byte unsigned before the
        // shift.
        long low = buffer[position] & 0xffL | (buffer[position + 1] & 0xffL) << 8 | (buffer[position + 2] & 0xffL) << 16
                | (buffer[position + 3] & 0xffL) << 24 | (buffer[position + 4] & 0xffL) << 32
                | (buffer[position + 5] & 0xffL) << 40 | (buffer[position + 6] & 0xffL) << 48;
        return (buffer[position + 7] & 0xffL) << 56 | low;
    }

    public static int readVarint32(byte[] buffer, int position, h4 data) {
        // Fast path for single-byte varints. The decoded int lands in data.a, and the return value
        // is the position after the varint.
        int next = position + 1;
        byte firstByte = buffer[position];
        if (firstByte >= 0) {
            data.a = firstByte;
            return next;
        }
        return readVarint32Continued(firstByte, buffer, next, data);
    }

    public static int readVarint32Continued(int firstByte, byte[] buffer, int position, h4 data) {
        // Each byte adds seven bits, lowest group first: 0xAC 0x02 gives 0x2C | (2 << 7) = 300,
        // and the position after the second byte is returned.
        int value = firstByte & 0x7f;
        byte b = buffer[position++];
        if (b >= 0) {
            data.a = value | b << 7;
            return position;
        }
        value |= (b & 0x7f) << 7;
        b = buffer[position++];
        if (b >= 0) {
            data.a = value | b << 14;
            return position;
        }
        value |= (b & 0x7f) << 14;
        b = buffer[position++];
        if (b >= 0) {
            data.a = value | b << 21;
            return position;
        }
        value |= (b & 0x7f) << 21;
        b = buffer[position++];
        if (b >= 0) {
            data.a = value | b << 28;
            return position;
        }
        // Only the low four bits of the fifth byte fit into an int, so a value encoded in more
        // bytes keeps just its low 32 bits.
        value |= (b & 0x7f) << 28;
        // Skip the remaining bytes of an over-long varint.
        while (buffer[position++] < 0) {
        }
        data.a = value;
        return position;
    }

    public static int readVarint64(byte[] buffer, int position, h4 data) {
        int next = position + 1;
        // Same scheme for 64 bits into data.b; the loop sets no cap on how many bytes it reads.
        long firstByte = buffer[position];
        if (firstByte >= 0L) {
            data.b = firstByte;
            return next;
        }
        byte b = buffer[next++];
        long value = firstByte & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = buffer[next++];
            shift += 7;
            value |= (long) (b & 0x7f) << shift;
        }
        data.b = value;
        return next;
    }

    public static int readBytesField(byte[] buffer, int tag, h4 data) throws r5 {
        // The length prefix is read as a varint. A negative length throws r5.b() and a length past
        // the end of buffer throws r5.a(), both before anything is copied.
        int position = readVarint32(buffer, tag, data);
        int size = data.a;
        if (size < 0) {
            throw r5.b();
        } else if (size > buffer.length - position) {
            throw r5.a();
        } else if (size == 0) {
            // A length of zero stores the shared p4.f constant instead of making a copy.
            data.c = p4.f;
            return position;
        } else {
            data.c = p4.a(buffer, position, size);
            return position + size;
        }
    }

    public static int readUtf8String(byte[] buffer, int tag, h4 data) throws r5 {
        int position = readVarint32(buffer, tag, data);
        int size = data.a;
        if (size < 0) {
            throw r5.b();
        }
        if (size == 0) {
            data.c = "";
            return position;
        }
        // Decodes with charset p5.a and does not validate the bytes; readValidatedUtf8String
        // decodes through m7.a.a instead.
        String value = new String(buffer, position, size, p5.a);
        data.c = value;
        return position + size;
    }

    public static int readValidatedUtf8String(byte[] buffer, int position, h4 data) throws r5 {
        int start = readVarint32(buffer, position, data);
        int size = data.a;
        if (size < 0) {
            throw r5.b();
        }
        if (size == 0) {
            data.c = "";
            return start;
        }
        data.c = m7.a.a(buffer, start, size);
        return start + size;
    }

    public static int decodePackedVarint32List(byte[] buffer, int position, o5<?> list, h4 data) throws r5 {
        j5 intList = (j5) list;
        // A packed field is one length prefix followed by varints: length 3 then 01 02 03 adds 1,
        // 2 and 3 and returns the position after the third byte. A varint that crosses end throws
        // r5.a().
        int current = readVarint32(buffer, position, data);
        int end = data.a + current;
        while (current < end) {
            current = readVarint32(buffer, current, data);
            intList.f(data.a);
        }
        if (current != end) {
            throw r5.a();
        }
        return current;
    }

    public static int decodeVarint32List(int tag, byte[] buffer, int position, int limit, o5<?> list, h4 data) {
        j5 intList = (j5) list;
        // Reads repeated non-packed values. After each value, if input remains and the next tag
        // equals tag, the next value is read; otherwise the position before that tag is returned,
        // so the caller reads that tag again.
        int current = readVarint32(buffer, position, data);
        while (true) {
            intList.f(data.a);
            if (current >= limit) {
                return current;
            }
            int next = readVarint32(buffer, current, data);
            if (tag != data.a) {
                break;
            }
            current = readVarint32(buffer, next, data);
        }
        return current;
    }

    public static int decodeMessageField(r6 schema, byte[] buffer, int position, int limit, h4 data) throws r5 {
        int current = position + 1;
        // Lengths of 0 to 127 fit in one byte and skip the varint call. The length must fit
        // between current and limit before schema.a() creates the message and it is filled from
        // current to end.
        int length = buffer[position];
        if (length < 0) {
            current = readVarint32Continued(length, buffer, current, data);
            length = data.a;
        }
        if (length < 0 || length > limit - current) {
            throw r5.a();
        }
        Object message = schema.a();
        int end = length + current;
        schema.a(message, buffer, current, end, data);
        schema.d(message);
        data.c = message;
        return end;
    }

    public static int decodeMessageList(r6<?> schema, int tag, byte[] buffer, int position, int limit, o5<?> list, h4 data) throws r5 {
        // Same repeat-while-same-tag pattern as decodeVarint32List, adding each decoded message
        // from data.c to the list.
        int current = decodeMessageField(schema, buffer, position, limit, data);
        while (true) {
            ((List) list).add(data.c);
            if (current >= limit) {
                return current;
            }
            int next = readVarint32(buffer, current, data);
            if (tag != data.a) {
                break;
            }
            current = decodeMessageField(schema, buffer, next, limit, data);
        }
        return current;
    }

    public static int decodeGroupField(r6 schema, byte[] buffer, int position, int limit, int endGroup, h4 data) {
        j6 messageSchema = (j6) schema;
        // Groups carry no length prefix: parsing runs up to limit and endGroup, and j6.a returns
        // the end position.
        Object message = ((i5) messageSchema.e).a(4, null, null);
        int end = messageSchema.a(message, buffer, position, limit, endGroup, data);
        messageSchema.d(message);
        data.c = message;
        return end;
    }

    public static int decodeUnknownField(int tag, byte[] buffer, int position, int limit, w6 unknownFields, h4 data) throws r5 {
        // tag >>> 3 is the field number, and 0 is invalid. tag & 7 is the protocol-buffer wire
        // type: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 5 fixed32.
        if (tag >>> 3 == 0) {
            throw new r5("Protocol message contained an invalid tag (zero).");
        }
        switch (tag & 7) {
            case 0: {
                int end = readVarint64(buffer, position, data);
                unknownFields.a(tag, Long.valueOf(data.b));
                return end;
            }
            case 1:
                unknownFields.a(tag, Long.valueOf(readFixed64(buffer, position)));
                return position + 8;
            case 2: {
                int start = readVarint32(buffer, position, data);
                int length = data.a;
                if (length < 0) {
                    throw r5.b();
                }
                if (length > buffer.length - start) {
                    throw r5.a();
                }
                unknownFields.a(tag, length == 0 ? p4.f : p4.a(buffer, start, length));
                return start + length;
            }
            case 3: {
                // The matching end-group tag keeps the field number and sets wire type 4: field 5
                // opens with tag 43 and must close with tag 44.
                int endGroupTag = tag & ~7 | 4;
                w6 groupFields = w6.b();
                int lastTag = 0;
                // Nested fields are decoded recursively into their own collection until the
                // end-group tag. Running out of input, or passing limit without finding that tag,
                // throws r5.d().
                while (position < limit) {
                    position = readVarint32(buffer, position, data);
                    lastTag = data.a;
                    if (lastTag == endGroupTag) {
                        break;
                    }
                    position = decodeUnknownField(lastTag, buffer, position, limit, groupFields, data);
                }
                if (position > limit || lastTag != endGroupTag) {
                    throw r5.d();
                }
                unknownFields.a(tag, groupFields);
                return position;
            }
            case 5:
                unknownFields.a(tag, Integer.valueOf(readFixed32(buffer, position)));
                return position + 4;
            // Wire types 4, 6 and 7 fall through to this exception.
            default:
                throw new r5("Protocol message contained an invalid tag (zero).");
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T
    {
        // The cast to T is erased at run time, so the exception is thrown as it is, checked or
        // not, with no throws clause needed on callers. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) exception;
    }

    public static final com.mikepenz.iconics.IconicsDrawable applyIconByName(com.mikepenz.iconics.IconicsDrawable $this$icon, final String name) {
        n.s.c.j_2.d($this$icon, "$this$icon");
        n.s.c.j_2.d(name, "icon");
        // When Iconics has not been initialized, this logs an error but still tries to resolve the
        // icon.
        if (!com.mikepenz.iconics.Iconics.isInitDone()) Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing");

        try
        {
            // The first three characters pick the font. A name shorter than three characters
            // throws StringIndexOutOfBoundsException, which the catch below logs as a wrong icon
            // name.
            String sprefix = name.substring(0, 3);
            n.s.c.j_2.a(sprefix, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            j.h.a.a.a(null, null, 2);
            com.mikepenz.iconics.typeface.ITypeface font = j.h.a.a.b_3.get(sprefix);
            // If no font is registered for the prefix, the drawable is left unchanged and nothing
            // is logged.
            if (font != null) {
                com.mikepenz.iconics.typeface.IIcon icon = font.getIcon(sanitizeIconName(name));
                if (!com.mikepenz.iconics.Iconics.isInitDone()) Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing");
                $this$icon.setIcon(icon);
            }
        }
        catch(Exception e)
        {
            com.mikepenz.iconics.utils.IconicsLogger iLog = com.mikepenz.iconics.Iconics.logger;
            final String tag = j.h.a.a.d;
            n.s.c.j_2.a(tag, "Iconics.TAG");
            String message = "Wrong icon name: " + name;
            iLog.log(Log.ERROR, tag, message, null);
        }

        return $this$icon;
    }

    public static Typeface loadIconTypeface(com.mikepenz.iconics.typeface.ITypeface icon) {
        Object typefaceLoadResult;
        try
        {
            // A failure while loading the font resource is captured as a Result.Failure by
            // wrapFailure instead of propagating.
            typefaceLoadResult = h.g.b.f.l_2.a(j.h.a.h.c.a(), icon.getFontRes());
            n.h_2.a(typefaceLoadResult);
        }
        catch(Throwable e)
        {
            typefaceLoadResult = wrapFailure(e);
        }
        // When n.h_2.c holds for the result, or the load gave null, Typeface.DEFAULT is returned.
        Typeface typeface = (Typeface) (n.h_2.c(typefaceLoadResult) ? null : typefaceLoadResult);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            n.s.c.j_2.a(typeface, "Typeface.DEFAULT");
        }
        return typeface;
    }

    public static void restrictDatabaseFilePermissions(j3 monitor, SQLiteDatabase database)
    {
        if(monitor == null) throw new IllegalArgumentException("Monitor must not be null");

        File file = new File(database.getPath());
        // Read and write are first cleared for everyone, then granted back to the owner only. Each
        // failed step is reported through monitor.i.a, and the next step still runs.
        if(!file.setReadable(false, false))
        {
            monitor.i.a("Failed to turn off database read permission");
        }
        if(!file.setWritable(false, false))
        {
            monitor.i.a("Failed to turn off database write permission");
        }
        if(!file.setReadable(true, true))
        {
            monitor.i.a("Failed to turn on database read permission for owner");
        }
        if(!file.setWritable(true, true))
        {
            monitor.i.a("Failed to turn on database write permission for owner");
        }
    }

    public static void ensureTable(j3 monitor, SQLiteDatabase database, String tableName, String createTableSql,
                                   String requiredColumns, String[] addColumnStatements)
    {
        if(monitor == null) throw new IllegalArgumentException("Monitor must not be null");

        boolean tableExists;
        Cursor cursor = null;
        try
        {
            // Looks the table up by name in SQLITE_MASTER. A query error is logged and treated as
            // a missing table, so createTableSql runs next.
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?",
                    new String[]{tableName}, null, null, null);
            tableExists = cursor.moveToFirst();
        }
        catch(SQLiteException e)
        {
            monitor.i.a("Error querying for table", tableName, e);
            tableExists = false;
        }
        finally
        {
            if(cursor != null) cursor.close();
        }
        // createTableSql runs outside the try below, so its SQLiteException propagates without the
        // column-check log line.
        if(!tableExists) database.execSQL(createTableSql);

        try
        {
            HashSet<String> columns = new HashSet<>();
            // LIMIT 0 returns no rows but still exposes the column names.
            Cursor columnCursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            try
            {
                Collections.addAll(columns, columnCursor.getColumnNames());
            }
            finally
            {
                columnCursor.close();
            }
            // requiredColumns is a comma-separated list compared exactly, so names must not carry
            // spaces. Each name found is removed from the set, and a missing one throws.
            for(String column : requiredColumns.split(","))
            {
                if(!columns.remove(column))
                {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }
            // Pairs of column name and the statement that adds the column when it is missing.
            if(addColumnStatements != null)
            {
                // addColumnStatements must have an even length, with a column name at each even
                // index and its statement right after it.
                for(int i = 0; i < addColumnStatements.length; i += 2)
                {
                    if(!columns.remove(addColumnStatements[i])) database.execSQL(addColumnStatements[i + 1]);
                }
            }
            // Columns left over after the required and optional ones are removed are only logged.
            if(!columns.isEmpty())
            {
                monitor.i.a("Table has extra columns. table, columns", tableName, TextUtils.join(", ", columns));
            }
        }
        catch(SQLiteException e)
        {
            // Any SQLiteException from the column checks or the added columns is logged through
            // monitor.f.a and rethrown.
            monitor.f.a("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    public static final androidx.core.view.WindowInsetsCompat.Builder applyInsetsForType(androidx.core.view.WindowInsetsCompat.Builder builder,
                                                      int type,
                                                      androidx.core.view.WindowInsetsCompat windowInsets,
                                                      dev.chrisbanes.insetter.SideApply typeInsets)
    {
        // Returns the builder untouched when type is not fully contained in getAll(), or when the
        // window has no insets for type.
        if ((typeInsets.getAll() & type) != type) return builder;
        androidx.core.graphics.Insets platformInsets = windowInsets.getInsets(type);
        n.s.c.j_2.b(
                platformInsets, "windowInsets.getInsets(type)");
        if(n.s.c.j_2.a(platformInsets, androidx.core.graphics.Insets.NONE)) return builder;

        // Each side flagged for type is set to 0 and the other sides keep the window's value: with
        // only the top flagged and window insets (0, 63, 0, 0), the builder gets (0, 0, 0, 0) for
        // type.
        builder.setInsets(type,
                androidx.core.graphics.Insets.of(
                        (typeInsets.getLeft() & type) != 0 ? 0 : platformInsets.left,
                        (typeInsets.getTop() & type) != 0 ? 0 : platformInsets.top,
                        (typeInsets.getRight() & type) != 0 ? 0 : platformInsets.right,
                        (typeInsets.getBottom() & type) != 0 ? 0 : platformInsets.bottom));
        return builder;
    }

    /**
     * A font scale of 1.3 or more counts as large, and 2.0 or more as extra large.
     */
    public static final boolean isFontScaleLarge(Context context) { return context.getResources().getConfiguration().fontScale >= 1.3f; }

    public static boolean isFontScaleExtraLarge(Context context) { return context.getResources().getConfiguration().fontScale >= 2.0f; }

    public static boolean isLayoutDirectionRtl(View view) { return h.g.i.w.m(view) == 1; }

    /**
     * Only 0 and 1 are valid, the values of View.LAYOUT_DIRECTION_LTR and LAYOUT_DIRECTION_RTL.
     */
    public static boolean isLayoutDirectionValid(int layoutDirection) { return layoutDirection == 1 || layoutDirection == 0; }

    public static boolean isMiniThumbnailSize(int width, int height) {
        // Integer.MIN_VALUE for either side gives false; otherwise both sides must be within 512
        // by 384.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static final <T> List<T> singletonListOf(final T element) {
        // Collections.singletonList is immutable: set, add and remove all throw.
        List<T> list = java.util.Collections.singletonList(element);
        n.s.c.j_2.b(list, "java.util.Collections.singletonList(element)");
        return list;
    }

    public static final <T> void fillRange(T[] $this$fill, T value, int fromIndex, int toIndex) {
        n.s.c.j_2.c($this$fill, "$this$fill");
        // fromIndex is inclusive and toIndex exclusive, as Arrays.fill requires.
        Arrays.fill($this$fill, fromIndex, toIndex, value);
    }

    public static final <T> T[] copyArrayRange(T[] $this$copyInto, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        n.s.c.j_2.c($this$copyInto, "$this$copyInto");
        n.s.c.j_2.c(destination, "destination");
        // Copies endIndex - startIndex elements; System.arraycopy handles overlapping ranges when
        // source and destination are the same array.
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static Object[] copyArrayRangeWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Mask bits select defaults: 2 resets destinationOffset to 0, 4 resets startIndex to 0,
        // and 8 sets endIndex to source.length. Mask 12 copies all of source to destinationOffset.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        endIndex = ((mask & 8) != 0) ? source.length : endIndex;
        copyArrayRange(source, destination, destinationOffset, startIndex, endIndex);
        return destination;
    }

    public static void playTogetherWithDuration(AnimatorSet animatorSet, List<Animator> animators) {
        // The set's span is the latest end among the animators: delay 100 with duration 200, and
        // delay 0 with duration 250, give 300.
        int size = animators.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // A no-op animator that spans the whole set keeps its duration.
        Animator spanAnimator = ValueAnimator.ofInt(0, 0);
        spanAnimator.setDuration(totalDuration);
        // Inserts into the caller's list at index 0, so the list must be mutable and it grows by
        // one.
        animators.add(0, spanAnimator);
        animatorSet.playTogether(animators);
    }

    public static int getSpanCount(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // Any other layout manager, or none, reports one span.
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    public static int getOrientation(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it takes the first branch; -1 means no
        // manager or an unknown type.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return -1;
    }

    public static int getLayoutType(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // Grid must be tested before Linear because GridLayoutManager extends LinearLayoutManager.
        // Codes: linear 0 horizontal and 1 vertical, grid 2 and 3, staggered 4 and 5, -1
        // otherwise.
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getOrientation() == 0 ? 2 : 3;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == 0 ? 0 : 1;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == 0 ? 4 : 5;
        }
        return -1;
    }

    public static int getOrientationFromLayoutType(int layoutType) {
        // Reverses getLayoutType: even codes are horizontal (0), odd codes vertical (1), and -1
        // stays -1.
        switch (layoutType) {
            case -1:
                return -1;
            case 0:
            case 2:
            case 4:
                return 0;
            case 1:
            case 3:
            case 5:
                return 1;
            default:
                throw new IllegalArgumentException("Unknown layout type (= " + layoutType + ")");
        }
    }

    public static int getSpanSize(RecyclerView.ViewHolder holder) {
        View itemView = null;
        // -1 when there is no holder or h.g.i.w.C does not hold for its item view.
        if (holder != null && h.g.i.w.C(holder.itemView)) {
            itemView = holder.itemView;
        }
        if (itemView == null) {
            return -1;
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // A full-span item takes every span of the grid.
            return ((StaggeredGridLayoutManager.LayoutParams) layoutParams).isFullSpan()
                    ? getSpanCount((RecyclerView) itemView.getParent()) : 1;
        }
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) layoutParams).getSpanSize();
        }
        // Plain RecyclerView params count as one span; any other params give -1.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            return 1;
        }
        return -1;
    }

    public static RecyclerView.ViewHolder findChildViewHolderUnder(RecyclerView view, float x, float y) {
        // Scans from the last child, which is drawn on top, so overlapping children resolve to the
        // topmost one; the bounds test is inclusive on all four sides.
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                return view.getChildViewHolder(child);
            }
        }
        return null;
    }

    public static int findFirstVisibleItemPosition(RecyclerView view, boolean scanChildren) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (scanChildren) {
                // completelyVisible is false, so the first child from index 0 that overlaps the
                // viewport is returned.
                View child = findOneVisibleChild(manager, 0, manager.getChildCount(), false, true);
                return child != null ? manager.getPosition(child) : -1;
            }
            return manager.findFirstVisibleItemPosition();
        }
        return -1;
    }

    public static View findOneVisibleChild(LinearLayoutManager manager, int fromIndex, int toIndex,
                                           boolean completelyVisible, boolean acceptPartiallyVisible) {
        boolean vertical = manager.getOrientation() == 1;
        // extent is the manager's height for vertical layouts and its width otherwise; child edges
        // are compared against 0 and extent without padding.
        int extent = vertical ? manager.getHeight() : manager.getWidth();
        // A toIndex below fromIndex scans backwards, and toIndex itself is still excluded.
        int step = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = manager.getChildAt(fromIndex);
            int start = vertical ? child.getTop() : child.getLeft();
            int end = vertical ? child.getBottom() : child.getRight();
            // Overlap test: a child from 0 to 100 in an extent of 500 passes, while one from -50
            // to 0 fails because end must be greater than 0.
            if (start < extent && end > 0) {
                if (!completelyVisible) {
                    return child;
                }
                if (start >= 0 && end <= extent) {
                    return child;
                }
                // With completelyVisible set, the first partly visible child is kept as a fallback
                // and returned only when no child lies fully inside.
                if (acceptPartiallyVisible && partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }

    public static <T> T findWrappedAdapter(RecyclerView.Adapter adapter, Class<T> adapterClass, int position) {
        if (adapter == null || position == -1) {
            return null;
        }
        // Builds the chain from the outer adapter inward through each wrapper's wrapped adapter,
        // then returns the outermost one that is an instance of adapterClass. position is only
        // compared with -1 and does not affect the choice.
        ArrayList<com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment> path = new ArrayList<>();
        path.add(new com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment(adapter, null));
        while (adapter instanceof com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter) {
            adapter = ((com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter) (com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter) adapter).getWrappedAdapter();
            if (adapter == null) {
                break;
            }
            path.add(new com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment(adapter, null));
        }
        for (com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment segment : path) {
            if (adapterClass.isInstance(segment.adapter)) {
                return adapterClass.cast(segment.adapter);
            }
        }
        return null;
    }

    public static int unwrapPosition(RecyclerView.Adapter adapter, RecyclerView.Adapter targetAdapter, Object targetTag,
                                     int position, com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPath path) {
        // path is cleared first, and it ends up empty whenever the result is -1.
        if (path != null) {
            path.segments().clear();
        }
        if (adapter == null) {
            return -1;
        }
        if (path != null) {
            path.segments().add(new com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment(adapter, null));
        }
        // Walks inward through wrappers until targetAdapter is reached; the position value is
        // carried through each step unchanged.
        while (position != -1 && adapter != targetAdapter) {
            if (!(adapter instanceof com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter)) {
                // Reaching a non-wrapper before a non-null target means the target is not in the
                // chain.
                if (targetAdapter != null) {
                    position = -1;
                }
                break;
            }
            adapter = ((com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter) (com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter) adapter).getWrappedAdapter();
            if (adapter != null && position != -1 && path != null) {
                path.segments().add(new com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment(adapter, null));
            }
            if (adapter == null) {
                break;
            }
        }
        if (targetAdapter != null && adapter != targetAdapter) {
            position = -1;
        }
        // Any non-null targetTag makes the result -1.
        if (targetTag != null) {
            position = -1;
        }
        if (position == -1 && path != null) {
            path.segments().clear();
        }
        return position;
    }

    public static int wrapPosition(com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPath path, RecyclerView.Adapter fromAdapter, RecyclerView.Adapter toAdapter, int position) {
        List<com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment> segments = path.segments();
        int size = segments.size();
        // A null fromAdapter means the innermost segment and a null toAdapter the outermost.
        // Otherwise each is found by identity, and a later match overwrites an earlier one.
        int fromIndex = fromAdapter == null ? size - 1 : -1;
        int toIndex = toAdapter == null ? 0 : -1;
        if (fromAdapter != null || toAdapter != null) {
            for (int i = 0; i < size; i++) {
                com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment segment = segments.get(i);
                if (fromAdapter != null && segment.adapter == fromAdapter) {
                    fromIndex = i;
                }
                if (toAdapter != null && segment.adapter == toAdapter) {
                    toIndex = i;
                }
            }
        }
        // The target segment must be the same as the source or further out.
        if (fromIndex == -1 || toIndex == -1 || toIndex > fromIndex) {
            return -1;
        }
        while (fromIndex > toIndex) {
            com.h6ah4i.android.widget.advrecyclerview.adapter.AdapterPathSegment child = segments.get(fromIndex);
            fromIndex--;
            com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter parent = (com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter) (com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter) segments.get(fromIndex).adapter;
            // Each step checks that the outer segment really wraps the inner one. The position
            // comes back unchanged when every link matches, and -1 otherwise.
            if (child.adapter != parent.getWrappedAdapter()) {
                position = -1;
            }
            if (position == -1) {
                break;
            }
        }
        return position;
    }

    public static RecyclerView.Adapter releaseWrappedAdapters(RecyclerView.Adapter adapter) {
        if (!(adapter instanceof com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter)) {
            return adapter;
        }
        com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter wrapper = (com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter) (com.h6ah4i.android.widget.advrecyclerview.adapter.WrapperAdapter) adapter;
        ArrayList<RecyclerView.Adapter> children = new ArrayList<>();
        RecyclerView.Adapter wrapped = wrapper.getWrappedAdapter();
        if (wrapped != null) {
            children.add(wrapped);
        }
        // The wrapper is released before its child, then the child is processed recursively; a
        // non-wrapper adapter is returned unchanged and not released.
        wrapper.release();
        for (int i = children.size() - 1; i >= 0; i--) {
            releaseWrappedAdapters(children.get(i));
        }
        children.clear();
        return adapter;
    }

    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream stream,
                                                           com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Parsers need to rewind, so a stream without mark support is wrapped in a
        // RecyclableBufferedInputStream backed by arrayPool.
        if (!stream.markSupported()) {
            stream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, arrayPool);
        }
        // The mark allows up to 5 MiB to be read before reset.
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(stream);
            } finally {
                // reset in finally returns the stream to the mark for the next parser even when a
                // parser throws; the first result other than UNKNOWN wins.
                stream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream stream,
                                          com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, arrayPool);
        }
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(stream, arrayPool);
            } finally {
                stream.reset();
            }
            // Same mark-and-reset loop as getImageType; the first orientation other than -1 wins.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static DateFormat getUsDateTimeFormat(int dateStyle, int timeStyle) {
        String datePattern;
        // Style numbers follow java.text.DateFormat: 0 is FULL, 1 LONG, 2 MEDIUM and 3 SHORT.
        switch (dateStyle) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "MMMM d, yyyy";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        String timePattern;
        switch (timeStyle) {
            // FULL and LONG share the time pattern that includes a time zone; MEDIUM drops the
            // zone, and SHORT also drops the seconds.
            case 0:
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        // The date and time patterns are joined with a space, so (2, 3) gives "MMM d, yyyy h:mm
        // a", always formatted with Locale.US.
        return new SimpleDateFormat(datePattern + " " + timePattern, Locale.US);
    }

    public static <TResult> TResult await(com.google.android.gms.tasks.Task<TResult> task, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Blocking on the main thread is refused, and that check runs before the null checks.
        checkNotMainThread("Must not be called on the main application thread");
        requireNonNullMessage(task, "Task must not be null");
        requireNonNullMessage(unit, "TimeUnit must not be null");
        // An already completed task returns or throws at once, without registering listeners.
        if (task.isComplete()) {
            return getResultOrThrow(task);
        }
        j.d.a.b.g.k_2 listener = new j.d.a.b.g.k_2(null);
        // One listener object is registered for success, failure and cancellation on the
        // j.d.a.b.g.j_2.b executor. Waiting on its a field for up to the timeout; false from await
        // means the time ran out.
        task.addOnSuccessListener(j.d.a.b.g.j_2.b, (com.google.android.gms.tasks.OnSuccessListener) listener);
        task.addOnFailureListener(j.d.a.b.g.j_2.b, (com.google.android.gms.tasks.OnFailureListener) listener);
        task.addOnCanceledListener(j.d.a.b.g.j_2.b, (com.google.android.gms.tasks.OnCanceledListener) listener);
        if (!listener.a.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getResultOrThrow(task);
    }

    public static <TResult> TResult getResultOrThrow(com.google.android.gms.tasks.Task<TResult> task) throws ExecutionException {
        // Success returns the result, cancellation throws CancellationException, and failure wraps
        // task.getException() in an ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    public static <TResult> com.google.android.gms.tasks.Task<TResult> forResult(TResult result) {
        j.d.a.b.g.c0<TResult> task = new j.d.a.b.g.c0<>();
        task.a(result);
        return task;
    }

    public static com.google.android.gms.tasks.Task<Void> whenAll(Collection<? extends com.google.android.gms.tasks.Task<?>> tasks) {
        // An empty collection gives a task completed with null, and a null element throws before
        // any listener is attached.
        if (tasks.isEmpty()) {
            return forResult((Void) null);
        }
        for (com.google.android.gms.tasks.Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        j.d.a.b.g.c0<Void> result = new j.d.a.b.g.c0<>();
        // One m_2 listener, built from the task count and the result task, is shared by every
        // task.
        j.d.a.b.g.m_2 listener = new j.d.a.b.g.m_2(tasks.size(), result);
        for (com.google.android.gms.tasks.Task<?> task : tasks) {
            task.addOnSuccessListener(j.d.a.b.g.j_2.b, (com.google.android.gms.tasks.OnSuccessListener) listener);
            task.addOnFailureListener(j.d.a.b.g.j_2.b, (com.google.android.gms.tasks.OnFailureListener) listener);
            task.addOnCanceledListener(j.d.a.b.g.j_2.b, (com.google.android.gms.tasks.OnCanceledListener) listener);
        }
        return result;
    }

    public static com.google.android.gms.common.internal.Objects.ToStringHelper toStringHelper(Object instance) {
        return com.google.android.gms.common.internal.Objects.toStringHelper(instance);
    }

    public static ExecutorService newSingleThreadExecutor(String name) {
        // The thread counter starts at 1 and goes to the j0 factory together with name.
        AtomicLong threadCount = new AtomicLong(1L);
        j.d.b.p.f.h.j0 threadFactory = new j.d.b.p.f.h.j0(name, threadCount);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        // One core and one maximum thread over an unbounded queue. DiscardPolicy drops rejected
        // tasks, such as those submitted after shutdown, without throwing, and
        // unconfigurableExecutorService hides the ThreadPoolExecutor setters.
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory, policy));
        // Registers a JVM shutdown hook thread that runs k0 with this service and a two-second
        // limit.
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new j.d.b.p.f.h.k0(name, service, 2L, TimeUnit.SECONDS),
                        "Crashlytics Shutdown Hook for " + name));
        return service;
    }

    public static com.google.firebase.components.Component<?> createLibraryVersionComponent(String libraryName, String version) {
        j.d.b.x.a libraryVersion = new j.d.b.x.a(libraryName, version);
        // intoSetBuilder makes this one of possibly many contributions of type j.d.b.x.a; the
        // factory is j.d.b.o.c built from the prepared instance.
        com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.intoSetBuilder(j.d.b.x.a.class);
        builder.factory(new j.d.b.o.c(libraryVersion));
        return builder.build();
    }

    public static com.google.firebase.components.Component<?> createContextVersionComponent(String libraryName, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context> versionExtractor) {
        com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.intoSetBuilder(j.d.b.x.a.class);
        // Declares a required Context dependency for the j.d.b.x.e factory, which also receives
        // the library name and the extractor.
        builder.add(com.google.firebase.components.Dependency.required(Context.class));
        builder.factory(new j.d.b.x.e(libraryName, versionExtractor));
        return builder.build();
    }

    public static com.google.android.material.shape.CornerTreatment createCornerTreatment(int cornerFamily) {
        // Corner family 1 selects the cut treatment; every other value, unknown ones included,
        // gets the rounded treatment.
        if (cornerFamily == 1) {
            return new com.google.android.material.shape.CutCornerTreatment();
        }
        return new com.google.android.material.shape.RoundedCornerTreatment();
    }

    public static <TInput, TResult, TException extends Throwable> TResult retry(int maxAttempts, TInput input,
            j.d.a.a.d.b<TInput, TResult, TException> function, j.d.a.a.e.u.a<TInput, TResult> retryStrategy) throws TException {
        // A maxAttempts below 1 makes a single call with no redirect handling.
        if (maxAttempts < 1) {
            return function.a(input);
        }
        TResult response;
        do {
            response = function.a(input);
            // Redirect handling of the transport backend: follow the returned redirect URL, if any.
            j.d.a.a.d.d request = (j.d.a.a.d.d) input;
            j.d.a.a.d.e result = (j.d.a.a.d.e) response;
            j.d.a.a.d.d nextRequest = null;
            URL redirectUrl = result.b;
            if (redirectUrl != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                nextRequest = new j.d.a.a.d.d(result.b, request.b, request.c);
            }
            // A null nextRequest ends the loop; otherwise at most maxAttempts calls are made. With
            // 3 and a redirect each time, the redirects after calls one and two are followed, and
            // the third response is returned as it is.
            input = (TInput) nextRequest;
        } while (input != null && --maxAttempts >= 1);
        return response;
    }

    public static final <R> R getOrDefault(app.common.result.Result<? extends R> either, R defaultValue) {
        n.s.c.j_2.c(either, "<this>");
        // Failure maps to the default and Success to its value; any other Result subtype throws
        // NoWhenBranchMatchedException.
        if (either instanceof app.common.result.Failure) {
            return defaultValue;
        }
        if (either instanceof app.common.result.Success) {
            return (R) ((app.common.result.Success) either).getValue();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final Intent parseIntentUri(String uri) {
        n.s.c.j_2.c(uri, "<this>");
        app.common.result.Result result;
        try {
            // Parses with flags 0; any Throwable, such as a URISyntaxException for malformed
            // input, becomes a Failure and so yields null through getOrDefault.
            Intent intent = Intent.parseUri(uri, 0);
            result = new app.common.result.Success<>(intent);
        } catch (Throwable e) {
            result = new app.common.result.Failure<>(e);
        }
        return (Intent) getOrDefault(result, (Object) null);
    }
}
