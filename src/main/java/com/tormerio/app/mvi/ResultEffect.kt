package com.tormerio.app.mvi

/**
 * Base type for result effects.
 */
abstract class ResultEffect
