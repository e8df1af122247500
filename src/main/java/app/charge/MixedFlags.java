/*
 * Shared static flags plus one level; as boxed types, each stays null until assigned.
 */
package app.charge;

public abstract class MixedFlags {
    public static Boolean isOn;
    public static Boolean isOff;
    public static Integer level;
    public static Boolean isLinked;
    public static Boolean isShared;
    public static Boolean isPinned;
    public static Boolean isHidden;
    public static Boolean isLocked;
}
