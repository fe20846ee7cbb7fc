/*
 * Helpers for alert dialogs that hold a text field with id label. One focuses that field and opens
 * the soft keyboard, one builds a click listener that hands the field's text to a callback, and
 * one listener does nothing.
 */
package any.box.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.support.CommonUtils
import any.box.c.R
import com.google.android.material.textfield.TextInputEditText

object DialogUtils {
  fun focusAndShowInput(dialog: AlertDialog) {
    // The !! throws if the dialog has no view with this id.
    val contentView = dialog.findViewById<TextInputEditText>(R.id.label)!!
    contentView.isFocusable = true
    contentView.requestFocus()
    contentView.maxLines = 1
    (CommonUtils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(contentView,
        0)
    // Places the cursor after the last character, or at 0 when the text is null.
    contentView.setSelection(contentView.text?.length ?: 0)
  }

  fun confirmWithText(callback: ((String) -> Unit)?): DialogInterface.OnClickListener {
    return DialogInterface.OnClickListener { dialog, which ->
      callback?.let {
        // A null callback leaves this listener doing nothing on click.
        it((dialog as AlertDialog).findViewById<TextInputEditText>(R.id.label)!!.text.toString())
      }
    }
  }

  val dismissQuietly: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which -> }
}
