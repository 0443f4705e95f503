/*
 * Hosts the cards screen: the static starter opens it, and onCreate sets the layout with a title
 * toolbar, shows the up arrow and places CardsFragment in the container.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class CardsActivity : DesignSupportActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CardsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cards, R.layout.app_toolbar_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Added only on a first start, because after recreation the restored fragment is already
        // attached and adding again would stack a second one.
        if (savedInstanceState == null) addFragment(R.id.container, CardsFragment.newInstance())
    }
}
