/*
 * Shows a title and loads a URL in a WebView. newInstance stores both strings in the fragment
 * arguments under the activity's extra keys. onCreate reads them back, falling back to empty
 * strings, and onViewCreated applies them to the view that onCreateView inflates.
 */
package com.tormerio.app.ui.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R

class TermsAndConditionsFragment : DesignSupportFragment() {


    companion object {

        /**
         * Lets Java callers use this as a static method without naming Companion.
         */
        @JvmStatic
        fun newInstance(titleScreen: String, url: String): TermsAndConditionsFragment {
            val fragment = TermsAndConditionsFragment()
            val bundle = Bundle()
            bundle.putString(TermsAndConditionsActivity.TITLE_SCREEN_ARG, titleScreen)
            bundle.putString(TermsAndConditionsActivity.URL_ARG, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both are set in onCreate, which runs before onViewCreated reads them.
     */
    private lateinit var titleScreen: String
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive fragment recreation, so these values are restored without using the
        // saved state.
        titleScreen = arguments?.getString(TermsAndConditionsActivity.TITLE_SCREEN_ARG) ?: ""
        url = arguments?.getString(TermsAndConditionsActivity.URL_ARG) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(R.id.wv_terms_and_conditions).settings.javaScriptEnabled = true
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // going to an external browser.
        requireView().findViewById<WebView>(R.id.wv_terms_and_conditions).webViewClient = WebViewClient()

        requireView().findViewById<WebView>(R.id.wv_terms_and_conditions).loadUrl(url)

        requireView().findViewById<TextView>(R.id.tv_title_screen_policy_and_conditions).text = titleScreen

    }

}
