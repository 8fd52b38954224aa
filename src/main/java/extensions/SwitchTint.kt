package extensions

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.galrovel.easynotepad.R
import com.google.android.material.materialswitch.MaterialSwitch

/** Colours a switch in the app's style: the theme colour while on, grey while off, white thumb. */
fun MaterialSwitch.applySwitchTint(context: Context) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val white = ContextCompat.getColor(context, R.color.white_color)
    thumbTintList = ColorStateList(states, intArrayOf(white, white))
    trackTintList = ColorStateList(
        states,
        intArrayOf(ContextCompat.getColor(context, R.color.theme_color), ContextCompat.getColor(context, R.color.btn_gray_color))
    )
}
