/*
 * Implemented by A100; ServerListAdapter.choose passes it the tapped row index.
 */
package callbacks;

/**
 * Told the position of the row tapped in the server list.
 */
public interface ServerChosenListener {
    void onServerChosen(int item);
}
