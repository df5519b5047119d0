/*
 * Wraps one untyped children value that each method casts to the type it needs. It is an array of
 * k0_2 monitors for l, v, b, c and s, an us.m_2 for i, a List for applyTo and an Application for
 * the connectivity queries. An instance therefore only supports the methods matching the value it
 * was built with. Over the monitor array it acts as a composite, taking earliest times and
 * dispatching due children.
 */
package app.network

import app.network.u_2
import android.app.Application
import android.content.Context
import android.graphics.Path
import android.net.ConnectivityManager
import k0.i_2
import m2.k0_2
import java.util.Collections

class ConnectivityMonitor(@JvmField val children: Any) : k0_2, v8.a_2, uu.a_2.c {

    constructor() : this(ArrayList<Any?>())

    /**
     * Copies the map into a LinkedHashMap before wrapping it, so later changes to tags do not show
     * through.
     */
    constructor(tags: Map<*, *>) : this(Collections.unmodifiableMap(LinkedHashMap(tags)) as Any)

    override fun l(timeDeltaMillis: Long): Boolean {
        var didDispatch = false

        // Repeats while any child reports dispatching, since dispatch can make further children
        // due.
        do {
            val nextEventTime = c()
            // Long.MIN_VALUE from c() means no child has a pending time.
            if (nextEventTime == Long.MIN_VALUE) {
                return didDispatch
            }

            var anyDispatched = false
            for (monitor in children as Array<out k0_2>) {
                val monitorNextTime = monitor.c()
                // A child is dispatched when its time equals the earliest time or is at or below
                // timeDeltaMillis. For example, with times 5, 8 and MIN_VALUE and a delta of 6,
                // only the first child runs.
                if (monitorNextTime == nextEventTime || (monitorNextTime != Long.MIN_VALUE && monitorNextTime <= timeDeltaMillis)) {
                    anyDispatched = anyDispatched or monitor.l(timeDeltaMillis)
                }
            }
            didDispatch = didDispatch or anyDispatched
        } while (anyDispatched)

        return didDispatch
    }

    override fun v(timestampMillis: Long) {
        for (monitor in children as Array<out k0_2>) {
            monitor.v(timestampMillis)
        }
    }

    override fun isConnected(): Boolean {
        val info = getConnectivityManager().activeNetworkInfo
        var connected = false
        if (info != null) connected = info.isConnected
        return connected
    }

    override fun a(): Boolean {
        // Network type 1 is ConnectivityManager.TYPE_WIFI
        val wifiInfo = getConnectivityManager().getNetworkInfo(1)

        // A wifi entry reports its own state directly. Without one, the scan below returns true
        // once any network reports connected.
        if (wifiInfo != null) return wifiInfo.isConnected
        var isConnected = false

        for (network in getConnectivityManager().allNetworks) {
            if (!isConnected) {
                val info = getConnectivityManager().getNetworkInfo(network)

                if (info == null || !info.isConnected) {
                    isConnected = false
                    continue
                }
            }

            isConnected = true
        }

        return isConnected
    }

    override fun b(): Boolean {
        return (children as Array<out k0_2>).any { it.b() }
    }

    override fun c(): Long {
        var min = Long.MAX_VALUE

        for (monitor in children as Array<out k0_2>) {
            val delay = monitor.c()
            // MIN_VALUE marks a child with nothing scheduled and is left out of the minimum. If
            // every child is left out, the method returns MIN_VALUE.
            if (delay != Long.MIN_VALUE) {
                min = min.coerceAtMost(delay)
            }
        }

        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    override fun s(): Long {
        var min = Long.MAX_VALUE

        for (monitor in children as Array<out k0_2>) {
            val waitTime = monitor.s()
            if (waitTime != Long.MIN_VALUE) {
                min = min.coerceAtMost(waitTime)
            }
        }

        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    override fun h(): String {
        return when {
            a() -> "wifi"
            // Any connected active network that is not wifi is labelled cellular.
            isConnected() -> "cellular"
            else -> "none"
        }
    }

    override fun i(descriptor: Any?): Iterable<jt.e_2> {
        val owner = children as us.m_2
        val classDescriptor = descriptor as vs.e_2
        // Supertypes whose descriptor is not a vs.e_2 are dropped. The others are mapped through
        // owner.f.
        return classDescriptor.f().h().mapNotNull { supertype ->
            (supertype.H0().k()?.a() as? vs.e_2)?.let { owner.f(it) }
        }
    }

    fun applyTo(parent: Path) {
        val shapes = children as List<*>
        // Walks the list from last to first, skipping null entries and those with the flag a set.
        for (i in shapes.size - 1 downTo 0) {
            val shape = shapes[i] as u_2?
            if (shape != null && !shape.a) {
                // Scales the values: 50 becomes 0.5 for the two divided by 100, and 180 becomes
                // 0.5 for the one divided by 360.
                i_2.a(parent, shape.d.k() / 100f, shape.e.k() / 100f, shape.f.k() / 360f)
            }
        }
    }

    fun getConnectivityManager(): ConnectivityManager {
        val context = children as Application
        val service = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")

        return service as ConnectivityManager
    }
}
