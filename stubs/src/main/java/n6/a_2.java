// Stand-in for the tasks library's continuation: makes the next task from a finished one.
package n6;

public interface a_2<R> {
    i_2<R> a(i_2<?> task) throws Exception;
}
