/*
 * Shows a full-height bottom-sheet picker whose ViewPager2 has three fixed pages, then one page
 * per installed icon pack, then one per custom pack. 300 ms after the view is created, it observes
 * the sorted packs from an activity-scoped view model and recomputes the custom packs not already
 * installed. It then sets the pager adapter once and rebuilds the tab strip on every update. Page
 * changes and the search box feed a shared LiveData of page index and query. If a non-empty
 * request key was passed, any event posted on that key closes the sheet.
 */
package app.lanlatec.picker

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import any.box.c.R
import any.box.shortcut.create.lanlatec.pack.IconPackVersion

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mikepenz.iconics.IconicsDrawable

import app.iconpack.data.IconPacks
import app.lanlatec.pack.model.IconPackViewModel
import app.sheet.SheetDialogFragment
import app.support.CommonUtils

class LanlaTecFragment : SheetDialogFragment() {

    companion object {
        /**
         * Shared by every instance and overwritten from the "height" argument each time a sheet
         * expands.
         */
        var topOffset = 0
    }

    /**
     * Pairs a page index with the query text; assigned in onViewCreated, so reading it earlier
     * throws.
     */
    lateinit var searchTextData: MutableLiveData<Pair<Int, String>>

    /**
     * Null until the first emission from the view model; configureTab treats null as zero packs.
     */
    @JvmField var iconPacks: List<IconPackVersion>? = null
    /**
     * Entries from the global pack list, where index 1 is compared with an installed package and
     * index 2 is loaded as the tab image.
     */
    @JvmField var customPacks: List<Array<String>>? = null
    var requestKey: String? = null

    /**
     * The "height" argument must be an Int or this throws. The sheet height is the decor height
     * minus that offset: a 2000 px decor and an offset of 300 give 1700.
     */
    override fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bsb = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val outSize = requireArguments().get("height") as Int
        topOffset = outSize
        layoutParams.height = dialog!!.window!!.decorView.height - topOffset
        bottomSheet.layoutParams = layoutParams
        bsb.state = BottomSheetBehavior.STATE_EXPANDED
    }

    lateinit var iconPackModel: IconPackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity share this model and its
        // pack list.
        iconPackModel = ViewModelProvider(requireActivity())[IconPackViewModel::class.java]
    }

    /**
     * The observer fires on every pack update, so this flag keeps the adapter and listeners from
     * being set up more than once.
     */
    var pagerInitialized = false
    private var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.apply {
            val insetHelper = WindowCompat.getInsetsController(this, decorView)
            insetHelper?.isAppearanceLightNavigationBars = false
            val insetHelper2 = WindowCompat.getInsetsController(this, decorView)
            // Status bar icons turn dark only in day mode; navigation bar icons stay light.
            insetHelper2?.isAppearanceLightStatusBars = !CommonUtils.isNightMode(requireContext())
        }
        requestKey = requireArguments().getString("request_key")
        searchTextData = IconSearchModel.getSearchLiveData(requireActivity())
        (dialog?.window?.decorView as? ViewGroup)?.let { CommonUtils.forEachDescendant(it) {
            it.fitsSystemWindows = false
        } }
        CommonUtils.getUiHandler().postDelayed({
            // The delayed block can run after detach, where the require* calls below would throw.
            if (activity == null) {
                return@postDelayed
            }
            iconPackModel.getSortedPacks().observe(viewLifecycleOwner) {
                iconPacks = it
                // Keeps only custom packs whose package (index 1) matches no installed pack.
                customPacks = IconPacks.iconPacks.value.filter { x -> it.none { y -> y.pkg == x[1] } }
                // On the first emission the adapter is still null, so this call does nothing.
                requireView().findViewById<ViewPager2>(R.id.pager).adapter?.notifyDataSetChanged()
                if (!pagerInitialized) {
                    pagerInitialized = true
                    requireView().findViewById<ViewPager2>(R.id.pager).adapter =
                        LanlaTecPagerAdapter(this@LanlaTecFragment)
                    // Page 2 starts with an empty query, and the pager opens on it without
                    // animation.
                    searchTextData.postValue(2 to "")

                    requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(2, false)
                    requireView().findViewById<ViewPager2>(R.id.pager)
                        .registerOnPageChangeCallback(PageSearchListener(this@LanlaTecFragment))
                    requireView().findViewById<TextView>(R.id.search_box)
                        .addTextChangedListener(SearchTextWatcher(this@LanlaTecFragment))
                }
                // The old mediator is detached and a fresh TabLayout inflated, so the tab count
                // follows the new pack list.
                tabMediator?.detach()
                requireView().findViewById<CardView>(R.id.tab_card).removeAllViews()
                val tabLayout: TabLayout = View.inflate(requireContext(), R.layout.layout_pick_tab, null) as TabLayout
                requireView().findViewById<CardView>(R.id.tab_card)
                    .addView(tabLayout)
                tabMediator = TabLayoutMediator(tabLayout, requireView().findViewById(R.id.pager), { tab: TabLayout.Tab, i: Int ->
                    configureTab(tab, i)
                }).apply { attach() }
            }
            // The loader only starts once the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                IconVersionLoader(this@LanlaTecFragment, null).invokeSuspend(Unit)
            }
        }, 300)

        requestKey?.apply {
            if (isNotEmpty()) {
                // Observed with the fragment as lifecycle owner; any Pair posted on the request
                // key dismisses the sheet.
                LiveEventBus.get(this, Pair::class.java)
                    .observe(this@LanlaTecFragment) {
                        dismiss()
                    }
            }
        }

    }

    /**
     * Position 0 gets a settings icon and 1 a camera icon; 2 gets an Iconics icon. Positions 3 to
     * 2+n map to installed packs, and later ones to custom packs. With n = 4, position 7 reads
     * customPacks[7-3-4] = customPacks[0]. Any failed lookup is swallowed and leaves the tab
     * without an icon.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Cleared first so a failed lookup below leaves no stale icon.
        tab.icon = null
        if (position == 0) {
            tab.icon = ResourcesCompat.getDrawable(
                CommonUtils.getAppContext().resources,
                R.drawable.ic_shortcut_write_setting,
                null
            )
            tab.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        } else if (position == 1) {
            tab.icon = ResourcesCompat.getDrawable(
                CommonUtils.getAppContext().resources,
                R.drawable.ic_pick_camera,
                null
            )
            tab.icon?.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SCREEN)
        } else if (position == 2) {
            val iconDrawable = IconicsDrawable(CommonUtils.getAppContext())
            CommonUtils.applyIconByName(iconDrawable, "cmd_emoticon_sad_outline")
            tab.icon = iconDrawable
            tab.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        } else if (position in 3..(2 + CommonUtils.sizeOrZero(iconPacks))) {
            try {
                val icon: Drawable =
                    requireActivity().packageManager.getApplicationIcon(iconPacks!![position - 3].pkg)
                CommonUtils.setTabIcon(tab, icon)
            } catch (e: Throwable) {
            }
        } else {
            try {
                tab.view?.let {
                    // Loading through the tab view ties the Glide request to that view's lifetime.
                    Glide.with(it).load(customPacks!![position - 3 - CommonUtils.sizeOrZero(iconPacks)][2]).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            try {
                                CommonUtils.setTabIcon(tab, resource)
                            } catch (e: Throwable) {
                            }
                        }

                        // Nothing is released here, so the tab keeps the last icon it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                }
            } catch (e: Throwable) {
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //全屏
        dialog.setOnShowListener {
            expandBottomSheet(dialog as BottomSheetDialog)
        }
        // The sheet does not resize for the keyboard, and the keyboard is asked to show at once
        // for the search box.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        return dialog
    }

    override fun isEdgeToEdge(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain pager, search_box and tab_card, which onViewCreated looks up by
        // id.
        return inflater.inflate(R.layout.fragment_icon_pick, container, false)
    }

}
