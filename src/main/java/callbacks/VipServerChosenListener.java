/*
 * Implemented by A100; VipServerListAdapter.choose passes it the tapped row index.
 */
package callbacks;

/**
 * Told the position of the row tapped in the VIP server list.
 */
public interface VipServerChosenListener {
    void onVipServerChosen(int item);
}
