package com.tormerio.app.ui.branches

/**
 * To be used in conjunction with enum class that defines Branch Favorite Types allowed by the application
 */
enum class BranchFavoriteType(val value: String) {
    HOME("Casa"),
    OFFICE("Oficina"),
    FAVORITE("Favorita"),
    /**
     * NONE carries an empty value and marks a branch with no favorite type.
     */
    NONE("")
}
