/*
 * A picker page that lists font icons in a vertical grid and reloads them when a search aimed at
 * its own page position is published. onViewCreated reads the position and request key from the
 * arguments, sets up the grid and adapter, then posts DelayedLoad to the UI handler. DelayedLoad
 * subscribes to the activity-wide search LiveData. Each matching search cancels the previous
 * loading job and starts a new IconFontLoader in the fragment's lifecycle scope. The adapter and
 * the running job sit in Ref.ObjectRef boxes so the posted callback and the observer share them.
 */
package app.lanlatec.font.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import any.box.c.R;

import app.lanlatec.picker.IconSearchModel;
import app.sheet.BaseFragment;
import app.support.CommonUtils;

import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class IconFontListFragment extends BaseFragment {
  public int position;
  public String requestKey;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater,"inflater");
    return inflater.inflate(R.layout.layout_list,container,false);
  }

  @Override
  public void onViewCreated( View view ,  Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view,"view");
    super.onViewCreated(view,savedInstanceState);

    Bundle paramArgs = getArguments();
    // Without arguments the page counts as position 0, and the position decides which searches it
    // answers.
    position = paramArgs==null?0:paramArgs.getInt("position");
    requestKey = requireArguments().getString("request_key");

    int spanCount = CommonUtils.computeColumnCount(view.getContext(), 70.0F);
    // GridLayoutManager extends LinearLayoutManager, and orientation 1 is RecyclerView.VERTICAL.
    final LinearLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
    manager.setOrientation(1);
    View root = getView();

    ((RecyclerView)(root==null? null:root.findViewById(R.id.list))).setLayoutManager((RecyclerView.LayoutManager)manager);
    final Ref.ObjectRef adapter = new Ref.ObjectRef();
    adapter.element = new IconFontAdapter(requestKey);
    root = getView();
    ((RecyclerView)(root==null?null:root.findViewById(R.id.list))).setAdapter((RecyclerView.Adapter)adapter.element);

    root = getView();
    // The bottom padding converts 40dp by densityDpi / 160, so at 480 dpi it is 3 * 40 = 120
    // pixels.
    ViewGroup list = (RecyclerView)(root==null?null:root.findViewById(R.id.list));
    // 40dp of bottom padding
    list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(),
        (int) ((float) CommonUtils.getAppContext().getResources().getDisplayMetrics().densityDpi / 160 * 40));

    final Ref.ObjectRef job = new Ref.ObjectRef();
    final DelayedLoad delayedLoad = new DelayedLoad( job,adapter);
    // A zero delay still defers the subscription until the UI handler's queue reaches it, after
    // the view setup above.
    CommonUtils.getUiHandler().postDelayed(delayedLoad::invoke, 0L);
  }
  final class DelayedLoad extends Lambda implements kotlin.jvm.functions.Function0{
    Ref.ObjectRef job;
    Ref.ObjectRef adapter;

    DelayedLoad(  Ref.ObjectRef job,   Ref.ObjectRef adapter) {
      super(0);
      this.job = job;
      this.adapter = adapter;
    }

    @Override
    public Object invoke(){
      // The fragment can be detached by the time the posted callback runs, and then nothing is
      // observed.
      if (getActivity()!=null) {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity,"requireActivity()");
        LiveData data = IconSearchModel.getSearchLiveData(activity);
        LifecycleOwner owner = getViewLifecycleOwner();
        IconFontListFragment fragment = IconFontListFragment.this;
        // Observing with the view lifecycle owner ties the subscription to this view. LiveData
        // also delivers its current value on start, so a stored search whose position matches
        // loads at once.
        data.observe( owner, (Observer)(new Observer<Pair<Integer, String>>() {
          public final void onChanged(Pair<Integer, String> search) {
            // Only the page whose position matches the search reloads its icons.
            if (fragment.position == ((Number)search.getFirst()).intValue()) {
              // Cancelling first leaves only the newest load feeding the adapter.
              if (job.element !=null) {
                ((Job)job.element).cancel((CancellationException)null);
              }
              job.element = new IconFontLoader(search, adapter).launchIn(LifecycleOwnerKt.getLifecycleScope(fragment));
            }

          }
        }));
      }
      return Unit.INSTANCE;
    }
  }

}
