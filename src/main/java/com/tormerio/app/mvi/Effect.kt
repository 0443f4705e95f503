package com.tormerio.app.mvi

/**
 * Base type for effects.
 */
abstract class Effect
