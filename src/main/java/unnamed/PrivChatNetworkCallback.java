/*
 * Network callback that tells the held service to run reintentarTodo, with a reason string,
 * whenever the system reports a usable network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import es.cynovex.privchat.service.PrivChatService;

public final class PrivChatNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final PrivChatService service;

    public PrivChatNetworkCallback(PrivChatService privChatService) {
        super();
        this.service = privChatService;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // onAvailable can fire for each network that becomes available, so this may run several
        // times in a row.
        this.service.reintentarTodo("red disponible");
    }
}
