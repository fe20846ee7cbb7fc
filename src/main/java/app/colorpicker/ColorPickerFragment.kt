/*
 * Shows a bottom sheet where a colour is picked with a picker view or typed as hex, and reports
 * each chosen colour to the caller as a fragment result under the request key. showPicker passes
 * the start colour and the key as arguments. onViewCreated reads them, seeds the picker, both
 * panels and the hex field through setColor2, and only then attaches listeners. Picker drags go
 * through onColorChanged to applyColor, which posts the result inside model.updateIcon, refreshes
 * the new panel and rewrites the hex text. Typed hex runs the other way through HexTextWatcher and
 * parseColor, which set suppressHexUpdate so the typed text is not overwritten.
 */
package app.colorpicker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import any.box.c.R
import any.box.shortcut.LanlaTecViewModel
import androidx.fragment.app.setFragmentResult
import any.box.shortcut.updateIcon
import app.sheet.SheetDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.jaredrummler.android.colorpicker.ColorPickerView

class ColorPickerFragment : SheetDialogFragment() {

    private val showAlpha: Boolean = true
    // When set, the next applyColor leaves the hex field as it is
    var suppressHexUpdate = false
    /**
     * Activity-scoped view model, set in onViewCreated; it must be set before any applyColor call.
     */
    lateinit var model: LanlaTecViewModel

    /**
     * Fragment result key taken from the request_code argument; it is empty if the argument is
     * absent.
     */
    lateinit var requestKey: String

    companion object {

        @JvmStatic
        fun showPicker(fm: FragmentManager, color: Int, requestCode: String) {
            val fragment = ColorPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("color", color)
                    putString("request_code", requestCode)
                }
            }
            fragment.show(fm, "")
        }

    }

    /**
     * Reads a hex string, with or without a leading #, by its digit count: 1–2 digits give blue
     * only, 3 give one digit per RGB channel, 4 give green and blue, 5 give one red digit then two
     * each for green and blue, 6 give RRGGBB, 7 give one alpha digit then RRGGBB, and 8 give
     * AARRGGBB. Alpha stays 255 unless the string gives it. For example, "#80FF0000" gives alpha
     * 128, red 255, green 0 and blue 0, while "F0A" gives red 15, green 0 and blue 10, since
     * single digits are not doubled.
     */
    private fun parseColor(str: String): Int {
        var raw = str
        if (raw.startsWith("#")) {
            raw = raw.substring(1)
        }
        var alpha = 255
        var red = 0
        var green = 0
        var blue = 0
        when {
            raw.isEmpty() -> {
                // do nothing
            }
            raw.length <= 2 -> {
                blue = raw.toInt(16)
            }
            raw.length == 3 -> {
                red = want1Hex(raw, 0)
                green = want1Hex(raw, 1)
                blue = want1Hex(raw, 2)
            }
            raw.length == 4 -> {
                green = want2Hex(raw, 0)
                blue = want2Hex(raw, 2)
            }
            raw.length == 5 -> {
                red = want1Hex(raw, 0)
                green = want2Hex(raw, 1)
                blue = want2Hex(raw, 3)
            }
            raw.length == 6 -> {
                red = want2Hex(raw, 0)
                green = want2Hex(raw, 2)
                blue = want2Hex(raw, 4)
            }
            raw.length == 7 -> {
                alpha = want1Hex(raw, 0)
                red = want2Hex(raw, 1)
                green = want2Hex(raw, 3)
                blue = want2Hex(raw, 5)
            }
            raw.length == 8 -> {
                alpha = want2Hex(raw, 0)
                red = want2Hex(raw, 2)
                green = want2Hex(raw, 4)
                blue = want2Hex(raw, 6)
            }
            else -> {
                // Nine or more digits set every component to -1 before packing.
                alpha = -1
                red = -1
                green = -1
                blue = -1
            }
        }
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Both helpers read a fixed-width slice at start as base 16; the caller's length checks keep
     * each slice inside the string.
     */
    private fun want2Hex(str: String, start: Int = 0) =
        str.substring(start, start + 2).toInt(16)

    private fun want1Hex(str: String, start: Int = 0) =
        str.substring(start, start + 1).toInt(16)

    /**
     * Runs on every colour change, so the result is posted each time rather than once when the
     * sheet closes.
     */
    fun applyColor(color: Int) {
        model.updateIcon {
            setFragmentResult(requestKey, Bundle().apply {
                putInt("color", color)
            })
        }
        requireView().findViewById<ColorPanelView>(R.id.cpv_color_panel_new).color = color
        // If the field is refreshed while it has focus, the keyboard is hidden and focus is
        // dropped, so later edits start from the new text.
        if (!suppressHexUpdate) {
            val editText = requireView().findViewById<TextView>(R.id.cpv_hex)
            if (editText != null) {
                updateHexText(color)
                val hasFocus: Boolean = requireView().findViewById<EditText>(R.id.cpv_hex).hasFocus()
                if (hasFocus) {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.cpv_hex).windowToken, 0)
                    requireView().findViewById<EditText>(R.id.cpv_hex).clearFocus()
                }
            }
        }
        // Reset on every call, so one suppressHexUpdate set by the watcher covers only a single
        // applyColor.
        suppressHexUpdate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // model and requestKey are set before setColor2, because setColor2 ends in applyColor,
        // which uses both.
        model = ViewModelProvider(requireActivity()).get(LanlaTecViewModel::class.java)

        val color: Int = requireArguments().getInt("color", Color.WHITE)
        requestKey = requireArguments().getString("request_code", "")

        requireView().findViewById<ColorPickerView>(R.id.cpv_color_picker_view)
            .setAlphaSliderVisible(this.showAlpha)
        Color.alpha(color)
        // Listeners are attached only after this call, so the initial setup does not trigger the
        // hex watcher or the picker listener.
        setColor2(color)
        requireView().findViewById<ColorPanelView>(R.id.cpv_color_panel_old)
            .setOnClickListener(this::onOldPanelClick)
        requireView().findViewById<ColorPickerView>(R.id.cpv_color_picker_view)
            .setOnColorChangedListener(this::onColorChanged)
        requireView().findViewById<TextView>(R.id.cpv_hex).addTextChangedListener(HexTextWatcher(this))
        requireView().findViewById<EditText>(R.id.cpv_hex)
            .setOnFocusChangeListener(this::onHexFocusChanged)
    }

    private fun onColorChanged(color: Int) {
        applyColor(color)
        (requireView().findViewById<ColorPanelView>(R.id.cpv_color_panel_new)).setColor(color)
    }

    /**
     * Moves the picker back to the colour the old panel shows, which setColor2 also writes.
     */
    private fun onOldPanelClick(view: View) {
        setColor2((requireView().findViewById<ColorPanelView>(R.id.cpv_color_panel_old)).color)
    }

    private fun onHexFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(requireView().findViewById<View>(R.id.cpv_hex), 1)
        }
    }

    /**
     * Moves the picker and both panels to the colour, rewrites the hex text and reports the colour
     * through applyColor.
     */
    fun setColor2(color: Int) {
        requireView().findViewById<ColorPickerView>(R.id.cpv_color_picker_view).setColor(color)
        requireView().findViewById<ColorPanelView>(R.id.cpv_color_panel_old).setColor(color)
        requireView().findViewById<ColorPanelView>(R.id.cpv_color_panel_new).setColor(color)
        updateHexText(color)
        applyColor(color)
    }

    fun updateHexText(color: Int) {
        val str: String
        // With alpha shown, the full ARGB int is printed as eight hex digits, so 0xFF00FF00
        // becomes FF00FF00. Otherwise, masking with 0xFFFFFF drops alpha and six digits remain.
        str = if (this.showAlpha) {
            String.format("%08X", *arrayOf(Integer.valueOf(color)))
        } else {
            String.format("%06X", *arrayOf(Integer.valueOf(color and 16777215)))
        }
        requireView().findViewById<EditText>(R.id.cpv_hex).setText(str.toString())
    }

    /**
     * Makes the base sheet use its edge-to-edge theme and window flags.
     */
    override fun isEdgeToEdge(): Boolean = true

    /**
     * Typing a hex value moves the picker to that colour; the hex field is then left as typed.
     */
    class HexTextWatcher(private val fragment: ColorPickerFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val view = fragment.requireView()
            // Only text the user types counts; updateHexText runs while the field has no focus.
            if (!view.findViewById<EditText>(R.id.cpv_hex).isFocused) return
            val color = fragment.parseColor(s.toString())
            val picker = view.findViewById<ColorPickerView>(R.id.cpv_color_picker_view)
            // Comparing with the picker's colour skips text that already matches, as when
            // updateHexText rewrites the focused field inside applyColor.
            if (color != picker.color) {
                fragment.suppressHexUpdate = true
                // Passing true lets the picker call its listener, so the change reaches
                // onColorChanged and applyColor, which then leaves the typed text alone.
                picker.setColor(color, true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the view itself.
        return inflater.inflate(R.layout.fragment_color_pick, container, false)
    }
}
