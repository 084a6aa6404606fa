// Stand-in for the Minecraft client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /**
     * Owned by whichever thread first loads this class, unlike Minecraft's render thread.
     */
    private final Thread thread = Thread.currentThread();
    private final class_1144 soundManager = new class_1144();
    public class_1937 field_1687;
    public boolean paused;

    public static class_310 method_1551() { return INSTANCE; }
    public boolean method_1493() { return paused; }
    public boolean method_18854() { return Thread.currentThread() == thread; }
    public class_1144 method_1483() { return soundManager; }
}
