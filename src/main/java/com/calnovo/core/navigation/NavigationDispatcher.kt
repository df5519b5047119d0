/*
 * Queues navigation requests as Activity-receiver lambdas on an unlimited channel, so code without
 * an Activity can ask for navigation. Whoever receives from events runs each lambda against its
 * own Activity, in the order the requests were sent. Nothing runs until something receives.
 * Because the channel has no capacity limit, trySend never fails for lack of room, and requests
 * made while no Activity listens wait in the queue.
 */
package com.calnovo.core.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class NavigationDispatcher {

    private val _events = Channel<Activity.() -> Unit>(Channel.UNLIMITED)

    val events: ReceiveChannel<Activity.() -> Unit>
        get() = _events

    fun startActivity(intent: Intent) {
        _events.trySend {
            startActivity(intent)
        }
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null) {
        _events.trySend {
            startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * Extras are attached only for a non-empty map; a null result skips setResult but still
     * finishes.
     */
    fun goBack(result: Int?, flags: HashMap<String, Int>?) {
        // Extras returned along with the result code, if any were given
        val resultData = flags?.takeIf { it.isNotEmpty() }?.let { map ->
            Intent().apply {
                map.forEach {
                    putExtra(it.key, it.value)
                }
            }
        }
        _events.trySend {
            result?.let { setResult(it, resultData) }
            finish()
        }
    }

    fun whenResumed(command: Activity.() -> Unit) {
        _events.trySend(command)
    }
}
