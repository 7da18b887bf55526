/*
 * Receives the whole ServerEntry rather than an index, so the implementer gets the config URL and
 * credentials directly.
 */
package callbacks;

import model.ServerEntry;

/**
 * Told about the server that the user picked, so it can connect to it.
 */
public interface ServerSelectListener {
    void onServerSelected(ServerEntry server);
}
