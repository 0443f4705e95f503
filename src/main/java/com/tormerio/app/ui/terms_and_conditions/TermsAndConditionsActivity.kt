/*
 * Opens a screen that shows a titled web page. startActivity puts the title and URL into intent
 * extras, and onCreate passes them to a TermsAndConditionsFragment placed in the container on
 * first creation.
 */
package com.tormerio.app.ui.terms_and_conditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class TermsAndConditionsActivity : DesignSupportActivity() {
    companion object {
        const val TITLE_SCREEN_ARG = "TITLE_SCREEN_ARG"
        const val URL_ARG = "URL_ARG"
        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, TermsAndConditionsActivity::class.java)
            // This flag lets the screen start from any Context, including a non-Activity one such
            // as an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(TITLE_SCREEN_ARG, title)
            intent.putExtra(URL_ARG, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions,R.layout.app_toolbar_logo)

        val titleScreen = intent.getStringExtra(TITLE_SCREEN_ARG)
        val url = intent.getStringExtra(URL_ARG)
        // On recreation the system restores the existing fragment, so adding it only when there is
        // no saved state avoids a second copy; both extras must be present, which startActivity
        // ensures.
        if (savedInstanceState == null) addFragment(R.id.container,TermsAndConditionsFragment.newInstance(titleScreen!!,url!!))

    }
}
