package com.galrovel.easynotepad.views.activities

import app.base.BaseActivity

/**
 * Start screen whose privacy link (StartPrivacyClickListener) opens the privacy policy through
 * BaseActivity.showPrivacyPolicy.
 */
class StartActivity : BaseActivity() {

    companion object {
        @JvmField
        var classInit: Int = 0
    }
}
