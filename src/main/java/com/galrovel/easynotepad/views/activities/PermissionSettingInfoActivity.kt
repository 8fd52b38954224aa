/*
 * Shows a full-screen screen inflated from activity_permission_setting_info and calls
 * MyApplication().disableOpenAds() on create and on destroy. onCreate looks up five required child
 * views one after another. Only when all five are present does it wrap them with the root in a
 * MultiLayoutBinding, set that as content and attach click listeners. Otherwise it throws, naming
 * the first view that was missing.
 */
package com.galrovel.easynotepad.views.activities

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding.MultiLayoutBinding
import app.callbacks.SettingInfoCloseListener
import app.callbacks.SettingInfoNoopClickListener
import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.R

class PermissionSettingInfoActivity : AppCompatActivity() {
    private lateinit var binding: MultiLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication().disableOpenAds()
        val uiManager =
            this.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val uiMode: Int = uiManager.nightMode

        val decorView =
            window.decorView
        // These flags only change layout: content is drawn behind the status and navigation bars,
        // which stay visible.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val view = layoutInflater.inflate(R.layout.activity_permission_setting_info, null, false)
        // id of the child view looked up last, reported if it is missing
        var missingViewId = R.id.btnClose
        // Each lookup runs only if the previous one succeeded, so with loutBottom missing the
        // message names loutBottom, and tvAppName and tvTitle are never looked up.
        val btnClose = com.bumptech.glide.c_2.e(view, R.id.btnClose) as ImageView?
        if (btnClose != null) {
            missingViewId = R.id.imageView_appIcon
            val imageViewAppIcon = com.bumptech.glide.c_2.e(view, R.id.imageView_appIcon) as ImageView?
            if (imageViewAppIcon != null) {
                // The root must be a RelativeLayout or this cast throws ClassCastException; the
                // same root is passed twice to the binding.
                val rootLayout = view as RelativeLayout
                missingViewId = R.id.loutBottom
                val loutBottom = com.bumptech.glide.c_2.e(view, R.id.loutBottom) as LinearLayout?
                if (loutBottom != null) {
                    missingViewId = R.id.tvAppName
                    val tvAppName = com.bumptech.glide.c_2.e(view, R.id.tvAppName) as TextView?
                    if (tvAppName != null) {
                        missingViewId = R.id.tvTitle
                        val tvTitle = com.bumptech.glide.c_2.e(view, R.id.tvTitle) as TextView?
                        if (tvTitle != null) {
                            binding = MultiLayoutBinding(
                                rootLayout,
                                btnClose,
                                imageViewAppIcon,
                                rootLayout,
                                loutBottom,
                                tvAppName,
                                tvTitle
                            )
                            setContentView(binding.bodyView)

                            // bodyView and headerPart get the same listener class but receive 0
                            // and 1 as the second argument.
                            binding.bodyView.setOnClickListener(SettingInfoCloseListener(this, 0))
                            (binding.headerPart as View).setOnClickListener(SettingInfoCloseListener(this, 1))

                            // A clickable view consumes its own taps, so if container sits inside
                            // bodyView, taps on it do not reach the listener set on bodyView.
                            binding.container.setOnClickListener(SettingInfoNoopClickListener())
                            // Returning here is the only way past the exception below.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        // The message carries the full resource name from getResourceName, in package:type/entry
        // form, e.g. the one for tvTitle when only that view is missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication().disableOpenAds()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
