package S;

/** A callback type TaskDispatcher stands for; no caller calls a member through this type. */
public interface t_2 {
}
