package com.tormerio.app.mvi

/**
 * Base type for view states.
 */
abstract class ViewState
