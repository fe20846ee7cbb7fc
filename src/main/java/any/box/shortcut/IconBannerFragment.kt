/*
 * Lets the user preview a shortcut icon and label, then place it in one of four ways: as a pinned
 * launcher shortcut, through the legacy install broadcast, as a pinned icon widget, or as a result
 * handed back to a configuring activity. The target arrives as a ShortcutItem under the "key"
 * argument. The icon's look lives in an activity-scoped LanlaTecViewModel, whose previewData
 * drives the IconView through showIconState. onViewCreated wires every control and ends with
 * refreshLabelAndIcon, which seeds the label and the model from the ShortcutItem. Both add
 * handlers draw the IconView into a bitmap at its current size and read the label and its checkbox
 * at click time; analytics calls sit in runCatching, so a logging exception never stops the
 * action.
 */
package any.box.shortcut

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.sheet.BaseFragment
import any.box.c.R
import app.base.util.context.ActivityUtils
import app.base.util.notice.ToastUtils
import any.box.core.appwidget.IconWidgetProvider
import any.box.dialog.DialogTextWatcher
import any.box.dialog.DialogUtils
import any.box.dialog.ReceiverHolder
import any.box.dialog.ShortcutConfig
import any.box.dialog.ShortcutDismissListener
import any.box.dialog.ShortcutPinReceiver
import any.box.shortcut.create.IconView
import app.shortcut.result.ResultFragment
import app.shortcut.dialog.SettingsDialogs
import app.shortcut.parcel.ShortcutItem
import app.widget.icon.IconWidgetStorage
import app.widget.icon.IconWidgetUpdater
import app.widget.icon.PinShortcutReceiver
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import app.support.CommonUtils

/**
 * Works in two modes, chosen by the host activity. When it implements ShortcutDismissListener, the
 * main button reads "apply", the widget option and both watermark views are hidden, and the main
 * button returns a result and finishes instead of pinning.
 */
class IconBannerFragment : BaseFragment() {
    /**
     * Scoped to the host activity through ViewModelProvider(requireActivity()) and assigned in
     * onViewCreated, so any read before then throws.
     */
    private lateinit var iconModel: LanlaTecViewModel
    /**
     * Read from the "key" argument with a non-null assertion, so the fragment must be created with
     * that parcel; its intent is also asserted non-null whenever a shortcut or widget intent is
     * built.
     */
    private lateinit var createBean: ShortcutItem
    /**
     * Shows a dialog whose body is formatted with the app name; its only button calls
     * dismissDialog.
     */
    private fun showRemoveWatermarkDialog(view: View) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.remove_watermark_title)
        val name = getString(R.string.app_name)
        val body = getString(R.string.remove_watermark_body, name)
        builder.setMessage(body)
        builder.setPositiveButton("Got it!") { dialog, which -> dismissDialog(dialog, which) }
        builder.show()
    }
    /**
     * Logs the current target, then offers two settings screens; each SettingsDialogs helper
     * receives the context, the dialog and the button index.
     */
    private fun showHelpDialog(view: View) {
        kotlin.runCatching {
            val bundle = Bundle()
            bundle.putString("label", createBean.label)
            bundle.putString("action", createBean.intent?.action)
            bundle.putString("component", createBean.intent?.component?.toShortString())
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut_help", bundle)
        }
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.help_title))
        builder.setMessage(context.getString(R.string.help_body))
        builder.setPositiveButton(context.getString(R.string.help_option1)) { d, which ->
            SettingsDialogs.openAppSettings(context, d, which)
        }
        builder.setNeutralButton(context.getString(R.string.help_option2)) { d, which ->
            SettingsDialogs.openHomeSettings(context, d, which)
        }
        builder.setIcon(R.drawable.ic_baseline_help_24)
        builder.show()
    }
    /**
     * Opens an input dialog prefilled with the current label; on confirm, the callback writes the
     * new text into text_label, which both add handlers read later.
     */
    private fun onEditLabelClick(view: View) {
        kotlin.runCatching {
            val bundle = Bundle()
            bundle.putString("label", createBean.label)
            bundle.putString("action", createBean.intent?.action)
            bundle.putString("component", createBean.intent?.component?.toShortString())
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut_edit_label", bundle)
        }
        val context = requireContext()
        val text = requireView().findViewById<TextView>(R.id.text_label).text as String
        val call:(String) -> Unit = {
            requireView().findViewById<TextView>(R.id.text_label).text = it
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Shortcut label")
        builder.setView(R.layout.layout_input)
        builder.setPositiveButton(context.getString(R.string.done)) { d, which ->
            DialogUtils.confirmWithText(call).onClick(d, which)
        }
        val cancel = context.getString(R.string.cancel)
        builder.setNegativeButton(cancel) { d, which ->
            DialogUtils.dismissQuietly.onClick(d, which)
        }
        val dialog = builder.create()
        dialog.show()
        // The positive button starts disabled; the DialogTextWatcher is attached before setText,
        // so the prefilled text already passes through it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        dialog.findViewById<TextInputEditText>(R.id.label)!!.addTextChangedListener(DialogTextWatcher(dialog,false))
        dialog.findViewById<TextInputEditText>(R.id.label)!!.setText(text)
        // Focus and keyboard are requested from a post on the UI handler 10 ms after show, not
        // inline.
        CommonUtils.getUiHandler().postDelayed({
            DialogUtils.focusAndShowInput(dialog)
        }, 10)
    }
    /**
     * Returns the icon's window position shifted down to its bottom edge: an icon at x 40, y 300
     * with height 96 gives [40, 396].
     */
    override fun getIconLocation(): IntArray {
        val cells = IntArray(2)
        requireView().findViewById<IconView>(R.id.icon).getLocationInWindow(cells)
        cells[1] += requireView().findViewById<IconView>(R.id.icon).height
        return cells
    }
    /**
     * Pins an icon widget: the icon is drawn into a bitmap, saved with the label and launch intent
     * under the key "current", and offered to the launcher through requestPinAppWidget with a
     * RemoteViews preview.
     */
    private fun onAddIconWidgetClick(view: View) {
        // Fills an analytics bundle with target and style fields; the style fields are skipped
        // while previewData holds no value.
        val fillEventBundle =  { bundle:Bundle ->
            bundle.putString("label", createBean.label)
            bundle.putString("action", createBean.intent?.action)
            bundle.putString("component", createBean.intent?.component?.toShortString())
            bundle.putString("mask_id", iconModel.state.mask)
            iconModel.previewData.value?.let {
                bundle.putString("border_size", it.softness.toString())
                bundle.putString("bg_scale", it.alpha.toString())
                bundle.putString("icon_scale", it.scale.toString())
            }

        }
        kotlin.runCatching {
            val bundle = Bundle()
            fillEventBundle.invoke(bundle)
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut_add_icon_widget",bundle)
        }
        // Width and height come from the laid-out IconView, so the bitmap matches its on-screen
        // size, and draw copies what it currently shows.
        val bitmap = Bitmap.createBitmap(requireView().findViewById<IconView>(R.id.icon).width,requireView().findViewById<IconView>(R.id.icon).height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        requireView().findViewById<IconView>(R.id.icon).draw(canvas)
        var label = requireView().findViewById<TextView>(R.id.text_label).text.toString()
        val showLabel = requireView().findViewById<MaterialCheckBox>(R.id.label_enable).isChecked
        // A single space, not an empty string, stands for a hidden label.
        if (!showLabel) {
            label = " "
        }
        val context = requireContext()
        // Tagged "icon_widget"; onAddHomeClick passes the same tag for widget configuration, and
        // "widget" or "launcher" on its other paths.
        val intent = ShortcutConfig.shortcutIntentFactory.invoke(createBean.intent!!,label,"icon_widget")
        // Package of the default home app, unless it resolves to the system chooser
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        val info = CommonUtils.getAppContext().packageManager.resolveActivity(home, 0)
        // Null when nothing resolves or when the resolved package is "android", the platform's
        // chooser.
        val launcher = if (info?.activityInfo == null || info.activityInfo.packageName == "android") {
            null
        } else {
            info.activityInfo.packageName
        }
        // Dots become underscores in the event name: home app "com.example.home" gives
        // "c_iw_com_example_home", and with no launcher the template prints null, giving
        // "c_iw_null".
        val pkg = launcher?.replace(".","_")
        val event = "c_iw_$pkg"
        kotlin.runCatching {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent(event,bundle)
        }
        // Saved before the pin request under the fixed key "current", since no widget id exists at
        // this point.
        IconWidgetStorage.saveWidgetData(context,"current",bitmap,label,intent)
        val widgetName = ComponentName(CommonUtils.getAppContext(), IconWidgetProvider::class.java)
        // The callback broadcast is built only when pinning is supported; onViewCreated wires this
        // handler only in that case.
        val callback = if (IconWidgetUpdater.getAppWidgetManager().isRequestPinAppWidgetSupported) {
            val callbackIntent = Intent("action_broadcast_icon_widget")
            PendingIntent.getBroadcast(CommonUtils.getAppContext(),0, callbackIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }
        // A receiver left from an earlier click is unregistered first; runCatching absorbs the
        // exception unregisterReceiver throws for a receiver no longer registered, and the static
        // slot then takes a new PinShortcutReceiver.
        kotlin.runCatching {
            IconWidgetUpdater.receiver?.let { context.unregisterReceiver(it) }
        }
        IconWidgetUpdater.receiver = null
        IconWidgetUpdater.receiver = PinShortcutReceiver( context,bitmap,label)
        // Registered not exported, for the same action the PendingIntent carries, holding this
        // request's bitmap and label.
        context.registerReceiver(IconWidgetUpdater.receiver!!, IntentFilter("action_broadcast_icon_widget"), Context.RECEIVER_NOT_EXPORTED)
        val manager = IconWidgetUpdater.getAppWidgetManager()
        val extra = Bundle()
        // The preview in the launcher's pin prompt reuses the same bitmap and label.
        val icon = RemoteViews(context.packageName, R.layout.icon_widget_preview).apply {
            setImageViewBitmap(R.id.icon,bitmap)
            setTextViewText(R.id.label, label)
        }
        extra.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, icon)
        manager.requestPinAppWidget(widgetName, extra, callback)
    }
    /**
     * Main action. A ShortcutDismissListener host gets either widget configuration or a legacy
     * shortcut result, and its activity finishes. Otherwise the icon is pinned through
     * ShortcutManager, or sent through the install broadcast when pinning is unsupported.
     */
    private fun onAddHomeClick(view: View) {
        val fillEventBundle =  { bundle:Bundle ->
            bundle.putString("label", createBean.label)
            bundle.putString("action", createBean.intent?.action)
            bundle.putString("component", createBean.intent?.component?.toShortString())
            bundle.putString("mask_id", iconModel.state.mask)
            iconModel.previewData.value?.let {
                bundle.putString("border_size", it.softness.toString())
                bundle.putString("bg_scale", it.alpha.toString())
                bundle.putString("icon_scale", it.scale.toString())
            }

        }
        kotlin.runCatching {
            val bundle = Bundle()
            fillEventBundle.invoke(bundle)
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut_add_home",bundle)
        }
        val context = requireContext()
        val bitmap = Bitmap.createBitmap(requireView().findViewById<IconView>(R.id.icon).width,requireView().findViewById<IconView>(R.id.icon).height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        requireView().findViewById<IconView>(R.id.icon).draw(canvas)
        var label = requireView().findViewById<TextView>(R.id.text_label).text.toString()
        val showLabel = requireView().findViewById<MaterialCheckBox>(R.id.label_enable).isChecked
        if (!showLabel) {
            label = " "
        }
        if (requireActivity() is ShortcutDismissListener) {
            // The configuration action is the package name plus ".CONFIG_ICON_WIDGET"; its widget
            // id extra, INVALID_APPWIDGET_ID when absent, becomes the storage key, and that widget
            // is redrawn at once.
            if ("${requireActivity().packageName}.CONFIG_ICON_WIDGET" == requireActivity().intent.action) {
                val appWidgetId = requireActivity().intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,AppWidgetManager.INVALID_APPWIDGET_ID)
                val intent = ShortcutConfig.shortcutIntentFactory.invoke(createBean.intent!!,label,"icon_widget")
                IconWidgetStorage.saveWidgetData(CommonUtils.getAppContext(),appWidgetId.toString(),bitmap,label,intent)
                IconWidgetUpdater.updateWidget(CommonUtils.getAppContext(), IconWidgetUpdater.getAppWidgetManager(),appWidgetId)
            } else {
                // Otherwise the host gets the legacy create-shortcut extras: intent, name and icon
                // bitmap.
                val name = label
                val shortcutIntent = ShortcutConfig.shortcutIntentFactory.invoke(createBean.intent!!,label,"widget")
                val resultIntent = Intent().apply {
                    putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
                    putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
                    putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap)
                }
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            }
            // This path returns before the empty-label check below, so an empty label text passes
            // through unchanged.
            requireActivity().finish()
            return
        }
        val target = createBean.intent!!
        kotlin.runCatching {
            val bundle = Bundle()
            bundle.putString("label",label)
            bundle.putString("action",target.action)
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("add_to_home",bundle)
        }
        // Package of the default home app, unless it resolves to the system chooser
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        val info = CommonUtils.getAppContext().packageManager.resolveActivity(home, 0)
        val launcher = if (info?.activityInfo == null || info.activityInfo.packageName == "android") {
            null
        } else {
            info.activityInfo.packageName
        }
        val pkg = launcher?.replace(".","_")
        // Same launcher naming as the widget path, with the prefix "c_l_".
        val event = "c_l_$pkg"
        kotlin.runCatching {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent(event,bundle)
        }
        // Covers a label that is shown but empty; a hidden label is already a space here.
        if (TextUtils.isEmpty(label)) {
            label = " "
        }
        kotlin.runCatching {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut",bundle)
        }
        // This check and the one below query the shortcut service, once through the app context
        // and once through the fragment's context.
        val appManager = CommonUtils.getAppContext().getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        if (appManager.isRequestPinShortcutSupported) {
            val intent = ShortcutConfig.shortcutIntentFactory.invoke(target,label,"launcher")
            val manager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
            if (manager.isRequestPinShortcutSupported) {
                val componentName = ComponentName(context.packageName, ShortcutConfig.activityClass.name)
                // The id is the current time in milliseconds, so each request creates a new
                // shortcut rather than updating an earlier one.
                val iconShortcut = ShortcutInfo.Builder(context, "${System.currentTimeMillis()}")
                        .setIcon(Icon.createWithBitmap(bitmap))
                        .setShortLabel(label)
                        .setLongLabel(label)
                        .setDisabledMessage("cc")
                        .setIntents(arrayOf(intent))
                        .setActivity(componentName)
                        .build()
                // As in the widget path, a previous ShortcutPinReceiver kept in ReceiverHolder is
                // unregistered before a new one, holding this bitmap and label, is registered for
                // ACTION_CREATE_SHORTCUT.
                kotlin.runCatching {
                    ReceiverHolder.receiver?.let { context.unregisterReceiver(it) }
                }
                ReceiverHolder.receiver = null
                val i = Intent(Intent.ACTION_CREATE_SHORTCUT)
                ReceiverHolder.receiver = ShortcutPinReceiver(context,bitmap,label)
                context.registerReceiver(ReceiverHolder.receiver, IntentFilter(Intent.ACTION_CREATE_SHORTCUT), Context.RECEIVER_NOT_EXPORTED)
                // Request code 99 with FLAG_IMMUTABLE; ShortcutManager fires this intent sender
                // once the shortcut is pinned.
                val callback = PendingIntent.getBroadcast(context, 99, i, PendingIntent.FLAG_IMMUTABLE)
                manager.requestPinShortcut(iconShortcut, callback.intentSender)
            } else {
                ToastUtils.show("Your Launcher does not support shortcuts!")
            }
        } else {
            // Launchers without pinning support get the legacy install broadcast
            val intent = ShortcutConfig.shortcutIntentFactory.invoke(target,label,"launcher")
            // A random value in 0 until Int.MAX_VALUE, so this intent's extras differ between
            // calls for the same target.
            intent.putExtra("random", (0 until Int.MAX_VALUE).random())
            val install = Intent()
            install.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap)
            install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
            install.putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
            // Launchers that accept this action get no callback path here, so the result screen
            // opens right after sending, whenever an AppCompatActivity is found for the context.
            install.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            context.sendBroadcast(install)
            ActivityUtils.getAppCompatActivity(context)?.let { activity ->
                ResultFragment.show(activity, bitmap, label)
            }
        }
    }

    /**
     * Restores label and icon from createBean.
     */
    private fun onRefClick(view: View) {
        refreshLabelAndIcon()
    }

    companion object {

        /**
         * Handler for the only button of the dialog opened by showRemoveWatermarkDialog.
         */
        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** The insets listener of apply_frame (InsetsListener) hands on to the fragment here. */
        @JvmStatic
        fun applyWindowInsets(fragment: IconBannerFragment, v: View?, insets: WindowInsetsCompat) =
            fragment.applyWindowInsets(v, insets)
    }

    /**
     * Resets the label to createBean.label and rebuilds the icon inside updateIcon from
     * createBean.iconBean; with no iconBean the block sets nothing. onViewCreated calls it for the
     * first fill.
     */
    fun refreshLabelAndIcon() {
        kotlin.runCatching {
            val bundle = Bundle()
            bundle.putString("label", createBean.label)
            bundle.putString("action", createBean.intent?.action)
            bundle.putString("component", createBean.intent?.component?.toShortString())
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut_ref", bundle)
        }
        requireView().findViewById<TextView>(R.id.text_label).text = createBean.label
        requireView().findViewById<TextView>(R.id.text_label).requestLayout()
        iconModel.updateIcon {
            createBean.iconBean?.let { bean->
                setLabel(bean.id)
                scale = bean.scale
                iconTint = bean.color
                maskColor = bean.bg_color
                tinted = bean.tint_able
                softness = bean.border
                setMask(bean.mask_id)
                highlightColor = bean.border_color
            }
        }
    }


    /**
     * Order matters: iconModel and createBean are assigned before any handler that reads them can
     * run, and refreshLabelAndIcon runs last, after the previewData observer is registered.
     */
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById<LinearLayout>(R.id.apply_frame)) { v, insets ->
            applyWindowInsets(v, insets)
        }
        iconModel = ViewModelProvider(requireActivity()).get(LanlaTecViewModel::class.java)
        createBean = requireArguments().getParcelable("key")!!
        // Tints the help icon red and sets its view to 60% opacity.
        CommonUtils.setImageColorWithAlpha(requireView().findViewById<ImageView>(R.id.help), Color.RED)
        requireView().findViewById<AppCompatImageView>(R.id.help).alpha = 0.6f
        requireView().findViewById<AppCompatImageView>(R.id.help).setOnClickListener{showHelpDialog(it)}
        // The icon view is redrawn every time the shared LanlaTecViewModel publishes a new state.
        // Because the model is scoped to the activity, edits made on other screens show up here.
        iconModel.previewData.observe(getViewLifecycleOwner()) { applyIconModel(it) }
        // The handler runs only on changes, so the label editor's first state comes from the
        // layout.
        requireView().findViewById<MaterialCheckBox>(R.id.label_enable).setOnCheckedChangeListener {
            buttonView,enable ->
                onLabelEnableChanged(buttonView,enable)
        }
        requireView().findViewById<LinearLayout>(R.id.label_edit).setOnClickListener{onEditLabelClick(it)}
        requireView().findViewById<AppCompatImageView>(R.id.ref).setOnClickListener{onRefClick(it)}
        if (requireActivity() is ShortcutDismissListener) {
            requireView().findViewById<AppCompatTextView>(R.id.add_to_home_text).text = getString(R.string.apply)
        }
        // The widget option appears only when pinned widgets are supported and the host is not a
        // ShortcutDismissListener.
        if (IconWidgetUpdater.getAppWidgetManager().isRequestPinAppWidgetSupported && requireActivity() !is ShortcutDismissListener) {
            requireView().findViewById<LinearLayout>(R.id.option_widget).setOnClickListener{onAddIconWidgetClick(it)}
        } else {
            requireView().findViewById<View>(R.id.option_widget).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.add_to_home).setOnClickListener{onAddHomeClick(it)}
        requireView().findViewById<AppCompatImageView>(R.id.remove_watermark).setOnClickListener{showRemoveWatermarkDialog(it)}
        // The watermark and its remove button share one visibility.
        val visible = requireActivity() !is ShortcutDismissListener
        requireView().findViewById<View>(R.id.watermark).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<View>(R.id.remove_watermark).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        refreshLabelAndIcon()
    }


    /**
     * Forwards each previewData value to showIconState with the banner's IconView.
     */
    private fun applyIconModel(p: IconState) {
        showIconState(requireView().findViewById(R.id.icon), p)
    }


    /**
     * Adds the status bar's top inset to apply_frame's existing top padding: padding 16 with a 24
     * px bar gives 40. The listener is cleared afterwards, so later inset passes do not add it
     * again, and the insets are returned unconsumed.
     */
    private fun applyWindowInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = WindowInsetsCompat(insets)
        val op = bars.getInsets(WindowInsetsCompat.Type.statusBars())
        requireView().findViewById<LinearLayout>(R.id.apply_frame).setPadding(requireView().findViewById<LinearLayout>(R.id.apply_frame).paddingLeft,requireView().findViewById<LinearLayout>(R.id.apply_frame).paddingTop + op.top,requireView().findViewById<LinearLayout>(R.id.apply_frame).paddingRight,requireView().findViewById<LinearLayout>(R.id.apply_frame).paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById<LinearLayout>(R.id.apply_frame), null)
        return insets
    }

    /**
     * Inflated with attachToRoot false, so the view is returned without being added to the
     * container.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_icon_banner, container, false)
    }
    /**
     * Enables the label editor only while the label is shown, and dims its card to half opacity
     * otherwise.
     */
    private fun onLabelEnableChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.label_edit).isEnabled = isChecked
        requireView().findViewById<CardView>(R.id.label_edit_card).alpha =  if (isChecked) 1f else 0.5f
    }
}

/** Draws an icon state on an icon view: the banner's icon and the result screen's preview card. */
fun showIconState(iconView: IconView, p: IconState) {
    // Mapping: alpha sets maskScale and softness sets borderSize; the icon image comes from Glide
    // loading p.label into the view, so it can appear after this returns.
    iconView.iconScale = p.scale
    iconView.setMaskId(p.mask)
    iconView.maskScale = p.alpha
    iconView.borderSize = p.softness
    iconView.iconColor = p.iconTint
    iconView.maskColor = p.maskColor
    iconView.borderColor = p.highlightColor
    iconView.tintAble = p.tinted
    Glide.with(iconView).load(p.label).into(iconView)
}
