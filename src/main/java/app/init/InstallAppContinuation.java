/*
 * Holds the state of one suspended call to PackageLister.loadInstalledPackages, so that call can
 * be resumed later.
 */
package app.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * 异步获取当前已安装的软件
 */
@DebugMetadata(c = "any.splitscreeo.app.AppInit", f = "AppInit.kt", l = {51}, m = "getAllInstallApp")
public final class InstallAppContinuation extends ContinuationImpl {

	public int state;
	public Object result;
	// The PackageLister that is re-entered on resume.
	public final PackageLister appInit;

	public InstallAppContinuation(PackageLister appInit, Continuation<? super InstallAppContinuation> completion) {
		super((Continuation) completion);
		this.appInit = appInit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit of state, then calls loadInstalledPackages again with null and this
		// object; whatever that call returns becomes the result of this step.
		this.state |= Integer.MIN_VALUE;
		return this.appInit.loadInstalledPackages(null, this);
	}
}
