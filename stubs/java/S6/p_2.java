/*
 * Stand-in for ExoPlayer's TsPayloadReader.EsInfo (ExoPlayer is not served by Maven Central): an elementary
 * stream's type, language, DVB subtitle infos and descriptor bytes, as the program map lists them.
 */
package S6;

import java.util.List;

public final class p_2 {
    public final int streamType;
    public final String language;
    public final List<sequence.x_2> dvbSubtitleInfos;
    public final byte[] descriptorBytes;

    public p_2(int streamType, String language, List<sequence.x_2> dvbSubtitleInfos, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.language = language;
        this.dvbSubtitleInfos = dvbSubtitleInfos;
        this.descriptorBytes = descriptorBytes;
    }
}
