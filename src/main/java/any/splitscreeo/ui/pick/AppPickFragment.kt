/*
 * Shows a full-screen, edge-to-edge sheet listing apps in a paged RecyclerView, filtered as the
 * user types. Each query change calls load, which cancels the previous collection and feeds a new
 * Pager, wrapped by AppBeanFlow, into the shared PickAdapter. The adapter is created in
 * onViewCreated, so load must not run before the view exists.
 */
package any.splitscreeo.ui.pick

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.QueryTextListener
import app.search2.AppBeanFlow
import app.search2.AppSearchQuery
import app.sheet.SheetDialogFragment
import any.box.c.R
import app.support.CommonUtils
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class AppPickFragment : SheetDialogFragment() {

    /**
     * Job collecting the current paging stream; it is replaced on every load so only one query
     * feeds the adapter.
     */
    private var loadJob: Job? = null
    private lateinit var pickAdapter: PickAdapter
    private var searchJob: Job? = null

    override fun isFullscreen(): Boolean = true

    override fun isEdgeToEdge(): Boolean = true

    /**
     * Because the sheet draws behind the system bars, the navigation bar icons are made dark in
     * day mode and light in night mode.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window!!
        val systemBars = WindowCompat.getInsetsController(window, window.decorView)
        if (systemBars != null)
        // light navigation bar
            systemBars.isAppearanceLightNavigationBars = !CommonUtils.isNightMode(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.picker_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.list).applyInsetter(InsetsApplier)

        // open the search field shortly after the sheet is shown
        lifecycleScope.launch {
            // The delay lets the sheet appear before the search view expands, and the isActive
            // check skips the expansion if the scope was cancelled meanwhile.
            delay(200)
            if (!isActive) return@launch
            requireView().findViewById<SearchView>(R.id.search_view).isIconified = false
        }
        requireView().findViewById<RecyclerView>(R.id.list).apply {
            setBackgroundColor(Color.TRANSPARENT)
            layoutManager = LinearLayoutManager(context)
            pickAdapter = PickAdapter(this@AppPickFragment)
            adapter = pickAdapter
        }
        requireView().findViewById<SearchView>(R.id.search_view)
            .setOnQueryTextListener(QueryTextListener(this::load))
        // Suspends until the fragment is resumed, so the first empty-query load runs only once the
        // sheet is visible.
        lifecycleScope.launchWhenResumed {
            delay(300)
            load("")
        }
    }

    fun load(searchText: String) {
        // Cancelling both jobs first keeps an older query's results from reaching the adapter
        // after a newer one.
        loadJob?.cancel()
        searchJob?.cancel()
        loadJob = lifecycleScope.launch {
            if (!isActive) return@launch
            // Loads pages of 20, fetches the next page when 5 items remain, and keeps at most 100
            // items, which is five pages.
            val config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                initialLoadSize = 20,
                maxSize = 100
            )
            // The factory builds a fresh source from the captured query whenever the Pager needs
            // one.
            val pager = Pager(config) {
                AppSearchQuery(searchText)()
            }.flow
            val pager2 = AppBeanFlow(pager, searchText)
            pager2.collectLatest {
                if (!isActive) return@collectLatest
                pickAdapter.submitData(it)
            }
        }
        searchJob = lifecycleScope.launchWhenResumed {
            pickAdapter.loadStateFlow.collectLatest {
                ensureActive()
            }
        }
    }

    /**
     * The display height is scaled by 1.00, so 2400 px gives 2400; if context is not an Activity
     * the metrics stay unfilled and 0 is returned.
     */
    override fun getSheetHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return (displayMetrics.heightPixels * 1.00f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object InsetsApplier : (InsetterDsl) -> Unit {

        override fun invoke(source: InsetterDsl) {
            source.type(false, true, true, false, false, true, false, false) {
                padding(vertical = true)
            }
        }
    }

}
