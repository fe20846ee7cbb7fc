/*
 * Shows one page of icons from an icon pack in a grid and reruns the icon search when the shared
 * search query changes. onViewCreated reads the position, request key and pack from the arguments
 * and wires the adapter and layout. onResume observes the activity-wide search LiveData. For
 * nearby pages it replaces any running search with a new one, whose paging data is collected into
 * the adapter. The query field remembers the last query handled, so repeated values do not restart
 * the search.
 */
package app.lanlatec.pack.model

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import any.box.c.R
import any.box.shortcut.IconPagingSources
import any.box.shortcut.create.lanlatec.pack.IconPackVersion
import app.lanlatec.picker.IconSearchModel
import app.support.CommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.math.abs

class IconPackFragment : Fragment() {
    lateinit var adapter: IconPackAdapter
    var position = 0
    var requestKey: String? = null
    var query: String? = null
    var iconPackVersion: IconPackVersion? = null
    private var searchJob: Job? = null
    /**
     * Looked up on each access through requireView, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    private val list: RecyclerView get() = requireView().findViewById(R.id.list)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position = arguments?.getInt("position") ?: 0
        requestKey = requireArguments().getString("request_key")

        adapter = IconPackAdapter(requestKey)
        val column = CommonUtils.computeColumnCount(view.context, 80f)
        val lm: LinearLayoutManager = GridLayoutManager(activity, column).apply {
            orientation = RecyclerView.VERTICAL
        }
        list.layoutManager = lm
        list.adapter = adapter
        // Converts 40dp to pixels by scaling with densityDpi over the 160 baseline; at 480 dpi
        // this gives 40 × 3 = 120 px of bottom padding.
        val paddingBottom =
            (40 * (CommonUtils.getAppContext().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        list.setPadding(
            list.paddingLeft,
            list.paddingTop,
            list.paddingRight,
            paddingBottom
        )

        this.iconPackVersion = arguments?.getParcelable("data")
    }

    override fun onResume() {
        super.onResume()
        // Clearing earlier observers first keeps a single observer per view, instead of adding
        // another one on every resume.
        IconSearchModel.getSearchLiveData(requireActivity()).removeObservers(viewLifecycleOwner)
        IconSearchModel.getSearchLiveData(requireActivity()).observe(viewLifecycleOwner) {
            // Only pages next to the visible one react to a new query
            if (abs(this@IconPackFragment.position - it.first) <= 1 && query != it.second) {
                // The old collection is cancelled so results for a previous query stop reaching
                // the adapter.
                searchJob?.cancel()
                query = it.second
                // distinctUntilChanged drops equal consecutive PagingData values, and
                // collectLatest cancels an unfinished submitData when a newer value arrives.
                searchJob = lifecycleScope.launch {
                    query?.let { query ->
                        IconPagingSources.searchIconPackIcons(
                            iconPackVersion!!.pkg, query
                        ).distinctUntilChanged().collectLatest { adapter.submitData(it) }
                    }
                }
            }
        }

    }
}
