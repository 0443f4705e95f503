/*
 * Activity whose onCreate runs the DesignSupportActivity setup first, then inflates activity_main
 * as its content view.
 */
package com.tormerio

import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity

class MainActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
