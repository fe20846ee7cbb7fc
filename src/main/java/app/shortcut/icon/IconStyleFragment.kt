/*
 * Presents a bottom sheet grid of preset icon styles for an icon passed in by its caller. The
 * companion show packs the icon, a tint flag, a request code and a height into the arguments.
 * onViewCreated reads these back and fills a six-column grid with a style list that is built
 * lazily once per fragment instance. It then hands the icon and tint flag to the adapter so it can
 * render them. The sheet's height comes from the display height minus the passed height.
 */
package app.shortcut.icon

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import any.box.c.R
import any.box.shortcut.IconMaskRegistry
import any.box.shortcut.database.create.CreateIconBean
import app.sheet.SheetDialogFragment
import app.support.CommonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt

class IconStyleFragment : SheetDialogFragment() {

    companion object {

        @JvmStatic
        fun show(fm: FragmentManager, icon: String, tint: Boolean, requestCode: String, height: Int) {
            val fragment = IconStyleFragment()
            fragment.arguments = Bundle().apply {
                putString("icon", icon)
                putBoolean("tint", tint)
                putString("request_code", requestCode)
                putInt("height", height)
            }
            fragment.show(fm, "")
        }

    }

    private lateinit var iconStyleAdapter: IconStyleAdapter

    /**
     * ARGB values written as Long literals; each is narrowed with toInt when placed in a bean,
     * which keeps the low 32 bits.
     */
    private val colors = arrayOf(
            0xFFF1CE4F, 0xFF7FD6AC, 0xFFDF6256, 0xFF7BC0FC, 0xFFCA4E76, 0xFFF8F9F9, 0xFF6089FB, 0xFF8168F3, 0xFFE69625
    )
    /**
     * Each triple supplies three colors to one bean, filling the third, fifth and last color slots
     * of CreateIconBean in that order.
     */
    private val gradients = arrayOf(
            Triple(0xFFF1F0EB, 0xFFB67D4C, 0xFFE1DBCB),
            Triple(0xFFAC6358, 0xFFBDB8AA, 0xFFE4DBCC),
            Triple(0xFFF3F1ED, 0xFFA3615C, 0xFFE3DBCC),
            Triple(0xFFB4B0A3, 0xFF3C4344, 0xFFE3DBCC),
            Triple(0xFFD2AA74, 0xFF6A7883, 0xFFE3DBCC),
            Triple(0xFF1B1D22, 0xFF788D6D, 0xFFE3DBCC),
    )
    /**
     * Built once on first access. It starts with two fixed star beans, then adds, for each
     * registered mask, one bean per solid color and one per gradient. Each of these is followed by
     * a copy with border set to 0, unless the mask's drawable is ic_mask_null. With nine colors
     * and six gradients that gives 30 beans per mask with a drawable and 15 per mask without.
     */
    private val icons by lazy {
        val icons = arrayListOf<CreateIconBean>()
        icons += CreateIconBean("res:" + R.drawable.ic_mask_star, true, 0xFF55543F.toInt(), 0.5f, 0xFFE0E1DB.toInt(), 0, "MASK_0", 0f, 0xFFE0E1DB.toInt())
        icons += CreateIconBean("res:" + R.drawable.ic_mask_star, true, 0xFF55543F.toInt(), 0.5f, 0xFFDEC1A9.toInt(), 0, "MASK_0", 0f, 0xFFDEC1A9.toInt())
        for (mask in IconMaskRegistry.masks) {
            for (color in colors) {
                val mainColor = color.toInt()
                // Solid presets repeat the same color in the third and last slots, while the fifth
                // slot stays a fixed dark value; mask.first is passed through as given.
                val bean = CreateIconBean("res:" + R.drawable.ic_mask_star, true, mainColor, 0.5f, 0xFF293137.toInt(), 0, mask.first, 0.1f, mainColor)
                icons += bean
                // The copy is added right after its source bean, so each style is followed
                // directly by its border-0 variant.
                if (mask.second != R.drawable.ic_mask_null) icons += bean.copy().apply { border = 0f }
            }
            for (color in gradients) {
                val bean = CreateIconBean("res:" + R.drawable.ic_mask_star, true, color.first.toInt(), 0.5f, color.second.toInt(), 0, mask.first, 0.1f, color.third.toInt())
                icons += bean
                if (mask.second != R.drawable.ic_mask_null) icons += bean.copy().apply { border = 0f }
            }
        }
        icons
    }

    /**
     * Example: a 2000 px tall display with a height argument of 400 gives (2000 - 400) * 0.85 =
     * 1360 px.
     */
    override fun getSheetHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Read as a boxed value and cast, so the argument must have been stored as an Int, which
        // show does with putInt.
        val height = requireArguments().get("height") as Int
        return (((displayMetrics.heightPixels - height) * 0.85f).roundToInt())
    }

    override fun useCustomHeight(): Boolean {
        return true
    }

    /**
     * With no icon to style there is nothing to show, so the sheet closes.
     */
    private fun create() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_icon_style, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics failures are swallowed so that logging cannot stop the sheet from being set
        // up.
        try {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("icon_style_show", bundle)
        } catch (ignored: Throwable) {
        }

        val list = requireView().findViewById<RecyclerView>(R.id.list)
        list.layoutManager = GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL, false)
        iconStyleAdapter = IconStyleAdapter()
        list.adapter = iconStyleAdapter

        // The presets are shown before the selected icon is applied; the second
        // notifyDataSetChanged below redraws every cell once selectedIcon and tint are set.
        iconStyleAdapter.items.addAll(icons)
        iconStyleAdapter.notifyDataSetChanged()
        val requestIcon = requireArguments().getString("icon")
        if (requestIcon.isNullOrEmpty()) {
            create()
        }
        // getBoolean yields false when the tint argument is absent.
        val tint = requireArguments().getBoolean("tint")
        iconStyleAdapter.selectedIcon = requestIcon!!
        iconStyleAdapter.tint = tint
        iconStyleAdapter.notifyDataSetChanged()
        requireArguments().getString("request_code", "")
    }
}
