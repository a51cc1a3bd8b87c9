/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package Z3;

/** One request/response pair on a connection. */
public final class Exchange {
    private final Connection connection;

    public Exchange(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    /** After this, the connection takes no further exchanges. */
    public void noNewExchanges() {
        connection.noNewExchanges = true;
    }

    public static final class Connection {
        public final Object handshake;
        public boolean noNewExchanges;

        public Connection(Object handshake) {
            this.handshake = handshake;
        }
    }
}
