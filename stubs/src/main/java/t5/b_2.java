// Stand-in for the remote config's listener on activated values.
package t5;

public interface b_2 {
    void d(String key, u8.e_2 configs);
}
