package j2;

/** Chooses a decoder for a MIME type: r() the first that fits, h() the pass-through decoder. */
public interface DecoderSelector {
    DecoderInfo r(String mimeType, boolean secure) throws DecoderQueryException;

    DecoderInfo h();
}
