/*
 * Runs as a coroutine body that collects installed packages that have a launcher entry. create and
 * invoke each build a fresh instance that carries the same Context, and invokeSuspend does all of
 * its work in one pass without suspending. The PackageInfo objects that pass the filter are
 * returned in the order PackageManager lists them.
 */
package app.init;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.support.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * 异步获取当前已安装的软件
 */
@DebugMetadata(c = "any.splitscreeo.app.AppInit$getAllInstallApp$2", f = "AppInit.kt", l = {}, m = "invokeSuspend")
public final class InstallAppCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	// Captured when the instance is built and passed on by create and invoke, so every copy
	// queries the same PackageManager.
	public final Context context;


	// The 2 is the arity of the (scope, continuation) pair that invoke receives.
	public InstallAppCollector(Context $context, Continuation<? super InstallAppCollector> continuation) {
		super(2, (Continuation) continuation);
		this.context = $context;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation) new InstallAppCollector(this.context, (Continuation) completion);
	}

	// The scope is cast but never read; only the continuation is needed to build the instance that
	// runs the body.
	@Override
	public Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		Continuation continuation = (Continuation) obj2;
		return new InstallAppCollector(this.context, continuation).invokeSuspend(Unit.INSTANCE);
	}

	/**
	 * 获取有启动入口的已安装软件
	 */
	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(value);
		PackageManager packageManager2 = this.context.getPackageManager();
		Intrinsics.checkExpressionValueIsNotNull(packageManager2, "context.packageManager");
		// Flag 0 requests only the basic PackageInfo fields, which is enough because the filter
		// below reads only packageName.
		Iterable installedPackages = packageManager2.getInstalledPackages(0);
		Intrinsics.checkExpressionValueIsNotNull(installedPackages, "pm.getInstalledPackages(0)");
		Collection collection = (Collection) new ArrayList();
		for (Object obj : installedPackages) {
			Object info = obj;
			boolean hasLaunchIntent = true;
			// getLaunchIntentForPackage returns null for packages with no launcher activity, such
			// as most system services, so those are dropped.
			if (packageManager2.getLaunchIntentForPackage(((PackageInfo) info).packageName) == null) {
				hasLaunchIntent = false;
			}
			if (hasLaunchIntent) {
				collection.add(obj);
			}
		}
		// The result is an ArrayList of PackageInfo and may be empty; it is returned directly
		// because the body never suspends.
		return collection;
	}
}
