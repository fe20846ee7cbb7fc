/*
 * Keeps an AlertDialog's positive button in step with an edited field: after every edit the button
 * is enabled, then, when alwaysEnabled is false, it is set again by whether the text is non-empty.
 * The two other TextWatcher callbacks do nothing.
 */
package any.box.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

// Enables the positive button; unless always enabled, only while there is text
final public class DialogTextWatcher implements TextWatcher {
    public final AlertDialog dialog;
    public final boolean alwaysEnabled;

    public DialogTextWatcher(AlertDialog dialog, boolean alwaysEnabled) {
        this.dialog = dialog;
        this.alwaysEnabled = alwaysEnabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Enabling first means an always-enabled dialog stays enabled, while the branch below
        // overwrites this state for the other case.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        if (!alwaysEnabled) {
            Button positiveButton = (dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            // A null Editable counts as length 0, so the button is disabled; text "ab" gives 2 > 0
            // and enables it.
            boolean hasButton = ((editable == null) ? 0 : editable.length()) > 0;
            positiveButton.setEnabled(hasButton);
        }
    }
}
