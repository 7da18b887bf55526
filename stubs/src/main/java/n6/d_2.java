// Stand-in for the tasks library's completion listener.
package n6;

public interface d_2<T> {
    void g(i_2<T> task);
}
