package com.tormerio.app.mvi

/**
 * Base type for result intents.
 */
abstract class ResultIntent
