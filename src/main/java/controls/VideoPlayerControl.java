package controls;

/** What the media controller reads from and sets on the player it controls. */
public interface VideoPlayerControl {
    int getBufferPercentage();

    int getCurrentPosition();

    int getDuration();

    void setLooping(boolean looping);
}
