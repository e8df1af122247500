/*
 * File filter with two modes chosen by type. Type 0 accepts files whose whole name matches the
 * Pattern in argument; with cpu[0-9]+ it accepts cpu0 and cpu12 but not cpufreq. Any other type
 * accepts directories whose name differs from the String in argument.
 */
package app.util.concurrent;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import u4.c_2;

public final class NameMatchFilter implements FileFilter {
    public final int type;
    public final Serializable argument;

    public NameMatchFilter(int i, Serializable serializable) {
        this.type = i;
        this.argument = serializable;
    }

    public final boolean accept(File file) {
        Serializable serializable = this.argument;
        switch (this.type) {
            case 0:
                // matches() requires the entire name to fit the pattern, not just part of it.
                return ((Pattern) serializable).matcher(file.getName()).matches();
            default:
                Charset charset = c_2.g;
                return file.isDirectory() && !file.getName().equals((String) serializable);
        }
    }
}
