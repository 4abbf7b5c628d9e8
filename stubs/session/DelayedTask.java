// Stand-in for a library's delayed task whose owner is not identified: it runs its action.
package session;

public class DelayedTask {
    public Action action;

    public interface Action {
        void execute();
    }
}
