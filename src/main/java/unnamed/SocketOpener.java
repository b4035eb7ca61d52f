package unnamed;

import androidx.compose.runtime.MutableIntState;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind class of no-argument callbacks.
 * <ul>
 * <li>The opener a LocalNetworkMedium beacon hands to its DataHandler (ActionTask kind 14): ctor
 * {@code (medium, address, port)}; {@link #invoke()} opens a TCP connection to the peer that sent
 * the beacon and returns a {@link StreamPipe}, or null when the connection fails (as
 * BleAdvertiser.openL2capChannel does for BLE). The socket gets the same settings as the accepting
 * side (ActionTask kind 13): 90 s read timeout, no delay; closing the pipe closes the socket
 * (TaskDispatcher kind 1).</li>
 * <li>Kind 0 (TabbedListContent): ctor {@code (tabIndex, pagerState, 0)}; selects the tab by
 * setting the page state to the tab's index.</li>
 * </ul>
 */
public final class SocketOpener implements Function0 {
    private static final int KIND_SELECT_TAB = 0;
    private static final int KIND_OPEN_SOCKET = 1;
    /** Connect timeout of the outgoing TCP connection (not read from the app: chosen here). */
    private static final int CONNECT_TIMEOUT_MS = 10000;

    public final int kind;
    public final LocalNetworkMedium medium;
    public final InetAddress address;
    public final int port;
    public final int tabIndex;
    public final MutableIntState pagerState;

    public SocketOpener(LocalNetworkMedium medium, InetAddress address, int port) {
        this.kind = KIND_OPEN_SOCKET;
        this.medium = medium;
        this.address = address;
        this.port = port;
        this.tabIndex = 0;
        this.pagerState = null;
    }

    public SocketOpener(int tabIndex, MutableIntState pagerState, byte kind) {
        this.kind = kind;
        this.medium = null;
        this.address = null;
        this.port = 0;
        this.tabIndex = tabIndex;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case KIND_SELECT_TAB:
                pagerState.setIntValue(tabIndex);
                return Unit.INSTANCE;
            case KIND_OPEN_SOCKET:
                return openSocket();
            default:
                throw new IllegalStateException("SocketOpener kind " + kind);
        }
    }

    /** Returns null on any failure and logs the peer's address. */
    private StreamPipe openSocket() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(90000);
            socket.setTcpNoDelay(true);
            String name = "tcp\u2192" + address.getHostAddress() + ":" + port;
            InputStream in = Objects.requireNonNull(socket.getInputStream());
            OutputStream out = Objects.requireNonNull(socket.getOutputStream());
            return new StreamPipe(in, out, new TaskDispatcher(socket, (byte) 1), name);
        } catch (Throwable e) {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
            Logger2.INSTANCE.log(LogLevel.AVISO, "MedioRedLocal",
                    "No se pudo abrir TCP hacia " + address.getHostAddress() + ":" + port + ": " + e.getMessage(), null);
            return null;
        }
    }
}
