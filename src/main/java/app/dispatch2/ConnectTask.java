package app.dispatch2;

import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusExecutor;

import java.io.IOException;

/**
 * A resumable transfer run by TusExecutor: one try is attempt() (or makeAttempt()), and execute()
 * / connect() run the tries with TusExecutor's delays until one succeeds.
 */
public abstract class ConnectTask extends TusExecutor {
    public final int mode;

    public ConnectTask(int mode) {
        this.mode = mode;
    }

    /** One try of the transfer. */
    public void attempt() throws IOException, ProtocolException {
    }

    @Override
    protected void makeAttempt() throws ProtocolException, IOException {
        attempt();
    }

    public boolean execute() throws ProtocolException, IOException {
        return makeAttempts();
    }

    public boolean connect() throws ProtocolException, IOException {
        return makeAttempts();
    }
}
