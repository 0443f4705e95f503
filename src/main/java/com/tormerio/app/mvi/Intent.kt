package com.tormerio.app.mvi

/**
 * Base type for view intents.
 */
abstract class Intent
