/*
 * One gender choice: id is a code key and gender is the Spanish display label.
 */
package com.tormerio.app.ui.signup

data class Gender(val id:String?, val gender:String)
