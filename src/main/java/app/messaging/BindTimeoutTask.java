/*
 * Runs as a deferred check that fails a connection with code 1 and a timeout message if it is
 * still in state 1 when the task fires.
 */
package app.messaging;

public final class BindTimeoutTask implements Runnable {
        public final MessengerConnection connection;

        public BindTimeoutTask(MessengerConnection connection) {
            this.connection = connection;
        }

        @Override
        public final void run() {
            MessengerConnection connection = this.connection;
            // Holding the connection's lock keeps the state check and the failure together against
            // other code that synchronizes on the connection.
            synchronized (connection) {
                if (connection.state == 1) {
                    connection.fail(1, "Timed out while binding");
                }
            }
        }
    }
