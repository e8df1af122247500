package l1;

/** Where a loaded image goes: a() is the Glide target it stands for. */
public interface ImageTarget {
    Object a();
}
