package com.solneto.xbqutil.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.withContext

private val uiScope = MainScope()

/**
 * Starts a coroutine on the main thread that is cancelled when the owner is destroyed.
 */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchIn(block = block)

/**
 * Runs the block on a background thread and returns its result to the caller's context.
 */
suspend fun <T> await(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)

/**
 * Starts a coroutine on the main thread that belongs to no lifecycle; the caller cancels it
 * through the returned Job.
 */
fun ui(block: suspend CoroutineScope.() -> Unit): Job = uiScope.launchIn(block = block)
