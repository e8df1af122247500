package j2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

/** Reads the device's decoders from MediaCodecList. */
public final class DeviceDecoders {

    private DeviceDecoders() {
    }

    /** The decoder that passes raw audio through. */
    public static final DecoderInfo a = new DecoderInfo("OMX.google.raw.decoder", null, false);

    /**
     * The decoders for the MIME type, in the platform's order; with secure set, only those that
     * support secure playback.
     */
    public static List<DecoderInfo> b(String mimeType, boolean secure) throws DecoderQueryException {
        List<DecoderInfo> result = new ArrayList<>();
        if (mimeType == null) return result;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) continue;
                    boolean isSecure = info.getCapabilitiesForType(type)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                    if (!secure || isSecure) {
                        result.add(new DecoderInfo(info.getName(), mimeType, isSecure));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return result;
    }
}
