// Stand-in for the Minecraft client.
package net.minecraft;

public class class_2586 {
    public class_1937 world;
    public boolean removed;
    /**
     * Position starts null, unlike Minecraft's.
     */
    public class_2338 position;

    public class_1937 method_10997() { return world; }
    public boolean method_11015() { return removed; }
    public class_2338 method_11016() { return position; }
}
