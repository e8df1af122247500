/*
 * Gathers several unrelated jobs that share one int field, value, whose meaning depends on the
 * caller: the stop count for gradient parsing, where -1 means count from the data; the depth limit
 * for stack trimming; a set of condition bits for the network, charging and idle check; and the
 * last number handed out by nextSequence. getInstance lazily makes one shared instance whose value
 * starts at 0, so every nextSequence call on it moves one shared counter. parse turns a flat list
 * of numbers into ColorStops and, when numbers follow the color stops, merges opacity stops into
 * them. isNetworkUsable reads the condition bits and asks the connectivity, battery and power
 * services.
 */
package app.event;

import evaluation.ValueEvaluator;

import gradient.ColorStops;

import interpolation.Interpolators;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import platform.Cleanable;

import provider.ContextInfoProvider;

import tasks.TaskFactory;
import tasks.TaskResult;
import tasks.TaskResultImpl;

import trace.StackTraceTrimmer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Arrays;

public final class AppHelper implements ValueEvaluator, StackTraceTrimmer, TaskFactory, ContextInfoProvider {
    /**
     * The shared instance; getInstance writes it only under the class lock, but the field is
     * public and not final.
     */
    public static AppHelper instance;
    /**
     * Public and mutable; parse, trim, isNetworkUsable, nextSequence and the getters each read it
     * in their own sense, and parse and nextSequence also write it, so one instance used for two
     * jobs sees the other job's value.
     */
    public int value;

    /**
     * Sets value directly, for example -1 so that parse counts the stops itself, or a depth limit
     * for trim.
     */
    public AppHelper(int initialValue) {
        this.value = initialValue;
    }

    public AppHelper() {
    }

    /**
     * Locks on the class so concurrent first callers create only one instance; the no-argument
     * constructor leaves value at 0, so the first nextSequence on it returns "001".
     */
    public static AppHelper getInstance() {
        AppHelper appHelper;
        synchronized (AppHelper.class) {
            try {
                if (instance == null) {
                    instance = new AppHelper();
                }
                appHelper = instance;
            } catch (Throwable th) {
                throw th;
            }
        }
        return appHelper;
    }

    /**
     * Reads numbers from an array, or, if the reader is not at an array, from the values left in
     * the current container. They are read as groups of four (position, red, green, blue, each 0
     * to 1) followed by pairs (position, opacity). The result has one entry per color stop, or,
     * when pairs follow, one entry per distinct position of either kind. The scale argument is not
     * used.
     */
    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        ArrayList list = new ArrayList();
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            list.add(Float.valueOf((float) reader.nextDouble()));
        }
        // Four numbers starting at 1.0 describe one color; it becomes two equal stops at 0 and 1,
        // and value is forced to 2. Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2,
        // 0.4, 0.6]. The forced 2 stays in value for later calls.
        if (list.size() == 4 && ((Float) list.get(0)).floatValue() == 1.0f) {
            list.set(0, Float.valueOf(0.0f));
            list.add(Float.valueOf(1.0f));
            list.add((Float) list.get(1));
            list.add((Float) list.get(2));
            list.add((Float) list.get(3));
            this.value = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // With -1 the stop count is the number count divided by four, rounded down; any other
        // value is taken as the count, so the list must hold at least value * 4 numbers.
        if (this.value == -1) {
            this.value = list.size() / 4;
        }
        int count = this.value;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int red = 0;
        int green = 0;
        // Walks the numbers in order; red and green are kept in locals across iterations, and the
        // color is written only when the blue of the same stop arrives, always with alpha 255.
        for (int i = 0; i < this.value * 4; i++) {
            int stop = i / 4;
            double component = ((Float) list.get(i)).floatValue();
            int channel = i % 4;
            if (channel == 0) {
                if (stop > 0) {
                    float previous = positions[stop - 1];
                    float position = (float) component;
                    // A stop that is not after the previous one is moved 0.01 past its own value,
                    // so 0.5 after 0.5 becomes 0.51; the later lookups search these adjusted
                    // positions.
                    if (previous >= position) {
                        positions[stop] = position + 0.01f;
                    } else {
                        positions[stop] = (float) component;
                    }
                } else {
                    positions[stop] = (float) component;
                }
            } else if (channel == 1) {
                // Components scale from 0..1 to 0..255 and truncate: 0.5 gives 127.
                red = (int) (component * 255.0d);
            } else if (channel == 2) {
                green = (int) (component * 255.0d);
            } else if (channel == 3) {
                colors[stop] = Color.argb(255, red, green, (int) (component * 255.0d));
            }
        }
        ColorStops stops = new ColorStops(positions, colors);
        int size = list.size();
        int colorCount = this.value;
        // Numbers beyond the color stops are read as (position, opacity) pairs; their count is the
        // remainder halved, rounded down.
        if (size > colorCount * 4) {
            int opacityCount = (list.size() - (colorCount * 4)) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            for (int i = colorCount * 4; i < list.size(); i++) {
                // The first extra index is colorCount * 4, which is even, so even indexes hold
                // positions and odd ones hold opacities, and each pair is complete at its odd
                // index.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) list.get(i)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) list.get(i)).floatValue();
                    opacityIndex++;
                }
            }
            // Merge the color stop positions with the opacity stop positions, dropping duplicates.
            float[] mergedPositions = stops.positions;
            // With no color stops the opacity positions are used as they are; with no opacity
            // stops the color positions stay.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                int total = mergedPositions.length + opacityCount;
                float[] combined = new float[total];
                int duplicates = 0;
                int colorPos = 0;
                int opacityPos = 0;
                // A two-way merge of both ascending position lists. NaN marks an exhausted list,
                // and because every comparison with NaN is false, the isNaN tests send the choice
                // to the other list. Equal positions are written once and counted. Example: colors
                // at 0, 0.5 and 1 with opacities at 0 and 0.3 give 0, 0.3, 0.5, 1 in a five-slot
                // array with one duplicate.
                for (int i = 0; i < total; i++) {
                    float colorPosition = colorPos < mergedPositions.length ? mergedPositions[colorPos] : Float.NaN;
                    float opacityPosition = opacityPos < opacityCount ? opacityPositions[opacityPos] : Float.NaN;
                    if (Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
                        combined[i] = colorPosition;
                        colorPos++;
                    } else if (Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
                        combined[i] = opacityPosition;
                        opacityPos++;
                    } else {
                        combined[i] = colorPosition;
                        colorPos++;
                        opacityPos++;
                        duplicates++;
                    }
                }
                if (duplicates == 0) {
                    mergedPositions = combined;
                } else {
                    // Each duplicate leaves one unused slot at the end, and copyOf cuts those
                    // slots off.
                    mergedPositions = Arrays.copyOf(combined, total - duplicates);
                }
            }
            int length = mergedPositions.length;
            int[] mergedColors = new int[length];
            for (int i = 0; i < length; i++) {
                float position = mergedPositions[i];
                // A non-negative result means the position is a stop in that array; a negative one
                // is -(insertion point) - 1. The search is only valid on ascending arrays.
                int colorStopIndex = Arrays.binarySearch(positions, position);
                int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = stops.colors;
                // The position is a color stop and is either not an opacity stop or is the first
                // opacity stop.
                if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                    // A color stop: keep its color with the opacity found at this position.
                    int color = stopColors[colorStopIndex];
                    int alpha;
                    findAlpha:
                    {
                        // Alpha comes from opacities[0] when there is only one opacity stop or the
                        // position is at or before the first. Otherwise the scan stops at the
                        // first opacity stop at or after the position, or at the last one, and
                        // calls lerp against the stop before it. Example: opacity stops at 0 and 1
                        // with position 0.25 give j = 1 and a fraction of 0.25.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            for (int j = 1; j < opacityCount; j++) {
                                float opacityPosition = opacityPositions[j];
                                if (opacityPosition < position && j != opacityCount - 1) {
                                    continue;
                                }
                                float opacity;
                                // Past the last opacity stop, the last opacity is used as it is.
                                if (opacityPosition <= position) {
                                    opacity = opacities[j];
                                } else {
                                    float previous = opacityPositions[j - 1];
                                    opacity = Interpolators.lerp(opacities[j - 1], opacities[j], (position - previous) / (opacityPosition - previous));
                                }
                                alpha = (int) (opacity * 255.0f);
                                break findAlpha;
                            }
                            // The loop always breaks by j = opacityCount - 1 at the latest, so
                            // this line is not reached.
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        alpha = (int) (opacities[0] * 255.0f);
                    }
                    // The stop's red, green and blue are kept; only alpha changes.
                    mergedColors[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                } else {
                    // An opacity stop: interpolate the color between the surrounding color stops.
                    if (opacityStopIndex < 0) {
                        // A miss gives -(insertion point) - 1, and this turns it back into the
                        // insertion point, the index of the next opacity stop.
                        opacityStopIndex = -(opacityStopIndex + 1);
                    }
                    float opacity = opacities[opacityStopIndex];
                    int argb;
                    findColor:
                    {
                        // With a single color, or at the first color position, the first color is
                        // used unchanged, still with alpha 255. Otherwise the scan finds the first
                        // color stop at or after the position, or the last one. It then mixes each
                        // channel linearly between that stop and the one before, with alpha taken
                        // from the opacity.
                        if (stopColors.length >= 2 && position != positions[0]) {
                            for (int j = 1; j < count; j++) {
                                float colorPosition = positions[j];
                                if (colorPosition < position && j != count - 1) {
                                    continue;
                                }
                                int previousIndex = j - 1;
                                float previous = positions[previousIndex];
                                float fraction = (position - previous) / (colorPosition - previous);
                                int endColor = stopColors[j];
                                int startColor = stopColors[previousIndex];
                                int startRed = Color.red(startColor);
                                int endRed = Color.red(endColor);
                                PointF point = Interpolators.point;
                                int startGreen = Color.green(startColor);
                                int endGreen = Color.green(endColor);
                                int startBlue = Color.blue(startColor);
                                // Example: red at 0 and blue at 1, with an opacity stop of 0.5 at
                                // 0.5, give a fraction of 0.5 and argb(127, 127, 0, 127).
                                argb = Color.argb((int) (opacity * 255.0f), (int) ((endRed - startRed) * fraction + startRed),
                                        (int) ((endGreen - startGreen) * fraction + startGreen),
                                        (int) (fraction * (Color.blue(endColor) - startBlue) + startBlue));
                                break findColor;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = stopColors[0];
                    }
                    mergedColors[i] = argb;
                }
            }
            stops = new ColorStops(mergedPositions, mergedColors);
        }
        return stops;
    }

    /**
     * Always returns 0; none of the arguments is read.
     */
    @Override
    public int getRemoteValue(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        int length = elements.length;
        int maxDepth = this.value;
        if (length <= maxDepth) {
            return elements;
        }
        int tail = maxDepth / 2;
        int head = maxDepth - tail;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }

    @Override
    public int getLocalValue(Context context, String str) {
        return this.value;
    }

    @Override
    public TaskResult call() {
        return new TaskResultImpl(this.value);
    }

    /**
     * True only when all three conditions coded in value hold. They are checked in the order
     * network, charging, idle, and a failed check skips the later ones and their system calls.
     */
    public boolean isNetworkUsable(Context context) {
        int flags = this.value;
        // The low three bits set the network need: 0 none, 1 any connected and validated network,
        // 2 unmetered, 3 not roaming, 4 metered. Values 5 to 7 throw IllegalStateException, but
        // only once a validated connection exists.
        int networkType = flags & 7;
        boolean usable = false;
        boolean networkMet;
        if (networkType != 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int sdkInt = Cleanable.sdkInt;
                boolean validated;
                // Cleanable.sdkInt is compared with API levels. Below 23 a connected network
                // counts as validated; from 23 on, the active network must report capability 16.
                if (sdkInt < 23) {
                    validated = true;
                } else {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork == null) {
                        validated = false;
                    } else {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        validated = networkCapabilities != null && networkCapabilities.hasCapability(16);
                    }
                }
                if (validated) {
                    if (networkType == 1) {
                        networkMet = true;
                    } else if (networkType == 3) {
                        networkMet = !activeNetworkInfo.isRoaming();
                    } else {
                        if (sdkInt >= 16) {
                            // From API 16 the platform says whether the network is metered; before
                            // that, network types other than 1, 7 and 9 count as metered. Need 2
                            // then wants an unmetered network and need 4 a metered one.
                            networkMet = connectivityManager.isActiveNetworkMetered();
                        } else {
                            int type = activeNetworkInfo.getType();
                            networkMet = type != 1 && type != 7 && type != 9;
                        }
                        if (networkType == 2) {
                            networkMet = !networkMet;
                        } else if (networkType != 4) {
                            throw new IllegalStateException();
                        }
                    }
                } else {
                    networkMet = false;
                }
            } else {
                networkMet = false;
            }
        } else {
            networkMet = true;
        }
        if (networkMet) {
            boolean chargingMet;
            if ((flags & 0x10) != 0) {
                // With a null receiver this call only reads the last battery broadcast and
                // registers nothing. A status of 2 or 5 counts as met, and a missing broadcast or
                // status fails.
                Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (registerReceiver != null) {
                    int intExtra = registerReceiver.getIntExtra("status", -1);
                    chargingMet = intExtra == 2 || intExtra == 5;
                } else {
                    chargingMet = false;
                }
            } else {
                chargingMet = true;
            }
            if (chargingMet) {
                boolean idleMet;
                if ((flags & 8) != 0) {
                    PowerManager powerManager = (PowerManager) context.getSystemService("power");
                    int sdkInt = Cleanable.sdkInt;
                    // From API 23 this is met when the device is in idle mode. Earlier it is
                    // met when the device is not interactive or the screen is off.
                    idleMet = sdkInt >= 23 ? powerManager.isDeviceIdleMode()
                            : !(sdkInt >= 20 ? powerManager.isInteractive() : powerManager.isScreenOn());
                } else {
                    idleMet = true;
                }
                if (idleMet) {
                    usable = true;
                }
            }
        }
        return usable;
    }

    public synchronized void reset() {
    }

    /**
     * Synchronized, so concurrent callers on one instance never get the same number. Counts 1 to
     * 999 and then wraps, so after 999 comes "001", and a value outside 0 to 998 restarts at 1.
     * The result has three digits, so 7 gives "007".
     */
    public synchronized String nextSequence() {
        int next;
        next = this.value + 1;
        if (next < 1 || next > 999) {
            next = 1;
        }
        this.value = next;
        return String.format("%03d", Integer.valueOf(next));
    }

    /** The client id a dash-cam request carries in its REMOTE_USER header: the next request sequence. */
    public String getClientId() {
        // Each call uses up a sequence number, so two calls give different ids.
        return nextSequence();
    }

    /** This phone's id in the dash-cam requests (the Android id); set by initDeviceId. */
    public String deviceId;

    /** Reads the phone's id once; later calls keep it. */
    public final void initDeviceId(Context context) {
        if (this.deviceId == null) {
            this.deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        }
    }

    /** The value read as the stack depth limit. */
    public int getLimit() {
        return value;
    }
}
