/*
 * Sets up the application at startup. It stores the app context and a UI Handler in CommonUtils,
 * registers icon fonts whose class names come from string resources, and collects the icon names
 * of all registered fonts but one into iconNames. It then wires ShortcutHelper callbacks into
 * ShortcutConfig.
 */
package any.splitscreeo.app

import android.app.Application
import android.content.Context
import android.os.Handler

import any.box.common.util.ReflectionUtils

import any.splitscreeo.ui.ShortcutLaunchActivity

import app.support.CommonUtils

import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.ITypeface

import any.box.dialog.ShortcutConfig
import app.init.ShortcutHelper

class SplitApp : Application() {
    val iconNames = ArrayList<String>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        CommonUtils.setAppContext(this)
        // The no-argument Handler binds to the Looper of the thread running attachBaseContext.
        val handler = Handler()
        CommonUtils.setUiHandler(handler)
    }

    override fun onCreate() {
        super.onCreate()
        Iconics.init(this)
        // 添加字体库（字符串资源里存的是字体类的类名）
        arrayOf(
            2131755076,
            2131755084,
            2131755077,
            2131755085,
            2131755078,
            2131755079,
            2131755080,
            2131755081,
            2131755087,
            2131755088,
            2131755082,
            2131755083,
            2131755089,
        )
            .forEach {
                // Each resource string must name a loadable class that implements ITypeface;
                // otherwise forName or the cast throws and startup fails.
                val cls = Class.forName(CommonUtils.getAppContext().getString(it))
                Iconics.registerFont(ReflectionUtils.getInstanceOf(cls) as ITypeface)
            }
        // 获取图标名字
        Iconics.getRegisteredFonts(this)
            .sortedBy { it.fontName }
            .filterNot { it.fontName == "Material Design Iconic" }
            .forEach { font ->
                val name = font.fontName
                // Icon names are appended font by font in fontName order, so iconNames keeps that
                // grouping.
                font.icons.forEach { icontext ->
                    iconNames.add(icontext)
                }
            }
        initDialog(ShortcutHelper.INSTANCE)
    }

    //初始化对话框的一些内容
    private fun initDialog(shortcutHelper: ShortcutHelper) {
        // Each assignment points a ShortcutConfig hook at a ShortcutHelper member reference.
        ShortcutConfig.activityClass = ShortcutLaunchActivity::class.java
        ShortcutConfig.shortcutIntentFactory = shortcutHelper::wrapIntent
        ShortcutConfig.iconSaver = shortcutHelper::successDone
        ShortcutConfig.onShortcutSelected = shortcutHelper::loadAd
        ShortcutConfig.iconPackLoader = shortcutHelper::cards
    }
}
