/*
 * Sets a bottom-navigation layout in onCreate and lets subclasses fill it through showMenu, which
 * routes each tap to onNavigationItemSelected. showMenu looks up the view in that layout, so it
 * must run after onCreate.
 */
package com.dalsanex.design.support

import android.os.Bundle
import android.view.Menu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalsanex.design.support.entity.MenuEntity

abstract class DesignSupportMenuActivity : DesignSupportActivity() {

    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_design_support_menu)
    }

    /**
     * The returned value becomes the listener's result, which decides whether the tapped item is
     * shown as selected.
     */
    protected abstract fun onNavigationItemSelected(menuItemId: Int): Boolean

    @Throws(Throwable::class)
    fun showMenu(listMenu: ArrayList<MenuEntity>) {

        // Only 3 to 5 items are accepted; a list of 2 or 6 throws before anything is added.
        with(listMenu.size) {
            if (3 > this || 5 < this)
                throw Exception("El menu debe contener de 3 a 5 items")
        }

        this.bottomNavigation = findViewById(R.id.bottom_navigation)
        val menu = bottomNavigation.menu

        // Items are appended in list order. A second call adds them after the items already
        // present.
        listMenu.forEach { menuEntity ->
            menu.add(Menu.NONE, menuEntity.itemId, Menu.NONE, menuEntity.title).setIcon(menuEntity.iconResource)
        }

        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            onNavigationItemSelected(item.itemId)
        }
    }


}
