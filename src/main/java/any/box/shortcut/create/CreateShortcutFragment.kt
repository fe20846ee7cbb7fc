/*
 * Drives a screen for editing one shortcut's icon: the ShortcutItem passed in the arguments seeds
 * the activity-scoped LanlaTecViewModel, and every slider, colour swatch and picker result writes
 * back through updateIcon. The view model's previewData then flows into renderIcon, which syncs
 * the swatches, mask list, sliders and history row, while its history list feeds the history
 * adapter. Colour pickers report back as fragment results under the same request keys used to open
 * them. The adapters and banner are created in onViewCreated before previewData is observed, so
 * renderIcon and the click handlers can rely on those lateinit fields.
 */
package any.box.shortcut.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import any.box.c.R
import app.colorpicker.ColorPickerFragment.Companion.showPicker
import any.box.dialog.ShortcutConfig
import app.lanlatec.picker.LanlaTecFragment
import app.shortcut.result.item.IconPreviewItem
import app.shortcut.icon.IconStyleFragment
import app.shortcut.parcel.ShortcutItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import any.box.shortcut.ColorUpdateAction
import any.box.shortcut.IconBannerFragment
import any.box.shortcut.HistoryIcon
import any.box.shortcut.HistoryIconAdapter
import any.box.shortcut.IconMaskRegistry
import any.box.shortcut.IconResultEvent
import any.box.shortcut.IconState
import any.box.shortcut.LanlaTecViewModel
import any.box.shortcut.LoadIconsCoroutine
import any.box.shortcut.MaskAdapter
import any.box.shortcut.MaskResultEvent
import any.box.shortcut.updateIcon
import app.support.CommonUtils
import kotlin.jvm.internal.Ref

class CreateShortcutFragment : Fragment() {

    lateinit var createBean: ShortcutItem
    lateinit var iconBannerFragment: IconBannerFragment
    lateinit var historyAdapter: HistoryIconAdapter
    lateinit var maskAdapter: MaskAdapter
    lateinit var iconModel: LanlaTecViewModel
    /**
     * Checked in onDestroyView; nothing in this class subscribes to it.
     */
    val callbackHolder = PublishRelay.create<String>()

    /**
     * Replaces the adapter's contents with the posted list and redraws everything, because no
     * item-level diff is computed.
     */
    private fun setHistoryItems(items: MutableList<HistoryIcon>) {
        historyAdapter.items.clear()
        historyAdapter.items.addAll(items)
        historyAdapter.notifyDataSetChanged()
    }

    private fun onPickIconClick(v: View) {
        val fragmentManager = parentFragmentManager
        // The second entry of the banner's iconLocation is handed to the picker as its height
        // argument.
        val height = iconBannerFragment.iconLocation[1]
        val pickFragment = LanlaTecFragment()
        pickFragment.arguments = Bundle().apply {
            putInt("height", height)
            putString("request_key", null)
        }
        pickFragment.show(fragmentManager, "")
    }

    private fun onIconColorClick(v: View) {
        val fragmentManager = parentFragmentManager
        // Assumes previewData already holds a state; the current tint opens the picker, and the
        // "icon" key matches the result listener registered in onViewCreated.
        val iconState = iconModel.previewData.value!!
        showPicker(fragmentManager, iconState.iconTint, "icon")
    }

    private fun onMaskColorClick(v: View) {
        val fragmentManager = parentFragmentManager
        val iconState = iconModel.previewData.value!!
        showPicker(fragmentManager, iconState.maskColor, "mask")
    }

    private fun onMaskBorderColorClick(v: View) {
        val fragmentManager = parentFragmentManager
        val iconState = iconModel.previewData.value!!
        showPicker(fragmentManager, iconState.highlightColor, "mack_border")
    }

    private fun onStyleClick(v: View) {
        // Unlike the colour handlers, this returns quietly when no preview state exists yet.
        val iconState = (iconModel.previewData.value ?: return)
        try {
            // Analytics failures are swallowed so the style dialog still opens.
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_style_click", Bundle())
        } catch (e: Throwable) {
        }
        val fragmentManager = parentFragmentManager
        IconStyleFragment.show(
            fragmentManager,
            iconState.label,
            iconState.tinted,
            "110",
            iconBannerFragment.iconLocation[1]
        )
    }

    /**
     * Pushes one IconState into every control and records it in history. State values are
     * fractions while the sliders run 0 to 100, so alpha 0.35 shows as 35.
     */
    private fun renderIcon(p: IconState) {
        CommonUtils.setImageColorWithAlpha(requireView().findViewById<ImageView>(R.id.icon_color), p.iconTint)
        CommonUtils.setImageColorWithAlpha(requireView().findViewById<ImageView>(R.id.mask_color), p.maskColor)
        CommonUtils.setImageColorWithAlpha(requireView().findViewById<ImageView>(R.id.mask_border_color), p.highlightColor)
        val maskList = requireView().findViewById<RecyclerView>(R.id.mask_list)
        val mask = p.mask
        // Every row is redrawn because the previously selected row is not tracked.
        maskAdapter.selectedKey = mask
        maskAdapter.notifyDataSetChanged()
        // Falls back to the first mask when none matches
        val index =
            IconMaskRegistry.masks.indexOfFirst { (maskId, _) -> mask == maskId }.coerceAtLeast(0)
        maskList.scrollToPosition(index)
        // These programmatic updates reach the change listeners with fromUser false, so the
        // handlers below ignore them and no update loop forms.
        requireView().findViewById<Slider>(R.id.mask_slider).value = (p.alpha * 100)
        requireView().findViewById<Slider>(R.id.border_slider).value = p.softness * 100
        requireView().findViewById<Slider>(R.id.icon_scale).value = p.scale * 100
        val item = HistoryIcon(p.label, p.tinted)
        // Any existing entry with the same icon is removed before inserting at the front, so the
        // history holds no duplicates; posting the same list triggers setHistoryItems. If history
        // has no value yet, nothing is recorded.
        iconModel.history.value?.let { items ->
            items.find { it.icon == item.icon }?.let { items.remove(it) }
            items.add(0, item)
            iconModel.history.postValue(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity and created here so it exists before onViewCreated and is shared
        // with other fragments of that activity.
        iconModel = ViewModelProvider(requireActivity())
            .get(LanlaTecViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fails if anything has subscribed to the relay
        if (callbackHolder.hasObservers()) {
            throw NullPointerException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("show_create", Bundle())
        } catch (e: Throwable) {
        }
        ShortcutConfig.onShortcutSelected.invoke(this)
        // Requires a ShortcutItem under "param1"; without it the !! throws.
        createBean = arguments?.getParcelable<ShortcutItem>("param1")!!
        // When the item has no iconBean the update block changes nothing and the current state
        // stays.
        iconModel.updateIcon {
            createBean.iconBean?.also { iconBean ->
                setLabel(iconBean.id)
                scale = iconBean.scale
                iconTint = iconBean.color
                maskColor = iconBean.bg_color
                tinted = iconBean.tint_able
                softness = iconBean.border
            }
        }
        // The banner is a child fragment, so it lives and dies with this fragment, and it receives
        // the same ShortcutItem under "key".
        val iconBannerInTransaction = childFragmentManager.beginTransaction();
        iconBannerFragment =
            IconBannerFragment().apply {
                this.arguments = Bundle().apply { putParcelable("key", createBean) }
            }
        iconBannerInTransaction.replace(R.id.banner, iconBannerFragment)
        iconBannerInTransaction.commit()

        val maskLayoutManager = LinearLayoutManager(requireContext())
        maskLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.mask_list).layoutManager = maskLayoutManager
        val masks = MaskAdapter()
        requireView().findViewById<RecyclerView>(R.id.mask_list).adapter = masks
        maskAdapter = masks
        val historyLayoutManager = LinearLayoutManager(requireContext())
        historyLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.history).layoutManager = historyLayoutManager
        val history = HistoryIconAdapter(iconModel)
        requireView().findViewById<RecyclerView>(R.id.history).adapter = history
        historyAdapter = history

        iconModel.previewData.observe(viewLifecycleOwner, Observer(::renderIcon))
        // Emptied before observing so entries from an earlier screen are not shown; the list
        // object itself is kept and later refilled by renderIcon.
        iconModel.history.value?.clear()
        iconModel.history.observe(viewLifecycleOwner, Observer(::setHistoryItems))
        // Runs only once the fragment is resumed: recommended icons are computed off the main
        // thread, then passed to LoadIconsCoroutine wrapped in a Ref.
        lifecycleScope.launchWhenResumed {
            val iconLoader = withContext(Dispatchers.IO) {
                RecIcon(createBean).getRec()
            }
            withContext(Dispatchers.IO) {
                LoadIconsCoroutine(this@CreateShortcutFragment, Ref.ObjectRef<List<HistoryIcon>>().also { it.element = iconLoader }, null).invokeSuspend(Unit)
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.pick_icon).setOnClickListener { v ->
            onPickIconClick(v)
        }
        requireView().findViewById<Slider>(R.id.icon_scale).addOnChangeListener { slider, value, fromUser ->
            onIconScaleChanged(slider, value, fromUser)
        }


        requireView().findViewById<AppCompatImageView>(R.id.icon_color).setOnClickListener { v ->
            onIconColorClick(v)
        }
        requireView().findViewById<AppCompatImageView>(R.id.mask_color).setOnClickListener { v ->
            onMaskColorClick(v)
        }
        requireView().findViewById<AppCompatImageView>(R.id.mask_border_color).setOnClickListener { v ->
            onMaskBorderColorClick(v)
        }
        // Each colour listener stays registered, so every colour the picker sends reaches the icon.
        setFragmentResultListener("icon") { requestKey, bundle ->
            iconModel.updateIcon(IconResultEvent(bundle))
        }
        setFragmentResultListener("mask") { requestKey, bundle ->
            iconModel.updateIcon(MaskResultEvent(bundle))
        }
        setFragmentResultListener("mack_border") { requestKey, bundle ->
            iconModel.updateIcon(ColorUpdateAction(bundle))
        }

        requireView().findViewById<Slider>(R.id.mask_slider).addOnChangeListener { slider, value, fromUser ->
            onMaskScaleChanged(slider, value, fromUser)
        }
        requireView().findViewById<Slider>(R.id.border_slider).addOnChangeListener { slider, value, fromUser ->
            onBorderScaleChanged(slider, value, fromUser)
        }
        requireView().findViewById<MaterialButton>(R.id.style).setOnClickListener { v ->
            onStyleClick(v)
        }
        // The preview item's view is built lazily on first access and appended to the cards
        // container.
        val previewView = IconPreviewItem(requireContext()).lazyView.value
        requireView().findViewById<FrameLayout>(R.id.cards).addView(previewView)
    }

    /**
     * Slider values map back to fractions, e.g. 80 becomes 0.8 scale; only user drags are applied.
     */
    private fun onIconScaleChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) iconModel.updateIcon {
            scale = value.div(100)
        }
    }

    /**
     * Same mapping for alpha, e.g. 35 becomes 0.35.
     */
    private fun onMaskScaleChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) iconModel.updateIcon {
            alpha = value.div(100)
        }
    }

    /**
     * Same mapping for softness, e.g. 50 becomes 0.5.
     */
    private fun onBorderScaleChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) iconModel.updateIcon {
            softness = value.div(100)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_create_shortcut, container, false)
    }
}
