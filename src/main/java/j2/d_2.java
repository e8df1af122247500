package j2;

/** Chooses a decoder for a MIME type: r() the first that fits, h() the pass-through decoder. */
public interface d_2 {
    a_2 r(String mimeType, boolean secure) throws f_2;

    a_2 h();
}
