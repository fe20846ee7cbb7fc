package app.shortcut.result.item

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import any.box.c.R
import any.box.shortcut.create.result.model.ResultItem

/**
 * Card with a button that goes to the home screen, where the new shortcut now is.
 */
class ResultButtonItem(context: Context) : ResultItem(context) {

    override fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_button, null)
        view.findViewById<View>(R.id.home).setOnClickListener {
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            // A new task is needed because the context may not be an activity.
            context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return view
    }
}
