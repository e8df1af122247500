package V1;

/** The media a player holds, as a sequence of windows; a listener is handed the new one when it changes. */
public abstract class G_2 {
}
