package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.game.mail.App
import net.calnovan.NetworkUtil

/**
 * The device's network connection, for the mail push service: whether it is up, and a registry of
 * callbacks told when it comes back (restart) or goes away (onStop).
 */
object ConnectionState {

    /** True when a connected network is there now (the service's check before it starts IDLE). */
    @JvmStatic
    fun registerListener(): Boolean = NetworkUtil.isConnected()

    /** The callbacks waiting for the network, each tied to one system network callback. */
    class Registry(private val context: Context) {
        private val callbacks = HashMap<StateWatcher.Callback, ConnectivityManager.NetworkCallback>()

        private val connectivityManager: ConnectivityManager?
            get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        /** Registers [callback] once; it hears restart when a network becomes available. */
        @Synchronized
        fun register(callback: StateWatcher.Callback) {
            if (callbacks.containsKey(callback)) return
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = callback.restart()
                override fun onLost(network: Network) = callback.onStop()
            }
            val manager = connectivityManager ?: return
            manager.registerDefaultNetworkCallback(networkCallback)
            callbacks[callback] = networkCallback
        }

        /** Drops [callback]; nothing happens when it was not registered. */
        @Synchronized
        fun unregister(callback: StateWatcher.Callback) {
            val networkCallback = callbacks.remove(callback) ?: return
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            } catch (e: IllegalArgumentException) {
                // already unregistered by the system
            }
        }

        companion object {
            @JvmStatic
            val instance: Registry by lazy { Registry(App.getAppContext()) }
        }
    }
}

/** Registers a callback with the network registry (posted to the main thread). */
class ConnectivityRegisterTask(
    private val registry: ConnectionState.Registry,
    private val callback: StateWatcher.Callback
) : Runnable {
    override fun run() = registry.register(callback)
}

/** Unregisters a callback from the network registry (posted to the main thread). */
class ConnectivityUnregisterTask(
    private val registry: ConnectionState.Registry,
    private val callback: StateWatcher.Callback
) : Runnable {
    override fun run() = registry.unregister(callback)
}
