/*
 * TsReader serves one of two roles. As a section reader, it parses a list of stream entries and
 * registers one payload reader per stream on its w_2. As a scan owner, its fields carry the
 * dispatcher, network state and failure list that PingThread probes lock on and update. The
 * constructor used decides which role works, because each role casts the same fields to different
 * types.
 */
package app.dvr.net;

import E2.h_2;
import E2.ParsableByteArray;
import E2.o;

import F2.c_2;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import app.dispatch.Dispatcher;

import sequence.u_2;
import sequence.w_2;
import sequence.x_2;
import sequence.y_2;
import sequence.z_2;

import network2.NetworkState;

import q2.ExtractorOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TsReader implements u_2 {

    /**
     * Because it is static, one flag spans every instance and thread.
     */
    public static boolean stopped;
    public final Object session;
    public final Object bitBuffer;
    public final Object payloads;
    /**
     * The second constructor leaves it null, and PingThread casts it to ArrayList, so an ArrayList
     * must be assigned before any probe records a failure.
     */
    public Cloneable continuityCounters;
    /**
     * In c() this is the key removed from the stream's readers when a section ends. In the scan
     * role it is the failure count that ends the scan, and it stays 0 after the second
     * constructor.
     */
    public int pid;

    public TsReader(w_2 stream, int pid) {
        this.session = stream;
        this.bitBuffer = new h_2(new byte[5], 5);
        this.payloads = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.pid = pid;
    }

    /**
     * Nothing is set up here; all state comes from the constructor.
     */
    @Override
    public void b(o adjuster, ExtractorOutput output, y_2 trackIds) {
    }

    /**
     * Parses one section listing elementary streams and registers a payload reader for each of them.
     */
    @Override
    public void c(ParsableByteArray buffer) {
        o adjuster;
        // Sections whose leading value isn't 2 are ignored.
        if (buffer.p() != 2) {
            return;
        }
        w_2 stream = (w_2) this.session;
        // position keeps the mode as it was on entry, and the end-of-section branch tests this
        // copy.
        int position = stream.d;
        List<o> list = stream.e;
        // Modes 1 and 2, or l equal to 1, reuse the first adjuster. Any other case appends a new
        // one built from the first adjuster's a.
        if (position == 1 || stream.d == 2 || stream.l == 1) {
            adjuster = list.get(0);
        } else {
            adjuster = new o(list.get(0).a);
            list.add(adjuster);
        }
        buffer.A(2);
        int position2 = buffer.u();
        buffer.A(5);
        h_2 bitArray = (h_2) this.bitBuffer;
        buffer.e(bitArray.b, 0, 2);
        bitArray.k(0);
        bitArray.n(4);
        buffer.A(bitArray.g(12));
        c_2 readerFactory = stream.h;
        // In mode 2, one type-21 reader is created once and kept on stream.n. Later type-21
        // entries reuse it instead of calling the factory.
        if (stream.d == 2 && stream.n == null) {
            stream.n = readerFactory.b(21, new S6.p_2(21, null, null, new byte[0]));
            stream.n.b(adjuster, stream.k, new y_2(position2, 21, 8192));
        }
        // Both pending maps are cleared per section. They are keyed by stream type in mode 2 and
        // by elementary pid otherwise.
        SparseArray<z_2> pendingReaders = (SparseArray<z_2>) this.payloads;
        pendingReaders.clear();
        SparseIntArray pendingPids = (SparseIntArray) this.continuityCounters;
        pendingPids.clear();
        // Each entry costs 5 plus its infoLength, so 20 with an entry whose infoLength is 6 leaves
        // 9.
        int remaining = buffer.b();
        while (true) {
            SparseBooleanArray trackIds = stream.j;
            if (remaining <= 0) {
                SparseArray<z_2> readers = stream.i;
                int size = pendingPids.size();
                // Each key is marked in trackIds so later sections skip it. Its reader is stored
                // in stream.i under the elementary pid, not under the key.
                for (int i = 0; i < size; i++) {
                    int keyAt = pendingPids.keyAt(i);
                    trackIds.put(keyAt, true);
                    z_2 pending = pendingReaders.valueAt(i);
                    if (pending != null) {
                        // stream.n was set up when it was created, so it is not set up again.
                        if (pending != stream.n) {
                            pending.b(adjuster, stream.k, new y_2(position2, keyAt, 8192));
                        }
                        readers.put(pendingPids.valueAt(i), pending);
                    }
                }
                // In mode 2, k.b() runs only for the first completed section, guarded by stream.m.
                if (position == 2) {
                    if (!stream.m) {
                        stream.k.b();
                        stream.l = 0;
                        stream.m = true;
                        return;
                    }
                    return;
                }
                // Otherwise l counts down, or drops straight to 0 in mode 1, and k.b() runs when
                // it reaches 0.
                readers.remove(this.pid);
                stream.l = stream.d == 1 ? 0 : stream.l - 1;
                if (stream.l == 0) {
                    stream.k.b();
                    stream.m = true;
                    return;
                }
                return;
            }
            buffer.e(bitArray.b, 0, 5);
            bitArray.k(0);
            int streamType = bitArray.g(8);
            bitArray.n(3);
            int elementaryPid = bitArray.g(13);
            bitArray.n(4);
            int infoLength = bitArray.g(12);
            int infoStart = buffer.b;
            int infoEnd = infoStart + infoLength;
            String language = null;
            List<x_2> subtitleInfos = null;
            // -1 means no descriptor supplied a type.
            int esType = -1;
            while (buffer.b < infoEnd) {
                int tag = buffer.p();
                // Each descriptor is skipped to its declared end, however much of it was read.
                int descriptorEnd = buffer.p() + buffer.b;
                if (tag == 5) {
                    long identifier = buffer.q();
                    if (identifier == w_2.p) {
                        esType = 129;
                    } else if (identifier == w_2.q) {
                        esType = 135;
                    } else if (identifier == w_2.r) {
                        esType = 36;
                    }
                } else if (tag == 106) {
                    esType = 129;
                } else if (tag == 122) {
                    esType = 135;
                } else if (tag == 123) {
                    esType = 138;
                } else if (tag == 10) {
                    // A tag-10 descriptor supplies a trimmed three-character language.
                    language = buffer.n(3).trim();
                } else if (tag == 89) {
                    // Tag 89 collects pairs of a three-character language and four bytes until the
                    // descriptor ends.
                    subtitleInfos = new ArrayList<>();
                    while (buffer.b < descriptorEnd) {
                        String subtitleLanguage = buffer.n(3).trim();
                        buffer.p();
                        byte[] bytes = new byte[4];
                        buffer.e(bytes, 0, 4);
                        subtitleInfos.add(new x_2(subtitleLanguage, bytes));
                    }
                    esType = 89;
                }
                buffer.A(descriptorEnd - buffer.b);
            }
            buffer.z(infoEnd);
            // A copy of the raw descriptor bytes from infoStart to infoEnd is kept alongside the
            // parsed values.
            S6.p_2 esInfo = new S6.p_2(esType, language, subtitleInfos, Arrays.copyOfRange(buffer.a, infoStart, infoEnd));
            // Type 6 takes the descriptor-derived type, which stays -1 when nothing matched.
            if (streamType == 6) {
                streamType = esType;
            }
            remaining -= infoLength + 5;
            // In mode 2, the lowest pid per type wins, and the default 8192 lets the first entry
            // in. For example, pids 300 then 260 for one type keep 260.
            int key = stream.d == 2 ? streamType : elementaryPid;
            if (!trackIds.get(key)) {
                z_2 reader = (stream.d == 2 && streamType == 21) ? stream.n : readerFactory.b(streamType, esInfo);
                if (stream.d != 2 || elementaryPid < pendingPids.get(key, 8192)) {
                    pendingPids.put(key, elementaryPid);
                    pendingReaders.put(key, reader);
                }
            }
        }
    }

    /**
     * In this role, c() must not be called, because it casts these fields to parser types.
     */
    public TsReader(String cameraSystem, Dispatcher builder, NetworkState cameraSession) {
        this.payloads = cameraSystem;
        this.bitBuffer = builder;
        this.session = cameraSession;
    }
}
